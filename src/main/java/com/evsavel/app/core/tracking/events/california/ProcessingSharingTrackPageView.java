package com.evsavel.app.core.tracking.events.california;
// SKELETON
public class ProcessingSharingTrackPageView {
    public ProcessingSharingTrackPageView() {}
    public void send() {}
}
