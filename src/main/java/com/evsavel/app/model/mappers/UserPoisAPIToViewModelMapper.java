/*
 * Maps a server record of a place the user rated into a DestinationPoiViewModel. It first picks
 * one picture source, then fills the model with null-safe reads of each optional block. ImageUtils
 * turns the picture hashcode into an address, and parseColor turns the hex base colour into an
 * int. The saved flag is always false on this path.
 */
package com.evsavel.app.model.mappers;

import android.graphics.Color;

import com.evsavel.app.model.DestinationPoiViewModel;
import com.evsavel.app.model.apiresults.GetUserPoisResult;

import javax.inject.Inject;

import unnamed.ImageUtils;

/**
 * A place the user rated, as the server sends it, to the profile's model: the picture address
 * comes from the user's picture (or the place's), the score from the user's rating.
 */
public class UserPoisAPIToViewModelMapper extends Mapper<GetUserPoisResult, DestinationPoiViewModel> {

    @Inject
    public UserPoisAPIToViewModelMapper() {
    }

    @Override
    public DestinationPoiViewModel map(GetUserPoisResult from) {
        String hashcode = null;
        String baseColor = null;
        // The user's picture is used only when it has a hashcode. A user picture with a null
        // hashcode falls through to the place's picture, whose hashcode may itself be null.
        if (from.userPicture != null && from.userPicture.hashcode != null) {
            hashcode = from.userPicture.hashcode;
            baseColor = from.userPicture.baseColor;
        } else if (from.picture != null) {
            hashcode = from.picture.hashcode;
            baseColor = from.picture.baseColor;
        }
        // The zone's name is used before the city's; with neither, the location text is null.
        // Every missing block becomes null instead of throwing.
        return new DestinationPoiViewModel(
                from.poi != null ? from.poi.id : null,
                from.poi != null ? from.poi.name : null,
                from.zone != null ? from.zone.name : (from.city != null ? from.city.name : null),
                from.geocode != null ? from.geocode.latitude : null,
                from.geocode != null ? from.geocode.longitude : null,
                ImageUtils.buildUrl(hashcode),
                from.poi != null ? from.poi.categoryGroup : null,
                parseColor(baseColor),
                false,
                from.poi != null ? from.poi.picturesCount : null,
                from.userComment != null ? from.userComment.content : null,
                from.userRating != null ? from.userRating.rating : null);
    }

    /**
     * Color.parseColor needs a leading '#', so one is added when missing: "ff8800" becomes
     * "#ff8800" and then 0xFFFF8800. Null, empty or unparseable text gives 0, a fully transparent
     * colour, instead of an exception.
     */
    private static int parseColor(String baseColor) {
        if (baseColor == null || baseColor.isEmpty()) {
            return 0;
        }
        try {
            return Color.parseColor(baseColor.startsWith("#") ? baseColor : "#" + baseColor);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
