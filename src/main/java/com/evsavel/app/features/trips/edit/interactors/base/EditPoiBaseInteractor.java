/*
 * Extends the trip edit step by marking each point of interest that the subclass reports as
 * modified in the trips data source. This happens in run, after the parent's preview-cache check
 * and invalidation. Subclasses supply both the ids and the data source.
 */
package com.evsavel.app.features.trips.edit.interactors.base;

import android.util.Log;

import com.evsavel.app.base.repository.datasource.TripsDataSource;

import java.util.Collection;
import java.util.Iterator;

import unnamed.CollectionStream;

public abstract class EditPoiBaseInteractor extends EditTripBaseInteractor {
    @Override
    public void run() {
        super.run();
        setPoisAsModified();
    }

    private void setPoisAsModified() {
        // Each id gets setPoiModified(id, true). A false result is only logged, and the loop goes
        // on to the next id. An empty collection makes no data-source calls.
        Iterator iterator = CollectionStream.of(getModifiedPoiIds())
                .build()
                .iterator();
        while (iterator.hasNext()) {
            String modifiedPoi = (String) iterator.next();
            boolean success = getTripsDatasource().setPoiModified(modifiedPoi, true);
            if (success) {
                Log.e("MODIFIED", "poi " + modifiedPoi + " modified SUCCESS");
            } else {
                Log.e("MODIFIED", "poi " + modifiedPoi + " modified ERROR");
            }
        }
    }

    protected abstract Collection<String> getModifiedPoiIds();

    protected abstract TripsDataSource getTripsDatasource();
}
