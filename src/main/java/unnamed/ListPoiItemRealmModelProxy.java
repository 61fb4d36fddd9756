/*
 * Backs a ListPoiItemRealmModel with one row of a Realm table: every realmGet$/realmSet$ call goes
 * through proxyState to a column index held in ListPoiItemRealmModelColumnInfo. createTable builds
 * the ten-column table keyed on id. validateTable checks an existing table column by column and
 * returns a ColumnInfo of resolved indices, the type the constructor expects. copyOrUpdate, copy
 * and updateExisting move field values from any model object into the Realm, sharing a cache map
 * so each source object maps to one target. equals and hashCode identify a proxy by realm, table
 * and row, not by field values.
 */
package unnamed;

import com.evsavel.app.model.realm.ListPoiItemRealmModel;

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

public class ListPoiItemRealmModelProxy extends ListPoiItemRealmModel
        implements ListPoiItemRealmModelInterface, RealmObjectProxy {

    /**
     * Holds the ten field names in the same order createTable adds the columns. The list is
     * wrapped as unmodifiable, so callers cannot add or remove names.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("id");
        names.add("name");
        names.add("listId");
        names.add("latitude");
        names.add("longitue");
        names.add("imageUrl");
        names.add("type");
        names.add("color");
        names.add("isSaved");
        names.add("picturesCount");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Column indices resolved for the table; each accessor passes the matching index from here, so
     * a wrong index reads or writes another column.
     */
    private final ListPoiItemRealmModelProxy.ListPoiItemRealmModelColumnInfo columnInfo;
    /**
     * Created once per proxy and returned by F_(), which is how copyOrUpdate reaches another
     * proxy's state.
     */
    private final ProxyState<ListPoiItemRealmModel> proxyState;

    /**
     * The argument is cast to ListPoiItemRealmModelColumnInfo, so passing any other ColumnInfo
     * subclass fails here with a ClassCastException.
     */
    public ListPoiItemRealmModelProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ListPoiItemRealmModelProxy.ListPoiItemRealmModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState<ListPoiItemRealmModel>(ListPoiItemRealmModel.class, this);
    }

    @Override
    public String realmGet$id() {
        // Every accessor calls proxyState.a().f() before touching the row, and the read value
        // comes from proxyState.b() at this field's column index.
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        this.proxyState.a().f();
        // Null takes a separate path through o(index) rather than the String overload of a(index,
        // value); the same split is used by every String setter in this class.
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.idIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.nameIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$listId() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.listIdIndex);
    }

    @Override
    public void realmSet$listId(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.listIdIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.listIdIndex, value);
        }
    }

    @Override
    public String realmGet$latitude() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.latitudeIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.latitudeIndex, value);
        }
    }

    @Override
    public String realmGet$longitue() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.longitueIndex);
    }

    @Override
    public void realmSet$longitue(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.longitueIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.longitueIndex, value);
        }
    }

    @Override
    public String realmGet$imageUrl() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.imageUrlIndex);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.imageUrlIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.imageUrlIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.typeIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.typeIndex, value);
        }
    }

    @Override
    public int realmGet$color() {
        this.proxyState.a().f();
        // The stored value is read as a long by c() and cast back; since realmSet$color widens an
        // int, a stored -1L reads back as -1.
        return (int) this.proxyState.b().c(this.columnInfo.colorIndex);
    }

    @Override
    public void realmSet$color(int value) {
        this.proxyState.a().f();
        // The int is widened to long to match the INTEGER column, so no value is lost on the
        // write.
        this.proxyState.b().a(this.columnInfo.colorIndex, (long) value);
    }

    @Override
    public boolean realmGet$isSaved() {
        this.proxyState.a().f();
        // Boolean columns are read with d() and have no null path, matching the non-null flag
        // createTable gives isSaved.
        return this.proxyState.b().d(this.columnInfo.isSavedIndex);
    }

    @Override
    public void realmSet$isSaved(boolean value) {
        this.proxyState.a().f();
        // Unlike the String setters there is no null branch here, because the parameter is a
        // primitive boolean.
        this.proxyState.b().a(this.columnInfo.isSavedIndex, value);
    }

    @Override
    public String realmGet$picturesCount() {
        this.proxyState.a().f();
        return this.proxyState.b().h(this.columnInfo.picturesCountIndex);
    }

    @Override
    public void realmSet$picturesCount(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.columnInfo.picturesCountIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.picturesCountIndex, value);
        }
    }

    /**
     * When realmSchema.a reports no table of this name, the table is created and gets all ten
     * columns in the fieldNames order; otherwise the existing table is returned untouched, so no
     * columns are added or checked on that path.
     */
    public static Table createTable(SharedRealm realmSchema) {
        if (!realmSchema.a("class_ListPoiItemRealmModel")) {
            Table table = realmSchema.b("class_ListPoiItemRealmModel");
            // The third argument is true for every String column and false for color and isSaved;
            // validateTable expects exactly this split when it tests table.a(index).
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "listId", true);
            table.a(RealmFieldType.STRING, "latitude", true);
            table.a(RealmFieldType.STRING, "longitue", true);
            table.a(RealmFieldType.STRING, "imageUrl", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.INTEGER, "color", false);
            table.a(RealmFieldType.BOOLEAN, "isSaved", false);
            table.a(RealmFieldType.STRING, "picturesCount", true);
            // Runs after the columns exist because it looks up the id column by name; then id is
            // passed to table.b, and validateTable later requires that table.f() equals the id
            // column.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        // Reached when the table already exists; its layout is only verified by validateTable.
        return realmSchema.b("class_ListPoiItemRealmModel");
    }

    /**
     * Checks an existing table against this model and returns its column indices. Any mismatch
     * throws RealmMigrationNeededException with a message naming the field, and checks run in a
     * fixed order, so the first failing one decides the message.
     */
    public static ListPoiItemRealmModelProxy.ListPoiItemRealmModelColumnInfo validateTable(SharedRealm realmSchema) {
        if (realmSchema.a("class_ListPoiItemRealmModel")) {
            Table table = realmSchema.b("class_ListPoiItemRealmModel");
            // The count must be exactly 10. An eleventh column fails here even when the ten
            // expected ones are all present and correct.
            final long columnCount = table.c();
            if (columnCount != 10) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field count does not match - expected 10 but was " + columnCount);
            }
            // Maps each column name to its type; if two columns shared a name, one entry would
            // overwrite the other and some expected name would then fail the presence check below.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before the per-field checks because the nullability tests need the resolved
            // indices it holds.
            final ListPoiItemRealmModelProxy.ListPoiItemRealmModelColumnInfo columnInfo = new ListPoiItemRealmModelProxy.ListPoiItemRealmModelColumnInfo(realmSchema.f(), table);

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            // For id the table.a(index) test must be true; String fields need true, while color
            // and isSaved need false.
            if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The table's key column, as reported by table.f(), must be the column found under the
            // name id.
            if (table.f() != table.a("id")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // table.j must also be true for the id column; this is the last of the five checks id
            // must pass.
            if (!table.j(table.a("id"))) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            // Every String field after id goes through the same three steps: present in
            // columnTypes, typed STRING, and table.a(index) true.
            if (!table.a(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("listId")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'listId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("listId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'listId' in existing Realm file.");
            }
            if (!table.a(columnInfo.listIdIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'listId' is required. Either set @Required to field 'listId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("latitude")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("latitude") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'latitude' in existing Realm file.");
            }
            if (!table.a(columnInfo.latitudeIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'latitude' is required. Either set @Required to field 'latitude' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("longitue")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'longitue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("longitue") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'longitue' in existing Realm file.");
            }
            if (!table.a(columnInfo.longitueIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'longitue' is required. Either set @Required to field 'longitue' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("imageUrl")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'imageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("imageUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'imageUrl' in existing Realm file.");
            }
            if (!table.a(columnInfo.imageUrlIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'imageUrl' is required. Either set @Required to field 'imageUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("type")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'type' in existing Realm file.");
            }
            if (!table.a(columnInfo.typeIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("color")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("color") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'int' for field 'color' in existing Realm file.");
            }
            // The test is inverted for the primitive int: table.a(colorIndex) returning true
            // throws.
            if (table.a(columnInfo.colorIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'color' does support null values in the existing Realm file. Use corresponding boxed type for field 'color' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isSaved")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'isSaved' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isSaved") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'boolean' for field 'isSaved' in existing Realm file.");
            }
            // Same inverted test as color, since isSaved is a primitive boolean.
            if (table.a(columnInfo.isSavedIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'isSaved' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSaved' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("picturesCount")) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'picturesCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("picturesCount") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'picturesCount' in existing Realm file.");
            }
            if (!table.a(columnInfo.picturesCountIndex)) {
                throw new RealmMigrationNeededException(realmSchema.f(), "Field 'picturesCount' is required. Either set @Required to field 'picturesCount' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when all ten fields passed every check.
            return columnInfo;
        } else {
            // A missing table is reported here rather than created, which is left to createTable.
            throw new RealmMigrationNeededException(realmSchema.f(), "The 'ListPoiItemRealmModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the model object inside this Realm that matches the source. With update true the id
     * is looked up first and an existing row is overwritten; otherwise, or when no row matches, a
     * new object is copied in. The cache maps each source to its target so repeated sources return
     * the same result.
     */
    public static ListPoiItemRealmModel copyOrUpdate(Realm realm, ListPoiItemRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Rejects a proxy whose proxyState.a() is non-null and whose c value differs from the
        // target realm's c value.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).F_().a() != null && ((RealmObjectProxy) object).F_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm reports the same g() as the target is returned as is, with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).F_().a() != null && ((RealmObjectProxy) object).F_().a().g().equals(realm.g())) {
            return object;
        }
        // A source already handled in this call tree returns its earlier target, so the same
        // source is never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ListPoiItemRealmModel) cachedRealmObject;
        }
        boolean realmIsChanged = false;
        ListPoiItemRealmModelProxy objectProxy = null;
        // The lookup runs only in update mode; with update false the id is never searched and a
        // new object is always created.
        if (update) {
            Table table = realm.d(ListPoiItemRealmModel.class);
            long pkColumnIndex = table.f();
            String value = ((ListPoiItemRealmModelInterface) object).realmGet$id();
            long rowIndex;
            // A null id is looked up with l(pkColumnIndex) instead of the String search
            // a(pkColumnIndex, value).
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                realmIsChanged = false;
            } else {
                // The new proxy is given the realm and the found row through F_().a(...) before it
                // is cached, so the cache never holds a proxy without its row.
                objectProxy = new ListPoiItemRealmModelProxy(realm.f.a(ListPoiItemRealmModel.class));
                ((RealmObjectProxy) objectProxy).F_().a(realm);
                ((RealmObjectProxy) objectProxy).F_().a(table.g(rowIndex));
                // Cached before updateExisting runs, so a source met again during the same call
                // tree returns this proxy.
                cache.put(object, (RealmObjectProxy) objectProxy);
                realmIsChanged = update;
            }
        } else {
            // Here update is false, so realmIsChanged stays false and the call falls through to
            // copy.
            realmIsChanged = update;
        }
        // Example: update true and id "7" already stored gives rowIndex other than -1, so
        // updateExisting overwrites that row; update true with "7" absent, or update false, goes
        // to copy with a new object.
        return realmIsChanged ? updateExisting(realm, objectProxy, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new object in the Realm and copies all ten fields from the source. A cached source
     * returns its earlier target without creating anything.
     */
    public static ListPoiItemRealmModel copy(Realm realm, ListPoiItemRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ListPoiItemRealmModel) cachedRealmObject;
        }

        // The target is obtained from realm.a with the source's id, passed before any other field
        // is copied.
        ListPoiItemRealmModel realmObject = (ListPoiItemRealmModel) realm.a(ListPoiItemRealmModel.class, ((ListPoiItemRealmModelInterface) newObject).realmGet$id());
        // The target is cached before its fields are filled, so the source maps to this object
        // even while its field copy is in progress.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$id(((ListPoiItemRealmModelInterface) newObject).realmGet$id());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$name(((ListPoiItemRealmModelInterface) newObject).realmGet$name());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$listId(((ListPoiItemRealmModelInterface) newObject).realmGet$listId());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$latitude(((ListPoiItemRealmModelInterface) newObject).realmGet$latitude());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$longitue(((ListPoiItemRealmModelInterface) newObject).realmGet$longitue());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$imageUrl(((ListPoiItemRealmModelInterface) newObject).realmGet$imageUrl());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$type(((ListPoiItemRealmModelInterface) newObject).realmGet$type());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$color(((ListPoiItemRealmModelInterface) newObject).realmGet$color());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$isSaved(((ListPoiItemRealmModelInterface) newObject).realmGet$isSaved());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$picturesCount(((ListPoiItemRealmModelInterface) newObject).realmGet$picturesCount());
        // Returns the Realm object, not the source; later changes to the source are not seen
        // through it.
        return realmObject;
    }

    /**
     * Overwrites nine fields of an existing row; id is skipped because the row was found by that
     * same id.
     */
    static ListPoiItemRealmModel updateExisting(Realm realm, ListPoiItemRealmModel realmObject, ListPoiItemRealmModel newObject, Map<RealmModel,RealmObjectProxy> cache) {
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$name(((ListPoiItemRealmModelInterface) newObject).realmGet$name());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$listId(((ListPoiItemRealmModelInterface) newObject).realmGet$listId());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$latitude(((ListPoiItemRealmModelInterface) newObject).realmGet$latitude());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$longitue(((ListPoiItemRealmModelInterface) newObject).realmGet$longitue());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$imageUrl(((ListPoiItemRealmModelInterface) newObject).realmGet$imageUrl());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$type(((ListPoiItemRealmModelInterface) newObject).realmGet$type());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$color(((ListPoiItemRealmModelInterface) newObject).realmGet$color());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$isSaved(((ListPoiItemRealmModelInterface) newObject).realmGet$isSaved());
        ((ListPoiItemRealmModelInterface) realmObject).realmSet$picturesCount(((ListPoiItemRealmModelInterface) newObject).realmGet$picturesCount());
        // Returns the same object that was passed in as realmObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as "Invalid object" without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ListPoiItemRealmModel = [");
        stringBuilder.append("{id:");
        // Null String fields print as the text null, so the output cannot tell a null from a
        // stored "null" string.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listId:");
        stringBuilder.append(realmGet$listId() != null ? realmGet$listId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitue:");
        stringBuilder.append(realmGet$longitue() != null ? realmGet$longitue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        // color and isSaved are primitives and are appended directly with no null check.
        stringBuilder.append(realmGet$color());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSaved:");
        stringBuilder.append(realmGet$isSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picturesCount:");
        stringBuilder.append(realmGet$picturesCount() != null ? realmGet$picturesCount() : "null");
        stringBuilder.append("}");
        // The result looks like ListPoiItemRealmModel =
        // [{id:...},{name:...},...,{picturesCount:...}] with the fields in fieldNames order.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state so static helpers such as copyOrUpdate can inspect proxies they
     * receive.
     */
    @Override
    public ProxyState F_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes realmName, tableName and rowIndex, the three values equals compares, so
        // equal proxies always hash alike; a field change does not move the hash.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int; rowIndex 4294967297 gives 4294967297 ^ 1 = 4294967296, which
        // casts to 0, the same as rowIndex 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same three values used by hashCode: the g() string from proxyState.a(), the
        // table name, and the row index.
        if (this == o) return true;
        // Requires the exact same class, so a plain ListPoiItemRealmModel is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ListPoiItemRealmModelProxy aListPoiItemRealmModel = (ListPoiItemRealmModelProxy)o;

        String path = proxyState.a().g();
        String otherPath = aListPoiItemRealmModel.proxyState.a().g();
        // Two null values count as equal; a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().l();
        String otherTableName = aListPoiItemRealmModel.proxyState.b().b().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, so two proxies on the same row of the same table and
        // realm are equal.
        if (proxyState.b().c() != aListPoiItemRealmModel.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Returns the same table name createTable and validateTable use; all three must stay in sync.
     */
    public static String getTableName() {
        return "class_ListPoiItemRealmModel";
    }

    /**
     * Resolves and stores the column index of each of the ten fields for one table.
     */
    public static final class ListPoiItemRealmModelColumnInfo extends ColumnInfo {

        /**
         * Assigned once in the constructor and read by every accessor of the proxy.
         */
        public final long idIndex;
        public final long nameIndex;
        public final long listIdIndex;
        public final long latitudeIndex;
        public final long longitueIndex;
        public final long imageUrlIndex;
        public final long typeIndex;
        public final long colorIndex;
        public final long isSavedIndex;
        public final long picturesCountIndex;

        ListPoiItemRealmModelColumnInfo(String path, Table table) {
            // Sized for the ten fields; it collects the same indices that go into the final
            // fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            // Each field's index comes from the inherited a(path, table, class name, field name)
            // and is stored both in its final field and under its name in the map.
            indicesMap.put("id", this.idIndex = a(path, table, "ListPoiItemRealmModel", "id"));
            indicesMap.put("name", this.nameIndex = a(path, table, "ListPoiItemRealmModel", "name"));
            indicesMap.put("listId", this.listIdIndex = a(path, table, "ListPoiItemRealmModel", "listId"));
            indicesMap.put("latitude", this.latitudeIndex = a(path, table, "ListPoiItemRealmModel", "latitude"));
            indicesMap.put("longitue", this.longitueIndex = a(path, table, "ListPoiItemRealmModel", "longitue"));
            indicesMap.put("imageUrl", this.imageUrlIndex = a(path, table, "ListPoiItemRealmModel", "imageUrl"));
            indicesMap.put("type", this.typeIndex = a(path, table, "ListPoiItemRealmModel", "type"));
            indicesMap.put("color", this.colorIndex = a(path, table, "ListPoiItemRealmModel", "color"));
            indicesMap.put("isSaved", this.isSavedIndex = a(path, table, "ListPoiItemRealmModel", "isSaved"));
            indicesMap.put("picturesCount", this.picturesCountIndex = a(path, table, "ListPoiItemRealmModel", "picturesCount"));

            // The filled map is handed to the inherited a(Map) only after all ten indices are set.
            a(indicesMap);
        }
    }
}
