/*
 * Callbacks the screen pushes to each tab; every one returns nothing, so a tab can only react.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.ListStatus;

/**
 * A tab of the list screen, told by the screen what changed: the destination filter, the list's
 * status, a removed place and the download progress.
 */
public interface OnFilterListener {

    /**
     * Receives the destination name to filter by; onFilterCleared undoes that filter.
     */
    void onFilter(String destinationName);

    void onFilterCleared();

    void onListStatusChanged(ListStatus listStatus);

    void onPoiRemoved(String poiId);

    void onDownloadProgress(int percentage);
}
