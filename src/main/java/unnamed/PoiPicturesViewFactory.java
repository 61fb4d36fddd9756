/*
 * Picks a layout resource from the card's view type and inflates it. The inflater and the type are
 * kept, so createView can be called whenever the view is needed, and each call inflates a new
 * view. The case values are constants on PreviewCard.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.model.PreviewCard;

/**
 * Builds the view of a place's pictures card in a trip preview: the layout has as many pictures
 * as the card type shows (1, 2, 3, 4 or 6, the last with the count of pictures left over).
 */
public class PoiPicturesViewFactory {

    private final LayoutInflater inflater;
    private final int viewType;

    public PoiPicturesViewFactory(LayoutInflater inflater, int viewType) {
        this.inflater = inflater;
        this.viewType = viewType;
    }

    public View createView() {
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied until
        // a parent adds the view with its own layout parameters.
        return inflater.inflate(layoutFor(viewType), null, false);
    }

    private static int layoutFor(int viewType) {
        switch (viewType) {
            case PreviewCard.PREVIEW_POI_IMAGES_CARD_TWO_IMAGES:
                return R.layout.item_card_poi_pictures_2;
            case PreviewCard.PREVIEW_POI_IMAGES_CARD_THREE_IMAGES:
                return R.layout.item_card_poi_pictures_3;
            case PreviewCard.PREVIEW_POI_IMAGES_CARD_FOUR_IMAGES:
                return R.layout.item_card_poi_pictures_4;
            case PreviewCard.PREVIEW_POI_IMAGES_CARD_SIX_IMAGES:
                return R.layout.item_card_poi_pictures_6;
            case PreviewCard.PREVIEW_POI_IMAGES_CARD_MUCH_IMAGES:
                return R.layout.item_card_poi_pictures_many;
            // Any view type not listed above gets the one-picture layout.
            default:
                return R.layout.item_card_poi_pictures_1;
        }
    }
}
