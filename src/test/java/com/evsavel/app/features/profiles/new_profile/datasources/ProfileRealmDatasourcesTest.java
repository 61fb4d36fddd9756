/*
 * Writes model objects through each of the profile feature's Realm datasources and reads them
 * back, checking both stored values and what each criteria class selects. Each test builds plain
 * model instances, saves them through a datasource constructed with the application context, and
 * then queries the same datasource. Criteria objects pick the rows, or a lambda receiving the
 * Realm does so where a test filters by hand. The tests share only the context field and need no
 * call order between them.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource;
import com.evsavel.app.model.apiresults.profile.RealmFollowing;
import com.evsavel.app.model.realm.ListPoiExperienceRealmModel;
import com.evsavel.app.model.realm.ListPoiItemRealmModel;
import com.evsavel.app.model.realm.ListTripRealmModel;
import com.evsavel.app.model.realm.UserPoiRealmModel;
import com.evsavel.app.model.realm.UserSummaryRealmObject;
import com.evsavel.app.model.viewmodel.AlbumTripRealmItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import io.realm.RealmResults;

/**
 * What the profile's Realm stores keep is read back through the same datasources, and the criteria
 * select what they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileRealmDatasourcesTest {

    /**
     * Robolectric's running application, handed to every datasource constructor below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets only id and name; the id is what lets a later save of the same POI replace the stored
     * one, which the first test depends on.
     */
    private static UserPoiRealmModel poi(String id, String name) {
        UserPoiRealmModel poi = new UserPoiRealmModel();
        poi.setId(id);
        poi.setName(name);
        return poi;
    }

    @Test
    public void userPoisAndTripsAreReadBackAndSavingAgainUpdates() {
        UserPoisRealmDatasource pois = new UserPoisRealmDatasource(context);
        pois.save(Arrays.asList(poi("1", "Alhambra"), poi("2", "Mezquita")));
        // Id "1" is saved again under a new name, so the store should still hold two POIs and not
        // three.
        pois.save(Collections.singletonList(poi("1", "La Alhambra")));

        RealmResults<UserPoiRealmModel> storedPois = pois.query(new GetAllUserPoisCriteria());
        assertEquals(2, storedPois.size());
        // Narrows the results to id "1" to confirm that the name from the second save replaced the
        // first.
        assertEquals("La Alhambra", storedPois.where().equalTo("id", "1").findFirst().getName());

        TripsRealmDatasource trips = new TripsRealmDatasource(context);
        // A single trip whose name and private flag are read back below.
        trips.save(Collections.singletonList(new AlbumTripRealmItem("t1", "Andalucia", 20L, 10L, "/p.jpg", false, true)));

        RealmResults<AlbumTripRealmItem> storedTrips = trips.query(new GetAllUserTripsCriteria());
        assertEquals(1, storedTrips.size());
        assertEquals("Andalucia", storedTrips.get(0).getTripName());
        assertTrue(storedTrips.get(0).isPrivate());
    }

    @Test
    public void savedListCriteriaSelectAllDownloadedAndById() {
        // Only this list is marked downloaded, so of the two lists saved together the downloaded
        // criteria must return exactly one.
        ListTripRealmModel downloaded = new ListTripRealmModel("Tapas", "h1", null, "L1", null, 4, "#fff");
        downloaded.setDownloaded(true);
        ListTripRealmModel other = new ListTripRealmModel("Museos", "h2", null, "L2", null, 2, "#000");
        SavedListsRealmDatasource lists = new SavedListsRealmDatasource(context);
        lists.saveAll(Arrays.asList(downloaded, other));

        assertEquals(2, lists.query(new GetAllSavedListsCriteria()).size());
        RealmResults<ListTripRealmModel> downloadedLists = lists.query(new GetDownloadedListsCriteria());
        assertEquals(1, downloadedLists.size());
        assertEquals("Tapas", downloadedLists.get(0).getTitle());
        // The id is set on the criteria through its chained setter; the expected count of 2 is the
        // one passed when the second list was built, so the lookup returned that list and not the
        // first.
        RealmResults<ListTripRealmModel> byId = lists.query(new GetListByIdCriteria().setListId("L2"));
        assertEquals(1, byId.size());
        assertEquals(2, byId.get(0).getPoiCount());
    }

    @Test
    public void listPoisExperiencesSummaryAndFollowingsAreReadBack() {
        ListPoiItemRealmModel listPoi = new ListPoiItemRealmModel();
        // These models are filled through their realmSet$ accessors, and read back below through
        // realmGet$.
        listPoi.realmSet$id("p1");
        listPoi.realmSet$listId("L1");
        SavedListsPoisRealmDatasource listPois = new SavedListsPoisRealmDatasource(context);
        listPois.save(Collections.singletonList(listPoi));
        // query also accepts a lambda given the Realm, so the test writes its own filter by id
        // where no criteria class is used.
        assertEquals("L1", listPois.query(realm -> realm.where(ListPoiItemRealmModel.class).equalTo("id", "p1").findAll())
                .get(0).realmGet$listId());

        ListPoiExperienceRealmModel experience = new ListPoiExperienceRealmModel();
        experience.realmSet$id("e1");
        experience.realmSet$poiId("p1");
        SavedListsExperiencesRealmDatasource experiences = new SavedListsExperiencesRealmDatasource(context);
        experiences.save(Collections.singletonList(experience));
        // The lambda selects every experience; with one saved, the first result must carry the POI
        // id set above.
        assertEquals("p1", experiences.query(realm -> realm.where(ListPoiExperienceRealmModel.class).findAll())
                .get(0).realmGet$poiId());

        UserSummaryRealmObject summary = new UserSummaryRealmObject();
        summary.setId("u1");
        summary.setUsername("ana");
        ProfileSummaryRealmDatasource summaries = new ProfileSummaryRealmDatasource(context);
        // The summary goes through saveUserSummary and comes back through queryUserSummary with
        // GetAllSummaryCriteria.
        summaries.saveUserSummary(summary);
        assertEquals("ana", summaries.queryUserSummary(new GetAllSummaryCriteria()).get(0).getUsername());

        RealmFollowing following = new RealmFollowing();
        following.setId("f1");
        following.setName("Luis");
        FriendsRealmDatasource friends = new FriendsRealmDatasource(context);
        // saveFollowings is handed an ArrayList built from a single following.
        friends.saveFollowings(new ArrayList<>(Collections.singletonList(following)));
        // The single stored following must be the first item that getFollowings returns for the
        // arguments 0 and 10.
        assertEquals("Luis", friends.getFollowings(0, 10).get(0).getName());
    }
}
