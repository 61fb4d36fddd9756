/*
 * Holds a draft point of interest as a Realm object: id, rating, section, name, comment, address,
 * picture paths, an initBy value and a type. The class has no ordinary setters, so values enter
 * only through the nine-argument constructor or the public realmSet$ methods. The getters return
 * them through realmGet$. The id field also carries a Gson name, so JSON with an "id" key fills
 * it.
 */
package com.evsavel.app.model.realm;

import com.google.gson.annotations.SerializedName;

import unnamed.PoiRealmDraftInterface;
import io.realm.RealmObject;

public class PoiRealmDraft extends RealmObject implements PoiRealmDraftInterface {

	/**
	 * Gson reads and writes this field under the JSON key "id"; the other fields use their own
	 * names, which is Gson's default.
	 */
	@SerializedName("id")
	private String id;
	private int rating;
	private int section;
	private String poiName;
	private String comment;
	private String address;
	/**
	 * Holds a single String; this class does no splitting or parsing of separate paths.
	 */
	private String picturePaths;
	private String initBy;
	private String poiType;

	/**
	 * Leaves the Strings null and both ints 0; Realm needs a public no-argument constructor.
	 */
	public PoiRealmDraft() {
	}

	/**
	 * Assigns each argument straight to its field with no checks, so nulls and any int values are
	 * kept as given.
	 */
	public PoiRealmDraft(String id, int rating, int section, String poiName, String comment, String address,
			String picturePaths, String initBy, String poiType) {
		this.id = id;
		this.rating = rating;
		this.section = section;
		this.poiName = poiName;
		this.comment = comment;
		this.address = address;
		this.picturePaths = picturePaths;
		this.initBy = initBy;
		this.poiType = poiType;
	}

	public String getId() {
		return realmGet$id();
	}

	public int getRating() {
		return realmGet$rating();
	}

	public int getSection() {
		return realmGet$section();
	}

	public String getPoiName() {
		return realmGet$poiName();
	}

	public String getComment() {
		return realmGet$comment();
	}

	public String getAddress() {
		return realmGet$address();
	}

	public String getPicturePaths() {
		return realmGet$picturePaths();
	}

	public String getInitBy() {
		return realmGet$initBy();
	}

	public String getPoiType() {
		return realmGet$poiType();
	}

    /**
     * The realmGet$ and realmSet$ methods below only return or assign their field.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$initBy() {
        return initBy;
    }

    @Override
    public String realmGet$picturePaths() {
        return picturePaths;
    }

    @Override
    public String realmGet$poiName() {
        return poiName;
    }

    @Override
    public String realmGet$poiType() {
        return poiType;
    }

    @Override
    public int realmGet$rating() {
        return rating;
    }

    @Override
    public int realmGet$section() {
        return section;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$initBy(String initBy) {
        this.initBy = initBy;
    }

    @Override
    public void realmSet$picturePaths(String picturePaths) {
        this.picturePaths = picturePaths;
    }

    @Override
    public void realmSet$poiName(String poiName) {
        this.poiName = poiName;
    }

    @Override
    public void realmSet$poiType(String poiType) {
        this.poiType = poiType;
    }

    @Override
    public void realmSet$rating(int rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$section(int section) {
        this.section = section;
    }
}
