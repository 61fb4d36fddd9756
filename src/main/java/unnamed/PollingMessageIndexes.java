/*
 * Three IF NOT EXISTS index statements. The state index covers in_process and then paused, so it
 * serves filters on in_process alone or on both, but not on paused alone.
 */
package unnamed;

/**
 * Index statements for the messages_polling table, over the columns that the queue queries filter on.
 */
public class PollingMessageIndexes {

    public static final String[] INDEXES = new String[]{
            "CREATE INDEX IF NOT EXISTS messages_polling_trip_id_idx ON messages_polling (trip_id);",
            "CREATE INDEX IF NOT EXISTS messages_polling_state_idx ON messages_polling (in_process, paused);",
            "CREATE INDEX IF NOT EXISTS messages_polling_type_idx ON messages_polling (type);"
    };
}
