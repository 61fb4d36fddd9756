package unnamed;

import com.evsavel.app.model.PoiMapViewModel;

import java.util.Collection;

/**
 * A click on the map card of a trip preview, with the places on the map and the city's name.
 */
public interface MapCardListener {
    void onMapClicked(Collection<PoiMapViewModel> pois, String cityName);
}
