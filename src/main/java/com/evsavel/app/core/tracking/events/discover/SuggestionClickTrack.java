package com.evsavel.app.core.tracking.events.discover;
// SKELETON
public class SuggestionClickTrack {
    public SuggestionClickTrack() {}
    public void send() {}
    public SuggestionClickTrack setData() { return this; }
}
