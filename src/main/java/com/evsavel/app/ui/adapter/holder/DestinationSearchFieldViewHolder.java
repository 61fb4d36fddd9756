/*
 * Renders one destination search result in one of two styles. History entries show a history icon,
 * a history-coloured title and no subtitle. Other entries show a subtitle and an image loaded
 * through the inherited presenter. Each style sets the title colour and the visibility of the
 * subtitle, image and history icon, so a recycled holder that switches style is reset. Clicks go
 * to the tracker with the adapter position.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.SearcherElement;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ExperienceTracker;
import com.evsavel.app.utils.ImageLoader;
import unnamed.SearcherElementHolder;
import unnamed.StringUtils;

public class DestinationSearchFieldViewHolder extends SearcherElementHolder {

    @Bind(R.id.title) TextView title;
    @Bind(R.id.subtitle) TextView subtitle;
    @Bind(R.id.image) CircleImageView imageView;
    @Bind(R.id.historyImage) ImageView historyImage;

    public DestinationSearchFieldViewHolder(ImageLoader imageLoader, ExperienceTracker tracker, View v) {
        super(imageLoader, tracker, v);
    }

    @Override
    public void bind(SearcherElement element) {
        title.setText(element.title);
        if (element.isHistory) {
            showHistory();
        } else {
            bindSubtitle(element);
            bindImage(element);
        }
    }

    private void bindSubtitle(SearcherElement element) {
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(element.subtitle);
        // The title colour is set here because showHistory changes it for history rows, and a
        // recycled holder would otherwise keep that colour.
        title.setTextColor(imageView.getContext().getResources().getColor(R.color.search_result_title));
    }

    private void bindImage(SearcherElement element) {
        historyImage.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);

        // A non-empty element.image is loaded; otherwise imageRes is loaded instead. Both are
        // cropped and drawn over the same placeholder.
        if (StringUtils.isNotEmpty(element.image)) {
            presenter.withContext(imageView.getContext()).load(element.image).placeholder(R.drawable.search_result_placeholder).scaleType(ImageLoader.ScaleType.CROP).into(imageView);
        } else {
            presenter.withContext(imageView.getContext()).load(element.imageRes).placeholder(R.drawable.search_result_placeholder).scaleType(ImageLoader.ScaleType.CROP).into(imageView);
        }
    }

    private void showHistory() {
        title.setTextColor(imageView.getContext().getResources().getColor(R.color.search_history_title));
        historyImage.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        historyImage.setImageResource(R.drawable.ico_search_history);
        subtitle.setVisibility(View.GONE);
        // Clears any colour filter so the icon draws in its own colours.
        historyImage.setColorFilter(null);
    }

    @OnClick(R.id.search_row)
    public void click(View view) {
        if (tracker != null) {
            tracker.onItemClick(getAdapterPosition(), view, title);
        }
    }

}
