/*
 * Asks PoiGalleryGridPresenter for pictures, either of a place or of a destination (with the place
 * id as well), and shows them in a three-column grid through the injected PoiPicturesGridAdapter.
 * The presenter answers with showPictures or showError, and both hide the progress view. The
 * adapter reports taps to onItemClick, which gives the presenter the picture's id, its position
 * and the ids, so the gallery detail opens at that picture. The last loaded list is kept for those
 * taps.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.poigallery.grid.PoiGalleryGridActivityModule;
import com.evsavel.app.features.poigallery.grid.PoiGalleryGridPresenter;
import com.evsavel.app.features.poigallery.grid.PoiGalleryGridView;
import com.evsavel.app.model.PicturesList;
import com.evsavel.app.ui.adapter.PoiPicturesGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import unnamed.ItemClickListener;

/**
 * The grid of a place's pictures (or a destination's, when opened from one); a picture opens the
 * gallery detail at its position.
 */
public class PoiGalleryGridActivity extends BaseActivity implements PoiGalleryGridView, ItemClickListener {

  @Inject UserAccountsRepository accounts;

  private PoiGalleryGridPresenter presenter;
  @Inject PoiPicturesGridAdapter adapter;
  /**
   * The last list from showPictures; null until the first answer, and taps are ignored while it is
   * null.
   */
  private PicturesList pictures;
  private String poiId;
  private String destinationId;
  private boolean fromDestination;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_poi_gallery_grid);
    Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    // Empty strings as defaults mean the presenter never receives a null id from these extras.
    poiId = extras.getString("poi_id", "");
    destinationId = extras.getString("destination_id", "");
    fromDestination = extras.getBoolean("is_from_destination", false);
    ((TextView) findViewById(R.id.poiGalleryTitle)).setText(extras.getString("poi_name", ""));

    RecyclerView grid = (RecyclerView) findViewById(R.id.poiGalleryGrid);
    grid.setLayoutManager(new GridLayoutManager(this, 3));
    // The listener is set now, before the adapter is attached to the grid in showPictures.
    adapter.setListener(this);

    presenter = getActivityObjectGraph().get(PoiGalleryGridPresenter.class);
    presenter.attachView(this);
    // A logged-out user is passed as an empty id.
    String userId = accounts.isUserLogged() ? accounts.getUserId() : "";
    if (fromDestination) {
      presenter.loadDestinationPictures(destinationId, poiId, userId);
    } else {
      presenter.loadPoiPictures(poiId, userId);
    }
  }

  @Override protected void onDestroy() {
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new PoiGalleryGridActivityModule()));
  }

  @Override public void showPictures(PicturesList picturesList) {
    pictures = picturesList;
    findViewById(R.id.poiGalleryProgress).setVisibility(View.GONE);
    adapter.setPictures(picturesList);
    // The adapter counts its pictures, so the grid gets it once they are there.
    RecyclerView grid = (RecyclerView) findViewById(R.id.poiGalleryGrid);
    // The adapter is attached only once; later results reuse it and are refreshed by
    // notifyDataSetChanged below.
    if (grid.getAdapter() == null) {
      grid.setAdapter(adapter);
    }
    adapter.notifyDataSetChanged();
  }

  @Override public void showError(int errorCode) {
    findViewById(R.id.poiGalleryProgress).setVisibility(View.GONE);
    Toast.makeText(this, R.string.gallery_error, Toast.LENGTH_SHORT).show();
  }

  @Override public void onItemClick(int position, View view) {
    // Taps outside the current list are ignored; with 5 pictures, position 5 fails the check.
    if (pictures != null && position >= 0 && position < pictures.pictures.size()) {
      presenter.navigateWithPhoto(pictures.pictures.get(position).id, poiId, position, destinationId,
          fromDestination);
    }
  }
}
