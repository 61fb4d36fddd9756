/*
 * The index on from_poi_id serves lookups of one group's suggestions. selected is a 0 or 1 integer
 * that defaults to 0, since SQLite has no boolean type.
 */
package unnamed;

/**
 * The poi_suggestion table: the pois suggested for a group (from_poi_id), at most one of them
 * selected.
 */
public class PoiSuggestionSchema {

    public static final String[] INDEXES = new String[]{
            "CREATE INDEX IF NOT EXISTS poi_suggestion_from_poi_id_idx ON poi_suggestion (from_poi_id);"
    };

    /**
     * IF NOT EXISTS makes this a no-op when the table already exists, so a column added here does
     * not reach an existing table without a separate ALTER.
     */
    public static String getCreateStatement() {
        return "CREATE TABLE IF NOT EXISTS poi_suggestion (" +
                "from_poi_id TEXT," +
                "id TEXT," +
                "poi_name TEXT," +
                "poi_category TEXT," +
                "poi_city TEXT," +
                "poi_image TEXT," +
                "selected INTEGER DEFAULT 0);";
    }
}
