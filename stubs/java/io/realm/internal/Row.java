// Stands in for Realm (io.realm), whose native library can't load on the JVM: one row of a Table.
// The one-letter members are the names the generated proxies call; writes need a transaction.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Row {

    private final Table table;
    final List<Object> values = new ArrayList<>();
    boolean attached = true;

    Row(Table table) {
        this.table = table;
    }

    public Table b() {
        return table;
    }

    /** This row's index in its table, or -1 once it was deleted. */
    public long c() {
        return attached ? table.rows.indexOf(this) : -1;
    }

    public boolean isAttached() {
        return attached;
    }

    public Object get(long columnIndex) {
        checkAttached();
        return values.get((int) columnIndex);
    }

    public long c(long columnIndex) {
        return (Long) get(columnIndex);
    }

    public boolean d(long columnIndex) {
        return (Boolean) get(columnIndex);
    }

    public Date g(long columnIndex) {
        Date date = (Date) get(columnIndex);
        return date == null ? null : new Date(date.getTime());
    }

    public String h(long columnIndex) {
        return (String) get(columnIndex);
    }

    public boolean n(long columnIndex) {
        return get(columnIndex) == null;
    }

    public void o(long columnIndex) {
        if (!table.a(columnIndex)) {
            throw new IllegalArgumentException("Field '" + table.b(columnIndex) + "' is not nullable.");
        }
        set(columnIndex, null);
    }

    public void a(long columnIndex, String value) {
        set(columnIndex, value);
    }

    public void a(long columnIndex, long value) {
        set(columnIndex, value);
    }

    public void a(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    public void a(long columnIndex, Date value) {
        set(columnIndex, value == null ? null : new Date(value.getTime()));
    }

    private void set(long columnIndex, Object value) {
        checkAttached();
        table.sharedRealm().checkInTransaction();
        values.set((int) columnIndex, value);
    }

    private void checkAttached() {
        if (!attached) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }
}
