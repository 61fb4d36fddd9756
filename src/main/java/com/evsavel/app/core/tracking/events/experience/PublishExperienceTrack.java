package com.evsavel.app.core.tracking.events.experience;
// SKELETON
public class PublishExperienceTrack {
    public PublishExperienceTrack() {}
    public void send() {}
    public PublishExperienceTrack setData() { return this; }
}
