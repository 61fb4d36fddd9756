/*
 * Process-wide holder of one PoiTrip, created eagerly and shared through getInstance. setPoiTrip
 * overwrites the stored value, and getPoiTrip returns null until it is first set.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.PoiTrip;

/**
 * Singleton holding the currently selected poi.
 */
public class SelectedPoiHolder {

	private static final SelectedPoiHolder instance = new SelectedPoiHolder();

	public static SelectedPoiHolder getInstance() {
		return instance;
	}

	private PoiTrip poiTrip;

	public PoiTrip getPoiTrip() {
		return poiTrip;
	}

	public void setPoiTrip(PoiTrip poiTrip) {
		this.poiTrip = poiTrip;
	}

}
