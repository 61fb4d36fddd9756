/*
 * Answers whether a saved list is stored for offline use. execute keeps the list id and callback
 * in fields and hands the object to the thread executor. run then asks the repository and posts
 * the boolean back through the main thread. Because the arguments sit in fields, a second execute
 * before run starts replaces them.
 */
package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class CheckIfListIsDownloadedImpl implements Interactor, CheckIfListIsDownloaded {

  private CheckIfListIsDownloaded.Callback callback;
  private String listId;
  @Inject @Named("ApplicationContext") Context context;
  @Inject ListRepository listRepository;
  @Inject ThreadExecutor executor;
  @Inject MainThread mainThread;

  @Inject
  public CheckIfListIsDownloadedImpl() {
  }

  @Override
  public void execute(String listId, Callback callback) {
    this.listId = listId;
    this.callback = callback;
    executor.execute(this);
  }

  @Override
  public void run() {
    boolean downloaded = listRepository.isDownloaded(listId);
    mainThread.post(()->callback.onSuccess(downloaded));
  }
}
