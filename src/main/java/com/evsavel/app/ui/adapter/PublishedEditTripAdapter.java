/*
 * Lays out a published trip for editing as a RecyclerView list: a header card for the trip, one
 * card per poi, then a footer. getItemViewType gives a negative type for the header and footer and
 * the poi's picture count otherwise. onCreateViewHolder builds the matching holder from that type,
 * and onBindViewHolder fills it from albumTrip, which is held by EditTripAdapter. Header and
 * footer holders are also kept in inherited fields when created.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.ui.adapter.holder.EditTripHeaderHolder;
import com.evsavel.app.ui.adapter.holder.EditTripPublishedFooterHolder;
import com.evsavel.app.ui.adapter.holder.EditTripViewHolder;

import javax.inject.Inject;
import javax.inject.Named;
import com.evsavel.app.ui.adapter.EditTripAdapter;
import unnamed.LayoutInflaterHelper;
import com.evsavel.app.R;

/**
 * Rows are a header, one row per poi, then a footer, so the count is pois plus two.
 */
public class PublishedEditTripAdapter extends EditTripAdapter {

  LayoutInflaterHelper viewFactory;

  @Inject public PublishedEditTripAdapter(@Named("ApplicationContext") Context context) {
    // The inflater comes from the injected application context rather than the parent's context,
    // and the poi views it makes are chosen by the picture count passed as view type.
    viewFactory = new LayoutInflaterHelper(LayoutInflater.from(context));
  }

  // View type -1 is the header, -2 the footer; other types are the picture count of a poi.
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == -1) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_edittrip_published_header, parent, false);
      // The new holder is also kept in the inherited header field, replacing any holder created
      // before.
      header = new EditTripHeaderHolder(view, listener, albumTrip, imageLoader);
      return header;
    } else if (viewType == -2) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_edittrip_published_footer, parent, false);
      // The footer holder is stored in the inherited headerListener field.
      headerListener = new EditTripPublishedFooterHolder(view, listener);
      return headerListener;
    } else {
      // Here viewType is a picture count: a poi with three pictures gives type 3, so createView(3)
      // builds its layout.
      View view = viewFactory.createView(viewType);
      return new EditTripViewHolder(view, listener);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == -1) {
      EditTripHeaderHolder header = (EditTripHeaderHolder) holder;
      // The header is rebound from albumTrip on every bind, so it shows the trip as it is at bind
      // time.
      header.bindTrip(albumTrip);
    } else if (holder.getItemViewType() == -2) {
      ((EditTripPublishedFooterHolder) holder).bindFooter(highlighted,
          R.string.edittrip_new_poi_unpublished_message);
    } else {
      // Position 0 is the header, so poi rows are offset by one: position 3 shows pois index 2.
      PoiTrip poi = albumTrip.pois.get(position - 1);
      EditTripViewHolder trip = (EditTripViewHolder) holder;
      // The hint cycles through three placeholders by position: positions 1, 2, 3, 4 use indices
      // 1, 2, 0, 1.
      trip.experienceText.setHint(placeholderIds[position % 3]);
      trip.cardTitle.setText(poi.poiName);
      // TextUtils.isEmpty treats a null and an empty name alike, so both get the change-title
      // text.
      if (TextUtils.isEmpty(poi.poiName)) {
        trip.changeText.setText(R.string.about_me_dialog_change_title);
      } else {
        trip.changeText.setText(R.string.edittrip_experience_hint);
      }
      // The count is read once and passed to bindPicturesCount; bindImages reads the poi itself.
      int pictureCount = poi.pictures.size();
      bindChangeText((EditTripViewHolder) holder);
      bindPicturesCount(trip, pictureCount);
      bindImages(trip, poi);
      bindExperience(trip, poi);
    }
  }

  /**
   * Header and footer use negative types so they cannot collide with a picture count, which is
   * never negative.
   */
  @Override public int getItemViewType(int position) {
    if (position == 0) return -1;
    // Checked after position 0, so with no pois position 1 is the footer and never reaches the poi
    // lookup.
    if (position == getItemCount() - 1) return -2;
    // Poi rows are typed by picture count, so rows with the same count share recycled views from
    // the same layout.
    return albumTrip.pois.get(position - 1).pictures.size();
  }

  @Override public int getItemCount() {
    // The two extra rows are the header and footer, so a trip with no pois still shows two rows,
    // at positions 0 and 1.
    return albumTrip.pois.size() + 2;
  }
}
