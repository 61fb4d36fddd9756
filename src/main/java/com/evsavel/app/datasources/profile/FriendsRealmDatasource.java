/*
 * Caches the user's followers and followings in Realm: the save methods upsert whole lists, the
 * get methods return one page as detached copies, and deleteFollowing and clearTables remove rows.
 * Every method opens an instance from the shared configuration and closes it before returning. The
 * save and get methods are synchronized on this object, so they only exclude each other within one
 * instance; deleteFollowing and clearTables are not synchronized at all.
 */
package com.evsavel.app.datasources.profile;

import android.content.Context;

import com.evsavel.app.model.apiresults.profile.RealmFollower;
import com.evsavel.app.model.apiresults.profile.RealmFollowing;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import unnamed.AppLog;

public class FriendsRealmDatasource {

    /**
     * Configuration from which every method opens a fresh instance; withDefaults gives the same
     * setup that ProfileSummaryRealmDatasource uses.
     */
    private RealmConfiguration realm;

    @Inject
    public FriendsRealmDatasource(@Named("ApplicationContext") Context applicationContext) {
        realm = new RealmConfiguration.Builder(applicationContext).withDefaults().build();
    }

    /**
     * Pages are zero-based. The whole table is loaded and sorted by id before slicing, so the cost
     * grows with table size, not page size.
     */
    public synchronized ArrayList<RealmFollower> getFollowers(int page, int pageSize) {
        Realm query = Realm.getInstance(realm);
        ArrayList<RealmFollower> followerList = new ArrayList<>();
        followerList.addAll(query.copyFromRealm(query.where(RealmFollower.class).findAll().sort("id")));
        // The results were copied into unmanaged objects before this close, so the returned objects
        // stay in hand after the instance is closed.
        query.close();
        // The page must not be negative: page -1 with size 10 over 25 rows gives from=-10 and
        // to=0, and subList then throws. A page that starts exactly at the end gives an empty list
        // without the from>to branch: page 3 of 30 rows with size 10 gives from=to=30.
        int from = page *pageSize;
        // The end index is clamped to the list size. With 25 rows, page 2 and size 10 give from=20
        // and to=25.
        int to = from + pageSize >= followerList.size() ? followerList.size() : from + pageSize;
        // A page past the end gives from>to, for example page 5 of 25 rows with size 10, and that
        // returns an empty list instead of throwing from subList.
        return from > to ? new ArrayList<RealmFollower>() : new ArrayList<>(followerList.subList(from, to));
    }

    /**
     * Uses the same paging as getFollowers, with the same rules for negative and past-the-end
     * pages, over the followings table sorted by id; the list named followerList holds followings.
     */
    public synchronized ArrayList<RealmFollowing> getFollowings(int page, int pageSize) {
        Realm query = Realm.getInstance(realm);
        ArrayList<RealmFollowing> followerList = new ArrayList<>();
        followerList.addAll(query.copyFromRealm(query.where(RealmFollowing.class).findAll().sort("id")));
        query.close();

        int from = page *pageSize;
        int to = from + pageSize >= followerList.size() ? followerList.size() : from + pageSize;
        return from > to ? new ArrayList<RealmFollowing>() : new ArrayList<>(followerList.subList(from, to));
    }

    /**
     * This inserts or updates by primary key, so saving the same rows twice does not duplicate
     * them. Failures are only logged and are not passed to the caller.
     */
    public synchronized void saveFollowings(final ArrayList<RealmFollowing> followerList) {
        Realm query = Realm.getInstance(realm);

        try {
            // Rows are written one per element in list order, so if two elements share a primary
            // key, the later one wins.
            query.executeTransaction(realmExc -> {
                for (RealmFollowing follower : followerList) {
                    query.copyToRealmOrUpdate(follower);
                }
            });
        } catch (Exception e) {
            // An exception inside the transaction makes Realm cancel it, so a failed save keeps
            // none of the list.
            AppLog.logError("FOLLOWINGS: " + e.getMessage());
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Same upsert and logging as saveFollowings, applied to the followers table.
     */
    public synchronized void saveFollowers(final ArrayList<RealmFollower> followerList) {
        Realm query = Realm.getInstance(realm);

        try {
            query.executeTransaction(realmExc -> {
                for (RealmFollower follower : followerList) {
                    query.copyToRealmOrUpdate(follower);
                }
            });
        } catch (Exception e) {
            AppLog.logError("FOLLOWERS: " + e.getMessage());
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * This method is not synchronized, unlike the save and read methods. An id that matches
     * nothing deletes nothing.
     */
    public void deleteFollowing(String followingId) {
        Realm query = Realm.getInstance(realm);
        try {
            // Every row with this id is removed, not just the first.
            query.executeTransaction(realmExc ->
                realmExc.where(RealmFollowing.class).equalTo("id", followingId).findAll().deleteAllFromRealm()
            );
        } catch (Exception e) {
            AppLog.logError("DELETE FOLLOWER ERROR: " + e.getMessage());
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Both tables are emptied in one transaction, so an error leaves both tables as they were.
     */
    public void clearTables() {
        Realm query = Realm.getInstance(realm);
        try {
            query.executeTransaction(realmExc -> {
                query.where(RealmFollower.class).findAll().deleteAllFromRealm();
                query.where(RealmFollowing.class).findAll().deleteAllFromRealm();
            });
        } catch (Exception e) {
            AppLog.logError("DELETE TABLE ERROR: " + e.getMessage());
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

}
