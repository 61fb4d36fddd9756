/*
 * SQL index statements with IF NOT EXISTS, so running them again on an existing database changes
 * nothing.
 */
package unnamed;

/**
 * Index statements for the pois_cluster table, over the columns that rows are deleted and grouped by.
 */
public class PoiClusterIndexes {

    public static final String[] INDEXES = new String[]{
            "CREATE INDEX IF NOT EXISTS pois_cluster_poi_id_idx ON pois_cluster (poi_id);",
            "CREATE INDEX IF NOT EXISTS pois_cluster_album_id_idx ON pois_cluster (album_id);"
    };
}
