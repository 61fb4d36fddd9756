/*
 * Turns API Tour entities into TourViewModel objects for the tours UI. The single-tour map copies
 * almost every field across unchanged and derives only a few values: the two availability flags,
 * an always-empty similar-tours list and a list of LocationViewModel built from the included
 * locations. The list overload calls the single-tour map on each element in order. The mapper
 * keeps no state, so one instance can be reused for any number of calls.
 */
package com.evsavel.app.ui.tours.model;

import com.evsavel.app.data.tours.model.api.AvailabilityDigest;
import com.evsavel.app.data.tours.model.api.Category;
import com.evsavel.app.data.tours.model.api.CoolFeature;
import com.evsavel.app.data.tours.model.api.Donicus;
import com.evsavel.app.data.tours.model.api.Geolocation;
import com.evsavel.app.data.tours.model.api.IconTag;
import com.evsavel.app.data.tours.model.api.LocationIncluded;
import com.evsavel.app.data.tours.model.api.Picture;
import com.evsavel.app.data.tours.model.api.Provider;
import com.evsavel.app.data.tours.model.api.Ranking;
import com.evsavel.app.data.tours.model.api.Section;
import com.evsavel.app.data.tours.model.api.TopFeature;
import com.evsavel.app.data.tours.model.api.Tour;
import com.evsavel.app.data.tours.model.api.TourMap;
import com.evsavel.app.data.tours.model.api.TourRating;
import com.evsavel.app.data.tours.model.api.Trip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TourMapper {

    @Inject public TourMapper() {}

    /**
     * Throws if the tour is null. The result's arguments follow the constructor order of
     * TourViewModel, so adding or reordering a field means updating both the local variables and
     * the call at the end.
     */
    public final TourViewModel map(Tour entryEntity) {
        Intrinsics.checkParameterIsNotNull(entryEntity, "entryEntity");
        String id = entryEntity.getId();
        String title = entryEntity.getTitle();
        List<Category> categories = entryEntity.getCategories();
        List<Picture> pictures = entryEntity.getPictures();
        Geolocation geolocation = entryEntity.getGeolocation();
        TourRating rating = entryEntity.getRating();
        Provider provider = entryEntity.getProvider();
        Donicus donicus = entryEntity.getDonicus();
        String duration = entryEntity.getDuration();
        String minDuration = entryEntity.getMinDuration();
        AvailabilityDigest availabilityDigest = entryEntity.getAvailabilityDigest();
        String famous = entryEntity.getFamous();
        String ideal = entryEntity.getIdeal();
        List<String> languages = entryEntity.getLanguages();
        TopFeature topFeature = entryEntity.getTopFeature();
        String shortDescription = entryEntity.getShortDescription();
        Ranking ranking = entryEntity.getRanking();
        CoolFeature coolFeatures = entryEntity.getCoolFeatures();
        List<Section> sections = entryEntity.getSections();
        List<Section> details = entryEntity.getDetails();
        String description = entryEntity.getDescription();
        TourMap map = entryEntity.getMap();
        // Similar tours are never taken from the entity; the view model always starts with an
        // empty list.
        List<TourMiniViewModel> similarTours = CollectionsKt.emptyList();
        List<Trip> relatedTrips = entryEntity.getRelatedTrips();
        String cityId = entryEntity.getCityId();
        String zoneId = entryEntity.getZoneId();
        String countryId = entryEntity.getCountryId();
        List<IconTag> iconTags = entryEntity.getIconTags();
        String poiId = entryEntity.getPoiId();
        String socialShareText = entryEntity.getSocialShareText();
        String url = entryEntity.getUrl();
        int hoursToCancel = entryEntity.getHoursToCancel();
        // A null availability digest counts as not available, so both flags fall back to false and
        // no null reaches the view model.
        boolean availableToday = entryEntity.getAvailabilityDigest() != null? entryEntity.getAvailabilityDigest().getAvailableToday() : false;
        boolean availableTomorrow = entryEntity.getAvailabilityDigest() != null? entryEntity.getAvailabilityDigest().getAvailableTomorrow() : false;
        boolean enabled = entryEntity.getEnabled();
        List<LocationIncluded> locationsIncluded = entryEntity.getLocationsIncluded();
        Iterable<LocationIncluded> locationIterable = (Iterable)locationsIncluded;
        // collectionSizeOrDefault gives the initial capacity: the list's size when it is a
        // Collection, otherwise 10.
        Collection locationModels = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(locationIterable, 10)));
        for (LocationIncluded it : locationIterable) {
            // Each included location keeps only its id and level; the order of the source list is
            // preserved.
            LocationViewModel locationViewModel = new LocationViewModel(it.getId(), it.getLevel());
            locationModels.add(locationViewModel);
        }

        List locations = (List)locationModels;
        return new TourViewModel(id, title, categories, pictures, geolocation, rating, provider,
                donicus, duration, minDuration, availabilityDigest, famous, ideal, languages,
                topFeature, shortDescription, ranking, coolFeatures, sections, details,
                description, map, similarTours, relatedTrips, cityId, zoneId, countryId, iconTags,
                poiId, socialShareText, url, hoursToCancel, availableToday, availableTomorrow,
                enabled, locations);
    }

    /**
     * Throws on a null list; an empty list gives an empty result. Element i of the result is
     * map(tour i), e.g. three tours give three view models in the same order.
     */
    public final List<TourViewModel> map(List<Tour> entryEntity) {
        Intrinsics.checkParameterIsNotNull(entryEntity, "entryEntity");
        Iterable tours = (Iterable)entryEntity;
        Collection viewModels = new ArrayList();

        for (Object element : tours) {
            Tour tour = (Tour)element;
            TourViewModel viewModel = this.map(tour);
            viewModels.add(viewModel);
        }

        return (List)viewModels;
    }

}
