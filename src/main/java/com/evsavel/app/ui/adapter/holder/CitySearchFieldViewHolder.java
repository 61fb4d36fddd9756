/*
 * Shows a search result as a title-only row: bind fills the title and hides the subtitle and
 * image. A click on the row passes the adapter position, the clicked view and the title view to
 * the tracker held by the base holder.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.SearcherElement;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ExperienceTracker;
import com.evsavel.app.utils.ImageLoader;
import unnamed.SearcherElementHolder;

public class CitySearchFieldViewHolder extends SearcherElementHolder {

    @Bind(R.id.title) TextView title;
    @Bind(R.id.subtitle) TextView subtitle;
    @Bind(R.id.image) CircleImageView imageView;

    public CitySearchFieldViewHolder(ImageLoader imageLoader, ExperienceTracker tracker, View v) {
        super(imageLoader, tracker, v);
    }

    @Override
    public void bind(SearcherElement element) {
        title.setText(element.title);
        subtitle.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_row)
    public void click(View view) {
        // With no tracker the click is ignored.
        if (tracker != null) {
            tracker.onItemClick(getAdapterPosition(), view, title);
        }
    }

}
