/*
 * Stores PoiCarouselResource items through CarouselPoisRealmDatasource and its Realm interactors,
 * then reads, filters and deletes them. setUp injects the three interactors by hand and stores
 * four pois with located ids 1 to 4, in cities 7, 8, 7 and 9, which every test starts from.
 */
package com.evsavel.app.datasources;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evsavel.app.features.my_pois.interactors.AddRealmPoi;
import com.evsavel.app.features.my_pois.interactors.DeleteRealmPoiCarousel;
import com.evsavel.app.features.my_pois.interactors.GetRealmPoisCarousel;
import com.evsavel.app.model.apiresults.PoiCarouselResource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Carousel pois stored through the datasource and its Realm interactors are read back, ordered
 * around a poi and a city, and deleted by their located id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselPoisRealmDatasourceTest {

    private CarouselPoisRealmDatasource datasource;

    private static PoiCarouselResource poi(long located, long real, int city) {
        PoiCarouselResource poi = new PoiCarouselResource();
        poi.setIdLocatedPoi(located);
        poi.setIdRealPoi(real);
        poi.setCityId(city);
        return poi;
    }

    /**
     * Reduces results to their located ids so that order can be compared as a plain list.
     */
    private static ArrayList<Long> locatedIds(ArrayList<PoiCarouselResource> pois) {
        ArrayList<Long> ids = new ArrayList<>();
        for (PoiCarouselResource poi : pois) {
            ids.add(poi.getIdLocatedPoi());
        }
        return ids;
    }

    @Before
    public void setUp() {
        // The interactors are field-injected, as CarouselPoisRealmDatasource$$InjectAdapter does.
        datasource = new CarouselPoisRealmDatasource(RuntimeEnvironment.getApplication());
        datasource.addRealmPoi = new AddRealmPoi();
        datasource.getRealmPoisCarousel = new GetRealmPoisCarousel();
        datasource.deleteRealmPoiCarousel = new DeleteRealmPoiCarousel();
        datasource.addPois(new ArrayList<>(Arrays.asList(poi(1, 101, 7), poi(2, 102, 8), poi(3, 103, 7), poi(4, 104, 9))));
    }

    @Test
    public void storedPoisAreReadOnceEachAndFilteredAroundPoiAndCity() {
        // Adding located id 2 again must not duplicate it: getPois still lists 1 to 4, once each.
        datasource.addPois(new ArrayList<>(Arrays.asList(poi(2, 102, 8))));

        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), locatedIds(datasource.getPois()));
        // With city "7" and real id "102", the poi whose real id is 102 (located 2) comes first,
        // then city 7's pois 1 and 3, then the remaining 4.
        assertEquals(Arrays.asList(2L, 1L, 3L, 4L), locatedIds(datasource.getFilteredPois("7", "102")));
    }

    @Test
    public void poisAreDeletedByLocatedId() {
        // Ids are the located ids as strings; deleting 1, then 3 and 4, leaves only 2.
        datasource.deletePoi("1");
        datasource.deletePois(new ArrayList<>(Arrays.asList("3", "4")));

        assertEquals(Arrays.asList(2L), locatedIds(datasource.getPois()));
    }
}
