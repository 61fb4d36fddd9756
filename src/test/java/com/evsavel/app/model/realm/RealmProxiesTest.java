package com.evsavel.app.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evsavel.app.model.apiresults.profile.RealmFollowing;
import com.evsavel.app.model.viewmodel.PlaceType;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import unnamed.DiscoverContent;
import unnamed.DiscoverItem;
import unnamed.EntryGroup;
import unnamed.GroupEntry;
import unnamed.RealmDiscoverModel;
import unnamed.RealmFollowingProxy;

/**
 * Objects stored the way the Realm datasources store them are read back through the generated
 * proxies.
 */
public class RealmProxiesTest {

    private Realm realm;

    @Before
    public void setUp() {
        realm = Realm.getInstance(new RealmConfiguration.Builder((Context) null)
                .name("proxies-" + System.nanoTime() + ".realm").build());
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void savingTheSameIdTwiceUpdatesTheStoredRow() {
        RealmFollowing first = new RealmFollowing();
        first.setId("7");
        first.setName("Ana");
        first.setHasAvatar(true);
        RealmFollowing second = new RealmFollowing();
        second.setId("7");
        second.setName("Ana Maria");

        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(first);
            r.copyToRealmOrUpdate(second);
        });

        RealmResults<RealmFollowing> stored = realm.where(RealmFollowing.class).findAll();
        assertEquals(1, stored.size());
        assertTrue(stored.get(0) instanceof RealmFollowingProxy);
        assertEquals("Ana Maria", stored.get(0).getName());
        assertNull(stored.get(0).getHasAvatar());
    }

    @Test
    public void summaryIsFoundByIdAndReadThroughItsProxy() {
        UserSummaryRealmObject summary = new UserSummaryRealmObject();
        summary.setId("u1");
        summary.setUsername("ana");
        summary.setFollowed(false);
        summary.setTrips("4");

        realm.executeTransaction(r -> r.copyToRealmOrUpdate(summary));

        UserSummaryRealmObject stored = realm.where(UserSummaryRealmObject.class).equalTo("id", "u1").findFirst();
        assertEquals("ana", stored.getUsername());
        assertEquals(Boolean.FALSE, stored.getFollowed());
        assertEquals("4", stored.getTrips());
        assertNull(realm.where(UserSummaryRealmObject.class).equalTo("id", "u2").findFirst());
    }

    @Test
    public void discoverBlockIsStoredWithItsRiverItemsAndReadBackThroughItsProxy() {
        EntryGroup title = new EntryGroup("Around {city}", Collections.singletonList(
                new GroupEntry("12", "Lisbon", null, "city", "city", "lisbon-url")));
        DiscoverContent block = new DiscoverContent("b1", title, null, PlaceType.CITY, "engine");
        block.addItem(new DiscoverItem("7", PlaceType.POI, "Castle", "Lisbon", "Portugal", null, "sub", true, 3, "p.jpg", 0));
        block.addItem(new DiscoverItem("8", PlaceType.POI, "Tower", "Lisbon", "Portugal", null, "sub", null, 0, null, 1));

        realm.executeTransaction(r -> r.copyToRealm(block));

        DiscoverContent stored = realm.where(DiscoverContent.class).findFirst();
        assertTrue(stored instanceof RealmDiscoverModel);
        assertEquals("standard", stored.getContentTypeText());
        assertEquals(2, stored.getItemList().size());
        assertEquals("Tower", stored.getItemList().get(1).getDescriptionText());
        assertNull(stored.getItemList().get(1).getFeaturedText());
        assertEquals("Lisbon", stored.getPrimaryGroupModel().getEntryList().get(0).getName());
        assertNull(stored.getSecondaryGroupModel());

        DiscoverContent copy = realm.copyFromRealm(stored);
        assertEquals(Boolean.TRUE, copy.getItemList().get(0).getFeaturedText());
        assertEquals(3, copy.getItemList().get(0).getReviewCountText());
        assertEquals("lisbon-url", copy.getPrimaryGroupModel().getEntryList().get(0).getUrl());
    }
}
