package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class ClickExperienceDialogButtonTrackEvent {
    public ClickExperienceDialogButtonTrackEvent() {}
    public void send() {}
    public ClickExperienceDialogButtonTrackEvent setData() { return this; }
}
