package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.evsavel.app.R;

/**
 * Builds the row of one place in the edit-trip list: the layout has as many picture slots as the
 * place has pictures, up to six (the sixth then shows how many more there are).
 */
public class LayoutInflaterHelper {

    private static final int[] LAYOUTS = {
            R.layout.item_edittrip_poi_1, R.layout.item_edittrip_poi_1, R.layout.item_edittrip_poi_2,
            R.layout.item_edittrip_poi_3, R.layout.item_edittrip_poi_4, R.layout.item_edittrip_poi_5,
            R.layout.item_edittrip_poi_6
    };

    private final LayoutInflater inflater;

    public LayoutInflaterHelper(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /** picturesCount: how many pictures the place has (the adapter's view type). */
    public View createView(int picturesCount) {
        int index = Math.max(0, Math.min(picturesCount, LAYOUTS.length - 1));
        return inflater.inflate(LAYOUTS[index], null, false);
    }
}
