// Stands in for Realm (io.realm), whose native library can't load on the JVM: names the in-memory
// store a Realm opens (its path). The migration settings have nothing to act on in memory.
package io.realm;

import android.content.Context;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String path;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        this.path = builder.directory + "/" + builder.fileName;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public String getPath() {
        return path;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final String directory;
        private String fileName = DEFAULT_REALM_NAME;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder(Context context) {
            // A null Context falls back to the folder "files" here, while Realm's Builder throws
            // IllegalArgumentException for a null Context.
            this.directory = context == null || context.getFilesDir() == null
                    ? "files" : context.getFilesDir().getAbsolutePath();
        }

        public Builder name(String fileName) {
            // Any name is taken here, null or empty included, while Realm's name() throws
            // IllegalArgumentException for a null or empty file name.
            this.fileName = fileName;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** The one-letter name DraftsRealmDatasource calls; keeps the defaults. */
        public Builder a() {
            return this;
        }

        /** The name the Realm stores call; keeps the defaults. */
        public Builder withDefaults() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
