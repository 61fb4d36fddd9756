// Stands in for Realm (io.realm), whose native library can't load on the JVM: the marker
// interface of classes the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
