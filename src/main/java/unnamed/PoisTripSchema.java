/*
 * Create statement for pois_trip plus an index on trip_id for fetching one trip's rows;
 * was_modified is an integer flag that defaults to 0.
 */
package unnamed;

/**
 * The pois_trip table: the groups (pois) of a trip, keyed by the group id.
 */
public class PoisTripSchema {

    public static final String[] INDEXES = new String[]{
            "CREATE INDEX IF NOT EXISTS pois_trip_trip_id_idx ON pois_trip (trip_id);"
    };

    /**
     * Runs as a no-op on an existing table, so schema changes here do not alter it.
     */
    public static String getCreateStatement() {
        return "CREATE TABLE IF NOT EXISTS pois_trip (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "poi_id TEXT," +
                "trip_id TEXT," +
                "user_id TEXT," +
                "experience TEXT," +
                "poi_name TEXT," +
                "starred_picture TEXT," +
                "was_modified INTEGER DEFAULT 0);";
    }
}
