/*
 * Operations the list category screen offers. ListCategoryPresenter pushes list status, POIs,
 * related lists, tours controls and messages through the show and hide methods. onAddSelected and
 * onSearchSelected carry toolbar actions. Every method returns void, so data only flows into the
 * view.
 */
package com.evsavel.app.features.lists.listCategory;

import android.support.annotation.StringRes;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListStatus;
import com.evsavel.app.model.viewmodel.RelatedListItem;

import java.util.List;

public interface ListCategoryView extends BaseView {

  public void showListStatus(ListStatus status);

  public void hideToursButton();
  public void showToursButton();
  public void showToursBlock();

  public void showLoading();
  public void hideLoading();

  public void showPois(List<ListGenericItem> listItems);

  public void showRelatedLists(List<RelatedListItem> listItems);

  public void showDestinationHeader();

  public void showMessageRes(@StringRes int stringRes);

  /**
   * Receives finalListId after a confirmed move that doesn't navigate away.
   */
  public void showMessage(String tripId);

  public void showPoiMoveOptions(String movePoiId, String sourceListId, String destinationListId);

  public void showError(int errorCode);

  /**
   * The list screen's toolbar actions, passed to the tab on show.
   */
  public void onAddSelected();

  public void onSearchSelected();
}
