/*
 * Maps ListPoiExperienceRealmModel onto a Realm table of nine String columns, one per field.
 * createTable builds that table when the schema lacks it, and validateTable checks an existing one
 * and returns a ColumnInfo holding each column's index. Each proxy keeps that ColumnInfo and a
 * ProxyState, and its realmGet$/realmSet$ methods reach the bound row through those indices. The
 * static copyOrUpdate, copy and update methods move a model object into a Realm. When update is
 * asked for and a row with the same id exists, they reuse that row, and a shared cache map keeps
 * each source object to a single result.
 */
package unnamed;

import com.evsavel.app.model.realm.ListPoiExperienceRealmModel;

import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Extends the model class so a proxy can be used wherever a ListPoiExperienceRealmModel is
 * expected. It implements the accessor interface whose methods copy, update and toString call
 * through casts.
 */
@SuppressWarnings("all")
public class ListPoiExperienceRealmProxy extends ListPoiExperienceRealmModel
    implements ListPoiExperienceRealmAccessors, RealmObjectProxy {

    /**
     * Holds the field names in the same order in which createTable adds the columns, wrapped
     * unmodifiable so that no caller can change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("poiId");
        fieldNames.add("title");
        fieldNames.add("text");
        fieldNames.add("pictureHashcode");
        fieldNames.add("picturePath");
        fieldNames.add("userName");
        fieldNames.add("userAvatar");
        fieldNames.add("numLikes");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the column indices for this class's table, fixed at construction; every getter and
     * setter takes its index from here.
     */
    private final ColumnInfo columnInfo;
    /**
     * Per-proxy state, returned by F_(); hashCode, equals and every accessor go through its a()
     * and b() results.
     */
    private final ProxyState proxyState;

    /**
     * The argument must be this class's ColumnInfo. Any other io.realm.internal.ColumnInfo subtype fails the cast with a
     * ClassCastException.
     */
    public ListPoiExperienceRealmProxy(io.realm.internal.ColumnInfo columnInfo) {
        this.columnInfo = (ColumnInfo) columnInfo;
        this.proxyState = new ProxyState<ListPoiExperienceRealmModel>(ListPoiExperienceRealmModel.class, this);
    }

    
    /**
     * Every getter first calls proxyState.a().f(), then reads through proxyState.b().h with the
     * field's index from columnInfo. The id column is the one validateTable requires to equal
     * table.f(), and copyOrUpdate looks rows up by this value.
     */
    @Override
    public String realmGet$id() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.idIndex);
    }

    /**
     * Every setter calls proxyState.a().f() first. A null value goes to o(index) and the method
     * returns early, while a non-null value goes to a(index, value), so a null never reaches the
     * two-argument call.
     */
    @Override
    public void realmSet$id(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
            return;
        }
        proxyState.b().a(columnInfo.idIndex, value);
    }

    
    @Override
    public String realmGet$poiId() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.poiIdIndex);
    }

    @Override
    public void realmSet$poiId(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.poiIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.poiIdIndex, value);
    }

    
    @Override
    public String realmGet$title() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.titleIndex);
            return;
        }
        proxyState.b().a(columnInfo.titleIndex, value);
    }

    
    @Override
    public String realmGet$text() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.textIndex);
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
    public String realmGet$pictureHashcode() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.pictureHashcodeIndex);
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
    public String realmGet$picturePath() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.picturePathIndex);
    }

    @Override
    public void realmSet$picturePath(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.picturePathIndex);
            return;
        }
        proxyState.b().a(columnInfo.picturePathIndex, value);
    }

    
    @Override
    public String realmGet$userName() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.userNameIndex);
    }

    @Override
    public void realmSet$userName(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.userNameIndex);
            return;
        }
        proxyState.b().a(columnInfo.userNameIndex, value);
    }

    
    @Override
    public String realmGet$userAvatar() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.userAvatarIndex);
    }

    @Override
    public void realmSet$userAvatar(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.userAvatarIndex);
            return;
        }
        proxyState.b().a(columnInfo.userAvatarIndex, value);
    }

    
    @Override
    public String realmGet$numLikes() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.numLikesIndex);
    }

    /**
     * Follows the same null split as the other setters; numLikes is held as text, so a value such
     * as "12" is stored as that string.
     */
    @Override
    public void realmSet$numLikes(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.numLikesIndex);
            return;
        }
        proxyState.b().a(columnInfo.numLikesIndex, value);
    }

    /**
     * When schema.a returns false for the class name, builds the table through schema.b and adds
     * the nine STRING columns in FIELD_NAMES order, then makes the two calls on the id column.
     * Otherwise it returns schema.b for the same name without adding columns, so an existing table
     * is not altered here.
     */
    public static Table createTable(SharedRealm schema) {
        if (!schema.a("class_ListPoiExperienceRealmModel")) {
            Table table = schema.b("class_ListPoiExperienceRealmModel");
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "poiId", true);
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.STRING, "text", true);
            table.a(RealmFieldType.STRING, "pictureHashcode", true);
            table.a(RealmFieldType.STRING, "picturePath", true);
            table.a(RealmFieldType.STRING, "userName", true);
            table.a(RealmFieldType.STRING, "userAvatar", true);
            table.a(RealmFieldType.STRING, "numLikes", true);
            // Both calls take the id column, which validateTable later requires to be the
            // table.f() column and to pass table.j.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return schema.b("class_ListPoiExperienceRealmModel");
    }

    /**
     * Runs its checks in a fixed order, and the first failure throws a
     * RealmMigrationNeededException carrying schema.f(). It checks that the class is present and
     * has exactly nine columns. Then, for each field, it checks presence, STRING type and a true
     * table.a(index); id must also be the table.f() column and pass table.j. Only when every check
     * passes is the ColumnInfo returned.
     */
    public static ColumnInfo validateTable(SharedRealm schema) {
        if (!schema.a("class_ListPoiExperienceRealmModel")) {
            throw new RealmMigrationNeededException(schema.f(), "The 'ListPoiExperienceRealmModel' class is missing from the schema for this Realm.");
        }
        Table table = schema.b("class_ListPoiExperienceRealmModel");
        final long columnCount = table.c();
        // The count must match exactly. A table with ten columns fails here with "expected 9 but
        // was 10" before any name is looked at, and so does one with eight.
        if (columnCount != 9) {
            throw new RealmMigrationNeededException(schema.f(), "Field count does not match - expected 9 but was " + columnCount);
        }
        // Maps each column name to its type through table.b(i) and table.c(i), so later checks
        // find fields by name whatever their position. A repeated name would keep only the last
        // type put.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built after the count check and before the per-field checks, because each field's
        // table.a test takes its index from this object.
        final ColumnInfo columnInfo = new ColumnInfo(schema.f(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For id, a false table.a(idIndex) throws the @PrimaryKey message, before the primary-key
        // and table.j tests that only id gets.
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The column that table.f() reports must be the id column; copyOrUpdate uses the same f()
        // as pkColumnIndex.
        if (table.f() != table.a("id")) {
            throw new RealmMigrationNeededException(schema.f(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(schema.f(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("poiId")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'poiId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("poiId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'poiId' in existing Realm file.");
        }
        // The eight non-id fields get the same table.a(index) test, and each failure throws a
        // message naming that field.
        if (!table.a(columnInfo.poiIdIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'poiId' is required. Either set @Required to field 'poiId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.a(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.a(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pictureHashcode")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'pictureHashcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pictureHashcode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'pictureHashcode' in existing Realm file.");
        }
        if (!table.a(columnInfo.pictureHashcodeIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'pictureHashcode' is required. Either set @Required to field 'pictureHashcode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("picturePath")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'picturePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("picturePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'picturePath' in existing Realm file.");
        }
        if (!table.a(columnInfo.picturePathIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'picturePath' is required. Either set @Required to field 'picturePath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userName")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'userName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'userName' in existing Realm file.");
        }
        if (!table.a(columnInfo.userNameIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'userName' is required. Either set @Required to field 'userName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userAvatar")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'userAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userAvatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'userAvatar' in existing Realm file.");
        }
        if (!table.a(columnInfo.userAvatarIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'userAvatar' is required. Either set @Required to field 'userAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numLikes")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'numLikes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numLikes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'numLikes' in existing Realm file.");
        }
        if (!table.a(columnInfo.numLikesIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'numLikes' is required. Either set @Required to field 'numLikes' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns the input itself when it is a proxy whose realm's g() equals this realm's g(). It
     * returns the cached result when this source was already handled with this cache. Otherwise it
     * returns either the existing row with the same id, overwritten by update, or a new result
     * from copy.
     */
    public static ListPoiExperienceRealmModel copyOrUpdate(Realm realm, ListPoiExperienceRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Throws when the source proxy's realm has a c value different from this realm's c. A
            // proxy whose F_().a() is null skips both this test and the same-realm return.
            if (proxy.F_().a() != null && proxy.F_().a().c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.F_().a() != null && proxy.F_().a().g().equals(realm.g())) {
                return object;
            }
        }
        // The cache maps each source object to its result within this operation, so the same
        // source given twice yields one object instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ListPoiExperienceRealmModel) cachedRealmObject;
        }

        ListPoiExperienceRealmModel realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row matches,
        // which picks the copy branch at the end.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(ListPoiExperienceRealmModel.class);
            long pkColumnIndex = table.f();
            String value = ((ListPoiExperienceRealmAccessors) object).realmGet$id();
            long rowIndex;
            // A null id is looked up with table.l(pkColumnIndex) and a non-null one with
            // table.a(pkColumnIndex, value). A result of -1 is treated as no match, and the object
            // is copied instead.
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The new proxy takes the ColumnInfo from realm.f.a for the model class, which its
                // constructor casts to this class's ColumnInfo.
                realmObject = new ListPoiExperienceRealmProxy(realm.f.a(ListPoiExperienceRealmModel.class));
                // attach the new proxy to this realm and to the existing row
                ((RealmObjectProxy) realmObject).F_().a(realm);
                ((RealmObjectProxy) realmObject).F_().a(table.g(rowIndex));
                // Cached before update runs, so later lookups of the same source get this proxy,
                // which is bound to the found row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        // For example, if update is true and a row with id "a" exists, that row's proxy goes to
        // update. If update is false, or no such row exists, copy is called with the source.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Builds its result with realm.a from the model class and the source id, caches it against the
     * source, then sets all nine fields from the source, id included. A source already in the
     * cache returns the earlier result without calling realm.a.
     */
    public static ListPoiExperienceRealmModel copy(Realm realm, ListPoiExperienceRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ListPoiExperienceRealmModel) cachedRealmObject;
        }

        ListPoiExperienceRealmModel realmObject = (ListPoiExperienceRealmModel) realm.a(ListPoiExperienceRealmModel.class, ((ListPoiExperienceRealmAccessors) newObject).realmGet$id());
        cache.put(newObject, (RealmObjectProxy) realmObject);
                    ((ListPoiExperienceRealmAccessors) realmObject).realmSet$id(((ListPoiExperienceRealmAccessors) newObject).realmGet$id());
            ((ListPoiExperienceRealmAccessors) realmObject).realmSet$poiId(((ListPoiExperienceRealmAccessors) newObject).realmGet$poiId());
            ((ListPoiExperienceRealmAccessors) realmObject).realmSet$title(((ListPoiExperienceRealmAccessors) newObject).realmGet$title());
            ((ListPoiExperienceRealmAccessors) realmObject).realmSet$text(((ListPoiExperienceRealmAccessors) newObject).realmGet$text());
            ((ListPoiExperienceRealmAccessors) realmObject).realmSet$pictureHashcode(((ListPoiExperienceRealmAccessors) newObject).realmGet$pictureHashcode());
            ((ListPoiExperienceRealmAccessors) realmObject).realmSet$picturePath(((ListPoiExperienceRealmAccessors) newObject).realmGet$picturePath());
            ((ListPoiExperienceRealmAccessors) realmObject).realmSet$userName(((ListPoiExperienceRealmAccessors) newObject).realmGet$userName());
            ((ListPoiExperienceRealmAccessors) realmObject).realmSet$userAvatar(((ListPoiExperienceRealmAccessors) newObject).realmGet$userAvatar());
            ((ListPoiExperienceRealmAccessors) realmObject).realmSet$numLikes(((ListPoiExperienceRealmAccessors) newObject).realmGet$numLikes());
        return realmObject;
    }

    /**
     * Overwrites eight fields of an object already bound to a row with the source's values. id is
     * left out because copyOrUpdate found this row by that same id, and null source fields go
     * through the setters' null path.
     */
    static ListPoiExperienceRealmModel update(Realm realm, ListPoiExperienceRealmModel realmObject, ListPoiExperienceRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ListPoiExperienceRealmAccessors) realmObject).realmSet$poiId(((ListPoiExperienceRealmAccessors) newObject).realmGet$poiId());
        ((ListPoiExperienceRealmAccessors) realmObject).realmSet$title(((ListPoiExperienceRealmAccessors) newObject).realmGet$title());
        ((ListPoiExperienceRealmAccessors) realmObject).realmSet$text(((ListPoiExperienceRealmAccessors) newObject).realmGet$text());
        ((ListPoiExperienceRealmAccessors) realmObject).realmSet$pictureHashcode(((ListPoiExperienceRealmAccessors) newObject).realmGet$pictureHashcode());
        ((ListPoiExperienceRealmAccessors) realmObject).realmSet$picturePath(((ListPoiExperienceRealmAccessors) newObject).realmGet$picturePath());
        ((ListPoiExperienceRealmAccessors) realmObject).realmSet$userName(((ListPoiExperienceRealmAccessors) newObject).realmGet$userName());
        ((ListPoiExperienceRealmAccessors) realmObject).realmSet$userAvatar(((ListPoiExperienceRealmAccessors) newObject).realmGet$userAvatar());
        ((ListPoiExperienceRealmAccessors) realmObject).realmSet$numLikes(((ListPoiExperienceRealmAccessors) newObject).realmGet$numLikes());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, so no getter runs on that path. Otherwise
     * every field is printed, with nulls shown as the text "null". For example:
     * ListPoiExperienceRealmModel = [{id:a},{poiId:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ListPoiExperienceRealmModel = [");
                stringBuilder.append("{id:");
        // Each getter runs twice here, once for the null test and once for the appended value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poiId:");
        stringBuilder.append(realmGet$poiId() != null ? realmGet$poiId() : "null");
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
        stringBuilder.append("{picturePath:");
        stringBuilder.append(realmGet$picturePath() != null ? realmGet$picturePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAvatar:");
        stringBuilder.append(realmGet$userAvatar() != null ? realmGet$userAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numLikes:");
        stringBuilder.append(realmGet$numLikes() != null ? realmGet$numLikes() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static copy code access to this object's ProxyState; copyOrUpdate uses it both to
     * compare realms and to attach a new proxy to a found row.
     */
    @Override
    public ProxyState F_() {
        return proxyState;
    }

    /**
     * Combines the realm's g() string, the table name from b().b().l() and the row index c() with
     * the 17/31 scheme, using 0 for a null string and folding the long index as rowIndex ^
     * (rowIndex >>> 32). For example, two null strings and row 5 give 31*(31*(31*17))+5 = 506452.
     * Field values play no part, so the hash stays the same while the row's data changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal only if both are proxies of this exact class with the same realm
     * string, the same table name and the same row index. These are the three values hashCode
     * uses, so equal proxies hash alike, and field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ListPoiExperienceRealmProxy aListPoiExperienceRealm = (ListPoiExperienceRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aListPoiExperienceRealm.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().l();
        String otherTableName = aListPoiExperienceRealm.proxyState.b().b().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aListPoiExperienceRealm.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Must match the literal that createTable and validateTable repeat, since they do not call
     * this method.
     */
    public static String getTableName() {
        return "class_ListPoiExperienceRealmModel";
    }

    /**
     * Holds the column index of each of the nine fields for one table. validateTable builds it,
     * and each accessor reads its index from one of these fields.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public final long idIndex;
        public final long poiIdIndex;
        public final long titleIndex;
        public final long textIndex;
        public final long pictureHashcodeIndex;
        public final long picturePathIndex;
        public final long userNameIndex;
        public final long userAvatarIndex;
        public final long numLikesIndex;

        /**
         * Resolves each field by calling a(path, table, class name, field name), keeps the result
         * both in its final field and in a map sized for nine entries, then passes the full map to
         * a(indicesMap) once every field is set.
         */
        ColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.idIndex = a(path, table, "ListPoiExperienceRealmModel", "id");
            indicesMap.put("id", idIndex);
            this.poiIdIndex = a(path, table, "ListPoiExperienceRealmModel", "poiId");
            indicesMap.put("poiId", poiIdIndex);
            this.titleIndex = a(path, table, "ListPoiExperienceRealmModel", "title");
            indicesMap.put("title", titleIndex);
            this.textIndex = a(path, table, "ListPoiExperienceRealmModel", "text");
            indicesMap.put("text", textIndex);
            this.pictureHashcodeIndex = a(path, table, "ListPoiExperienceRealmModel", "pictureHashcode");
            indicesMap.put("pictureHashcode", pictureHashcodeIndex);
            this.picturePathIndex = a(path, table, "ListPoiExperienceRealmModel", "picturePath");
            indicesMap.put("picturePath", picturePathIndex);
            this.userNameIndex = a(path, table, "ListPoiExperienceRealmModel", "userName");
            indicesMap.put("userName", userNameIndex);
            this.userAvatarIndex = a(path, table, "ListPoiExperienceRealmModel", "userAvatar");
            indicesMap.put("userAvatar", userAvatarIndex);
            this.numLikesIndex = a(path, table, "ListPoiExperienceRealmModel", "numLikes");
            indicesMap.put("numLikes", numLikesIndex);

            a(indicesMap);
        }
    }
}
