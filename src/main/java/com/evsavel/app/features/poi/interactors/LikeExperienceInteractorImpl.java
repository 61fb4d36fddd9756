/*
 * Sends a like value for a POI on a worker thread, then clears the disk-cached get_poi and
 * get_poi_comments entries. execute stores the four inputs and queues this object on the
 * ThreadExecutor, and run reads them, so calling execute again before run replaces them. Nothing
 * is reported back to the caller.
 */
package com.evsavel.app.features.poi.interactors;

import android.content.Context;

import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoisController;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AppLog;
import unnamed.DiskCache;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class LikeExperienceInteractorImpl implements Interactor,
    LikeExperienceInteractor {

  @Inject
  ThreadExecutor executor;

  @Inject
  MainThread mainThread;

  @Inject
  @Named("ApplicationContext")
  Context context;

  private String poiId;
  private int likeValue;
  private String userId;
  private String loggedUserId;

  @Inject
  public LikeExperienceInteractorImpl(){
  }

  @Override
  public void execute(String poiId, int likeValue, String userId, String loggedUserId) {

    this.poiId = poiId;
    this.likeValue = likeValue;
    this.userId = userId;
    this.loggedUserId = loggedUserId;

    executor.execute(this);
  }

  @Override
  public void run(){

    // Logged on the worker thread before any request is made.
    AppLog.logInfo("Likes interactor llega con poiId:" + poiId + " userId:" + userId + " loggedUserId:" + loggedUserId);

    // The like request carries all its inputs as headers: poi_id, like, user_id and liker_user_id.
    String[] headers = {"poi_id=" + this.poiId, "like=" + this.likeValue, "user_id=" + this.userId, "liker_user_id=" + this.loggedUserId };
    PoisController poisController = RetrofitUtils.createAdapterForApiV1(context, headers).create(PoisController.class);

    // Cache clearing happens only after likeExperience returns; if it throws, run ends before
    // clearing.
    poisController.likeExperience();
    //clear cache

    String[] headers2 = {"id=" + this.poiId, "total_pictures=20", "clean_comments=true", "total_comments=20", "total_videos=1" };
    // Each DiskCache is built from the endpoint name and a parameter string, and clear is then
    // called with that same endpoint name.
    DiskCache request = createRequest("get_poi", joinParams(headers));
    request.clear("get_poi");

    DiskCache request2 = createRequest("get_poi_comments", joinParams(headers));
    request2.clear("get_poi_comments");

  }

  private DiskCache createRequest(String url, String params){
    return new DiskCache(context, url, params);
  }

  /**
   * Concatenates the strings with no separator, so {"a=1","b=2"} gives a=1b=2.
   */
  private String joinParams(String[] params){
    StringBuilder sb = new StringBuilder();
    for (String s : params) sb.append(s);
    return sb.toString();
  }
}
