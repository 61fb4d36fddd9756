package com.evsavel.app.core.tracking.events.profile;
// SKELETON
public class UserProfileTrackPageView {
    public UserProfileTrackPageView() {}
    public void send() {}
    public UserProfileTrackPageView setData() { return this; }
}
