package unnamed;

/**
 * The list_pois table: the items of an offline list, keyed by list_poi_id. category, item_type,
 * destination and distance are declared as ListsDataSource's upgrade statements add them.
 */
public class ListPoisTable {

    public static final String[] indexStatements = new String[]{
            "CREATE INDEX IF NOT EXISTS list_pois_list_id_idx ON list_pois (list_id);"
    };

    public static String createStatement() {
        return "CREATE TABLE IF NOT EXISTS list_pois (" +
                "list_poi_id TEXT PRIMARY KEY NOT NULL," +
                "list_id TEXT," +
                "title TEXT," +
                "type TEXT," +
                "picture_url TEXT," +
                "picture_path TEXT," +
                "latitude TEXT," +
                "longitude TEXT," +
                "category TEXT NOT NULL DEFAULT 'tosee'," +
                "item_type INTEGER DEFAULT 8," +
                "destination TEXT NOT NULL DEFAULT ''," +
                "distance TEXT NOT NULL DEFAULT '0');";
    }
}
