/*
 * Holds only an index list, and the list is empty, so running it creates no index.
 */
package unnamed;

/**
 * Index statements for the pictures_metadata table; path is its primary key, so lookups by path need no other index.
 */
public class PicturesMetadataTable {

    public static final String[] indexStatements = new String[]{
    };
}
