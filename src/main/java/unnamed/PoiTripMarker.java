package unnamed;

public interface PoiTripMarker {

	/** Looks up the trip name of poiId and hands it to the callback on the main thread. */
	void execute(String poiId, InteractorCallback<String> callback);
}
