/*
 * Maps the fields of UserSummaryRealmObject onto a Realm table named class_UserSummaryRealmObject
 * with eleven STRING and two BOOLEAN columns, looked up by id. The static side prepares the
 * schema: createTable adds the table when it is absent, and validateTable checks an existing one
 * and returns the column-index holder that every proxy instance reads from. Each instance keeps a
 * ProxyState plus that holder, and its realmGet$/realmSet$ accessors turn a field access into a
 * row operation at the stored column index. copyOrUpdate, copy and update move data from another
 * object into this Realm, sharing a cache so one source object yields one result per call. equals
 * and hashCode compare proxies by three values read from the proxy state, not by field values.
 */
package unnamed;

import com.evsavel.app.model.realm.UserSummaryRealmObject;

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
 * Stands in for UserSummaryRealmObject wherever an object is attached to a Realm: it overrides the
 * accessor pair of every field, so reads and writes go to the table row instead of to fields
 * inherited from the model class.
 */
public class UserSummaryRealmObjectProxy extends com.evsavel.app.model.realm.UserSummaryRealmObject
        implements RealmObjectProxy, UserSummaryRealmObjectInterface {

    /**
     * Holds one column index per model field, resolved by name against a concrete table, so
     * accessors never have to look a column up by name.
     */
    public static final class UserSummaryRealmObjectColumnInfo extends ColumnInfo {
        /**
         * Each of these thirteen indices is fixed at construction; the proxies sharing one holder
         * all read the same values, and a column added to the table needs a matching field here,
         * in createTable and in validateTable.
         */
        public final long idIndex;
        public final long nameIndex;
        public final long usernameIndex;
        public final long blogIndex;
        public final long aboutIndex;
        public final long hasAvatarIndex;
        public final long avatarIndex;
        public final long isFollowedIndex;
        public final long listsIndex;
        public final long poisIndex;
        public final long tripsIndex;
        public final long followersIndex;
        public final long followingIndex;

        /**
         * Fills every index field from the inherited a(path, table, class, field) call and records
         * the same value in indicesMap under the field's name, so the holder carries both typed
         * fields and a name-keyed map.
         */
        UserSummaryRealmObjectColumnInfo(String path, Table table) {
            // The initial capacity matches the thirteen entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = a(path, table, "UserSummaryRealmObject", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = a(path, table, "UserSummaryRealmObject", "name");
            indicesMap.put("name", this.nameIndex);
            this.usernameIndex = a(path, table, "UserSummaryRealmObject", "username");
            indicesMap.put("username", this.usernameIndex);
            this.blogIndex = a(path, table, "UserSummaryRealmObject", "blog");
            indicesMap.put("blog", this.blogIndex);
            this.aboutIndex = a(path, table, "UserSummaryRealmObject", "about");
            indicesMap.put("about", this.aboutIndex);
            this.hasAvatarIndex = a(path, table, "UserSummaryRealmObject", "hasAvatar");
            indicesMap.put("hasAvatar", this.hasAvatarIndex);
            this.avatarIndex = a(path, table, "UserSummaryRealmObject", "avatar");
            indicesMap.put("avatar", this.avatarIndex);
            this.isFollowedIndex = a(path, table, "UserSummaryRealmObject", "isFollowed");
            indicesMap.put("isFollowed", this.isFollowedIndex);
            this.listsIndex = a(path, table, "UserSummaryRealmObject", "lists");
            indicesMap.put("lists", this.listsIndex);
            this.poisIndex = a(path, table, "UserSummaryRealmObject", "pois");
            indicesMap.put("pois", this.poisIndex);
            this.tripsIndex = a(path, table, "UserSummaryRealmObject", "trips");
            indicesMap.put("trips", this.tripsIndex);
            this.followersIndex = a(path, table, "UserSummaryRealmObject", "followers");
            indicesMap.put("followers", this.followersIndex);
            this.followingIndex = a(path, table, "UserSummaryRealmObject", "following");
            indicesMap.put("following", this.followingIndex);

            // Runs only after all thirteen entries are in the map, so whatever the inherited
            // a(Map) does with it sees the complete set.
            a(indicesMap);
        }
    }

    /**
     * Created once per proxy in the constructor and never replaced; every accessor, equals and
     * hashCode go through it, and copyOrUpdate attaches a realm and row to it right after
     * construction.
     */
    private final ProxyState<com.evsavel.app.model.realm.UserSummaryRealmObject> proxyState;
    /**
     * Shared holder passed in by the caller; accessors pass its indices to the row object from
     * proxyState.b().
     */
    private final UserSummaryRealmObjectColumnInfo columnInfo;
    /**
     * Lists the thirteen field names in the same order as the columns createTable adds; wrapping
     * it in an unmodifiable list makes any add or remove throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("username");
        fieldNames.add("blog");
        fieldNames.add("about");
        fieldNames.add("hasAvatar");
        fieldNames.add("avatar");
        fieldNames.add("isFollowed");
        fieldNames.add("lists");
        fieldNames.add("pois");
        fieldNames.add("trips");
        fieldNames.add("followers");
        fieldNames.add("following");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means the argument must be a UserSummaryRealmObjectColumnInfo, otherwise
     * construction fails with ClassCastException before the proxy state exists.
     */
    public UserSummaryRealmObjectProxy(ColumnInfo columnInfo) {
        this.columnInfo = (UserSummaryRealmObjectColumnInfo) columnInfo;
        // The proxy state is given the model class and this proxy, but no realm or row yet; those
        // are attached afterwards, as copyOrUpdate shows.
        this.proxyState = new ProxyState<com.evsavel.app.model.realm.UserSummaryRealmObject>(com.evsavel.app.model.realm.UserSummaryRealmObject.class, this);
    }

    /**
     * All eleven String getters follow this shape: the proxyState.a().f() call first, then a read
     * of the column at the stored index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor in this class makes this same call before touching the row, so a new
        // accessor should keep that order.
        proxyState.a().f();
        // The cast passes a null result straight through, so the getter returns null without a
        // separate branch, unlike the Boolean getters below.
        return (java.lang.String) proxyState.b().h(columnInfo.idIndex);
    }

    /**
     * All String setters share this shape: a null value and a non-null value go to two different
     * row calls on the same column index.
     */
    @Override
    public void realmSet$id(String value) {
        proxyState.a().f();
        // A null value takes the o(index) branch and returns early, so a(index, value) is only
        // ever called with a non-null String.
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
            return;
        }
        proxyState.b().a(columnInfo.idIndex, value);
    }

    /**
     * Same pattern as realmGet$id, reading the name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.nameIndex);
            return;
        }
        proxyState.b().a(columnInfo.nameIndex, value);
    }

    /**
     * Same pattern as realmGet$id, reading the username column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.usernameIndex);
            return;
        }
        proxyState.b().a(columnInfo.usernameIndex, value);
    }

    /**
     * Same pattern as realmGet$id, reading the blog column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$blog() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.blogIndex);
    }

    @Override
    public void realmSet$blog(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.blogIndex);
            return;
        }
        proxyState.b().a(columnInfo.blogIndex, value);
    }

    /**
     * Same pattern as realmGet$id, reading the about column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$about() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.aboutIndex);
    }

    @Override
    public void realmSet$about(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.aboutIndex);
            return;
        }
        proxyState.b().a(columnInfo.aboutIndex, value);
    }

    /**
     * Boolean getters need an explicit null branch because the row call d(index) yields a
     * primitive boolean, which cannot carry null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hasAvatar() {
        proxyState.a().f();
        // When n(index) reports true the getter returns null and never calls d, so a Boolean field
        // round-trips a null set through realmSet$hasAvatar.
        if (proxyState.b().n(columnInfo.hasAvatarIndex)) {
            return null;
        }
        // The primitive result is autoboxed into Boolean on return, so callers get Boolean.TRUE or
        // Boolean.FALSE for every non-null cell.
        return (boolean) proxyState.b().d(columnInfo.hasAvatarIndex);
    }

    /**
     * The explicit null check is needed before the (boolean) cast, because unboxing a null Boolean
     * would throw NullPointerException.
     */
    @Override
    public void realmSet$hasAvatar(Boolean value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.hasAvatarIndex);
            return;
        }
        // The cast unboxes the value so the boolean overload of a(index, value) is chosen rather
        // than the String one.
        proxyState.b().a(columnInfo.hasAvatarIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.avatarIndex);
            return;
        }
        proxyState.b().a(columnInfo.avatarIndex, value);
    }

    /**
     * Identical in shape to realmGet$hasAvatar, reading the isFollowed column.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isFollowed() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.isFollowedIndex)) {
            return null;
        }
        return (boolean) proxyState.b().d(columnInfo.isFollowedIndex);
    }

    /**
     * Identical in shape to realmSet$hasAvatar; the null check must stay ahead of the unboxing
     * cast.
     */
    @Override
    public void realmSet$isFollowed(Boolean value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.isFollowedIndex);
            return;
        }
        proxyState.b().a(columnInfo.isFollowedIndex, (boolean) value);
    }

    /**
     * The remaining String fields, lists through following, use the same getter and setter shape
     * as id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lists() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.listsIndex);
    }

    @Override
    public void realmSet$lists(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.listsIndex);
            return;
        }
        proxyState.b().a(columnInfo.listsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pois() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.poisIndex);
    }

    @Override
    public void realmSet$pois(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.poisIndex);
            return;
        }
        proxyState.b().a(columnInfo.poisIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$trips() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.tripsIndex);
    }

    @Override
    public void realmSet$trips(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.tripsIndex);
            return;
        }
        proxyState.b().a(columnInfo.tripsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$followers() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.followersIndex);
    }

    @Override
    public void realmSet$followers(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.followersIndex);
            return;
        }
        proxyState.b().a(columnInfo.followersIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$following() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.followingIndex);
    }

    @Override
    public void realmSet$following(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.followingIndex);
            return;
        }
        proxyState.b().a(columnInfo.followingIndex, value);
    }

    /**
     * Adds the table only when schema.a(name) reports it is missing; otherwise it returns the
     * existing table without checking its columns, which is left to validateTable.
     */
    public static Table createTable(SharedRealm schema) {
        if (!schema.a("class_UserSummaryRealmObject")) {
            // The table name string must match getTableName and validateTable exactly, or the
            // three would address different tables.
            Table table = schema.b("class_UserSummaryRealmObject");
            // Each column is added with the flag true; the order here matches FIELD_NAMES, and the
            // count must stay at thirteen because validateTable rejects any other column count.
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "username", true);
            table.a(RealmFieldType.STRING, "blog", true);
            table.a(RealmFieldType.STRING, "about", true);
            table.a(RealmFieldType.BOOLEAN, "hasAvatar", true);
            table.a(RealmFieldType.STRING, "avatar", true);
            table.a(RealmFieldType.BOOLEAN, "isFollowed", true);
            table.a(RealmFieldType.STRING, "lists", true);
            table.a(RealmFieldType.STRING, "pois", true);
            table.a(RealmFieldType.STRING, "trips", true);
            table.a(RealmFieldType.STRING, "followers", true);
            table.a(RealmFieldType.STRING, "following", true);
            // After all thirteen columns exist, the id column gets two further calls, one by its
            // resolved position and one by name; validateTable's id checks later test properties
            // of this same column.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        // A table that already exists is returned as is, so a caller that needs its layout
        // confirmed must still call validateTable.
        return schema.b("class_UserSummaryRealmObject");
    }

    /**
     * Checks an existing table against this class's expected layout and returns a fresh
     * column-index holder; any mismatch throws RealmMigrationNeededException carrying schema.f()
     * and a message naming the field and the problem.
     */
    public static UserSummaryRealmObjectColumnInfo validateTable(SharedRealm schema) {
        // A missing table fails at once, before any column is read.
        if (!schema.a("class_UserSummaryRealmObject")) {
            throw new RealmMigrationNeededException(schema.f(), "The 'UserSummaryRealmObject' class is missing from the schema for this Realm.");
        }
        Table table = schema.b("class_UserSummaryRealmObject");
        // The count is checked before the loop below, so the loop's fixed bound of thirteen always
        // matches the actual column count; a table with fourteen columns fails here even if the
        // other thirteen are correct.
        if (table.c() != 13) {
            throw new RealmMigrationNeededException(schema.f(), "Field count does not match - expected 13 but was " + table.c());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map from columns 0 through 12 so each field can be checked by name
        // regardless of the column order in the file.
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The holder is built before the per-field checks, so it resolves indices by name on a
        // table whose count is right but whose names or types are not yet confirmed.
        final UserSummaryRealmObjectColumnInfo columnInfo = new UserSummaryRealmObjectColumnInfo(schema.f(), table);

        // Each field goes through the same three steps in order: the name is present, the type
        // matches, and then a(index) is checked; the first failing step throws, so later fields
        // are never examined.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // For id the expected type is STRING; a column of any other type stops validation here.
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For id this third check's failure message reports that the primary key column does not
        // support null values.
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // copyOrUpdate uses table.f() as the column it searches by, so this check ties that lookup
        // to the id column.
        if (table.f() != table.a("id")) {
            throw new RealmMigrationNeededException(schema.f(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The last id check; its failure message reports a missing index on id.
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(schema.f(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here each remaining field repeats the presence, type and a(index) checks, with the
        // message wording depending on whether the field is a String or a Boolean.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.a(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("username")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("username") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'username' in existing Realm file.");
        }
        if (!table.a(columnInfo.usernameIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blog")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'blog' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blog") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'blog' in existing Realm file.");
        }
        if (!table.a(columnInfo.blogIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'blog' is required. Either set @Required to field 'blog' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("about")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'about' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("about") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'about' in existing Realm file.");
        }
        if (!table.a(columnInfo.aboutIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'about' is required. Either set @Required to field 'about' or migrate using RealmObjectSchema.setNullable().");
        }
        // hasAvatar and isFollowed are expected as BOOLEAN; their a(index) failure message
        // mentions the primitive type as an option.
        if (!columnTypes.containsKey("hasAvatar")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'hasAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasAvatar") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'Boolean' for field 'hasAvatar' in existing Realm file.");
        }
        if (!table.a(columnInfo.hasAvatarIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'hasAvatar' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'hasAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("avatar")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'avatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'avatar' in existing Realm file.");
        }
        if (!table.a(columnInfo.avatarIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'avatar' is required. Either set @Required to field 'avatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFollowed")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'isFollowed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFollowed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'Boolean' for field 'isFollowed' in existing Realm file.");
        }
        if (!table.a(columnInfo.isFollowedIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'isFollowed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isFollowed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lists")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'lists' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lists") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'lists' in existing Realm file.");
        }
        if (!table.a(columnInfo.listsIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'lists' is required. Either set @Required to field 'lists' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pois")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'pois' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pois") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'pois' in existing Realm file.");
        }
        if (!table.a(columnInfo.poisIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'pois' is required. Either set @Required to field 'pois' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("trips")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'trips' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trips") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'trips' in existing Realm file.");
        }
        if (!table.a(columnInfo.tripsIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'trips' is required. Either set @Required to field 'trips' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("followers")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'followers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followers") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'followers' in existing Realm file.");
        }
        if (!table.a(columnInfo.followersIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'followers' is required. Either set @Required to field 'followers' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("following")) {
            throw new RealmMigrationNeededException(schema.f(), "Missing field 'following' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("following") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'following' in existing Realm file.");
        }
        if (!table.a(columnInfo.followingIndex)) {
            throw new RealmMigrationNeededException(schema.f(), "Field 'following' is required. Either set @Required to field 'following' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all thirteen fields passed every check; the returned holder is what
        // the proxy constructor expects.
        return columnInfo;
    }

    /**
     * Returns the same literal that createTable and validateTable use, so a rename must change all
     * three.
     */
    public static String getTableName() {
        return "class_UserSummaryRealmObject";
    }

    /**
     * Returns an object attached to the given realm that holds the source's data, choosing among
     * four outcomes in order: reject, return the source itself, return a cached result, or look up
     * by id and then update or copy.
     */
    @SuppressWarnings("cast")
    public static com.evsavel.app.model.realm.UserSummaryRealmObject copyOrUpdate(Realm realm, com.evsavel.app.model.realm.UserSummaryRealmObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose proxy state already has a realm is rejected when that realm's c field
        // differs from the target realm's c; the exception message describes this as a different
        // thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already attached to a realm whose g() string equals the target realm's is
        // returned unchanged, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return object;
        }
        // The cache is keyed by source object; a hit returns the earlier result, so one source
        // passed twice in the same operation produces one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evsavel.app.model.realm.UserSummaryRealmObject) cachedRealmObject;
        } else {
            com.evsavel.app.model.realm.UserSummaryRealmObject realmObject = null;
            // canUpdate starts from the caller's flag and is cleared when the id lookup below
            // finds no row, which sends the call to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(com.evsavel.app.model.realm.UserSummaryRealmObject.class);
                long pkColumnIndex = table.f();
                String value = ((UserSummaryRealmObjectInterface) object).realmGet$id();
                long rowIndex;
                // A null id takes the l(pkColumnIndex) lookup and a non-null id the
                // a(pkColumnIndex, value) lookup; both return a row value, with -1 meaning no
                // match.
                if (value == null) {
                    rowIndex = table.l(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // Example: update is true but no row has id "u7", so the lookup gives -1 and the
                // object is created through copy rather than updated.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // A matching row gets a fresh proxy whose column info comes from
                    // realm.f.a(class); its realm and row are attached before the proxy is used or
                    // cached.
                    realmObject = new UserSummaryRealmObjectProxy(realm.f.a(com.evsavel.app.model.realm.UserSummaryRealmObject.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().a(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().a(table.g(rowIndex));
                    // The proxy is cached before update runs, so a later lookup of the same source
                    // in this operation finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
            }
            // canUpdate is true only if update was requested and a matching row was found.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new object in the realm for a source that is not cached and fills every field from
     * it; used by copyOrUpdate when no update applies.
     */
    public static com.evsavel.app.model.realm.UserSummaryRealmObject copy(Realm realm, com.evsavel.app.model.realm.UserSummaryRealmObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evsavel.app.model.realm.UserSummaryRealmObject) cachedRealmObject;
        } else {
            // The new object comes from realm.a with the model class and the source's id, so the
            // id is supplied at creation and not only through the setter below.
            com.evsavel.app.model.realm.UserSummaryRealmObject realmObject = realm.a(com.evsavel.app.model.realm.UserSummaryRealmObject.class, ((UserSummaryRealmObjectInterface) newObject).realmGet$id());
            // The result is cached before any field is copied, so a lookup of the same source
            // during the copy returns this object instead of starting a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$id(((UserSummaryRealmObjectInterface) newObject).realmGet$id());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$name(((UserSummaryRealmObjectInterface) newObject).realmGet$name());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$username(((UserSummaryRealmObjectInterface) newObject).realmGet$username());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$blog(((UserSummaryRealmObjectInterface) newObject).realmGet$blog());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$about(((UserSummaryRealmObjectInterface) newObject).realmGet$about());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$hasAvatar(((UserSummaryRealmObjectInterface) newObject).realmGet$hasAvatar());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$avatar(((UserSummaryRealmObjectInterface) newObject).realmGet$avatar());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$isFollowed(((UserSummaryRealmObjectInterface) newObject).realmGet$isFollowed());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$lists(((UserSummaryRealmObjectInterface) newObject).realmGet$lists());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$pois(((UserSummaryRealmObjectInterface) newObject).realmGet$pois());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$trips(((UserSummaryRealmObjectInterface) newObject).realmGet$trips());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$followers(((UserSummaryRealmObjectInterface) newObject).realmGet$followers());
            ((UserSummaryRealmObjectInterface) realmObject).realmSet$following(((UserSummaryRealmObjectInterface) newObject).realmGet$following());
            // Every one of the thirteen fields, id included, has been set from the source by this
            // point.
            return realmObject;
        }
    }

    /**
     * Overwrites every field except id on an already-attached object; id is left alone because
     * copyOrUpdate found this row by that id, so the value already matches.
     */
    static com.evsavel.app.model.realm.UserSummaryRealmObject update(Realm realm, com.evsavel.app.model.realm.UserSummaryRealmObject realmObject, com.evsavel.app.model.realm.UserSummaryRealmObject newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$name(((UserSummaryRealmObjectInterface) newObject).realmGet$name());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$username(((UserSummaryRealmObjectInterface) newObject).realmGet$username());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$blog(((UserSummaryRealmObjectInterface) newObject).realmGet$blog());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$about(((UserSummaryRealmObjectInterface) newObject).realmGet$about());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$hasAvatar(((UserSummaryRealmObjectInterface) newObject).realmGet$hasAvatar());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$avatar(((UserSummaryRealmObjectInterface) newObject).realmGet$avatar());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$isFollowed(((UserSummaryRealmObjectInterface) newObject).realmGet$isFollowed());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$lists(((UserSummaryRealmObjectInterface) newObject).realmGet$lists());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$pois(((UserSummaryRealmObjectInterface) newObject).realmGet$pois());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$trips(((UserSummaryRealmObjectInterface) newObject).realmGet$trips());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$followers(((UserSummaryRealmObjectInterface) newObject).realmGet$followers());
        ((UserSummaryRealmObjectInterface) realmObject).realmSet$following(((UserSummaryRealmObjectInterface) newObject).realmGet$following());
        // Returns the same object it was given; the cache argument is not read here.
        return realmObject;
    }

    /**
     * For a valid object, builds a bracketed list of {name:value} pairs in column order, for
     * example UserSummaryRealmObject =
     * [{id:u7},{name:null},{username:ann},...,{hasAvatar:true},...].
     */
    @Override
    public String toString() {
        // RealmObject.isValid is checked first so that a detached or deleted object yields the
        // fixed text instead of reaching the accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice per field, once for the null test and once for the value, so
        // each field is read twice.
        StringBuilder stringBuilder = new StringBuilder("UserSummaryRealmObject = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blog:");
        stringBuilder.append(realmGet$blog() != null ? realmGet$blog() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAvatar:");
        // Boolean values are appended through their toString, giving true or false; a null cell
        // prints the word null like the String fields.
        stringBuilder.append(realmGet$hasAvatar() != null ? realmGet$hasAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFollowed:");
        stringBuilder.append(realmGet$isFollowed() != null ? realmGet$isFollowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lists:");
        stringBuilder.append(realmGet$lists() != null ? realmGet$lists() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pois:");
        stringBuilder.append(realmGet$pois() != null ? realmGet$pois() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trips:");
        stringBuilder.append(realmGet$trips() != null ? realmGet$trips() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followers:");
        stringBuilder.append(realmGet$followers() != null ? realmGet$followers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{following:");
        stringBuilder.append(realmGet$following() != null ? realmGet$following() : "null");
        stringBuilder.append("}");
        // Entries are separated by commas with no trailing comma, because the last field appends
        // only its closing brace before the final bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to static helpers such as copyOrUpdate, which attach a realm and row
     * through it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm string from proxyState.a().g(), the table name and the row value with the
     * usual 17 and 31 multipliers; field values play no part, so changing a field does not change
     * the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().l();
        long rowIndex = proxyState.b().c();

        // A null realm string or table name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high half into its low half: for rowIndex 2^32
        // + 3, the shift gives 1, the XOR gives 2^32 + 2, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Treats two proxies as equal when they share the realm string, the table name and the row
     * value, the same three inputs hashCode combines, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain UserSummaryRealmObject or any subclass instance
        // is never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        UserSummaryRealmObjectProxy aUserSummaryRealmObject = (UserSummaryRealmObjectProxy)o;

        String path = proxyState.a().g();
        String otherPath = aUserSummaryRealmObject.proxyState.a().g();
        // Two null realm strings count as equal; a null on only one side makes the objects
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().l();
        String otherTableName = aUserSummaryRealmObject.proxyState.b().b().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last with !=, since it is a primitive long and needs no null handling.
        if (proxyState.b().c() != aUserSummaryRealmObject.proxyState.b().c()) return false;

        return true;
    }

}
