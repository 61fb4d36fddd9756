/*
 * Stores a point of interest saved for the user: name, zone, coordinates, image URL, type, color,
 * id, saved flag, picture count, comment and score. Each public getter and setter delegates to the
 * matching realmGet$/realmSet$ method, which reads or writes the field. Coordinates, picture count
 * and score are kept as Strings with no parsing here, so any numeric use needs conversion by the
 * caller.
 */
package com.evsavel.app.model.realm;

import io.realm.RealmObject;
import unnamed.UserPoiRealmAccessor;

public class UserPoiRealmModel extends RealmObject implements UserPoiRealmAccessor {

    private String name;

	private String zone;

	/**
	 * Stored as text exactly as given; no format or range is checked.
	 */
	private String latitude;

	/**
	 * Paired with latitude and likewise kept as unparsed text; getLongitue and setLongitue reach
	 * it.
	 */
	private String longitue;

	private String imageUrl;

	private String type;

	/**
	 * An int with default 0, which the no-argument constructor leaves in place.
	 */
	private int color = 0;

	private String id;

	/**
	 * Exposed as isSaved() and setSaved(); defaults to false.
	 */
	private boolean isSaved;

	/**
	 * A count held as a String, so comparisons or arithmetic need parsing by the caller; it is
	 * null until set.
	 */
	private String picturesCount;

	private String comment;

	/**
	 * Also a String, so no numeric range applies here.
	 */
	private String score;

	/**
	 * Leaves all Strings null, color 0 and isSaved false.
	 */
	public UserPoiRealmModel() {
	}

	/**
	 * The parameter order differs from the field order: id comes after type and before color.
	 * Passing color where id belongs will not compile, since color is an int. Swapping two String
	 * arguments, such as comment and score, compiles without any error.
	 */
	public UserPoiRealmModel(String name, String zone, String latitude, String longitue, String imageUrl, String type,
			String id, int color, boolean isSaved, String picturesCount, String comment, String score) {
		this.name = name;
		this.zone = zone;
		this.latitude = latitude;
		this.longitue = longitue;
		this.imageUrl = imageUrl;
		this.type = type;
		this.id = id;
		this.color = color;
		this.isSaved = isSaved;
		this.picturesCount = picturesCount;
		this.comment = comment;
		this.score = score;
	}

	public String getId() {
		return realmGet$id();
	}

	public void setId(String id) {
		realmSet$id(id);
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public String getZone() {
		return realmGet$zone();
	}

	public void setZone(String zone) {
		realmSet$zone(zone);
	}

	public String getLatitude() {
		return realmGet$latitude();
	}

	public void setLatitude(String latitude) {
		realmSet$latitude(latitude);
	}

	public String getLongitue() {
		return realmGet$longitue();
	}

	public void setLongitue(String longitue) {
		realmSet$longitue(longitue);
	}

	public String getImageUrl() {
		return realmGet$imageUrl();
	}

	public void setImageUrl(String imageUrl) {
		realmSet$imageUrl(imageUrl);
	}

	public String getType() {
		return realmGet$type();
	}

	public void setType(String type) {
		realmSet$type(type);
	}

	public int getColor() {
		return realmGet$color();
	}

	public void setColor(int color) {
		realmSet$color(color);
	}

	/**
	 * A boolean getter named isSaved, matching the field, while the setter drops the prefix as
	 * setSaved.
	 */
	public boolean isSaved() {
		return realmGet$isSaved();
	}

	public void setSaved(boolean isSaved) {
		realmSet$isSaved(isSaved);
	}

	public String getPicturesCount() {
		return realmGet$picturesCount();
	}

	public void setPicturesCount(String picturesCount) {
		realmSet$picturesCount(picturesCount);
	}

	public String getComment() {
		return realmGet$comment();
	}

	public void setComment(String comment) {
		realmSet$comment(comment);
	}

	public String getScore() {
		return realmGet$score();
	}

	public void setScore(String score) {
		realmSet$score(score);
	}

    /**
     * These accessors return or assign their field unchanged; nothing validates the stored Strings
     * or the color value.
     */
    @Override
    public int realmGet$color() {
        return color;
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
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public boolean realmGet$isSaved() {
        return isSaved;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitue() {
        return longitue;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$picturesCount() {
        return picturesCount;
    }

    @Override
    public String realmGet$score() {
        return score;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$zone() {
        return zone;
    }

    @Override
    public void realmSet$color(int color) {
        this.color = color;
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
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$isSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitue(String longitue) {
        this.longitue = longitue;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$picturesCount(String picturesCount) {
        this.picturesCount = picturesCount;
    }

    @Override
    public void realmSet$score(String score) {
        this.score = score;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$zone(String zone) {
        this.zone = zone;
    }
}
