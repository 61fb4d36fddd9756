// Stands in for Realm (io.realm), whose native library can't load on the JVM: the column indices of
// each proxied model class, made by the proxy's createTable and validateTable (createSchema and
// validateSchema in unnamed.RealmDiscoverModel) on first use.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private final SharedRealm sharedRealm;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(SharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    /** The ColumnInfo of a proxied model class, creating and checking its table the first time. */
    public synchronized ColumnInfo a(Class<?> modelClass) {
        ColumnInfo info = columnInfos.get(modelClass);
        if (info == null) {
            Class<? extends RealmObjectProxy> proxyClass = Realm.proxyClassOf(modelClass);
            if (proxyClass == null) {
                throw new IllegalArgumentException(modelClass.getName() + " is not part of the schema for this Realm");
            }
            Realm.invokeStatic(proxyClass, hasStatic(proxyClass, "createTable") ? "createTable" : "createSchema", sharedRealm);
            info = (ColumnInfo) Realm.invokeStatic(proxyClass,
                    hasStatic(proxyClass, "validateTable") ? "validateTable" : "validateSchema", sharedRealm);
            columnInfos.put(modelClass, info);
        }
        return info;
    }

    /** The table name the class's proxy gives (getTableName()), else class_ and the class's name. */
    String tableNameOf(Class<?> modelClass) {
        Class<? extends RealmObjectProxy> proxyClass = Realm.proxyClassOf(modelClass);
        if (proxyClass != null && hasStatic(proxyClass, "getTableName")) {
            return (String) Realm.invokeStatic(proxyClass, "getTableName");
        }
        return "class_" + modelClass.getSimpleName();
    }

    private static boolean hasStatic(Class<?> type, String name) {
        for (java.lang.reflect.Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                return true;
            }
        }
        return false;
    }

    static Object unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }
}
