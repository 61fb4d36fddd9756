/*
 * Immutable description of one geofence: its centre, its radius and the text its notification
 * shows. Every field is set once in the constructor and only read back through getters. Nothing
 * here checks the values, so a fence is only as valid as the caller's arguments.
 */
package unnamed;

/**
 * A geofence registered for tours: a featured city ("city"), a tour to announce on entering it
 * ("notification", "within_city") or a tour announced once its city is entered ("fence"). The id
 * is the geofence's request id: the city id for a city, the activity id for a tour.
 */
public class TourFence {
    private final String id;
    private final double latitude;
    private final double longitude;
    private final String url;
    private final String label;
    private final String text;
    /**
     * A plain string that callers compare with the kinds in the class comment; any other value is
     * stored without complaint.
     */
    private final String type;
    private final float radius;

    public TourFence(String id, double latitude, double longitude, String url, String label, String text,
                     String type, float radius) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.url = url;
        this.label = label;
        this.text = text;
        this.type = type;
        this.radius = radius;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    /** The notification's title: the name of the city or tour. */
    public String getTitle() {
        // Returns the same field as getLabel, so a fence's notification title always equals its
        // label.
        return label;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public float getRadius() {
        return radius;
    }
}
