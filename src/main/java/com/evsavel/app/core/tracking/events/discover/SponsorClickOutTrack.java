package com.evsavel.app.core.tracking.events.discover;
// SKELETON
public class SponsorClickOutTrack {
    public SponsorClickOutTrack() {}
    public void send() {}
    public SponsorClickOutTrack setData() { return this; }
}
