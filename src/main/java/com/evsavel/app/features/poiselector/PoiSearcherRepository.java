/*
 * Turns a text query into selectable POI entries. search asks the injected datasource for matches,
 * then toPoiElements maps each result to a PoiSelectorElement, using the application context for
 * the share-URL template and the account repository for the current user's id.
 */
package com.evsavel.app.features.poiselector;

import android.content.Context;
import android.util.Log;

import com.evsavel.app.R;
import com.evsavel.app.datasources.PoisApiDatasource;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apiresults.SearchedPois;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ErrorLogger;
import unnamed.GenericException;
import unnamed.ImageUtils;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class PoiSearcherRepository {

  @Inject @Named("ApplicationContext") Context context;
  @Inject PoisApiDatasource poisApiDatasource;
  @Inject UserAccountsRepository repository;

  @Inject public PoiSearcherRepository() {
  }

  public List<PoiSelectorElement> search(String query) {

    SearchedPois searchResults =
        poisApiDatasource.searchPois(query);

    return toPoiElements(searchResults.response.data);
  }

  private List<PoiSelectorElement> toPoiElements(List<SearchedPois.Datum> pois) {
    // Stays empty if reading the account fails, so the _USERID_ token below is replaced with
    // nothing.
    String userId = "";
    try {
      userId = repository.getUserAccount().user.id;
    } catch (GenericException e) {
      ErrorLogger.log(e);
    } catch (Throwable e) {
      // Any other failure leaves the user id empty.
    }
    List<PoiSelectorElement> list = new ArrayList<>();
    Log.i("DATA", pois.toString());

    for (SearchedPois.Datum poi : pois) {
      PoiSelectorElement poiSelectorElement = new PoiSelectorElement();
      poiSelectorElement.poiName = poi.Poi.name;
      poiSelectorElement.isSelected = false;
      // Fills the string resource template by swapping the _POIBASEURI_, _POIID_ and _USERID_
      // tokens for the POI's base URI, its id and the user id.
      poiSelectorElement.poiUrl =
          context.getString(R.string.share_poi_url_brackets)
              .replace("_POIBASEURI_", poi.Poi.baseUri)
              .replace("_POIID_", poi.Poi.id)
              .replace("_USERID_", userId);
      poiSelectorElement.poiId = poi.Poi.id;
      // A POI without a picture gets a null picture URL; otherwise it gets a 70 by 70 crop URL
      // built from the picture's hashcode.
      poiSelectorElement.poiPicture =
          poi.Picture != null ? ImageUtils.buildCroppedUrlFromId(poi.Picture.hashcode, 70, 70)
              : null;
      // The zone name is preferred, and the city name is used only when no zone is present.
      poiSelectorElement.poiAddress =
          poi.Zone != null ? poi.Zone.name : poi.City.name;
      list.add(poiSelectorElement);
    }
    return list;
  }
}
