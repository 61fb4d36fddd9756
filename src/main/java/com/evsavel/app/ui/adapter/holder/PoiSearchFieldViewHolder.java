/*
 * Shows one search result or history entry in a search list and reports taps to an
 * ExperienceTracker. bind branches on isHistory. History entries show the reset-history icon with
 * a faded title. Normal results show the image, an optional subtitle and the diamond, and are
 * dimmed when already saved. The presenter and tracker fields used here are inherited from
 * SearcherElementHolder.
 */
package com.evsavel.app.ui.adapter.holder;

import android.text.TextUtils;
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

public class PoiSearchFieldViewHolder extends SearcherElementHolder {
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.subtitle)
    TextView subtitle;

    @Bind(R.id.image)
    CircleImageView imageView;

    @Bind(R.id.historyImage)
    ImageView historyImage;

    @Bind(R.id.diamond)
    View diamond;

    public PoiSearchFieldViewHolder(ImageLoader manager, ExperienceTracker tracker, View item) {
        super(manager, tracker, item);
    }

    @Override
    public void bind(SearcherElement data) {
        // The title text is set for both kinds of entry.
        title.setText(data.title);
        if (data.isHistory) {
            showHistory();
        } else {
            // Holders are reused, so this branch undoes the history layout by showing imageView
            // and hiding historyImage. It then sets the alpha in both the saved and unsaved cases.
            historyImage.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            bindSubtitle(data);
            bindImage(data);
            if (data.saved) {
                dimContent();
            } else {
                imageView.setAlpha(1f);
                title.setAlpha(1f);
                subtitle.setAlpha(1f);
            }
        }
    }

    private void dimContent() {
        // Saved results are drawn at 40% opacity. Unsaved results are restored to full opacity in bind.
        imageView.setAlpha(0.4f);
        title.setAlpha(0.4f);
        subtitle.setAlpha(0.4f);
    }

    private void bindImage(SearcherElement data) {
        // A non-empty image URL is loaded through the presenter; otherwise the imageRes resource
        // is loaded. Both requests show ico_search_error on failure and crop to fill the circle
        // view.
        if (!TextUtils.isEmpty(data.image))
            presenter.withContext(imageView.getContext())
                    .load(data.image)
                    .setErrorResource(R.drawable.ico_search_error)
                    .setScaleType(ImageLoader.ScaleType.CROP)
                    .into(imageView);
        else
            presenter.withContext(imageView.getContext())
                    .loadResource(data.imageRes)
                    .setErrorResource(R.drawable.ico_search_error)
                    .setScaleType(ImageLoader.ScaleType.CROP)
                    .into(imageView);
    }

    private void bindSubtitle(SearcherElement data) {
        // The diamond separator is shown only when there is a subtitle.
        if (StringUtils.isNotEmpty(data.subtitle)) {
            diamond.setVisibility(View.VISIBLE);
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(data.subtitle);
            // The title is white whether or not a subtitle exists.
            title.setTextColor(imageView.getContext().getResources().getColor(R.color.white));
        } else {
            title.setTextColor(imageView.getContext().getResources().getColor(R.color.white));
            diamond.setVisibility(View.GONE);
            subtitle.setVisibility(View.GONE);
        }
    }

    private void showHistory() {
        // History entries get the white_20 title color. When the holder is reused for a result,
        // bindSubtitle sets the title back to white.
        title.setTextColor(imageView.getContext().getResources().getColor(R.color.white_20));
        historyImage.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        historyImage.setImageResource(R.drawable.ico_search_reset_history);
        subtitle.setVisibility(View.GONE);
        // Clearing the color filter leaves the history icon in its own colors.
        historyImage.setColorFilter(null);
    }

    @OnClick(R.id.detail_container)
    public void click(View restaurant) {
        // Taps are ignored when there is no tracker. Otherwise the adapter position, the tapped
        // view and the title view are passed on. The position may be RecyclerView.NO_POSITION
        // while the row is being changed.
        if (tracker != null) {
            tracker.onItemClick(getAdapterPosition(), restaurant, title);
        }
    }
}
