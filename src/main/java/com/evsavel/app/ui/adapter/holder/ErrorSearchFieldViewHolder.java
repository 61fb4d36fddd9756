/*
 * Search result row for an error: it shows only the element's title and hides the subtitle and
 * image on each bind. The image loader and experience tracker go straight to the parent holder.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.SearcherElement;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ExperienceTracker;
import com.evsavel.app.utils.ImageLoader;
import unnamed.SearcherElementHolder;

public class ErrorSearchFieldViewHolder extends SearcherElementHolder {

    @Bind(R.id.image) CircleImageView imageView;
    @Bind(R.id.title) TextView title;
    @Bind(com.evsavel.app.R.id.subtitle) TextView subtitle;

    public ErrorSearchFieldViewHolder(ImageLoader imageRequestBuilder,
        ExperienceTracker experienceTracker, View itemView) {
        super(imageRequestBuilder, experienceTracker, itemView);
    }

    /**
     * Visibility is set to GONE on each bind rather than once, so the row stays collapsed whatever
     * state the views held before.
     */
    @Override
    public void bind(SearcherElement element) {
        title.setText(element.title);
        subtitle.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }
}
