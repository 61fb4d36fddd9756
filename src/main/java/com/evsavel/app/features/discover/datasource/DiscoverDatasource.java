/*
 * Wraps one Realm file, which is opened anew for each read or write and closed at once. find runs
 * a query, copies its result out of the Realm, and wraps the copy in a RealmResults. It also
 * records the query, beside a weak reference to that result, in a static list. replace deletes and
 * stores in one transaction, then reruns each recorded query for the same file path and hands
 * every result still reachable its fresh list. removeByCriteria deletes without that refresh.
 */
package com.evsavel.app.features.discover.datasource;

import android.content.Context;

import com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria;
import com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria;
import com.evsavel.app.features.discover.datasource.criteria.GetRiverCriteria;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import unnamed.DiscoverContent;

/**
 * Realm store of the discover blocks the recommendations gave, in the order they came. Reads give
 * live results: each time a new feed is stored, the results read before are given the new contents
 * and their change listeners are told.
 */
public class DiscoverDatasource {

    /**
     * DiscoverRiverDatasource gets its configuration through configuration(), so both classes open
     * this same file.
     */
    static final String REALM_NAME = "discover.realm";

    /**
     * The list is static so that a replace through one instance refreshes results read through any
     * other instance on the same file. It is guarded by synchronizing on the list itself.
     */
    private static final List<LiveResults> LIVE = new ArrayList<>();

    private final RealmConfiguration realmConfiguration;

    public DiscoverDatasource(Context context) {
        realmConfiguration = configuration(context);
    }

    static RealmConfiguration configuration(Context context) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(context);
        builder.name(REALM_NAME);
        // A schema change deletes the file's content instead of migrating it.
        builder.deleteRealmIfMigrationNeeded();
        return builder.build();
    }

    public RealmResults<DiscoverContent> find(final GetAllCriteria criteria) {
        return live(new Query() {
            @Override
            public List<DiscoverContent> run(Realm realm) {
                return criteria.apply(realm);
            }
        });
    }

    public RealmResults<DiscoverContent> find(final GetRiverCriteria criteria) {
        // The id is read once, here, so a later setId on the same criteria does not change what
        // this result is refreshed with.
        final String id = criteria.getId();
        return live(new Query() {
            @Override
            public List<DiscoverContent> run(Realm realm) {
                return criteria.apply(realm, id);
            }
        });
    }

    /**
     * Removes what the criteria select and stores the new blocks in one transaction, then hands
     * the live results their new contents.
     */
    public synchronized void replace(final DeleteAllOnCascadeCriteria deleteCriteria, final List<DiscoverContent> contents) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The delete and the copy share one transaction, so they are committed
                    // together.
                    deleteCriteria.delete(realm);
                    realm.copyToRealm(contents);
                }
            });
        } finally {
            realm.close();
        }
        // The refresh runs after the Realm is closed but still inside this method's lock. read
        // takes the same monitor again, which Java's reentrant locks allow.
        notifyLiveResults();
    }

    public synchronized void removeByCriteria(final DeleteAllOnCascadeCriteria criteria) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    criteria.delete(realm);
                }
            });
        } finally {
            realm.close();
        }
    }

    private interface Query {
        List<DiscoverContent> run(Realm realm);
    }

    private static final class LiveResults {
        /**
         * The reference is weak so that a result the caller dropped can be collected. Its entry is
         * then removed on the next refresh.
         */
        final WeakReference<RealmResults<DiscoverContent>> results;
        final Query query;
        final RealmConfiguration configuration;

        LiveResults(RealmResults<DiscoverContent> results, Query query, RealmConfiguration configuration) {
            this.results = new WeakReference<>(results);
            this.query = query;
            this.configuration = configuration;
        }
    }

    private synchronized List<DiscoverContent> read(Query query) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            // copyFromRealm detaches the objects, so the list stays usable after the Realm closes
            // in the finally block.
            return realm.copyFromRealm(query.run(realm));
        } finally {
            realm.close();
        }
    }

    private RealmResults<DiscoverContent> live(Query query) {
        RealmResults<DiscoverContent> results = new RealmResults<>(read(query));
        synchronized (LIVE) {
            LIVE.add(new LiveResults(results, query, realmConfiguration));
        }
        return results;
    }

    private void notifyLiveResults() {
        List<LiveResults> current = new ArrayList<>();
        synchronized (LIVE) {
            for (Iterator<LiveResults> it = LIVE.iterator(); it.hasNext(); ) {
                LiveResults live = it.next();
                // Entries whose result was collected are pruned here, and only here.
                if (live.results.get() == null) {
                    it.remove();
                } else if (live.configuration.getPath().equals(realmConfiguration.getPath())) {
                    current.add(live);
                }
            }
        }
        // The queries run on a snapshot, outside the LIVE lock, so new results can register while
        // the reads are in progress.
        for (LiveResults live : current) {
            RealmResults<DiscoverContent> results = live.results.get();
            if (results != null) {
                results.update(read(live.query));
            }
        }
    }
}
