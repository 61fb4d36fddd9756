/*
 * Runs a hometown search off the calling thread and reports the outcome on the main thread.
 * loadHometowns stores the query and listener in fields, then hands this object to the executor,
 * which calls run. run asks the repository for matches and posts either onSuccess or onError
 * through mainThread, so the listener never runs on the executor's thread.
 */
package com.evsavel.app.features.sharing_app.interactors;

import com.evsavel.app.model.Hometown;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.features.sharing_app.HometownRepository;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.StringArrayUtils;
import com.evsavel.app.base.executor.ThreadExecutor;

public class SearchHomeTownInteractorImpl implements Interactor, SearchHomeTownInteractor {

  private String query;
  private CollectionDataListener<Hometown> callback;
  @Inject ThreadExecutor executor;
  @Inject MainThread mainThread;
  @Inject HometownRepository repository;

  @Inject
  public SearchHomeTownInteractorImpl() {}

  @Override
  public void loadHometowns(String query, CollectionDataListener<Hometown> callback) {
    // Kept in fields because run takes no arguments; a second call before the task runs replaces
    // both, so one instance serves one pending search at a time.
    this.query = query;
    this.callback = callback;

    this.executor.execute(this);
  }

  @Override
  public void run() {
    final ArrayList<Hometown> result = repository.searchHometowns(query);

    // A result that passes this check goes to onSuccess; any other result is reported as error
    // code 3 and no list is passed on.
    if (StringArrayUtils.isNotEmpty(result)) {
      notifySuccess(result);
    } else {
      notifyError(3);
    }
  }

  private void notifyError(final int errorCode) {
    // Posting moves the callback from the executor thread, where run executed, onto the main
    // thread.
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onError(errorCode);
      }
    });
  }

  private void notifySuccess(final ArrayList<Hometown> hometowns) {
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onSuccess(hometowns);
      }
    });
  }
}
