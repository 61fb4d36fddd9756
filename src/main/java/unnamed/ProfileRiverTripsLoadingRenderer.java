/*
 * Draws the loading placeholder row of the profile trips river. The view never changes, so
 * render() has nothing to update per item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evsavel.app.base.renderers.AbstractRenderer;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

public class ProfileRiverTripsLoadingRenderer extends AbstractRenderer<ProfileRiverViewModel> {
    @Override
    public void render() {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false returns the view unattached and uses parent only for its layout
        // parameters.
        View view = inflater.inflate(R.layout.new_profile_river_element_trips_loading, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
