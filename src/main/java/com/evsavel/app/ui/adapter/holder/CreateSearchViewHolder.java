/*
 * Shows a search row that holds only a title taken from the element. On a row click it passes the
 * adapter position, the clicked view and the title view to the tracker inherited from the base
 * holder, if there is one.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.SearcherElement;

import unnamed.ExperienceTracker;
import com.evsavel.app.utils.ImageLoader;
import unnamed.SearcherElementHolder;

public class CreateSearchViewHolder extends SearcherElementHolder {

    @Bind(R.id.title) TextView title;

    public CreateSearchViewHolder(ImageLoader imageLoader, ExperienceTracker tracker, View v) {
        super(imageLoader, tracker, v);
    }

    @Override
    public void bind(SearcherElement element) {
        title.setText(element.title);
    }

    @OnClick(R.id.search_row)
    public void click(View view) {
        if (tracker != null) {
            tracker.onItemClick(getAdapterPosition(), view, title);
        }
    }
}
