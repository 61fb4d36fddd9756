/*
 * Shows one selectable search result. bind loads its image, sets the title, and shows the check
 * mark and highlight color only when the element is selected; click reports the tapped row to the
 * tracker. presenter and tracker are not declared here but are inherited from
 * SearcherElementHolder, which receives them through the constructor.
 */
package com.evsavel.app.ui.adapter.holder;

import android.content.res.ColorStateList;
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
import unnamed.StringUtils;

public class ListSearchFieldViewHolder extends SearcherElementHolder {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.subtitle)
    TextView subtitle;
    @Bind(R.id.image)
    CircleImageView imageView;
    @Bind(R.id.checkedView)
    View checkedView;

    /**
     * Holds the layout's own title colors, captured on the first bind before any highlight is
     * applied, and restored for rows that are not selected.
     */
    private ColorStateList defaultTitleColors;

    public ListSearchFieldViewHolder(ImageLoader imageLoaderPresenter,
                                     ExperienceTracker experiencesTracker, View itemView) {
        super(imageLoaderPresenter, experiencesTracker, itemView);
    }

    @Override
    public void bind(SearcherElement searcherElement) {
        loadImage(searcherElement);

        // The subtitle is hidden on each bind, so this row type never shows one through this
        // method.
        subtitle.setVisibility(View.GONE);
        title.setText(searcherElement.title);

        // The check mark and title color are reset when the element is not selected, so a
        // reused row does not keep the selected look.
        if (defaultTitleColors == null) {
            defaultTitleColors = title.getTextColors();
        }
        if(searcherElement.isSelected) {
            checkedView.setVisibility(View.VISIBLE);
            title.setTextColor(checkedView.getContext().getResources().getColor(R.color.list_search_field_selected));
        } else {
            checkedView.setVisibility(View.GONE);
            title.setTextColor(defaultTitleColors);
        }
    }

    /**
     * Loads the remote image when image is non-empty, otherwise the local resource imageRes. Both
     * paths fall back to the search placeholder on error and crop the picture to the circle view.
     */
    private void loadImage(SearcherElement searcherElement) {
        if (StringUtils.isNotEmpty(searcherElement.image)) {
            presenter.withContext(imageView.getContext())
                            .load(searcherElement.image)
                            .setErrorResource(R.drawable.search_result_placeholder)
                            .setScaleType(ImageLoader.ScaleType.CROP)
                            .into(imageView);
        }
        else {
            presenter.withContext(imageView.getContext())
                            .loadResource(searcherElement.imageRes)
                            .setErrorResource(R.drawable.search_result_placeholder)
                            .setScaleType(ImageLoader.ScaleType.CROP)
                            .into(imageView);
        }
    }

    @OnClick(R.id.search_row)
    public void click(View view) {
        // When tracker is null the tap is ignored; otherwise it gets the row position, the clicked
        // view and the title view.
        if(tracker != null) {
            tracker.onItemClick(getAdapterPosition(), view, title);
        }
    }
}
