// Stands in for Realm (io.realm), whose native library can't load on the JVM: told the results
// again each time the stored objects behind them change.
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T results);
}
