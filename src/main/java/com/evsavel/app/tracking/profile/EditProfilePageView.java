package com.evsavel.app.tracking.profile;
// SKELETON
public class EditProfilePageView {
    public EditProfilePageView() {}
    public void send() {}
}
