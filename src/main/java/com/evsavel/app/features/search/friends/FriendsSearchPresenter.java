/*
 * Feeds the shared search screen with the friends of one user. restoreState stores the user id and
 * the auth flag. loadInitialData and search then both call GetFriends.load with those values and a
 * name filter, and convert each returned User into a SearcherElement before handing the list to
 * the view. Selecting a result opens that user's profile through Router.
 */
package com.evsavel.app.features.search.friends;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.viewmodel.profile.User;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;

/**
 * Searches a user's followers or followings by name through GetFriends and opens the selected
 * profile.
 */
public class FriendsSearchPresenter extends SearchPresenter {

  private Router router;
  /**
   * userId and authUser stay null and false until restoreState runs, and every load passes them
   * unchanged.
   */
  private String userId;
  private boolean authUser;
  private GetFriends friends;

  @Inject
  public FriendsSearchPresenter(Router router, GetFriends friends) {
    this.router = router;
    this.friends = friends;
  }

  @Override
  public void restoreState(Bundle state) {
    // The state must contain "user_id"; is_auth_user defaults to false when missing.
    userId = state.getString("user_id");
    authUser = state.getBoolean("is_auth_user", false);
  }

  @Override
  public void loadInitialData() {
    // The initial load passes an empty filter and gets the first 20 friends sorted by name.
    friends.load("name", userId, authUser, 0, 20, "", new CollectionDataListener<User>() {
      @Override
      public void onSuccess(Collection<User> items) {
        // The success path only shows data; unlike onError, it does not call hideLoadingView.
        getSearchView().showInitialSearchData(toSearcherElements(items));
      }

      @Override
      public void onError(int error) {
        // Both load paths handle errors the same way, whatever the error code.
        getSearchView().showEmptyView();
        getSearchView().hideLoadingView();
      }
    });
  }

  @Override
  public void search(String value, int countryId, Callback callback) {
    // Only the first 20 matches are fetched, and countryId and callback are ignored.
    friends.load("name", userId, authUser, 0, 20, value, new CollectionDataListener<User>() {
      @Override
      public void onSuccess(Collection<User> items) {
        getSearchView().showSearchResults(toSearcherElements(items));
      }

      @Override
      public void onError(int error) {
        getSearchView().showEmptyView();
        getSearchView().hideLoadingView();
      }
    });
  }

  /**
   * Builds a new list in the collection's iteration order; an empty collection yields an empty
   * list.
   */
  private List<SearcherElement> toSearcherElements(Collection<User> users) {
    List<SearcherElement> final_ = new ArrayList<>();
    for (User user : users) {
      SearcherElement element = new SearcherElement();
      // The id is turned into a string because onElementSelected passes elementId straight to
      // openProfile.
      element.elementId = String.valueOf(user.getUserId());
      element.image = user.getImageUrl();
      element.title = user.getName();
      // Only id, image, name and city are copied; other SearcherElement fields keep their
      // defaults.
      element.subtitle = user.getCity();
      // Each user is tagged with element type "poi", so the result list treats it like other
      // searcher elements.
      element.elementType = "poi";
      final_.add(element);
    }
    return final_;
  }

  @Override
  public void onElementSelected(SearcherElement searcherElement, String query, View clickedView) {
    // The elementId holds the user id, so it opens that user's profile.
    router.openProfile(searcherElement.elementId);
  }
}
