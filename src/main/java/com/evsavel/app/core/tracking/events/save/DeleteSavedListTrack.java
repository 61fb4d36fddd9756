package com.evsavel.app.core.tracking.events.save;
// SKELETON
public class DeleteSavedListTrack {
    public DeleteSavedListTrack() {}
    public void send() {}
}
