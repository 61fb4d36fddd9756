/*
 * Renders one rating string as a list row. inflate builds the row from its layout without
 * attaching it to the parent, which is left to the list, and each call to render writes the row's
 * content into its ratingText view.
 */
package com.evsavel.app.ui.hotels_search.detail.sections.ratings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;

import com.evsavel.app.base.renderers.AbstractRenderer;

/** One score line of a reviewer type's ratings. */
public final class RatingItemRenderer extends AbstractRenderer<String> {

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.row_hotel_rating_item, parent, false);
    }

    @Override
    public void render() {
        ((TextView) getRootView().findViewById(R.id.ratingText)).setText(getContent());
    }
}
