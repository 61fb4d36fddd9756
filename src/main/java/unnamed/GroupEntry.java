/*
 * Stores one discover link as Realm fields with getters only. Values go in through the full
 * constructor, and a stored copy is filled by GroupEntryRealmProxy, which writes the columns
 * directly.
 */
package unnamed;

import io.realm.RealmObject;

/**
 * One link of a discover block's title or subtitle: the place it opens (id, type, url), the text it
 * covers (name) and what the loaders pass on with it.
 */
public class GroupEntry extends RealmObject implements GroupEntryFields {

    private String id;
    private String name;
    private String imageUrl;
    private String placeType;
    private String description;
    private String url;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public GroupEntry() {
    }

    public GroupEntry(String id, String name, String imageUrl, String placeType, String description, String url) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.placeType = placeType;
        this.description = description;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
