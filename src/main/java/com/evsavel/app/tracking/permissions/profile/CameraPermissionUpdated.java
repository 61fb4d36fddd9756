package com.evsavel.app.tracking.permissions.profile;
// SKELETON
public class CameraPermissionUpdated {
    public CameraPermissionUpdated() {}
    public void send() {}
    public CameraPermissionUpdated track() { return this; }
}
