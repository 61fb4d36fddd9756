/*
 * A horizontal strip of saved lists, laid out and behaving much like the trips strip. It inflates
 * the same layout, binds views, and shows eight placeholders until setContent supplies real items,
 * plus an optional trailing more tile. It adds in-place edits (removeList, addList, update, clear)
 * that act on the shared adapter. It also installs a fade-in item animator that blocks touches
 * during add animations. Row and header clicks are forwarded to the ProfileRiverListener set via
 * setProfileRiverListener, which must be non-null before any click.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverMoreViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.RiverAdapter;
import com.evsavel.app.features.profiles.new_profile.renderers.saved_lists.ProfileListsRiverRendererBuilder;
import unnamed.FadeInItemAnimator;
import unnamed.SimpleAnimationListener;
import unnamed.LeadingSpacingItemDecoration;
import unnamed.BitmapUtils;
import unnamed.ViewAnimationUtils2;
import com.pedrogomez.renderers.ListAdapteeCollection;

public class ProfileSavedListRiver extends RelativeLayout {
  @Bind(R.id.river_title) TextView riverTitle;
  @Bind(R.id.river_list) RecyclerView riverList;
  @Bind(R.id.view_profile_river_add) ImageView addButton;
  @Bind(R.id.view_profile_river_more) View moreButton;

  /**
   * Target of every forwarded click. It is null until setProfileRiverListener is called.
   */
  private ProfileRiverListener listener;
  /**
   * Trailing tile that setContent appends. It stays null until showMore.
   */
  private ProfileRiverMoreViewModel moreModel;

  private int total = 0;

  /**
   * Every callback is a no-op by default. The same type also carries row clicks from the renderers
   * back into this view.
   */
  public static abstract class ProfileRiverListener {
    public void onGridClick() {
    }

    public void onAddListClick() {
    }

    public void onListClick(ProfileRiverListViewModel trip) {
    }

    public void onListSettingsClick(ProfileRiverListViewModel trip) {
    }

    public void onMoreClick() {
    }
  }

  public ProfileSavedListRiver(Context context) {
    super(context);
    initView(context);
  }

  public ProfileSavedListRiver(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ProfileSavedListRiver(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public ProfileSavedListRiver(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  public void initView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Uses the same layout as the trips strip, so both share the ids the binder looks up.
    inflater.inflate(R.layout.view_profile_river_trips, this);
    ButterKnife.bind(this, this);

    setupRiverList();
  }

  private void setupRiverList() {
    List<ProfileRiverListViewModel> initiallist = Lists.newArrayList();
    ListAdapteeCollection<ProfileRiverListViewModel> collection = new ListAdapteeCollection<>(initiallist);

    // Rows use row_river_lists. Each relayed callback reads the listener field at click time, so
    // the listener may be set after construction.
    ProfileListsRiverRendererBuilder rendererBuilder =
        new ProfileListsRiverRendererBuilder(R.layout.row_river_lists, new ProfileRiverListener() {
          @Override
          public void onMoreClick() {
            listener.onMoreClick();
          }

          @Override
          public void onListClick(ProfileRiverListViewModel trip) {
            listener.onListClick(trip);
          }

          @Override
          public void onAddListClick() {
            listener.onAddListClick();
          }

          @Override
          public void onListSettingsClick(ProfileRiverListViewModel trip) {
            listener.onListSettingsClick(trip);
          }
        });

    RiverAdapter<ProfileRiverListViewModel> riverAdapter =
        new RiverAdapter<>(rendererBuilder, collection);
    // Cleared here but replaced by the FadeInItemAnimator before the adapter is attached.
    riverList.setItemAnimator(null);
    riverList.setHasFixedSize(false);
    riverList.setNestedScrollingEnabled(false);
    riverList.setLayoutManager(createLayoutManager());
    riverList.addItemDecoration(
        new LeadingSpacingItemDecoration(BitmapUtils.dpToPx(riverList.getContext(), 8), true));

    // Swallow touches on the list while an item animation is running
    FadeInItemAnimator itemAnimator = new FadeInItemAnimator();
    // Returning false in onAnimationEnd hands touches back to the list's normal handling.
    itemAnimator.setAddListener(new SimpleAnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
        riverList.setOnTouchListener((v, e) -> true);
      }

      @Override public void onAnimationEnd(Animation animation) {
        riverList.setOnTouchListener((v, e) -> false);
      }
    });
    riverList.setItemAnimator(itemAnimator);
    riverList.setAdapter(riverAdapter);

    // Show loading placeholders until the real content arrives
    List<ProfileRiverListViewModel> placeholder = createPlaceholders(8);

    // moreModel is still null here, so only the eight placeholders appear.
    setContent(placeholder);
    riverList.setHorizontalScrollBarEnabled(false);
  }

  private List<ProfileRiverListViewModel> createPlaceholders(int count) {
    List<ProfileRiverListViewModel> placeholder = new ArrayList<>();

    for (int i = 0; i < count; i++) {
      ProfileRiverListViewModel element = new ProfileRiverListViewModel();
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
   * Clears, adds the new items at index 0, then appends moreModel if present. For example, 3 lists
   * after showMore give 4 items. The full refresh means the add animator does not run per item.
   * The view is then faded in with argument 300.
   */
  public void setContent(List<ProfileRiverListViewModel> content) {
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
   * The unchecked cast lets list models and the more tile share one adapter. It assumes
   * setupRiverList installed a RiverAdapter.
   */
  @SuppressWarnings("unchecked")
  private RiverAdapter<ProfileRiverViewModel> getAdapter() {
    return (RiverAdapter<ProfileRiverViewModel>) riverList.getAdapter();
  }

  public void setProfileRiverListener(ProfileRiverListener listener) {
    this.listener = listener;
  }

  /**
   * The more button reports onGridClick. The title, once showMore is called, reports onMoreClick.
   */
  @OnClick(R.id.view_profile_river_more) public void onMoreClick() {
    this.listener.onGridClick();
  }

  @OnClick(R.id.view_profile_river_add) public void onAddClick() {
    this.listener.onAddListClick();
  }

  /**
   * Hides only the header more button and leaves the list items unchanged.
   */
  public void setEmpty() {
    moreButton.setVisibility(View.GONE);
  }

  /**
   * Creates the more tile with type 0 and shows the more button. The tile is only added on the
   * next setContent.
   */
  public void showMore(String text) {
    moreModel = new ProfileRiverMoreViewModel(text);
    moreModel.type = 0;
    moreButton.setVisibility(View.VISIBLE);
    riverTitle.setOnClickListener(v -> this.listener.onMoreClick());
  }

  /**
   * Removes the model and then redraws every row with notifyDataSetChanged, not a single-item
   * removal.
   */
  public void removeList(ProfileRiverListViewModel list) {
    RiverAdapter<ProfileRiverViewModel> adapter = getAdapter();

    adapter.remove(list);
    adapter.notifyDataSetChanged();
  }

  /**
   * The index counts every adapter item, including placeholders and the more tile. Index 0 puts
   * the list ahead of all existing items.
   */
  public void addList(ProfileRiverListViewModel list, int index) {
    RiverAdapter<ProfileRiverViewModel> adapter = getAdapter();

    adapter.insert(list, index);
    adapter.notifyDataSetChanged();
  }

  /**
   * The position is used only as a presence check. A model that is not found (index below 0)
   * triggers nothing. A model that is found redraws every row, not just its own.
   */
  public void update(ProfileRiverListViewModel list) {
    RiverAdapter<ProfileRiverViewModel> adapter = getAdapter();

    int currentPosition = adapter.indexOf(list);

    if (currentPosition >= 0) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * The count is read before clear, so the range passed covers every item that was removed.
   */
  public void clear() {
    RiverAdapter<ProfileRiverViewModel> adapter = getAdapter();

    int count = adapter.getItemCount();
    adapter.clear();
    // With eight placeholders plus the more tile, count is 9 and positions 0 to 8 are reported
    // removed.
    adapter.notifyItemRangeRemoved(0, count);
  }

  public void showAdd() {
    addButton.setVisibility(View.VISIBLE);
  }

  public int getTotal() {
    return total;
  }

  /**
   * Integer.valueOf throws NumberFormatException on non-numeric or null text, and the previous
   * total then stays.
   */
  public void setTotal(String total) {
    this.total = Integer.valueOf(total);
  }
}
