/*
 * Turns the controller's picture and comment answers into app models and caches them per request
 * in one shared map. Both query methods first look in the cache through cached, then call the
 * request's controller, map the answer and store the result through keep. The map is static, so
 * every instance shares it, and each access locks on it. postComment skips the cache entirely, and
 * refresh removes a request's entry so the next query goes back to the controller.
 */
package com.evsavel.app.features.poigallery;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.model.FullPicture;
import com.evsavel.app.model.PictureComment;
import com.evsavel.app.model.PicturesList;
import com.evsavel.app.model.PoiPicture;
import com.evsavel.app.model.apiresults.AddPictureComments;
import com.evsavel.app.model.apiresults.GetPictureComments;
import com.evsavel.app.model.apiresults.PoisGetPictures;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.controller.MediaController;
import com.evsavel.app.requests.controller.PoisController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The pictures of a place and their comments, read through the request's controller. Answers are
 * kept in memory under the request's cache keys for the request's expire time (0 = not kept);
 * refresh drops what is kept for a request.
 */
public class PoiGalleryRepository extends BaseRepository {

  /**
   * Key is the name key, then "?", then the params key. Value is a two-slot array holding the
   * expiry time in epoch milliseconds and the kept answer.
   */
  private static final Map<String, Object[]> cache = new HashMap<>();

  @Inject
  public PoiGalleryRepository() {
  }

  /**
   * Null means the answer or its data was missing. Such a failure is never kept, so the next call
   * asks the controller again.
   */
  public PicturesList queryPictures(RepositoryRequest<?> request) {
    PicturesList cached = (PicturesList) cached(request);
    if (cached != null) {
      return cached;
    }
    // The cast needs the request to carry a PoisController; any other controller type throws
    // ClassCastException here.
    PoisGetPictures answer = ((PoisController) request.controller).getPictures();
    if (answer == null || answer.response == null || answer.response.data == null) {
      return null;
    }
    List<PoiPicture> pictures = new ArrayList<>();
    for (FullPicture picture : answer.response.data.PICTURES) {
      // Prefers the nested picture's non-empty id, else the outer ID as text; for example, an
      // empty nested id and an outer ID of 42 give "42".
      String id = picture.PICTURE != null && picture.PICTURE.ID != null && !picture.PICTURE.ID.isEmpty()
          ? picture.PICTURE.ID : String.valueOf(picture.ID);
      // Hashcode takes the nested value when it is non-empty, otherwise the outer hashcode
      // unchanged.
      String hashcode = picture.PICTURE != null && picture.PICTURE.HASHCODE != null
          && !picture.PICTURE.HASHCODE.isEmpty() ? picture.PICTURE.HASHCODE : picture.HASHCODE;
      // A missing nested picture gives comment count "0" and an empty deeplink; a missing user
      // gives an empty id, name and avatar.
      pictures.add(new PoiPicture(id, hashcode,
          picture.PICTURE == null ? "0" : picture.PICTURE.COMMENTS_COUNT,
          picture.PICTURE == null ? "" : picture.PICTURE.DEEPLINK,
          picture.USER == null ? "" : picture.USER.ID,
          picture.USER == null ? "" : picture.USER.NAME,
          picture.USER == null ? "" : picture.USER.AVATAR));
    }
    PicturesList list = new PicturesList();
    list.pictures = pictures;
    // Total never drops below the count actually received: TOTAL 3 with 5 pictures gives 5, and
    // TOTAL 10 with 5 pictures gives 10.
    list.totalPictures = Math.max(answer.response.data.TOTAL, pictures.size());
    keep(request, list);
    return list;
  }

  @SuppressWarnings("unchecked")
  public List<PictureComment> queryComments(RepositoryRequest<?> request) {
    // Same lookup as in queryPictures. An empty list found in the cache is returned as is, since
    // only null counts as a miss.
    List<PictureComment> cached = (List<PictureComment>) cached(request);
    if (cached != null) {
      return cached;
    }
    GetPictureComments answer = ((MediaController) request.controller).getPictureComments();
    // A null DATA list is a failure and is not kept. An empty DATA list maps to an empty list,
    // which is kept.
    if (answer == null || answer.response == null || answer.response.DATA == null) {
      return null;
    }
    List<PictureComment> comments = new ArrayList<>();
    for (GetPictureComments.FullPictureComment comment : answer.response.DATA) {
      // Comment text is empty when PICTURE_COMMENT is missing, and the user fields are empty when
      // USER is missing.
      comments.add(new PictureComment(
          comment.PICTURE_COMMENT == null ? "" : comment.PICTURE_COMMENT.content,
          comment.USER == null ? "" : comment.USER.ID,
          comment.USER == null ? "" : comment.USER.NAME,
          comment.USER == null ? "" : comment.USER.AVATAR));
    }
    keep(request, comments);
    return comments;
  }

  /** True when the server took the comment (it answers with the new comment's id). */
  public boolean postComment(RepositoryRequest<?> request) {
    // Posting neither reads nor clears the cache, so a following queryComments may still return
    // the kept list until refresh or expiry.
    AddPictureComments answer = ((MediaController) request.controller).addPictureComments();
    return answer != null && answer.response != null && answer.response.comment_id != null
        && !answer.response.comment_id.isEmpty();
  }

  /**
   * Removes only the entry under this request's key; the entries of other requests stay.
   */
  public void refresh(RepositoryRequest<?> request) {
    synchronized (cache) {
      cache.remove(key(request));
    }
  }

  private static String key(RepositoryRequest<?> request) {
    // Two requests with the same name and params keys share one entry, whatever their controllers;
    // for example, "pics" and "id=7" give "pics?id=7".
    return request.cacheNameKey + "?" + request.cacheParamsKey;
  }

  private static Object cached(RepositoryRequest<?> request) {
    synchronized (cache) {
      Object[] entry = cache.get(key(request));
      // An entry is stale once its expiry time is before now. Stale entries are skipped here but
      // not removed; they stay until keep overwrites them or refresh drops them.
      if (entry == null || (Long) entry[0] < System.currentTimeMillis()) {
        return null;
      }
      return entry[1];
    }
  }

  private static void keep(RepositoryRequest<?> request, Object value) {
    // An expire time of zero or less skips caching, so every query for that request reaches the
    // controller.
    if (request.expireTime <= 0) {
      return;
    }
    synchronized (cache) {
      // Expiry is now plus expireTime, in milliseconds: a value kept at time T with 60000 lasts
      // until T+60000.
      cache.put(key(request), new Object[]{System.currentTimeMillis() + request.expireTime, value});
    }
  }
}
