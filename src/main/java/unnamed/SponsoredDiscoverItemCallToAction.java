/*
 * Binds a PostalAddress to one row of a Realm table with three nullable string columns.
 * validateTable checks the stored table and resolves the column indices into a column-info object.
 * The constructor receives that object, and every accessor uses it to reach its column through
 * proxyState. copyOrUpdate decides whether an object is returned as is, reused from the per-call
 * cache, or copied into a new row by copy. createTable, validateTable and getTableName all use the
 * same table name, so the three must change together.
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
 * Realm proxy of a sponsored block's call to action, kept in a {@link PostalAddress}: its text,
 * deeplink and pixel slots are read and written through its row of the
 * SponsoredDiscoverItemCallToAction table, which {@link RealmDiscoverModel} links to.
 */
public class SponsoredDiscoverItemCallToAction extends PostalAddress implements RealmObjectProxy {

    /** Column indices of the SponsoredDiscoverItemCallToAction table. */
    public static final class SponsoredDiscoverItemCallToActionColumnInfo extends ColumnInfo {
        /**
         * Column positions are looked up by field name in the stored table, not assumed from
         * declaration order.
         */
        public final long textIndex;
        public final long deeplinkIndex;
        public final long pixelIndex;

        SponsoredDiscoverItemCallToActionColumnInfo(String path, Table table) {
            // A name-to-index map handed to ColumnInfo, so the columns can also be found by field
            // name.
            final Map<String, Long> indicesMap = new HashMap<>(3);
            this.textIndex = getColumnIndex(path, table, "SponsoredDiscoverItemCallToAction", "text");
            indicesMap.put("text", this.textIndex);
            this.deeplinkIndex = getColumnIndex(path, table, "SponsoredDiscoverItemCallToAction", "deeplink");
            indicesMap.put("deeplink", this.deeplinkIndex);
            this.pixelIndex = getColumnIndex(path, table, "SponsoredDiscoverItemCallToAction", "pixel");
            indicesMap.put("pixel", this.pixelIndex);
            setIndicesMap(indicesMap);
        }
    }

    private final SponsoredDiscoverItemCallToActionColumnInfo columnInfo;
    private final ProxyState proxyState;

    /**
     * Expects the column info that validateTable built; any other ColumnInfo subtype fails the
     * cast here.
     */
    public SponsoredDiscoverItemCallToAction(ColumnInfo columnInfo) {
        this.columnInfo = (SponsoredDiscoverItemCallToActionColumnInfo) columnInfo;
        // The proxy state is created with PostalAddress as its model class, and every accessor
        // reads its Realm and row.
        this.proxyState = new ProxyState<>(PostalAddress.class, this);
    }

    @Override
    public String getText() {
        // checkIfValid runs before each row access, so the call fails before the row is touched
        // when the Realm is no longer usable.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.textIndex);
    }

    @Override
    public void setText(String value) {
        proxyState.getRealm().checkIfValid();
        // Null is stored with setNull. createTable makes all three columns nullable and
        // validateTable requires it, so null round-trips as null.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.textIndex, value);
    }

    @Override
    public String getDeeplink() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.deeplinkIndex);
    }

    @Override
    public void setDeeplink(String value) {
        proxyState.getRealm().checkIfValid();
        // Handles null the same way setText does.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.deeplinkIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.deeplinkIndex, value);
    }

    @Override
    public String getPixel() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.pixelIndex);
    }

    @Override
    public void setPixel(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.pixelIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.pixelIndex, value);
    }

    /** Creates the table and its 3 columns when it is missing. */
    public static Table createTable(SharedRealm realm) {
        // Creates the table and its columns only when the table is absent. An existing table is
        // returned without its columns being checked, which is left to validateTable.
        if (!realm.hasTable("class_SponsoredDiscoverItemCallToAction")) {
            Table table = realm.getTable("class_SponsoredDiscoverItemCallToAction");
            // The true argument makes each string column nullable.
            table.addColumn(RealmFieldType.STRING, "text", true);
            table.addColumn(RealmFieldType.STRING, "deeplink", true);
            table.addColumn(RealmFieldType.STRING, "pixel", true);
            table.setPrimaryKey("");
            return table;
        }
        return realm.getTable("class_SponsoredDiscoverItemCallToAction");
    }

    /** Checks the stored table against the expected columns and returns their indices. */
    public static SponsoredDiscoverItemCallToActionColumnInfo validateTable(SharedRealm realm) {
        if (!realm.hasTable("class_SponsoredDiscoverItemCallToAction")) {
            throw new RealmMigrationNeededException(realm.getPath(), "The 'SponsoredDiscoverItemCallToAction' class is missing from the schema for this Realm.");
        }
        Table table = realm.getTable("class_SponsoredDiscoverItemCallToAction");
        // The column count is checked before any index is resolved, so a table with 2 or 4 columns
        // fails here with the count in the message.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        // Resolves the three indices by name, then checks each column's type and nullability in
        // the order text, deeplink, pixel; the first mismatch throws.
        final SponsoredDiscoverItemCallToActionColumnInfo columnInfo = new SponsoredDiscoverItemCallToActionColumnInfo(realm.getPath(), table);
        if (table.getColumnType(columnInfo.textIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'text' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.deeplinkIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.deeplinkIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'deeplink' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.pixelIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.pixelIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'pixel' in existing Realm file.");
        }
        return columnInfo;
    }

    /** The stored object itself when it is managed by a Realm at this path, else a new stored copy. */
    public static PostalAddress copyOrUpdate(Realm realm, PostalAddress object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is refused before any other check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object managed by a Realm with the same file path is returned itself, and no copy is
        // made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to copies made in this same pass, so copying the same
        // unmanaged object twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PostalAddress) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /** A new row holding newObject's values; must run inside a write transaction. */
    public static PostalAddress copy(Realm realm, PostalAddress newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Needs an open write transaction on realm. The cast assumes the Realm builds this proxy
        // for PostalAddress.
        SponsoredDiscoverItemCallToAction realmObjectCopy = (SponsoredDiscoverItemCallToAction) realm.createObject(PostalAddress.class);
        // The copy is registered in the cache before its fields are set, so a later lookup of
        // newObject in the same pass reuses this row.
        cache.put(newObject, realmObjectCopy);
        // Values are copied through the getters, so newObject may be either managed or unmanaged.
        realmObjectCopy.setText(newObject.getText());
        realmObjectCopy.setDeeplink(newObject.getDeeplink());
        realmObjectCopy.setPixel(newObject.getPixel());
        return realmObjectCopy;
    }

    @Override
    public ProxyState getProxyState() {
        return proxyState;
    }

    public static String getTableName() {
        return "class_SponsoredDiscoverItemCallToAction";
    }
}
