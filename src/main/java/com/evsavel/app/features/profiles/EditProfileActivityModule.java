/*
 * Binds the edit-profile screen's interactor interfaces to implementations for Dagger 1 and lists
 * the classes the graph may inject. Seven methods simply return the implementation they receive,
 * so the graph builds the implementation and hands it out under the interface type. The
 * flush-downloaded-lists method instead constructs its implementation from four graph values.
 * Because the module is marked incomplete, bindings it does not declare, such as the executors and
 * the lists data source, must come from other modules in the same graph.
 */
package com.evsavel.app.features.profiles;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.features.accounts.GetCurrentUserInteractorImpl;
import com.evsavel.app.features.profiles.edit.EditProfilePresenter;
import com.evsavel.app.features.profiles.edit.UploadAvatarImpl;
import com.evsavel.app.features.profiles.edit.interactors.EditProfileImpl;
import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImpl;
import com.evsavel.app.features.profiles.header.GetProfileUserDataImpl;
import com.evsavel.app.ui.activities.EditProfileActivity;
import com.evsavel.app.ui.fragments.EditProfileFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor;
import com.evsavel.app.features.profiles.edit.interactors.EditProfile;
import com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractorImpl;
import com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileData;
import com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileImpl;
import com.evsavel.app.features.profiles.header.GetProfileUserData;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.profiles.edit.UploadAvatar;
import com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImage;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;

/**
 * complete = false lets the module depend on bindings it does not declare. library = true stops
 * Dagger reporting provides methods that nothing uses.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                EditProfileActivity.class,
                EditProfilePresenter.class,
                EditProfileFragment.class
        })
public class EditProfileActivityModule {

    // Holds the Context given at construction. The providers below take their Context from the
    // graph instead.
    Context context;

    // The caller builds the module with a Context when creating or extending the object graph.
    public EditProfileActivityModule(Context context) {
        this.context = context;
    }

    @Provides
    GetCurrentUserInteractor providesGetCurrentUserInteractor(GetCurrentUserInteractorImpl impl) {
        return impl;
    }

    @Provides
    UploadAvatar providesUploadAvatar(UploadAvatarImpl impl){
        return impl;
    }

    @Provides
    EditProfile providesEditProfile(EditProfileImpl impl){
        return impl;
    }

    @Provides
    Logout providesLogout(LogoutImpl impl){
        return impl;
    }

    @Provides
    UploadHeaderImage providesUploadHeaderImage(UploadHeaderImpl impl){
        return impl;
    }

    @Provides
    GetProfileUserData providesGetProfileUserData(GetProfileUserDataImpl impl) {
        return impl;
    }

    // The parameter and return type names differ (FlushProfileImpl versus FlushProfileData), and
    // the adapter keys follow these types exactly.
    @Provides
    FlushProfileData providesFlushProfileData(FlushProfileImpl flushProfileImpl) {
        return flushProfileImpl;
    }

    @Provides
    FlushDownloadedListsInteractor providesFlushDownloadedListsInteractor(ThreadExecutor threadExecutor,
                                                                     MainThread mainThread,
                                                                     ListsDataSource listsDataSource,
                                                                     @Named("ActivityContext") Context activityContext) {
        return new FlushDownloadedListsInteractorImpl(threadExecutor, mainThread, listsDataSource, activityContext);
    }
}
