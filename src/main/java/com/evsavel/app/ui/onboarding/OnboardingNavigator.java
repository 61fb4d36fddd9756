/*
 * Moves the user on from onboarding and records completion in the shared preference
 * "walkthrough_done", which getWalkthroughVisited reads back with false as the default. Starting
 * activities and finishing both go through the injected Context, the one bound as ActivityContext.
 */
package com.evsavel.app.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Where the onboarding goes next: the main screen, once the walkthrough has been seen (the
 * "walkthrough_done" preference that the Router reads too).
 */
public class OnboardingNavigator {

    private final Context context;
    private final SharedPreferenceManager sharedPreferenceManager;

    @Inject
    public OnboardingNavigator(@Named("ActivityContext") Context context, SharedPreferenceManager sharedPreferenceManager) {
        this.context = context;
        this.sharedPreferenceManager = sharedPreferenceManager;
    }

    public Boolean getWalkthroughVisited() {
        return sharedPreferenceManager.getBoolean("walkthrough_done", false);
    }

    public void openMainActivity() {
        // Plain start: the task is kept, the preference is left as it is, and no city is passed.
        openMainActivity(false, false, null, null);
    }

    /**
     * Opens the main screen; walkthroughDone marks the walkthrough as seen, and the chosen city
     * (if any) goes along as the extras "city_id" and "city_name".
     */
    public void openMainActivity(boolean clearTask, boolean walkthroughDone, String cityId, String cityName) {
        // The flag is written before the start, so the next read already sees true; passing false
        // never clears it.
        if (walkthroughDone) {
            sharedPreferenceManager.putBoolean("walkthrough_done", true);
        }
        Intent intent = new Intent(context, MainActivity.class);
        // The name is only added together with an id; a name given with a null id is dropped.
        if (cityId != null) {
            intent.putExtra("city_id", cityId);
            intent.putExtra("city_name", cityName);
        }
        if (clearTask) {
            // Used together, the two flags leave the main screen as the only activity in the task,
            // so Back cannot return to onboarding.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    public void finish() {
        // Only an Activity context can be finished; any other context makes this call do nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
