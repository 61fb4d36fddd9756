/*
 * Binds the model class to a stored table and to one row of it. createTable creates the table with
 * eight columns when it is absent, and validateTable checks an existing table and returns the
 * column indexes that every accessor then uses through proxyState. copyOrUpdate, copy and
 * copyFields move a plain object's values into managed objects, and a cache map passed through
 * them makes each source object yield a single proxy. copyOrUpdate attaches a realm and a row to a
 * new proxy's state before copyFields calls any accessor on it. equals and hashCode compare where
 * a row lives, not the values in its fields.
 */
package unnamed;

import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.RealmObject;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MissionPoiExperienceRealmProxy extends com.evsavel.app.model.realm.MissionPoiExperienceRealmModel
    implements RealmObjectProxy, MissionPoiExperienceRealmAccessors {

    /**
     * Resolves the index of each of the eight columns once per table, so the accessors can address
     * a column by a stored number instead of looking it up by name on every read or write.
     */
    public static final class MissionPoiExperienceRealmModelColumnInfo extends ColumnInfo {

        /**
         * Each index is final and set only in the constructor, so a ColumnInfo stays tied to the
         * table it was built from.
         */
        public final long idIndex;
        public final long titleIndex;
        public final long textIndex;
        public final long pictureHashcodeIndex;
        public final long missionIdIndex;
        public final long ratingIndex;
        public final long cityNameIndex;
        public final long lastUpdateTimestampIndex;

        /**
         * validateTable builds one of these only after confirming that the column count is 8, and
         * it builds it before checking each field's type and nullability.
         */
        MissionPoiExperienceRealmModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);

            // Every lookup passes the same class name together with the field name, and the result
            // is both kept in a field and put into indicesMap under that name.
            this.idIndex = getValidColumnIndex(path, table, "MissionPoiExperienceRealmModel", "id");
            indicesMap.put("id", this.idIndex);

            this.titleIndex = getValidColumnIndex(path, table, "MissionPoiExperienceRealmModel", "title");
            indicesMap.put("title", this.titleIndex);

            this.textIndex = getValidColumnIndex(path, table, "MissionPoiExperienceRealmModel", "text");
            indicesMap.put("text", this.textIndex);

            this.pictureHashcodeIndex = getValidColumnIndex(path, table, "MissionPoiExperienceRealmModel", "pictureHashcode");
            indicesMap.put("pictureHashcode", this.pictureHashcodeIndex);

            this.missionIdIndex = getValidColumnIndex(path, table, "MissionPoiExperienceRealmModel", "missionId");
            indicesMap.put("missionId", this.missionIdIndex);

            this.ratingIndex = getValidColumnIndex(path, table, "MissionPoiExperienceRealmModel", "rating");
            indicesMap.put("rating", this.ratingIndex);

            this.cityNameIndex = getValidColumnIndex(path, table, "MissionPoiExperienceRealmModel", "cityName");
            indicesMap.put("cityName", this.cityNameIndex);

            this.lastUpdateTimestampIndex = getValidColumnIndex(path, table, "MissionPoiExperienceRealmModel", "lastUpdateTimestamp");
            indicesMap.put("lastUpdateTimestamp", this.lastUpdateTimestampIndex);

            // Hands the base class the full name-to-index map built above, so the same eight
            // indexes can also be reached by field name.
            setIndicesMap(indicesMap);
        }
    }

    // Names of the persisted fields of the model
    private static final List<String> FIELD_NAMES;

    static {
        // The names are in the same order as the columns added in createTable and the lookups in
        // the ColumnInfo constructor.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("title");
        fieldNames.add("text");
        fieldNames.add("pictureHashcode");
        fieldNames.add("missionId");
        fieldNames.add("rating");
        fieldNames.add("cityName");
        fieldNames.add("lastUpdateTimestamp");
        // Wrapped as unmodifiable, so any add or remove on FIELD_NAMES throws
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Supplies the column index that each accessor passes to the row, so a ColumnInfo from a
     * different table layout would make every read and write hit the wrong column.
     */
    private final MissionPoiExperienceRealmModelColumnInfo columnInfo;
    /**
     * Holds this proxy's link to its realm and row. copyOrUpdate fills both in after construction,
     * and every accessor goes through it.
     */
    private final ProxyState<com.evsavel.app.model.realm.MissionPoiExperienceRealmModel> proxyState;

    /**
     * The cast requires the subclass built by this file's ColumnInfo constructor; any other
     * ColumnInfo throws ClassCastException here, before a proxy exists.
     */
    public MissionPoiExperienceRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MissionPoiExperienceRealmModelColumnInfo) columnInfo;
        // The model class and this proxy are passed in, while the realm and row are attached later
        // through getProxyState().
        this.proxyState = new ProxyState<com.evsavel.app.model.realm.MissionPoiExperienceRealmModel>(com.evsavel.app.model.realm.MissionPoiExperienceRealmModel.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter and setter calls proxyState.a().f() first, before it touches the row.
        proxyState.a().f();
        // Reads the column at idIndex through proxyState.b() and casts the result to String; each
        // other String getter follows the same pattern with its own index.
        return (java.lang.String) proxyState.b().h(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        proxyState.a().f();
        // A null goes to o(index) and returns early, so only non-null strings reach the a(index,
        // value) overload; the other String setters branch the same way.
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
            return;
        }
        proxyState.b().a(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        proxyState.a().f();
        // Title takes the same null branch as id. validateTable requires this column to pass
        // table.a(titleIndex), the same check that id must pass.
        if (value == null) {
            proxyState.b().o(columnInfo.titleIndex);
            return;
        }
        proxyState.b().a(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.textIndex);
            return;
        }
        proxyState.b().a(columnInfo.textIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pictureHashcode() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.pictureHashcodeIndex);
    }

    @Override
    public void realmSet$pictureHashcode(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.pictureHashcodeIndex);
            return;
        }
        proxyState.b().a(columnInfo.pictureHashcodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$missionId() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.missionIdIndex);
    }

    @Override
    public void realmSet$missionId(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.missionIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.missionIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rating() {
        proxyState.a().f();
        // The setter widens the int to long when it writes, and this narrowing cast keeps the low
        // 32 bits, so any int written through realmSet$rating reads back unchanged.
        return (int) proxyState.b().c(columnInfo.ratingIndex);
    }

    @Override
    public void realmSet$rating(int value) {
        proxyState.a().f();
        // An int cannot be null, so this setter, unlike the String ones, has no null branch and
        // always writes a value.
        proxyState.b().a(columnInfo.ratingIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.cityNameIndex);
    }

    @Override
    public void realmSet$cityName(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.cityNameIndex);
            return;
        }
        proxyState.b().a(columnInfo.cityNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastUpdateTimestamp() {
        proxyState.a().f();
        // The cast to long matches the widening in realmSet$lastUpdateTimestamp, and unlike rating
        // no bits are dropped.
        return (long) proxyState.b().c(columnInfo.lastUpdateTimestampIndex);
    }

    @Override
    public void realmSet$lastUpdateTimestamp(long value) {
        proxyState.a().f();
        proxyState.b().a(columnInfo.lastUpdateTimestampIndex, (long) value);
    }

    /**
     * Used when the table may not exist yet; an existing table is returned as it is, and its
     * layout is left for validateTable to check.
     */
    public static Table createTable(SharedRealm realmSchema) {
        // Only when realmSchema.a returns false for the table name are columns added, so calling
        // this twice adds no duplicate columns.
        if (!realmSchema.a("class_MissionPoiExperienceRealmModel")) {
            Table table = realmSchema.b("class_MissionPoiExperienceRealmModel");
            // The third argument is true for all six STRING columns and false for both INTEGER
            // columns. validateTable mirrors this, rejecting a STRING column when table.a(index)
            // is false and an INTEGER column when it is true.
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.STRING, "text", true);
            table.a(RealmFieldType.STRING, "pictureHashcode", true);
            table.a(RealmFieldType.STRING, "missionId", true);
            table.a(RealmFieldType.INTEGER, "rating", false);
            table.a(RealmFieldType.STRING, "cityName", true);
            table.a(RealmFieldType.INTEGER, "lastUpdateTimestamp", false);
            // Both calls target the id column, the one validateTable later requires to equal
            // table.f() and to pass table.j().
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        // The existing table is returned without any column check, so a mismatched layout only
        // shows up when validateTable runs.
        return realmSchema.b("class_MissionPoiExperienceRealmModel");
    }

    /**
     * Checks run in a fixed order and the first failure throws RealmMigrationNeededException, so
     * later checks are never reached; the ColumnInfo is returned only when all of them pass.
     */
    public static MissionPoiExperienceRealmModelColumnInfo validateTable(SharedRealm realmSchema) {
        if (!realmSchema.a("class_MissionPoiExperienceRealmModel")) {
            throw new RealmMigrationNeededException(realmSchema.f(), "The 'MissionPoiExperienceRealmModel' class is missing from the schema for this Realm.");
        }
        Table table = realmSchema.b("class_MissionPoiExperienceRealmModel");
        final long columnCount = table.c();
        // The count must be exactly 8. Together with the later check that all eight names are
        // present, this means the table holds exactly these fields: a table with 9 columns fails
        // here even if all eight are among them.
        if (columnCount != 8) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Field count does not match - expected 8 but was " + columnCount);
        }
        // Maps each column's table.b(i) value to its table.c(i) value. The lookups below look this
        // map up by field name and compare the values to RealmFieldType constants.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks, because the nullability checks below read indexes
        // from it, such as columnInfo.idIndex.
        final MissionPoiExperienceRealmModelColumnInfo columnInfo = new MissionPoiExperienceRealmModelColumnInfo(realmSchema.f(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For id, the check must pass, as for every other STRING field. The id check then goes on
        // to table.f() and table.j(), which no other field gets.
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(realmSchema.f(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares table.f() with the index found for the name "id", so a table whose f() points
        // at any other column is rejected.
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

        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.a(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("missionId")) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'missionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("missionId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'missionId' in existing Realm file.");
        }
        if (!table.a(columnInfo.missionIdIndex)) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Field 'missionId' is required. Either set @Required to field 'missionId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("rating")) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'rating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rating") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'int' for field 'rating' in existing Realm file.");
        }
        // The condition is inverted here, because a Java int field cannot hold null; a rating
        // column that passes table.a(ratingIndex) is rejected.
        if (table.a(columnInfo.ratingIndex)) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Field 'rating' does support null values in the existing Realm file. Use corresponding boxed type for field 'rating' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cityName")) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'cityName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'cityName' in existing Realm file.");
        }
        if (!table.a(columnInfo.cityNameIndex)) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Field 'cityName' is required. Either set @Required to field 'cityName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lastUpdateTimestamp")) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'lastUpdateTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastUpdateTimestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'long' for field 'lastUpdateTimestamp' in existing Realm file.");
        }
        // Same inverted check as rating, for the long field.
        if (table.a(columnInfo.lastUpdateTimestampIndex)) {
            throw new RealmMigrationNeededException(realmSchema.f(), "Field 'lastUpdateTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastUpdateTimestamp' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after the count check and all three or more checks for each of the eight
        // fields have passed.
        return columnInfo;
    }

    /**
     * Returns the same name that createTable and validateTable pass to realmSchema, so all three
     * refer to a single table.
     */
    public static String getTableName() {
        return "class_MissionPoiExperienceRealmModel";
    }

    // When updating, an existing row with the same primary key is reused instead of creating a new one
    public static com.evsavel.app.model.realm.MissionPoiExperienceRealmModel copyOrUpdate(Realm realm, com.evsavel.app.model.realm.MissionPoiExperienceRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a different c value from this realm is rejected; one whose g()
        // equals this realm's g() is returned untouched, so a managed object is never copied into
        // its own realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().a() != null && ((RealmObjectProxy) object).getProxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().a() != null && ((RealmObjectProxy) object).getProxyState().a().g().equals(realm.g())) {
            return object;
        }
        // The cache maps source objects to the proxies already made for them in this copy, so the
        // same source met twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evsavel.app.model.realm.MissionPoiExperienceRealmModel) cachedRealmObject;
        } else {
            com.evsavel.app.model.realm.MissionPoiExperienceRealmModel realmObject = null;
            boolean canUpdate = update;
            // With update false, the primary-key lookup is skipped and a new object is always made
            // through copy.
            if (canUpdate) {
                Table table = realm.d(com.evsavel.app.model.realm.MissionPoiExperienceRealmModel.class);
                long pkColumnIndex = table.f();
                long rowIndex;
                String value = ((MissionPoiExperienceRealmAccessors) object).realmGet$id();
                // A null id is looked up with table.l(pkColumnIndex), and a non-null one with
                // table.a(pkColumnIndex, value).
                if (value == null) {
                    rowIndex = table.l(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // A result of -1 means no row matched, so canUpdate is cleared and the object is
                // created as new. For example, id "m2" with no such row ends in copy.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // Builds a proxy for the matched row and attaches the realm and the row to its
                    // state before any accessor can run on it.
                    realmObject = new MissionPoiExperienceRealmProxy(realm.f.a(com.evsavel.app.model.realm.MissionPoiExperienceRealmModel.class));
                    ((RealmObjectProxy)realmObject).getProxyState().a(realm);
                    ((RealmObjectProxy)realmObject).getProxyState().a(table.g(rowIndex));
                    // Cached before copyFields runs, so a later lookup of the same source object
                    // in this cache returns this proxy.
                    cache.put(object, (RealmObjectProxy)realmObject);
                }
            }

            // For example, id "m1" found at row 4 returns the proxy on row 4 with its seven
            // non-key fields overwritten by the source's values.
            if (canUpdate) {
                return copyFields(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Public, so it checks the cache itself instead of relying on the check in copyOrUpdate.
     */
    public static com.evsavel.app.model.realm.MissionPoiExperienceRealmModel copy(Realm realm, com.evsavel.app.model.realm.MissionPoiExperienceRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evsavel.app.model.realm.MissionPoiExperienceRealmModel) cachedRealmObject;
        } else {
            // The result of realm.a, which is given the class and the source's id, is cast to the
            // model and then to RealmObjectProxy. Anything that is not a proxy would throw
            // ClassCastException when cached.
            com.evsavel.app.model.realm.MissionPoiExperienceRealmModel realmObject = (com.evsavel.app.model.realm.MissionPoiExperienceRealmModel) realm.a(com.evsavel.app.model.realm.MissionPoiExperienceRealmModel.class, ((MissionPoiExperienceRealmAccessors) newObject).realmGet$id());
            // Cached right after creation, before any field is set.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$id(((MissionPoiExperienceRealmAccessors) newObject).realmGet$id());
            ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$title(((MissionPoiExperienceRealmAccessors) newObject).realmGet$title());
            ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$text(((MissionPoiExperienceRealmAccessors) newObject).realmGet$text());
            ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$pictureHashcode(((MissionPoiExperienceRealmAccessors) newObject).realmGet$pictureHashcode());
            ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$missionId(((MissionPoiExperienceRealmAccessors) newObject).realmGet$missionId());
            ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$rating(((MissionPoiExperienceRealmAccessors) newObject).realmGet$rating());
            ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$cityName(((MissionPoiExperienceRealmAccessors) newObject).realmGet$cityName());
            ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$lastUpdateTimestamp(((MissionPoiExperienceRealmAccessors) newObject).realmGet$lastUpdateTimestamp());
            // All eight fields are copied, id included, in the same order as FIELD_NAMES.
            return realmObject;
        }
    }

    /**
     * Leaves id alone, because copyOrUpdate matched the target row by that same id; only the seven
     * other fields are overwritten.
     */
    static com.evsavel.app.model.realm.MissionPoiExperienceRealmModel copyFields(Realm realm, com.evsavel.app.model.realm.MissionPoiExperienceRealmModel realmObject, com.evsavel.app.model.realm.MissionPoiExperienceRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$title(((MissionPoiExperienceRealmAccessors) newObject).realmGet$title());
        ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$text(((MissionPoiExperienceRealmAccessors) newObject).realmGet$text());
        ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$pictureHashcode(((MissionPoiExperienceRealmAccessors) newObject).realmGet$pictureHashcode());
        ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$missionId(((MissionPoiExperienceRealmAccessors) newObject).realmGet$missionId());
        ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$rating(((MissionPoiExperienceRealmAccessors) newObject).realmGet$rating());
        ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$cityName(((MissionPoiExperienceRealmAccessors) newObject).realmGet$cityName());
        ((MissionPoiExperienceRealmAccessors) realmObject).realmSet$lastUpdateTimestamp(((MissionPoiExperienceRealmAccessors) newObject).realmGet$lastUpdateTimestamp());
        return realmObject;
    }

    @Override
    public String toString() {
        // RealmObject.isValid decides this; when it reports invalid, the fixed text is returned
        // and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like "MissionPoiExperienceRealmModel =
        // [{id:m1},{title:null},...,{lastUpdateTimestamp:0}]": each field is wrapped in braces,
        // and a null String shows as the word null.
        StringBuilder stringBuilder = new StringBuilder("MissionPoiExperienceRealmModel = [");
        stringBuilder.append("{id:");
        // Each non-null String getter runs twice, once for the null test and once for the value
        // appended.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureHashcode:");
        stringBuilder.append(realmGet$pictureHashcode() != null ? realmGet$pictureHashcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{missionId:");
        stringBuilder.append(realmGet$missionId() != null ? realmGet$missionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        // The int and long fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName() != null ? realmGet$cityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateTimestamp:");
        stringBuilder.append(realmGet$lastUpdateTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate uses this to compare realms and to attach a realm and a row to a new proxy.
     */
    @Override
    public ProxyState getProxyState() {
         return proxyState;
    }

    /**
     * Built only from the g() string, the table name and rowIndex, the same three things equals
     * compares, so equal proxies get equal hashes. Changing a field value never changes it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().l();
        long rowIndex = proxyState.b().c();

        // Worked case: with both strings null and rowIndex 5, the result goes 17, then 527, then
        // 16337, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the long into the low half before the int cast. For example,
        // rowIndex 4294967298 (2^32 + 2) gives 4294967299, and its low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test makes a proxy unequal to any object of another class, including a
        // plain model object holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        MissionPoiExperienceRealmProxy aMissionPoiExperienceRealmModel = (MissionPoiExperienceRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aMissionPoiExperienceRealmModel.proxyState.a().g();
        // Two null strings count as a match, and a null and a non-null string do not; the table
        // name is compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().l();
        String otherTableName = aMissionPoiExperienceRealmModel.proxyState.b().b().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies with equal strings still differ when their rowIndex values differ, even if every
        // field holds the same value.
        if (proxyState.b().c() != aMissionPoiExperienceRealmModel.proxyState.b().c()) return false;

        return true;
    }

}
