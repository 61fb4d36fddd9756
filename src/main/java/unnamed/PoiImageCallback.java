/*
 * Bridges an image load to the map. It remembers the fragment and the place when created, and
 * whichever loader callback fires ends in fragment.addPoiMarker for that place. So a place gets a
 * marker even when its picture fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evsavel.app.R;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.ui.fragments.AroundMeFragmentV2;
import com.evsavel.app.utils.ImageLoader;

/** A place's round thumbnail, once loaded, becomes its marker on the around-me map. */
public class PoiImageCallback implements ImageLoader.BitmapListener {
    private final AroundMeFragmentV2 fragment;
    private final PoiMapViewModel poi;

    public PoiImageCallback(AroundMeFragmentV2 fragment, PoiMapViewModel poi) {
        this.fragment = fragment;
        this.poi = poi;
    }

    /**
     * The loaded bitmap is passed on as it comes, with no scaling here.
     */
    @Override public void onBitmapReady(Bitmap bitmap) {
        fragment.addPoiMarker(poi, bitmap);
    }

    /** A place whose picture can't be had gets the default marker. */
    @Override public void onBitmapFailed() {
        // The fallback icon is decoded again on every failure.
        fragment.addPoiMarker(poi, BitmapFactory.decodeResource(fragment.getResources(), R.drawable.default_map_icon));
    }
}
