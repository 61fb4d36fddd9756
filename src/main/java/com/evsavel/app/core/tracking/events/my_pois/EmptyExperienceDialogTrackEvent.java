package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class EmptyExperienceDialogTrackEvent {
    public EmptyExperienceDialogTrackEvent() {}
    public void send() {}
}
