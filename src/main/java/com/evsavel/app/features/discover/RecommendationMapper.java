/*
 * map walks the result list once and builds one DiscoverContent for each usable recommendation. A
 * recommendation with a sponsored part goes to mapSponsored, one with a non-empty element list
 * goes to mapStandard, and any other is skipped. Both fill their block with items from item,
 * numbered from zero in the order given. blockType, text and group supply the block type, texts
 * and link groups. backgroundImage picks a sponsored background using the DensityUtils given to
 * the constructor.
 */
package com.evsavel.app.features.discover;

import com.evsavel.app.model.apiresults.GetRecommendationsResult;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.model.viewmodel.SponsoredType;
import com.evsavel.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DiscoverContent;
import unnamed.DiscoverItem;
import unnamed.EntryGroup;
import unnamed.GroupEntry;
import unnamed.PostalAddress;

/**
 * Turns the recommendations the server gave into the discover blocks the app stores, in the
 * server's order. A block's subtitle keeps the engine that made it (the tracking counts blocks by
 * engine); its title and subtitle texts get their replacements filled in, each replacement becoming
 * a link of the block. A stored item keeps the place id as its name, the text shown as its
 * description, the subname as its city, its picture as its country (where the readers of the
 * stored items take the picture) and its url as its link.
 */
public class RecommendationMapper {

    private final DensityUtils densityUtils;

    public RecommendationMapper(DensityUtils densityUtils) {
        this.densityUtils = densityUtils;
    }

    public List<DiscoverContent> map(GetRecommendationsResult result) {
        List<DiscoverContent> contents = new ArrayList<>();
        // A missing result, or a missing result list, gives an empty list rather than null.
        if (result == null || result.results == null) {
            return contents;
        }
        for (GetRecommendationsResult.Result recommendation : result.results) {
            if (recommendation == null) {
                continue;
            }
            // A sponsored part wins even when outer elements are present too; those outer elements
            // are then never read.
            if (recommendation.sponsored != null) {
                contents.add(mapSponsored(recommendation));
            } else if (recommendation.elements != null && !recommendation.elements.isEmpty()) {
                contents.add(mapStandard(recommendation));
            }
        }
        return contents;
    }

    private DiscoverContent mapStandard(GetRecommendationsResult.Result recommendation) {
        // The type is worked out once per block and becomes the fallback for every item whose own
        // type is unknown.
        PlaceType blockType = blockType(recommendation.type, recommendation.elements);
        // The title is used twice. Its filled-in text becomes the block's title string, and as a
        // group it also carries its replacements as links. The subtitle is used only as a group.
        DiscoverContent content = new DiscoverContent(text(recommendation.title),
                group(recommendation.title), group(recommendation.subtitle), blockType, recommendation.engine);
        int position = 0;
        for (GetRecommendationsResult.Element element : recommendation.elements) {
            content.addItem(item(element, blockType, recommendation.engine, position++));
        }
        return content;
    }

    private DiscoverContent mapSponsored(GetRecommendationsResult.Result recommendation) {
        GetRecommendationsResult.Sponsored sponsored = recommendation.sponsored;
        SponsoredType sponsoredType = SponsoredType.fromStringValue(sponsored.type);
        GetRecommendationsResult.CallToAction action = sponsored.callToAction;
        // Without a call to action an empty PostalAddress is stored, so this argument is never
        // null.
        PostalAddress callToAction = action == null ? new PostalAddress()
                : new PostalAddress(action.text, action.deeplink, action.pixel);
        // An unrecognised sponsored type falls back to LIST_BASED. The block type is always
        // SPONSORED, whatever the elements say.
        DiscoverContent content = new DiscoverContent(text(recommendation.title),
                sponsored.claim, sponsored.logo, sponsored.logoType, backgroundImage(sponsored.backgroundImage),
                sponsored.backgroundColor, sponsored.buttonColorMobile, sponsored.tintColorMobile,
                PlaceType.SPONSORED, sponsoredType == null ? SponsoredType.LIST_BASED : sponsoredType,
                recommendation.engine, callToAction);
        int position = 0;
        if (sponsored.elements != null) {
            for (GetRecommendationsResult.Element element : sponsored.elements) {
                // blockType is worked out again for every element from the same list, so all
                // sponsored items share one fallback type. Positions count from 0, so the third
                // element gets 2.
                content.addSponsoredItem(item(element, blockType(sponsored.elementsType, sponsored.elements),
                        recommendation.engine, position++));
            }
        }
        return content;
    }

    private DiscoverItem item(GetRecommendationsResult.Element element, PlaceType blockType, String engine, int position) {
        // An unknown or missing element type falls back to the block's type. The image fills two
        // slots of the item. saved is true only when the server sent true, so null counts as not
        // saved.
        PlaceType type = PlaceType.fromStringValue(element.type);
        DiscoverItem item = new DiscoverItem(element.id, type == null ? blockType : type, element.name, element.subname,
                element.image, null, engine, Boolean.TRUE.equals(element.saved), element.count, element.image, position);
        item.setLink(element.url);
        return item;
    }

    /** The type the block names, else the type of its first element that has a known one. */
    private PlaceType blockType(String type, List<GetRecommendationsResult.Element> elements) {
        // For example, a block with no known type whose first element's type is unknown and whose
        // second element's type is known takes the second element's type. With no known type
        // anywhere, the result is CUSTOM.
        PlaceType blockType = PlaceType.fromStringValue(type);
        if (blockType == null && elements != null) {
            for (GetRecommendationsResult.Element element : elements) {
                blockType = PlaceType.fromStringValue(element.type);
                if (blockType != null) {
                    break;
                }
            }
        }
        return blockType == null ? PlaceType.CUSTOM : blockType;
    }

    /** The text with each replacement's key swapped for its value. */
    private String text(GetRecommendationsResult.Title title) {
        // A missing title or text gives an empty string, never null.
        if (title == null || title.text == null) {
            return "";
        }
        String text = title.text;
        if (title.replaces != null) {
            for (GetRecommendationsResult.Replaces replace : title.replaces) {
                // Replacements apply in list order, and each one swaps every occurrence of its
                // key. Empty keys are skipped because replacing an empty string would insert the
                // value between every character. Missing keys and missing values are skipped too.
                if (replace.key != null && !replace.key.isEmpty() && replace.value != null) {
                    text = text.replace(replace.key, replace.value);
                }
            }
        }
        return text;
    }

    private EntryGroup group(GetRecommendationsResult.Title title) {
        List<GroupEntry> entries = new ArrayList<>();
        if (title != null && title.replaces != null) {
            for (GetRecommendationsResult.Replaces replace : title.replaces) {
                // Unlike text, this adds an entry for every replacement, even one with a missing
                // key or value, so the link list can be longer than the set of replacements
                // applied.
                entries.add(new GroupEntry(replace.id, replace.value, null, replace.type, replace.key, replace.url));
            }
        }
        return new EntryGroup(text(title), entries);
    }

    /** The image drawn for this screen's density, or the nearest one given. */
    private String backgroundImage(GetRecommendationsResult.BackgroundImageMobile images) {
        if (images == null) {
            return null;
        }
        // If dpToPx(100) returns 300, density is 3. The order is then xxhdpi, xxxhdpi, xhdpi,
        // hdpi, mdpi, so the nearest larger size is tried before the smaller ones.
        float density = densityUtils.dpToPx(100) / 100f;
        String[] byDensity = density >= 4f ? new String[]{images.xxxhdpi, images.xxhdpi, images.xhdpi, images.hdpi, images.mdpi}
                : density >= 3f ? new String[]{images.xxhdpi, images.xxxhdpi, images.xhdpi, images.hdpi, images.mdpi}
                : density >= 2f ? new String[]{images.xhdpi, images.xxhdpi, images.hdpi, images.xxxhdpi, images.mdpi}
                : density >= 1.5f ? new String[]{images.hdpi, images.xhdpi, images.mdpi, images.xxhdpi, images.xxxhdpi}
                : new String[]{images.mdpi, images.hdpi, images.xhdpi, images.xxhdpi, images.xxxhdpi};
        // The first non-empty name in that order wins. When all five are empty or missing, null is
        // stored as the background.
        for (String image : byDensity) {
            if (image != null && !image.isEmpty()) {
                return image;
            }
        }
        return null;
    }
}
