/*
 * A Dagger 1 module for the POI gallery detail screen that binds four interfaces to the classes
 * serving them and supplies a LinearLayoutManager built from the Context given to the constructor.
 * Setting complete to false lets it depend on bindings it does not provide itself, such as the
 * impl classes. Setting library to true keeps unused providers from being flagged. No provider is
 * marked @Singleton, so each request calls the method again.
 */
package com.evsavel.app.features.poigallery.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractorImpl;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractorImpl;
import com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractorImpl;
import com.evsavel.app.ui.activities.PoiGalleryDetailActivity;
import com.evsavel.app.ui.fragments.PoiPictureDetailFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.domain.destination.GetDestinationPictures;
import com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;
import com.evsavel.app.domain.pictures.GetPictures;
import com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor;

@Module(
    complete = false,
    library = true,
    injects = {
        PoiGalleryDetailActivity.class,
        PoiGalleryDetailPresenter.class,
        PoiPictureDetailFragment.class,
    }
)
public class PoiGalleryDetailActivityModule {

  // Used only to build the LinearLayoutManager, and kept for as long as this module lives.
  private Context context;

    public PoiGalleryDetailActivityModule(Context context) {
        this.context = context;
    }

    @Provides
    LinearLayoutManager providesLayoutManager(){
        return new LinearLayoutManager(context);
    }

    @Provides
    GetPictures providesGetPictures(GetDestinationPictures pictureUseCase){
        return pictureUseCase;
    }

    @Provides
    GetPoiPicturesInteractor providesGetPoiPicturesInteractor(GetPoiPicturesInteractorImpl interactor){
        return interactor;
    }

    @Provides
  PostPictureCommentInteractor providesPostPictureCommentInteractor(PostPictureCommentInteractorImpl interactor){
    return interactor;
  }

  @Provides
  GetPictureCommentsInteractor providesGetPictureCommentsInteractor(GetPictureCommentsInteractorImpl interactor){
    return interactor;
  }

}
