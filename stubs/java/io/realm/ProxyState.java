// Stands in for Realm (io.realm), whose native library can't load on the JVM: the Realm and row a
// generated proxy reads and writes through. a()/b() are the names the proxies call, getRealm()/getRow()
// the names unnamed.RealmDiscoverModel calls.
package io.realm;

import io.realm.internal.Row;

public final class ProxyState<E> {

    private final Class<E> modelClass;
    private final Object model;
    private Realm realm;
    private Row row;

    public ProxyState(Class<E> modelClass, Object model) {
        this.modelClass = modelClass;
        this.model = model;
    }

    public Realm a() {
        return realm;
    }

    public void a(Realm realm) {
        this.realm = realm;
    }

    public Row b() {
        return row;
    }

    public void a(Row row) {
        this.row = row;
    }

    /** a() under the name unnamed.RealmDiscoverModel calls. */
    public Realm getRealm() {
        return realm;
    }

    /** b() under the name unnamed.RealmDiscoverModel calls. */
    public Row getRow() {
        return row;
    }

    public Class<E> getModelClass() {
        return modelClass;
    }
}
