// Stands in for Realm (io.realm), whose native library can't load on the JVM: base class of the
// stored model classes.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The Realm keeping this object, for classes kept without a proxy; null when unmanaged. */
    transient Realm realm;

    public static boolean isValid(RealmModel object) {
        return Realm.isValid(object);
    }

    public final boolean isValid() {
        return Realm.isValid(this);
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof io.realm.internal.RealmObjectProxy
                ? ((io.realm.internal.RealmObjectProxy) object).F_().a() != null
                : object instanceof RealmObject && ((RealmObject) object).realm != null;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static void deleteFromRealm(RealmModel object) {
        Realm.deleteObject(object);
    }

    public final void deleteFromRealm() {
        Realm.deleteObject(this);
    }
}
