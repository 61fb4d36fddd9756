// Stands in for Realm (io.realm), whose native library can't load on the JVM: one in-memory table
// of rows. The one-letter members are the names the generated proxies call; the full names (getName,
// getColumnCount, ...) are the ones unnamed.RealmDiscoverModel calls. A link column (OBJECT) holds the
// linked row of its target table, a list column (LIST) a LinkView into it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class Table {

    public static final long NO_MATCH = -1;
    public static final long NO_PRIMARY_KEY = -2;

    private final SharedRealm sharedRealm;
    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> columnNullable = new ArrayList<>();
    private final List<Table> columnLinkTargets = new ArrayList<>();
    private final Set<Long> searchIndices = new HashSet<>();
    private long primaryKey = NO_PRIMARY_KEY;
    List<Row> rows = new ArrayList<>();

    Table(SharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
    }

    SharedRealm sharedRealm() {
        return sharedRealm;
    }

    /** Adds a column; rows already present get the column's default value. */
    public long a(RealmFieldType type, String columnName, boolean nullable) {
        return addColumn(type, columnName, nullable, null);
    }

    private long addColumn(RealmFieldType type, String columnName, boolean nullable, Table linkTarget) {
        if (a(columnName) >= 0) {
            throw new IllegalArgumentException("Column '" + columnName + "' already exists in " + name);
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        columnNullable.add(nullable);
        columnLinkTargets.add(linkTarget);
        long index = columnNames.size() - 1;
        for (Row row : rows) {
            row.values.add(defaultValue(index));
        }
        return index;
    }

    /** Adds a column linking to one row (OBJECT, nullable) or to a list of rows (LIST) of target. */
    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Wrong type for a link column: " + type);
        }
        return addColumn(type, columnName, type == RealmFieldType.OBJECT, target);
    }

    public Table getLinkTarget(long columnIndex) {
        return columnLinkTargets.get((int) columnIndex);
    }

    /** Same column names, types, nullability and link targets, in the same order. */
    public boolean hasSameSchema(Table other) {
        if (other == this) {
            return true;
        }
        if (!columnNames.equals(other.columnNames) || !columnTypes.equals(other.columnTypes)
                || !columnNullable.equals(other.columnNullable)) {
            return false;
        }
        for (int i = 0; i < columnLinkTargets.size(); i++) {
            Table mine = columnLinkTargets.get(i);
            Table theirs = other.columnLinkTargets.get(i);
            if (mine == null ? theirs != null : theirs == null || !mine.name.equals(theirs.name)) {
                return false;
            }
        }
        return true;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        return a(type, columnName, nullable);
    }

    /** Index of the column, or -1. */
    public long a(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public boolean a(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    /** Index of the first row whose column holds value, or -1. */
    public long a(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long a(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public void b(String columnName) {
        long index = a(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("Field '" + columnName + "' does not exist in " + name);
        }
        primaryKey = index;
    }

    public String b(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public long c() {
        return columnNames.size();
    }

    public RealmFieldType c(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public long f() {
        return primaryKey;
    }

    /** b(columnName); an empty name means the table has no primary key. */
    public void setPrimaryKey(String columnName) {
        if (columnName == null || columnName.isEmpty()) {
            primaryKey = NO_PRIMARY_KEY;
        } else {
            b(columnName);
        }
    }

    public String getName() {
        return l();
    }

    public long getColumnCount() {
        return c();
    }

    public String getColumnName(long columnIndex) {
        return b(columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return c(columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return a(columnIndex);
    }

    public Row g(long rowIndex) {
        return rows.get((int) rowIndex);
    }

    public void i(long columnIndex) {
        searchIndices.add(columnIndex);
    }

    public boolean j(long columnIndex) {
        return searchIndices.contains(columnIndex);
    }

    /** Index of the first row whose column is null, or -1. */
    public long l(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public String l() {
        return name;
    }

    public long size() {
        return rows.size();
    }

    /** Adds a row holding each column's default value (stand-in helper for io.realm.Realm). */
    public Row addRow() {
        sharedRealm.checkInTransaction();
        Row row = new Row(this);
        for (int i = 0; i < columnNames.size(); i++) {
            row.values.add(defaultValue(i));
        }
        rows.add(row);
        return row;
    }

    public void remove(Row row) {
        sharedRealm.checkInTransaction();
        if (rows.remove(row)) {
            row.attached = false;
        }
    }

    public void clear() {
        sharedRealm.checkInTransaction();
        for (Row row : rows) {
            row.attached = false;
        }
        rows.clear();
    }

    public List<Row> rows() {
        return new ArrayList<>(rows);
    }

    private long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(rows.get(i).values.get((int) columnIndex), value)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    private Object defaultValue(long columnIndex) {
        RealmFieldType type = columnTypes.get((int) columnIndex);
        if (type == RealmFieldType.LIST) {
            return new LinkView(columnLinkTargets.get((int) columnIndex));
        }
        return defaultValue(type, columnNullable.get((int) columnIndex));
    }

    private static Object defaultValue(RealmFieldType type, boolean nullable) {
        if (nullable) {
            return null;
        }
        switch (type) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case STRING: return "";
            default: return null;
        }
    }
}
