package com.evsavel.app.core.tracking.events.walkthrough;
// SKELETON
public class OnboardingPageViewEvent {
    public OnboardingPageViewEvent() {}
    public void send() {}
    public OnboardingPageViewEvent setProperties() { return this; }
}
