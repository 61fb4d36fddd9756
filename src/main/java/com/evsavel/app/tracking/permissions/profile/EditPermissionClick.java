package com.evsavel.app.tracking.permissions.profile;
// SKELETON
public class EditPermissionClick {
    public EditPermissionClick() {}
    public void send() {}
}
