/*
 * Turns one server answer into one screen model in a single pass, with map as the entry point.
 * Header and location strings are made non-null; tiles, blocks and pictures are mapped in server
 * order; and mapBlock picks each block's card class. sectionTitle runs only when the header has no
 * title of its own. The mapper's own fields are only read, so one instance can map any number of
 * pages.
 */
package com.evsavel.app.domain.destination;

import com.evsavel.app.R;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.data.destination.model.DestinationSectionApiModel;
import com.evsavel.app.ui.destination.model.BlockType;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationContentBlock;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.model.LocationViewModel;
import com.evsavel.app.ui.destination.model.PictureViewModel;
import com.evsavel.app.ui.destination.model.Type;
import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes;
import com.evsavel.app.ui.list.model.ListMini;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.ui.tours.model.BrickViewModel;
import com.evsavel.app.ui.tours.model.TourMiniMapper;
import com.evsavel.app.utils.AndroidResourcesUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.EnumMappings;
import unnamed.ImageUtils;
import unnamed.MiniType;

/**
 * Maps the server's rendering of a destination page (DestinationSectionApiModel) to what the
 * destination screens show (DestinationContent): each block's items become the cards of their
 * content type, the section tiles become bricks and the pictures get their addresses. A page of a
 * section without its own header title is titled after the section ("What to see in X").
 */
public class DestinationMapper {

    private final TourMiniMapper tourMiniMapper;
    private final AndroidResourcesUtils androidResourcesUtils;
    private final GeoUtils geoUtils;
    private final ListsDataSource listsDataSource;

    @Inject
    public DestinationMapper(TourMiniMapper tourMiniMapper, AndroidResourcesUtils androidResourcesUtils,
                             GeoUtils geoUtils, ListsDataSource listsDataSource) {
        this.tourMiniMapper = tourMiniMapper;
        this.androidResourcesUtils = androidResourcesUtils;
        this.geoUtils = geoUtils;
        this.listsDataSource = listsDataSource;
    }

    /**
     * Null strings become "" through orEmpty before they reach the view models. The location's ids
     * other than id and level, and its city and country names, pass through as returned, null
     * included.
     */
    public DestinationContent map(DestinationSectionApiModel model, String section) {
        DestinationSectionApiModel.Location location = model.getLocation();
        DestinationSectionApiModel.Header header = model.getHeader();
        String name = orEmpty(location.getName());
        String title = orEmpty(header.getTitle());
        // A null or empty header title falls back to sectionTitle; e.g. title "" with an
        // unrecognised section and name "Lisbon" gives "Lisbon".
        if (title.isEmpty()) {
            title = sectionTitle(section, name);
        }
        List<BrickViewModel> bricks = new ArrayList<>();
        // Each section tile becomes a brick in server order, with a 500 by 500 cropped image
        // address built from its hashcode; a null title, tag or section id becomes "".
        for (DestinationSectionApiModel.Section tile : model.getSections()) {
            bricks.add(new BrickViewModel(orEmpty(tile.getTitle()),
                    ImageUtils.buildCroppedUrlFromId(tile.getHashcode(), 500, 500),
                    orEmpty(tile.getTag()), orEmpty(tile.getSectionId())));
        }
        List<DestinationContentBlock> blocks = new ArrayList<>();
        for (DestinationSectionApiModel.Block block : model.getBlocks()) {
            blocks.add(mapBlock(block));
        }
        List<PictureViewModel> pictures = new ArrayList<>();
        // Pictures keep their server id and get an address from buildUrl, rather than the cropped
        // 500 by 500 one used for tiles, blocks and cards.
        for (DestinationSectionApiModel.Picture picture : model.getPictures()) {
            pictures.add(new PictureViewModel(picture.getId(), ImageUtils.buildUrl(picture.getHashcode())));
        }
        LocationViewModel locationViewModel = new LocationViewModel(name, orEmpty(location.getId()),
                orEmpty(location.getLevel()), location.getCityId(), location.getZoneId(), location.getCountryId(),
                location.getSkyzoneId(), location.getCityName(), location.getCountryName());
        return new DestinationContent(title, orEmpty(header.getSubtitle()), orEmpty(header.getDescriptionTitle()),
                orEmpty(header.getDescription()), locationViewModel, bricks, blocks, pictures);
    }

    /**
     * Builds one block: the Type read from the block's content type chooses the card class of its
     * items, and the block keeps the string forms of that Type and of its BlockType.
     */
    private DestinationContentBlock mapBlock(DestinationSectionApiModel.Block block) {
        Type type = Type.fromValue(block.getContentType());
        List<Object> items = new ArrayList<>();
        // The case is the position EnumMappings.$EnumSwitchMapping$0 gives the Type's ordinal.
        // Positions 1 to 4 make DestinationMini cards, 5 makes PoiMini, and 6 and 7 make ListMini.
        // Any other position takes the block's tours through tourMiniMapper. Only that branch
        // reads getTours; the others read getElements.
        switch (EnumMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
                for (DestinationSectionApiModel.Element element : block.getElements()) {
                    items.add(new DestinationMini(element.getId(), orEmpty(element.getName()),
                            orEmpty(element.getSubtitle()), orEmpty(element.getLevel()),
                            ImageUtils.buildCroppedUrlFromId(element.getHashcode(), 500, 500)));
                }
                break;
            case 5:
                for (DestinationSectionApiModel.Element element : block.getElements()) {
                    // Only an element type equal to "hotel" ignoring case, such as "Hotel", makes
                    // a hotel card; any other type, null included, makes a POI card.
                    MiniType miniType = "hotel".equalsIgnoreCase(element.getType()) ? MiniType.HOTEL : MiniType.POI;
                    items.add(new PoiMini(element.getId(), orEmpty(element.getName()),
                            ImageUtils.buildCroppedUrlFromId(element.getHashcode(), 500, 500),
                            orEmpty(element.getSubtitle()), orEmpty(element.getLatitude()),
                            orEmpty(element.getLongitude()), element.isSaved(), miniType));
                }
                break;
            case 6:
            case 7:
                for (DestinationSectionApiModel.Element element : block.getElements()) {
                    // The places count is passed as text, e.g. 12 becomes "12".
                    items.add(new ListMini(element.getId(), orEmpty(element.getName()),
                            ImageUtils.buildCroppedUrlFromId(element.getHashcode(), 500, 500),
                            orEmpty(element.getColor()), String.valueOf(element.getPoisCount())));
                }
                break;
            default:
                items.addAll(tourMiniMapper.map(block.getTours()));
                break;
        }
        // A null navigation type becomes ""; the subtitle, title and category group are passed as
        // the server gave them, null included.
        DestinationContentBlock contentBlock = new DestinationContentBlock(block.getId(), block.getSectionId(), items,
                block.getSubtitle(), ImageUtils.buildCroppedUrlFromId(block.getHashcode(), 500, 500), type.toString(),
                BlockType.fromValue(block.getBlockType()).toString(), block.getTitle(), block.getCategoryGroup(),
                block.getNavigationType() != null ? block.getNavigationType() : "");
        // A positive server counter wins; otherwise the number of mapped items is used, e.g.
        // counter 0 with 8 elements gives 8, while counter 30 with 8 gives 30.
        contentBlock.setCounter(block.getCounter() > 0 ? block.getCounter() : items.size());
        return contentBlock;
    }

    /** "What to see in X" and the like for the known sections; the destination's name for the others. */
    private String sectionTitle(String section, String name) {
        NavigationSectionTypes type;
        try {
            // A null or empty section counts as no known section, and so does a value that
            // fromValue rejects with IllegalArgumentException, so an unrecognised section falls
            // back to the plain name instead of failing the mapping.
            type = section == null || section.isEmpty() ? null : NavigationSectionTypes.Companion.fromValue(section);
        } catch (IllegalArgumentException e) {
            type = null;
        }
        if (type == null) {
            return name;
        }
        // The case is the position EnumMappings.$EnumSwitchMapping$1 gives the section's ordinal;
        // positions 2 and 3 share the sleep string, and each string is formatted with the
        // destination's name.
        switch (EnumMappings.$EnumSwitchMapping$1[type.ordinal()]) {
            case 1:
                return androidResourcesUtils.getFormattedString(R.string.destination_section_eat, name);
            case 2:
            case 3:
                return androidResourcesUtils.getFormattedString(R.string.destination_section_sleep, name);
            case 4:
                return androidResourcesUtils.getFormattedString(R.string.destination_section_tosee, name);
            case 5:
                return androidResourcesUtils.getFormattedString(R.string.destination_section_todo, name);
            case 6:
                return androidResourcesUtils.getFormattedString(R.string.destination_section_activities, name);
            default:
                return name;
        }
    }

    /**
     * Returns "" for null and the value itself otherwise, so an empty string and a missing one
     * look the same to the screens.
     */
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
