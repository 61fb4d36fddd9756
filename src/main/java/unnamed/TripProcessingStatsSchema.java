/*
 * Returns the CREATE statement for the table; IF NOT EXISTS makes running it again on an existing
 * database a no-op.
 */
package unnamed;

/**
 * The trip_processing_stats table: the statistics that the processing of a trip reports. A
 * statistic saved again for the same trip and message is ignored (TripsDataSource inserts with
 * CONFLICT_IGNORE).
 */
public class TripProcessingStatsSchema {

    public static String getCreateStatement() {
        // SQLite treats NULLs as distinct in a UNIQUE key, so rows with a null trip_id or
        // message_id never collide.
        return "CREATE TABLE IF NOT EXISTS trip_processing_stats (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "trip_id TEXT," +
                "message_id TEXT," +
                "stats_type TEXT," +
                "stats_content TEXT," +
                "category TEXT," +
                "UNIQUE (trip_id, message_id, stats_type, stats_content));";
    }
}
