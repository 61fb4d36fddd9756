package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the list, so later changes to the caller's list do not show up here.
 */
public class PlaceSection {
    private String title;
    List<ClickableArea> items;

    public PlaceSection(String title, List<ClickableArea> items) {
        this.title = title;
        this.items = new ArrayList<>();
        // A null list throws.
        this.items.addAll(items);
        // Each link is placed over its text in the title, in order.
        int from = 0;
        for (ClickableArea area : this.items) {
            from = area.locateIn(title, from);
        }
    }

    public String getTitle() {
        return title;
    }
    public List<ClickableArea> getItems() {
        return items;
    }
}
