/*
 * Holds a Shuffle card whose subtitle is built from the pois_rating_loading_city string with the
 * place name filled in.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evsavel.app.R;

import com.meetic.shuffle.Shuffle;

import unnamed.StringUtils;

public class LoadCityPoisViewHolder extends Shuffle.ViewHolder {

    @Bind(R.id.subtitle)
    TextView subtitle;

    public LoadCityPoisViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Replaces the _PLACE_ token in the string with placeName. An empty name leaves the subtitle
     * at whatever text it already has.
     */
    public void setPlaceName(String placeName) {
        if(StringUtils.isNotEmpty(placeName)) {
            subtitle.setText(subtitle.getContext()
                            .getString(R.string.pois_rating_loading_city).replace("_PLACE_", placeName));
        }
    }
}
