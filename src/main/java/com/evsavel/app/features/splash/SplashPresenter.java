/*
 * Splash-screen logic. ensureFakeUserRegistered, for a device not logged in and not yet
 * registered, obtains a fake user id, stores it with a registration flag, then registers the
 * device under that id. acceptCloudPreferences records consent and opens the main screen.
 */
package com.evsavel.app.features.splash;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.GenerateFakeUserIdInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class SplashPresenter extends BasePresenter<SplashView> {

  @Inject Router router;
  @Inject SharedPreferenceManager sharedPreferenceManager;
  @Inject UserAccountsRepository userAccountsRepository;
  @Inject GenerateFakeUserIdInteractor generateFakeUserIdInteractor;
  @Inject RegisterDevice registerDevice;

  public void ensureFakeUserRegistered() {
    // Skipped when logged in or when the flag is already true; a missing key reads as false, so a
    // first launch proceeds.
    if (!userAccountsRepository.isLoggedIn() && !sharedPreferenceManager.getBoolean("device_token_registered", false)) {
      generateFakeUserIdInteractor.generateFakeUserId(new GenerateFakeUserIdInteractor.Callback() {
        @Override public void onSuccess(String fakeUserId) {
          sharedPreferenceManager.put("device_token_registered", true);
          sharedPreferenceManager.put("fake_user_id", fakeUserId);
          registerDevice.registerDevice(fakeUserId, null);
        }

        @Override public void onError() {
          // Writing false on failure leaves the guard open, so the next call tries again.
          sharedPreferenceManager.put("device_token_registered", false);
        }

      });
    }
  }

  public void acceptCloudPreferences() {
    sharedPreferenceManager.put("cloud_preferences", true);
    // The preference is written before navigating so it is saved when the main screen opens.
    router.openMainClearTop();
  }
}
