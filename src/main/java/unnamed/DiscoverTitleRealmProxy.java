/*
 * Maps an EntryGroup onto one row of the class_DiscoverTitleRealmModel table: a nullable name
 * column and an entries column holding links into the class_DiscoverTitleEntryRealmModel table.
 * validateSchema resolves both indices and checks the link target, and the column info it returns
 * is what the constructor casts and every accessor reads. copyOrUpdate and copy turn an unmanaged
 * group into a new row, copying each entry through GroupEntryRealmProxy with the same cache.
 */
package unnamed;

import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Realm proxy of a discover block's title or subtitle ({@link EntryGroup}): its name and its entries
 * are read and written through its row of the DiscoverTitleRealmModel table, which
 * {@link RealmDiscoverModel} links to.
 */
public class DiscoverTitleRealmProxy extends EntryGroup implements RealmObjectProxy {

    /** Column indices of the DiscoverTitleRealmModel table. */
    public static final class DiscoverTitleRealmProxyColumnInfo extends ColumnInfo {
        public final long nameIndex;
        /**
         * Index of the link-list column; its cells point at rows of
         * class_DiscoverTitleEntryRealmModel.
         */
        public final long entriesIndex;

        DiscoverTitleRealmProxyColumnInfo(String path, Table table) {
            // Sized for the 2 columns; the map repeats both indices under their field names before
            // setIndicesMap takes it.
            final Map<String, Long> indicesMap = new HashMap<>(2);
            this.nameIndex = getColumnIndex(path, table, "DiscoverTitleRealmModel", "name");
            indicesMap.put("name", this.nameIndex);
            this.entriesIndex = getColumnIndex(path, table, "DiscoverTitleRealmModel", "entries");
            indicesMap.put("entries", this.entriesIndex);
            setIndicesMap(indicesMap);
        }
    }

    private final DiscoverTitleRealmProxyColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * Null until the first getEntries call, then reused for every later call on this proxy.
     */
    private RealmList<GroupEntry> entriesList;

    public DiscoverTitleRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DiscoverTitleRealmProxyColumnInfo) columnInfo;
        this.proxyState = new ProxyState<>(EntryGroup.class, this);
    }

    @Override
    public String getName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.nameIndex, value);
    }

    @Override
    public RealmList<GroupEntry> getEntries() {
        // Validity is checked on every call, even when the existing list is returned.
        proxyState.getRealm().checkIfValid();
        // One list per proxy, reading and writing the row's links.
        if (entriesList == null) {
            LinkView linkView = proxyState.getRow().getLinkList(columnInfo.entriesIndex);
            // The RealmList wraps the row's link view, so adding to it writes links into the
            // stored row.
            entriesList = new RealmList<GroupEntry>(GroupEntry.class, linkView, proxyState.getRealm());
        }
        return entriesList;
    }

    /** Creates the table and its 2 columns when it is missing. */
    public static Table createSchema(SharedRealm realm) {
        if (!realm.hasTable("class_DiscoverTitleRealmModel")) {
            Table table = realm.getTable("class_DiscoverTitleRealmModel");
            table.addColumn(RealmFieldType.STRING, "name", true);
            // The entries column links to another table, so that table must exist before
            // addColumnLink names it; it is created here when absent.
            if (!realm.hasTable("class_DiscoverTitleEntryRealmModel")) {
                GroupEntryRealmProxy.createSchema(realm);
            }
            table.addColumnLink(RealmFieldType.LIST, "entries", realm.getTable("class_DiscoverTitleEntryRealmModel"));
            table.setPrimaryKey("");
            return table;
        }
        return realm.getTable("class_DiscoverTitleRealmModel");
    }

    /** Checks the stored table against the expected columns and returns their indices. */
    public static DiscoverTitleRealmProxyColumnInfo validateSchema(SharedRealm realm) {
        if (!realm.hasTable("class_DiscoverTitleRealmModel")) {
            throw new RealmMigrationNeededException(realm.getPath(), "The 'DiscoverTitleRealmModel' class is missing from the schema for this Realm.");
        }
        Table table = realm.getTable("class_DiscoverTitleRealmModel");
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        final DiscoverTitleRealmProxyColumnInfo columnInfo = new DiscoverTitleRealmProxyColumnInfo(realm.getPath(), table);
        if (table.getColumnType(columnInfo.nameIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'name' in existing Realm file.");
        }
        // Three conditions in order: the column is a LIST, the entry table exists, and the linked
        // table has the same schema as it; the order means hasSameSchema only runs once the entry
        // table is known to exist.
        if (table.getColumnType(columnInfo.entriesIndex) != RealmFieldType.LIST
                || !realm.hasTable("class_DiscoverTitleEntryRealmModel")
                || !table.getLinkTarget(columnInfo.entriesIndex).hasSameSchema(realm.getTable("class_DiscoverTitleEntryRealmModel"))) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid RealmList type for field 'entries'");
        }
        return columnInfo;
    }

    /** The stored object itself when it is managed by a Realm at this path, else a new stored copy. */
    public static EntryGroup copyOrUpdate(Realm realm, EntryGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Same order as the item proxy: another thread is refused, the same path is returned as
        // is, a cached source reuses its row, and only then is a new row made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EntryGroup) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /** A new row holding newObject's values; must run inside a write transaction. */
    public static EntryGroup copy(Realm realm, EntryGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        DiscoverTitleRealmProxy realmObjectCopy = (DiscoverTitleRealmProxy) realm.createObject(EntryGroup.class);
        // The group is cached before its entries are copied, so any copy made while walking the
        // entries with this cache finds this row.
        cache.put(newObject, realmObjectCopy);
        realmObjectCopy.setName(newObject.getName());

        // Items are linked in the source's order; an item reached before is linked again, not copied.
        List<GroupEntry> entriesSource = newObject.getEntries();
        // A null entries list on the source leaves the new row's list empty, as an empty source
        // list does.
        if (entriesSource != null) {
            // This is the managed list of the new row, so each add below writes a link into it.
            RealmList<GroupEntry> entriesCopy = realmObjectCopy.getEntries();
            for (GroupEntry item : entriesSource) {
                GroupEntry cached = (GroupEntry) cache.get(item);
                entriesCopy.add(cached != null ? cached : GroupEntryRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        return realmObjectCopy;
    }

    @Override
    public ProxyState getProxyState() {
        return proxyState;
    }

    public static String getTableName() {
        // Must stay equal to the table name used in createSchema and validateSchema.
        return "class_DiscoverTitleRealmModel";
    }
}
