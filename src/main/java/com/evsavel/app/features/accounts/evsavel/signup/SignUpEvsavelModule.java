/*
 * Dagger 1 module that serves the UploadAvatar interface by returning the injected
 * UploadAvatarImpl. It is declared incomplete and a library, and it lists the sign-up activity,
 * fragment and presenter as its injection targets.
 */
package com.evsavel.app.features.accounts.evsavel.signup;

import com.evsavel.app.features.profiles.edit.UploadAvatarImpl;
import com.evsavel.app.ui.activities.EvsavelAccountActivity;
import com.evsavel.app.ui.fragments.SignUpEvsavelFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.profiles.edit.UploadAvatar;

@Module(complete = false, injects = {
        EvsavelAccountActivity.class,
        SignUpEvsavelFragment.class,
        SignUpEvsavelPresenter.class
}, library = true)
public class SignUpEvsavelModule {

    // Callers asking for UploadAvatar receive the UploadAvatarImpl instance that Dagger built.
    @Provides
    UploadAvatar providesUploadAvatarInteractor(UploadAvatarImpl uploadAvatarInteractor) {
        return uploadAvatarInteractor;
    }

}
