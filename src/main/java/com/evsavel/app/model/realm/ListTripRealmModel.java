/*
 * Holds one trip list entry as a Realm object: an id, title, picture hash and path, link, point
 * count, featured color, a location id and level, and three flags. Every public getter and setter
 * goes through the matching realmGet$/realmSet$ method rather than the field itself. A subclass
 * that overrides those accessors, as Realm does for managed objects, therefore supplies the stored
 * value. The two constructors differ only in which fields they fill, and no method does more than
 * store or return a value.
 */
package com.evsavel.app.model.realm;

import unnamed.ListTripRealmModelInterface;
import io.realm.RealmObject;

public class ListTripRealmModel extends RealmObject implements ListTripRealmModelInterface {

	private String id;

	private String title;

	private String pictureHashcode;

	private String picturePath;

	private String linkUrl;

	/**
	 * Stays false unless setFromDestination is called, because the full constructor does not set
	 * it.
	 */
	private boolean fromDestination = false;

	/**
	 * A plain int with no range check; an instance built with the no-argument constructor reports
	 * 0 until it is set.
	 */
	private int poiCount;

	private boolean newList = false;

	private String locationId;

	private String locationLevel;

	private String featuredColor;

	/**
	 * Starts false on every new instance and changes only through setDownloaded or
	 * realmSet$downloaded.
	 */
	private boolean downloaded = false;

	/**
	 * Leaves every String field null, poiCount at 0 and the three flags false; Realm needs a
	 * public no-argument constructor to build instances itself.
	 */
	public ListTripRealmModel() {

	}

	/**
	 * Writes the fields directly instead of through realmSet$, filling a fresh object; locationId
	 * and locationLevel stay null and the flags keep their false defaults. The parameter order
	 * puts id fourth, after picturePath, so callers must not pass it first.
	 */
	public ListTripRealmModel(String title, String pictureHashcode, String picturePath, String id, String linkUrl,
			int poiCount, String featuredColor) {
		this.title = title;
		this.pictureHashcode = pictureHashcode;
		this.picturePath = picturePath;
		this.id = id;
		this.linkUrl = linkUrl;
		this.poiCount = poiCount;
		this.featuredColor = featuredColor;
	}

	public String getId() {
		return realmGet$id();
	}

	public void setId(String id) {
		realmSet$id(id);
	}

	public String getTitle() {
		return realmGet$title();
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public String getPictureHashcode() {
		return realmGet$pictureHashcode();
	}

	public void setPictureHashcode(String pictureHashcode) {
		realmSet$pictureHashcode(pictureHashcode);
	}

	public String getPicturePath() {
		return realmGet$picturePath();
	}

	public void setPicturePath(String picturePath) {
		realmSet$picturePath(picturePath);
	}

	public String getLinkUrl() {
		return realmGet$linkUrl();
	}

	public void setLinkUrl(String linkUrl) {
		realmSet$linkUrl(linkUrl);
	}

	public boolean isFromDestination() {
		return realmGet$fromDestination();
	}

	public void setFromDestination(boolean fromDestination) {
		realmSet$fromDestination(fromDestination);
	}

	public int getPoiCount() {
		return realmGet$poiCount();
	}

	public void setPoiCount(int poiCount) {
		realmSet$poiCount(poiCount);
	}

	public boolean isNewList() {
		return realmGet$newList();
	}

	public void setNewList(boolean newList) {
		realmSet$newList(newList);
	}

	public String getLocationId() {
		return realmGet$locationId();
	}

	public void setLocationId(String locationId) {
		realmSet$locationId(locationId);
	}

	public String getLocationLevel() {
		return realmGet$locationLevel();
	}

	public void setLocationLevel(String locationLevel) {
		realmSet$locationLevel(locationLevel);
	}

    /**
     * Has no public setter: featuredColor is set only by the seven-argument constructor or by
     * realmSet$featuredColor.
     */
    public String getFeaturedColor() { return realmGet$featuredColor(); }

    public void setDownloaded(boolean downloaded) {
        realmSet$downloaded(downloaded);
    }

    public boolean isDownloaded() {
        return realmGet$downloaded();
    }

    /**
     * Each realmGet$ accessor returns its backing field, and the public getters above call these,
     * so overriding one changes what its getter reports.
     */
    @Override
    public boolean realmGet$downloaded() {
        return downloaded;
    }

    @Override
    public String realmGet$featuredColor() {
        return featuredColor;
    }

    @Override
    public boolean realmGet$fromDestination() {
        return fromDestination;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$locationId() {
        return locationId;
    }

    @Override
    public String realmGet$locationLevel() {
        return locationLevel;
    }

    @Override
    public boolean realmGet$newList() {
        return newList;
    }

    @Override
    public String realmGet$pictureHashcode() {
        return pictureHashcode;
    }

    @Override
    public String realmGet$picturePath() {
        return picturePath;
    }

    @Override
    public int realmGet$poiCount() {
        return poiCount;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * Each realmSet$ accessor stores its argument as given, with no null or range check.
     */
    @Override
    public void realmSet$downloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public void realmSet$featuredColor(String featuredColor) {
        this.featuredColor = featuredColor;
    }

    @Override
    public void realmSet$fromDestination(boolean fromDestination) {
        this.fromDestination = fromDestination;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$locationId(String locationId) {
        this.locationId = locationId;
    }

    @Override
    public void realmSet$locationLevel(String locationLevel) {
        this.locationLevel = locationLevel;
    }

    @Override
    public void realmSet$newList(boolean newList) {
        this.newList = newList;
    }

    @Override
    public void realmSet$pictureHashcode(String pictureHashcode) {
        this.pictureHashcode = pictureHashcode;
    }

    @Override
    public void realmSet$picturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    @Override
    public void realmSet$poiCount(int poiCount) {
        this.poiCount = poiCount;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
