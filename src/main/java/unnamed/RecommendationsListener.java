/*
 * Adapts the generic accept and decline callback to the discover presenter: acceptance is ignored,
 * and a decline hides the view's loading indicator.
 */
package unnamed;

import com.evsavel.app.features.discover.DiscoverPresenter;

/**
 * What the discover screen does once the recommendations it asked for are in: a stored feed reaches
 * the list through the loader's live results, so only a failed request needs the screen, which then
 * stops waiting for the feed.
 */
public class RecommendationsListener implements ActionCallback {

    private final DiscoverPresenter presenter;

    public RecommendationsListener(DiscoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAccepted() {
    }

    @Override
    public void onDeclined() {
        // The view is fetched from the presenter when the decline arrives instead of being stored,
        // so the callback reaches whatever view the presenter holds at that moment.
        presenter.getView().hideLoading();
    }
}
