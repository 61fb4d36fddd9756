/*
 * Maps GroupEntry onto a Realm table. createSchema makes the table, validateSchema checks it and
 * resolves the column indices, the proxy's getters read the current row through those indices, and
 * copyOrUpdate and copy put unmanaged entries into a Realm. All six columns are nullable strings,
 * and createSchema and validateSchema must agree on that, or an existing file fails validation.
 */
package unnamed;

import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Realm proxy of one link of a discover title ({@link GroupEntry}): its values are read through its row
 * of the DiscoverTitleEntryRealmModel table, which {@link DiscoverTitleRealmProxy}'s entries link to.
 * The model has no setters, so a copy writes the columns itself.
 */
public class GroupEntryRealmProxy extends GroupEntry implements RealmObjectProxy {

    /** Column indices of the DiscoverTitleEntryRealmModel table. */
    public static final class GroupEntryRealmProxyColumnInfo extends ColumnInfo {
        public final long idIndex;
        public final long nameIndex;
        public final long imageUrlIndex;
        public final long placeTypeIndex;
        public final long descriptionIndex;
        public final long urlIndex;

        /**
         * Looks up each column by name in the stored table and records the name-to-index pairs for
         * ColumnInfo.
         */
        GroupEntryRealmProxyColumnInfo(String path, Table table) {
            // Sized for the six columns.
            final Map<String, Long> indicesMap = new HashMap<>(6);
            this.idIndex = getColumnIndex(path, table, "DiscoverTitleEntryRealmModel", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getColumnIndex(path, table, "DiscoverTitleEntryRealmModel", "name");
            indicesMap.put("name", this.nameIndex);
            this.imageUrlIndex = getColumnIndex(path, table, "DiscoverTitleEntryRealmModel", "imageUrl");
            indicesMap.put("imageUrl", this.imageUrlIndex);
            this.placeTypeIndex = getColumnIndex(path, table, "DiscoverTitleEntryRealmModel", "placeType");
            indicesMap.put("placeType", this.placeTypeIndex);
            this.descriptionIndex = getColumnIndex(path, table, "DiscoverTitleEntryRealmModel", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.urlIndex = getColumnIndex(path, table, "DiscoverTitleEntryRealmModel", "url");
            indicesMap.put("url", this.urlIndex);
            setIndicesMap(indicesMap);
        }
    }

    /**
     * This must be the info that validateSchema built for this table, because every getter and
     * store reads its indices.
     */
    private final GroupEntryRealmProxyColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row; every getter and store goes through it.
     */
    private final ProxyState proxyState;

    public GroupEntryRealmProxy(ColumnInfo columnInfo) {
        // A ColumnInfo of any other type throws ClassCastException here.
        this.columnInfo = (GroupEntryRealmProxyColumnInfo) columnInfo;
        this.proxyState = new ProxyState<>(GroupEntry.class, this);
    }

    @Override
    public String getId() {
        // Checks that the Realm is still open and used on its own thread before reading the row;
        // otherwise the read fails with an exception.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    @Override
    public String getName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.nameIndex);
    }

    @Override
    public String getImageUrl() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.imageUrlIndex);
    }

    @Override
    public String getPlaceType() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.placeTypeIndex);
    }

    @Override
    public String getDescription() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.descriptionIndex);
    }

    @Override
    public String getUrl() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.urlIndex);
    }

    /** Writes a copied value into a column (the model has no setters). */
    private void store(long columnIndex, String value) {
        proxyState.getRealm().checkIfValid();
        // Null goes in through setNull, which the nullable columns made by createSchema accept.
        if (value == null) {
            proxyState.getRow().setNull(columnIndex);
            return;
        }
        proxyState.getRow().setString(columnIndex, value);
    }

    /** Creates the table and its 6 columns when it is missing. */
    public static Table createSchema(SharedRealm realm) {
        // Only a missing table is built, so existing data is never dropped here; an existing table
        // is returned as it is, even if its columns differ.
        if (!realm.hasTable("class_DiscoverTitleEntryRealmModel")) {
            Table table = realm.getTable("class_DiscoverTitleEntryRealmModel");
            // The third argument marks the column nullable, which validateSchema requires.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "imageUrl", true);
            table.addColumn(RealmFieldType.STRING, "placeType", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.setPrimaryKey("");
            return table;
        }
        return realm.getTable("class_DiscoverTitleEntryRealmModel");
    }

    /** Checks the stored table against the expected columns and returns their indices. */
    public static GroupEntryRealmProxyColumnInfo validateSchema(SharedRealm realm) {
        if (!realm.hasTable("class_DiscoverTitleEntryRealmModel")) {
            // A missing table calls for a migration, not a silent rebuild.
            throw new RealmMigrationNeededException(realm.getPath(), "The 'DiscoverTitleEntryRealmModel' class is missing from the schema for this Realm.");
        }
        Table table = realm.getTable("class_DiscoverTitleEntryRealmModel");
        // Example: a table with seven columns fails here with "expected 6 but was 7".
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        // Column indices are resolved before the type checks, which depend on them.
        final GroupEntryRealmProxyColumnInfo columnInfo = new GroupEntryRealmProxyColumnInfo(realm.getPath(), table);
        // Each field must be a nullable STRING; a non-nullable string column fails just like a
        // wrong type.
        if (table.getColumnType(columnInfo.idIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'id' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.nameIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'name' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.imageUrlIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.imageUrlIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'imageUrl' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.placeTypeIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.placeTypeIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'placeType' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.descriptionIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'description' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.urlIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'url' in existing Realm file.");
        }
        return columnInfo;
    }

    /** The stored object itself when it is managed by a Realm at this path, else a new stored copy. */
    public static GroupEntry copyOrUpdate(Realm realm, GroupEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so an object of another thread's Realm is refused even
        // when the paths match.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned as it is, with no
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their copies, so an entry met twice through the same
        // cache gets a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupEntry) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /** A new row holding newObject's values; must run inside a write transaction. */
    public static GroupEntry copy(Realm realm, GroupEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        GroupEntryRealmProxy realmObjectCopy = (GroupEntryRealmProxy) realm.createObject(GroupEntry.class);
        cache.put(newObject, realmObjectCopy);
        // Values come through the source's getters, so a source managed at another path is read
        // from its own row.
        realmObjectCopy.store(realmObjectCopy.columnInfo.idIndex, newObject.getId());
        realmObjectCopy.store(realmObjectCopy.columnInfo.nameIndex, newObject.getName());
        realmObjectCopy.store(realmObjectCopy.columnInfo.imageUrlIndex, newObject.getImageUrl());
        realmObjectCopy.store(realmObjectCopy.columnInfo.placeTypeIndex, newObject.getPlaceType());
        realmObjectCopy.store(realmObjectCopy.columnInfo.descriptionIndex, newObject.getDescription());
        realmObjectCopy.store(realmObjectCopy.columnInfo.urlIndex, newObject.getUrl());
        return realmObjectCopy;
    }

    @Override
    public ProxyState getProxyState() {
        return proxyState;
    }

    /**
     * This is the same name that createSchema and validateSchema use: the model name with the
     * "class_" prefix.
     */
    public static String getTableName() {
        return "class_DiscoverTitleEntryRealmModel";
    }
}
