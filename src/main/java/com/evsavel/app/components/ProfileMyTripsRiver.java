/*
 * A horizontal strip of trip cards with a title, plus optional add and more buttons. Construction
 * inflates the layout and binds the views, then fills a RecyclerView with eight loading
 * placeholders. setContent later replaces every item and appends a trailing "more" tile once
 * showMore has run. Clicks from the header buttons and from rows rendered by
 * ProfileMyTripsRendererBuilder are all forwarded to the ProfileRiverListener given to
 * setProfileRiverListener. That listener must be set before any click arrives, because forwarding
 * dereferences it directly.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.ProfileRiverMoreViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.RiverAdapter;
import unnamed.ProfileMyTripsRendererBuilder;
import unnamed.LeadingSpacingItemDecoration;
import unnamed.BitmapUtils;
import unnamed.ViewAnimationUtils2;
import com.pedrogomez.renderers.ListAdapteeCollection;

public class ProfileMyTripsRiver extends RelativeLayout {
  @Bind(R.id.river_title) TextView riverTitle;
  @Bind(R.id.view_profile_river_add) View addButton;
  @Bind(R.id.view_profile_river_more) View moreButton;
  @Bind(R.id.river_list) RecyclerView riverList;

  /**
   * Target of every forwarded click. It stays null until setProfileRiverListener is called.
   */
  private ProfileRiverListener listener;
  /**
   * Trailing tile that setContent appends after the items. It stays null until showMore.
   */
  private ProfileRiverMoreViewModel moreModel;

  /**
   * Boxed value parsed in setTotal and unboxed by getTotal. It starts at 0.
   */
  private Integer total = 0;

  /**
   * Every callback defaults to a no-op, so callers override only what they need. The same type is
   * reused internally to relay row clicks from the renderers back to this view.
   */
  public static abstract class ProfileRiverListener {
    public void onGridClick() {
    }

    public void onAddClick() {
    }

    public void onTripClick(ProfileRiverTripViewModel trip) {
    }

    public void onMoreClick() {
    }
  }

  public ProfileMyTripsRiver(Context context) {
    super(context);
    initView(context);
  }

  public ProfileMyTripsRiver(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ProfileMyTripsRiver(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public ProfileMyTripsRiver(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  /**
   * Inflates straight into this layout, then binds, then builds the list. setupRiverList needs
   * riverList, which stays null until ButterKnife.bind has run, so this order is required.
   */
  public void initView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_profile_river_trips, this);
    ButterKnife.bind(this, this);

    setupRiverList();
  }

  private void setupRiverList() {
    List<ProfileRiverTripViewModel> initiallist = Lists.newArrayList();
    ListAdapteeCollection<ProfileRiverTripViewModel> collection = new ListAdapteeCollection<>(initiallist);

    // The inner listener reads the listener field at click time, so setProfileRiverListener may
    // safely be called after setup. Only trip and more clicks are relayed from rows.
    ProfileMyTripsRendererBuilder rendererBuilder =
        new ProfileMyTripsRendererBuilder(new ProfileRiverListener() {
          @Override
          public void onTripClick(ProfileRiverTripViewModel trip) {
            listener.onTripClick(trip);
          }

          @Override
          public void onMoreClick() {
            listener.onMoreClick();
          }
        });

    RiverAdapter<ProfileRiverTripViewModel> riverAdapter =
        new RiverAdapter<>(rendererBuilder, collection);
    // Without an item animator, notifyDataSetChanged redraws rows with no add or remove
    // animations.
    riverList.setItemAnimator(null);
    riverList.setHasFixedSize(false);
    // Nested scrolling is turned off, so this horizontal list does not join an enclosing parent's
    // nested scrolling.
    riverList.setNestedScrollingEnabled(false);
    riverList.setLayoutManager(createLayoutManager());
    riverList.addItemDecoration(
        new LeadingSpacingItemDecoration(BitmapUtils.dpToPx(riverList.getContext(), 8), true));
    riverList.setAdapter(riverAdapter);

    // Show loading placeholders until the real content arrives
    List<ProfileRiverTripViewModel> placeholder = createPlaceholders(8);

    // At this point moreModel is still null, so exactly the eight placeholders are shown.
    setContent(placeholder);
    riverList.setHorizontalScrollBarEnabled(false);
  }

  /**
   * Builds count fresh view models, each typed TYPE_LOAD. A count of 8 gives eight distinct
   * objects.
   */
  private List<ProfileRiverTripViewModel> createPlaceholders(int count) {
    List<ProfileRiverTripViewModel> placeholder = new ArrayList<>();

    for (int i = 0; i < count; i++) {
      ProfileRiverTripViewModel element = new ProfileRiverTripViewModel();
      element.type = ProfileRiverViewModel.TYPE_LOAD;

      placeholder.add(element);
    }

    return placeholder;
  }

  @NonNull private LinearLayoutManager createLayoutManager() {
    return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
  }

  public String getTitle() {
    return riverTitle.getText().toString();
  }

  public void setTitle(String title) {
    riverTitle.setText(title);
  }

  /**
   * Replaces the entire contents: clear, add the new list at index 0, then append moreModel if
   * showMore was called. For example, 5 trips give 6 items. Every call ends with a full
   * notifyDataSetChanged and a fadeIn of this whole view with argument 300.
   */
  public void setContent(List<ProfileRiverTripViewModel> content) {
    RiverAdapter<ProfileRiverViewModel> adapter = getAdapter();

    adapter.clear();
    adapter.addAll(content, 0);

    if (moreModel != null) {
      adapter.add(moreModel);
    }

    adapter.notifyDataSetChanged();
    ViewAnimationUtils2.fadeIn(this, 300);
  }

  /**
   * The unchecked cast widens the element type so trips and the more tile share one adapter. It
   * relies on setupRiverList having installed a RiverAdapter.
   */
  @SuppressWarnings("unchecked")
  private RiverAdapter<ProfileRiverViewModel> getAdapter() {
    return (RiverAdapter<ProfileRiverViewModel>) riverList.getAdapter();
  }

  public void setProfileRiverListener(ProfileRiverListener listener) {
    this.listener = listener;
  }

  /**
   * The more button reports onGridClick, not onMoreClick. After showMore, taps on the title are
   * what report onMoreClick.
   */
  @OnClick(R.id.view_profile_river_more) public void onMoreClick() {
    this.listener.onGridClick();
  }

  @OnClick(R.id.view_profile_river_add) public void onAddClick() {
    this.listener.onAddClick();
  }

  public void onTripClick(ProfileRiverTripViewModel model) {
    this.listener.onTripClick(model);
  }

  /**
   * Builds the more tile with type 0 and reveals the header more button. The tile only enters the
   * list on the next setContent, not in the items already shown.
   */
  public void showMore(String text) {
    moreModel = new ProfileRiverMoreViewModel(text);
    moreModel.type = 0;
    moreButton.setVisibility(View.VISIBLE);
    riverTitle.setOnClickListener(v -> this.listener.onMoreClick());
  }

  public View getTitleView() {
    return riverTitle;
  }

  public void showAdd() {
    addButton.setVisibility(View.VISIBLE);
  }

  public int getTotal() {
    return total;
  }

  /**
   * Integer.valueOf throws NumberFormatException for text such as "12a" or null. In that case the
   * old total is left unchanged.
   */
  public void setTotal(String total) {
    this.total = Integer.valueOf(total);
  }
}
