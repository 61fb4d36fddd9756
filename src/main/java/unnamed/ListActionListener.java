package unnamed;

/**
 * Actions on a whole list from its tab: share it, and search (filter) its places.
 */
public interface ListActionListener {

    void onShare();

    void onSearch(String query);

    void onSearchClosed();
}
