/*
 * Maps RealmFollowing objects onto a ten-column table named class_RealmFollowing. createTable
 * builds that table when it is absent. validateTable checks an existing table column by column and
 * returns a RealmFollowingColumnInfo; the constructor stores it, and every accessor passes its
 * indices to proxyState's row. copyOrUpdate takes a RealmFollowing and returns one bound to the
 * given Realm, either overwriting the row found by id through updateFields or creating a new one
 * through copy. equals and hashCode identify a proxy by three values read from proxyState, never
 * by field contents.
 */
package unnamed;

import com.evsavel.app.model.apiresults.profile.RealmFollowing;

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
 * Realm proxy for RealmFollowing: reads and writes every field through the backing table row.
 */
public class RealmFollowingProxy extends RealmFollowing
        implements RealmFollowingAccessors, RealmObjectProxy {

    /**
     * Holds the column position of each of the ten fields, found once by calling a with the path,
     * the table, the class name and the field name. Accessors pass these stored positions on every
     * read and write, so an instance fits only the table it was built from.
     */
    public static final class RealmFollowingColumnInfo extends ColumnInfo {
        public final long realmGet$idIndex;
        public final long realmGet$nameIndex;
        public final long realmGet$usernameIndex;
        public final long realmGet$blogIndex;
        public final long realmGet$hasAvatarIndex;
        public final long realmGet$aboutIndex;
        public final long realmGet$suspiciousPoisLevelIndex;
        public final long realmGet$avatarIndex;
        public final long realmGet$isFollowedIndex;
        public final long realmGet$hometownIndex;

        /**
         * Each position is stored in its final field and also recorded in indicesMap under the
         * bare field name, so the map ends with ten entries keyed id through hometown.
         */
        RealmFollowingColumnInfo(String realmGet$path, Table realmGet$table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.realmGet$idIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "id");
            indicesMap.put("id", this.realmGet$idIndex);
            this.realmGet$nameIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "name");
            indicesMap.put("name", this.realmGet$nameIndex);
            this.realmGet$usernameIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "username");
            indicesMap.put("username", this.realmGet$usernameIndex);
            this.realmGet$blogIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "blog");
            indicesMap.put("blog", this.realmGet$blogIndex);
            this.realmGet$hasAvatarIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "hasAvatar");
            indicesMap.put("hasAvatar", this.realmGet$hasAvatarIndex);
            this.realmGet$aboutIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "about");
            indicesMap.put("about", this.realmGet$aboutIndex);
            this.realmGet$suspiciousPoisLevelIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "suspiciousPoisLevel");
            indicesMap.put("suspiciousPoisLevel", this.realmGet$suspiciousPoisLevelIndex);
            this.realmGet$avatarIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "avatar");
            indicesMap.put("avatar", this.realmGet$avatarIndex);
            this.realmGet$isFollowedIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "isFollowed");
            indicesMap.put("isFollowed", this.realmGet$isFollowedIndex);
            this.realmGet$hometownIndex = a(realmGet$path, realmGet$table, "RealmFollowing", "hometown");
            indicesMap.put("hometown", this.realmGet$hometownIndex);
            // The filled map goes to a only after all ten positions are in it.
            a(indicesMap);
        }
    }

    private final RealmFollowingColumnInfo realmGet$columnInfo;
    /**
     * Created per proxy with this object; its a() is called at the start of each accessor, and its
     * b() result receives every column read and write.
     */
    private final ProxyState<RealmFollowing> proxyState;

    /**
     * Same order as the columns createTable adds and the indices RealmFollowingColumnInfo stores;
     * being unmodifiable, any add or remove on it throws UnsupportedOperationException.
     */
    private static final List<String> realmGet$FIELD_NAMES;
    static {
        final List<String> realmGet$fieldNames = new ArrayList<String>();
        realmGet$fieldNames.add("id");
        realmGet$fieldNames.add("name");
        realmGet$fieldNames.add("username");
        realmGet$fieldNames.add("blog");
        realmGet$fieldNames.add("hasAvatar");
        realmGet$fieldNames.add("about");
        realmGet$fieldNames.add("suspiciousPoisLevel");
        realmGet$fieldNames.add("avatar");
        realmGet$fieldNames.add("isFollowed");
        realmGet$fieldNames.add("hometown");
        realmGet$FIELD_NAMES = Collections.unmodifiableList(realmGet$fieldNames);
    }

    /**
     * The argument must be a RealmFollowingColumnInfo, such as the one validateTable returns; any
     * other ColumnInfo subclass fails the cast with ClassCastException. copyOrUpdate gives a new
     * proxy its Realm and row through F_() before any accessor is used.
     */
    public RealmFollowingProxy(ColumnInfo realmGet$columnInfo) {
        this.realmGet$columnInfo = (RealmFollowingColumnInfo) realmGet$columnInfo;
        this.proxyState = new ProxyState<RealmFollowing>(RealmFollowing.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // All twenty accessors start with this call before the row is touched, so it runs even
        // when the result turns out to be null.
        this.proxyState.a().f();
        // String columns get no separate null test: the value from h is cast and returned
        // directly.
        return ((String) this.proxyState.b().h(this.realmGet$columnInfo.realmGet$idIndex));
    }

    @Override
    public void realmSet$id(String value) {
        this.proxyState.a().f();
        // A null value goes to o for the column and returns early, never reaching a.
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$idIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.proxyState.a().f();
        return ((String) this.proxyState.b().h(this.realmGet$columnInfo.realmGet$nameIndex));
    }

    @Override
    public void realmSet$name(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$nameIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        this.proxyState.a().f();
        return ((String) this.proxyState.b().h(this.realmGet$columnInfo.realmGet$usernameIndex));
    }

    @Override
    public void realmSet$username(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$usernameIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$usernameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$blog() {
        this.proxyState.a().f();
        return ((String) this.proxyState.b().h(this.realmGet$columnInfo.realmGet$blogIndex));
    }

    @Override
    public void realmSet$blog(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$blogIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$blogIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hasAvatar() {
        this.proxyState.a().f();
        // Boxed getters test n on the column first and return null when it is true, so null stays
        // distinct from false; only otherwise is the primitive read through d and boxed.
        if (this.proxyState.b().n(this.realmGet$columnInfo.realmGet$hasAvatarIndex)) {
            return null;
        }
        return (boolean) this.proxyState.b().d(this.realmGet$columnInfo.realmGet$hasAvatarIndex);
    }

    @Override
    public void realmSet$hasAvatar(Boolean value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$hasAvatarIndex);
            return;
        }
        // Unboxing cannot throw here because null already took the o branch above.
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$hasAvatarIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$about() {
        this.proxyState.a().f();
        return ((String) this.proxyState.b().h(this.realmGet$columnInfo.realmGet$aboutIndex));
    }

    @Override
    public void realmSet$about(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$aboutIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$aboutIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$suspiciousPoisLevel() {
        this.proxyState.a().f();
        if (this.proxyState.b().n(this.realmGet$columnInfo.realmGet$suspiciousPoisLevelIndex)) {
            return null;
        }
        // Same null test as the Boolean getters, but the value comes from c and is cast to int
        // before boxing into an Integer.
        return (int) this.proxyState.b().c(this.realmGet$columnInfo.realmGet$suspiciousPoisLevelIndex);
    }

    @Override
    public void realmSet$suspiciousPoisLevel(Integer value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$suspiciousPoisLevelIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$suspiciousPoisLevelIndex, (int) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        this.proxyState.a().f();
        return ((String) this.proxyState.b().h(this.realmGet$columnInfo.realmGet$avatarIndex));
    }

    @Override
    public void realmSet$avatar(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$avatarIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$avatarIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isFollowed() {
        this.proxyState.a().f();
        if (this.proxyState.b().n(this.realmGet$columnInfo.realmGet$isFollowedIndex)) {
            return null;
        }
        return (boolean) this.proxyState.b().d(this.realmGet$columnInfo.realmGet$isFollowedIndex);
    }

    @Override
    public void realmSet$isFollowed(Boolean value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$isFollowedIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$isFollowedIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hometown() {
        this.proxyState.a().f();
        return ((String) this.proxyState.b().h(this.realmGet$columnInfo.realmGet$hometownIndex));
    }

    @Override
    public void realmSet$hometown(String value) {
        this.proxyState.a().f();
        if (value == null) {
            this.proxyState.b().o(this.realmGet$columnInfo.realmGet$hometownIndex);
            return;
        }
        this.proxyState.b().a(this.realmGet$columnInfo.realmGet$hometownIndex, value);
    }

    /**
     * When a returns false for class_RealmFollowing, the table from b gets ten columns in
     * FIELD_NAMES order, each added with true as the last argument, and id then gets two more
     * calls, by column index and by name.
     */
    public static Table createTable(SharedRealm realmGet$schema) {
        if (!realmGet$schema.a("class_RealmFollowing")) {
            Table realmGet$table = realmGet$schema.b("class_RealmFollowing");
            realmGet$table.a(RealmFieldType.STRING, "id", true);
            realmGet$table.a(RealmFieldType.STRING, "name", true);
            realmGet$table.a(RealmFieldType.STRING, "username", true);
            realmGet$table.a(RealmFieldType.STRING, "blog", true);
            realmGet$table.a(RealmFieldType.BOOLEAN, "hasAvatar", true);
            realmGet$table.a(RealmFieldType.STRING, "about", true);
            realmGet$table.a(RealmFieldType.INTEGER, "suspiciousPoisLevel", true);
            realmGet$table.a(RealmFieldType.STRING, "avatar", true);
            realmGet$table.a(RealmFieldType.BOOLEAN, "isFollowed", true);
            realmGet$table.a(RealmFieldType.STRING, "hometown", true);
            realmGet$table.i(realmGet$table.a("id"));
            realmGet$table.b("id");
            return realmGet$table;
        }
        // An existing table is returned without adding or checking columns; validateTable performs
        // the column checks.
        return realmGet$schema.b("class_RealmFollowing");
    }

    /**
     * Checks run in a fixed order, and the first failure throws RealmMigrationNeededException
     * carrying schema.f() and a message. The table must exist and have exactly ten columns. Then,
     * for each field in FIELD_NAMES order, the column must be present, have the expected
     * RealmFieldType and pass a on its stored index, with extra primary-key and j checks for id.
     */
    public static RealmFollowingColumnInfo validateTable(SharedRealm realmGet$schema) {
        if (!realmGet$schema.a("class_RealmFollowing")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "The 'RealmFollowing' class is missing from the schema for this Realm.");
        }
        Table realmGet$table = realmGet$schema.b("class_RealmFollowing");
        final long columnCount = realmGet$table.c();
        // The count is checked before any name, so a table with eleven columns fails with
        // "expected 10 but was 11" even if all ten expected fields exist.
        if (columnCount != 10) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field count does not match - expected 10 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects each column's name from b(i) and type from c(i), so the presence and type tests
        // below are map lookups; a repeated name would keep only the last type.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(realmGet$table.b(i), realmGet$table.c(i));
        }
        // Built before the per-field checks, so its ten lookups through a run even when a field
        // later proves missing; the a(...) tests below read its stored indices.
        final RealmFollowingColumnInfo columnInfo = new RealmFollowingColumnInfo(realmGet$schema.f(), realmGet$table);
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A type mismatch is reported per field; for example, id stored as INTEGER passes
        // containsKey but fails here.
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id gets the same a test on its index as the other fields, but a failure yields the
        // @PrimaryKey message.
        if (!realmGet$table.a(columnInfo.realmGet$idIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The table's f() must equal the index a finds for id; copyOrUpdate uses this same f()
        // value as the column it searches by id.
        if (realmGet$table.f() != realmGet$table.a("id")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!realmGet$table.j(realmGet$table.a("id"))) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // From name onward, each field gets the same three checks: present, right type, and a
        // returning true for its stored index.
        if (!realmGet$table.a(columnInfo.realmGet$nameIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("username")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("username") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'String' for field 'username' in existing Realm file.");
        }
        if (!realmGet$table.a(columnInfo.realmGet$usernameIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blog")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'blog' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blog") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'String' for field 'blog' in existing Realm file.");
        }
        if (!realmGet$table.a(columnInfo.realmGet$blogIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'blog' is required. Either set @Required to field 'blog' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasAvatar")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'hasAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasAvatar") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'Boolean' for field 'hasAvatar' in existing Realm file.");
        }
        if (!realmGet$table.a(columnInfo.realmGet$hasAvatarIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'hasAvatar' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'hasAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("about")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'about' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("about") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'String' for field 'about' in existing Realm file.");
        }
        if (!realmGet$table.a(columnInfo.realmGet$aboutIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'about' is required. Either set @Required to field 'about' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("suspiciousPoisLevel")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'suspiciousPoisLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // suspiciousPoisLevel is the only INTEGER field; hasAvatar and isFollowed are BOOLEAN and
        // the other seven are STRING.
        if (columnTypes.get("suspiciousPoisLevel") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'Integer' for field 'suspiciousPoisLevel' in existing Realm file.");
        }
        if (!realmGet$table.a(columnInfo.realmGet$suspiciousPoisLevelIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'suspiciousPoisLevel' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'suspiciousPoisLevel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("avatar")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'avatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'String' for field 'avatar' in existing Realm file.");
        }
        if (!realmGet$table.a(columnInfo.realmGet$avatarIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'avatar' is required. Either set @Required to field 'avatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFollowed")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'isFollowed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFollowed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'Boolean' for field 'isFollowed' in existing Realm file.");
        }
        if (!realmGet$table.a(columnInfo.realmGet$isFollowedIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'isFollowed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isFollowed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hometown")) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Missing field 'hometown' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hometown") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Invalid type 'String' for field 'hometown' in existing Realm file.");
        }
        if (!realmGet$table.a(columnInfo.realmGet$hometownIndex)) {
            throw new RealmMigrationNeededException(realmGet$schema.f(), "Field 'hometown' is required. Either set @Required to field 'hometown' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all ten fields passed, handing back the indices the accessors need.
        return columnInfo;
    }

    /**
     * Rejects a proxy whose Realm has a c different from realm.c, and returns a proxy unchanged
     * when its Realm's g() equals realm.g(). It then returns any cached result; otherwise, if
     * update is true and a row with the same id exists, it refreshes that row via updateFields,
     * and in every other case it falls back to copy. A plain object, or a proxy whose F_().a() is
     * null, skips the first two checks.
     */
    public static RealmFollowing copyOrUpdate(Realm realm, RealmFollowing object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).F_().a() != null && ((RealmObjectProxy) object).F_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The object itself comes back, so the cache is neither read nor written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).F_().a() != null && ((RealmObjectProxy) object).F_().a().g().equals(realm.g())) {
            return object;
        }
        // The cache maps source objects to proxies already made, so a source reached twice yields
        // one proxy; a hit skips both the update and copy paths.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmFollowing) cachedRealmObject;
        }
        RealmFollowing realmObject = null;
        boolean canUpdate = update;
        // The search runs on the column named by the table's f(): a null id is looked up through
        // l, and any other id through a with the string.
        if (canUpdate) {
            Table table = realm.d(RealmFollowing.class);
            long pkColumnIndex = table.f();
            String value = ((RealmFollowingAccessors) object).realmGet$id();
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
                // A match is wrapped in a fresh proxy whose ProxyState receives realm and the row
                // from g(rowIndex), and it is cached under the source, so updateFields writes
                // straight into the existing row.
                realmObject = new RealmFollowingProxy(realm.f.a(RealmFollowing.class));
                ((RealmObjectProxy) realmObject).F_().a(realm);
                ((RealmObjectProxy) realmObject).F_().a(table.g(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // canUpdate is false when update was false or when no row matched; copy still receives the
        // original update flag.
        return (canUpdate) ? updateFields(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new object through realm.a with the source's id, caches it, then copies all ten
     * fields, id included, through the setters; a cache hit returns the earlier result without
     * creating anything.
     */
    public static RealmFollowing copy(Realm realm, RealmFollowing newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmFollowing) cachedRealmObject;
        }
        RealmFollowing realmObject = (RealmFollowing) realm.a(RealmFollowing.class,
                ((RealmFollowingAccessors) newObject).realmGet$id());
        // Cached before any field is written, so the mapping remains even if a later setter
        // throws.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmFollowingAccessors) realmObject).realmSet$id(((RealmFollowingAccessors) newObject).realmGet$id());
        ((RealmFollowingAccessors) realmObject).realmSet$name(((RealmFollowingAccessors) newObject).realmGet$name());
        ((RealmFollowingAccessors) realmObject).realmSet$username(((RealmFollowingAccessors) newObject).realmGet$username());
        ((RealmFollowingAccessors) realmObject).realmSet$blog(((RealmFollowingAccessors) newObject).realmGet$blog());
        ((RealmFollowingAccessors) realmObject).realmSet$hasAvatar(((RealmFollowingAccessors) newObject).realmGet$hasAvatar());
        ((RealmFollowingAccessors) realmObject).realmSet$about(((RealmFollowingAccessors) newObject).realmGet$about());
        ((RealmFollowingAccessors) realmObject).realmSet$suspiciousPoisLevel(((RealmFollowingAccessors) newObject).realmGet$suspiciousPoisLevel());
        ((RealmFollowingAccessors) realmObject).realmSet$avatar(((RealmFollowingAccessors) newObject).realmGet$avatar());
        ((RealmFollowingAccessors) realmObject).realmSet$isFollowed(((RealmFollowingAccessors) newObject).realmGet$isFollowed());
        ((RealmFollowingAccessors) realmObject).realmSet$hometown(((RealmFollowingAccessors) newObject).realmGet$hometown());
        return realmObject;
    }

    /**
     * Overwrites nine fields of existingObject, skipping id because the row was found by that id.
     * Nulls are written too, so a null name in newObject goes to the name setter's o branch.
     */
    static RealmFollowing updateFields(Realm realm, RealmFollowing existingObject, RealmFollowing newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmFollowingAccessors) existingObject).realmSet$name(((RealmFollowingAccessors) newObject).realmGet$name());
        ((RealmFollowingAccessors) existingObject).realmSet$username(((RealmFollowingAccessors) newObject).realmGet$username());
        ((RealmFollowingAccessors) existingObject).realmSet$blog(((RealmFollowingAccessors) newObject).realmGet$blog());
        ((RealmFollowingAccessors) existingObject).realmSet$hasAvatar(((RealmFollowingAccessors) newObject).realmGet$hasAvatar());
        ((RealmFollowingAccessors) existingObject).realmSet$about(((RealmFollowingAccessors) newObject).realmGet$about());
        ((RealmFollowingAccessors) existingObject).realmSet$suspiciousPoisLevel(((RealmFollowingAccessors) newObject).realmGet$suspiciousPoisLevel());
        ((RealmFollowingAccessors) existingObject).realmSet$avatar(((RealmFollowingAccessors) newObject).realmGet$avatar());
        ((RealmFollowingAccessors) existingObject).realmSet$isFollowed(((RealmFollowingAccessors) newObject).realmGet$isFollowed());
        ((RealmFollowingAccessors) existingObject).realmSet$hometown(((RealmFollowingAccessors) newObject).realmGet$hometown());
        return existingObject;
    }

    @Override
    public String toString() {
        // Checked first so no getter runs on an object that isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Yields one {field:value} group per field, separated by commas inside brackets, for
        // example RealmFollowing = [{id:u1},{name:null},...,{hometown:null}]; each non-null field
        // is read twice, once for the test and once to append.
        StringBuilder realmGet$stringBuilder = new StringBuilder("RealmFollowing = [");
        realmGet$stringBuilder.append("{id:");
        realmGet$stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{name:");
        realmGet$stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{username:");
        realmGet$stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{blog:");
        realmGet$stringBuilder.append(realmGet$blog() != null ? realmGet$blog() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{hasAvatar:");
        // The (Object) cast lets one conditional mix a Boolean with the String "null"; false
        // prints as false, not as null.
        realmGet$stringBuilder.append(realmGet$hasAvatar() != null ? (Object) realmGet$hasAvatar() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{about:");
        realmGet$stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{suspiciousPoisLevel:");
        realmGet$stringBuilder.append(realmGet$suspiciousPoisLevel() != null ? (Object) realmGet$suspiciousPoisLevel() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{avatar:");
        realmGet$stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{isFollowed:");
        realmGet$stringBuilder.append(realmGet$isFollowed() != null ? (Object) realmGet$isFollowed() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append(",");
        realmGet$stringBuilder.append("{hometown:");
        realmGet$stringBuilder.append(realmGet$hometown() != null ? realmGet$hometown() : "null");
        realmGet$stringBuilder.append("}");
        realmGet$stringBuilder.append("]");
        return realmGet$stringBuilder.toString();
    }

    /**
     * Returns the single ProxyState made in the constructor; copyOrUpdate reads it on other
     * objects to compare Realms, and sets realm and row on new proxies through it.
     */
    @Override
    public ProxyState F_() {
        return proxyState;
    }

    /**
     * Combines the string from a().g(), the table name from b().b().l(), and the long from
     * b().c(), which is folded to an int by xoring its high and low halves. With both strings null
     * and that long equal to 5, the result is ((17*31)*31)*31+5 = 506452. Changing field values
     * never changes the hash.
     */
    @Override
    public int hashCode() {
        String realmGet$realmName = this.proxyState.a().g();
        String realmGet$tableName = this.proxyState.b().b().l();
        long realmGet$index = this.proxyState.b().c();

        int realmGet$result = 17;
        realmGet$result = 31 * realmGet$result + ((realmGet$realmName != null) ? realmGet$realmName.hashCode() : 0);
        realmGet$result = 31 * realmGet$result + ((realmGet$tableName != null) ? realmGet$tableName.hashCode() : 0);
        realmGet$result = 31 * realmGet$result + (int) (realmGet$index ^ (realmGet$index >>> 32));
        return realmGet$result;
    }

    /**
     * Equal only for the same class and the same three values hashCode uses, so equal proxies hash
     * alike; two null strings count as matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a plain RealmFollowing never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmFollowingProxy aRealmFollowing = (RealmFollowingProxy)o;

        String path = this.proxyState.a().g();
        String otherPath = aRealmFollowing.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b().b().l();
        String otherTableName = aRealmFollowing.proxyState.b().b().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().c() != aRealmFollowing.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Same name that createTable and validateTable pass to the SharedRealm.
     */
    public static String getTableName() {
        return "class_RealmFollowing";
    }
}
