package com.evsavel.app.core.tracking.events.experience;
// SKELETON
public class ExperienceDetailTrackPageView {
    public ExperienceDetailTrackPageView() {}
    public void send() {}
    public ExperienceDetailTrackPageView setParameters() { return this; }
}
