package com.evsavel.app.core.tracking.events.sharing_app;
// SKELETON
public class CloseGenericErrorDialogEvent {
    public CloseGenericErrorDialogEvent() {}
    public void send() {}
}
