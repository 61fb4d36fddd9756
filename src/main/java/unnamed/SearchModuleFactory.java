/*
 * Maps a SearchType to the dependency module that configures the matching search screen, passing
 * the Android Context to each module's constructor. Each call creates a new module. The return
 * type is Object, so callers must know which module class to expect for the type they pass.
 */
package unnamed;

import android.content.Context;

import com.evsavel.app.features.poiselector.NearPoiSelectorActivityModule;
import com.evsavel.app.features.poiselector.PoiSelectorActivityModule;
import com.evsavel.app.features.search.content.ContentSearchActivityModule;
import com.evsavel.app.features.search.create_new_list.AddPoiToListActivityModule;
import com.evsavel.app.features.search.create_new_list.CreateListActivityModule;
import com.evsavel.app.features.search.filter_list.FilterListByDestinationActivityModule;
import com.evsavel.app.features.search.friends.SearchFriendsModule;
import com.evsavel.app.features.search.my_pois.MRContentSelectorModule;
import com.evsavel.app.features.search.my_pois.SearchExperiencesModule;
import com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule;
import com.evsavel.app.features.search.saved_lists.ListChooserSearchActivityModule;
import com.evsavel.app.features.search.trips.SearchTripsModule;
import com.evsavel.app.ui.search.OnboardingSearchModule;
import com.evsavel.app.ui.search.SearchCitiesModule;

public class SearchModuleFactory {
  public Object createModule(SearchType searchType, Context context) {
    // A null searchType makes this switch throw NullPointerException before any case is tried.
    switch (searchType) {
      case CONTENT:
        return new ContentSearchActivityModule(context);

      case NEW_LIST_CHOOSER:
        return new ListChooserSearchActivityModule(context);

      case FILTER_SAVED_LISTS:
        return new FilterSavedListsSearchActivityModule(context);

      case CREATE_LIST_FROM_DESTINATION:
        return new CreateListActivityModule(context);

      case FILTER_LIST_BY_DESTINATION:
        return new FilterListByDestinationActivityModule(context);

      case POI_SELECTOR :
        return new PoiSelectorActivityModule(context);

      // The mission and carousel types share one module for content selection.
      case MISSION_POIS:
      case DISCOVER_MISSION:
      case CITY_MISSION:
      case CAROUSEL_SEARCH_POIS:
        return new MRContentSelectorModule(context);

      case NEAR_POI_SELECTOR :
        return new NearPoiSelectorActivityModule(context);

      case ADD_POI_TO_LIST:
        return new AddPoiToListActivityModule(context);

      case FOLLOWERS:
        // Followers and followings share SearchFriendsModule. The boolean, true for FOLLOWERS and
        // false for FOLLOWINGS, is the only difference between the two cases.
        return new SearchFriendsModule(context, true);

      case FOLLOWINGS:
        return new SearchFriendsModule(context, false);

      case EXPERIENCES:
        return new SearchExperiencesModule(context, false);

      case FILTER_TRIPS:
        return new SearchTripsModule(context);

      // CITIES and CITIES_ONBOARDING get different modules, unlike the mission types that share
      // one.
      case CITIES:
        return new SearchCitiesModule(context);

      case CITIES_ONBOARDING:
        return new OnboardingSearchModule(context);
    }
    // Any constant added to SearchType later without a case reaches this throw.
    throw new IllegalArgumentException();
  }
}
