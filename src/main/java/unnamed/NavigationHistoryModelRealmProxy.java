/*
 * Maps a navigation history record onto a row of the table "class_NavigationHistoryModel", which
 * has five columns: place id, event type, place type, timestamp and occurrence count. createTable
 * builds that table. validateTable checks an existing table and returns the column indices. Those
 * indices, held in NavigationHistoryModelColumnInfo, are passed to the constructor, and each
 * accessor reads or writes its column of the row reached through proxyState. copyOrUpdate and copy
 * turn a source object into a new row object, using a cache so one source yields one copy. Two
 * proxies are equal by realm path, table name and row index, not by field values.
 */
package unnamed;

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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationHistoryModelRealmProxy extends NavigationHistoryModel
    implements NavigationHistoryModelInterface, RealmObjectProxy {

  /**
   * Holds one column index per field, resolved once against a given table, so the accessors never
   * look columns up by name.
   */
  public static final class NavigationHistoryModelColumnInfo extends ColumnInfo {
    public final long placeIdIndex;
    public final long eventTypeIndex;
    public final long placeTypeIndex;
    public final long timestampIndex;
    public final long ocurrencesIndex;

    NavigationHistoryModelColumnInfo(String path, Table table) {
      // Sized for exactly the five entries put below. Each index is also recorded under its field
      // name before the map is passed to a(indicesMap) once all five are in.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
      this.placeIdIndex = a(path, table, "NavigationHistoryModel", "placeId");
      indicesMap.put("placeId", this.placeIdIndex);
      this.eventTypeIndex = a(path, table, "NavigationHistoryModel", "eventType");
      indicesMap.put("eventType", this.eventTypeIndex);
      this.placeTypeIndex = a(path, table, "NavigationHistoryModel", "placeType");
      indicesMap.put("placeType", this.placeTypeIndex);
      this.timestampIndex = a(path, table, "NavigationHistoryModel", "timestamp");
      indicesMap.put("timestamp", this.timestampIndex);
      this.ocurrencesIndex = a(path, table, "NavigationHistoryModel", "ocurrences");
      indicesMap.put("ocurrences", this.ocurrencesIndex);

      a(indicesMap);
    }
  }

  /**
   * The five column names, in the same order used by the column info and by createTable; the list
   * cannot be modified after the static block.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("placeId");
    fieldNames.add("eventType");
    fieldNames.add("placeType");
    fieldNames.add("timestamp");
    fieldNames.add("ocurrences");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  private final NavigationHistoryModelColumnInfo columnInfo;
  private final ProxyState proxyState;

  /**
   * The cast means any ColumnInfo that is not a NavigationHistoryModelColumnInfo fails here with a
   * ClassCastException.
   */
  public NavigationHistoryModelRealmProxy(ColumnInfo columnInfo) {
    this.columnInfo = (NavigationHistoryModelColumnInfo) columnInfo;
    this.proxyState = new ProxyState(NavigationHistoryModel.class, this);
  }

  @Override
  @SuppressWarnings("cast")
  public String getPlaceId() {
    // Each accessor calls proxyState.a().f() before touching the row, so that call runs ahead of
    // every read and write below.
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.placeIdIndex);
  }

  @Override
  public void setPlaceId(String value) {
    proxyState.a().f();
    // Null is written through o(index) instead of the value overload; the string columns are
    // created with nullable set to true.
    if (value == null) {
      proxyState.b().o(columnInfo.placeIdIndex);
      return;
    }
    proxyState.b().a(columnInfo.placeIdIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getEventType() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.eventTypeIndex);
  }

  @Override
  public void setEventType(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.eventTypeIndex);
      return;
    }
    proxyState.b().a(columnInfo.eventTypeIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getPlaceType() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().h(columnInfo.placeTypeIndex);
  }

  @Override
  public void setPlaceType(String value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.placeTypeIndex);
      return;
    }
    proxyState.b().a(columnInfo.placeTypeIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date getTimestamp() {
    proxyState.a().f();
    // The date column is tested with n(index) first and null is returned for that case; only
    // otherwise is the value read with g(index).
    if (proxyState.b().n(columnInfo.timestampIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().g(columnInfo.timestampIndex);
  }

  @Override
  public void setTimestamp(Date value) {
    proxyState.a().f();
    if (value == null) {
      proxyState.b().o(columnInfo.timestampIndex);
      return;
    }
    proxyState.b().a(columnInfo.timestampIndex, (Date) value);
  }

  @Override
  @SuppressWarnings("cast")
  public int getOcurrences() {
    proxyState.a().f();
    // The integer column is read as a long and narrowed to int, so a stored value outside the int
    // range would wrap.
    return (int) proxyState.b().c(columnInfo.ocurrencesIndex);
  }

  @Override
  public void setOcurrences(int value) {
    proxyState.a().f();
    // The int is widened to long for storage, and there is no null branch because the column is
    // created with nullable set to false.
    proxyState.b().a(columnInfo.ocurrencesIndex, (long) value);
  }

  /**
   * Builds the table only if schema.a reports it absent. Otherwise it returns the existing table
   * unchanged, so calling this again adds no columns.
   */
  public static Table createTable(SharedRealm schema) {
    if (!schema.a("class_NavigationHistoryModel")) {
      Table table = schema.b("class_NavigationHistoryModel");
      // The third argument is the nullable flag: true for the three strings and the date, false
      // for the integer. validateTable checks for this same pattern.
      table.addColumn(RealmFieldType.STRING, "placeId", true);
      table.addColumn(RealmFieldType.STRING, "eventType", true);
      table.addColumn(RealmFieldType.STRING, "placeType", true);
      table.addColumn(RealmFieldType.DATE, "timestamp", true);
      table.addColumn(RealmFieldType.INTEGER, "ocurrences", false);
      table.b("");
      return table;
    }
    return schema.b("class_NavigationHistoryModel");
  }

  /**
   * Accepts only a table with exactly five columns whose names and types match the fields. Any
   * mismatch throws RealmMigrationNeededException carrying schema.f().
   */
  public static NavigationHistoryModelColumnInfo validateTable(SharedRealm schema) {
    if (!schema.a("class_NavigationHistoryModel")) {
      throw new RealmMigrationNeededException(schema.f(), "The 'NavigationHistoryModel' class is missing from the schema for this Realm.");
    }
    Table table = schema.b("class_NavigationHistoryModel");
    if (table.c() != 5) {
      throw new RealmMigrationNeededException(schema.f(), "Field count does not match - expected 5 but was " + table.c());
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Reads each column's name and type for positions 0 to 4; this is valid only because the count
    // check above has confirmed there are exactly five columns.
    for (long i = 0; i < 5; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    // Built before the per-field checks because the nullability tests below need the resolved
    // column indices.
    final NavigationHistoryModelColumnInfo columnInfo = new NavigationHistoryModelColumnInfo(schema.f(), table);

    if (!columnTypes.containsKey("placeId")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'placeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("placeId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'placeId' in existing Realm file.");
    }
    // For placeId, eventType, placeType and timestamp, table.a(index) must be true. For ocurrences
    // it must be false, matching the nullable flags passed in createTable.
    if (!table.a(columnInfo.placeIdIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'placeId' is required. Either set @Required to field 'placeId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("eventType")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'eventType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("eventType") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'eventType' in existing Realm file.");
    }
    if (!table.a(columnInfo.eventTypeIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'eventType' is required. Either set @Required to field 'eventType' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("placeType")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'placeType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("placeType") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'String' for field 'placeType' in existing Realm file.");
    }
    if (!table.a(columnInfo.placeTypeIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'placeType' is required. Either set @Required to field 'placeType' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("timestamp")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("timestamp") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'Date' for field 'timestamp' in existing Realm file.");
    }
    if (!table.a(columnInfo.timestampIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'timestamp' is required. Either set @Required to field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("ocurrences")) {
      throw new RealmMigrationNeededException(schema.f(), "Missing field 'ocurrences' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("ocurrences") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(schema.f(), "Invalid type 'int' for field 'ocurrences' in existing Realm file.");
    }
    if (table.a(columnInfo.ocurrencesIndex)) {
      throw new RealmMigrationNeededException(schema.f(), "Field 'ocurrences' does support null values in the existing Realm file. Use corresponding boxed type for field 'ocurrences' or migrate using RealmObjectSchema.setNullable().");
    }

    return columnInfo;
  }

  /**
   * Both proxy checks apply only when the object is a proxy whose F_().a() is non-null. A plain
   * object skips them and goes to the cache, then to copy.
   */
  public static NavigationHistoryModel copyOrUpdate(Realm realm, NavigationHistoryModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose F_().a().c differs from realm.c is rejected with an IllegalArgumentException.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).F_().a() != null && ((RealmObjectProxy)object).F_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A proxy whose realm path g() equals this realm's path is returned as is, without copying.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).F_().a() != null && ((RealmObjectProxy)object).F_().a().g().equals(realm.g())) {
      return object;
    }
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NavigationHistoryModel) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Each source object is copied at most once per cache: a second call with the same source
   * returns the first copy.
   */
  public static NavigationHistoryModel copy(Realm realm, NavigationHistoryModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NavigationHistoryModel) cachedRealmObject;
    } else {
      NavigationHistoryModel realmObject = realm.a(NavigationHistoryModel.class);
      // The new object is cached before any field is copied, so a later lookup of the same source
      // finds this copy.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      NavigationHistoryModelInterface realmObjectSource = (NavigationHistoryModelInterface) newObject;
      NavigationHistoryModelInterface realmObjectCopy = (NavigationHistoryModelInterface) realmObject;

      // Values go through the interface getters and setters, so nulls follow the setter rules and
      // the timestamp is read through its null check.
      realmObjectCopy.setPlaceId(realmObjectSource.getPlaceId());
      realmObjectCopy.setEventType(realmObjectSource.getEventType());
      realmObjectCopy.setPlaceType(realmObjectSource.getPlaceType());
      realmObjectCopy.setTimestamp(realmObjectSource.getTimestamp());
      realmObjectCopy.setOcurrences(realmObjectSource.getOcurrences());
      return realmObject;
    }
  }

  @Override
  public String toString() {
    // An invalid object prints only "Invalid object", so no column is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NavigationHistoryModel = [");
    stringBuilder.append("{placeId:");
    // A null field prints as the text "null"; each getter is called twice, once for the test and
    // once for the value.
    stringBuilder.append(getPlaceId() != null ? getPlaceId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventType:");
    stringBuilder.append(getEventType() != null ? getEventType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{placeType:");
    stringBuilder.append(getPlaceType() != null ? getPlaceType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ocurrences:");
    stringBuilder.append(getOcurrences());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState F_() {
    return proxyState;
  }

  /**
   * Hashes the same three values that equals compares, so equal proxies get equal hashes. Start at
   * 17, then for each value multiply by 31 and add its hash, with 0 used for a null name.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().l();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the row index into the low ones: 4294967298 (2^32 + 2) gives
    // 4294967298 ^ 1 = 4294967299, which narrows to the int 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another instance of exactly this class can be equal; a subclass instance or the plain
    // model class returns false.
    if (o == null || getClass() != o.getClass()) return false;

    NavigationHistoryModelRealmProxy aNavigationHistoryModel = (NavigationHistoryModelRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aNavigationHistoryModel.proxyState.a().g();
    // A path and a table name count as matching when both are null or both are equal strings.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().l();
    String otherTableName = aNavigationHistoryModel.proxyState.b().b().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same realm path, same table and same row index means the same stored record, whatever the
    // field values.
    if (proxyState.b().c() != aNavigationHistoryModel.proxyState.b().c()) return false;

    return true;
  }

  /**
   * Returns the same name that createTable and validateTable pass to the schema calls.
   */
  public static String getTableName() {
    return "class_NavigationHistoryModel";
  }
}
