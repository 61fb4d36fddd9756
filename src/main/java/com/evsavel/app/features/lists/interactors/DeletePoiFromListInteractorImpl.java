/*
 * Removes one point of interest from a saved list for the signed-in user, off the calling thread.
 * execute stores the poi id, list id and callback, then queues itself on the thread executor. run
 * looks up the user and asks the saved lists repository to delete. It then posts onSuccess or
 * onError to the main thread.
 */
package com.evsavel.app.features.lists.interactors;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;

import javax.inject.Inject;

import unnamed.ContextualException;
import unnamed.GenericException;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class DeletePoiFromListInteractorImpl implements Interactor, DeletePoiFromListInteractor {

  private String poiId;
  private String listId;
  private Callback callback;

  @Inject UserAccountsRepository userAccountsRepository;
  @Inject SavedListsRepository savedListsRepository;
  @Inject ThreadExecutor threadExecutor;
  @Inject MainThread mainThread;

  @Override
  public void execute(String poiId, String listId, Callback callback) {
    this.poiId = poiId;
    this.listId = listId;
    this.callback = callback;
    this.threadExecutor.execute(this);
  }

  @Override
  public void run() {
    try {
      GetUserData user = userAccountsRepository.getUser();
      // The user id is read at run time, so the deletion applies to whoever is signed in when run
      // executes.
      savedListsRepository.deletePoiFromList(user.user.id, poiId, listId);
      mainThread.post(callback::onSuccess);
    } catch (GenericException e) {
      mainThread.post(callback::onError);
    } catch (ContextualException e) {
      mainThread.post(callback::onError);
    }
  }
}
