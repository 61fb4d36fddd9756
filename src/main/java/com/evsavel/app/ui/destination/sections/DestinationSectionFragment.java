/*
 * Shows one destination page and turns every tap on it into a presenter call. onViewCreated sets
 * up the header and body renderers, then loadContent asks the presenter for the page using the
 * fragment's arguments. The presenter answers through showInfo, showError and the list and save
 * callbacks. showInfo keeps the page in destination, which brick, picture and see-more taps hand
 * back to the presenter. Before the first showInfo, brick and see-more taps pass null and picture
 * taps are ignored.
 */
package com.evsavel.app.ui.destination.sections;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationContentBlock;
import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.model.PictureViewModel;
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener;
import com.evsavel.app.ui.destination.renderers.DestinationSectionBodyRenderer;
import com.evsavel.app.ui.destination.renderers.DestinationSectionHeaderRenderer;
import com.evsavel.app.ui.destination.sections.renderers.GalleryRenderer;
import com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter;
import com.evsavel.app.ui.tours.model.BrickViewModel;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.renderers.BricksRenderer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.SavePoiSnackBar;
import unnamed.ViewAnimationsKt;

/**
 * A destination page, or one section of it: the header (title, the section tiles), the gallery of
 * the destination's pictures, the description and the content blocks. Its arguments name the
 * destination (destination_id, destination_name, level) and the section (section_tag, section_id,
 * "-1" or missing for the whole page); the home's discover and tours tabs and DestinationSectionActivity
 * host it.
 */
public class DestinationSectionFragment extends BaseMVPFragment<DestinationSectionView, DestinationSectionPresenter>
        implements DestinationSectionView, DestinationContentItemListener, BricksRenderer.OnBrickClick,
        GalleryRenderer.OnImageClick {

    @Inject
    DestinationSectionHeaderRenderer headerRenderer;
    @Inject
    DestinationSectionBodyRenderer bodyRenderer;
    @Inject
    GalleryRenderer galleryRenderer;
    @Inject
    DownloadButtonPresenter downloadButtonPresenter;
    @Inject
    SavePoiSnackBar savePoiSnackBar;

    /**
     * The last page passed to showInfo, null until then.
     */
    private DestinationContent destination;

    @Inject
    public DestinationSectionFragment() {
    }

    @Override
    public DestinationSectionPresenter createPresenter() {
        // Takes the presenter from the scoped graph, so the graph supplies its dependencies.
        return getScopedGraph().get(DestinationSectionPresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call's return value is discarded. This layout is inflated without attaching to
        // the container, as a fragment's view must be.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_destination_section, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both renderers are set up before loadContent, so a showInfo that arrives at once can
        // render into them.
        headerRenderer.setUp(view);
        headerRenderer.getSearcher().setOnClickListener(v -> presenter.onSearcherClick());
        bodyRenderer.setUp(view);
        loadContent();
    }

    private void loadContent() {
        // Missing arguments act as an empty bundle, so every key below falls back to its default.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        // init_by is read without a type and turned into a string, so any stored type works; if it
        // is absent, null is passed.
        Object initBy = arguments.get("init_by");
        int sectionId;
        try {
            // Example: "abc" fails to parse and falls back to -1, just as a missing id does.
            sectionId = Integer.parseInt(arguments.getString("section_id", "-1"));
        } catch (NumberFormatException e) {
            sectionId = -1;
        }
        // First load: page -1. destination_id and level default to empty strings, section_tag may
        // be null, and the deep-link flag is passed last.
        presenter.getContent("", initBy != null ? initBy.toString() : null, arguments.getString("destination_id", ""),
                arguments.getString("section_tag"), arguments.getString("level", ""), sectionId, false, -1,
                true, false, isDeepLinkArgument(arguments));
    }

    private static boolean isDeepLinkArgument(Bundle arguments) {
        return arguments.getBoolean("is_deep_link_flag", false);
    }

    @Override
    public void showInfo(DestinationContent destination, boolean isLogged) {
        // Stored first, so later taps use this page even when the drawing below is skipped for a
        // missing view.
        this.destination = destination;
        View view = getView();
        // A null view, either not created yet or already destroyed, skips all drawing.
        if (view == null) {
            return;
        }
        ViewAnimationsKt.hide(view.findViewById(R.id.destination_progress));
        // The location's name fills the search hint and titles the gallery.
        String name = destination.getLocation().getName();
        headerRenderer.renderHeader(destination.getTitle(), destination.getSubtitle(),
                getResources().getColor(R.color.destination_subtitle), getString(R.string.destination_searcher, name));
        headerRenderer.renderTiles(destination.getBricks(), this);
        // An empty picture list leaves the gallery untouched. Example: 8 pictures pass indices 0
        // to 4, while 3 pictures pass all three; the subList is copied, so the gallery holds its
        // own list.
        if (!destination.getPictures().isEmpty()) {
            // the gallery has five slots: the first five pictures
            galleryRenderer.render(new ArrayList<PictureViewModel>(destination.getPictures().subList(0,
                    Math.min(5, destination.getPictures().size()))),
                    view.findViewById(R.id.destination_gallery), name, this);
        }
        // An empty description leaves the description area as the layout had it.
        if (!destination.getDescription().isEmpty()) {
            bodyRenderer.renderDescription(destination.getDescription(), destination.getDescriptionTitle());
        }
        // The download presenter is pointed at this destination before the body receives it, so
        // the button the body draws acts on this page's id and level.
        downloadButtonPresenter.setDestination(destination.getLocation().getId(), destination.getLocation().getLevel());
        bodyRenderer.setDownloadPresenter(downloadButtonPresenter);
        // The blocks are copied for the body. isLogged and this fragment, as the listener, are
        // passed on to the cards.
        bodyRenderer.renderContent(new ArrayList<DestinationContentBlock>(destination.getContent()), isLogged, this);
    }

    @Override
    public void showError() {
        View view = getView();
        if (view != null) {
            ViewAnimationsKt.hide(view.findViewById(R.id.destination_progress));
            ViewAnimationsKt.show(view.findViewById(R.id.destination_error));
        }
    }

    @Override
    public void showErrorMessage() {
        // No separate message is shown; the same error screen is used.
        showError();
    }

    @Override
    public void onNewListCreated(String destination) {
        presenter.openListDialog(destination);
    }

    @Override
    public void onPoiSaved(String destination) {
        savePoiSnackBar.show(getView(), destination, () -> presenter.openProfile());
    }

    @Override
    public void onBrickClick(BrickViewModel brick) {
        // A tile opens its section with an empty block list, unlike see-more, which passes items.
        presenter.onSectionClick(destination, brick.getSectionTag(), brick.getSectionId(), brick.getTitle(),
                new ArrayList<DestinationContentBlock>());
    }

    @Override
    public void onImageClick(int position) {
        // Ignored until a page has been shown.
        if (destination != null) {
            presenter.onPictureClick(destination, position);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMoreClick(String title, String sectionTag, String sectionId, List<? extends Object> content) {
        // A block's "see more" hands on the block's own items, which the grid of items shows
        // (DestinationNavigator's list type is erased; GridItemsActivity reads them as MiniViewModels);
        // the hotel search of a sleep section takes the page's blocks, as a tile does.
        NavigationSectionTypes type = sectionTag == null || sectionTag.isEmpty() ? null : NavigationSectionTypes.fromValue(sectionTag);
        // A null or empty tag skips parsing and counts as not sleep. With a tag parsing to SLEEP
        // or SLEEP_ALL and a loaded page, all the page's blocks go on; otherwise the tapped
        // block's own items do.
        boolean sleep = type == NavigationSectionTypes.SLEEP || type == NavigationSectionTypes.SLEEP_ALL;
        // The double cast only relabels the list's type and checks no element, so the items reach
        // the presenter as whatever the block held.
        presenter.onSectionClick(destination, sectionTag, sectionId, title, sleep && destination != null
                ? new ArrayList<DestinationContentBlock>(destination.getContent())
                : new ArrayList<DestinationContentBlock>((List<DestinationContentBlock>) (List<?>) content));
    }

    @Override
    public void onDestinationItemClick(DestinationMini content) {
        // Only the card's id, title and level are passed on; subtitle, image and location are
        // dropped.
        presenter.onDestinationClick(content.getId(), content.getTitle(), content.getLevel());
    }

    @Override
    public void onListItemClick(String id, String name, String image) {
        presenter.onListClick(id, name, image);
    }

    @Override
    public void onPoiItemClick(String id, String name, String image, boolean saved) {
        presenter.onPoiClick(id, name, image, saved);
    }

    @Override
    public void savePoi(String id, String name) {
        presenter.savePoi(id, name);
    }

    @Override
    public void onTourClick(TourMiniViewModel tour) {
        presenter.onTourClick(tour.getId(), tour.getName(), tour.getProviderName(), tour.getStatus());
    }

    @Override
    public void onDestroyView() {
        // Both renderers are released before the base class's view teardown runs.
        headerRenderer.onDestroy();
        bodyRenderer.onDestroy();
        super.onDestroyView();
    }
}
