package unnamed;

/**
 * The lists_extra table that ListsDataSource creates with the other list tables. No code in the
 * app reads or writes it; it holds one row of extra data per list.
 */
public class ListsExtraTable {

    public static final String[] indexStatements = new String[]{};

    public static String createStatement() {
        return "CREATE TABLE IF NOT EXISTS lists_extra (" +
                "list_id TEXT PRIMARY KEY NOT NULL," +
                "extra TEXT);";
    }
}
