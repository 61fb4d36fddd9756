// Stands in for Realm (io.realm), whose native library can't load on the JVM: thrown when a stored
// table does not match the class the proxy describes.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String path;

    public RealmMigrationNeededException(String path, String message) {
        super(message);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
