/*
 * Backs the ListTripRealmModel model with a Realm table row instead of Java fields. createTable
 * builds the class_ListTripRealmModel table when it is absent. validateTable checks an existing
 * table column by column and returns the column-index holder. Each proxy is built from that
 * holder, and each accessor reads or writes its column through the proxy's ProxyState.
 * copyOrUpdate chooses between copy, which makes a new row keyed by id, and update, which
 * overwrites a row found by id. Both share a cache map from source objects to proxies. equals and
 * hashCode compare the same three values taken from the proxy state.
 */
package unnamed;

import com.evsavel.app.model.realm.ListTripRealmModel;

import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extending the model class lets a proxy stand wherever a ListTripRealmModel is expected.
 * Implementing the accessor interface lets copy, update and toString reach every field through
 * realmGet$ and realmSet$.
 */
public class ListTripRealmModelProxy extends com.evsavel.app.model.realm.ListTripRealmModel
        implements RealmObjectProxy, ListTripRealmModelInterface {

    // Column indices of the ListTripRealmModel table, resolved by field name
    public static final class ListTripRealmModelColumnInfo extends ColumnInfo {
        /**
         * Each index is final and assigned once in the constructor below. The accessors and
         * validateTable reach columns only through these values.
         */
        public final long idIndex;
        public final long titleIndex;
        public final long pictureHashcodeIndex;
        public final long picturePathIndex;
        public final long linkUrlIndex;
        public final long fromDestinationIndex;
        public final long poiCountIndex;
        public final long newListIndex;
        public final long locationIdIndex;
        public final long locationLevelIndex;
        public final long featuredColorIndex;
        public final long downloadedIndex;

        /**
         * Resolves the twelve indices in field order, recording each under its field name in
         * indicesMap, then hands the complete map to a(indicesMap). The initial capacity of 12
         * matches the number of fields.
         */
        ListTripRealmModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.idIndex = a(path, table, "ListTripRealmModel", "id");
            indicesMap.put("id", this.idIndex);
            this.titleIndex = a(path, table, "ListTripRealmModel", "title");
            indicesMap.put("title", this.titleIndex);
            this.pictureHashcodeIndex = a(path, table, "ListTripRealmModel", "pictureHashcode");
            indicesMap.put("pictureHashcode", this.pictureHashcodeIndex);
            this.picturePathIndex = a(path, table, "ListTripRealmModel", "picturePath");
            indicesMap.put("picturePath", this.picturePathIndex);
            this.linkUrlIndex = a(path, table, "ListTripRealmModel", "linkUrl");
            indicesMap.put("linkUrl", this.linkUrlIndex);
            this.fromDestinationIndex = a(path, table, "ListTripRealmModel", "fromDestination");
            indicesMap.put("fromDestination", this.fromDestinationIndex);
            this.poiCountIndex = a(path, table, "ListTripRealmModel", "poiCount");
            indicesMap.put("poiCount", this.poiCountIndex);
            this.newListIndex = a(path, table, "ListTripRealmModel", "newList");
            indicesMap.put("newList", this.newListIndex);
            this.locationIdIndex = a(path, table, "ListTripRealmModel", "locationId");
            indicesMap.put("locationId", this.locationIdIndex);
            this.locationLevelIndex = a(path, table, "ListTripRealmModel", "locationLevel");
            indicesMap.put("locationLevel", this.locationLevelIndex);
            this.featuredColorIndex = a(path, table, "ListTripRealmModel", "featuredColor");
            indicesMap.put("featuredColor", this.featuredColorIndex);
            this.downloadedIndex = a(path, table, "ListTripRealmModel", "downloaded");
            indicesMap.put("downloaded", this.downloadedIndex);
            a(indicesMap);
        }
    }

    /**
     * Lists the field names in the same order that createTable adds the columns. The list is
     * wrapped as unmodifiable, so any attempt to change it throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("title");
        fieldNames.add("pictureHashcode");
        fieldNames.add("picturePath");
        fieldNames.add("linkUrl");
        fieldNames.add("fromDestination");
        fieldNames.add("poiCount");
        fieldNames.add("newList");
        fieldNames.add("locationId");
        fieldNames.add("locationLevel");
        fieldNames.add("featuredColor");
        fieldNames.add("downloaded");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the indices this proxy uses for every read and write. The constructor casts its
     * argument to this type, so any other ColumnInfo subtype fails there with a
     * ClassCastException.
     */
    private final ListTripRealmModelColumnInfo columnInfo;
    /**
     * Each proxy gets its own state, bound to this proxy and to the model class. copyOrUpdate
     * later attaches a realm and a row to it through F_().
     */
    private final ProxyState proxyState;

    public ListTripRealmModelProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ListTripRealmModelColumnInfo)columnInfo;
        this.proxyState = new ProxyState(com.evsavel.app.model.realm.ListTripRealmModel.class, this);
    }

    /**
     * Every accessor first calls proxyState.a().f() and only then reads or writes the row from
     * proxyState.b() at the field's column index. All twelve fields keep this two-step order.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        this.proxyState.a().f();
        // A null value takes the separate o(index) call and returns early, so a(index, value) only
        // ever receives a non-null string.
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.idIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.idIndex, value);
    }

    /**
     * title and the other String fields follow the id pattern exactly: h(index) to read, o(index)
     * for null, a(index, value) otherwise. Only the column index differs.
     */
    @Override
    public String realmGet$title() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.titleIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$pictureHashcode() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.pictureHashcodeIndex);
    }

    @Override
    public void realmSet$pictureHashcode(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.pictureHashcodeIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.pictureHashcodeIndex, value);
    }

    @Override
    public String realmGet$picturePath() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.picturePathIndex);
    }

    @Override
    public void realmSet$picturePath(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.picturePathIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.picturePathIndex, value);
    }

    @Override
    public String realmGet$linkUrl() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.linkUrlIndex);
    }

    @Override
    public void realmSet$linkUrl(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.linkUrlIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.linkUrlIndex, value);
    }

    /**
     * Boolean columns are read with d(index) rather than h(index). The setter has no null branch
     * because the parameter is primitive.
     */
    @Override
    public boolean realmGet$fromDestination() {
        this.proxyState.a().f();
        return this.proxyState.b().d(this.columnInfo.fromDestinationIndex);
    }

    @Override
    public void realmSet$fromDestination(boolean value) {
        this.proxyState.a().f();
        this.proxyState.b().a(this.columnInfo.fromDestinationIndex, value);
    }

    @Override
    public int realmGet$poiCount() {
        this.proxyState.a().f();
        // The value from c(index) is narrowed by the (int) cast before it is returned.
        return (int) this.proxyState.b().c(this.columnInfo.poiCountIndex);
    }

    @Override
    public void realmSet$poiCount(int value) {
        this.proxyState.a().f();
        // The int argument goes to the a(index, value) overload that matches a numeric value. As
        // with the booleans, no null handling is needed.
        this.proxyState.b().a(this.columnInfo.poiCountIndex, value);
    }

    @Override
    public boolean realmGet$newList() {
        this.proxyState.a().f();
        return this.proxyState.b().d(this.columnInfo.newListIndex);
    }

    @Override
    public void realmSet$newList(boolean value) {
        this.proxyState.a().f();
        this.proxyState.b().a(this.columnInfo.newListIndex, value);
    }

    @Override
    public String realmGet$locationId() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.locationIdIndex);
    }

    @Override
    public void realmSet$locationId(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.locationIdIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.locationIdIndex, value);
    }

    @Override
    public String realmGet$locationLevel() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.locationLevelIndex);
    }

    @Override
    public void realmSet$locationLevel(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.locationLevelIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.locationLevelIndex, value);
    }

    @Override
    public String realmGet$featuredColor() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.featuredColorIndex);
    }

    @Override
    public void realmSet$featuredColor(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.featuredColorIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.featuredColorIndex, value);
    }

    @Override
    public boolean realmGet$downloaded() {
        this.proxyState.a().f();
        return this.proxyState.b().d(this.columnInfo.downloadedIndex);
    }

    @Override
    public void realmSet$downloaded(boolean value) {
        this.proxyState.a().f();
        this.proxyState.b().a(this.columnInfo.downloadedIndex, value);
    }

    /**
     * Returns the class_ListTripRealmModel table, adding the twelve columns first only when
     * realmSchema.a(name) is false. When the table already exists, its columns are left untouched.
     */
    public static Table createTable(SharedRealm realmSchema) {
        if (!realmSchema.a("class_ListTripRealmModel")) {
            Table table = realmSchema.b("class_ListTripRealmModel");
            // The third argument is true for all eight String columns and false for the three
            // boolean columns and the int column. This is the same split that validateTable
            // enforces when it tests table.a(index).
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.STRING, "pictureHashcode", true);
            table.a(RealmFieldType.STRING, "picturePath", true);
            table.a(RealmFieldType.STRING, "linkUrl", true);
            table.a(RealmFieldType.BOOLEAN, "fromDestination", false);
            table.a(RealmFieldType.INTEGER, "poiCount", false);
            table.a(RealmFieldType.BOOLEAN, "newList", false);
            table.a(RealmFieldType.STRING, "locationId", true);
            table.a(RealmFieldType.STRING, "locationLevel", true);
            table.a(RealmFieldType.STRING, "featuredColor", true);
            table.a(RealmFieldType.BOOLEAN, "downloaded", false);
            // These two calls run only after all columns exist, because the id column is looked up
            // by name. validateTable later requires id to be the column reported by table.f() and
            // to pass table.j(...).
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return realmSchema.b("class_ListTripRealmModel");
    }

    // Checks that the stored table matches the model's fields, types, nullability and primary key
    public static ListTripRealmModelColumnInfo validateTable(SharedRealm realmSchema) {
        // Every mismatch throws RealmMigrationNeededException, built from realmSchema.f() and a
        // message naming the field. The first failing check therefore stops validation and nothing
        // is returned.
        if (realmSchema.a("class_ListTripRealmModel")) {
            Table table = realmSchema.b("class_ListTripRealmModel");
            final long columnCount = table.c();
            // Exactly twelve columns are required. An extra or a missing column fails here before
            // any per-field check; for example, a table with 13 columns gives the message
            // "expected 12 but was 13".
            if (columnCount != 12) {
                throw new RealmMigrationNeededException(realmSchema.f(),"Field count does not match - expected 12 but was " + columnCount);
            }
            // Walks column positions 0 to columnCount-1, pairing the name from b(i) with the type
            // from c(i). A later column with a duplicate name would overwrite the earlier entry.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // The index holder is built before the per-field checks because the nullability tests
            // below take its indices.
            final ListTripRealmModelColumnInfo columnInfo = new ListTripRealmModelColumnInfo(realmSchema.f(), table);

            // Each field is checked in the same order: present in the map, stored type equal to
            // the expected RealmFieldType, then table.a(index) for its column. id alone adds the
            // primary-key and index checks that follow.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            // For id and every other String field, table.a(index) must be true. This matches the
            // true flag those columns receive in createTable.
            if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // id must be the column that table.f() reports, the same value copyOrUpdate uses as
            // pkColumnIndex when it looks up existing rows.
            if (table.f() != table.a("id")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.j(table.a("id"))) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("title")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("title") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'title' in existing Realm file.");
            }
            if (!table.a(columnInfo.titleIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("pictureHashcode")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'pictureHashcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("pictureHashcode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'pictureHashcode' in existing Realm file.");
            }
            if (!table.a(columnInfo.pictureHashcodeIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'pictureHashcode' is required. Either set @Required to field 'pictureHashcode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("picturePath")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'picturePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("picturePath") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'picturePath' in existing Realm file.");
            }
            if (!table.a(columnInfo.picturePathIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'picturePath' is required. Either set @Required to field 'picturePath' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("linkUrl")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'linkUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("linkUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'linkUrl' in existing Realm file.");
            }
            if (!table.a(columnInfo.linkUrlIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'linkUrl' is required. Either set @Required to field 'linkUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("fromDestination")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'fromDestination' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("fromDestination") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'boolean' for field 'fromDestination' in existing Realm file.");
            }
            // For the boolean and int fields the test is inverted: table.a(index) returning true
            // is the failure. This matches the false flag these columns get in createTable.
            if (table.a(columnInfo.fromDestinationIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'fromDestination' does support null values in the existing Realm file. Use corresponding boxed type for field 'fromDestination' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("poiCount")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'poiCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("poiCount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'int' for field 'poiCount' in existing Realm file.");
            }
            if (table.a(columnInfo.poiCountIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'poiCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'poiCount' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("newList")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'newList' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("newList") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'boolean' for field 'newList' in existing Realm file.");
            }
            if (table.a(columnInfo.newListIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'newList' does support null values in the existing Realm file. Use corresponding boxed type for field 'newList' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("locationId")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'locationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("locationId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'locationId' in existing Realm file.");
            }
            if (!table.a(columnInfo.locationIdIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'locationId' is required. Either set @Required to field 'locationId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("locationLevel")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'locationLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("locationLevel") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'locationLevel' in existing Realm file.");
            }
            if (!table.a(columnInfo.locationLevelIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'locationLevel' is required. Either set @Required to field 'locationLevel' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("featuredColor")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'featuredColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("featuredColor") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'featuredColor' in existing Realm file.");
            }
            if (!table.a(columnInfo.featuredColorIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'featuredColor' is required. Either set @Required to field 'featuredColor' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("downloaded")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'downloaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("downloaded") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'boolean' for field 'downloaded' in existing Realm file.");
            }
            if (table.a(columnInfo.downloadedIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'downloaded' does support null values in the existing Realm file. Use corresponding boxed type for field 'downloaded' or migrate using RealmObjectSchema.setNullable().");
            }
            // The holder is returned only after the count check and all twelve per-field checks
            // have passed.
            return columnInfo;
        } else {
            // A realm whose schema has no class_ListTripRealmModel table fails here. createTable,
            // not this method, is what adds the table.
            throw new RealmMigrationNeededException(realmSchema.f(),"The 'ListTripRealmModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns a proxy for object inside realm, reusing or overwriting an existing row only when
     * update is true and a row with the same id is found. Otherwise it delegates to copy. The
     * cache is shared with copy so one source object maps to one proxy within a call.
     */
    public static com.evsavel.app.model.realm.ListTripRealmModel copyOrUpdate(Realm realm, com.evsavel.app.model.realm.ListTripRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object whose proxy state has a realm whose c field differs from realm.c is rejected
        // with IllegalArgumentException. The message ties this to Realm instances on other
        // threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).F_().a() != null && ((RealmObjectProxy)object).F_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already attached to a realm whose g() equals realm.g() is returned unchanged,
        // with no copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).F_().a() != null && ((RealmObjectProxy)object).F_().a().g().equals(realm.g())) {
            return object;
        }
        // A source object seen earlier in the same cache returns its existing proxy, so repeated
        // references do not create duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evsavel.app.model.realm.ListTripRealmModel) cachedRealmObject;
        } else {
            com.evsavel.app.model.realm.ListTripRealmModel realmObject = null;
            boolean canUpdate = update;
            // The lookup runs only when update is requested. A null id goes through table.l(pk); a
            // non-null id goes through table.a(pk, value).
            if (canUpdate) {
                Table table = realm.d(com.evsavel.app.model.realm.ListTripRealmModel.class);
                long pkColumnIndex = table.f();
                String value = ((ListTripRealmModelInterface) object).realmGet$id();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.l(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row with this primary key exists yet
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // A proxy is wrapped around the found row and cached before update runs, so
                    // later hits on the same source object get this same proxy.
                    realmObject = new ListTripRealmModelProxy(realm.f.a(com.evsavel.app.model.realm.ListTripRealmModel.class));
                    ((RealmObjectProxy)realmObject).F_().a(realm);
                    ((RealmObjectProxy)realmObject).F_().a(table.g(rowIndex));
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
            }

            // canUpdate ends true only if a row was found. For example, with update=true and an id
            // absent from the table, rowIndex is -1, canUpdate becomes false and copy(realm,
            // object, true, cache) runs instead.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Returns the cached proxy when newObject was seen before. Otherwise it creates a row through
     * realm.a(class, id) using the source id, then copies all twelve fields across, including id.
     */
    public static com.evsavel.app.model.realm.ListTripRealmModel copy(Realm realm, com.evsavel.app.model.realm.ListTripRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evsavel.app.model.realm.ListTripRealmModel) cachedRealmObject;
        } else {
            com.evsavel.app.model.realm.ListTripRealmModel realmObject = (com.evsavel.app.model.realm.ListTripRealmModel) realm.a(com.evsavel.app.model.realm.ListTripRealmModel.class, ((ListTripRealmModelInterface) newObject).realmGet$id());
            // The cache entry is added before any field is copied, so a repeated lookup of
            // newObject during this call already resolves to the new proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ListTripRealmModelInterface) realmObject).realmSet$id(((ListTripRealmModelInterface) newObject).realmGet$id());
            ((ListTripRealmModelInterface) realmObject).realmSet$title(((ListTripRealmModelInterface) newObject).realmGet$title());
            ((ListTripRealmModelInterface) realmObject).realmSet$pictureHashcode(((ListTripRealmModelInterface) newObject).realmGet$pictureHashcode());
            ((ListTripRealmModelInterface) realmObject).realmSet$picturePath(((ListTripRealmModelInterface) newObject).realmGet$picturePath());
            ((ListTripRealmModelInterface) realmObject).realmSet$linkUrl(((ListTripRealmModelInterface) newObject).realmGet$linkUrl());
            ((ListTripRealmModelInterface) realmObject).realmSet$fromDestination(((ListTripRealmModelInterface) newObject).realmGet$fromDestination());
            ((ListTripRealmModelInterface) realmObject).realmSet$poiCount(((ListTripRealmModelInterface) newObject).realmGet$poiCount());
            ((ListTripRealmModelInterface) realmObject).realmSet$newList(((ListTripRealmModelInterface) newObject).realmGet$newList());
            ((ListTripRealmModelInterface) realmObject).realmSet$locationId(((ListTripRealmModelInterface) newObject).realmGet$locationId());
            ((ListTripRealmModelInterface) realmObject).realmSet$locationLevel(((ListTripRealmModelInterface) newObject).realmGet$locationLevel());
            ((ListTripRealmModelInterface) realmObject).realmSet$featuredColor(((ListTripRealmModelInterface) newObject).realmGet$featuredColor());
            ((ListTripRealmModelInterface) realmObject).realmSet$downloaded(((ListTripRealmModelInterface) newObject).realmGet$downloaded());
            return realmObject;
        }
    }

    /**
     * Copies every field except id from newObject onto realmObject. The row was found by that id
     * in copyOrUpdate, so the key already matches. The cache parameter is not read here.
     */
    static com.evsavel.app.model.realm.ListTripRealmModel update(Realm realm, com.evsavel.app.model.realm.ListTripRealmModel realmObject, com.evsavel.app.model.realm.ListTripRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ListTripRealmModelInterface) realmObject).realmSet$title(((ListTripRealmModelInterface) newObject).realmGet$title());
        ((ListTripRealmModelInterface) realmObject).realmSet$pictureHashcode(((ListTripRealmModelInterface) newObject).realmGet$pictureHashcode());
        ((ListTripRealmModelInterface) realmObject).realmSet$picturePath(((ListTripRealmModelInterface) newObject).realmGet$picturePath());
        ((ListTripRealmModelInterface) realmObject).realmSet$linkUrl(((ListTripRealmModelInterface) newObject).realmGet$linkUrl());
        ((ListTripRealmModelInterface) realmObject).realmSet$fromDestination(((ListTripRealmModelInterface) newObject).realmGet$fromDestination());
        ((ListTripRealmModelInterface) realmObject).realmSet$poiCount(((ListTripRealmModelInterface) newObject).realmGet$poiCount());
        ((ListTripRealmModelInterface) realmObject).realmSet$newList(((ListTripRealmModelInterface) newObject).realmGet$newList());
        ((ListTripRealmModelInterface) realmObject).realmSet$locationId(((ListTripRealmModelInterface) newObject).realmGet$locationId());
        ((ListTripRealmModelInterface) realmObject).realmSet$locationLevel(((ListTripRealmModelInterface) newObject).realmGet$locationLevel());
        ((ListTripRealmModelInterface) realmObject).realmSet$featuredColor(((ListTripRealmModelInterface) newObject).realmGet$featuredColor());
        ((ListTripRealmModelInterface) realmObject).realmSet$downloaded(((ListTripRealmModelInterface) newObject).realmGet$downloaded());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any accessor
     * touches the row. Otherwise fields appear as {name:value} groups joined by commas, with null
     * strings shown as "null", e.g. ListTripRealmModel =
     * [{id:a1},{title:null},...,{downloaded:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ListTripRealmModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureHashcode:");
        stringBuilder.append(realmGet$pictureHashcode() != null ? realmGet$pictureHashcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picturePath:");
        stringBuilder.append(realmGet$picturePath() != null ? realmGet$picturePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromDestination:");
        stringBuilder.append(realmGet$fromDestination());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poiCount:");
        stringBuilder.append(realmGet$poiCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newList:");
        stringBuilder.append(realmGet$newList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId() != null ? realmGet$locationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationLevel:");
        stringBuilder.append(realmGet$locationLevel() != null ? realmGet$locationLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featuredColor:");
        stringBuilder.append(realmGet$featuredColor() != null ? realmGet$featuredColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloaded:");
        stringBuilder.append(realmGet$downloaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that copyOrUpdate uses to attach a realm and a row to new proxies
     * and to inspect those of incoming objects.
     */
    @Override
    public ProxyState F_() {
        return proxyState;
    }

    /**
     * Mixes three values read through proxyState with the 17/31 scheme. A null string contributes
     * 0, and the long from proxyState.b().c() is folded by XOR of its high and low halves. equals
     * compares the same three values, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding example: a value of 5 gives 5 ^ 0 = 5, while 2^32 gives 2^32 ^ 1, whose low 32
        // bits cast to int are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain ListTripRealmModel never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ListTripRealmModelProxy aListTripRealmModel = (ListTripRealmModelProxy)o;

        String path = proxyState.a().g();
        String otherPath = aListTripRealmModel.proxyState.a().g();
        // Null-safe string comparison: two null strings count as equal, while null and non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().l();
        String otherTableName = aListTripRealmModel.proxyState.b().b().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After both string checks pass, the long from proxyState.b().c() must match too. Field
        // contents are never compared.
        if (proxyState.b().c() != aListTripRealmModel.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Returns the same literal name that createTable and validateTable use for this model's table.
     */
    public static String getTableName() {
        return "class_ListTripRealmModel";
    }

}
