package com.evsavel.app.core.tracking.behavior;
// SKELETON
public class ToursUnlockedDialogTrackBehavior {
    public ToursUnlockedDialogTrackBehavior() {}
    public void send() {}
    public ToursUnlockedDialogTrackBehavior setClassEvent() { return this; }
    public ToursUnlockedDialogTrackBehavior track() { return this; }
}
