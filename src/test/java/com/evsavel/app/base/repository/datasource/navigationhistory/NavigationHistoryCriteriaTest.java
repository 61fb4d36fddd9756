/*
 * Runs the navigation history datasource against Realm under Robolectric. One test saves models
 * through the datasource and reads them back by criteria. The others write aged entries straight
 * into the datasource's Realm file with storeAged, prune them with a removal criterion, and read
 * what is left with GetAllCriteria. Ages are offsets back from the current time, so each entry's
 * age is fixed at the moment it is stored.
 */
package com.evsavel.app.base.repository.datasource.navigationhistory;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.GetAllCriteria;
import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.RemoveExcedingMaxByFIFOCriteria;
import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.RemoveOutdatedCriteria;
import com.evsavel.app.data.navigation.GetPoisFromHistoryCriteria;
import com.evsavel.app.model.viewmodel.PlaceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import unnamed.NavigationHistoryModel;
import unnamed.NavigationHistoryModel.EventType;

/**
 * The navigation history store and the criteria that read and prune it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationHistoryCriteriaTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built per test, since JUnit creates a new instance of the class for every test method.
     */
    private final NavigationHistoryDatasource datasource = new NavigationHistoryDatasource(context);

    /** Stores entries with the given ages in seconds straight into the datasource's Realm. */
    private void storeAged(long... agesInSeconds) {
        // The file name must match the one the datasource opens, or the entries would land in a
        // Realm that the criteria never read.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(context).name("navigation_history.realm").build());
        realm.beginTransaction();
        for (long age : agesInSeconds) {
            // The place id carries the age, so age 60 gives "city60" and the assertions can tell
            // which entry survived.
            NavigationHistoryModel model = new NavigationHistoryModel(EventType.PAGE_VIEW, PlaceType.CITY, "city" + age);
            // Multiplying by 1000 turns seconds into milliseconds, so an age of 60 stores a
            // timestamp one minute ago.
            model.setTimestamp(new Date(System.currentTimeMillis() - age * 1000));
            model.setOcurrences(1);
            realm.copyToRealm(model);
        }
        // copyToRealm needs the open write transaction, and committing before close makes the rows
        // visible to the datasource's own Realm.
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void aPlaceVisitedAgainIsCountedAndPoisAreSelected() {
        datasource.save(Arrays.asList(
                new NavigationHistoryModel(EventType.PAGE_VIEW, PlaceType.POI, "11"),
                new NavigationHistoryModel(EventType.PAGE_VIEW, PlaceType.CITY, "22")));
        // Saving POI 11 again is expected to raise its existing entry to 2 occurrences rather than
        // add a row, leaving two entries in all.
        datasource.save(Collections.singletonList(new NavigationHistoryModel(EventType.PAGE_VIEW, PlaceType.POI, "11")));

        // The criterion must leave out city 22, which leaves only POI 11.
        List<NavigationHistoryModel> pois = datasource.getByCriteria(new GetPoisFromHistoryCriteria());
        assertEquals(1, pois.size());
        assertEquals("11", pois.get(0).getPlaceId());
        assertEquals(2, pois.get(0).getOcurrences());
        assertEquals(2, datasource.getByCriteria(new GetAllCriteria()).size());
    }

    @Test
    public void outdatedEntriesAreRemoved() {
        // Thirty-one days in seconds: 31 × 86,400 = 2,678,400. An entry that old must count as
        // outdated, while one a minute old must not.
        long month = 31L * 24 * 60 * 60;
        storeAged(60, month);

        datasource.removeByCriteria(new RemoveOutdatedCriteria());

        List<NavigationHistoryModel> left = datasource.getByCriteria(new GetAllCriteria());
        assertEquals(1, left.size());
        assertEquals("city60", left.get(0).getPlaceId());
    }

    @Test
    public void onlyTheLatestEntriesAreKept() {
        // MAX_ENTRIES + 2 entries with ages 0 to MAX_ENTRIES + 1 seconds, so exactly two are over
        // the limit and a smaller age means newer.
        long[] ages = new long[RemoveExcedingMaxByFIFOCriteria.MAX_ENTRIES + 2];
        for (int i = 0; i < ages.length; i++) {
            ages[i] = i;
        }
        storeAged(ages);

        // FIFO pruning must drop the two oldest entries, those with ages MAX_ENTRIES and
        // MAX_ENTRIES + 1.
        datasource.removeByCriteria(new RemoveExcedingMaxByFIFOCriteria());

        List<NavigationHistoryModel> left = datasource.getByCriteria(new GetAllCriteria());
        assertEquals(RemoveExcedingMaxByFIFOCriteria.MAX_ENTRIES, left.size());
        // The last entry read must be the oldest survivor, age MAX_ENTRIES - 1, which holds only
        // if GetAllCriteria lists newest first.
        assertEquals("city" + (RemoveExcedingMaxByFIFOCriteria.MAX_ENTRIES - 1), left.get(left.size() - 1).getPlaceId());
    }
}
