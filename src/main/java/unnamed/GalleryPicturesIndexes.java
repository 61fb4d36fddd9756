/*
 * Lists extra index statements for the gallery_pictures table.
 */
package unnamed;

/**
 * Index statements for the gallery_pictures table; gallery_id and path are UNIQUE already, metadata_sended is what the metadata batches filter on.
 */
public class GalleryPicturesIndexes {

    /**
     * IF NOT EXISTS lets this statement run more than once without error.
     */
    public static final String[] SQL_STATEMENTS = new String[]{
            "CREATE INDEX IF NOT EXISTS gallery_pictures_metadata_sended_idx ON gallery_pictures (metadata_sended);"
    };
}
