package com.evsavel.app.data.hotels_search.model;

import com.evsavel.app.ui.hotels_search.detail.DetailProviderViewModel;
import com.evsavel.app.ui.hotels_search.detail.HotelDetailViewModel;
import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsType;
import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006J*\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\bH\u0002J\u001c\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\b2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\bH\u0002\u00a8\u0006\u0012", d2={"Lcom/evsavel/app/data/hotels_search/model/HotelDetailMapper;", "", "()V", "mapHotelDetail", "Lcom/evsavel/app/ui/hotels_search/detail/HotelDetailViewModel;", "hotelSearch", "Lcom/evsavel/app/data/hotels_search/model/HotelDetailApiModel;", "mapProviders", "", "Lcom/evsavel/app/ui/hotels_search/detail/DetailProviderViewModel;", "providers", "Lcom/evsavel/app/data/hotels_search/model/DetailProvider;", "providersInfo", "Lcom/evsavel/app/data/hotels_search/model/Provider;", "mapRatings", "Lcom/evsavel/app/ui/hotels_search/detail/sections/ratings/RatingsViewModel;", "reviewerTypes", "Lcom/evsavel/app/data/hotels_search/model/ReviewerType;", "EvsavelApp_santanderRelease"})
public final class HotelDetailMapper
{
    @Inject
    public HotelDetailMapper() {
    }

    public final HotelDetailViewModel mapHotelDetail(final HotelDetailApiModel hotelDetailApiModel) {
        final String text = hotelDetailApiModel.getDescription();
        final Iterable iterable = hotelDetailApiModel.getAmenities();
        final int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        final Collection destination = new ArrayList(collectionSizeOrDefault);
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            destination.add(((HotelAmenity)iterator.next()).getName());
        }
        return new HotelDetailViewModel(text, (List)destination, this.mapProviders(hotelDetailApiModel.getProviders(), hotelDetailApiModel.getProvidersInfo()), this.mapRatings(hotelDetailApiModel.getReviews().getReviewerTypes()));
    }
    
    // Only reviewer types that have scores are mapped
    private final List<RatingsViewModel> mapRatings(final List<ReviewerType> reviewerTypes) {
        final Iterable<ReviewerType> iterable = reviewerTypes;
        final Collection<ReviewerType> nonEmptyTypes = new ArrayList<>();
        final Iterator<ReviewerType> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final ReviewerType reviewerType = iterator.next();
            if (!((Collection)reviewerType.getScores()).isEmpty()) {
                nonEmptyTypes.add(reviewerType);
            }
        }
        final Iterable<ReviewerType> filteredTypes = nonEmptyTypes;
        final int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(filteredTypes, 10);
        final Collection<RatingsViewModel> ratings = new ArrayList<>(collectionSizeOrDefault);
        for (final ReviewerType reviewerType : filteredTypes) {
            final Iterable<ReviewerScore> reviewerScores = (Iterable)reviewerType.getScores();
            final Collection scoreValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(reviewerScores, 10));
            for (final ReviewerScore reviewerScore : reviewerScores) {
                scoreValues.add(reviewerScore.getText());
            }
            final List scores = (List)scoreValues;
            final RatingsType fromInt = RatingsType.Companion.fromInt(reviewerType.getId());
            if (fromInt == null) {
                Intrinsics.throwNpe();
            }
            final String label = reviewerType.getLabel();
            ratings.add(new RatingsViewModel(fromInt, label, new ArrayList(scores)));
        }
        return (List<RatingsViewModel>)ratings;
    }
    
    private final List<DetailProviderViewModel> mapProviders(final List<DetailProvider> providers, final List<Provider> providersInfo) {
        final Iterable<DetailProvider> iterable = providers;
        final int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        final Collection<DetailProviderViewModel> destination = new ArrayList<>(collectionSizeOrDefault);
        for (final DetailProvider item : iterable) {
            // Index of the matching entry in the provider info list
            final Integer providerIndex = item.getProviderIndex();
            if (providerIndex == null) {
                Intrinsics.throwNpe();
            }
            final String providerId = providersInfo.get(providerIndex).getId();
            final String providerName = providersInfo.get(item.getProviderIndex()).getName();
            final String providerLogo = providersInfo.get(item.getProviderIndex()).getLogo();
            final Integer number = item.getPrice();
            if (number == null) {
                Intrinsics.throwNpe();
            }
            final int price = number;
            String text;
            if ((text = item.getRoomName()) == null) {
                text = "";
            }
            final String value = text;
            final Boolean flagValue = item.getFreeCancellation();
            final boolean flag = (flagValue != null) ? flagValue : false;
            String extra;
            if ((extra = item.getUrl()) == null) {
                extra = "";
            }
            destination.add(new DetailProviderViewModel(providerId, providerName, providerLogo, price, value, flag, extra, providersInfo.get(item.getProviderIndex()).getCurrency()));
        }
        return (List<DetailProviderViewModel>)destination;
    }
}
