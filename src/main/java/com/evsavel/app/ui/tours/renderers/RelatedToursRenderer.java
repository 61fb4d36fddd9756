/*
 * Drives a horizontal strip of related tours inside an existing view. setup binds and configures
 * the RecyclerView. render then either fills the list from mini tour models or hides the whole
 * view when there are none. setup must run before render, because render uses both list and
 * rootView.
 */
package com.evsavel.app.ui.tours.renderers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.List;

import javax.inject.Inject;

import com.pedrogomez.renderers.RVRendererAdapter;
import unnamed.LeadingSpacingItemDecoration;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.StringArrayUtils;
import unnamed.TourMiniRendererBuilder;

public final class RelatedToursRenderer {

  @Bind(R.id.list) public RecyclerView list;

  @Inject public RelatedToursRenderer() {
  }

  private View rootView;
  private TourClickListener listener;

  public final RecyclerView getList() {
    return list;
  }

  public final void setList(RecyclerView list) {
    this.list = list;
  }

  public final void setup(View view) {
    // The view is kept so that render can hide the whole section, not just the list.
    this.rootView = view;
    ButterKnife.bind(this, view);

    // Items are laid out left to right in a horizontal row that is not reversed.
    list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
    // getDimension returns pixels as a float, and the cast truncates it, so 16.75 becomes 16.
    final int firstSpacing = (int) list.getContext().getResources().getDimension(R.dimen.plan_detail_list_horizontal_padding);
    list.addItemDecoration(new LeadingSpacingItemDecoration(firstSpacing, true));
    list.setHasFixedSize(true);
    // With nested scrolling off, the strip does not hand its scrolling to an enclosing scrolling
    // parent.
    list.setNestedScrollingEnabled(false);

    LinearSnapHelper helper = new LinearSnapHelper();
    // After a fling, the snap helper settles the list so that an item lines up instead of stopping
    // midway.
    helper.attachToRecyclerView(list);
  }

  public final void render(final List<TourMiniViewModel> tours, final TourClickListener tourClickListener) {
    if (StringArrayUtils.isNotEmpty(tours)) {
      this.listener = tourClickListener;
      // Each call sets a new adapter and replaces the previous one. Each row gets the stored
      // listener through the builder.
      list.setAdapter(new RVRendererAdapter<>(new TourMiniRendererBuilder(listener, false), new ListAdapteeCollection<>(tours)));
    } else {
      // Nothing here makes the view visible again, so a later render with tours leaves it hidden.
      rootView.setVisibility(View.GONE);
    }
  }
}
