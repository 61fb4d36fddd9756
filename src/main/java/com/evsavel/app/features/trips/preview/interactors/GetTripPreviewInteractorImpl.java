/*
 * Loads a trip preview off the calling thread and streams it to a callback as view data posted on
 * the main thread. loadPreview stores the trip id and callback and queues this object. run fetches
 * a PreviewResult from the repository and turns the trip header, each card's map and each POI's
 * item blocks into callback calls, ending with onLoadStarted. Failures become numeric error codes
 * through notifyError. Each part is posted separately, so the callback receives them in the order
 * run produces them.
 */
package com.evsavel.app.features.trips.preview.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.apiresults.PreviewResult;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlockItem;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;

import java.io.File;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.Converter;
import unnamed.DistanceFormatter;
import unnamed.CollectionUtils;
import unnamed.ErrorLogger;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.TripPermissionException;
import unnamed.NotCameraProcessDataException;
import unnamed.RequestException;
import unnamed.DateFormatUtils;
import com.evsavel.app.utils.NetworkUtils;

public class GetTripPreviewInteractorImpl implements Interactor, GetTripPreviewInteractor {

    private String tripId;
    private PoiPreviewCallback listener;

    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    @Inject
    PreviewRepository repository;
    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    @Named("ApplicationContext")
    Context context;

    @Inject
    public GetTripPreviewInteractorImpl() {
    }

    @Override
    public void loadPreview(String id, PoiPreviewCallback callback) {
        this.tripId = id;
        this.listener = callback;
        this.executor.execute(this);
    }

    @Override
    public void run() {
        // userId stays null if the camera process data is missing; that failure is only logged and
        // the fetch still runs.
        PreviewResult result = null;
        String userId = null;
        try{
            userId = String.valueOf(tripsDataSource.getCameraProcessData().userId);
        } catch (NotCameraProcessDataException e){
            ErrorLogger.log(e);
        }
        try{
            // A RequestException maps to code 5 when the device is offline and code 1 when online,
            // and a TripPermissionException maps to code 18. Each case returns at once, so no part
            // of the preview is posted.
            result = repository.getPreview(tripId,DistanceFormatter.of(userId),DistanceFormatter.absent());
        }catch (RequestException e){
            if(!NetworkUtils.isOnline(context)) {
                notifyError(5);
            } else {
                notifyError(1);
            }
            return;
        }catch (TripPermissionException e){
            notifyError(18);
            return;
        }
        // A null result with no exception gets the same choice as a request failure: code 5 when
        // offline, code 1 otherwise.
        if (result != null) {
            addTrip(result.trip);
            for (PreviewResult.PreviewCard card : result.cards) {
                addCard(card);
            }
            notifyFinished();
        } else {
            if(!NetworkUtils.isOnline(context)) {
                notifyError(5);
            } else {
                notifyError(1);
            }
        }
    }

    /**
     * Picks the header image in this order. An uploaded picture with a non-empty URL uses that URL
     * with content type 103. Otherwise, a non-empty local reference uses the gallery file, falling
     * back to the thumbnail URL with type 103 if the file is not on disk. Otherwise the URL is
     * used with type 103, even if it is null or empty. Only the case where the local file exists
     * keeps CONTENT_TYPE_IMAGE.
     */
    private void addTrip(PreviewResult.PreviewTrip trip) {
        String arrivalDate = DateFormatUtils.formatShortDate(trip.arrivalTime);
        String departureDate = DateFormatUtils.formatShortDate(trip.departureTime);
        String pic = null;
        int contentType = PreviewPoiBlock.CONTENT_TYPE_IMAGE;
        if (trip.backgroundPicture.uploaded && trip.backgroundPicture.url != null && !trip.backgroundPicture.url.isEmpty()){
            contentType = 103;
            pic = trip.backgroundPicture.url;
        } else if (trip.backgroundPicture.localReference != null && !trip.backgroundPicture.localReference.isEmpty()) { // Not uploaded yet: use the local copy
            pic = tripsDataSource.getGalleryPath(trip.backgroundPicture.localReference);
            if (!new File(pic).exists()) {
                contentType = 103;
                pic = trip.backgroundPicture.urlThumbnail;
            }
        }else {
            contentType = 103;
            pic = trip.backgroundPicture.url;
        }
        notifyTrip(pic, trip.name, arrivalDate, departureDate,contentType);
    }

    /**
     * Each card posts its map first and then the blocks for each of its POIs, keeping that order
     * for the callback.
     */
    private void addCard(PreviewResult.PreviewCard card) {
        addMap(card.map, card.info, card.pois);
        for (PreviewResult.PreviewPoi poi : card.pois) {
            addPoi(poi);
        }
    }

    /**
     * Converts each POI into a map marker of type "poi". Coordinates arrive as strings and go
     * through Float.parseFloat, which throws NumberFormatException for a malformed value; run does
     * not catch it.
     */
    private void addMap(String id, PreviewResult.PreviewInfo info, List<PreviewResult.PreviewPoi> pois) {
        Collection<PoiMapViewModel> poisList = CollectionUtils.map(pois, new Converter<PreviewResult.PreviewPoi, PoiMapViewModel>() {
            @Override
            public PoiMapViewModel convert(PreviewResult.PreviewPoi preview) {
                PoiMapViewModel poi = new PoiMapViewModel();
                poi.id = preview.poiId;
                poi.name = preview.name;
                poi.type = "poi";
                poi.latitude = Float.parseFloat(preview.coordinate.latitude);
                poi.longitude = Float.parseFloat(preview.coordinate.longitude);
                poi.city = preview.city;
                return poi;
            }
        });
        notifyMap(id, info.name, info.numItems, poisList);
    }

    private void addPoi(PreviewResult.PreviewPoi poi) {
        // k is kept so that only the POI card at index 0 carries a cover with the POI name and
        // total picture count. Cards with no items are skipped, so if card 0 is empty, no block of
        // that POI gets a cover. For example, cards with 3, 0 and 2 items post two blocks, and
        // only the first has a cover.
        for (int k = 0; k < poi.cards.size(); ++k) {
            PreviewResult.PreviewPoiCard poiCard = poi.cards.get(k);
            if (poiCard.items.size() > 0) {
                PreviewPoiBlock block = new PreviewPoiBlock();
                block.setItemsCount(poiCard.type);
                block.setCategory(poi.subcategory);
                block.setCity(poi.city);
                block.setPoiId(poi.poiId);
                block.setStarredPictureId(poi.starredPictureId);
                for (PreviewResult.PreviewItem item : poiCard.items) {
                    PreviewPoiBlockItem blockItem = toBlockItem(item);
                    block.addItem(blockItem);
                }
                if (k == 0) {
                    notifyBlock(block, new PreviewPoiCover(poi.name,String.valueOf(poi.totalPictures)));
                } else {
                    notifyBlock(block, null);
                }
            }
        }
    }

    /**
     * Only the contentType values "image" and "experience" set a type; any other value returns the
     * item without setting its type or content. For an image, a gallery file present on disk gives
     * CONTENT_TYPE_IMAGE with the local path; otherwise it gives content type 103 with the remote
     * URL. In both image cases the group and picture ids are looked up by the local reference.
     */
    private PreviewPoiBlockItem toBlockItem(PreviewResult.PreviewItem item) {
        PreviewPoiBlockItem blockItem = new PreviewPoiBlockItem();
        if (item.contentType.equals("image")) {
            if (!new File(tripsDataSource.getGalleryPath(item.localReference)).exists()) {
                blockItem.setContentType(103);
                blockItem.setContent(item.url);
            } else {
                blockItem.setContentType(PreviewPoiBlock.CONTENT_TYPE_IMAGE);
                blockItem.setContent(tripsDataSource.getGalleryPath(item.localReference));
            }
            blockItem.setUploaded(item.uploaded);
            blockItem.setGroupId(tripsDataSource.getPoiIdByLocalReference(item.localReference));
            blockItem.setPictureId(tripsDataSource.getPictureIdByLocalReference(item.localReference));
        } else if (item.contentType.equals("experience")) {
            blockItem.setContentType(PreviewPoiBlock.CONTENT_TYPE_EXPERIENCE);
            blockItem.setContent(item.content);
        }
        return blockItem;
    }

    /**
     * Each notify method posts a lambda, so the callback runs on the main thread. The lambda reads
     * the listener field when it runs, not when it is posted.
     */
    private void notifyBlock(final PreviewPoiBlock block,final PreviewPoiCover cover) {
        mainThread.post(() -> listener.onPreviewLoaded(block,cover));
    }

    private void notifyTrip(final String pic, final String name,
                            final String arrivalDate,final String departureDate,
                            final int contentType) {
        mainThread.post(() -> listener.onPoiSelected(pic, name, arrivalDate, departureDate,contentType));
    }

    private void notifyMap(final String id, final List<String> name, final Integer numItems,
            final Collection<PoiMapViewModel> poisList) {
        mainThread.post(() -> listener.onMapDataLoaded(id, name, numItems, poisList));
    }

    private void notifyFinished() {
        mainThread.post(() -> listener.onLoadStarted());
    }

    private void notifyError(final int errorType) {
        mainThread.post(() -> listener.onError(errorType));
    }

}
