/*
 * The presenter reaches the screen only through these calls, passing plain values such as string
 * resource ids, ids and the list's status object. It changes that status object itself before
 * handing it over.
 */
package com.evsavel.app.ui.lists;

import android.support.annotation.StringRes;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListStatus;
import com.evsavel.app.model.viewmodel.ListTripItem;

import java.util.List;
import java.util.Map;

/**
 * The list screen, as its presenter drives it.
 */
public interface ListView extends BaseView {

    void showContestList(ListTripItem trip);

    void showMessage(@StringRes int cod);

    void showFilterOptions();

    void hideFilterOptions();

    void switchToUnfilteredListHeader();

    /** One tab per category key (a string resource id) of listPoiByType. */
    void loadFragments(boolean isAdmin, ListStatus listStatus, Map<Integer, List<ListGenericItem>> listPoiByType);

    void setListStatus(ListStatus listStatus);

    void showSnackBarMessage(@StringRes int resId);

    void showDownloadDialog();

    /**
     * The view should hand these same ids back to the presenter's onDeleteLastPoiGranted once the
     * user agrees.
     */
    void showAttemptingToRemoveLastPoiAlert(String tripId, String poiId);

    void removePoi(String poiId);

    void setResult();

    void startDownloading();

    void showNoSpaceLeftError();

    void showPermissionDeniedError();
}
