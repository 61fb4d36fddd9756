/*
 * Backs a RealmFollower with a table row: each realmGet$/realmSet$ pair reads or writes one of ten
 * columns through proxyState.b(), using the indices held in RealmFollowerColumnInfo. initTable
 * creates the class_RealmFollower table with those ten columns when realmSchema.a returns false.
 * validateTable checks an existing table against the same layout and returns the column info the
 * constructor needs. copyOrUpdate routes a source object either to update, which rewrites the row
 * found by its id, or to copy, which sets all ten fields on an object from realm.a; both record
 * the source in a shared cache map. equals and hashCode identify a proxy by realm name, table name
 * and row index.
 */
package unnamed;

import com.evsavel.app.model.apiresults.profile.RealmFollower;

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
 * Every accessor starts with proxyState.a().f(), so that call runs once per get or set, including
 * the repeated gets made by toString.
 */
public class RealmFollowerProxy extends RealmFollower
    implements RealmFollowerAccessors, RealmObjectProxy {

  /**
   * Fixed at construction, so every accessor uses the column indices of the layout this info was
   * built from.
   */
  private final RealmFollowerColumnInfo columnInfo;
  /**
   * Per-object state exposed by F_(); copyOrUpdate calls its a(realm) and a(row) setters on a
   * fresh proxy right after construction.
   */
  private final ProxyState<RealmFollower> proxyState;
  /**
   * The ten field names, in the same order initTable adds its columns and the column info looks
   * them up.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("id");
    fieldNames.add("name");
    fieldNames.add("username");
    fieldNames.add("blog");
    fieldNames.add("hasAvatar");
    fieldNames.add("about");
    fieldNames.add("suspiciousPoisLevel");
    fieldNames.add("avatar");
    fieldNames.add("isFollowed");
    fieldNames.add("hometown");
    // Wrapped read-only, so the shared static list cannot be changed after class initialization;
    // mutation attempts throw UnsupportedOperationException.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * The cast requires a RealmFollowerColumnInfo; any other ColumnInfo subtype throws
   * ClassCastException here rather than at the first field access.
   */
  public RealmFollowerProxy(ColumnInfo columnInfo) {
    this.columnInfo = (RealmFollowerColumnInfo) columnInfo;
    this.proxyState = new ProxyState<RealmFollower>(RealmFollower.class, this);
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    // The same proxyState.a().f() call opens every getter and setter, so it always runs before the
    // column is read or written.
    proxyState.a().f();
    // The index comes from the column info, not from a lookup by name on each call; h() supplies
    // the value, which is cast to String.
    return (java.lang.String) proxyState.b().h(columnInfo.idIndex);
  }

  public void realmSet$id(String value) {
    proxyState.a().f();
    // A null argument takes the o() branch instead of being passed to a(), so the two-argument a()
    // calls in every setter only receive non-null values.
    if (value == null) {
      proxyState.b().o(columnInfo.idIndex);
    } else {
      proxyState.b().a(columnInfo.idIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.nameIndex);
  }

  public void realmSet$name(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.nameIndex);
    } else {
      proxyState.b().a(columnInfo.nameIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$username() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.usernameIndex);
  }

  public void realmSet$username(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.usernameIndex);
    } else {
      proxyState.b().a(columnInfo.usernameIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$blog() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.blogIndex);
  }

  public void realmSet$blog(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.blogIndex);
    } else {
      proxyState.b().a(columnInfo.blogIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$hasAvatar() {
    proxyState.a().f();
    // When n() returns true the getter returns null without calling c(); only otherwise does c()
    // supply the number.
    if (proxyState.b().n(columnInfo.hasAvatarIndex)) {
      return null;
    }
    // c() yields a long and the (int) cast keeps only its low 32 bits, so for example 4294967301
    // comes back as 5.
    return (int) proxyState.b().c(columnInfo.hasAvatarIndex);
  }

  public void realmSet$hasAvatar(Integer value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.hasAvatarIndex);
    } else {
      // Unboxing happens only in this branch, after the null check, so a null Integer never
      // reaches the (int) cast.
      proxyState.b().a(columnInfo.hasAvatarIndex, (int) value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$about() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.aboutIndex);
  }

  public void realmSet$about(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.aboutIndex);
    } else {
      proxyState.b().a(columnInfo.aboutIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$suspiciousPoisLevel() {
    proxyState.a().f();
    // Same order as hasAvatar: null when n() is true, otherwise c() narrowed to int.
    if (proxyState.b().n(columnInfo.suspiciousPoisLevelIndex)) {
      return null;
    }
    return (int) proxyState.b().c(columnInfo.suspiciousPoisLevelIndex);
  }

  public void realmSet$suspiciousPoisLevel(Integer value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.suspiciousPoisLevelIndex);
    } else {
      proxyState.b().a(columnInfo.suspiciousPoisLevelIndex, (int) value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$avatar() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.avatarIndex);
  }

  public void realmSet$avatar(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.avatarIndex);
    } else {
      proxyState.b().a(columnInfo.avatarIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$isFollowed() {
    proxyState.a().f();
    // Booleans follow the same pattern with d() in place of c(), so this getter returns null, not
    // false, for a column that n() flags.
    if (proxyState.b().n(columnInfo.isFollowedIndex)) {
      return null;
    }
    return (boolean) proxyState.b().d(columnInfo.isFollowedIndex);
  }

  public void realmSet$isFollowed(Boolean value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.isFollowedIndex);
    } else {
      // The unboxing cast runs only for a non-null Boolean, so a null argument cannot throw
      // NullPointerException here.
      proxyState.b().a(columnInfo.isFollowedIndex, (boolean) value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$hometown() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.hometownIndex);
  }

  public void realmSet$hometown(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.hometownIndex);
    } else {
      proxyState.b().a(columnInfo.hometownIndex, value);
    }
  }

  /**
   * Builds the table only when realmSchema.a returns false; otherwise it returns the existing
   * table from b() unchanged, leaving layout checks to validateTable.
   */
  public static Table initTable(SharedRealm realmSchema) {
    if (!realmSchema.a("class_RealmFollower")) {
      Table table = realmSchema.b("class_RealmFollower");
      // Columns are added in FIELD_NAMES order, each with the third argument true; the types match
      // the accessors: STRING for the String fields, INTEGER for both Integer fields and BOOLEAN
      // for isFollowed.
      table.a(RealmFieldType.STRING, "id", true);
      table.a(RealmFieldType.STRING, "name", true);
      table.a(RealmFieldType.STRING, "username", true);
      table.a(RealmFieldType.STRING, "blog", true);
      table.a(RealmFieldType.INTEGER, "hasAvatar", true);
      table.a(RealmFieldType.STRING, "about", true);
      table.a(RealmFieldType.INTEGER, "suspiciousPoisLevel", true);
      table.a(RealmFieldType.STRING, "avatar", true);
      table.a(RealmFieldType.BOOLEAN, "isFollowed", true);
      table.a(RealmFieldType.STRING, "hometown", true);
      // Both calls target the id column: i() receives the index returned by a("id") and b() the
      // name; they run after all ten columns exist, so the lookup finds it.
      table.i(table.a("id"));
      table.b("id");
      return table;
    }
    return realmSchema.b("class_RealmFollower");
  }

  /**
   * Checks run in a fixed order and the first failure throws RealmMigrationNeededException
   * carrying realmSchema.f(): realmSchema.a, then the column count, then for each field the key,
   * the type and table.a(index), with two extra id checks. A passing table has 10 columns whose
   * b(i) keys are exactly the ten field names, since a repeated key would leave fewer than ten
   * entries and fail a containsKey check.
   */
  public static RealmFollowerColumnInfo validateTable(SharedRealm realmSchema) {
    if (!realmSchema.a("class_RealmFollower")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "The 'RealmFollower' class is missing from the schema for this Realm.");
    }
    Table table = realmSchema.b("class_RealmFollower");
    final long columnCount = table.c();
    // This check runs before any name is looked at; for example a c() result of 11 throws with
    // "expected 10 but was 11".
    if (columnCount != 10) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field count does not match - expected 10 but was " + columnCount);
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Keys the map by b(i) and stores c(i) for each index from 0 to columnCount - 1; with a
    // repeated key the later column overwrites the earlier one.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }
    // Built before the per-field checks so that the table.a(index) calls below can use its
    // indices; its path argument is realmSchema.f().
    final RealmFollowerColumnInfo columnInfo = new RealmFollowerColumnInfo(realmSchema.f(), table);

    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    if (!table.a(columnInfo.idIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // Compares table.f() with the index a("id") returns; a mismatch throws even when the id column
    // exists with the right type.
    if (table.f() != table.a("id")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
    }
    // j() is asked about the same id index, and only after it passes are the other nine fields
    // checked.
    if (!table.j(table.a("id"))) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    // The remaining fields get the same three checks in FIELD_NAMES order, so only the first
    // failing check is reported.
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    if (!table.a(columnInfo.nameIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("username")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("username") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'username' in existing Realm file.");
    }
    if (!table.a(columnInfo.usernameIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("blog")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'blog' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("blog") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'blog' in existing Realm file.");
    }
    if (!table.a(columnInfo.blogIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'blog' is required. Either set @Required to field 'blog' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("hasAvatar")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'hasAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // Both Integer fields must be INTEGER columns, matching the c() read and int narrowing in
    // their getters.
    if (columnTypes.get("hasAvatar") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'Integer' for field 'hasAvatar' in existing Realm file.");
    }
    if (!table.a(columnInfo.hasAvatarIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'hasAvatar' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'hasAvatar' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("about")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'about' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("about") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'about' in existing Realm file.");
    }
    if (!table.a(columnInfo.aboutIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'about' is required. Either set @Required to field 'about' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("suspiciousPoisLevel")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'suspiciousPoisLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("suspiciousPoisLevel") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'Integer' for field 'suspiciousPoisLevel' in existing Realm file.");
    }
    if (!table.a(columnInfo.suspiciousPoisLevelIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'suspiciousPoisLevel' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'suspiciousPoisLevel' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("avatar")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'avatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("avatar") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'avatar' in existing Realm file.");
    }
    if (!table.a(columnInfo.avatarIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'avatar' is required. Either set @Required to field 'avatar' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("isFollowed")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'isFollowed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // isFollowed is the only BOOLEAN column, matching the d() read in its getter.
    if (columnTypes.get("isFollowed") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'Boolean' for field 'isFollowed' in existing Realm file.");
    }
    if (!table.a(columnInfo.isFollowedIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'isFollowed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isFollowed' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("hometown")) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Missing field 'hometown' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("hometown") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Invalid type 'String' for field 'hometown' in existing Realm file.");
    }
    if (!table.a(columnInfo.hometownIndex)) {
      throw new RealmMigrationNeededException(realmSchema.f(), "Field 'hometown' is required. Either set @Required to field 'hometown' or migrate using RealmObjectSchema.setNullable().");
    }
    // Returned only when all checks pass; the proxy constructor expects this type as its
    // ColumnInfo argument.
    return columnInfo;
  }

  /**
   * The same name initTable and validateTable pass to realmSchema.
   */
  public static String getTableName() {
    return "class_RealmFollower";
  }

  /**
   * Returns the source itself when its F_().a().g() equals realm.g(), a cached result when the
   * source is already in cache, otherwise the result of update or copy. The update flag only
   * enables the id lookup; when the lookup gives -1 the call falls through to copy.
   */
  @SuppressWarnings("cast")
  public static RealmFollower copyOrUpdate(Realm realm, RealmFollower object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // A source proxy whose F_().a() is non-null and whose c differs from realm.c is rejected with
    // IllegalArgumentException before any lookup or write.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).F_().a() != null && ((RealmObjectProxy) object).F_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // In this case the source is returned unchanged and no cache entry is added for it.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).F_().a() != null && ((RealmObjectProxy) object).F_().a().g().equals(realm.g())) {
      return object;
    }
    // The cache is keyed by the source object, so a source met again in the same map returns the
    // object it was first copied or updated to.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmFollower) cachedRealmObject;
    } else {
      RealmFollower realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.d(RealmFollower.class);
        long pkColumnIndex = table.f();
        String value = ((RealmFollowerAccessors) object).realmGet$id();
        long rowIndex;
        // A null id is looked up with l(pk), a non-null one with a(pk, value); a result of -1
        // clears canUpdate, so for example an id with no matching row goes to copy with update
        // still true.
        if (value == null) {
          rowIndex = table.l(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          // The new proxy gets its column info from realm.f.a, then its realm and its row at
          // rowIndex through F_(), so update writes into that row.
          realmObject = new RealmFollowerProxy(realm.f.a(RealmFollower.class));
          ((RealmObjectProxy) realmObject).F_().a(realm);
          ((RealmObjectProxy) realmObject).F_().a(table.g(rowIndex));
          // Cached before update runs, so the source already maps to this proxy during the field
          // writes.
          cache.put(object, (RealmObjectProxy) realmObject);
        }
      }
      if (canUpdate) {
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Checks the cache first, then gets realmObject from realm.a with the source's id and caches it
   * before copying; all ten fields are copied, id included, so the source's id is read twice.
   */
  public static RealmFollower copy(Realm realm, RealmFollower newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmFollower) cachedRealmObject;
    } else {
      // The result of realm.a is cast to RealmFollower here and to RealmObjectProxy and
      // RealmFollowerAccessors below, so it must be all three or a ClassCastException is thrown.
      RealmFollower realmObject = (RealmFollower) realm.a(RealmFollower.class, ((RealmFollowerAccessors) newObject).realmGet$id());
      // The cache entry is made before the field copies, so it is already present if a setter
      // below throws.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((RealmFollowerAccessors) realmObject).realmSet$id(((RealmFollowerAccessors) newObject).realmGet$id());
      ((RealmFollowerAccessors) realmObject).realmSet$name(((RealmFollowerAccessors) newObject).realmGet$name());
      ((RealmFollowerAccessors) realmObject).realmSet$username(((RealmFollowerAccessors) newObject).realmGet$username());
      ((RealmFollowerAccessors) realmObject).realmSet$blog(((RealmFollowerAccessors) newObject).realmGet$blog());
      ((RealmFollowerAccessors) realmObject).realmSet$hasAvatar(((RealmFollowerAccessors) newObject).realmGet$hasAvatar());
      ((RealmFollowerAccessors) realmObject).realmSet$about(((RealmFollowerAccessors) newObject).realmGet$about());
      ((RealmFollowerAccessors) realmObject).realmSet$suspiciousPoisLevel(((RealmFollowerAccessors) newObject).realmGet$suspiciousPoisLevel());
      ((RealmFollowerAccessors) realmObject).realmSet$avatar(((RealmFollowerAccessors) newObject).realmGet$avatar());
      ((RealmFollowerAccessors) realmObject).realmSet$isFollowed(((RealmFollowerAccessors) newObject).realmGet$isFollowed());
      ((RealmFollowerAccessors) realmObject).realmSet$hometown(((RealmFollowerAccessors) newObject).realmGet$hometown());
      return realmObject;
    }
  }

  /**
   * Copies nine fields from newObject onto realmObject and leaves id as it is, since copyOrUpdate
   * found realmObject's row by that same id; realmObject itself is returned.
   */
  static RealmFollower update(Realm realm, RealmFollower realmObject, RealmFollower newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((RealmFollowerAccessors) realmObject).realmSet$name(((RealmFollowerAccessors) newObject).realmGet$name());
    ((RealmFollowerAccessors) realmObject).realmSet$username(((RealmFollowerAccessors) newObject).realmGet$username());
    ((RealmFollowerAccessors) realmObject).realmSet$blog(((RealmFollowerAccessors) newObject).realmGet$blog());
    ((RealmFollowerAccessors) realmObject).realmSet$hasAvatar(((RealmFollowerAccessors) newObject).realmGet$hasAvatar());
    ((RealmFollowerAccessors) realmObject).realmSet$about(((RealmFollowerAccessors) newObject).realmGet$about());
    ((RealmFollowerAccessors) realmObject).realmSet$suspiciousPoisLevel(((RealmFollowerAccessors) newObject).realmGet$suspiciousPoisLevel());
    ((RealmFollowerAccessors) realmObject).realmSet$avatar(((RealmFollowerAccessors) newObject).realmGet$avatar());
    ((RealmFollowerAccessors) realmObject).realmSet$isFollowed(((RealmFollowerAccessors) newObject).realmGet$isFollowed());
    ((RealmFollowerAccessors) realmObject).realmSet$hometown(((RealmFollowerAccessors) newObject).realmGet$hometown());
    return realmObject;
  }

  @Override
  public String toString() {
    // When RealmObject.isValid is false this fixed text is returned and no getter is called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For id 42 with all other fields null the result is RealmFollower =
    // [{id:42},{name:null},...,{hometown:null}]; each getter is called twice when its value is
    // non-null, once for the test and once for the value.
    StringBuilder stringBuilder = new StringBuilder("RealmFollower = [");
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
    stringBuilder.append("{hasAvatar:");
    // Integer and Boolean values are appended as objects, so 3 prints as {hasAvatar:3} and true as
    // {isFollowed:true}.
    stringBuilder.append(realmGet$hasAvatar() != null ? realmGet$hasAvatar() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{about:");
    stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{suspiciousPoisLevel:");
    stringBuilder.append(realmGet$suspiciousPoisLevel() != null ? realmGet$suspiciousPoisLevel() : "null");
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
    stringBuilder.append("{hometown:");
    stringBuilder.append(realmGet$hometown() != null ? realmGet$hometown() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the proxyState field itself; copyOrUpdate uses it both to bind a fresh proxy and to
   * read a source object's a() result.
   */
  @Override
  public ProxyState F_() {
    return proxyState;
  }

  /**
   * Combines realmName, tableName and rowIndex with the 17/31 scheme; these are the same three
   * values equals compares, so equal proxies get equal hash codes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().l();
    long rowIndex = proxyState.b().c();

    int result = 17;
    // A null name contributes 0, matching equals, which treats two null names as equal.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long into an int by XORing its high and low halves: row 5 gives 5 ^ 0 = 5, and row
    // 4294967296 gives 0 ^ 1 = 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means only another RealmFollowerProxy can be equal; a plain
    // RealmFollower or a subclass of this proxy never is.
    if (o == null || getClass() != o.getClass()) return false;

    RealmFollowerProxy aRealmFollower = (RealmFollowerProxy)o;

    String realmName = proxyState.a().g();
    String otherRealmName = aRealmFollower.proxyState.a().g();
    // Two null realm names count as equal; a difference in realm name, table name or row index
    // returns false.
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.b().b().l();
    String otherTableName = aRealmFollower.proxyState.b().b().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared as longs, so two distinct proxy objects on the same row of the same
    // table in the same realm are equal.
    if (proxyState.b().c() != aRealmFollower.proxyState.b().c()) return false;

    return true;
  }

  /**
   * Holds one column index per field; the proxy's accessors read these public fields directly on
   * each call.
   */
  public static final class RealmFollowerColumnInfo extends ColumnInfo {
    public final long idIndex;
    public final long nameIndex;
    public final long usernameIndex;
    public final long blogIndex;
    public final long hasAvatarIndex;
    public final long aboutIndex;
    public final long suspiciousPoisLevelIndex;
    public final long avatarIndex;
    public final long isFollowedIndex;
    public final long hometownIndex;

    RealmFollowerColumnInfo(String path, Table table) {
      // Each index is stored both in its field and in this map under the field's name, and the map
      // reaches the inherited a(indicesMap) only after all ten entries are in.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
      // Each lookup passes the path, the table, the name "RealmFollower" and the field name to the
      // inherited a(), in FIELD_NAMES order.
      this.idIndex = a(path, table, "RealmFollower", "id");
      indicesMap.put("id", this.idIndex);
      this.nameIndex = a(path, table, "RealmFollower", "name");
      indicesMap.put("name", this.nameIndex);
      this.usernameIndex = a(path, table, "RealmFollower", "username");
      indicesMap.put("username", this.usernameIndex);
      this.blogIndex = a(path, table, "RealmFollower", "blog");
      indicesMap.put("blog", this.blogIndex);
      this.hasAvatarIndex = a(path, table, "RealmFollower", "hasAvatar");
      indicesMap.put("hasAvatar", this.hasAvatarIndex);
      this.aboutIndex = a(path, table, "RealmFollower", "about");
      indicesMap.put("about", this.aboutIndex);
      this.suspiciousPoisLevelIndex = a(path, table, "RealmFollower", "suspiciousPoisLevel");
      indicesMap.put("suspiciousPoisLevel", this.suspiciousPoisLevelIndex);
      this.avatarIndex = a(path, table, "RealmFollower", "avatar");
      indicesMap.put("avatar", this.avatarIndex);
      this.isFollowedIndex = a(path, table, "RealmFollower", "isFollowed");
      indicesMap.put("isFollowed", this.isFollowedIndex);
      this.hometownIndex = a(path, table, "RealmFollower", "hometown");
      indicesMap.put("hometown", this.hometownIndex);

      a(indicesMap);
    }
  }
}
