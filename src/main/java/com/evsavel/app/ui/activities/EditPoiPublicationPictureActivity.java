/*
 * Shows a place's pictures one per page and lets the user star or delete the page on screen, or
 * finish. The activity only builds the pages and passes on the pager's current index.
 * EditPoiPublicationPicturePresenter decides each action and calls back onPictureStarred,
 * onPictureDeleted or showSnackBarWithInfoMessage. The intent carries "pictures" (URLs in page
 * order), "position" (the first page shown) and "starred_picture". The pages and the presenter's
 * list are built from the same list, so a page index names the same picture on both sides, and a
 * deletion must keep them in step.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.upload_poi.EditPoiPublicationPictureActivityModule;
import com.evsavel.app.features.upload_poi.EditPoiPublicationPicturePresenter;
import com.evsavel.app.features.upload_poi.EditPoiPublicationPictureView;
import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.evsavel.app.ui.fragments.EditPoiPictureFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The pictures of a place being published, one a page: one can be made the cover or removed, and
 * "done" returns the list with the page shown.
 */
public class EditPoiPublicationPictureActivity extends BaseActivity implements EditPoiPublicationPictureView {

  private EditPoiPublicationPicturePresenter presenter;
  @Inject SimpleFragmentPagerAdapter adapter;
  /** Each picture's page, injected (its image loader). */
  @Inject Provider<EditPoiPictureFragment> pictureFragments;
  private ViewPager pager;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_poi_publication_picture);
    // A missing extra becomes an empty list, so there are no pages and the presenter gets an empty
    // list rather than null.
    ArrayList<String> pictures = getIntent().getStringArrayListExtra("pictures");
    if (pictures == null) {
      pictures = new ArrayList<>();
    }
    for (String url : pictures) {
      // The provider is asked for one page per URL, and pages are added in list order, so page i
      // shows pictures.get(i).
      EditPoiPictureFragment fragment = pictureFragments.get();
      fragment.setPhotoUrl(url);
      adapter.addFragment(fragment);
    }
    pager = (ViewPager) findViewById(R.id.editPublicationPager);
    pager.setAdapter(adapter);
    // Without a "position" extra the first page is shown.
    pager.setCurrentItem(getIntent().getIntExtra("position", 0));

    presenter = getActivityObjectGraph().get(EditPoiPublicationPicturePresenter.class);
    // The view is attached before setPictures and before any click can happen, so callbacks that
    // these calls trigger reach this activity.
    presenter.attachView(this);
    presenter.setPictures(pictures, getIntent().getStringExtra("starred_picture"));
    // Each button reads the page on screen at click time instead of storing it, so it always acts
    // on the picture currently shown.
    findViewById(R.id.editPublicationStar).setOnClickListener(v -> presenter.starPicture(pager.getCurrentItem()));
    findViewById(R.id.editPublicationDelete).setOnClickListener(v -> presenter.deletePicture(pager.getCurrentItem()));
    findViewById(R.id.editPublicationDone).setOnClickListener(v -> presenter.openPicture(pager.getCurrentItem()));
  }

  @Override protected void onDestroy() {
    // The presenter is null if onCreate did not get as far as fetching it.
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new EditPoiPublicationPictureActivityModule(getSupportFragmentManager())));
  }

  @Override public void showSnackBarWithInfoMessage() {
    Snackbar.make(pager, R.string.edit_picture_keep_one, Snackbar.LENGTH_SHORT).show();
  }

  @Override public void onPictureStarred(int position) {
    Snackbar.make(pager, R.string.edit_picture_cover_done, Snackbar.LENGTH_SHORT).show();
  }

  @Override public void onPictureDeleted(int position) {
    // Drops the page at the same index the Delete button passed to the presenter, so pages stay
    // aligned with the presenter's list.
    adapter.removeFragment(position);
  }
}
