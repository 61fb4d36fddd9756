// Stands in for Realm (io.realm), whose native library can't load on the JVM: one row of a Table.
// The one-letter members are the names the generated proxies call, the full names (getString, setLink,
// ...) the ones unnamed.RealmDiscoverModel and the discover proxies call; writes need a transaction.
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

    public Table getTable() {
        return b();
    }

    public long getIndex() {
        return c();
    }

    public String getString(long columnIndex) {
        return h(columnIndex);
    }

    public void setString(long columnIndex, String value) {
        a(columnIndex, value);
    }

    public void setNull(long columnIndex) {
        o(columnIndex);
    }

    public boolean isNull(long columnIndex) {
        return n(columnIndex);
    }

    public long getLong(long columnIndex) {
        return c(columnIndex);
    }

    public void setLong(long columnIndex, long value) {
        a(columnIndex, value);
    }

    public boolean getBoolean(long columnIndex) {
        return d(columnIndex);
    }

    public void setBoolean(long columnIndex, boolean value) {
        a(columnIndex, value);
    }

    public double getDouble(long columnIndex) {
        return (Double) get(columnIndex);
    }

    public void setDouble(long columnIndex, double value) {
        set(columnIndex, value);
    }

    /** True when the link column points at no row, or at a row that was deleted since. */
    public boolean isNullLink(long columnIndex) {
        Row target = (Row) get(columnIndex);
        return target == null || !target.attached;
    }

    /** Index in the target table of the linked row. */
    public long getLink(long columnIndex) {
        return isNullLink(columnIndex) ? Table.NO_MATCH : ((Row) get(columnIndex)).c();
    }

    /** Links the column to the target table's row at rowIndex. */
    public void setLink(long columnIndex, long rowIndex) {
        set(columnIndex, table.getLinkTarget(columnIndex).g(rowIndex));
    }

    public void nullifyLink(long columnIndex) {
        set(columnIndex, null);
    }

    public LinkView getLinkList(long columnIndex) {
        return (LinkView) get(columnIndex);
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
