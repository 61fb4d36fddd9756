/*
 * Holds no statements, so running them creates no index.
 */
package unnamed;

/**
 * Index statements for the events table; event_name is UNIQUE, which already indexes the lookups by name.
 */
public class EventIndexes {

    public static final String[] indexes = new String[]{
    };
}
