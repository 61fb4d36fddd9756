/*
 * Supplies the SQL text for the album_clusters table and its index on state. Both statements use
 * IF NOT EXISTS, so running them again changes nothing, but a column added here never reaches a
 * table that already exists.
 */
package unnamed;

/**
 * The album_clusters table: one row per trip, keyed by trip_id. The columns are the ones that
 * TripsDataSource writes and reads; state holds an AlbumTripItem.TripState ordinal, 0 (PROCESSING)
 * for a trip saved before processing.
 */
public class AlbumClustersSchema {

    /**
     * Lets queries that filter on state use an index instead of scanning every trip row.
     */
    public static final String[] INDEXES = new String[]{
            "CREATE INDEX IF NOT EXISTS album_clusters_state_idx ON album_clusters (state);"
    };

    public static String getCreateStatement() {
        // Columns with DEFAULT 0 hold 0 when an insert leaves them out. With trip_id as the
        // primary key, a second insert of the same trip conflicts.
        return "CREATE TABLE IF NOT EXISTS album_clusters (" +
                "trip_id TEXT PRIMARY KEY NOT NULL," +
                "user_id TEXT," +
                "title TEXT," +
                "type TEXT," +
                "filter INTEGER DEFAULT 0," +
                "is_wifi_required INTEGER DEFAULT 0," +
                "header_picture TEXT," +
                "header_pict_localref TEXT," +
                "header_pict_thumb_url TEXT," +
                "header_pict_orig_url TEXT," +
                "is_original_device INTEGER DEFAULT 0," +
                "evsavel_trip_id TEXT," +
                "hometown_distance TEXT," +
                "min_date INTEGER," +
                "max_date INTEGER," +
                "time_travel TEXT," +
                "is_international TEXT," +
                "total_pictures TEXT," +
                "initial_pictures_count INTEGER DEFAULT 0," +
                "initial_pois_count INTEGER DEFAULT 0," +
                "deleted INTEGER DEFAULT 0," +
                "private INTEGER DEFAULT 0," +
                "processed INTEGER DEFAULT 0," +
                "state INTEGER DEFAULT 0);";
    }
}
