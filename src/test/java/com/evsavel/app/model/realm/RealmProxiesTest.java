package com.evsavel.app.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evsavel.app.model.apiresults.profile.RealmFollowing;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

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
}
