/*
 * Copies the four shared fields between the trip API result and the album view item, with one
 * method for each direction. Each method returns null for null input and otherwise a new object.
 */
package com.evsavel.app.model.apiresults.mapper;

import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

public class GetTripResultMapper {

  public AlbumTripItem transform(GetTripResult getTripResult) {
    // Stays null when the input is null, so callers must handle a null result.
    AlbumTripItem albumTripItem = null;
    if (getTripResult != null) {
      albumTripItem = new AlbumTripItem();
      // Only id, name, Wi-Fi flag and picture count are copied, and any other field of the new
      // item keeps its default.
      albumTripItem.id = getTripResult.id;
      albumTripItem.tripName = getTripResult.tripName;
      albumTripItem.isWiFiRequired = getTripResult.isWiFiRequired;
      albumTripItem.totalPictures = getTripResult.totalPictures;
    }

    return albumTripItem;
  }

  public GetTripResult transform(AlbumTripItem albumTripItem) {
    GetTripResult getTripResult = null;
    if (albumTripItem != null) {
      getTripResult = new GetTripResult();
      getTripResult.id = albumTripItem.id;
      getTripResult.tripName = albumTripItem.tripName;
      getTripResult.isWiFiRequired = albumTripItem.isWiFiRequired;
      getTripResult.totalPictures = albumTripItem.totalPictures;
    }

    return getTripResult;
  }

}
