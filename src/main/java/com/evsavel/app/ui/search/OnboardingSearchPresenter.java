/*
 * Drives the onboarding destination search. loadInitialData parses a bundled JSON raw resource
 * into multisearcher results, maps each one to a SearcherElement and passes the list to the search
 * view. search forwards a keyword query to the interactor, and the interactor's outcome goes back
 * to the view through an anonymous SearchResultsView. onElementSelected sends a tracking event,
 * then returns the chosen element's ids and name to the view as a Bundle. All output goes through
 * the view that the parent presenter supplies, and restoreState reads nothing from its extras.
 */
package com.evsavel.app.ui.search;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.SearchView;
import com.evsavel.app.model.Destination;
import com.evsavel.app.model.GetDestinationMultisearcher;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.apiresults.SearcherElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit.Callback;
import com.evsavel.app.utils.AndroidResourcesUtils;
import unnamed.ImageUtils;
import com.evsavel.app.R;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;
import unnamed.SearchResultsView;
import com.evsavel.app.tracking.search.SearchTrack;

public final class OnboardingSearchPresenter extends SearchPresenter {
   private final GetMultiSearcherInteractor multiSearcherInteractor;
   private final SearchTrack searchTrack;
   private final AndroidResourcesUtils resourcesUtils;

   @Inject
   public OnboardingSearchPresenter(GetMultiSearcherInteractor getMultiSearcherInteractor, SearchTrack searchTrack, AndroidResourcesUtils resourcesUtils) {
      super();

      Intrinsics.checkParameterIsNotNull(getMultiSearcherInteractor, "getMultiSearcherInteractor");
      Intrinsics.checkParameterIsNotNull(searchTrack, "searchTrack");
      Intrinsics.checkParameterIsNotNull(resourcesUtils, "resourcesUtils");

      this.multiSearcherInteractor = getMultiSearcherInteractor;
      this.searchTrack = searchTrack;
      this.resourcesUtils = resourcesUtils;
   }

   @Override
   public void loadInitialData() {
      // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
      // DestinationMultisearcherResult objects for the list elements rather than generic maps.
      Type type = (new TypeToken<ArrayList<GetDestinationMultisearcher.DestinationMultisearcherResult>>() {
      }).getType();

      // If the resource parses to null, for example because it is empty, the not-null check on the
      // next line throws and no data reaches the view.
      ArrayList initialSearch = (ArrayList)(new Gson()).fromJson(resourcesUtils.getRawResourceText(R.raw.onboarding_search_data), type);
      Intrinsics.checkExpressionValueIsNotNull(initialSearch, "initialSearch");
      Iterable initialSearchData = (Iterable)initialSearch;

      // This starts from an empty read-only list, and CollectionsKt.plus returns a new list with
      // one element appended on each pass. Output order therefore follows the JSON array order,
      // but every step copies the list, so the cost grows with the square of the entry count.
      Collection mappedData = CollectionsKt.emptyList();
      Iterator iterator = initialSearchData.iterator();

      while(iterator.hasNext()) {
         GetDestinationMultisearcher.DestinationMultisearcherResult result = (GetDestinationMultisearcher.DestinationMultisearcherResult)iterator.next();
         Collection previousData = mappedData;
         SearcherElement element = new SearcherElement();

         element.title = result.VALUE;
         element.subtitle = result.INFO;
         // The raw TYPE value from the JSON is turned into the element type through
         // Destination.getTranslatedType rather than being stored as it is.
         element.elementType = Destination.getTranslatedType(result.TYPE);
         element.elementId = result.ID;
         element.realId = result.REAL_ID;
         // The image URL is built from the result's HASHCODE with a 500 by 500 crop.
         element.image = ImageUtils.buildCroppedUrlFromId(result.HASHCODE, 500, 500);
         // The location takes the city, zone, country and region ids from the result, with empty
         // strings for the last two arguments.
         element.setWorldLocation(new WorldLocation(result.cityId, result.zoneId, result.countryId, result.regionId, "", ""));

         mappedData = CollectionsKt.plus(previousData, element);
      }

      // Unlike the search callbacks, this line does not null-check the view, so it must only be
      // called while a view is attached.
      this.getSearchView().showInitialSearchData((List)mappedData);
   }

   @Override
   public void search(String keyword, int limit, Callback callback) {
      Intrinsics.checkParameterIsNotNull(keyword, "keyword");
      // The caller's callback is passed to the interactor unchanged. The anonymous view is the
      // route by which results or errors reach this presenter's view.
      this.multiSearcherInteractor.requestSearch(keyword, limit, callback, (SearchResultsView)(new SearchResultsView() {
         @Override
         public void showMessage(String error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // The error text is ignored and the generic error string is shown instead. Nothing is
            // shown when no view is attached.
            if(OnboardingSearchPresenter.this.getSearchView() != null) {
               SearchView view = OnboardingSearchPresenter.this.getSearchView();
               if(view != null) {
                  view.showError(R.string.error_general, null);
               }
            }

         }

         @Override
         public void showResults(Collection<SearcherElement> places) {
            Intrinsics.checkParameterIsNotNull(places, "places");
            SearchView view = OnboardingSearchPresenter.this.getSearchView();
            if(view != null) {
               // The collection is copied into an ArrayList because the view takes a List. Results
               // are dropped when no view is attached.
               view.showSearchResults((List)(new ArrayList<>(places)));
            }

         }
      }));
   }

   @Override
   public void onElementSelected(SearcherElement searcherElement, String searchedString, View view) {
      Intrinsics.checkParameterIsNotNull(searcherElement, "searcherElement");
      Intrinsics.checkParameterIsNotNull(searchedString, "searchedString");
      Intrinsics.checkParameterIsNotNull(view, "view");
      // Tracking is built and sent before the result bundle goes back to the view.
      this.searchTrack.buildForDestination(searchedString, searcherElement.getWorldLocation(), Section.ONBOARDING, "onboarding");
      this.searchTrack.send();
      Bundle bundleToSendBack = new Bundle();
      // The element id is stored under "city_id" whatever the element's type, and its title is
      // stored under "city_name".
      bundleToSendBack.putString("city_id", searcherElement.elementId);
      bundleToSendBack.putString("city_name", searcherElement.title);
      WorldLocation worldLocation = searcherElement.getWorldLocation();
      Intrinsics.checkExpressionValueIsNotNull(worldLocation, "searcherElement.worldLocation");
      // The zone and country ids are optional values, and or("") stores an empty string when one
      // is absent.
      bundleToSendBack.putString("zone_id", worldLocation.getZoneId().or(""));
      worldLocation = searcherElement.getWorldLocation();
      Intrinsics.checkExpressionValueIsNotNull(worldLocation, "searcherElement.worldLocation");
      bundleToSendBack.putString("country_id", worldLocation.getCountryId().or(""));
      this.getSearchView().searchFinishedWithResult(bundleToSendBack);
   }

   @Override
   public void restoreState(Bundle extras) {
      // No state is restored, so extras only needs to be non-null.
      Intrinsics.checkParameterIsNotNull(extras, "extras");
   }
}
