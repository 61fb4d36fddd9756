// Stands in for Realm (io.realm), whose native library can't load on the JVM: base of the
// generated *ColumnInfo classes, resolving field names to column indices of a table.
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Collections;
import java.util.Map;

public abstract class ColumnInfo {

    private Map<String, Long> indicesMap = Collections.emptyMap();

    /** The index of columnName in table; a missing column means the stored schema is out of date. */
    protected final long a(String path, Table table, String className, String columnName) {
        long index = table.a(columnName);
        if (index < 0) {
            throw new RealmMigrationNeededException(path,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return index;
    }

    /** The same as a(path, table, className, columnName), under the name some proxies call. */
    protected final long getValidColumnIndex(String path, Table table, String className, String columnName) {
        return a(path, table, className, columnName);
    }

    /** The same again, under the name unnamed.RealmDiscoverModel calls. */
    protected final long getColumnIndex(String path, Table table, String className, String columnName) {
        return a(path, table, className, columnName);
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        a(indicesMap);
    }

    protected final void a(Map<String, Long> indicesMap) {
        this.indicesMap = Collections.unmodifiableMap(indicesMap);
    }

    public Map<String, Long> getIndicesMap() {
        return indicesMap;
    }
}
