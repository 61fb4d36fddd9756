package com.evsavel.app.core.tracking.events.sharing_app;
// SKELETON
public class ShowGenericErrorDialogEvent {
    public ShowGenericErrorDialogEvent() {}
    public void send() {}
}
