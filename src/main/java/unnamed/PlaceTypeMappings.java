/*
 * Two tables map enum ordinals to case numbers. $EnumSwitchMapping$0 numbers six PlaceType
 * constants 1 to 6, and $EnumSwitchMapping$1 numbers two TrackingEvent.Type constants 1 and 2;
 * every other constant maps to 0 because new int arrays start zeroed.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.PlaceType;
import kotlin.Metadata;

@Metadata
public final class PlaceTypeMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[PlaceType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[PlaceType.COUNTRY.ordinal()] = 1;
        $EnumSwitchMapping$0[PlaceType.LIST.ordinal()] = 2;
        $EnumSwitchMapping$0[PlaceType.POI.ordinal()] = 3;
        $EnumSwitchMapping$0[PlaceType.ZONE.ordinal()] = 4;
        $EnumSwitchMapping$0[PlaceType.SUBCATEGORY.ordinal()] = 5;
        $EnumSwitchMapping$0[PlaceType.CITY.ordinal()] = 6;
        $EnumSwitchMapping$1 = new int[TrackingEvent.Type.values().length];
        $EnumSwitchMapping$1[TrackingEvent.Type.SEARCH.ordinal()] = 1;
        $EnumSwitchMapping$1[TrackingEvent.Type.PAGE_VIEW.ordinal()] = 2;
    }
}
