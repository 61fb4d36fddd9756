/*
 * Builds one CREATE TABLE IF NOT EXISTS statement. id is the non-null primary key, and coordinates
 * and times are stored as TEXT. The three flag columns thumb_uploaded, is_original_device and
 * file_uploaded are integers that default to 0, while deleted is TEXT.
 */
package unnamed;

/**
 * The pois_trip_pictures table: the pictures of a trip, each in one group (group_id).
 */
public class PoisTripPicturesSchema {

    public static String getCreateStatement() {
        // Because of IF NOT EXISTS, a changed statement has no effect on a device where the table
        // already exists.
        return "CREATE TABLE IF NOT EXISTS pois_trip_pictures (" +
                "id TEXT PRIMARY KEY NOT NULL," +
                "group_id TEXT," +
                "trip_id TEXT," +
                "user_id TEXT," +
                "latitude TEXT," +
                "longitude TEXT," +
                "take_time TEXT," +
                "local_reference TEXT," +
                "original_url TEXT," +
                "thumb_url TEXT," +
                "thumb_uploaded INTEGER DEFAULT 0," +
                "is_original_device INTEGER DEFAULT 0," +
                "file_uploaded INTEGER DEFAULT 0," +
                "post_time TEXT," +
                "updated_time TEXT," +
                "evsavel_picture_id TEXT," +
                "reference_id TEXT," +
                "deleted TEXT);";
    }
}
