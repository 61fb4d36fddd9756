/*
 * Maps GamificationMissionRealmModel fields onto a Realm table: each of the eleven getter/setter
 * pairs calls proxyState.a().f() and then reads or writes the row from proxyState.b() at a column
 * index cached in GamificationMissionRealmModelColumnInfo. createTable builds the
 * class_GamificationMissionRealmModel table with eleven columns. validateTable checks an existing
 * table's column count, names, types and nullability, plus the missionId key and index, and
 * returns the column indices the constructor needs. copyOrUpdate does one of four things: returns
 * the object unchanged, reuses a cached result, overwrites an existing row found by missionId
 * through update, or creates a new row through copy. hashCode and equals identify a proxy by Realm
 * string, table name and row index rather than by field values.
 */
package unnamed;

import com.evsavel.app.model.realm.GamificationMissionRealmModel;

import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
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
 * The proxy for the {@link com.evsavel.app.model.realm.GamificationMissionRealmModel} class.
 *
 * All methods/properties of this class in the model class ({@link com.evsavel.app.model.realm.GamificationMissionRealmModel})
 * are overriden in order to modify them and insert reference to the Realm.
 */
public class GamificationMissionProxy extends GamificationMissionRealmModel
    implements RealmObjectProxy, GamificationMissionAccessor {

  /**
   * Holds the table column index for each model field, resolved once per table so accessors never
   * look columns up by name. Each index comes from the inherited a called with the path, the
   * table, the class name and the field name, and every field is also recorded by name in a map.
   */
  public static final class GamificationMissionRealmModelColumnInfo extends ColumnInfo {

    /**
     * validateTable compares this index's column with table.f() and rejects the table with a
     * primary key message when they differ.
     */
    public final long missionIdIndex;
    public final long missionNameIndex;
    public final long missionPictureIndex;
    public final long missionTypeIndex;
    public final long descriptionIndex;
    public final long lastProgressUpdateIndex;
    public final long poisToNextMillestoneIndex;
    public final long totalLevelPoisIndex;
    public final long currentMissionLevelIndex;
    public final long missionInfoIndex;
    public final long lastUpdateTimestampIndex;

    GamificationMissionRealmModelColumnInfo(String path, Table table) {
      // Capacity 11 matches the eleven entries put below; it rounds up to 16 with a resize
      // threshold of 12, so filling the map never resizes it.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
      this.missionIdIndex = a(path, table, "GamificationMissionRealmModel", "missionId");
      indicesMap.put("missionId", this.missionIdIndex);

      this.missionNameIndex = a(path, table, "GamificationMissionRealmModel", "missionName");
      indicesMap.put("missionName", this.missionNameIndex);

      this.missionPictureIndex = a(path, table, "GamificationMissionRealmModel", "missionPicture");
      indicesMap.put("missionPicture", this.missionPictureIndex);

      this.missionTypeIndex = a(path, table, "GamificationMissionRealmModel", "missionType");
      indicesMap.put("missionType", this.missionTypeIndex);

      this.descriptionIndex = a(path, table, "GamificationMissionRealmModel", "description");
      indicesMap.put("description", this.descriptionIndex);

      this.lastProgressUpdateIndex =
          a(path, table, "GamificationMissionRealmModel", "lastProgressUpdate");
      indicesMap.put("lastProgressUpdate", this.lastProgressUpdateIndex);

      this.poisToNextMillestoneIndex =
          a(path, table, "GamificationMissionRealmModel", "poisToNextMillestone");
      indicesMap.put("poisToNextMillestone", this.poisToNextMillestoneIndex);

      this.totalLevelPoisIndex = a(path, table, "GamificationMissionRealmModel", "totalLevelPois");
      indicesMap.put("totalLevelPois", this.totalLevelPoisIndex);

      this.currentMissionLevelIndex =
          a(path, table, "GamificationMissionRealmModel", "currentMissionLevel");
      indicesMap.put("currentMissionLevel", this.currentMissionLevelIndex);

      this.missionInfoIndex = a(path, table, "GamificationMissionRealmModel", "missionInfo");
      indicesMap.put("missionInfo", this.missionInfoIndex);

      this.lastUpdateTimestampIndex =
          a(path, table, "GamificationMissionRealmModel", "lastUpdateTimestamp");
      indicesMap.put("lastUpdateTimestamp", this.lastUpdateTimestampIndex);

      // Runs only after all eleven entries are in the map, so the inherited a receives the
      // complete name-to-index mapping.
      a(indicesMap);
    }
  }

  /**
   * Set once in the constructor by casting the supplied ColumnInfo; every accessor reads its
   * column index from here.
   */
  private final GamificationMissionRealmModelColumnInfo columnInfo;
  /**
   * Its a() and b() results are used by every accessor, by hashCode and by equals; copyOrUpdate
   * attaches the Realm and the row right after constructing a proxy, before any field access.
   */
  private final ProxyState<GamificationMissionRealmModel> proxyState;

  /**
   * Field names in the same order as the columns created in createTable and resolved in the column
   * info; the list is unmodifiable, so callers cannot change it.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("missionId");
    fieldNames.add("missionName");
    fieldNames.add("missionPicture");
    fieldNames.add("missionType");
    fieldNames.add("description");
    fieldNames.add("lastProgressUpdate");
    fieldNames.add("poisToNextMillestone");
    fieldNames.add("totalLevelPois");
    fieldNames.add("currentMissionLevel");
    fieldNames.add("missionInfo");
    fieldNames.add("lastUpdateTimestamp");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  public GamificationMissionProxy(ColumnInfo columnInfo) {
    // The cast throws ClassCastException for any other ColumnInfo subtype, so callers must pass
    // this model's column info, as copyOrUpdate does with the value from realm.f.a for the model
    // class.
    this.columnInfo = (GamificationMissionRealmModelColumnInfo) columnInfo;
    proxyState = new ProxyState<GamificationMissionRealmModel>(GamificationMissionRealmModel.class, this);
  }

  @Override
  public ProxyState getProxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$missionId() {
    // Every getter and setter calls proxyState.a().f() before touching the row, so an exception
    // thrown there stops the access before any value is read or written.
    proxyState.a().f();
    // Reads the column through h on the row from proxyState.b() and casts the result to String;
    // the other String getters follow the same pattern with their own index.
    return (java.lang.String) proxyState.b().h(columnInfo.missionIdIndex);
  }

  @Override
  public void realmSet$missionId(String value) {
    proxyState.a().f();
    // Null and non-null values take separate calls on the row: null goes to o with only the column
    // index, a string goes to a with the index and the value.
    if (value == null) {
      proxyState.b().o(columnInfo.missionIdIndex);
    } else {
      proxyState.b().a(columnInfo.missionIdIndex, value);
    }
  }

  @Override
  public String realmGet$missionName() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.missionNameIndex);
  }

  @Override
  public void realmSet$missionName(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.missionNameIndex);
    } else {
      proxyState.b().a(columnInfo.missionNameIndex, value);
    }
  }

  @Override
  public String realmGet$missionPicture() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.missionPictureIndex);
  }

  @Override
  public void realmSet$missionPicture(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.missionPictureIndex);
    } else {
      proxyState.b().a(columnInfo.missionPictureIndex, value);
    }
  }

  @Override
  public String realmGet$missionType() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.missionTypeIndex);
  }

  @Override
  public void realmSet$missionType(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.missionTypeIndex);
    } else {
      proxyState.b().a(columnInfo.missionTypeIndex, value);
    }
  }

  @Override
  public String realmGet$description() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.descriptionIndex);
    } else {
      proxyState.b().a(columnInfo.descriptionIndex, value);
    }
  }

  @Override
  public long realmGet$lastProgressUpdate() {
    proxyState.a().f();
    // Long and int fields are both read through c; for this long field the value is returned
    // without narrowing.
    return (long) proxyState.b().c(columnInfo.lastProgressUpdateIndex);
  }

  @Override
  public void realmSet$lastProgressUpdate(long value) {
    proxyState.a().f();
    // The (long) cast changes nothing for this field; the int setters use the same a overload
    // after widening their argument.
    proxyState.b().a(columnInfo.lastProgressUpdateIndex, (long) value);
  }

  @Override
  public int realmGet$poisToNextMillestone() {
    proxyState.a().f();
    // Narrowing cast: the column holds a long, so a value that does not fit in int wraps, for
    // example 2147483648 reads back as -2147483648. Values stored through the setter below always
    // fit because they start as int.
    return (int) proxyState.b().c(columnInfo.poisToNextMillestoneIndex);
  }

  @Override
  public void realmSet$poisToNextMillestone(int value) {
    proxyState.a().f();
    // Widening to long loses nothing, so any int, including a negative value such as -5,
    // round-trips exactly through this setter and the getter above.
    proxyState.b().a(columnInfo.poisToNextMillestoneIndex, (long) value);
  }

  @Override
  public int realmGet$totalLevelPois() {
    proxyState.a().f();
    return (int) proxyState.b().c(columnInfo.totalLevelPoisIndex);
  }

  @Override
  public void realmSet$totalLevelPois(int value) {
    proxyState.a().f();
    proxyState.b().a(columnInfo.totalLevelPoisIndex, (long) value);
  }

  @Override
  public int realmGet$currentMissionLevel() {
    proxyState.a().f();
    return (int) proxyState.b().c(columnInfo.currentMissionLevelIndex);
  }

  @Override
  public void realmSet$currentMissionLevel(int value) {
    proxyState.a().f();
    proxyState.b().a(columnInfo.currentMissionLevelIndex, (long) value);
  }

  @Override
  public String realmGet$missionInfo() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.missionInfoIndex);
  }

  @Override
  public void realmSet$missionInfo(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.missionInfoIndex);
    } else {
      proxyState.b().a(columnInfo.missionInfoIndex, value);
    }
  }

  @Override
  public long realmGet$lastUpdateTimestamp() {
    proxyState.a().f();
    return (long) proxyState.b().c(columnInfo.lastUpdateTimestampIndex);
  }

  @Override
  public void realmSet$lastUpdateTimestamp(long value) {
    proxyState.a().f();
    proxyState.b().a(columnInfo.lastUpdateTimestampIndex, (long) value);
  }

  /**
   * Creates the table with its eleven columns when schema.a reports it absent; otherwise returns
   * the existing table from schema.b without inspecting it, leaving the column checks to
   * validateTable.
   */
  public static Table createTable(SharedRealm schema) {
    if (!schema.a("class_GamificationMissionRealmModel")) {
      Table table = schema.b("class_GamificationMissionRealmModel");
      // The third argument is true for each STRING column and false for each INTEGER column,
      // matching what validateTable demands from table.a on each column index; changing one here
      // makes a freshly created table fail validation.
      table.a(RealmFieldType.STRING, "missionId", true);
      table.a(RealmFieldType.STRING, "missionName", true);
      table.a(RealmFieldType.STRING, "missionPicture", true);
      table.a(RealmFieldType.STRING, "missionType", true);
      table.a(RealmFieldType.STRING, "description", true);
      table.a(RealmFieldType.INTEGER, "lastProgressUpdate", false);
      table.a(RealmFieldType.INTEGER, "poisToNextMillestone", false);
      table.a(RealmFieldType.INTEGER, "totalLevelPois", false);
      table.a(RealmFieldType.INTEGER, "currentMissionLevel", false);
      table.a(RealmFieldType.STRING, "missionInfo", true);
      table.a(RealmFieldType.INTEGER, "lastUpdateTimestamp", false);
      // Both calls take the missionId column. validateTable rejects a table whose key column from
      // table.f() is not missionId, or whose missionId column fails table.j, so these steps must
      // stay when columns are added.
      table.i(table.a("missionId"));
      table.b("missionId");
      return table;
    }
    return schema.b("class_GamificationMissionRealmModel");
  }

  /**
   * Checks an existing table against this model and returns its column indices, throwing
   * RealmMigrationNeededException with a field-specific message at the first mismatch. The order
   * is: the table exists, it has exactly 11 columns, then for each field in turn its presence,
   * type and nullability, and for missionId also its key and index status.
   */
  public static GamificationMissionRealmModelColumnInfo validateTable(SharedRealm schema) {
    if (!schema.a("class_GamificationMissionRealmModel")) {
      throw new RealmMigrationNeededException(schema.f(), "The 'GamificationMissionRealmModel' class is missing from the schema for this Realm.");
    }
    Table table = schema.b("class_GamificationMissionRealmModel");
    final long columnCount = table.c();
    // Extra columns fail as well: a table with 12 columns throws "expected 11 but was 12" even if
    // all eleven expected fields are present.
    if (columnCount != 11) {
      throw new RealmMigrationNeededException(schema.f(), "Field count does not match - expected 11 but was " + columnCount);
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Builds a name-to-type map of the actual columns so each field check below can test presence
    // and type without scanning the table again.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }
    // Built before the per-field checks because the nullability, key and index tests below need
    // the resolved column indices.
    final GamificationMissionRealmModelColumnInfo columnInfo = new GamificationMissionRealmModelColumnInfo(schema.f(), table);

    // Check missionId
    if (!columnTypes.containsKey("missionId")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'missionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("missionId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'missionId' in existing Realm file.");
    }
    // For missionId and every other String field, the column must report true from table.a;
    // otherwise validation stops at that field.
    if (!table.a(columnInfo.missionIdIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "@PrimaryKey field 'missionId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // Compares the key column from table.f() with the index of the column named missionId; a table
    // keyed on any other column is rejected.
    if (table.f() != table.a("missionId")) {
      throw new RealmMigrationNeededException(schema.f(), "Primary key not defined for field 'missionId' in existing Realm file. Add @PrimaryKey.");
    }
    if (!table.j(table.a("missionId"))) {
      throw new RealmMigrationNeededException(schema.f(), "Index not defined for field 'missionId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    // Check missionName
    if (!columnTypes.containsKey("missionName")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'missionName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("missionName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'missionName' in existing Realm file.");
    }
    if (!table.a(columnInfo.missionNameIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'missionName' is required. Either set @Required to field 'missionName' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check missionPicture
    if (!columnTypes.containsKey("missionPicture")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'missionPicture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("missionPicture") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'missionPicture' in existing Realm file.");
    }
    if (!table.a(columnInfo.missionPictureIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'missionPicture' is required. Either set @Required to field 'missionPicture' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check missionType
    if (!columnTypes.containsKey("missionType")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'missionType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("missionType") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'missionType' in existing Realm file.");
    }
    if (!table.a(columnInfo.missionTypeIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'missionType' is required. Either set @Required to field 'missionType' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check description
    if (!columnTypes.containsKey("description")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("description") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'description' in existing Realm file.");
    }
    if (!table.a(columnInfo.descriptionIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check lastProgressUpdate
    if (!columnTypes.containsKey("lastProgressUpdate")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'lastProgressUpdate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("lastProgressUpdate") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'long' for field 'lastProgressUpdate' in existing Realm file.");
    }
    // Integer fields need the opposite result: table.a must report false for their columns, so a
    // primitive long or int field never maps onto a column that the message describes as
    // supporting null.
    if (table.a(columnInfo.lastProgressUpdateIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'lastProgressUpdate' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastProgressUpdate' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check poisToNextMillestone
    if (!columnTypes.containsKey("poisToNextMillestone")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'poisToNextMillestone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("poisToNextMillestone") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'int' for field 'poisToNextMillestone' in existing Realm file.");
    }
    if (table.a(columnInfo.poisToNextMillestoneIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'poisToNextMillestone' does support null values in the existing Realm file. Use corresponding boxed type for field 'poisToNextMillestone' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check totalLevelPois
    if (!columnTypes.containsKey("totalLevelPois")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'totalLevelPois' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("totalLevelPois") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'int' for field 'totalLevelPois' in existing Realm file.");
    }
    if (table.a(columnInfo.totalLevelPoisIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'totalLevelPois' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalLevelPois' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check currentMissionLevel
    if (!columnTypes.containsKey("currentMissionLevel")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'currentMissionLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("currentMissionLevel") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'int' for field 'currentMissionLevel' in existing Realm file.");
    }
    if (table.a(columnInfo.currentMissionLevelIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'currentMissionLevel' does support null values in the existing Realm file. Use corresponding boxed type for field 'currentMissionLevel' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check missionInfo
    if (!columnTypes.containsKey("missionInfo")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'missionInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("missionInfo") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'missionInfo' in existing Realm file.");
    }
    if (!table.a(columnInfo.missionInfoIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'missionInfo' is required. Either set @Required to field 'missionInfo' or migrate using RealmObjectSchema.setNullable().");
    }

    // Check lastUpdateTimestamp
    if (!columnTypes.containsKey("lastUpdateTimestamp")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'lastUpdateTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("lastUpdateTimestamp") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'long' for field 'lastUpdateTimestamp' in existing Realm file.");
    }
    if (table.a(columnInfo.lastUpdateTimestampIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'lastUpdateTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastUpdateTimestamp' or migrate using RealmObjectSchema.setNullable().");
    }

    // Reached only when all eleven fields passed, so the caller gets indices that each refer to a
    // present, correctly typed column.
    return columnInfo;
  }

  /**
   * Returns the same literal that createTable and validateTable use, the model class name with a
   * class_ prefix; all three must change together.
   */
  public static String getTableName() {
    return "class_GamificationMissionRealmModel";
  }

  @SuppressWarnings("cast")
  public static GamificationMissionRealmModel copyOrUpdate(Realm realm, GamificationMissionRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    boolean realmSuperClass = object instanceof RealmObjectProxy;
    // Only proxies with an attached Realm are checked. As the exception message says, a Realm
    // whose c differs from this one's c belongs to another thread, and such objects are refused
    // before any lookup or write.
    if (realmSuperClass && ((RealmObjectProxy)object).getProxyState().a() != null && ((RealmObjectProxy)object).getProxyState().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // An object attached to a Realm whose g() equals this Realm's g() needs no copying and is
    // returned as is, without consulting the cache or applying update.
    if (realmSuperClass && ((RealmObjectProxy)object).getProxyState().a() != null && ((RealmObjectProxy)object).getProxyState().a().g().equals(realm.g())) {
      return object;
    }
    // The cache is keyed by the source object, so a source seen twice maps to one managed object
    // instead of two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GamificationMissionRealmModel) cachedRealmObject;
    } else {
      GamificationMissionRealmModel realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        // Finds the row whose key column holds the source missionId: a null id goes through l on
        // the key column, a non-null id through a with the value.
        Table table = realm.d(GamificationMissionRealmModel.class);
        long pkColumnIndex = table.f();
        String value = ((GamificationMissionAccessor) object).realmGet$missionId();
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
          // Wraps the found row in a new proxy, attaching the Realm and then the row to its
          // proxyState before any accessor can run.
          realmObject = new GamificationMissionProxy(realm.f.a(GamificationMissionRealmModel.class));
          ((RealmObjectProxy) realmObject).getProxyState().a(realm);
          ((RealmObjectProxy) realmObject).getProxyState().a(table.g(rowIndex));
          // Cached before update runs, so any later reference to the same source object resolves
          // to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        }
      }
      // Example: with update true and missionId "m1" present, that row goes to update. With update
      // true but "m1" absent, canUpdate is false and the call falls through to copy. With update
      // false, the object is always copied.
      return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new row for newObject unless the cache already holds it, then copies all eleven
   * fields from the source through the accessor interface.
   */
  public static GamificationMissionRealmModel copy(Realm realm, GamificationMissionRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (GamificationMissionRealmModel) cachedRealmObject;
    } else {
      // The managed object comes from realm.a with the model class and the source missionId, so
      // the key value is supplied when the object is obtained, not only by the setter below.
      GamificationMissionRealmModel realmObject = realm.a(GamificationMissionRealmModel.class, ((GamificationMissionAccessor) newObject).realmGet$missionId());
      // Cached before the fields are copied, matching copyOrUpdate, so the source maps to this
      // object from here on.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      GamificationMissionAccessor realmObjectSource = (GamificationMissionAccessor) newObject;
      GamificationMissionAccessor realmObjectCopy = (GamificationMissionAccessor) realmObject;

      // missionId is written again with the same value already passed to realm.a; the ten setters
      // that follow copy the remaining fields one by one without branching on null or zero values.
      realmObjectCopy.realmSet$missionId(realmObjectSource.realmGet$missionId());
      realmObjectCopy.realmSet$missionName(realmObjectSource.realmGet$missionName());
      realmObjectCopy.realmSet$missionPicture(realmObjectSource.realmGet$missionPicture());
      realmObjectCopy.realmSet$missionType(realmObjectSource.realmGet$missionType());
      realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
      realmObjectCopy.realmSet$lastProgressUpdate(realmObjectSource.realmGet$lastProgressUpdate());
      realmObjectCopy.realmSet$poisToNextMillestone(realmObjectSource.realmGet$poisToNextMillestone());
      realmObjectCopy.realmSet$totalLevelPois(realmObjectSource.realmGet$totalLevelPois());
      realmObjectCopy.realmSet$currentMissionLevel(realmObjectSource.realmGet$currentMissionLevel());
      realmObjectCopy.realmSet$missionInfo(realmObjectSource.realmGet$missionInfo());
      realmObjectCopy.realmSet$lastUpdateTimestamp(realmObjectSource.realmGet$lastUpdateTimestamp());
      return realmObject;
    }
  }

  /**
   * Overwrites every field of an existing managed row except missionId, which already equals the
   * source's because the row was found by it. The cache is not consulted, and the same target
   * object is returned.
   */
  static GamificationMissionRealmModel update(Realm realm, GamificationMissionRealmModel realmObject, GamificationMissionRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
    GamificationMissionAccessor realmObjectTarget = (GamificationMissionAccessor) realmObject;
    GamificationMissionAccessor realmObjectSource = (GamificationMissionAccessor) newObject;
    realmObjectTarget.realmSet$missionName(realmObjectSource.realmGet$missionName());
    realmObjectTarget.realmSet$missionPicture(realmObjectSource.realmGet$missionPicture());
    realmObjectTarget.realmSet$missionType(realmObjectSource.realmGet$missionType());
    realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
    realmObjectTarget.realmSet$lastProgressUpdate(realmObjectSource.realmGet$lastProgressUpdate());
    realmObjectTarget.realmSet$poisToNextMillestone(realmObjectSource.realmGet$poisToNextMillestone());
    realmObjectTarget.realmSet$totalLevelPois(realmObjectSource.realmGet$totalLevelPois());
    realmObjectTarget.realmSet$currentMissionLevel(realmObjectSource.realmGet$currentMissionLevel());
    realmObjectTarget.realmSet$missionInfo(realmObjectSource.realmGet$missionInfo());
    realmObjectTarget.realmSet$lastUpdateTimestamp(realmObjectSource.realmGet$lastUpdateTimestamp());
    return realmObject;
  }

  @Override
  public int hashCode() {
    // Identity comes from the Realm string from proxyState.a().g(), the name of the row's table
    // and the row index; field values play no part, so editing fields never changes the hash.
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().l();
    long currentRow = proxyState.b().c();

    // Uses the usual 17 and 31 combination: with a null Realm string, a null table name and row 0,
    // the result is 17 * 31 * 31 = 16337.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves: row 5 gives 5,
    // while row 4294967296 (2^32) gives 1.
    result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means only objects of exactly this proxy
    // class can be equal.
    if (o == null || getClass() != o.getClass()) return false;

    GamificationMissionProxy aGamificationMission = (GamificationMissionProxy)o;

    String path = proxyState.a().g();
    String otherPath = aGamificationMission.proxyState.a().g();
    // Two null strings count as equal; otherwise the strings must match by equals.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().l();
    String otherTableName = aGamificationMission.proxyState.b().b().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The same Realm string, table and row make two distinct proxy objects equal, which keeps
    // equals consistent with hashCode; two rows with identical field values still differ.
    if (proxyState.b().c() != aGamificationMission.proxyState.b().c()) return false;

    return true;
  }

}
