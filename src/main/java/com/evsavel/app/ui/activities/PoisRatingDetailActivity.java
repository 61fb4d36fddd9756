/*
 * Builds the form in onCreate: a horizontal strip of pictures over the shared pictures list, a
 * length bar on the experience text, and the publish button. readExtras then takes the name and
 * ids either from a PoiCarousel card, asking the presenter for the user's saved experience, or
 * from a title and place id, asking for the place's data. The presenter answers through
 * fillExperienceData and showPoiInfo. Pictures are added from the device gallery in
 * onActivityResult and removed by a long press. Any successful publish sets RESULT_PUBLISHED and
 * closes the screen.
 */
package com.evsavel.app.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.components.ProgressButton;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.my_pois.detail.PoisRatingDetailActivityModule;
import com.evsavel.app.features.my_pois.detail.PoisRatingDetailPresenter;
import com.evsavel.app.features.my_pois.detail.PoisRatingDetailView;
import com.evsavel.app.model.CarouselPicture;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.PoiCarouselExperince;
import com.evsavel.app.model.apiresults.GetPoi;
import com.evsavel.app.model.apiresults.MapUserInfo;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.ui.adapter.PoiRatingPicturesAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import evsavel.com.library.TextLengthBar;
import unnamed.BarState;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import unnamed.InteractorCallback;
import unnamed.RatingPicturesListener;

/**
 * The rating form of one place: stars, the experience text and its pictures. It reads the place
 * from the extras (a card of the rating stack, or a place id from search) and hands publishing to
 * PoisRatingDetailPresenter; an empty experience asks first whether to publish the rating alone.
 */
public class PoisRatingDetailActivity extends BaseActivity
    implements PoisRatingDetailView, RatingPicturesListener {

  /** Result code that tells the rating stack the place was published. */
  public static final int RESULT_PUBLISHED = 3027;

  /** Request code of the device gallery opened to add pictures (Router.openGalleryBucketsForPictures). */
  private static final int REQUEST_GALLERY_PICTURES = 1004;

  TextLengthBar textLengthBar;
  TextView poiNameView;
  TextView city;
  RatingBar ratingBar;
  EditText experience;
  ProgressButton uploadExperienceButtonLayer;
  View separator;
  RecyclerView recyclerView;
  TextView ratingDescription;
  RelativeLayout rootView;
  TextView headerPicturesTitle;
  RelativeLayout bottomLayer;
  View diamond;
  View microPhoneLayer;
  View microphoneMessageText;

  @Inject PublishPoiInteractor publishPoi;
  @Inject UserAccountsRepository accounts;
  private PoisRatingDetailPresenter presenter;
  /**
   * The one list of pictures, shared by reference with picturesAdapter; every change to it is
   * followed by notifyDataSetChanged.
   */
  private final ArrayList<CarouselPicture> pictures = new ArrayList<>();
  private final PoiRatingPicturesAdapter picturesAdapter = new PoiRatingPicturesAdapter();
  private Section section = Section.CAROUSEL_DETAIL;
  private String poiName = "";
  /**
   * From a card, contentId is the card's real place id and poiId its located id; from search both
   * start as the same id, and showPoiInfo can replace contentId later.
   */
  private String contentId = "";
  private String poiId = "";
  private String tripId = "";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pois_rating_detail);
    ButterKnife.bind(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    // The activity is the adapter's RatingPicturesListener, so clicks and long presses come back
    // to onItemClick and onImageLongClicked.
    picturesAdapter.setPictures(pictures, this);
    recyclerView.setAdapter(picturesAdapter);
    textLengthBar.bindEditText(experience);
    textLengthBar.setStates(Arrays.asList(
        new BarState(Integer.MAX_VALUE, getString(R.string.pois_rating_text_enough), -1, 0)));
    uploadExperienceButtonLayer.setText(getString(R.string.pois_rating_publish));
    uploadExperienceButtonLayer.setStateNormal();

    presenter = getActivityObjectGraph().get(PoisRatingDetailPresenter.class);
    presenter.attachView(this);
    readExtras(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
  }

  private void readExtras(Bundle extras) {
    // The instanceof check skips both a missing extra and a value that is not a Section, so the
    // default stays.
    if (extras.getSerializable("section") instanceof Section) {
      section = (Section) extras.getSerializable("section");
    }
    // A missing rating is 0 stars, and the later loads fill the stars only while they are still 0.
    ratingBar.setRating(extras.getInt("rating", 0));
    city.setText(extras.getString("city_name", ""));
    PoiCarousel card = (PoiCarousel) extras.getSerializable("poi_carousel");
    if (card != null) {
      poiName = card.getTitle();
      contentId = String.valueOf(card.getIdRealPoi());
      poiId = String.valueOf(card.getIdLocatedPoi());
      poiNameView.setText(poiName);
      presenter.loadPoiExperienceContent(poiId);
    } else {
      poiName = extras.getString("title", "");
      contentId = extras.getString("poi_id", "");
      poiId = contentId;
      poiNameView.setText(poiName);
      // Without a place id nothing is loaded, and the form keeps only the title from the extras.
      if (!TextUtils.isEmpty(contentId)) {
        presenter.loadPoiData(contentId);
      }
    }
  }

  /**
   * Pictures picked in the device gallery (Router.openGalleryBucketsForPictures, request 1004) join
   * the experience as local files still to upload.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_GALLERY_PICTURES && resultCode == RESULT_OK && data != null) {
      ArrayList<String> paths = data.getStringArrayListExtra("pictures");
      // The gallery may return a list under "pictures" or a single path under "picture"; a single
      // path becomes a one-item list.
      if (paths == null && data.getStringExtra("picture") != null) {
        paths = new ArrayList<>(Arrays.asList(data.getStringExtra("picture")));
      }
      if (paths != null) {
        for (String path : paths) {
          // New paths are appended after the pictures already present, so earlier picks stay.
          pictures.add(new CarouselPicture(path, true, true));
        }
        // The header is shown only while there is at least one picture.
        headerPicturesTitle.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
        picturesAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override protected void onDestroy() {
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new PoisRatingDetailActivityModule()));
  }

  void onExperienceTextClicked() {
    experience.requestFocus();
  }

  void publishPoi(View view) {
    // The text is trimmed first, so an experience of only spaces counts as empty and opens the
    // dialog.
    if (TextUtils.isEmpty(experience.getText().toString().trim())) {
      presenter.trackShowDialog();
      new AlertDialog.Builder(this)
          .setMessage(R.string.pois_rating_empty_experience)
          .setPositiveButton(R.string.pois_rating_publish, (dialog, which) -> {
            presenter.trackButtonDialog("publish");
            // Confirming publishes with the empty text; "write" only focuses the field and leaves
            // the form open.
            publish();
          })
          .setNegativeButton(R.string.pois_rating_write, (dialog, which) -> {
            presenter.trackButtonDialog("write");
            experience.requestFocus();
          })
          .show();
    } else {
      publish();
    }
  }

  private void publish() {
    uploadExperienceButtonLayer.setStateLoading();
    // This counts pictures still flagged needToUpload; two loaded pictures plus one new gallery
    // pick give 1.
    int unpublished = 0;
    for (CarouselPicture picture : pictures) {
      if (picture.needToUpload) {
        unpublished++;
      }
    }
    String text = experience.getText().toString();
    presenter.publish(section, poiName, contentId, text, pictures,
        pictures.size(), unpublished, ratingBar.getRating(), tripId, "", poiId, false);
    // The presenter publishes only with pictures to upload or a trip: a text alone is published
    // here without pictures, a rating alone (sent above) ends the form, and nothing at all leaves
    // it open.
    if (unpublished == 0 && TextUtils.isEmpty(tripId) && accounts.isLoggedIn()) {
      // Worked case: no new pictures, no trip, text "  ". A rating of 4 closes the screen as
      // published, and a rating of 0 puts the button back to normal.
      if (TextUtils.isEmpty(text.trim())) {
        if (ratingBar.getRating() > 0) {
          returnPublishedSearchPoiExperience(null);
        } else {
          uploadExperienceButtonLayer.setStateNormal();
        }
        return;
      }
      // A text-only publish sends an empty picture list and the rating cast to int, so 3.5 stars
      // are sent as 3.
      publishPoi.publish(section, contentId, poiName, "", new ArrayList<CarouselPicture>(), text,
          (int) ratingBar.getRating(), "", poiName, new InteractorCallback<GetPoi>() {
            @Override public void onSuccess(GetPoi result) {
              returnPublishedSearchPoiExperience(result);
            }

            @Override public void onError(int error) {
              // showError also puts the button back from loading to normal, so the user can try
              // again.
              showError();
            }
          });
    }
  }

  void onRootviewClick() {
    presenter.trackHideKeyboard();
    hideKeyboardFromScreen();
  }

  void onMicrophoneClicked() {
    presenter.openSpeechRecognition(experience.getText().toString());
  }

  @Override public void onBackPressed() {
    presenter.trackBackButton();
    super.onBackPressed();
  }

  @Override public void fillExperienceData(PoiCarouselExperince data) {
    // The saved text replaces the field only when it is not empty, and the saved rating fills the
    // stars only if none were set.
    if (!TextUtils.isEmpty(data.getUserExperience())) {
      experience.setText(data.getUserExperience());
    }
    if (ratingBar.getRating() == 0 && data.getUserRating() > 0) {
      ratingBar.setRating(data.getUserRating());
    }
    // The pictures are replaced, not merged, so gallery picks made before this answer arrives are
    // dropped.
    pictures.clear();
    if (data.getExperiencePictures() != null) {
      pictures.addAll(data.getExperiencePictures());
    }
    headerPicturesTitle.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
    picturesAdapter.notifyDataSetChanged();
  }

  /** The item after the last picture adds pictures; a picture itself is only tracked. */
  @Override public void onItemClick(int position, View view) {
    // With 3 pictures, positions 0 to 2 are pictures and position 3 is the add item.
    if (position == pictures.size()) {
      presenter.getMorePictures();
    } else {
      presenter.onPictureItemClick(position);
    }
  }

  /** A long press takes the picture off the experience. */
  @Override public void onImageLongClicked(int position, View view) {
    // The check ignores the add item and stale positions; tracking runs before the removal while
    // the position still points at the picture.
    if (position >= 0 && position < pictures.size()) {
      presenter.trackDeletePicture(position);
      pictures.remove(position);
      picturesAdapter.notifyDataSetChanged();
    }
  }

  @Override public void hideKeyboardFromScreen() {
    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // getSystemService may return null, in which case the keyboard is left as it is.
    if (manager != null) {
      manager.hideSoftInputFromWindow(experience.getWindowToken(), 0);
    }
  }

  @Override public void showPoiInfo(Poi poi) {
    poiName = poi.name;
    poiNameView.setText(poi.name);
    // realId replaces contentId only when it is not empty; otherwise the id from the card or the
    // extras stays.
    if (!TextUtils.isEmpty(poi.realId)) {
      contentId = poi.realId;
    }
    if (poi.usersRating > 0 && ratingBar.getRating() == 0) {
      ratingBar.setRating(poi.usersRating);
    }
  }

  /**
   * Both success callbacks ignore their data; the caller gets only the result code.
   */
  @Override public void returnPublishedExperienceData(MapUserInfo userMapData, GetPoi getPoi) {
    setResult(RESULT_PUBLISHED);
    finish();
  }

  @Override public void returnPublishedSearchPoiExperience(GetPoi getPoi) {
    setResult(RESULT_PUBLISHED);
    finish();
  }

  @Override public void showError() {
    uploadExperienceButtonLayer.setStateNormal();
    Snackbar.make(rootView, R.string.ups_error, Snackbar.LENGTH_SHORT).show();
  }

  @Override public void showStoragePermissionDeniedMessage() {
    Snackbar.make(rootView, R.string.pois_rating_storage_denied, Snackbar.LENGTH_SHORT).show();
  }
}
