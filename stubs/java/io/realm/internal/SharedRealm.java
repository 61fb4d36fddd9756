// Stands in for Realm (io.realm), whose native library can't load on the JVM: the in-memory store
// behind one Realm path. It holds the tables the generated proxies create, a list of stored objects
// for each model class kept without a proxy, and the write transaction (one writer at a time; a
// cancelled transaction puts rows, link lists and lists back as they were at its start).
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRealm {

    private static final Map<String, SharedRealm> STORES = new HashMap<>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Snapshot snapshot;

    private SharedRealm(String path) {
        this.path = path;
    }

    /** The store kept for path, made empty on first use. */
    public static synchronized SharedRealm open(String path) {
        SharedRealm store = STORES.get(path);
        if (store == null) {
            store = new SharedRealm(path);
            STORES.put(path, store);
        }
        return store;
    }

    /** Drops the store kept for path (what deleting the Realm file does). */
    public static synchronized void delete(String path) {
        STORES.remove(path);
    }

    public synchronized boolean a(String tableName) {
        return tables.containsKey(tableName);
    }

    /** The table of that name, created empty when missing. */
    public synchronized Table b(String tableName) {
        Table table = tables.get(tableName);
        if (table == null) {
            table = new Table(this, tableName);
            tables.put(tableName, table);
        }
        return table;
    }

    public String f() {
        return path;
    }

    /** a(tableName), b(tableName) and f() under the names unnamed.RealmDiscoverModel calls. */
    public boolean hasTable(String tableName) {
        return a(tableName);
    }

    public Table getTable(String tableName) {
        return b(tableName);
    }

    public String getPath() {
        return f();
    }

    /** The live list of objects stored for a class kept without a proxy. */
    public synchronized List<Object> objects(Class<?> modelClass) {
        List<Object> list = objects.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            objects.put(modelClass, list);
        }
        return list;
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        snapshot = new Snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        snapshot.restore();
        snapshot = null;
        writeLock.unlock();
    }

    /** Rows, row values and object lists as they were when the transaction began. */
    private final class Snapshot {
        private final Map<Table, List<Row>> rows = new IdentityHashMap<>();
        private final Map<Row, List<Object>> values = new IdentityHashMap<>();
        private final Map<Class<?>, List<Object>> lists = new HashMap<>();
        private final Map<LinkView, List<Row>> links = new IdentityHashMap<>();

        Snapshot() {
            synchronized (SharedRealm.this) {
                for (Table table : tables.values()) {
                    rows.put(table, new ArrayList<>(table.rows));
                    for (Row row : table.rows) {
                        values.put(row, new ArrayList<>(row.values));
                        for (Object value : row.values) {
                            if (value instanceof LinkView) {
                                links.put((LinkView) value, new ArrayList<>(((LinkView) value).links));
                            }
                        }
                    }
                }
                for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
                    lists.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
            }
        }

        void restore() {
            synchronized (SharedRealm.this) {
                for (Table table : tables.values()) {
                    for (Row row : table.rows) {
                        row.attached = false;
                    }
                    List<Row> before = rows.get(table);
                    table.rows = before == null ? new ArrayList<>() : before;
                    for (Row row : table.rows) {
                        row.attached = true;
                        row.values.clear();
                        row.values.addAll(values.get(row));
                    }
                }
                for (Map.Entry<LinkView, List<Row>> entry : links.entrySet()) {
                    entry.getKey().links.clear();
                    entry.getKey().links.addAll(entry.getValue());
                }
                for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
                    List<Object> before = lists.get(entry.getKey());
                    entry.getValue().clear();
                    if (before != null) {
                        entry.getValue().addAll(before);
                    }
                }
            }
        }
    }
}
