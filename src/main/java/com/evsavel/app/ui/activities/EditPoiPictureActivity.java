/*
 * Activity that builds one EditPoiPictureFragment per Picture from the intent, each a fresh
 * provider instance given the picture's available path, puts them in a ViewPager through the
 * injected adapter and opens at the intent's position. The presenter comes from the activity
 * object graph, is attached to this view and given the pictures; the three buttons hand it the
 * path of the page on screen, and onDestroy detaches it.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.poipicture.EditPoiPictureActivityModule;
import com.evsavel.app.features.poipicture.EditPoiPicturePresenter;
import com.evsavel.app.features.poipicture.EditPoiPictureView;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.evsavel.app.ui.fragments.EditPoiPictureFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The pictures of a place in a trip, one a page, from the router's "pictures" at "position"; the
 * picture shown can be used, replaced or removed, which the presenter returns to the caller.
 */
public class EditPoiPictureActivity extends BaseActivity implements EditPoiPictureView {

  @Inject SimpleFragmentPagerAdapter adapter;
  /** Each picture's page, injected (its image loader). */
  @Inject Provider<EditPoiPictureFragment> pictureFragments;
  private EditPoiPicturePresenter presenter;
  /**
   * Paths in pager order, index for index with the adapter's fragments, so currentUrl can read the
   * shown page's path.
   */
  private final ArrayList<String> urls = new ArrayList<>();
  private ViewPager pager;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_poi_picture);
    ArrayList<Picture> pictures = getIntent().getParcelableArrayListExtra("pictures");
    // A missing extra becomes an empty list, so the pager has no pages and the presenter gets an
    // empty list.
    if (pictures == null) {
      pictures = new ArrayList<>();
    }
    for (Picture picture : pictures) {
      String url = picture.getAvailablePath();
      urls.add(url);
      EditPoiPictureFragment fragment = pictureFragments.get();
      fragment.setPhotoUrl(url);
      adapter.addFragment(fragment);
    }
    pager = (ViewPager) findViewById(R.id.editPicturePager);
    pager.setAdapter(adapter);
    pager.setCurrentItem(getIntent().getIntExtra("position", 0));

    presenter = getActivityObjectGraph().get(EditPoiPicturePresenter.class);
    presenter.attachView(this);
    presenter.setPictures(pictures);
    findViewById(R.id.editPictureChoose).setOnClickListener(v -> presenter.openPicture(currentUrl()));
    findViewById(R.id.editPictureReplace).setOnClickListener(v -> presenter.openPoiDetail(currentUrl()));
    findViewById(R.id.editPictureRemove).setOnClickListener(v -> presenter.openUserProfile(currentUrl()));
  }

  private String currentUrl() {
    int position = pager.getCurrentItem();
    // Guards an index past the list, as with no pictures, where position 0 has no entry and the
    // presenter gets "".
    return position < urls.size() ? urls.get(position) : "";
  }

  @Override protected void onDestroy() {
    // The presenter stays null if onCreate stopped before assigning it.
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new EditPoiPictureActivityModule(getSupportFragmentManager())));
  }
}
