/*
 * An empty array, so looping over it to create indexes runs no statement.
 */
package unnamed;

/**
 * Index statements for the config table; its key column is the primary key, so lookups by key need no other index.
 */
public class ConfigurationIndexes {

    public static final String[] indexes = new String[]{
    };
}
