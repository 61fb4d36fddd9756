/*
 * An ArrayList of city names; the copy constructor fills it from any collection, in that
 * collection's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The names of the cities a list holds, handed to the search screen (extra "cities") to filter the
 * list by destination.
 */
public class CityList extends ArrayList<String> {

    public CityList() {
    }

    public CityList(Collection<String> names) {
        super(names);
    }
}
