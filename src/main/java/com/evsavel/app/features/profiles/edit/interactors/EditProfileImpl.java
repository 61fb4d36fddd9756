/*
 * Updates the user's profile fields through an API request off the main thread and reports the
 * outcome on the main thread. editProfile stores the four values and the callback in instance
 * fields, then hands this object to the executor, which calls run. run sends the request and posts
 * either onSuccess(true) or onError(1) back through MainThread. Because the values live in fields,
 * run uses whatever the most recent editProfile call stored.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import android.content.Context;

import com.evsavel.app.model.apiresults.BaseResponse;
import com.evsavel.app.requests.ApiRequests;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.profiles.edit.interactors.EditProfile;

public class EditProfileImpl implements Interactor, EditProfile {

    private InteractorCallback<Boolean> callback;
    private String firstName;
    private String lastName;
    private String email;
    private String description;

    @Inject
    @Named(value = "ApplicationContext")
    Context context;
    @Inject
    UserAccountsRepository repository;
    @Inject
    MainThread mainThread;
    @Inject
    ThreadExecutor executor;

    @Override
    public void editProfile(String firstName,
                  String lastName,
                  String email,
                  String description,
                  InteractorCallback<Boolean> callback) {


        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.description = description;
        this.callback = callback;
        // Must come after the fields are set, since run on the executor thread reads them.
        executor.execute(this);

    }

    @Override
    public void run() {
        BaseResponse response = ApiRequests.updateUserInfo(
                context,
                firstName,
                lastName,
                email,
                description);

        // Success needs both a non-null response and a message with at least one character. A null
        // response or an empty message string takes the error branch with code 1.
        if (response != null
                && response.response.data.message.length() > 0) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(true);
                }
            });
        } else {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(1);
                }
            });

        }
    }
}
