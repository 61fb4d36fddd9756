/*
 * Walks the stored blocks once and chooses a sponsored or a standard mapping for each by its
 * content type text, so the result has one PlaceDetail per block. Both paths share items(), which
 * builds PlaceItems and stamps the same selected flag on each. The standard path also turns entry
 * groups into sections through section(). The mapper holds no state, so one instance can serve any
 * number of calls.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.DiscoverContentType;
import com.evsavel.app.model.viewmodel.PlaceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the stored discover blocks into the screen's PlaceDetail blocks, in the stored order. A
 * standard block keeps its title and subtitle links as sections and its items; a sponsored block
 * keeps its labels and location, with its items as related items. Every item gets the same saved
 * flag.
 */
public class DiscoverContentMapper {

    public List<PlaceDetail> map(List<DiscoverContent> contents, boolean selected) {
        List<PlaceDetail> details = new ArrayList<>();
        // A null contents list throws NullPointerException here; an empty one gives an empty list.
        for (DiscoverContent content : contents) {
            // equals is called on the constant, so a block with no content type text takes the
            // standard path instead of throwing, as does any text other than the sponsored value.
            if (DiscoverContentType.SPONSORED.getStringValue().equals(content.getContentTypeText())) {
                details.add(mapSponsored(content, selected));
            } else {
                details.add(mapStandard(content, selected));
            }
        }
        return details;
    }

    private PlaceDetail mapStandard(DiscoverContent content, boolean selected) {
        // The primary and secondary groups become the two sections, and either may be empty.
        PlaceDetail detail = new PlaceDetail(content.getTitleText(),
                section(content.getPrimaryGroupModel(), content),
                section(content.getSecondaryGroupModel(), content),
                content.getPlaceType(), content.getSubtitleText());
        detail.addItems(items(content.getItemList(), content, selected));
        return detail;
    }

    private PlaceDetail mapSponsored(DiscoverContent content, boolean selected) {
        // With no location model, both the location text and its deeplink are passed as null.
        PostalAddress location = content.getLocationModel();
        // the labels in their stored order (claim, logo, logo type, background picture and colour, button and
        // text colours), then the call to action's text and link, where the sponsored renderers read them
        PlaceDetail detail = new PlaceDetail(content.getTitleText(),
                content.getPrimaryLabelText(), content.getSecondaryLabelText(), content.getTertiaryLabelText(),
                content.getQuaternaryLabelText(), content.getExtraLabelText(), content.getExtraLabel2Text(),
                content.getExtraLabel3Text(), content.getPlaceType(), content.getSponsoredType(), content.getSubtitleText(),
                location == null ? null : location.getText(), location == null ? null : location.getDeeplink());
        // Sponsored items go to the related items, not the main items as on the standard path.
        detail.addRelatedItems(items(content.getSponsoredItemList(), content, selected));
        return detail;
    }

    private PlaceSection section(EntryGroup group, DiscoverContent content) {
        List<ClickableArea> areas = new ArrayList<>();
        // A missing group still yields a section, with a null name and no areas, so the detail
        // always receives two sections.
        if (group == null) {
            return new PlaceSection(null, areas);
        }
        for (GroupEntry entry : group.getEntryList()) {
            // Every area carries the block's subtitle, which ClickableArea reports as its tracking
            // action.
            areas.add(new ClickableArea(entry.getId(), entry.getName(), entry.getImageUrl(),
                    PlaceType.fromStringValue(entry.getPlaceType()), entry.getDescription(), entry.getUrl(),
                    content.getSubtitleText()));
        }
        return new PlaceSection(group.getNameText(), areas);
    }

    /**
     * Same fields as the detail loader gives its items (the stored item's name is the place id, its
     * description the name shown, its country the picture, its link the country name that a
     * CUSTOM item opens).
     */
    private List<PlaceItem> items(List<DiscoverItem> discoverItems, DiscoverContent content, boolean selected) {
        List<PlaceItem> items = new ArrayList<>();
        // A null item list maps to an empty list, so addItems and addRelatedItems never receive
        // null from here.
        if (discoverItems == null) {
            return items;
        }
        for (DiscoverItem item : discoverItems) {
            // The link text fills two argument slots, and Boolean.TRUE.equals turns a null
            // featured flag into false.
            PlaceItem placeItem = new PlaceItem(
                    item.getNameText(),
                    item.getPlaceType(),
                    item.getDescriptionText(),
                    item.getCityNameText(),
                    item.getCountryNameText(),
                    item.getLinkText(),
                    item.getZoneNameText(),
                    Boolean.TRUE.equals(item.getFeaturedText()),
                    item.getReviewCountText(),
                    content.getSubtitleText(),
                    content.getContentTypeText(),
                    item.getPositionText(),
                    item.getRatingText(),
                    item.getPriceLevelText(),
                    item.getCaptionText(),
                    item.getPhotoUrl(),
                    item.getLinkText(),
                    item.getNoteText(),
                    item.getExtraLinkText(),
                    item.getExtraTextText());
            // One flag for all items, taken from the argument of the map call.
            placeItem.setSelected(selected);
            items.add(placeItem);
        }
        return items;
    }
}
