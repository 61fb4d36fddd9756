/*
 * Presenter for the profile editing screen: it turns view actions into interactor calls and
 * reports outcomes back through EditProfileView. loadProfile reads the stored user, asks the API
 * interactor for fresher data and keeps the result in userData. updateProfile and uploadAvatar
 * then pass on that user's id. Menu selections flip the editing flag, which decides what back and
 * home do, and a successful logout clears profile data and downloaded lists before closing the
 * activity with a result.
 */
package com.evsavel.app.features.profiles.edit;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.auth.DeleteUserNavigator;

import java.util.HashMap;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.features.profiles.edit.interactors.EditProfile;
import com.evsavel.app.tracking.profile.EditProfilePageView;
import unnamed.ErrorLogger;
import unnamed.GenericException;
import com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileData;
import com.evsavel.app.features.profiles.header.GetProfileUserData;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import unnamed.ResultCallback;
import com.evsavel.app.features.profiles.edit.UploadAvatar;
import com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImage;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class EditProfilePresenter extends BasePresenter<EditProfileView> {

    /**
     * Set only inside loadProfile's callbacks; updateProfile and uploadAvatar read
     * userData.user.id, so one of those callbacks must have run first.
     */
    private GetUserData userData;
    /**
     * True after the edit menu item and false after save; the home item does not reset it.
     */
    private boolean editing = false;
    /**
     * Starts at 1 and is only ever set back to 1 by resetTab.
     */
    private int tabIndex = 1;

    /**
     * Injected fields are package-visible so the Dagger adapter in this package can assign them
     * directly after construction.
     */
    @Inject EditProfilePageView editProfilePageView;

    @Inject UserAccountsRepository repository;

    @Inject GetProfileUserData getUserFromApiInteractor;

    @Inject EditProfile editProfile;

    @Inject UploadHeaderImage uploadHeaderImage;

    @Inject Logout logoutUser;

    @Inject FlushProfileData flushProfileData;

    @Inject FlushDownloadedListsInteractor flushDownloadedListsInteractor;

    @Inject Router router;

    @Inject DeleteUserNavigator deleteUserNavigator;

    @Inject UploadAvatar uploadAvatar;



    @Inject public EditProfilePresenter() {

    }

    public void updateProfile(String fullname, String description, String location) {
        getView().showEditForm();
        // The saved message is shown whatever Boolean comes back; only onError shows the error
        // message, and it uses a fixed string instead of the reported resource id.
        editProfile.edit(fullname, description, location, userData.user.id, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                handleSuccess((Boolean) result);
            }

            public void handleSuccess(Boolean success) {
                getView().showMessage(R.string.edit_profile_saved);
            }

            @Override
            public void onError(int errorResourceId) {
                getView().showMessage(R.string.edit_profile_error);
            }
        });
    }

    public void uploadAvatar(String filePath) {
        // Passes the user id and then the path, while the header upload below takes the callback
        // first and no user id.
        uploadAvatar.upload(userData.user.id, filePath, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                handleSuccess((Boolean) result);
            }

            public void handleSuccess(Boolean success) {
                getView().showMessage(R.string.edit_profile_image_saved);
            }

            @Override
            public void onError(int errorResourceId) {
                getView().showMessage(R.string.edit_profile_image_error);
            }
        });
    }

    public void uploadHeaderImage(String filePath) {
        uploadHeaderImage.upload(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                handleSuccess((Boolean) result);
            }

            public void handleSuccess(Boolean success) {
                getView().showMessage(R.string.edit_profile_image_saved);
            }

            @Override
            public void onError(int errorResourceId) {
                getView().showMessage(R.string.edit_profile_image_error);
            }
        }, filePath);
    }

    public void loadProfile() {
        // Tracking is sent on every call, before the user lookup, so it fires even when no load
        // follows.
        editProfilePageView.send();
        try {
            // The lookup can throw GenericException (nobody logged in), in which case no load is started and userData
            // stays as it was.
            final GetUserData userInfo = repository.getUserData();

            getUserFromApiInteractor.load(true, userInfo.user.id, new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    handleUserData((GetUserData) result);
                }

                public void handleUserData(GetUserData userData) {
                    // Qualified with the outer class because the parameter shadows the field.
                    EditProfilePresenter.this.userData = userData;
                    getView().showUserData(userData);
                }

                @Override
                public void onError(int errorResourceId) {
                    // Fall back to the locally stored user
                    EditProfilePresenter.this.userData = userInfo;
                    getView().showUserData(userInfo);
                }
            });
        } catch (GenericException e) {
            // Only logged; the view receives no message and no data in this case.
            ErrorLogger.log(e);
        }
    }

    public void showProgress() {
        getView().displayProgress();
    }

    /**
     * Does nothing unless editing is true.
     */
    public void onBackPressed() {
        if (editing) {
            router.openHometownSearch();
        }
    }

    public void logout() {
        logoutUser.logout(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                handleSuccess((Boolean) result);
            }

            public void handleSuccess(Boolean success) {
                // Runs only after logout succeeds: both flushes happen before the activity is
                // finished with result code 3014 and a null map.
                flushProfileData.flush();
                flushDownloadedListsInteractor.flush();
                router.finishActivityWithResultMap(3014, (HashMap) null);
            }

            @Override
            public void onError(int errorResourceId) {

            }
        });
    }

    /**
     * Example: edit sets editing to true and shows progress, and a later save sets it to false and
     * submits the three fields. Home with editing false finishes the activity; with editing true
     * it only closes the screen through the view. Any other id is ignored.
     */
    public void onMenuItemSelected(int itemId, String fullname, String description, String location) {
        if (itemId == R.id.action_save_profile) {
            editing = false;
            updateProfile(fullname, description, location);
            return;
        }

        if (itemId == R.id.action_edit_profile) {
            editing = true;
            showProgress();
            return;
        }

        if (android.R.id.home == itemId) {
            if (!editing)
                router.finishActivity();
            else
                getView().closeScreen();
        }
    }

    public void resetTab() {
        // Both the stored index and the displayed tab go back to 1.
        tabIndex = 1;
        showFirstTab();
    }

    public void deleteUser() {
        // Takes the id from the repository rather than from userData, so it does not depend on
        // loadProfile having completed.
        deleteUserNavigator.navigateToMainScreen(repository.getUserId());
    }

    public boolean isEditing() {
        return editing;
    }

    private void showFirstTab() {
        // Shows tab 1 directly rather than reading tabIndex.
        getView().showTab(1);
    }

    public void openSettings() {
        // Each of these open methods delegates to a single router call and touches no presenter
        // state.
        router.openCameraForResult();
    }

    public void openProfile() {
        router.openImagePicker();
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void openFollowers() {
        router.openViaIntentUtilsDefault();
    }

    public void openHelp() {
        router.openPreferences();
    }

}
