/*
 * Maps a DiscoverItem onto one row of the class_DiscoverRiverRealmModel table, so each getter and
 * setter reads or writes a column of that row instead of a Java field. validateSchema looks up the
 * 19 column indices by name and checks each column's type and nullability. The column info it
 * returns is what the constructor casts and every accessor reads, so that check must come before
 * any access. createSchema builds the same columns when the table is absent. copyOrUpdate and copy
 * turn an unmanaged item into a new row, sharing a cache map with the caller so one source object
 * gets only one row.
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
 * Realm proxy of a discover block's item ({@link DiscoverItem}): reads and writes every field
 * through its row of the DiscoverRiverRealmModel table, which {@link RealmDiscoverModel}'s item lists
 * link to.
 */
public class DiscoverRiverRealmProxy extends DiscoverItem implements RealmObjectProxy {

    /** Column indices of the DiscoverRiverRealmModel table. */
    public static final class DiscoverRiverRealmProxyColumnInfo extends ColumnInfo {
        /**
         * Each index is the column's position in the table, found by field name, so the proxy
         * works whatever order the columns were stored in.
         */
        public final long nameIndex;
        public final long placeTypeValueIndex;
        public final long descriptionIndex;
        public final long subtitleIndex;
        public final long cityNameIndex;
        public final long countryNameIndex;
        public final long zoneNameIndex;
        /**
         * position, reviewCount, rating and priceLevel are the non-nullable numeric columns; every
         * other column here accepts null.
         */
        public final long positionIndex;
        public final long reviewCountIndex;
        public final long featuredIndex;
        public final long photoUrlIndex;
        public final long ratingIndex;
        public final long priceLevelIndex;
        public final long captionIndex;
        public final long badgeIndex;
        public final long noteIndex;
        public final long linkIndex;
        public final long extraLinkIndex;
        public final long extraTextIndex;

        /**
         * path is the Realm file's path, passed along with each lookup; table is the
         * class_DiscoverRiverRealmModel table, whose column count validateSchema has already
         * checked to be 19.
         */
        DiscoverRiverRealmProxyColumnInfo(String path, Table table) {
            // Sized for the 19 columns; each entry maps a field name to the same index held in the
            // matching final field.
            final Map<String, Long> indicesMap = new HashMap<>(19);
            // Every lookup below follows this pattern: store the index in a final field, then
            // record it in the map under the field's name.
            this.nameIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "name");
            indicesMap.put("name", this.nameIndex);
            this.placeTypeValueIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "placeTypeValue");
            indicesMap.put("placeTypeValue", this.placeTypeValueIndex);
            this.descriptionIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.subtitleIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "subtitle");
            indicesMap.put("subtitle", this.subtitleIndex);
            this.cityNameIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "cityName");
            indicesMap.put("cityName", this.cityNameIndex);
            this.countryNameIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "countryName");
            indicesMap.put("countryName", this.countryNameIndex);
            this.zoneNameIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "zoneName");
            indicesMap.put("zoneName", this.zoneNameIndex);
            this.positionIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "position");
            indicesMap.put("position", this.positionIndex);
            this.reviewCountIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "reviewCount");
            indicesMap.put("reviewCount", this.reviewCountIndex);
            this.featuredIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "featured");
            indicesMap.put("featured", this.featuredIndex);
            this.photoUrlIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "photoUrl");
            indicesMap.put("photoUrl", this.photoUrlIndex);
            this.ratingIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "rating");
            indicesMap.put("rating", this.ratingIndex);
            this.priceLevelIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "priceLevel");
            indicesMap.put("priceLevel", this.priceLevelIndex);
            this.captionIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "caption");
            indicesMap.put("caption", this.captionIndex);
            this.badgeIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "badge");
            indicesMap.put("badge", this.badgeIndex);
            this.noteIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "note");
            indicesMap.put("note", this.noteIndex);
            this.linkIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "link");
            indicesMap.put("link", this.linkIndex);
            this.extraLinkIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "extraLink");
            indicesMap.put("extraLink", this.extraLinkIndex);
            this.extraTextIndex = getColumnIndex(path, table, "DiscoverRiverRealmModel", "extraText");
            indicesMap.put("extraText", this.extraTextIndex);
            // Runs only after all 19 lookups, so the map it registers always holds every field.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared by every accessor; the constructor casts its argument to this type, so column info
     * built for any other model fails there with ClassCastException.
     */
    private final DiscoverRiverRealmProxyColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this object is bound to; every accessor reads both through it.
     */
    private final ProxyState proxyState;

    public DiscoverRiverRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DiscoverRiverRealmProxyColumnInfo) columnInfo;
        // The state is typed to DiscoverItem and points back at this proxy; nothing here binds it
        // to a row, which getRow() in every accessor needs.
        this.proxyState = new ProxyState<>(DiscoverItem.class, this);
    }

    @Override
    public String getName() {
        // Every accessor first checks the Realm is still usable on this thread, so a closed Realm
        // or a call from the wrong thread fails here, before the row is read.
        proxyState.getRealm().checkIfValid();
        // A null cell comes back as null, matching the nullable column that setName writes.
        return proxyState.getRow().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        proxyState.getRealm().checkIfValid();
        // A null name is stored as an explicit null cell, which the nullable string column allows;
        // setString is only reached with a non-null value.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getPlaceTypeValue() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.placeTypeValueIndex);
    }

    @Override
    public void setPlaceTypeValue(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.placeTypeValueIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.placeTypeValueIndex, value);
    }

    @Override
    public String getDescription() {
        // Like every string getter here, this returns the cell as stored, null included.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        // Each string setter repeats the null branch, because all 15 string columns are created
        // and validated as nullable.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String getSubtitle() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void setSubtitle(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.subtitleIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.subtitleIndex, value);
    }

    @Override
    public String getCityName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.cityNameIndex);
    }

    @Override
    public void setCityName(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.cityNameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.cityNameIndex, value);
    }

    @Override
    public String getCountryName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.countryNameIndex);
    }

    @Override
    public void setCountryName(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.countryNameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.countryNameIndex, value);
    }

    @Override
    public String getZoneName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.zoneNameIndex);
    }

    @Override
    public void setZoneName(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.zoneNameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.zoneNameIndex, value);
    }

    @Override
    public int getPosition() {
        proxyState.getRealm().checkIfValid();
        // The column holds a long; setPosition only writes int values, so this narrowing cast
        // gives back what was stored, e.g. 7 written as 7L reads as 7.
        return (int) proxyState.getRow().getLong(columnInfo.positionIndex);
    }

    @Override
    public void setPosition(int value) {
        proxyState.getRealm().checkIfValid();
        // The int widens to long with no loss; the column is non-nullable, so there is no null
        // branch.
        proxyState.getRow().setLong(columnInfo.positionIndex, value);
    }

    @Override
    public int getReviewCount() {
        proxyState.getRealm().checkIfValid();
        // Same narrowing as getPosition; a count written through setReviewCount always fits an
        // int.
        return (int) proxyState.getRow().getLong(columnInfo.reviewCountIndex);
    }

    @Override
    public void setReviewCount(int value) {
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.reviewCountIndex, value);
    }

    @Override
    public Boolean getFeatured() {
        proxyState.getRealm().checkIfValid();
        // featured is a nullable Boolean and getBoolean alone can't express null, so the null
        // check comes first: a null cell yields null, otherwise true or false is boxed.
        if (proxyState.getRow().isNull(columnInfo.featuredIndex)) {
            return null;
        }
        return proxyState.getRow().getBoolean(columnInfo.featuredIndex);
    }

    @Override
    public void setFeatured(Boolean value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.featuredIndex);
            return;
        }
        // Unboxing only happens after the null branch has returned, so a null value never reaches
        // it.
        proxyState.getRow().setBoolean(columnInfo.featuredIndex, value);
    }

    @Override
    public String getPhotoUrl() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.photoUrlIndex);
    }

    @Override
    public void setPhotoUrl(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.photoUrlIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.photoUrlIndex, value);
    }

    @Override
    public double getRating() {
        proxyState.getRealm().checkIfValid();
        // rating is a non-nullable double column, so this always returns a number, never null.
        return proxyState.getRow().getDouble(columnInfo.ratingIndex);
    }

    @Override
    public void setRating(double value) {
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(columnInfo.ratingIndex, value);
    }

    @Override
    public int getPriceLevel() {
        proxyState.getRealm().checkIfValid();
        // Same int narrowing as position; priceLevel is only written as an int.
        return (int) proxyState.getRow().getLong(columnInfo.priceLevelIndex);
    }

    @Override
    public void setPriceLevel(int value) {
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.priceLevelIndex, value);
    }

    @Override
    public String getCaption() {
        proxyState.getRealm().checkIfValid();
        // caption, badge, note, link, extraLink and extraText below all follow the same nullable
        // string pattern.
        return proxyState.getRow().getString(columnInfo.captionIndex);
    }

    @Override
    public void setCaption(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.captionIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.captionIndex, value);
    }

    @Override
    public String getBadge() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.badgeIndex);
    }

    @Override
    public void setBadge(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.badgeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.badgeIndex, value);
    }

    @Override
    public String getNote() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.noteIndex);
    }

    @Override
    public void setNote(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.noteIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.noteIndex, value);
    }

    @Override
    public String getLink() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.linkIndex);
    }

    @Override
    public void setLink(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.linkIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.linkIndex, value);
    }

    @Override
    public String getExtraLink() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.extraLinkIndex);
    }

    @Override
    public void setExtraLink(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.extraLinkIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.extraLinkIndex, value);
    }

    @Override
    public String getExtraText() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.extraTextIndex);
    }

    @Override
    public void setExtraText(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.extraTextIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.extraTextIndex, value);
    }

    /** Creates the table and its 19 columns when it is missing. */
    public static Table createSchema(SharedRealm realm) {
        // The table is built only when absent; an existing table is returned untouched even if its
        // columns differ, which validateSchema catches.
        if (!realm.hasTable("class_DiscoverRiverRealmModel")) {
            // hasTable was false, so getTable here yields the new, empty table that the columns
            // are added to.
            Table table = realm.getTable("class_DiscoverRiverRealmModel");
            // The third argument is nullability: true for every string and for featured, false for
            // the four numeric columns; validateSchema rejects a file whose columns don't match
            // these flags.
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "placeTypeValue", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "subtitle", true);
            table.addColumn(RealmFieldType.STRING, "cityName", true);
            table.addColumn(RealmFieldType.STRING, "countryName", true);
            table.addColumn(RealmFieldType.STRING, "zoneName", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.INTEGER, "reviewCount", false);
            table.addColumn(RealmFieldType.BOOLEAN, "featured", true);
            table.addColumn(RealmFieldType.STRING, "photoUrl", true);
            table.addColumn(RealmFieldType.DOUBLE, "rating", false);
            table.addColumn(RealmFieldType.INTEGER, "priceLevel", false);
            table.addColumn(RealmFieldType.STRING, "caption", true);
            table.addColumn(RealmFieldType.STRING, "badge", true);
            table.addColumn(RealmFieldType.STRING, "note", true);
            table.addColumn(RealmFieldType.STRING, "link", true);
            table.addColumn(RealmFieldType.STRING, "extraLink", true);
            table.addColumn(RealmFieldType.STRING, "extraText", true);
            table.setPrimaryKey("");
            return table;
        }
        return realm.getTable("class_DiscoverRiverRealmModel");
    }

    /** Checks the stored table against the expected columns and returns their indices. */
    public static DiscoverRiverRealmProxyColumnInfo validateSchema(SharedRealm realm) {
        // Presence and column count are checked before any index lookup: a table with 18 or 20
        // columns is rejected with the count message without reaching the per-field checks.
        if (!realm.hasTable("class_DiscoverRiverRealmModel")) {
            throw new RealmMigrationNeededException(realm.getPath(), "The 'DiscoverRiverRealmModel' class is missing from the schema for this Realm.");
        }
        Table table = realm.getTable("class_DiscoverRiverRealmModel");
        if (table.getColumnCount() != 19) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field count does not match - expected 19 but was " + table.getColumnCount());
        }
        // Indices are resolved by name before the type checks, since each check needs the column's
        // index.
        final DiscoverRiverRealmProxyColumnInfo columnInfo = new DiscoverRiverRealmProxyColumnInfo(realm.getPath(), table);
        // Strings must be STRING and nullable, matching the null branch in each string setter,
        // which writes setNull.
        if (table.getColumnType(columnInfo.nameIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'name' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.placeTypeValueIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.placeTypeValueIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'placeTypeValue' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.descriptionIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'description' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.subtitleIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.subtitleIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'subtitle' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.cityNameIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.cityNameIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'cityName' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.countryNameIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.countryNameIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'countryName' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.zoneNameIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.zoneNameIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'zoneName' in existing Realm file.");
        }
        // Numeric fields need the opposite: the right type and not nullable, since the int and
        // double accessors have no null branch. A file where 'position' is nullable throws here.
        if (table.getColumnType(columnInfo.positionIndex) != RealmFieldType.INTEGER
                || table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'position' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.reviewCountIndex) != RealmFieldType.INTEGER
                || table.isColumnNullable(columnInfo.reviewCountIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'reviewCount' in existing Realm file.");
        }
        // featured is the only non-string column that must be nullable, matching the null handling
        // in getFeatured and setFeatured.
        if (table.getColumnType(columnInfo.featuredIndex) != RealmFieldType.BOOLEAN
                || !table.isColumnNullable(columnInfo.featuredIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'featured' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.photoUrlIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.photoUrlIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'photoUrl' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.ratingIndex) != RealmFieldType.DOUBLE
                || table.isColumnNullable(columnInfo.ratingIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'rating' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.priceLevelIndex) != RealmFieldType.INTEGER
                || table.isColumnNullable(columnInfo.priceLevelIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'priceLevel' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.captionIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.captionIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'caption' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.badgeIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.badgeIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'badge' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.noteIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.noteIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'note' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.linkIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.linkIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'link' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.extraLinkIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.extraLinkIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'extraLink' in existing Realm file.");
        }
        if (table.getColumnType(columnInfo.extraTextIndex) != RealmFieldType.STRING
                || !table.isColumnNullable(columnInfo.extraTextIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type for field 'extraText' in existing Realm file.");
        }
        // Reached only when every column passed; this is the column info the constructor expects.
        return columnInfo;
    }

    /** The stored object itself when it is managed by a Realm at this path, else a new stored copy. */
    public static DiscoverItem copyOrUpdate(Realm realm, DiscoverItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so a managed item from a Realm on another thread is
        // refused with IllegalArgumentException even when it lives at the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An item already managed by a Realm at the same path is returned as it is, with no new
        // row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to rows made earlier with the same map, so passing one
        // unmanaged item twice with one cache yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscoverItem) cachedRealmObject;
        }
        // Anything else, such as an unmanaged item or one managed at another path, gets a new row.
        return copy(realm, object, update, cache);
    }

    /** A new row holding newObject's values; must run inside a write transaction. */
    public static DiscoverItem copy(Realm realm, DiscoverItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // createObject makes the empty row; the cast expects the object it returns for
        // DiscoverItem to be this proxy class.
        DiscoverRiverRealmProxy realmObjectCopy = (DiscoverRiverRealmProxy) realm.createObject(DiscoverItem.class);
        // The cache entry is added before the fields are set, so any lookup made during the copy
        // already finds this row.
        cache.put(newObject, realmObjectCopy);
        // Each value is read through newObject's own getters and written through this proxy's
        // setters, so nulls become null cells and the ints widen to long.
        realmObjectCopy.setName(newObject.getName());
        realmObjectCopy.setPlaceTypeValue(newObject.getPlaceTypeValue());
        realmObjectCopy.setDescription(newObject.getDescription());
        realmObjectCopy.setSubtitle(newObject.getSubtitle());
        realmObjectCopy.setCityName(newObject.getCityName());
        realmObjectCopy.setCountryName(newObject.getCountryName());
        realmObjectCopy.setZoneName(newObject.getZoneName());
        realmObjectCopy.setPosition(newObject.getPosition());
        realmObjectCopy.setReviewCount(newObject.getReviewCount());
        realmObjectCopy.setFeatured(newObject.getFeatured());
        realmObjectCopy.setPhotoUrl(newObject.getPhotoUrl());
        realmObjectCopy.setRating(newObject.getRating());
        realmObjectCopy.setPriceLevel(newObject.getPriceLevel());
        realmObjectCopy.setCaption(newObject.getCaption());
        realmObjectCopy.setBadge(newObject.getBadge());
        realmObjectCopy.setNote(newObject.getNote());
        realmObjectCopy.setLink(newObject.getLink());
        realmObjectCopy.setExtraLink(newObject.getExtraLink());
        realmObjectCopy.setExtraText(newObject.getExtraText());
        return realmObjectCopy;
    }

    @Override
    public ProxyState getProxyState() {
        // Gives access to the Realm and row this object is bound to; copyOrUpdate reads it to
        // compare thread and path.
        return proxyState;
    }

    public static String getTableName() {
        // The backing table's name with its class_ prefix; it must stay equal to the string used
        // in createSchema and validateSchema.
        return "class_DiscoverRiverRealmModel";
    }
}
