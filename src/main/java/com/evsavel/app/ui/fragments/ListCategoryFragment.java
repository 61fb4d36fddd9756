/*
 * Shows one list category as a two-column grid inside a MaterialViewPager tab and routes item,
 * list and filter actions to its presenter or to the hosting list screen. The view model and
 * ListCallbacks arrive through setViewModel or from saved state. onActivityCreated then picks a
 * sponsored or common adapter, binds the view model to the presenter, and either loads tours for a
 * location or builds the list at once. setupList wraps that adapter in a
 * RecyclerViewMaterialAdapter with two leading positions. It runs again on every refreshList,
 * replacing its decoration and scroll listener.
 */
package com.evsavel.app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.core.tracking.events.lists.ShareListTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.core.tracking.parameters.SocialNetwork;
import com.evsavel.app.features.lists.listCategory.ListCategoryModule;
import com.evsavel.app.features.lists.listCategory.ListCategoryPresenter;
import com.evsavel.app.features.lists.listCategory.ListCategoryView;
import com.evsavel.app.model.viewmodel.ListCategoryViewModel;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListStatus;
import com.evsavel.app.model.viewmodel.RelatedListItem;
import com.evsavel.app.model.viewmodel.SponsorConfig;
import com.evsavel.app.ui.adapter.CommonListItemsAdapter;
import com.evsavel.app.ui.adapter.ListItemsAdapter;
import com.evsavel.app.ui.adapter.SponsoredListItemsAdapter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.ActionSheet;
import unnamed.BitmapUtils;
import com.github.florent37.materialviewpager.adapter.RecyclerViewMaterialAdapter;
import com.evsavel.app.utils.IntentUtils;
import unnamed.ListActionListener;
import unnamed.ListCallbacks;
import com.evsavel.app.utils.NetworkUtils;
import com.github.florent37.materialviewpager.MaterialViewPagerHelper;
import unnamed.OnFilterListener;
import unnamed.SpacingItemDecoration2;
import unnamed.StringUtils;

public class ListCategoryFragment
        extends BaseMVPFragment
        implements ListCategoryView, ListItemsAdapter.ItemActionListener, ListActionListener, OnFilterListener {

    @Inject
    IntentUtils intentUtils;
    @Inject
    ShareListTrack shareListTrack;
    /**
     * Providers defer adapter creation until onActivityCreated knows whether the list is
     * sponsored.
     */
    @Inject
    Provider<CommonListItemsAdapter> commonListItemsAdapterProvider;
    @Inject
    Provider<SponsoredListItemsAdapter> sponsoredListItemsAdapterProvider;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.add_poi)
    FloatingActionButton addExperience;

    /**
     * The inner adapter holding the list items; every show callback and removal goes through it,
     * while wrapperAdapter, built around it, is what the RecyclerView displays.
     */
    private ListItemsAdapter adapter;
    private RecyclerViewMaterialAdapter wrapperAdapter;
    /**
     * Kept so each setupList call can remove the previous decoration and scroll listener; without
     * that, repeated refreshList calls would stack spacing and toolbar updates.
     */
    private SpacingItemDecoration2 itemDecoration;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * setSearchMenuVisible does nothing while this is null.
     */
    private Menu optionsMenu;

    /**
     * Becomes true at the end of the first setupList; until then showLoading ignores calls.
     */
    private boolean listReady;

    private ListCategoryViewModel viewModel;

    /**
     * Callbacks into the list screen for downloads, subscription, deletion and the toolbar title;
     * null until setViewModel or restoration sets it.
     */
    private ListCallbacks listCallbacks;

    @Override
    public MvpPresenter createPresenter() {
        return providePresenter();
    }

    public ListCategoryPresenter providePresenter() {
        return getScopedGraph().get(ListCategoryPresenter.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the container's layout params are not applied.
        View view = inflater.inflate(R.layout.fragment_list_category, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the view model lets onActivityCreated rebuild the tab when it is restored without
        // setViewModel.
        outState.putParcelable("list_category_view_model", this.viewModel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // A view model set through setViewModel takes priority over the saved copy; a tab
            // restored without it takes its callbacks from the list screen that hosts it.
            if (viewModel == null) {
                viewModel = savedInstanceState.getParcelable("list_category_view_model");
                // The restoring activity must implement ListCallbacks, or this cast throws.
                listCallbacks = (ListCallbacks) getActivity();
            }
        }
        // A missing listStatus counts as not sponsored.
        if (viewModel.listStatus != null && viewModel.listStatus.isSponsored) {
            adapter = sponsoredListItemsAdapterProvider.get();
        } else {
            adapter = commonListItemsAdapterProvider.get();
        }
        ((ListCategoryPresenter) presenter).bindViewModel(viewModel);
        // With a location level, the presenter loads tours first; otherwise the list is built at
        // once from the view model.
        if (StringUtils.isNotEmpty(viewModel.locationLevel)) {
            ((ListCategoryPresenter) presenter).loadTours(viewModel.locationId, viewModel.locationLevel);
        } else {
            refreshList();
        }
    }

    private void setupList(SponsorConfig sponsorConfig) {
        // Two spans: full-width rows take both, regular items take one.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first two positions are the header adapter's own rows
                if (position < 2) {
                    return 1;
                }
                // Positions are shifted by two to index the inner adapter. For example, grid
                // position 4 asks for item 2, and if that item's type is 7 it spans the full row.
                int type = adapter.getItemViewType(position - 2);
                return type == 5
                        || type == 7
                        || type == 10
                        || type == 11 ? 2 : 1;
            }
        });

        // 4 dp converted to pixels for the current screen density.
        final SpacingItemDecoration2 decoration = new SpacingItemDecoration2(
                BitmapUtils.dpToPx(getContext(), 4));
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = decoration;
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(false);

        // Listener and sponsor config go to the adapter before it is attached; the adapter set
        // here is replaced by the wrapper below.
        adapter.setItemListener(this);
        adapter.setSponsorConfig(sponsorConfig);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listCallbacks != null) {
                    // The toolbar title appears once the first visible position is past 0 and
                    // hides again when the list is scrolled back to the top.
                    if (manager.findFirstVisibleItemPosition() > 0) {
                        listCallbacks.showToolbarTitle(true);
                    } else {
                        listCallbacks.showToolbarTitle(false);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Items go in before wrapping, so they are present for the wrapper's first
        // notifyDataSetChanged.
        adapter.setItems(viewModel.poiList);
        listReady = true;
        wrapperAdapter = new RecyclerViewMaterialAdapter(adapter, 2);
        recyclerView.setAdapter(wrapperAdapter);
        wrapperAdapter.notifyDataSetChanged();
        // Registers the list with the MaterialViewPager so its header follows this list's
        // scrolling; no scroll listener is passed.
        MaterialViewPagerHelper.registerRecyclerView(getActivity(), recyclerView, null);
    }

    @Override
    public void onShare() {
        // The share is tracked before the chooser opens; the text is the share text, a space, then
        // linkUrl.
        shareListTrack.setParameters(SocialNetwork.NATIVE, viewModel.listId, viewModel.listTitle);
        shareListTrack.send();
        intentUtils.shareText(getContext().getString(R.string.share_content_title),
                getContext().getString(R.string.share_content_text) + " " + viewModel.linkUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1032 with RESULT_OK is handled; data must then be non-null.
        if (requestCode == 1032) {
            if (resultCode == Activity.RESULT_OK) {
                String tripId = getArguments().getString("trip_id");
                String tourId = data.getStringExtra("trip_id");
                String listId = data.getStringExtra("poi_id");
                // deleteTrip is true only when the adapter holds exactly one item.
                boolean deleteTrip = adapter.getSize() == 1;
                ((ListCategoryPresenter) presenter).handleMovePoi(deleteTrip, tripId, tourId, listId);
            }
        }
    }

    @Override
    public void showPois(List<ListGenericItem> items) {
        // Bottom padding is removed when there are items; showMessage adds 240 dp back once the
        // list empties.
        if (!items.isEmpty()) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(),
                    0);
        }
        adapter.setItems(items);
        // Rebuilds the options menu for the new items; the host must be a BaseActivity for the
        // idle call.
        getActivity().invalidateOptionsMenu();
        ((BaseActivity) getActivity()).setIdleWithDelay();
    }

    @Override
    public void showRelatedLists(List<RelatedListItem> relatedListItems) {
        adapter.setRelatedItems(relatedListItems);
    }

    @Override
    public void showDestinationHeader() {
        adapter.showEmptyState();
    }

    @Override
    public void showListStatus(ListStatus status) {
        adapter.showStatus(status);
    }

    @Override
    public void showError(int errorCode) {
        adapter.showError(errorCode);
    }

    @Override
    public void showPoiMoveOptions(String currentTourId, String newTourId, String listId) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(R.string.poi_success_moved_title);
        alertDialogBuilder.setMessage(R.string.poi_success_moved_text)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    ((ListCategoryPresenter) presenter).movePoiAndNavigate(currentTourId, newTourId, listId);
                })
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void showMessage(String message) {
        // The message is the id of the item to drop; removeItemById returns the position passed to
        // notifyItemRemoved.
        wrapperAdapter.notifyItemRemoved(adapter.removeItemById(message));
        if (adapter.getSize() == 0) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(),
                    BitmapUtils.dpToPx(getContext(), 240));
        }
        // A full refresh follows the removal notice.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Marks the end of the data, then rebuilds the whole list through refreshList.
        adapter.markEndReached();
        refreshList();
    }

    @Override
    public void showLoading() {
        if (listReady) {
            ((ListCategoryPresenter) presenter).openMapForList(viewModel.listId,
                    viewModel.listTitle);
        }
    }

    @Override
    public void hideToursButton() {
        refreshList();
    }

    @Override
    public void showToursBlock() {
        addExperience.setVisibility(View.VISIBLE);
        // The click passes the current view model to openAddPoiToList, as onLoadMore and
        // onAddSelected also do.
        addExperience.setOnClickListener((v) -> ((ListCategoryPresenter) presenter).openAddPoiToList(viewModel));
    }

    private void refreshList() {
        // Rebuilds the grid with the view model's sponsor config, then passes isAdminMode to the
        // adapter as its loading flag.
        setupList(viewModel.sponsorConfig);
        adapter.setLoading(viewModel.isAdminMode);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessageRes(@StringRes int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemOptionsClick(ListGenericItem item, View view) {
        ((ListCategoryPresenter) presenter).openListItem(item);
    }

    @Override
    public void onItemClick(ListGenericItem item) {
        // Clicks made while offline are dropped without feedback.
        if (NetworkUtils.isConnected(getContext())) {
            ((ListCategoryPresenter) presenter).openItemWithInitBy(item);
        }
    }

    @Override
    public void onRelatedItemClick(RelatedListItem item) {
        ((ListCategoryPresenter) presenter).openRelatedList(item);
    }

    @Override
    public void onItemLongClick(ListGenericItem item) {
        new ActionSheet.ActionSheetBuilder(getActivity())
                .setMenu(R.menu.menu_admin_action_view_list_pois)
                .setListener((dialog, which) -> {
                    // which is the id of the chosen menu item; any other id does nothing.
                    switch (which) {
                        case R.id.menu_save_trip:
                            ((ListCategoryPresenter) presenter).openFromFragment(this,
                                    item.id,
                                    getArguments().getString("trip_id"));
                            break;
                        case R.id.remove:
                            // listCallbacks comes from setViewModel, or from the host screen
                            // when the tab was restored from saved state.
                            listCallbacks.deletePoiFromList(item.id);
                            break;
                    }
                })
                .show();
    }

    @Override
    public void onLoadMore() {
        ((ListCategoryPresenter) presenter).openAddPoiToList(viewModel);
    }

    @Override
    public void onRetry() {
        // These list actions go to the host screen through listCallbacks, which must be set by
        // then.
        listCallbacks.downloadListRequest();
    }

    @Override
    public void onSponsorClick() {
        listCallbacks.cancelDownload();
    }

    @Override
    public void onScrollTop() {
        listCallbacks.subscribeToList();
    }

    @Override
    public void onAddClick() {
        ((ListCategoryPresenter) presenter).deleteList(viewModel.listId);
    }

    @Override
    public void onEmptyActionClick() {
        ((ListCategoryPresenter) presenter).openTours(Section.TRIPS);
    }

    @Override
    public void onHeaderClick() {
        ((ListCategoryPresenter) presenter).openPoiSelector();
    }

    @Override
    public List<Object> getModules() {
        // Returns ListCategoryModule as the one module this fragment contributes.
        List<Object> modules = new LinkedList<>();
        modules.add(new ListCategoryModule());

        return modules;
    }

    @Override
    public void onSearch(String query) {
        // Searching hides the search menu item until onSearchClosed shows it again and resets the
        // filter.
        setSearchMenuVisible(false);
        ((ListCategoryPresenter) presenter).filterByDestination(query);
    }

    @Override
    public void onSearchClosed() {
        setSearchMenuVisible(true);
        ((ListCategoryPresenter) presenter).resetFilter();
    }

    public void setSearchMenuVisible(Boolean visible) {
        if (optionsMenu != null) {
            // The menu or the search item may be absent; in either case nothing changes.
            MenuItem item = optionsMenu.findItem(R.id.search);
            if (item != null) {
                item.setVisible(visible);
            }
        }
    }

    public void setViewModel(ListCategoryViewModel viewModel,
                             ListCallbacks listCallbacks) {
        // For a fresh fragment this must be called before onActivityCreated, which reads viewModel
        // directly when there is no saved state.
        this.viewModel = viewModel;
        this.listCallbacks = listCallbacks;
    }
    @Override
    public void showToursButton() {
        refreshList();
    }

    @Override
    public void onAddSelected() {
        ((ListCategoryPresenter) presenter).openAddPoiToList(viewModel);
    }

    /**
     * The toolbar's search shows this tab's places on the map.
     */
    @Override
    public void onSearchSelected() {
        ((ListCategoryPresenter) presenter).openMapForList(viewModel.listId, viewModel.listTitle);
    }

    /**
     * The name is lower-cased first, so "Paris" becomes "paris"; onSearch passes its query
     * unchanged.
     */
    @Override
    public void onFilter(String destinationName) {
        ((ListCategoryPresenter) presenter).filterByDestination(destinationName.toLowerCase());
    }

    @Override
    public void onFilterCleared() {
        ((ListCategoryPresenter) presenter).resetFilter();
    }

    @Override
    public void onListStatusChanged(ListStatus listStatus) {
        // Stored in the view model so onSaveInstanceState keeps the latest status.
        viewModel.listStatus = listStatus;
        showListStatus(listStatus);
    }

    @Override
    public void onPoiRemoved(String poiId) {
        // The removed id goes through showMessage, which drops the item and pads the list once it
        // is empty.
        showMessage(poiId);
    }

    @Override
    public void onDownloadProgress(int percentage) {
        // isDownloading stays true below 100, so 99 gives true and 100 gives false; listStatus
        // must already be set.
        viewModel.listStatus.isDownloading = percentage < 100;
        showListStatus(viewModel.listStatus);
    }
}
