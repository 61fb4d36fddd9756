/*
 * Loads the current user's saved experience for one poi from the carousel API on the executor
 * thread and turns it into a PoiCarouselExperince for the main thread. execute stores the poi id
 * and the listener in fields and queues the instance itself, and run reads those fields later. A
 * second execute before run starts can therefore replace both values. Each outcome posts one of
 * onSuccess or onError, always followed by onFinnish.
 */
package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.model.CarouselPicture;
import com.evsavel.app.model.PoiCarouselExperince;
import com.evsavel.app.model.apiresults.PoiCarouselExperienceContent;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.StringUtils;

/**
 * Reads what the user already left on a place (experience text, rating and pictures) so the rating
 * form starts from it.
 */
public final class GetPoiCarouselExperienceImpl implements Interactor, GetPoiCarouselExperience {

  private final MainThread mainThread;
  private final ThreadExecutor threadExecutor;
  private final CarouselApiDatasource carouselApiDatasource;
  private final TripsDataSource tripsDataSource;
  private final UserAccountsRepository userAccountsRepository;

  /**
   * Written by execute on the caller's thread and read by run on the executor thread.
   */
  private String poiId;
  private SimpleDataListener<PoiCarouselExperince> listener;

  @Inject
  public GetPoiCarouselExperienceImpl(MainThread mainThread, ThreadExecutor threadExecutor,
      CarouselApiDatasource carouselApiDatasource, TripsDataSource tripsDataSource,
      UserAccountsRepository userAccountsRepository) {
    this.mainThread = mainThread;
    this.threadExecutor = threadExecutor;
    this.carouselApiDatasource = carouselApiDatasource;
    this.tripsDataSource = tripsDataSource;
    this.userAccountsRepository = userAccountsRepository;
  }

  @Override
  public void execute(String poiId, SimpleDataListener<PoiCarouselExperince> experience) {
    this.poiId = poiId;
    this.listener = experience;
    threadExecutor.execute(this);
  }

  @Override
  public void run() {
    // Reading the listener into a local once means both posted lambdas use the same callback, even
    // if execute changes the field while the request is running.
    final SimpleDataListener<PoiCarouselExperince> callback = listener;
    try {
      // The user id is read when run starts, not when execute is called.
      PoiCarouselExperienceContent content =
          carouselApiDatasource.getPoiExperienceContent2(poiId, userAccountsRepository.getUserId());
      final PoiCarouselExperince experience = map(content);
      mainThread.post(() -> {
        callback.onSuccess(experience);
        callback.onFinnish();
      });
    } catch (ApiException e) {
      ErrorLogger.log(e);
      mainThread.post(() -> {
        // Every ApiException is reported as code 1, not as the exception's own code.
        callback.onError(1);
        callback.onFinnish();
      });
    }
  }

  private static PoiCarouselExperince map(PoiCarouselExperienceContent content) {
    PoiCarouselExperince experience = new PoiCarouselExperince();
    // A null response still succeeds: the listener gets a new PoiCarouselExperince that no setter
    // has touched.
    if (content == null) {
      return experience;
    }
    // A missing comment becomes an empty text, so the experience text is never null once content
    // exists.
    experience.setUserExperience(content.comment == null ? "" : content.comment);
    // The rating is set only from non-empty text. For example, " 4 " is trimmed and parsed to 4,
    // "four" becomes 0, and an empty value leaves the rating unset.
    if (StringUtils.isNotEmpty(content.rating)) {
      try {
        experience.setUserRating(Integer.parseInt(content.rating.trim()));
      } catch (NumberFormatException e) {
        experience.setUserRating(0);
      }
    }
    // The pictures list is always set, and it is empty when the server sends no pictures.
    ArrayList<CarouselPicture> pictures = new ArrayList<>();
    if (content.pictures != null) {
      for (PoiCarouselExperienceContent.PoiCarouselPicture picture : content.pictures) {
        // Each picture keeps its server url and needToUpload flag, with false as the second
        // constructor argument.
        pictures.add(new CarouselPicture(picture.url, false, picture.needToUpload));
      }
    }
    experience.setExperiencePictures(pictures);
    return experience;
  }
}
