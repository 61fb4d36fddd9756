/*
 * Holds the fields of one linked place plus the span of title text it covers. The span stays 0 to
 * 0 until locateIn sets it, and each locateIn call changes it. Feeding each returned end into the
 * next call places repeated names at successive occurrences.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.PlaceType;

/**
 * A link inside a block's title or subtitle: the place it opens and the text it covers (start to
 * end in the title, found by locateIn). Its tracking action is the block's source (subtitle) and
 * its label the linked text.
 */
public class ClickableArea {

    private final String id;
    private final String name;
    private final String imageUrl;
    private final PlaceType type;
    private final String description;
    private final String url;
    private final String subtitle;
    /**
     * Unlike the other fields, these two are mutable: only locateIn sets them, and both are 0
     * until then.
     */
    private int start;
    private int end;

    public ClickableArea(String id, String name, String imageUrl, PlaceType type, String description, String url,
                         String subtitle) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.type = type;
        this.description = description;
        this.url = url;
        this.subtitle = subtitle;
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

    public PlaceType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTrackingAction() {
        return subtitle;
    }

    public String getTrackingLabel() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /**
     * Finds the linked text in the title at or after from and returns where it ends there; a text
     * that is not in the title covers nothing (start = end = from).
     */
    public int locateIn(String title, int from) {
        // A null title, a null name or an empty name is treated as not found. Example: title "Rome
        // and Rome", name "Rome" and from 0 set the span 0 to 4 and return 4; from 4 then sets 9
        // to 13.
        int at = title == null || name == null || name.isEmpty() ? -1 : title.indexOf(name, from);
        if (at < 0) {
            start = from;
            end = from;
            return from;
        }
        start = at;
        end = at + name.length();
        return end;
    }
}
