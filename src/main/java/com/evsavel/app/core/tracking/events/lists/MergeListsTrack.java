package com.evsavel.app.core.tracking.events.lists;
// SKELETON
public class MergeListsTrack {
    public MergeListsTrack() {}
    public void send() {}
}
