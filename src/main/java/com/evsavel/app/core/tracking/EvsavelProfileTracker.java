package com.evsavel.app.core.tracking;
// SKELETON
public class EvsavelProfileTracker {
    public EvsavelProfileTracker() {}
    public void send() {}
    public EvsavelProfileTracker trackCardClick() { return this; }
    public EvsavelProfileTracker trackClickAutomatedList() { return this; }
    public EvsavelProfileTracker trackEditProfileSelected() { return this; }
    public EvsavelProfileTracker trackFollowUser() { return this; }
    public EvsavelProfileTracker trackListCreated() { return this; }
    public EvsavelProfileTracker trackListSettingsClick() { return this; }
    public EvsavelProfileTracker trackListSettingsSelection() { return this; }
    public EvsavelProfileTracker trackSearchCancel() { return this; }
    public EvsavelProfileTracker trackSearchCardTrack() { return this; }
    public EvsavelProfileTracker trackShowAll() { return this; }
    public EvsavelProfileTracker trackUnfollowUser() { return this; }
    public EvsavelProfileTracker trackUploadPoiClick() { return this; }
}
