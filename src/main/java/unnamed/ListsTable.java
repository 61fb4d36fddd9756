package unnamed;

/**
 * The lists table: the lists saved for offline use, keyed by list_id.
 */
public class ListsTable {

    public static final String[] indexStatements = new String[]{};

    public static String createStatement() {
        return "CREATE TABLE IF NOT EXISTS lists (" +
                "list_id TEXT PRIMARY KEY NOT NULL," +
                "title TEXT," +
                "picture_url TEXT," +
                "picture_path TEXT," +
                "link_url TEXT," +
                "from_destination INTEGER DEFAULT 0," +
                "poi_count INTEGER DEFAULT 0);";
    }
}
