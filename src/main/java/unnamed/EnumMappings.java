/*
 * Fills two static int tables once, at class load, mapping each enum constant's ordinal to a fixed
 * small case number, so a switch reads a stable number rather than the ordinal itself.
 */
package unnamed;

import com.evsavel.app.ui.destination.model.Type;
import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes;
import kotlin.Metadata;

// Ordinal lookup tables used by switches over Type and NavigationSectionTypes.
@Metadata
public final class EnumMappings {
    /**
     * Sized by the enum's constant count, so any ordinal is a valid index; constants not assigned
     * below keep 0, which matches no numbered case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Type.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // For example, Type.ZONE always reads 2 wherever it sits in the enum, so reordering
        // constants leaves switch branches unchanged.
        $EnumSwitchMapping$0[Type.LOCATION.ordinal()] = 1;
        $EnumSwitchMapping$0[Type.ZONE.ordinal()] = 2;
        $EnumSwitchMapping$0[Type.CITY.ordinal()] = 3;
        $EnumSwitchMapping$0[Type.C.ordinal()] = 4;
        $EnumSwitchMapping$0[Type.POI.ordinal()] = 5;
        $EnumSwitchMapping$0[Type.LIST.ordinal()] = 6;
        $EnumSwitchMapping$0[Type.CUSTOM_LIST.ordinal()] = 7;
        $EnumSwitchMapping$0[Type.ACTIVITY.ordinal()] = 8;
        $EnumSwitchMapping$1 = new int[NavigationSectionTypes.values().length];
        $EnumSwitchMapping$1[NavigationSectionTypes.EAT.ordinal()] = 1;
        $EnumSwitchMapping$1[NavigationSectionTypes.SLEEP.ordinal()] = 2;
        $EnumSwitchMapping$1[NavigationSectionTypes.SLEEP_ALL.ordinal()] = 3;
        $EnumSwitchMapping$1[NavigationSectionTypes.TOSEE.ordinal()] = 4;
        $EnumSwitchMapping$1[NavigationSectionTypes.TODO.ordinal()] = 5;
        $EnumSwitchMapping$1[NavigationSectionTypes.ACTIVITIES.ordinal()] = 6;
    }
}
