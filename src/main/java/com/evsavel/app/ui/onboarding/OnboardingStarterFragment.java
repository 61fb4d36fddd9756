/*
 * Shows the last onboarding page. Its search button calls the injected presenter, which opens the
 * city search, and the host can call animate and highlightSearch on it. The presenter field is set
 * by member injection, so the fragment must be injected before the button can be tapped.
 */
package com.evsavel.app.ui.onboarding;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.R;

import javax.inject.Inject;

/**
 * The last onboarding page: it asks for the user's city. The start button first highlights the
 * search field, then opens the city search.
 */
public class OnboardingStarterFragment extends Fragment {

    @Inject OnboardingStarterPresenter presenter;

    @Inject
    public OnboardingStarterFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_starter, container, false);
        view.findViewById(R.id.onboarding_search).setOnClickListener(v -> startSearch());
        return view;
    }

    /**
     * Same 500 ms fade-in as the explanation pages; it is ignored while the view does not exist.
     */
    public void animate() {
        View view = getView();
        if (view != null) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(500).start();
        }
    }

    public void highlightSearch() {
        View search = getView() != null ? getView().findViewById(R.id.onboarding_search) : null;
        if (search != null) {
            search.requestFocus();
            // Grows the button by 10% over 200 ms; the end action then shrinks it back to full
            // size over another 200 ms.
            search.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200)
                    .withEndAction(() -> search.animate().scaleX(1f).scaleY(1f).setDuration(200).start())
                    .start();
        }
    }

    public void startSearch() {
        presenter.openCitySearch();
    }
}
