/*
 * Screen contract that a search presenter drives. It shows initial or result elements, toggles the
 * empty and loading states, reports errors by string resource plus message, and hands back a
 * result bundle when a search ends.
 */
package com.evsavel.app.features.search;

import android.os.Bundle;
import android.support.annotation.StringRes;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.List;

public interface SearchView extends BaseView {

  void showInitialSearchData(List<SearcherElement> elements);

  void showSearchResults(List<SearcherElement> response);

  void showEmptyView();

  void hideEmptyView();

  void showLoadingView();

  void hideLoadingView();

  void showError(@StringRes int msgId, String message);

  void searchFinishedWithResult(Bundle bundle);
}
