/*
 * Registration takes one of two paths. First it reads camera process data for the user id and
 * reference. If that data is absent (NotCameraProcessDataException), it registers with the current
 * user's id and a null reference instead. Either path sets the "hometown_selected" preference only
 * after registration returns without an ApiException. Every branch ends with exactly one boolean
 * result.
 */
package com.evsavel.app.features.sharing_app.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.apiresults.InitCameraResult;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import unnamed.GenericException;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.NotCameraProcessDataException;
import unnamed.SetHometownCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;

/**
 * Registers the chosen hometown for a user on a background executor and, like the search
 * interactor, hands the answer back on the main thread.
 */
public class SetHomeTownInteractorImpl implements Interactor, SetHomeTownInteractor {

  private String query;
  private SetHometownCallback callback;
  @Inject ThreadExecutor executor;
  @Inject MainThread mainThread;
  @Inject UserAccountsRepository userAccountsRepository;
  @Inject UsersApiDatasource usersApiDatasource;
  @Inject SharedPreferenceManager sharedPreferenceManager;
  @Inject TripsDataSource tripsDataSource;

  @Inject
  public SetHomeTownInteractorImpl() {}

  @Override
  public void loadItems(String query, SetHometownCallback callback) {
    this.query = query;
    // Wraps the caller's callback so each onResult call made inside run, on the executor thread,
    // is posted to the main thread; run can therefore call callback.onResult directly.
    this.callback = response -> mainThread.post(() -> callback.onResult(response));

    this.executor.execute(this);
  }

  @Override
  public void run() {

    try {
      InitCameraResult initCameraResult = tripsDataSource.getCameraProcessData();
      // The camera user id is converted with String.valueOf here, while the fallback path passes
      // result.user.id as it is.
      usersApiDatasource.registerUserHometown(String.valueOf(initCameraResult.userId), query, initCameraResult.reference);
      sharedPreferenceManager.put("hometown_selected", true);
      callback.onResult(true);
    } catch (ApiException e) {
      // An ApiException from reading camera data or from registering lands here; the preference is
      // left unset and false is reported.
      callback.onResult(false);
    } catch (NotCameraProcessDataException e) {
      // Without camera process data, fall back to the current user's id
      try {
        GetUserData result = userAccountsRepository.getCurrentUser();

        try {
          // No camera data means no reference, so null is sent in its place.
          usersApiDatasource.registerUserHometown(result.user.id, query, null);
        } catch (ApiException apiException) {
          callback.onResult(false);
          // The return stops the success steps below from also running and reporting true after
          // false was already reported.
          return;
        }
        sharedPreferenceManager.put("hometown_selected", true);
        callback.onResult(true);
      } catch (GenericException exception) {
        // A GenericException anywhere in this fallback block, such as from getCurrentUser, is
        // logged before false is reported.
        ErrorLogger.log(exception);
        callback.onResult(false);
      }
    }
  }
}
