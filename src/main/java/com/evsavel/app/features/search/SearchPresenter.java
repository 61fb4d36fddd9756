/*
 * Base class for search presenters that tracks view attachment itself. attachView routes through
 * attachSearchView, detachView only raises a flag, and getView returns null whenever that flag is
 * set. Subclasses implement loading, searching, state restoring and selection, and can build an
 * element of type "new" for a typed name.
 */
package com.evsavel.app.features.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.apiresults.SearcherElement;

import retrofit.Callback;

import com.evsavel.app.utils.AndroidResourcesUtils;

public abstract class SearchPresenter extends BasePresenter {

  /**
   * Starts true, so getSearchView returns null until a view has been attached.
   */
  private boolean viewDetached = true;

  @Override public void attachView(MvpView view) {
    // The cast throws ClassCastException for a view that is not a SearchView.
    attachSearchView((SearchView) view);
  }

  @Nullable @Override public MvpView getView() {
    return getSearchView();
  }

  public void attachSearchView(SearchView view) {
    super.attachView(view);
    viewDetached = false;
  }

  @Override public void detachView(boolean retainInstance) {
    // The parent is not told about the detach, so its view reference remains, but getSearchView
    // hides it.
    viewDetached = true;
  }

  @Nullable public SearchView getSearchView() {
    if (viewDetached) {
      return null;
    } else {
      return (SearchView) super.getView();
    }
  }

  @NonNull protected SearcherElement createNewElement(AndroidResourcesUtils resourcesUtils, String elementName) {
    SearcherElement newElement = new SearcherElement();
    newElement.imageRes = R.drawable.ico_search_new;
    // Every "%s" in the localized title is replaced with the name; for example, the title "Add %s"
    // and the name "Cafe" give "Add Cafe".
    newElement.title = resourcesUtils.getString(R.string.add_new_poi_title).replace("%s", elementName);
    newElement.elementType = "new";
    newElement.elementName = elementName;

    return newElement;
  }

  public abstract void loadInitialData();

  public abstract void search(String query, int page, Callback callback);

  public abstract void restoreState(Bundle savedState);

  public abstract void onElementSelected(SearcherElement element, String origin, View v);
}
