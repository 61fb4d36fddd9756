package com.evsavel.app.tracking.onboarding;
// SKELETON
public class OnboardingPageSelectedTrack {
    public OnboardingPageSelectedTrack() {}
    public void send() {}
    public OnboardingPageSelectedTrack setPosition() { return this; }
}
