/*
 * loadDetail queues a task on taskRunner. Under the instance lock, that task writes the callback
 * and the id into shared fields and then calls run. run queries the repository with detailQuery,
 * turns the first match into a PlaceDetail through buildDetail, and posts the outcome to
 * uiExecutor. Because callback and detailQuery hold per-request state, calling run directly uses
 * whatever values the last loadDetail left behind.
 */
package com.evsavel.app.features.discover.interactors;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.features.discover.datasource.criteria.GetRiverCriteria;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.evsavel.app.model.viewmodel.PlaceType;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import unnamed.DiscoverContent;
import unnamed.PlaceDetail;
import unnamed.ClickableArea;
import unnamed.DiscoverItem;
import unnamed.EntryGroup;
import unnamed.GroupEntry;
import unnamed.PlaceItem;
import unnamed.PlaceSection;

/**
 * Loads one content by id and converts it into a PlaceDetail for the callback.
 */
public class GetRiverData implements Interactor {

    private DiscoverDatasource repository;
    private ThreadExecutor taskRunner;
    private MainThread uiExecutor;

    /**
     * Shared criteria that loadDetail changes through setId; the id set there decides what run
     * finds.
     */
    private GetRiverCriteria detailQuery;

    /**
     * Only its isUserLogged result is read, and that value is set on every built item.
     */
    private UserAccountsRepository networkChecker;

    /**
     * Written under the lock in loadDetail and read at the start of run.
     */
    private DetailCallback callback;

    /**
     * Both methods are called through uiExecutor.post, never directly from the worker thread.
     */
    public interface DetailCallback {
        void onSuccess(PlaceDetail placeDetail);
        void onError();
    }

    @Inject
    public GetRiverData(DiscoverDatasource repository, ThreadExecutor taskRunner,
                        MainThread uiExecutor, GetRiverCriteria detailQuery, UserAccountsRepository networkChecker) {
        this.repository = repository;
        this.taskRunner = taskRunner;
        this.uiExecutor = uiExecutor;
        this.detailQuery = detailQuery;
        this.networkChecker = networkChecker;

    }

    /**
     * Results are always posted through uiExecutor, and an empty result is reported as onError.
     */
    @Override public void run() {
        // Copied into a local because the posted lambdas run later: by then a queued loadDetail
        // may already have replaced the field, and the local keeps this request's callback.
        DetailCallback callback = this.callback;
        RealmResults<DiscoverContent> river = repository.find(detailQuery);
        if (!river.isEmpty()) {
            // Only the element returned by first() is used.
            DiscoverContent content = river.first();
            PlaceDetail placeDetail = buildDetail(content);

            if (placeDetail == null) {
                uiExecutor.post(() -> callback.onError());
            } else {
                uiExecutor.post(() -> callback.onSuccess(placeDetail));
            }
        } else {
            uiExecutor.post(() -> callback.onError());
        }
    }

    /**
     * Returns null if any step throws, for example when a group is null; run() reports that as
     * onError.
     */
    private PlaceDetail buildDetail(DiscoverContent content) {
        List<PlaceDetail> placeDetails = new ArrayList<>();
        // Called outside the try, so anything it throws leaves run and no callback is posted.
        boolean noNetwork = networkChecker.isUserLogged();

        PlaceDetail placeDetail = null;
        try {
            EntryGroup entryGroup = content.getPrimaryGroupModel();
            List<ClickableArea> clickableAreas = new ArrayList<>();
            // Entries map one to one, in list order, onto ClickableAreas.
            // PlaceType.fromStringValue converts the entry's type string.
            for (GroupEntry entry : entryGroup.getEntryList()) {
                clickableAreas.add(new ClickableArea(
                        entry.getId(),
                        entry.getName(),
                        entry.getImageUrl(),
                        PlaceType.fromStringValue(entry.getPlaceType()),
                        entry.getDescription(),
                        entry.getUrl(),
                        content.getSubtitleText()));
            }
            // Each ClickableArea gets the content's subtitle, not a value from the entry.
            PlaceSection primarySection = new PlaceSection(entryGroup.getNameText(), clickableAreas);

            entryGroup = content.getSecondaryGroupModel();
            // A new list instead of clearing the old one, so whatever primarySection holds is left
            // unchanged.
            clickableAreas = new ArrayList<>();
            for (GroupEntry entry : entryGroup.getEntryList()) {
                clickableAreas.add(new ClickableArea(
                        entry.getId(),
                        entry.getName(),
                        entry.getImageUrl(),
                        PlaceType.fromStringValue(entry.getPlaceType()),
                        entry.getDescription(),
                        entry.getUrl(),
                        content.getSubtitleText()));
            }
            PlaceSection secondarySection = new PlaceSection(entryGroup.getNameText(), clickableAreas);

            // Items keep the order of content.getItemList.
            List<PlaceItem> placeItems = new ArrayList<>();
            // getItemList is null for sponsored content, so the loop throws and the method returns
            // null.
            for(DiscoverItem discoverItem : content.getItemList()) {
                // Arguments go in by position. The item name lands in placeId and the place type
                // in name; the country name fills regionName and the link countryName, which a
                // CUSTOM item opens.
                PlaceItem placeItem = new PlaceItem(
                        discoverItem.getNameText(),
                        discoverItem.getPlaceType(),
                        discoverItem.getDescriptionText(),
                        discoverItem.getCityNameText(),
                        discoverItem.getCountryNameText(),
                        discoverItem.getLinkText(),
                        discoverItem.getZoneNameText(),
                        discoverItem.getFeaturedText(),
                        discoverItem.getReviewCountText(),
                        content.getSubtitleText(),
                        content.getContentTypeText(),
                        discoverItem.getPositionText(),
                        discoverItem.getRatingText(),
                        discoverItem.getPriceLevelText(),
                        discoverItem.getCaptionText(),
                        discoverItem.getPhotoUrl(),
                        discoverItem.getNoteText(),
                        discoverItem.getLinkText(),
                        discoverItem.getExtraLinkText(),
                        discoverItem.getExtraTextText());
                // Every item gets the same flag taken from isUserLogged.
                placeItem.setSelected(noNetwork);
                placeItems.add(placeItem);
            }

            // Built only once both sections and every item have been made without throwing.
            placeDetail =
                    new PlaceDetail(content.getTitleText(), primarySection, secondarySection,
                            content.getPlaceType(), content.getSubtitleText());
            placeDetail.addItems(placeItems);

            // The list is filled but never read; only placeDetail is returned.
            placeDetails.add(placeDetail);
        } catch (Throwable e) {

        }
        return placeDetail;
    }

    /**
     * Queues a task on taskRunner that sets the callback and query id on this shared instance
     * and runs it while holding the instance lock.
     */
    public void loadDetail(String id, DetailCallback callback) {
        // An anonymous Interactor is queued, not this instance, so the lock and the field writes
        // happen on the taskRunner thread.
        taskRunner.execute(new Interactor() {
            @Override public void run() {
                // The lock covers setting the fields and running, so two queued requests cannot
                // mix one request's id with another's callback.
                synchronized (GetRiverData.this) {
                    GetRiverData.this.callback = callback;
                    // setId changes the same criteria object that run passes to repository.find.
                    detailQuery.setId(id);
                    GetRiverData.this.run();
                }
            }
        });
    }
}
