/*
 * Static lookup giving each listed SortType ordinal a case number from 1 to 7 for switch
 * statements.
 */
package unnamed;

import com.evsavel.app.ui.hotels_search.SortType;
import kotlin.Metadata;

// Switch table from SortType ordinals to case indexes
@Metadata
public final class SortTypeMappings
{
    /**
     * Sized from SortType.values(), so every ordinal is a valid index; any constant not assigned
     * below keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SortType.values().length];

    static {
        $EnumSwitchMapping$0[SortType.PRICE_ASC.ordinal()] = 1;
        $EnumSwitchMapping$0[SortType.PRICE_DESC.ordinal()] = 2;
        $EnumSwitchMapping$0[SortType.RELEVANCE.ordinal()] = 3;
        $EnumSwitchMapping$0[SortType.RATING_ASC.ordinal()] = 4;
        $EnumSwitchMapping$0[SortType.RATING_DESC.ordinal()] = 5;
        $EnumSwitchMapping$0[SortType.STARS_ASC.ordinal()] = 6;
        $EnumSwitchMapping$0[SortType.STARS_DESC.ordinal()] = 7;
    }
}
