package com.evsavel.app.tracking.permissions.profile;
// SKELETON
public class NotLoggedPermissionsPageView {
    public NotLoggedPermissionsPageView() {}
    public void send() {}
}
