package com.evsavel.app.core.tracking.events.sharing_app;
// SKELETON
public class RetryGenericErrorDialogEvent {
    public RetryGenericErrorDialogEvent() {}
    public void send() {}
}
