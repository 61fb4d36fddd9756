/*
 * Callback through which discover block views hand user interactions to their host; each method
 * carries only what its event needs, such as the PlaceItem for item clicks or the raw URL for
 * sponsored click-outs.
 */
package com.evsavel.app.base.callbacks;

import android.view.View;

import unnamed.ClickableArea;
import unnamed.PlaceItem;

/**
 * What the discover blocks report: a click on an item, on its save button, on a link in a block's
 * title, on a block's "more" (with the block id, title and subtitle texts and the two views to
 * animate) and on a sponsored click-out link.
 */
public interface DiscoverBlockItemClickListener {

    void onClick(PlaceItem placeItem);

    void onClickSave(View view, PlaceItem placeItem);

    void onClickTitleLink(ClickableArea clickableArea);

    void onClickMore(String text, String item, String country, View toolbarView, View contentView);

    void onClickOutClick(String clickUrl);
}
