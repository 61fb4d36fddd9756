package unnamed;

/**
 * What a tab of the list screen asks of the screen.
 */
public interface ListCallbacks {

    void showToolbarTitle(boolean showTitle);

    void deletePoiFromList(String poiId);

    void downloadListRequest();

    void cancelDownload();

    void subscribeToList();
}
