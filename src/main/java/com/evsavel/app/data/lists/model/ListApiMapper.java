package com.evsavel.app.data.lists.model;

import android.content.Context;
import android.text.Html;
import android.util.Log;

import com.evsavel.app.data.lists.model.Content;
import com.evsavel.app.data.lists.model.HeaderThumbnail;
import com.evsavel.app.data.lists.model.ListApiModel;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.model.viewmodel.SponsorConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DistanceFormatter;
import unnamed.ImageUtils;
import unnamed.RatingParser;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\t\u001a\u0004\u0018\u00010\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u000e\u0010\f\u001a\u00020\r2\u0006\u0010\n\u001a\u00020\u000bJ\u001a\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000b0\u000eJ\u0018\u0010\u0010\u001a\u00020\u00112\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u0012\u001a\u00020\rH\u0002R\u0014\u0010\u0005\u001a\u00020\u0006X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/evsavel/app/data/lists/model/ListApiMapper;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "SPONSORED_LIST_TYPE", "", "getSPONSORED_LIST_TYPE", "()Ljava/lang/String;", "extractSponsorUrl", "item", "Lcom/evsavel/app/data/lists/model/ListApiModel;", "map", "Lcom/evsavel/app/model/viewmodel/ListTripItem;", "", "entryEntity", "mapContentItems", "", "listTripItem", "app_redRelease"})
public final class ListApiMapper {
    private final Context context;
    private final String sponsoredListType;

    @Inject
    public ListApiMapper(@Named("ApplicationContext") Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.sponsoredListType = "1";
    }

    public final ListTripItem map(ListApiModel item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        HeaderThumbnail headerThumbnail = item.getHeaderThumbnail();
        String hashcode = headerThumbnail != null ? headerThumbnail.getHashcode() : null;
        if (hashcode == null) {
            hashcode = "";
        }
        ListTripItem listTripItem = new ListTripItem(item.getTrip().getName(), hashcode, ImageUtils.buildCroppedUrlFromId(hashcode, 500, 500), item.getTrip().getId(), item.getTrip().getUrl(), Integer.parseInt(item.getTrip().getPoiCount()), item.getTrip().getFeaturedColor());
        String level = "";
        String locationId = "";
        if (item.getLocation() != null) {
            level = item.getLocation().getLevel();
            switch (level.hashCode()) {
                case 99:
                    if (level.equals("c")) {
                        locationId = item.getLocation().getCity().getId();
                    }
                    break;
                case 112:
                    if (level.equals("p")) {
                        locationId = item.getLocation().getCountry().getId();
                    }
                    break;
                case 122:
                    if (level.equals("z")) {
                        locationId = item.getLocation().getZone().getId();
                    }
                    break;
            }
        }
        listTripItem.locationId = locationId;
        listTripItem.locationLevel = level;
        if (item.getLocation() != null && !Intrinsics.areEqual((Object) "0", (Object) item.getLocation().getCityId())) {
            listTripItem.listStatus.isListFromDestination = true;
        }
        if (item.getPrivileges().getFollower() > 0) {
            listTripItem.listStatus.isSaved = true;
        }
        listTripItem.listStatus.isSponsored = Intrinsics.areEqual((Object) this.sponsoredListType, (Object) item.getPatro().getProdFlag());
        if (item.getPrivileges().isAdmin() > 0 || listTripItem.listStatus.isSponsored) {
            listTripItem.admins.add(item.getUser());
        }
        if (listTripItem.listStatus.isSponsored) {
            SponsorConfig sponsorConfig = listTripItem.sponsorConfig;
            sponsorConfig.claim = Html.fromHtml(item.getPatro().getClaim()).toString();
            sponsorConfig.claimBackgroundColor = item.getPatro().getClaimBackgroundColor();
            sponsorConfig.id = item.getPatro().getId();
            sponsorConfig.tripId = item.getTrip().getId();
            sponsorConfig.claimTextColor = item.getPatro().getClaimTextColor();
            sponsorConfig.link = extractSponsorUrl(item);
        }
        mapContentItems(item, listTripItem);
        return listTripItem;
    }

    // Returns the first href target found in the sponsor claim, or null if there is none.
    private final String extractSponsorUrl(ListApiModel model) {
        Pattern pattern = Pattern.compile("href=\"(.*?)\"");
        Matcher matcher = pattern.matcher(model.getPatro().getClaim());
        return matcher.find() ? matcher.group(1) : null;
    }

    // Destination entries become items of type 9, everything else is mapped as a POI of type 8.
    private final void mapContentItems(ListApiModel entryEntity, ListTripItem listTripItem) {
        for (Content content : entryEntity.getContent()) {
            try {
                String type = content.getType();
                if (!type.equals("destination")) {
                    ListGenericItem listGenericItem = new ListGenericItem(content.getData().getPicture().getHashcode(), ImageUtils.buildCroppedUrlFromId(content.getData().getPicture().getHashcode(), 500, 500), content.getData().getGeocode().getLatitude(), content.getData().getGeocode().getLongitude(), listTripItem.id, "poi");
                    listGenericItem.title = content.getData().getPoi().getName();
                    listGenericItem.id = content.getData().getPoi().getId();
                    listGenericItem.destination = content.getData().getCity().getName();
                    String rating = content.getData().getRating().getRating();
                    listGenericItem.rating = rating != null ? RatingParser.parse(rating) : 0.0F;
                    listGenericItem.distance = DistanceFormatter.format(content.getData().getGeocode().getDistance());
                    listGenericItem.itemType = 8;
                    listGenericItem.category = content.getData().getPoi().getCategoryGroup();
                    listGenericItem.subcategory = content.getData().getPoi().getSubcategoryName();
                    listTripItem.pois.add(listGenericItem);
                } else {
                    String destinationName = "";
                    String destinationId = "";
                    if (Intrinsics.areEqual((Object) content.getData().getLevel(), (Object) "c")) {
                        destinationName = content.getData().getCity().getName();
                        destinationId = content.getData().getCity().getId();
                    } else if (Intrinsics.areEqual((Object) content.getData().getLevel(), (Object) "z")) {
                        destinationName = content.getData().getZone().getName();
                        destinationId = content.getData().getZone().getId();
                    } else if (Intrinsics.areEqual((Object) content.getData().getLevel(), (Object) "p")) {
                        destinationName = content.getData().getCountry().getName();
                        destinationId = content.getData().getCountry().getId();
                    }
                    ListGenericItem destinationItem = new ListGenericItem(content.getData().getPicture().getHashcode(), ImageUtils.buildCroppedUrlFromId(content.getData().getPicture().getHashcode(), 500, 500), content.getData().getGeocode().getLatitude(), content.getData().getGeocode().getLongitude(), listTripItem.id, content.getData().getLevel());
                    destinationItem.title = destinationName;
                    destinationItem.id = destinationId;
                    destinationItem.destination = null;
                    destinationItem.itemType = 9;
                    listTripItem.pois.add(destinationItem);
                }
            } catch (Exception e) {
                Log.e("LISTMAPPER", e.toString());
            }
        }
    }
}
