// Stands in for Realm (io.realm), whose native library can't load on the JVM: sort order of
// RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
