// Stands in for Realm (io.realm), whose native library can't load on the JVM: names the generated
// proxy class of each model class. The app's io.realm.DefaultRealmModuleMediator extends it.
package io.realm.internal;

public abstract class RealmProxyMediator {

    /** The generated proxy class of modelClass, or null when the class is kept without one. */
    public abstract Class<? extends RealmObjectProxy> getProxyClass(Class<?> modelClass);

    /** The primary-key field of a class kept without a proxy, or null when it has none. */
    public String getPrimaryKey(Class<?> modelClass) {
        return null;
    }
}
