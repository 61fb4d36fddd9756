/*
 * Builds a fresh info view for each marker request from the application context. Both
 * InfoWindowAdapter callbacks go through createInfoView, so the window and its contents never
 * differ.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import com.evsavel.app.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import javax.inject.Inject;
import javax.inject.Named;

public class AroundMeMapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Application context, used to read the location title string and to inflate the layout.
     */
    private Context context;

    @Inject
    public AroundMeMapInfoWindowAdapter(@Named("ApplicationContext") Context context) {
        this.context = context;
    }

    /**
     * Both the whole window and its contents use the same view.
     */
    @Override
    public View getInfoWindow(Marker mapMarker) {
        // This never returns null, so the map uses it as the whole window and does not go on to
        // getInfoContents.
        return createInfoView(mapMarker);
    }

    @Override
    public View getInfoContents(Marker mapMarker) {
        return createInfoView(mapMarker);
    }

    @NonNull
    private View createInfoView(Marker mapMarker) {
        // getTitle must not be null, since equals is called on it directly.
        View view;
        // A marker whose title equals this resource string gets an empty View instead of the
        // inflated layout.
        if (mapMarker.getTitle().equals(this.context.getResources().getString(R.string.map_my_location))) {
            view = new View(this.context);
        } else {
            // Otherwise the layout shows the title, plus the snippet when there is one.
            view = View.inflate(this.context, R.layout.map_info_window, null);
            ((TextView) view.findViewById(R.id.content)).setText(mapMarker.getTitle());
            TextView snippetTextView = (TextView) view.findViewById(R.id.snippet);
            if (TextUtils.isEmpty(mapMarker.getSnippet())) {
                // 8 is View.GONE, so an empty or null snippet takes no space in the window.
                snippetTextView.setVisibility(8);
            } else {
                snippetTextView.setText(mapMarker.getSnippet());
            }
        }
        // A new view is made on every call; nothing is kept between markers.
        return view;
    }
}
