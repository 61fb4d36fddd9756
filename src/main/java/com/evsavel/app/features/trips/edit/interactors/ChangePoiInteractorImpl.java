/*
 * Saves a changed point of interest for a trip off the main thread. loadPoiAlbums stores the trip
 * id, the chosen POI, its trip data, the note and the callback in fields, then hands this object
 * to the ThreadExecutor. run calls the base-class step, then EditTripRepository.setPoi, and posts
 * the outcome to the main thread. The overrides at the end give EditPoiBaseInteractor the trip id,
 * the single modified POI id and the data sources it reads.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import unnamed.PoiTripAlbumLoader;
import com.evsavel.app.base.executor.ThreadExecutor;

public class ChangePoiInteractorImpl extends EditPoiBaseInteractor implements PoiTripAlbumLoader {

    @Inject
    EditTripRepository repository;
    @Inject
    PreviewRepository previewRepository;
    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;

    private String poiNote;
    private PoiSelectorElement selectedPoi;
    private PoiTrip poiTrip;
    private String tripId;
    private InteractorCallback<AlbumTripItem> callback;

    public ChangePoiInteractorImpl() {
    }

    /**
     * The arguments live in instance fields until run reads them, so one instance serves one
     * request at a time; a second call before run ends replaces them.
     */
    @Override
    public void loadPoiAlbums(String tripId, PoiSelectorElement selectedPoi, PoiTrip poiTrip, String poiNote, InteractorCallback<AlbumTripItem> callback) {
        this.tripId = tripId;
        this.selectedPoi = selectedPoi;
        this.poiTrip = poiTrip;
        this.poiNote = poiNote;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        // The base step runs before the POI is saved and reads its inputs through the overrides
        // below, which is why the fields are set before executor.execute.
        super.run();
        final AlbumTripItem updatedTrip = this.repository.setPoi(tripId, selectedPoi, poiTrip, poiNote);
        // A null result from setPoi is the only failure case handled here, and it reaches the
        // callback as error code 9 on the main thread.
        if (updatedTrip != null) {
            mainThread.post(() -> callback.onSuccess(updatedTrip));
        } else {
            mainThread.post(() -> callback.onError(9));
        }
    }

    /**
     * Exactly one id is reported: that of the selected POI, so selectedPoi must be non-null when
     * the base class asks.
     */
    @Override
    protected Collection<String> getModifiedPoiIds() {
        return Collections.singletonList(selectedPoi.poiId);
    }

    @Override
    protected TripsDataSource getTripsDatasource() {
        return tripsDataSource;
    }

    @Override
    public PreviewRepository getPreviewRepository() {
        return previewRepository;
    }

    @Override
    public String getTripId() {
        return this.tripId;
    }

}
