/*
 * Draws a discover block of tours from a PlaceDetail. inflate builds the views once and sets up an
 * empty horizontal card adapter. setUpView wires the "more" area, and render refills the adapter
 * from the current content each time the renderer is reused. A null section shows as empty text.
 */
package com.evsavel.app.ui.discover.renderers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.google.common.collect.Lists;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;

import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import unnamed.DiscoverCardRendererBuilder;
import unnamed.PlaceDetail;
import unnamed.PlaceItem;
import unnamed.PlaceSection;

/**
 * Discover block of tours: its title and subtitle over a horizontal row of tour cards; the title
 * area opens the whole list ("more").
 */
public class ToursRiverRenderer extends Renderer<PlaceDetail> {

  /**
   * Must be set before inflate runs. Cards get the listener that exists when the adapter is built,
   * while the more area reads this field on each click.
   */
  private DiscoverBlockItemClickListener clickListener;
  private TextView title;
  private TextView subtitle;
  private RecyclerView riverRecycler;

  public void setClickListener(DiscoverBlockItemClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.discover_block_poi_river, parent, false);
    title = (TextView) view.findViewById(R.id.poi_river_title);
    subtitle = (TextView) view.findViewById(R.id.poi_river_subtitle);
    riverRecycler = (RecyclerView) view.findViewById(R.id.poi_river_recycler);
    riverRecycler.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
    // Scrolling is turned off for the nested recycler, which only scrolls sideways within the
    // block.
    riverRecycler.setNestedScrollingEnabled(false);
    // Starts empty; render fills it.
    riverRecycler.setAdapter(new RVRendererAdapter<PlaceItem>(new DiscoverCardRendererBuilder(clickListener),
        new ListAdapteeCollection<PlaceItem>(Lists.<PlaceItem>newArrayList())));
    return view;
  }

  @Override protected void setUpView(View rootView) {
    rootView.findViewById(R.id.more_clickable_area).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Reads the content at click time, so a recycled view reports the block it currently
        // shows. The title and subtitle views are passed along as well.
        PlaceDetail content = getContent();
        clickListener.onClickMore(content.getTitle(), textOf(content.getPrimarySection()),
            textOf(content.getSecondarySection()), title, subtitle);
      }
    });
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override public void render() {
    PlaceDetail content = getContent();
    title.setText(textOf(content.getPrimarySection()));
    subtitle.setText(textOf(content.getSecondarySection()));
    @SuppressWarnings("unchecked")
    RVRendererAdapter<PlaceItem> adapter = (RVRendererAdapter<PlaceItem>) riverRecycler.getAdapter();
    // The items are replaced, not merged, so no cards from the previous block remain.
    adapter.clear();
    adapter.addAll(content.getItems());
    adapter.notifyDataSetChanged();
  }

  private static String textOf(PlaceSection section) {
    return section != null ? section.getTitle() : "";
  }
}
