/*
 * Loads the current user from the accounts repository on the executor and delivers the result
 * through the main thread. setUserDataListener both stores the listener and starts the work, so it
 * must be called only once the fields are injected. run posts onSuccess with the loaded data, or
 * onFailure on GenericException.
 */
package com.evsavel.app.features.accounts;

import com.evsavel.app.model.apiresults.getuser.GetUserData;

import javax.inject.Inject;

import unnamed.GenericException;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class GetCurrentUserInteractorImpl implements GetCurrentUserInteractor {

  @Inject
  ThreadExecutor                  executor;
  @Inject
  MainThread mainThread;
  @Inject
  UserAccountsRepository userAccountsRepository;

  private UserDataListener userDataListener;

  public GetCurrentUserInteractorImpl() {
  }

  @Override
  public void setUserDataListener(final UserDataListener userDataListener) {
    this.userDataListener = userDataListener;
    this.executor.execute(this);
  }

  @Override
  public void run() {
    try {
      GetUserData user =userAccountsRepository.getCurrentUser();
      // user is effectively final, which lets the lambda capture it for the later main-thread
      // call.
      mainThread.post(() -> userDataListener.onSuccess(user));
    } catch (GenericException e) {
      mainThread.post(() -> userDataListener.onFailure());
    }
  }

}
