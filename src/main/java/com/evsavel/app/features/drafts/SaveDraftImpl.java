/*
 * save keeps the draft in a field and queues a task holding its own reference, which stores it on
 * threadExecutor. run stores whatever the field holds, which is the last draft passed to save.
 */
package com.evsavel.app.features.drafts;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;

import javax.inject.Inject;

import unnamed.Draft;
import com.evsavel.app.datasources.drafts.DraftsRealmDatasource;

/**
 * Stores the draft in the drafts store on the executor thread.
 */
public class SaveDraftImpl implements Interactor, SaveDraft {

  private final ThreadExecutor threadExecutor;
  private final DraftsRealmDatasource draftsRepository;
  private Draft draft;

  @Inject
  public SaveDraftImpl(ThreadExecutor threadExecutor, DraftsRealmDatasource draftsRepository) {
    this.threadExecutor = threadExecutor;
    this.draftsRepository = draftsRepository;
  }

  @Override
  public void save(Draft draft) {
    this.draft = draft;
    // Captured into a local so that a later save replacing the field does not change what this
    // queued task stores.
    final Draft toSave = draft;
    threadExecutor.execute(new Interactor() {
      @Override
      public void run() {
        draftsRepository.saveDraft(toSave);
      }
    });
  }

  @Override
  public void run() {
    draftsRepository.saveDraft(draft);
  }
}
