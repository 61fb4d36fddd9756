/*
 * Loads one page of a POI's comments on a worker thread, fetches like data for the users who wrote
 * them, merges both through PoiMapper and reports the list to a CollectionDataListener on the main
 * thread. execute stores the request in fields and hands this object to the ThreadExecutor, which
 * later calls run. run reads those fields, so a second execute before run replaces the pending
 * request.
 */
package com.evsavel.app.features.poi.interactors;

import android.content.Context;

import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.NewPoi;
import com.evsavel.app.model.apiresults.PoisGetLikes;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoisController;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.GenericException;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.poi.PoiMapper;
import com.evsavel.app.domain.poi.PoiRepository;
import unnamed.StringArrayUtils;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class GetPoiCommentsInteractorImpl  implements Interactor,
    GetPoiCommentsInteractor {

  private final int pageSize = 5;

  @Inject
  ThreadExecutor executor;

  @Inject
  MainThread mainThread;

  @Inject
  PoiRepository repository;

  @Inject
  UserAccountsRepository userAccountsRepository;

  @Inject
  PoiMapper poiMapper;

  @Inject
  @Named("ApplicationContext")
  Context context;

  /**
   * Set by each execute call and read by the notify methods once run finishes.
   */
  private CollectionDataListener<ExperienceItemContent> callback;

  private String poiId;
  private int page;

  @Inject
  public GetPoiCommentsInteractorImpl(){
  }

  @Override
  public void execute(String poiId, int page, CollectionDataListener<ExperienceItemContent> callback) {
    this.poiId = poiId;
    this.page = page;

    this.callback = callback;

    executor.execute(this);
  }

  @Override
  public void run(){
    try {
      ArrayList<NewPoi.Comment> comments = repository.getComments(this.poiId, this.page);

      // Builds one userId-poiId pair per comment, so user 7 on poi 42 gives 7-42; the pairs are
      // passed to StringArrayUtils.join with a comma separator.
      ArrayList<String> strings = new ArrayList<>();
      for (int i=0; i < comments.size(); i++ ){
        strings.add(comments.get(i).user.id + "-" + poiId);
      }
      String userPoisPairs = StringArrayUtils.join(strings, ",");

      // The likes endpoint takes no method arguments, so all its inputs travel as these header
      // strings.
      String[] headers = {"user_id=" + getLoggedUserId(), "user_poi_pairs=" + userPoisPairs};
      PoisController poisController = RetrofitUtils.createAdapterForApiV1(context, headers).create(PoisController.class);

      PoisGetLikes likes = poisController.getLikes();

      // Comments and their like data are combined here, so the mapped list depends on both calls
      // succeeding.
      ArrayList<ExperienceItemContent> result = poiMapper.map(comments, likes.response.likes);

      // Success is posted only for a non-empty mapped list; the int 2 is sent to onError when the
      // repository returned no comments.
      if (StringArrayUtils.isNotEmpty(result))
        notifySuccess(result);
      else if (!StringArrayUtils.isNotEmpty(comments))
        notifyError(2);

    } catch (ApiException e) {
      // An ApiException raised in the steps above is reported to onError as 1.
      notifyError(1);
    }
  }

  /**
   * Falls back to an empty id when the account lookup throws GenericException, so the likes
   * request is still sent.
   */
  public String getLoggedUserId(){
    try {
      return userAccountsRepository.getAccount().user.id;
    } catch (GenericException e) {
      return "";
    }
  }

  /**
   * Posting through MainThread makes listeners run on that thread rather than on the executor's.
   */
  private void notifySuccess(final ArrayList<ExperienceItemContent> response){
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onSuccess(response);
      }
    });
  }

  private void notifyError(final int page){
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onError(page);
      }
    });
  }
}
