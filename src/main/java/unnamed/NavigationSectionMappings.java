/*
 * Builds two lookup tables, each indexed by a NavigationSectionTypes constant's ordinal, that turn
 * the constant into a small case number for switch statements over the enum. Both are filled once
 * when the class loads and are then only read; any constant not listed keeps the default 0.
 */
package unnamed;

import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes;
import kotlin.Metadata;

@Metadata
public final class NavigationSectionMappings {
    /* synthetic */ public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sizing the array by values().length gives every current constant a valid index, so an
        // unlisted constant reads 0 rather than overflowing.
        int[] arrn = new int[NavigationSectionTypes.values().length];
        arrn[NavigationSectionTypes.EXTERNAL_ACTIVITIES.ordinal()] = 1;
        arrn[NavigationSectionTypes.LOCATIONS_RELATED.ordinal()] = 2;
        arrn[NavigationSectionTypes.CUSTOM.ordinal()] = 3;
        arrn[NavigationSectionTypes.LISTS_RELATED.ordinal()] = 4;
        arrn[NavigationSectionTypes.SUBLOCATIONS.ordinal()] = 5;
        arrn[NavigationSectionTypes.EAT.ordinal()] = 6;
        arrn[NavigationSectionTypes.TOSEE.ordinal()] = 7;
        arrn[NavigationSectionTypes.TODO.ordinal()] = 8;
        arrn[NavigationSectionTypes.SLEEP_ALL.ordinal()] = 9;
        arrn[NavigationSectionTypes.SLEEP.ordinal()] = 10;
        arrn[NavigationSectionTypes.POPULAR.ordinal()] = 11;
        arrn[NavigationSectionTypes.POI.ordinal()] = 12;
        arrn[NavigationSectionTypes.EAT_POI.ordinal()] = 13;
        arrn[NavigationSectionTypes.ACTIVITY.ordinal()] = 14;
        arrn[NavigationSectionTypes.HOTELS.ordinal()] = 15;
        arrn[NavigationSectionTypes.ACTIVITY_CATEGORY.ordinal()] = 16;
        arrn[NavigationSectionTypes.CATEGORY.ordinal()] = 17;
        arrn[NavigationSectionTypes.SUBCATEGORY.ordinal()] = 18;
        arrn[NavigationSectionTypes.EXTRACATEGORY.ordinal()] = 19;
        $EnumSwitchMapping$0 = arrn;
        arrn = new int[NavigationSectionTypes.values().length];
        // The second table numbers only four constants from 1 on its own, so HOTELS is 15 in the
        // first table but 4 here.
        arrn[NavigationSectionTypes.POPULAR.ordinal()] = 1;
        arrn[NavigationSectionTypes.POI.ordinal()] = 2;
        arrn[NavigationSectionTypes.EAT_POI.ordinal()] = 3;
        arrn[NavigationSectionTypes.HOTELS.ordinal()] = 4;
        $EnumSwitchMapping$1 = arrn;
    }
}
