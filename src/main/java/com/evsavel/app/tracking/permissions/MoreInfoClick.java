package com.evsavel.app.tracking.permissions;
// SKELETON
public class MoreInfoClick {
    public MoreInfoClick() {}
    public void send() {}
    public MoreInfoClick track() { return this; }
}
