package com.evsavel.app.core.tracking.events.lists;
// SKELETON
public class DeleteDownloadedListTrack {
    public DeleteDownloadedListTrack() {}
    public void send() {}
}
