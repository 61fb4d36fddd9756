package com.evsavel.app.data.destination;

import android.content.Context;

import com.evsavel.app.model.DestinationPoiViewModel;
import com.evsavel.app.model.apiresults.GetDestinationsByInspiration;
import com.evsavel.app.model.apiresults.GetInspirationHome;
import com.evsavel.app.model.viewmodel.PlaceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.ImageUtils;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006H\u0002J\u0014\u0010\b\u001a\u00020\u00062\n\u0010\t\u001a\u00060\nR\u00020\u000bH\u0002J\u0014\u0010\f\u001a\u00020\r2\n\u0010\t\u001a\u00060\nR\u00020\u000bH\u0002J\u001e\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u000e2\u0010\u0010\t\u001a\f\u0012\b\u0012\u00060\nR\u00020\u000b0\u000eJ\u0012\u0010\u000f\u001a\u00020\r2\n\u0010\u0010\u001a\u00060\u0011R\u00020\u0012J\u001e\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\r0\u000e2\u0010\u0010\u0010\u001a\f\u0012\b\u0012\u00060\u0011R\u00020\u00120\u000eR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2={"Lcom/evsavel/app/data/destination/DestinationContentMapper;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getDestinationCodeByDestinationType", "", "destinationType", "getNameByDestinationType", "element", "Lcom/evsavel/app/model/apiresults/GetDestinationsByInspiration$Datum;", "Lcom/evsavel/app/model/apiresults/GetDestinationsByInspiration;", "mapToModel", "Lcom/evsavel/app/model/DestinationPoiViewModel;", "", "mapToViewModel", "input", "Lcom/evsavel/app/model/apiresults/GetInspirationHome$Element;", "Lcom/evsavel/app/model/apiresults/GetInspirationHome;", "EvsavelApp_santanderRelease"})
public final class DestinationContentMapper
{
    private final Context context;
    
    @Inject
    public DestinationContentMapper(final Context context) {
        this.context = context;
    }
    
    private final DestinationPoiViewModel mapToModel(final GetDestinationsByInspiration.Datum element) throws UnsupportedOperationException {
        final String id = element.Inspirator.locationId;
        final String nameByDestinationType = this.getNameByDestinationType(element);
        String zoneName = "";
        if (element.location.zone != null) {
            zoneName = element.location.zone.name;
        }
        final String v500x500 = element.thumbnail._500x500;
        final String latitude = element.location.geocode.latitude;
        final String longitude = element.location.geocode.longitude;
        final String level = element.location.level;
        return new DestinationPoiViewModel(id, nameByDestinationType, zoneName, v500x500, latitude, longitude, level, false, "", "", "");
    }
    
    public final List<DestinationPoiViewModel> mapToModel(final List<? extends GetDestinationsByInspiration.Datum> list) {
        final Iterable iterable = list;
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            destination.add(this.mapToModel((GetDestinationsByInspiration.Datum)iterator.next()));
        }
        return (List<DestinationPoiViewModel>)destination;
    }
    
    private final String getNameByDestinationType(final GetDestinationsByInspiration.Datum datum) throws UnsupportedOperationException {
        final String locationType = datum.Inspirator.locationType;
        if (Intrinsics.areEqual((Object)locationType, (Object)PlaceType.CITY_ABR.getStringValue())) {
            return datum.location.city.name;
        }
        if (Intrinsics.areEqual((Object)locationType, (Object)PlaceType.ZONE_ABR.getStringValue())) {
            return datum.location.zone.name;
        }
        if (Intrinsics.areEqual((Object)locationType, (Object)PlaceType.COUNTRY_ABR.getStringValue())) {
            return datum.location.country.name;
        }
        if (Intrinsics.areEqual((Object)locationType, (Object)PlaceType.SKYZONE_ABR.getStringValue())) {
            return datum.location.skyzone.name;
        }
        throw new UnsupportedOperationException("Destination type unknown: " + datum.Inspirator.locationType);
    }
    
    public final DestinationPoiViewModel mapToViewModel(final GetInspirationHome.Element element) {
        return new DestinationPoiViewModel(element.Element.id, element.Element.name, "", ImageUtils.buildCroppedUrlFromId(element.Element.pictureHashcode, 500, 500), "", "", this.getDestinationCodeByDestinationType(element.Element.type), false, "", "", "");
    }
    
    public final List<DestinationPoiViewModel> mapToViewModel(final List<? extends GetInspirationHome.Element> list) {
        final Collection destination = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            destination.add(this.mapToViewModel((GetInspirationHome.Element)iterator.next()));
        }
        return (List<DestinationPoiViewModel>)destination;
    }
    
    // Maps a full place type to its abbreviated code.
    private final String getDestinationCodeByDestinationType(final String placeType) throws UnsupportedOperationException {
        if (Intrinsics.areEqual((Object)placeType, (Object)PlaceType.CITY.getStringValue())) {
            return PlaceType.CITY_ABR.getStringValue();
        }
        if (Intrinsics.areEqual((Object)placeType, (Object)PlaceType.ZONE.getStringValue())) {
            return PlaceType.ZONE_ABR.getStringValue();
        }
        if (Intrinsics.areEqual((Object)placeType, (Object)PlaceType.COUNTRY.getStringValue())) {
            return PlaceType.COUNTRY_ABR.getStringValue();
        }
        if (Intrinsics.areEqual((Object)placeType, (Object)PlaceType.SKYZONE.getStringValue())) {
            return PlaceType.SKYZONE_ABR.getStringValue();
        }
        throw new UnsupportedOperationException("Destination type unknown: " + placeType);
    }
}
