/*
 * Maps one row of the "class_DiscoverRealmModel" Realm table onto the DiscoverContent model. It
 * exposes twelve nullable string columns, three single-object links and two link lists through the
 * interface accessors. The nested column-info class resolves every column index once, and each
 * accessor then reads or writes the bound row through the shared ProxyState after checking that
 * the Realm is still usable. The static createSchema builds the table and its link targets, and
 * validateSchema checks an existing file against the same 17-column layout and returns the column
 * info the constructor needs. copyOrUpdate and copy turn another DiscoverContent into a managed
 * row, recursing into linked objects through a shared identity cache.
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
import io.realm.RealmList;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy that keeps no field values of its own. Every getter and setter goes to the
 * underlying table row, so values reflect the database at the moment of the call. Any use after
 * its Realm is closed is stopped by checkIfValid.
 */
public class RealmDiscoverModel extends DiscoverContent
        implements DiscoverRealmModelInterface, RealmObjectProxy {

    /**
     * Names of the 17 persisted columns, in the order createSchema adds them and matching the
     * count validateSchema demands. Keep all three in step when a field is added or removed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("sponsoredType");
        fieldNames.add("id");
        fieldNames.add("claim");
        fieldNames.add("logo");
        fieldNames.add("logoType");
        fieldNames.add("backgroundImage");
        fieldNames.add("backgroundColor");
        fieldNames.add("buttonColor");
        fieldNames.add("tintColor");
        fieldNames.add("discoverBlockType");
        fieldNames.add("discoverContentType");
        fieldNames.add("engine");
        fieldNames.add("title");
        fieldNames.add("subtitle");
        fieldNames.add("riverModels");
        fieldNames.add("callToAction");
        fieldNames.add("sponsoredRiverModels");
        // Wrapped read-only so the shared static list cannot be changed; add or remove on it
        // throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this table, resolved by validateSchema and shared by every accessor.
     * Passing the wrong index to an accessor makes it silently read or write another column.
     */
    private final DiscoverRealmModelColumnInfo columnInfo;
    /**
     * Holds the Realm and row this object is bound to. Every accessor dereferences both, so they
     * must be in place before any getter or setter runs.
     */
    private final ProxyState proxyState;
    /**
     * Lazily built wrapper over the "riverModels" link list, kept so that repeated getItems calls
     * return one instance instead of a new RealmList each time.
     */
    private RealmList<DiscoverItem> riverModelList;
    /**
     * The same lazy cache for the "sponsoredRiverModels" link list, filled on the first
     * getSponsoredItems call.
     */
    private RealmList<DiscoverItem> sponsoredRiverModelList;

    // Column indices of the DiscoverRealmModel table
    public static final class DiscoverRealmModelColumnInfo extends ColumnInfo {
        public final long sponsoredTypeIndex;
        public final long idIndex;
        public final long claimIndex;
        public final long logoIndex;
        public final long logoTypeIndex;
        public final long backgroundImageIndex;
        public final long backgroundColorIndex;
        public final long buttonColorIndex;
        public final long tintColorIndex;
        public final long discoverBlockTypeIndex;
        public final long discoverContentTypeIndex;
        public final long engineIndex;
        public final long titleIndex;
        public final long subtitleIndex;
        public final long riverModelsIndex;
        public final long callToActionIndex;
        public final long sponsoredRiverModelsIndex;

        /**
         * Looks up each of the 17 column names in the given table under the class name
         * "DiscoverRealmModel". Each result is recorded twice: in a final field for typed access
         * and in a name-to-index map. The path is forwarded to every getColumnIndex call along
         * with the table.
         */
        DiscoverRealmModelColumnInfo(String path, Table table) {
            // Initial capacity matches the 17 entries put below.
            final Map<String, Long> indicesMap = new HashMap<>(17);
            this.sponsoredTypeIndex = getColumnIndex(path, table, "DiscoverRealmModel", "sponsoredType");
            indicesMap.put("sponsoredType", this.sponsoredTypeIndex);
            this.idIndex = getColumnIndex(path, table, "DiscoverRealmModel", "id");
            indicesMap.put("id", this.idIndex);
            this.claimIndex = getColumnIndex(path, table, "DiscoverRealmModel", "claim");
            indicesMap.put("claim", this.claimIndex);
            this.logoIndex = getColumnIndex(path, table, "DiscoverRealmModel", "logo");
            indicesMap.put("logo", this.logoIndex);
            this.logoTypeIndex = getColumnIndex(path, table, "DiscoverRealmModel", "logoType");
            indicesMap.put("logoType", this.logoTypeIndex);
            this.backgroundImageIndex = getColumnIndex(path, table, "DiscoverRealmModel", "backgroundImage");
            indicesMap.put("backgroundImage", this.backgroundImageIndex);
            this.backgroundColorIndex = getColumnIndex(path, table, "DiscoverRealmModel", "backgroundColor");
            indicesMap.put("backgroundColor", this.backgroundColorIndex);
            this.buttonColorIndex = getColumnIndex(path, table, "DiscoverRealmModel", "buttonColor");
            indicesMap.put("buttonColor", this.buttonColorIndex);
            this.tintColorIndex = getColumnIndex(path, table, "DiscoverRealmModel", "tintColor");
            indicesMap.put("tintColor", this.tintColorIndex);
            this.discoverBlockTypeIndex = getColumnIndex(path, table, "DiscoverRealmModel", "discoverBlockType");
            indicesMap.put("discoverBlockType", this.discoverBlockTypeIndex);
            this.discoverContentTypeIndex = getColumnIndex(path, table, "DiscoverRealmModel", "discoverContentType");
            indicesMap.put("discoverContentType", this.discoverContentTypeIndex);
            this.engineIndex = getColumnIndex(path, table, "DiscoverRealmModel", "engine");
            indicesMap.put("engine", this.engineIndex);
            this.titleIndex = getColumnIndex(path, table, "DiscoverRealmModel", "title");
            indicesMap.put("title", this.titleIndex);
            this.subtitleIndex = getColumnIndex(path, table, "DiscoverRealmModel", "subtitle");
            indicesMap.put("subtitle", this.subtitleIndex);
            this.riverModelsIndex = getColumnIndex(path, table, "DiscoverRealmModel", "riverModels");
            indicesMap.put("riverModels", this.riverModelsIndex);
            this.callToActionIndex = getColumnIndex(path, table, "DiscoverRealmModel", "callToAction");
            indicesMap.put("callToAction", this.callToActionIndex);
            this.sponsoredRiverModelsIndex = getColumnIndex(path, table, "DiscoverRealmModel", "sponsoredRiverModels");
            indicesMap.put("sponsoredRiverModels", this.sponsoredRiverModelsIndex);

            // Hands the completed name-to-index map to the ColumnInfo base class once all 17
            // entries are in.
            setIndicesMap(indicesMap);
        }

    }

    /**
     * Expects the DiscoverRealmModelColumnInfo produced by validateSchema. Any other ColumnInfo
     * subtype fails the cast with ClassCastException here, at construction, rather than on first
     * access.
     */
    public RealmDiscoverModel(ColumnInfo columnInfo) {
        this.columnInfo = (DiscoverRealmModelColumnInfo) columnInfo;
        // The proxy state is keyed to DiscoverContent.class and to this instance; no Realm or row
        // is bound at this point.
        this.proxyState = new ProxyState<>(DiscoverContent.class, this);
    }

    /**
     * Reads the "sponsoredType" string column of the bound row. Like every string getter below, it
     * yields null when the column holds null, since createSchema makes all string columns
     * nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSponsoredTypeValue() {
        // Every access starts with this guard, so a closed Realm or one used from the wrong thread
        // is refused before the row is touched.
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.sponsoredTypeIndex);
    }

    /**
     * Writes the "sponsoredType" column. Null is routed to setNull and any other value to
     * setString; every string setter in this class repeats this pattern.
     */
    @Override
    public void setSponsoredTypeValue(String value) {
        proxyState.getRealm().checkIfValid();
        // Null takes the setNull path and returns early. This is allowed because createSchema
        // makes every string column nullable and validateSchema refuses files where one is not.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.sponsoredTypeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.sponsoredTypeIndex, value);
    }

    /**
     * The accessor named getTitle reads the "id" string column, not the "title" link. Each
     * accessor pairs with a fixed column as written in it, and toString labels the output by
     * column name, so this value appears under "id".
     */
    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.idIndex);
    }

    /**
     * Writes the "id" string column, the same column getTitle reads; null clears it.
     */
    @Override
    public void setTitle(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.idIndex, value);
    }

    /**
     * Reads the "claim" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPrimaryLabel() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.claimIndex);
    }

    /**
     * Writes the "claim" column; null clears it through setNull.
     */
    @Override
    public void setPrimaryLabel(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.claimIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.claimIndex, value);
    }

    /**
     * Reads the "logo" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSecondaryLabel() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.logoIndex);
    }

    /**
     * Writes the "logo" column; null clears it.
     */
    @Override
    public void setSecondaryLabel(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.logoIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.logoIndex, value);
    }

    /**
     * Reads the "logoType" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTertiaryLabel() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.logoTypeIndex);
    }

    /**
     * Writes the "logoType" column; null clears it.
     */
    @Override
    public void setTertiaryLabel(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.logoTypeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.logoTypeIndex, value);
    }

    /**
     * Reads the "backgroundImage" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getQuaternaryLabel() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.backgroundImageIndex);
    }

    /**
     * Writes the "backgroundImage" column; null clears it.
     */
    @Override
    public void setQuaternaryLabel(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.backgroundImageIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.backgroundImageIndex, value);
    }

    /**
     * Reads the "backgroundColor" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getExtraLabel() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.backgroundColorIndex);
    }

    /**
     * Writes the "backgroundColor" column; null clears it.
     */
    @Override
    public void setExtraLabel(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.backgroundColorIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.backgroundColorIndex, value);
    }

    /**
     * Reads the "buttonColor" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getExtraLabel2() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.buttonColorIndex);
    }

    /**
     * Writes the "buttonColor" column; null clears it.
     */
    @Override
    public void setExtraLabel2(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.buttonColorIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.buttonColorIndex, value);
    }

    /**
     * Reads the "tintColor" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getExtraLabel3() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.tintColorIndex);
    }

    /**
     * Writes the "tintColor" column; null clears it.
     */
    @Override
    public void setExtraLabel3(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.tintColorIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.tintColorIndex, value);
    }

    /**
     * Reads the "discoverBlockType" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPlaceTypeValue() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.discoverBlockTypeIndex);
    }

    /**
     * Writes the "discoverBlockType" column; null clears it.
     */
    @Override
    public void setPlaceTypeValue(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.discoverBlockTypeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.discoverBlockTypeIndex, value);
    }

    /**
     * Reads the "discoverContentType" string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getContentTypeValue() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.discoverContentTypeIndex);
    }

    /**
     * Writes the "discoverContentType" column; null clears it.
     */
    @Override
    public void setContentTypeValue(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.discoverContentTypeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.discoverContentTypeIndex, value);
    }

    /**
     * Reads the "engine" string column. The "subtitle" link column is reached through
     * getSecondaryGroup instead.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSubtitle() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.engineIndex);
    }

    /**
     * Writes the "engine" column; null clears it.
     */
    @Override
    public void setSubtitle(String value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.engineIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.engineIndex, value);
    }

    /**
     * Follows the "title" object link and returns the target row as an EntryGroup, or null when
     * the link is empty.
     */
    @Override
    public EntryGroup getPrimaryGroup() {
        proxyState.getRealm().checkIfValid();
        // An empty link has no row index to follow, so it is tested before getLink is called.
        if (proxyState.getRow().isNullLink(columnInfo.titleIndex)) {
            return null;
        }
        // getLink yields the target row index, which realm.get turns into an EntryGroup bound to
        // this same Realm.
        return proxyState.getRealm().get(EntryGroup.class, proxyState.getRow().getLink(columnInfo.titleIndex));
    }

    /**
     * Points the "title" link at the row of value, or clears the link for null. Only valid managed
     * objects of this same Realm instance are accepted, because the link stores nothing but a row
     * index, and that index only has meaning within this Realm.
     */
    @Override
    public void setPrimaryGroup(EntryGroup value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.titleIndex);
            return;
        }
        // Refuses objects that RealmObject.isValid reports as invalid, such as deleted rows or
        // objects from a closed Realm.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, so an object from another instance, even one
        // on the same file, is refused. The value must also be a RealmObjectProxy, or the cast
        // fails.
        if (((RealmObjectProxy) value).getProxyState().getRealm() != proxyState.getRealm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the row index of the target in the link column.
        proxyState.getRow().setLink(columnInfo.titleIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    /**
     * Works like getPrimaryGroup but through the "subtitle" link column, which createSchema points
     * at the same table as "title".
     */
    @Override
    public EntryGroup getSecondaryGroup() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.subtitleIndex)) {
            return null;
        }
        return proxyState.getRealm().get(EntryGroup.class, proxyState.getRow().getLink(columnInfo.subtitleIndex));
    }

    /**
     * Applies the same null handling, validity check and same-Realm check as setPrimaryGroup, this
     * time to the "subtitle" link.
     */
    @Override
    public void setSecondaryGroup(EntryGroup value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.subtitleIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).getProxyState().getRealm() != proxyState.getRealm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow().setLink(columnInfo.subtitleIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    /**
     * Returns the "riverModels" link list as a RealmList of DiscoverItem backed by the row's
     * LinkView. The list is built on the first call and reused from riverModelList afterwards.
     * copy appends new elements through this list.
     */
    @Override
    public RealmList<DiscoverItem> getItems() {
        proxyState.getRealm().checkIfValid();
        if (riverModelList != null) {
            return riverModelList;
        } else {
            // The LinkView is wrapped with the element class and this Realm, so that elements come
            // back as DiscoverItem objects of this Realm.
            LinkView linkView = proxyState.getRow().getLinkList(columnInfo.riverModelsIndex);
            riverModelList = new RealmList<DiscoverItem>(DiscoverItem.class, linkView, proxyState.getRealm());
            return riverModelList;
        }
    }

    /**
     * Follows the "callToAction" link and returns the target as a PostalAddress, or null for an
     * empty link.
     */
    @Override
    public PostalAddress getLocation() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.callToActionIndex)) {
            return null;
        }
        return proxyState.getRealm().get(PostalAddress.class, proxyState.getRow().getLink(columnInfo.callToActionIndex));
    }

    /**
     * Applies the same validation and row-index storage as setPrimaryGroup, to the "callToAction"
     * link.
     */
    @Override
    public void setLocation(PostalAddress value) {
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.callToActionIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).getProxyState().getRealm() != proxyState.getRealm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow().setLink(columnInfo.callToActionIndex, ((RealmObjectProxy) value).getProxyState().getRow().getIndex());
    }

    /**
     * Uses the same lazy caching as getItems, for "sponsoredRiverModels". The two lists are
     * separate columns targeting the same table, so one row can appear in either list or both.
     */
    @Override
    public RealmList<DiscoverItem> getSponsoredItems() {
        proxyState.getRealm().checkIfValid();
        if (sponsoredRiverModelList != null) {
            return sponsoredRiverModelList;
        } else {
            LinkView linkView = proxyState.getRow().getLinkList(columnInfo.sponsoredRiverModelsIndex);
            sponsoredRiverModelList = new RealmList<DiscoverItem>(DiscoverItem.class, linkView, proxyState.getRealm());
            return sponsoredRiverModelList;
        }
    }

    /**
     * Creates the "class_DiscoverRealmModel" table only when it is absent, adding 12 nullable
     * string columns and then 5 link columns. An existing table is returned unchanged and its
     * columns are not inspected; validateSchema covers that.
     */
    public static Table createSchema(SharedRealm realm) {
        if (!realm.hasTable("class_DiscoverRealmModel")) {
            Table table = realm.getTable("class_DiscoverRealmModel");
            // The third argument true makes the column nullable. This matches the setNull path in
            // each setter and the isColumnNullable checks in validateSchema.
            table.addColumn(RealmFieldType.STRING, "sponsoredType", true);
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "claim", true);
            table.addColumn(RealmFieldType.STRING, "logo", true);
            table.addColumn(RealmFieldType.STRING, "logoType", true);
            table.addColumn(RealmFieldType.STRING, "backgroundImage", true);
            table.addColumn(RealmFieldType.STRING, "backgroundColor", true);
            table.addColumn(RealmFieldType.STRING, "buttonColor", true);
            table.addColumn(RealmFieldType.STRING, "tintColor", true);
            table.addColumn(RealmFieldType.STRING, "discoverBlockType", true);
            table.addColumn(RealmFieldType.STRING, "discoverContentType", true);
            table.addColumn(RealmFieldType.STRING, "engine", true);
            // A link column needs its target table to exist first, so each link is preceded by
            // creating that table when it is missing.
            if (!realm.hasTable("class_DiscoverTitleRealmModel")) {
                DiscoverTitleRealmProxy.createSchema(realm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "title", realm.getTable("class_DiscoverTitleRealmModel"));
            // "subtitle" targets the same table as "title", so the block above has already created
            // it when this guard runs.
            if (!realm.hasTable("class_DiscoverTitleRealmModel")) {
                DiscoverTitleRealmProxy.createSchema(realm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "subtitle", realm.getTable("class_DiscoverTitleRealmModel"));
            if (!realm.hasTable("class_DiscoverRiverRealmModel")) {
                DiscoverRiverRealmProxy.createSchema(realm);
            }
            // LIST makes "riverModels" a to-many link, while the OBJECT links hold at most one row
            // each.
            table.addColumnLink(RealmFieldType.LIST, "riverModels", realm.getTable("class_DiscoverRiverRealmModel"));
            if (!realm.hasTable("class_SponsoredDiscoverItemCallToAction")) {
                SponsoredDiscoverItemCallToAction.createTable(realm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "callToAction", realm.getTable("class_SponsoredDiscoverItemCallToAction"));
            if (!realm.hasTable("class_DiscoverRiverRealmModel")) {
                DiscoverRiverRealmProxy.createSchema(realm);
            }
            table.addColumnLink(RealmFieldType.LIST, "sponsoredRiverModels", realm.getTable("class_DiscoverRiverRealmModel"));
            table.setPrimaryKey("");
            return table;
        }
        // Existing table path: no columns are added or checked.
        return realm.getTable("class_DiscoverRealmModel");
    }

    /**
     * Checks an existing Realm file against the layout createSchema produces and returns the
     * column indices the proxy needs. Any mismatch throws RealmMigrationNeededException carrying
     * the file path, and the first failing check ends validation. The order is: table present,
     * exact column count, then for each field its presence, its type, and either nullability
     * (strings) or link target (links).
     */
    public static DiscoverRealmModelColumnInfo validateSchema(SharedRealm realm) {
        if (!realm.hasTable("class_DiscoverRealmModel")) {
            throw new RealmMigrationNeededException(realm.getPath(), "The 'DiscoverRealmModel' class is missing from the schema for this Realm.");
        }
        Table table = realm.getTable("class_DiscoverRealmModel");
        // Exactly 17 columns are required, so an extra column fails here just as a missing one
        // does, before any name is checked.
        if (table.getColumnCount() != 17) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        // Maps each column name to its type for the checks below. Indices 0 to 16 are in range
        // because the count was just confirmed as 17.
        for (long i = 0; i < 17; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability and link-target checks below
        // need the resolved column indices.
        final DiscoverRealmModelColumnInfo columnInfo = new DiscoverRealmModelColumnInfo(realm.getPath(), table);

        // Each string field gets three checks: present by name, of type STRING, and nullable. A
        // non-nullable column is refused because the setters can store null.
        if (!columnTypes.containsKey("sponsoredType")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'sponsoredType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sponsoredType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'sponsoredType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sponsoredTypeIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'sponsoredType' is required. Either set @Required to field 'sponsoredType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("claim")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'claim' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("claim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'claim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.claimIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'claim' is required. Either set @Required to field 'claim' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logo")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'logo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'logo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.logoIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'logo' is required. Either set @Required to field 'logo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logoType")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'logoType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'logoType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.logoTypeIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'logoType' is required. Either set @Required to field 'logoType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("backgroundImage")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'backgroundImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'backgroundImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backgroundImageIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'backgroundImage' is required. Either set @Required to field 'backgroundImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("backgroundColor")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'backgroundColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'backgroundColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backgroundColorIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'backgroundColor' is required. Either set @Required to field 'backgroundColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("buttonColor")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'buttonColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("buttonColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'buttonColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.buttonColorIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'buttonColor' is required. Either set @Required to field 'buttonColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tintColor")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'tintColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tintColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'tintColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tintColorIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'tintColor' is required. Either set @Required to field 'tintColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("discoverBlockType")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'discoverBlockType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discoverBlockType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'discoverBlockType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.discoverBlockTypeIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'discoverBlockType' is required. Either set @Required to field 'discoverBlockType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("discoverContentType")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'discoverContentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discoverContentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'discoverContentType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.discoverContentTypeIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'discoverContentType' is required. Either set @Required to field 'discoverContentType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("engine")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'engine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("engine") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'engine' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.engineIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'engine' is required. Either set @Required to field 'engine' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each object link is checked in turn for OBJECT type, for the existence of its target
        // table, and for a link target whose schema matches that table.
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'DiscoverTitleRealmModel' for field 'title'");
        }
        if (!realm.hasTable("class_DiscoverTitleRealmModel")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing class 'class_DiscoverTitleRealmModel' for field 'title'");
        }
        Table titleTable = realm.getTable("class_DiscoverTitleRealmModel");
        // hasSameSchema compares the column's actual link target with the expected table, so a
        // link aimed at a class with a different schema is refused.
        if (!table.getLinkTarget(columnInfo.titleIndex).hasSameSchema(titleTable)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid RealmObject for field 'title': '" + table.getLinkTarget(columnInfo.titleIndex).getName() + "' expected - was '" + titleTable.getName() + "'");
        }
        if (!columnTypes.containsKey("subtitle")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'subtitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subtitle") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'DiscoverTitleRealmModel' for field 'subtitle'");
        }
        if (!realm.hasTable("class_DiscoverTitleRealmModel")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing class 'class_DiscoverTitleRealmModel' for field 'subtitle'");
        }
        Table subtitleTable = realm.getTable("class_DiscoverTitleRealmModel");
        if (!table.getLinkTarget(columnInfo.subtitleIndex).hasSameSchema(subtitleTable)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid RealmObject for field 'subtitle': '" + table.getLinkTarget(columnInfo.subtitleIndex).getName() + "' expected - was '" + subtitleTable.getName() + "'");
        }
        // List fields follow the same pattern, with LIST as the required type.
        if (!columnTypes.containsKey("riverModels")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'riverModels'");
        }
        if (columnTypes.get("riverModels") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'DiscoverRiverRealmModel' for field 'riverModels'");
        }
        if (!realm.hasTable("class_DiscoverRiverRealmModel")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing class 'class_DiscoverRiverRealmModel' for field 'riverModels'");
        }
        Table riverModelsTable = realm.getTable("class_DiscoverRiverRealmModel");
        if (!table.getLinkTarget(columnInfo.riverModelsIndex).hasSameSchema(riverModelsTable)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid RealmList type for field 'riverModels': '" + table.getLinkTarget(columnInfo.riverModelsIndex).getName() + "' expected - was '" + riverModelsTable.getName() + "'");
        }
        // The callToAction link must target the SponsoredDiscoverItemCallToAction table.
        if (!columnTypes.containsKey("callToAction")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'callToAction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("callToAction") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'SponsoredDiscoverItemCallToAction' for field 'callToAction'");
        }
        if (!realm.hasTable("class_SponsoredDiscoverItemCallToAction")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing class 'class_SponsoredDiscoverItemCallToAction' for field 'callToAction'");
        }
        Table callToActionTable = realm.getTable("class_SponsoredDiscoverItemCallToAction");
        if (!table.getLinkTarget(columnInfo.callToActionIndex).hasSameSchema(callToActionTable)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid RealmObject for field 'callToAction': '" + table.getLinkTarget(columnInfo.callToActionIndex).getName() + "' expected - was '" + callToActionTable.getName() + "'");
        }
        if (!columnTypes.containsKey("sponsoredRiverModels")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'sponsoredRiverModels'");
        }
        if (columnTypes.get("sponsoredRiverModels") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'DiscoverRiverRealmModel' for field 'sponsoredRiverModels'");
        }
        if (!realm.hasTable("class_DiscoverRiverRealmModel")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing class 'class_DiscoverRiverRealmModel' for field 'sponsoredRiverModels'");
        }
        Table sponsoredRiverModelsTable = realm.getTable("class_DiscoverRiverRealmModel");
        if (!table.getLinkTarget(columnInfo.sponsoredRiverModelsIndex).hasSameSchema(sponsoredRiverModelsTable)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid RealmList type for field 'sponsoredRiverModels': '" + table.getLinkTarget(columnInfo.sponsoredRiverModelsIndex).getName() + "' expected - was '" + sponsoredRiverModelsTable.getName() + "'");
        }

        // Reached only after all 17 fields have passed; these indices are what the constructor
        // casts and the accessors use.
        return columnInfo;
    }

    /**
     * Returns a managed DiscoverContent for object in realm. A proxy already in a Realm at the
     * same path comes back untouched, and one already copied during this operation comes from
     * cache; anything else goes to copy. update is not acted on here, only passed along.
     */
    @SuppressWarnings("cast")
    public static DiscoverContent copyOrUpdate(Realm realm, DiscoverContent object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose Realm belongs to another thread is rejected before any other step.
        // Unmanaged objects, and proxies with no Realm, skip this test.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object is already stored in the target Realm, so no copy
        // is made. A proxy from a different file on the same thread falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps each source object to the proxy created for it during one copy operation.
        // Calling copyOrUpdate twice with the same unmanaged object and the same map therefore
        // creates only one row: the second call returns the proxy that copy put in cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscoverContent) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new DiscoverContent row and fills it from newObject. Strings are copied directly.
     * Linked objects and list elements are reused from cache when present, or otherwise copied
     * through the copyOrUpdate of their own classes with the same cache and update flag.
     */
    public static DiscoverContent copy(Realm realm, DiscoverContent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked here as well, so a direct call to copy also returns the existing proxy for an
        // object already copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscoverContent) cachedRealmObject;
        }

        // createObject adds a new row to the table; this requires an open write transaction on
        // realm.
        DiscoverContent realmObject = realm.createObject(DiscoverContent.class);
        // Registered before any field is copied, so that a link chain leading back to newObject
        // resolves to this row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Both sides are used through the interface, so newObject must implement
        // DiscoverRealmModelInterface or the cast fails.
        DiscoverRealmModelInterface realmObjectCopy = (DiscoverRealmModelInterface) realmObject;
        DiscoverRealmModelInterface realmObjectSource = (DiscoverRealmModelInterface) newObject;

        // Each getter and setter pair moves one string column, and both sides use the same
        // accessor-to-column pairing.
        realmObjectCopy.setSponsoredTypeValue(realmObjectSource.getSponsoredTypeValue());
        realmObjectCopy.setTitle(realmObjectSource.getTitle());
        realmObjectCopy.setPrimaryLabel(realmObjectSource.getPrimaryLabel());
        realmObjectCopy.setSecondaryLabel(realmObjectSource.getSecondaryLabel());
        realmObjectCopy.setTertiaryLabel(realmObjectSource.getTertiaryLabel());
        realmObjectCopy.setQuaternaryLabel(realmObjectSource.getQuaternaryLabel());
        realmObjectCopy.setExtraLabel(realmObjectSource.getExtraLabel());
        realmObjectCopy.setExtraLabel2(realmObjectSource.getExtraLabel2());
        realmObjectCopy.setExtraLabel3(realmObjectSource.getExtraLabel3());
        realmObjectCopy.setPlaceTypeValue(realmObjectSource.getPlaceTypeValue());
        realmObjectCopy.setContentTypeValue(realmObjectSource.getContentTypeValue());
        realmObjectCopy.setSubtitle(realmObjectSource.getSubtitle());

        // For each single link: a null on the source clears the link on the copy, a source object
        // already in cache is linked directly, and any other object is copied into realm first.
        EntryGroup titleObj = realmObjectSource.getPrimaryGroup();
        if (titleObj != null) {
            EntryGroup cachetitle = (EntryGroup) cache.get(titleObj);
            if (cachetitle != null) {
                realmObjectCopy.setPrimaryGroup(cachetitle);
            }
            else {
                realmObjectCopy.setPrimaryGroup(DiscoverTitleRealmProxy.copyOrUpdate(realm, titleObj, update, cache));
            }
        }
        else {
            // The explicit null keeps the link on the copy empty.
            realmObjectCopy.setPrimaryGroup(null);
        }

        EntryGroup subtitleObj = realmObjectSource.getSecondaryGroup();
        if (subtitleObj != null) {
            EntryGroup cachesubtitle = (EntryGroup) cache.get(subtitleObj);
            if (cachesubtitle != null) {
                realmObjectCopy.setSecondaryGroup(cachesubtitle);
            }
            else {
                realmObjectCopy.setSecondaryGroup(DiscoverTitleRealmProxy.copyOrUpdate(realm, subtitleObj, update, cache));
            }
        }
        else {
            realmObjectCopy.setSecondaryGroup(null);
        }

        // Each source element is appended to the list of the copy in source order, using the
        // cached proxy when one exists. A null source list leaves the list of the copy untouched.
        RealmList<DiscoverItem> riverModelsList = realmObjectSource.getItems();
        if (riverModelsList != null) {
            RealmList<DiscoverItem> riverModelsRealmList = realmObjectCopy.getItems();
            for (int i = 0; i < riverModelsList.size(); i++) {
                DiscoverItem riverModelsItem = riverModelsList.get(i);
                DiscoverItem cacheriverModels = (DiscoverItem) cache.get(riverModelsItem);
                if (cacheriverModels != null) {
                    riverModelsRealmList.add(cacheriverModels);
                }
                else {
                    riverModelsRealmList.add(DiscoverRiverRealmProxy.copyOrUpdate(realm, riverModelsList.get(i), update, cache));
                }
            }
        }


        // The callToAction link is handled like title, with SponsoredDiscoverItemCallToAction
        // performing the nested copy.
        PostalAddress callToActionObj = realmObjectSource.getLocation();
        if (callToActionObj != null) {
            PostalAddress cachecallToAction = (PostalAddress) cache.get(callToActionObj);
            if (cachecallToAction != null) {
                realmObjectCopy.setLocation(cachecallToAction);
            }
            else {
                realmObjectCopy.setLocation(SponsoredDiscoverItemCallToAction.copyOrUpdate(realm, callToActionObj, update, cache));
            }
        }
        else {
            realmObjectCopy.setLocation(null);
        }

        // Sponsored items are copied the same way, into the sponsoredRiverModels list of the copy.
        RealmList<DiscoverItem> sponsoredRiverModelsList = realmObjectSource.getSponsoredItems();
        if (sponsoredRiverModelsList != null) {
            RealmList<DiscoverItem> sponsoredRiverModelsRealmList = realmObjectCopy.getSponsoredItems();
            for (int i = 0; i < sponsoredRiverModelsList.size(); i++) {
                DiscoverItem sponsoredRiverModelsItem = sponsoredRiverModelsList.get(i);
                DiscoverItem cachesponsoredRiverModels = (DiscoverItem) cache.get(sponsoredRiverModelsItem);
                if (cachesponsoredRiverModels != null) {
                    sponsoredRiverModelsRealmList.add(cachesponsoredRiverModels);
                }
                else {
                    sponsoredRiverModelsRealmList.add(DiscoverRiverRealmProxy.copyOrUpdate(realm, sponsoredRiverModelsList.get(i), update, cache));
                }
            }
        }
        // Returns the new managed row, not newObject.
        return realmObject;
    }


    /**
     * Renders each field as {name:value}, using column names rather than accessor names. Strings
     * show their value or "null", object links show only the linked class name, and lists show
     * only their size, for example "{riverModels:RealmList<DiscoverRiverRealmModel>[3]}" for three
     * items.
     */
    @Override
    public String toString() {
        // An invalid object, such as a deleted row or one whose Realm is closed, is not read at
        // all; it gets a fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each string getter is called twice, once for the null test and once for the value, and
        // every call re-checks the Realm and reads the row again.
        return "DiscoverRealmModel = [" +
                "{sponsoredType:" + ((getSponsoredTypeValue() != null) ? getSponsoredTypeValue() : "null") + "}" +
                "," +
                "{id:" + ((getTitle() != null) ? getTitle() : "null") + "}" +
                "," +
                "{claim:" + ((getPrimaryLabel() != null) ? getPrimaryLabel() : "null") + "}" +
                "," +
                "{logo:" + ((getSecondaryLabel() != null) ? getSecondaryLabel() : "null") + "}" +
                "," +
                "{logoType:" + ((getTertiaryLabel() != null) ? getTertiaryLabel() : "null") + "}" +
                "," +
                "{backgroundImage:" + ((getQuaternaryLabel() != null) ? getQuaternaryLabel() : "null") + "}" +
                "," +
                "{backgroundColor:" + ((getExtraLabel() != null) ? getExtraLabel() : "null") + "}" +
                "," +
                "{buttonColor:" + ((getExtraLabel2() != null) ? getExtraLabel2() : "null") + "}" +
                "," +
                "{tintColor:" + ((getExtraLabel3() != null) ? getExtraLabel3() : "null") + "}" +
                "," +
                "{discoverBlockType:" + ((getPlaceTypeValue() != null) ? getPlaceTypeValue() : "null") + "}" +
                "," +
                "{discoverContentType:" + ((getContentTypeValue() != null) ? getContentTypeValue() : "null") + "}" +
                "," +
                "{engine:" + ((getSubtitle() != null) ? getSubtitle() : "null") + "}" +
                "," +
                "{title:" + ((getPrimaryGroup() != null) ? "DiscoverTitleRealmModel" : "null") + "}" +
                "," +
                "{subtitle:" + ((getSecondaryGroup() != null) ? "DiscoverTitleRealmModel" : "null") + "}" +
                "," +
                "{riverModels:" + "RealmList<DiscoverRiverRealmModel>[" + getItems().size() + "]" + "}" +
                "," +
                "{callToAction:" + ((getLocation() != null) ? "SponsoredDiscoverItemCallToAction" : "null") + "}" +
                "," +
                "{sponsoredRiverModels:" + "RealmList<DiscoverRiverRealmModel>[" + getSponsoredItems().size() + "]" + "}" +
                "]";
    }

    /**
     * Exposes the Realm and row binding. The link setters in this class read it from their
     * argument to compare Realms and to get the row index.
     */
    @Override
    public ProxyState getProxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm file path, the table name and the row index, the same three
     * values equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        // Starts at 17 and, for each part, multiplies by 31 before adding it; a null path or table
        // name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves. Row 5 gives 5, while
        // row 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Field values are not compared, so two distinct rows with identical contents
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain DiscoverContent instance never equals this
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmDiscoverModel aDiscoverRealmModel = (RealmDiscoverModel)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aDiscoverRealmModel.proxyState.getRealm().getPath();
        // The comparison tolerates null, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aDiscoverRealmModel.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table name have matched.
        if (proxyState.getRow().getIndex() != aDiscoverRealmModel.proxyState.getRow().getIndex()) return false;

        return true;
    }

    /**
     * The same table name that createSchema and validateSchema use.
     */
    public static String getTableName() {
        return "class_DiscoverRealmModel";
    }
}
