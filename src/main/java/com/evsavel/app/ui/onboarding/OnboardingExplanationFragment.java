/*
 * An onboarding page whose layout is chosen by the caller through the int argument "layout", so
 * one class serves every explanation page.
 */
package com.evsavel.app.ui.onboarding;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

/**
 * An explanation page of the onboarding: the layout given in the argument "layout", which fades
 * in each time the page is selected.
 */
public class OnboardingExplanationFragment extends Fragment {

    @Inject
    public OnboardingExplanationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt("layout"), container, false);
    }

    /**
     * Restarts the fade from fully transparent over 500 ms. Before the view exists, or after it is
     * gone, the call does nothing.
     */
    public void animate() {
        View view = getView();
        if (view != null) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(500).start();
        }
    }
}
