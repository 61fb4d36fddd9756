/*
 * A list item holding two PlaceSections, with the label kept in the inherited BaseItem field and
 * order left at 0.
 */
package unnamed;

public class SectionPair extends BaseItem {

    private PlaceSection primary;
    private PlaceSection secondary;

    public SectionPair(PlaceSection primary, PlaceSection secondary, String label) {
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
    }

    public PlaceSection getPrimary() {
        return primary;
    }

    public PlaceSection getSecondary() {
        return secondary;
    }
}
