/*
 * Builds the screen models from two sources. mapPoi and the comment mapper turn an API NewPoi plus
 * its likes into a Poi whose experiences carry their likers. mapListItem and the list mapper turn
 * offline list items into a Poi or into map markers. Missing parts of the API answer become null,
 * an empty list or an empty string. Numbers sent as text are parsed, with 0 as the fallback. The
 * current user comes from UserAccountsRepository, for the share link and for marking experiences
 * the user has liked.
 */
package com.evsavel.app.domain.poi;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.LatLng;
import com.evsavel.app.model.Like;
import com.evsavel.app.model.NewPoi;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.PoiItemContent;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.RelatedTrip;
import com.evsavel.app.model.User;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.apiresults.PoisGetLikes;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListPoiExperienceItem;
import com.evsavel.app.ui.tours.model.TourMiniMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns the poi page's data into the screen's Poi: from the API (poi, comments and their likes)
 * or from a list saved offline; and the saved list's pois into map markers.
 */
public class PoiMapper {

    private final Context context;
    private final UserAccountsRepository userAccountsRepository;
    /**
     * Maps the poi's activities and related tours into their mini form.
     */
    private final TourMiniMapper tourMiniMapper = new TourMiniMapper();

    public PoiMapper(Context context, UserAccountsRepository userAccountsRepository) {
        this.context = context;
        this.userAccountsRepository = userAccountsRepository;
    }

    /** A poi as the API gives it, with the likes of its experiences. */
    public Poi mapPoi(NewPoi newPoi, List<PoisGetLikes.LikesItem> likes) {
        NewPoi.Poi data = newPoi.poi;
        // Only pictures with a non-empty hashcode are kept, in the order the API gives them.
        ArrayList<String> images = new ArrayList<String>();
        if (newPoi.pictures != null) {
            for (NewPoi.SimplePicture picture : newPoi.pictures.pictures) {
                if (picture.picture != null && !TextUtils.isEmpty(picture.picture.hashcode)) {
                    images.add(picture.picture.hashcode);
                }
            }
        }
        // Without a geocode the location is null and the Poi's latitude and longitude are not set
        // below.
        LatLng location = newPoi.geocode != null
                ? new LatLng(newPoi.geocode.latitude, newPoi.geocode.longitude) : null;
        // No comments block gives an empty list, so the experience mapper never sees null.
        ArrayList<NewPoi.Comment> comments = newPoi.comments != null
                ? new ArrayList<NewPoi.Comment>(newPoi.comments.comments) : new ArrayList<NewPoi.Comment>();
        String userId = userAccountsRepository.getCurrentUserId();
        // The template's placeholders are replaced one after another; without a logged user,
        // _USERID_ becomes an empty string.
        String shareUrl = context.getString(R.string.share_poi_url_brackets)
                .replace("_POIBASEURI_", String.valueOf(data.baseUri)).replace("_POIID_", data.id)
                .replace("_USERID_", userId != null ? userId : "");
        Poi poi = new Poi(data.id, data.realId, data.name, map(comments, likes), location, images,
                shareUrl, data.experiencesCount, mapRelatedTrips(newPoi.relatedTrips),
                mapRelatedPois(newPoi.relatedPois), data.subcategoryId);
        if (location != null) {
            poi.latitude = location.latitude;
            poi.longitude = location.longitude;
        }
        if (newPoi.ratingpoi != null) {
            // Rating and review count arrive as text. Missing or malformed values become 0, and
            // the count is truncated: "12.7" gives 12.
            poi.rating = parseFloat(newPoi.ratingpoi.rating);
            poi.usersRating = (int) parseFloat(newPoi.ratingpoi.nReviews);
        }
        // City, zone and country ids, then the city and country names; any missing part is null.
        poi.worldLocation = new WorldLocation(
                newPoi.city != null ? newPoi.city.id : null,
                newPoi.zone != null ? newPoi.zone.id : null,
                newPoi.country != null ? newPoi.country.id : null,
                null,
                newPoi.city != null ? newPoi.city.name : null,
                newPoi.country != null ? newPoi.country.name : null);
        ArrayList<String> phones = new ArrayList<String>();
        // The API sends a single telephone, so the list holds zero or one number.
        if (!TextUtils.isEmpty(data.telephone)) {
            phones.add(data.telephone);
        }
        poi.setPoiInfo(new Poi.PoiInfo(data.address, phones, data.website, data.schedule));
        poi.isSaved = data.saved;
        // Any hotel object, whatever it holds, marks the poi as a hotel.
        poi.isHotel = newPoi.hotel != null;
        if (newPoi.activities != null) {
            poi.activities = new ArrayList<>(tourMiniMapper.map(newPoi.activities));
        }
        if (newPoi.relatedTours != null) {
            poi.relatedActivities = new ArrayList<>(tourMiniMapper.map(newPoi.relatedTours));
        }
        return poi;
    }

    /** The lists that hold a poi (its thumbnail is the list's picture, its first user the owner). */
    private static ArrayList<RelatedTrip> mapRelatedTrips(List<NewPoi.RelatedTrip> relatedTrips) {
        ArrayList<RelatedTrip> result = new ArrayList<RelatedTrip>();
        if (relatedTrips == null) {
            return result;
        }
        for (NewPoi.RelatedTrip related : relatedTrips) {
            // Entries without a trip are dropped, not mapped with empty fields.
            if (related.trip == null || related.trip.trip == null) {
                continue;
            }
            // The first user of the trip is taken as the owner. With no users the avatar is null
            // and the owner id falls back to the trip's userId.
            NewPoi.UserAditionalData owner = related.trip.users.isEmpty() ? null : related.trip.users.get(0);
            // poiContained may be null; Boolean.TRUE.equals turns null into false.
            result.add(new RelatedTrip(related.trip.trip.name, related.trip.trip.id,
                    owner != null && owner.user != null ? owner.user.avatar : null,
                    owner != null ? owner.userId : related.trip.trip.userId,
                    related.trip.thumbnail != null ? related.trip.thumbnail.hashcode : null,
                    Boolean.TRUE.equals(related.poiContained)));
        }
        return result;
    }

    /** The places shown as related to a poi. */
    private static ArrayList<PoiItemContent> mapRelatedPois(List<NewPoi.RelatedPoi> relatedPois) {
        ArrayList<PoiItemContent> result = new ArrayList<PoiItemContent>();
        if (relatedPois == null) {
            return result;
        }
        for (NewPoi.RelatedPoi related : relatedPois) {
            // Related entries without a poi are skipped.
            if (related.poi == null) {
                continue;
            }
            WorldLocation worldLocation = new WorldLocation(
                    related.city != null ? related.city.id : null,
                    related.zone != null ? related.zone.id : null,
                    related.country != null ? related.country.id : null,
                    null,
                    related.city != null ? related.city.name : null,
                    related.country != null ? related.country.name : null);
            // Country and city names become empty strings here for display, while the
            // WorldLocation above keeps nulls.
            result.add(new PoiItemContent(related.poi.name,
                    related.picture != null ? related.picture.hashcode : null, related.poi.id,
                    related.country != null ? related.country.name : "",
                    related.city != null ? related.city.name : "", null, worldLocation,
                    related.poi.saved, related.picture != null ? related.picture.baseColor : null));
        }
        return result;
    }

    /** The experiences of a poi; each takes the likes whose owner wrote it. */
    public ArrayList<ExperienceItemContent> map(ArrayList<NewPoi.Comment> comments,
                                                List<PoisGetLikes.LikesItem> likes) {
        ArrayList<ExperienceItemContent> result = new ArrayList<ExperienceItemContent>();
        for (NewPoi.Comment comment : comments) {
            ExperienceItemContent item = new ExperienceItemContent();
            if (comment.user != null) {
                item.experienceOwnerId = comment.user.id;
                item.experienceOwnerName = comment.user.name;
                item.experienceOwnerAvatar = comment.user.avatar;
            }
            boolean hasText = false;
            if (comment.comment != null) {
                // The original texts are shown first; the translated ones when the user asks.
                item.experienceTitle = firstNonEmpty(comment.comment.originalTitle, comment.comment.title);
                item.experienceText = firstNonEmpty(comment.comment.originalContent, comment.comment.content);
                item.experienceTitleTranslated = comment.comment.title;
                item.experienceTranslated = comment.comment.content;
                // Checks only the chosen title and text, so a comment whose texts are all empty
                // counts as having no text.
                hasText = !TextUtils.isEmpty(item.experienceTitle) || !TextUtils.isEmpty(item.experienceText);
            }
            boolean hasImages = comment.pictures != null && !comment.pictures.isEmpty();
            if (hasImages) {
                // The first picture is the cover, and the count is the number of pictures written
                // as text.
                item.imageHashcode = comment.pictures.get(0).hashcode;
                item.experiencePicturesCount = String.valueOf(comment.pictures.size());
                for (NewPoi.Picture picture : comment.pictures) {
                    item.pictures.add(picture.hashcode);
                    item.picturesIds.add(picture.id);
                }
            }
            // Pictures and text give FULL and pictures alone give ONLY_IMAGES; anything else,
            // including an experience with neither, is ONLY_TEXT.
            item.experienceType = hasImages && hasText ? ExperienceItemContent.ExperienceType.FULL
                    : hasImages ? ExperienceItemContent.ExperienceType.ONLY_IMAGES
                    : ExperienceItemContent.ExperienceType.ONLY_TEXT;
            if (likes != null) {
                for (PoisGetLikes.LikesItem likesItem : likes) {
                    // Likes are matched through the experience's owner: every LikesItem whose user
                    // ID equals the owner id adds all of its likers. An experience without a user
                    // has a null owner id, which matches no ID, so it gets no likes.
                    if (likesItem.userModel != null && likesItem.userModel.ID != null
                            && likesItem.userModel.ID.equals(item.experienceOwnerId)) {
                        for (Like like : likesItem.likes) {
                            if (like.user != null) {
                                item.usersLikes.add(new User(like.user.NAME, like.user.USERNAME, like.user.ID,
                                        like.user.AVATAR));
                            }
                        }
                    }
                }
            }
            // Counted from the likers collected above: two matching LikesItems with 2 and 1 likes
            // give "3".
            item.experiencelikesCount = String.valueOf(item.usersLikes.size());
            item.isLiked = ExperienceItemContent.isLikedByMe(userAccountsRepository, item.usersLikes);
            result.add(item);
        }
        return result;
    }

    /** A poi saved with a list for offline use, with its saved experiences. */
    public Poi mapListItem(ListGenericItem item) {
        ArrayList<ExperienceItemContent> contents = new ArrayList<ExperienceItemContent>();
        // A saved experience holds at most one picture and no likers, so its count is "1" or "0"
        // and its likes count is the stored text.
        for (ListPoiExperienceItem experience : item.experiences) {
            ExperienceItemContent content = new ExperienceItemContent();
            content.experienceTitle = experience.title;
            content.experienceText = experience.text;
            content.imageHashcode = experience.pictureHashcode;
            content.experienceOwnerName = experience.userName;
            content.experienceOwnerAvatar = experience.userAvatar;
            content.experiencelikesCount = experience.numLikes;
            boolean hasImage = !TextUtils.isEmpty(experience.pictureHashcode);
            boolean hasText = !TextUtils.isEmpty(experience.title) || !TextUtils.isEmpty(experience.text);
            content.experienceType = hasImage && hasText ? ExperienceItemContent.ExperienceType.FULL
                    : hasImage ? ExperienceItemContent.ExperienceType.ONLY_IMAGES
                    : ExperienceItemContent.ExperienceType.ONLY_TEXT;
            content.experiencePicturesCount = hasImage ? "1" : "0";
            contents.add(content);
        }
        Poi poi = new Poi(item.id, item.title, item.latitude, item.longitude, item.pictureHashcode, contents);
        poi.latitude = item.latitude;
        poi.longitude = item.longitude;
        poi.rating = item.rating;
        // The count of saved experiences, not a figure from the server.
        poi.experiencesCount = String.valueOf(contents.size());
        // Everything here comes from a saved list, so the poi is always marked saved.
        poi.isSaved = true;
        return poi;
    }

    /** Map markers for a list's pois. */
    public Collection<PoiMapViewModel> map(List<ListGenericItem> items) {
        ArrayList<PoiMapViewModel> result = new ArrayList<PoiMapViewModel>();
        for (ListGenericItem item : items) {
            // A missing distance shows as an empty string, and missing or non-numeric coordinates
            // become 0.
            result.add(new PoiMapViewModel(item.distance != null ? item.distance.orElse("") : "", item.title,
                    item.pictureHashcode, item.id, parseFloat(item.latitude), parseFloat(item.longitude),
                    item.type, item.destination));
        }
        return result;
    }

    private static String firstNonEmpty(String first, String second) {
        // null and "" both count as missing.
        return !TextUtils.isEmpty(first) ? first : second;
    }

    private static float parseFloat(String value) {
        try {
            // Never throws: empty, null or unparsable text gives 0, and "4.5" gives 4.5f.
            return TextUtils.isEmpty(value) ? 0 : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
