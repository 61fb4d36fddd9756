/*
 * Describes the onboarding starter module to the object graph: which classes it may member-inject,
 * and how to create the module.
 */
package com.evsavel.app.ui.onboarding;

import dagger.internal.ModuleAdapter;

public final class OnboardingStarterFragmentModule$$ModuleAdapter extends ModuleAdapter<com.evsavel.app.ui.onboarding.OnboardingStarterFragmentModule> {
    private static final String[] INJECTS = new String[] {
        "members/com.evsavel.app.ui.onboarding.OnboardingStarterPresenter",
        "members/com.evsavel.app.ui.onboarding.OnboardingStarterFragment"
    };

    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
    };

    private static final Class<?>[] INCLUDES = new Class<?>[] {
    };

    public OnboardingStarterFragmentModule$$ModuleAdapter() {
        // Arguments mirror the module annotation: no overrides, incomplete so unresolved
        // dependencies are allowed, and library so unused bindings are tolerated.
        super(com.evsavel.app.ui.onboarding.OnboardingStarterFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public OnboardingStarterFragmentModule newModule() {
        return new com.evsavel.app.ui.onboarding.OnboardingStarterFragmentModule();
    }
}
