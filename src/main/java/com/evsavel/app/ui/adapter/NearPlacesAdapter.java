/*
 * Feeds a RecyclerView from a list of home-stream elements, showing each as a place card or as a
 * location or storage permission card. The element's type string sets the view type, and
 * onCreateViewHolder uses that to choose the layout and holder. Only place cards get per-item data
 * bound. Taps reach the PlacesCardListener given to setElements through the inner holders, which
 * read the adapter's shared element list and listener.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.HomeStreamElement;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;

public class NearPlacesAdapter extends RecyclerView.Adapter {

  /**
   * Callback for card taps. The place callback gets the tapped element's fields plus the image
   * view and the title view.
   */
  public interface PlacesCardListener {
    void onNearPlaceClick(View view, String id, String type, String name,
        String imageHashcode, View sharedElement);

    void onLocationPermissionsClick();

    void onStoragePermissionsClick();
  }

  /**
   * Set by field injection before any row is bound. onBindViewHolder uses it for every place card.
   */
  @Inject ImageLoader imageloader;
  private PlacesCardListener listener;
  /**
   * Starts empty so getItemCount returns 0 safely. After setElements it refers to the caller's own
   * list object.
   */
  private ArrayList<HomeStreamElement> elements = new ArrayList<>();

  @Inject public NearPlacesAdapter() {
  }

  /**
   * Replaces the list and the listener together. No change notification is sent, so the rows
   * update only once the adapter is notified.
   */
  public void setElements(ArrayList<HomeStreamElement> elements, PlacesCardListener listener) {
    this.elements = elements;
    this.listener = listener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.near_places_card, parent, false);
    // 5 and 6 come from resolveItemType for "spc" and "lpc" elements. Every other value gets the
    // place-card holder.
    if (viewType == 5) {
      View storageView =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.near_share_storage_permissions_card, parent, false);
      return new StoragePermissionsCardViewHolder(storageView);
    } else if (viewType == 6) {
      View locationView =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.near_permissions_card, parent, false);
      return new LocationPermissionsCardViewHolder(locationView);
    } else {
      return new NearPlacesViewHolder(view);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // Permission cards carry no per-item data, so only type 7 rows are filled in.
    if (getItemViewType(position) == 7) {
      NearPlacesViewHolder nearPlacesViewHolder = (NearPlacesViewHolder) holder;
      Context context = nearPlacesViewHolder.imageView.getContext();
      HomeStreamElement element = elements.get(position);
      // A 500 by 500 cropped URL is built from the element's hash code. It is then loaded at
      // medium size and cropped into the view.
      String imageUrl =
          ImageUtils.buildCroppedUrlFromId(elements.get(position).getImageHashcode(), 500,
              500);
      imageloader.withContext(context)
          .load(imageUrl)
          .resize(ImageLoader.Size.MEDIUM)
          .setScaleType(ImageLoader.ScaleType.CROP)
          .into(nearPlacesViewHolder.imageView);
      nearPlacesViewHolder.titleTextView.setText(element.getName());
      // A null or empty category is hidden with GONE rather than left empty. This stops a recycled
      // holder from keeping the previous category or its space.
      if (!TextUtils.isEmpty(elements.get(position).getCategory())) {
        nearPlacesViewHolder.category.setVisibility(View.VISIBLE);
        nearPlacesViewHolder.category.setText(elements.get(position).getCategory());
      } else {
        nearPlacesViewHolder.category.setVisibility(View.GONE);
      }
    }
  }

  @Override public int getItemViewType(int position) {
    return resolveItemType(position);
  }

  /**
   * Maps an element's type to a view type: "lpc" gives 6 (location card), "spc" gives 5 (storage
   * card), anything else gives 7 (place card). The comparison is by value, so any type string
   * with the same characters as the literal matches.
   */
  private int resolveItemType(int position) {
    if ("lpc".equals(elements.get(position).getType())) {
      return 6;
    } else if ("spc".equals(elements.get(position).getType())) {
      return 5;
    } else {
      return 7;
    }
  }

  /**
   * Before setElements is called, the list is empty and the adapter reports 0 rows.
   */
  @Override public int getItemCount() {
    return elements.size();
  }

  public class NearPlacesViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.near_place_title) TextView titleTextView;
    @Bind(R.id.category) TextView category;
    @Bind(R.id.near_place_image) ImageView imageView;

    public NearPlacesViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.card_view) public void click(View view) {
      // getAdapterPosition returns the row's current index, so the element read here is the one
      // this card now shows.
      HomeStreamElement element = elements.get(getAdapterPosition());
      // The image view goes in the view argument and the title view in sharedElement.
      listener.onNearPlaceClick(imageView, element.getId(), element.getType(), element.getName(),
          element.getImageHashcode(), titleTextView);
    }
  }

  public class LocationPermissionsCardViewHolder extends RecyclerView.ViewHolder {
    public LocationPermissionsCardViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * The permission cards only report which card was tapped. No element data is passed.
     */
    @OnClick(R.id.card_view) public void click(View view) {
      listener.onLocationPermissionsClick();
    }
  }

  public class StoragePermissionsCardViewHolder extends RecyclerView.ViewHolder {
    public StoragePermissionsCardViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.card_view) public void click(View view) {
      listener.onStoragePermissionsClick();
    }
  }
}
