package unnamed;

/**
 * The list_poi_experience table: the experiences of an offline list item (poi_id), keyed by
 * experience_id.
 */
public class ListPoiExperienceTable {

    public static final String[] indexStatements = new String[]{
            "CREATE INDEX IF NOT EXISTS list_poi_experience_poi_id_idx ON list_poi_experience (poi_id);"
    };

    public static String createStatement() {
        return "CREATE TABLE IF NOT EXISTS list_poi_experience (" +
                "experience_id TEXT PRIMARY KEY NOT NULL," +
                "poi_id TEXT," +
                "text TEXT," +
                "title TEXT DEFAULT ''," +
                "picture_url TEXT," +
                "picture_path TEXT," +
                "user_name TEXT," +
                "user_avatar TEXT," +
                "num_likes TEXT);";
    }
}
