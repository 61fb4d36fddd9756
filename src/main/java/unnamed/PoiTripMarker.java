package unnamed;

public interface PoiTripMarker {
}
