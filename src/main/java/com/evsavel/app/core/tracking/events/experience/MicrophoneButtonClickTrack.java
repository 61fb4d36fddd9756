package com.evsavel.app.core.tracking.events.experience;
// SKELETON
public class MicrophoneButtonClickTrack {
    public MicrophoneButtonClickTrack() {}
    public void send() {}
    public MicrophoneButtonClickTrack setData() { return this; }
}
