/*
 * Shows the discover screen: a list of content blocks supplied by DiscoverPresenter, plus a
 * location-settings check. onCreateView inflates and binds the views and sends a page-view event.
 * onViewCreated sets up the recycler adapter, asks the presenter to load data and connects a
 * GoogleApiClient. Once connected, onConnected checks location settings and either asks the
 * presenter for city fences or shows the system resolution dialog, whose answer comes back through
 * onActivityResult. The presenter drives the screen through the DiscoverView methods, which work
 * on the adapter set in setupRecyclerView, and list clicks are routed back to the presenter by
 * item type.
 */
package com.evsavel.app.features.discover;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.common.collect.Lists;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.core.tracking.events.home.HomeTrackPageView;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.nispok.snackbar.Snackbar;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.api.ResultCallback;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import unnamed.ClickableArea;
import unnamed.PlaceDetail;
import unnamed.PlaceItem;
import unnamed.DiscoverBlockRendererBuilder;
import unnamed.TopSpacingItemDecoration;
import unnamed.StringArrayUtils;
import com.nispok.snackbar.SnackbarManager;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

public class DiscoverFragment extends BaseMVPFragment<DiscoverView, DiscoverPresenter>
        implements DiscoverView, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @Bind(R.id.discover_recycler) RecyclerView recyclerView;
    @Bind(R.id.discover_loader) ProgressBar loaderView;
    @Bind(R.id.discover_toolbar) Toolbar toolbar;
    @Bind(R.id.contentView) RelativeLayout contentView;
    @Inject HomeTrackPageView homeTrackPageView;
    /**
     * It is created in onViewCreated and disconnected in onDestroy, and those two callbacks
     * bracket its whole life.
     */
    private GoogleApiClient googleApiClient;

    @Override
    public DiscoverPresenter createPresenter() {
        // providePresenter resolves DiscoverPresenter from the fragment's scoped object graph.
        return providePresenter();
    }

    @Inject
    public DiscoverFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound field is used. The news button is wired
        // separately through findViewById.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_discover, container, false);
        ButterKnife.bind(this, rootView);
        rootView.findViewById(R.id.discover_news_button).setOnClickListener(v -> presenter.openNews());
        homeTrackPageView.send();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: the adapter must exist before loadDiscoverData can lead to
        // showItems, which casts recyclerView.getAdapter(). purgeSavedPois runs before the load
        // starts.
        setupRecyclerView();
        presenter.purgeSavedPois();
        presenter.loadDiscoverData(false);
        buildApiClient();

    }

    private void buildApiClient() {
        // This fragment is both the connection listener and the failure listener, so connect()
        // leads to onConnected or onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .build();
        googleApiClient.connect();
    }

    private void setupRecyclerView() {
        // Each click is tracked first and then routed by place type in this order. LIST opens a
        // destination, POI opens an item, any destination type opens a detail screen, and CUSTOM
        // opens a link built from the item's country name. A type that matches none of these does
        // nothing.
        DiscoverBlockRendererBuilder builder = new DiscoverBlockRendererBuilder(new DiscoverBlockItemClickListener() {
            @Override
            public void onClick(PlaceItem discoverSuggestion) {
                presenter.trackSuggestionClick(discoverSuggestion);

                if (discoverSuggestion.getPlaceType().equals(PlaceType.LIST)) {
                    presenter.openDestination(discoverSuggestion);
                } else if (discoverSuggestion.getPlaceType().equals(PlaceType.POI)) {
                    presenter.openItem(discoverSuggestion);
                } else if (discoverSuggestion.getPlaceType().isDestination()) {
                    presenter.openRiverDetail(discoverSuggestion);
                } else if (discoverSuggestion.getPlaceType().equals(PlaceType.CUSTOM)) {
                    presenter.openLink(discoverSuggestion.getCountryName());
                }

            }

            @Override
            public void onClickSave(View view, PlaceItem placeItem) {
                presenter.savePoiOrLogin(view, placeItem);
            }

            @Override
            public void onClickTitleLink(ClickableArea clickableArea) {
                presenter.trackLinkClick(clickableArea);
                presenter.openPlace(clickableArea);

            }

            @Override
            public void onClickMore(String text, String item, String country, View toolbarView, View contentView) {
                // Each pair ties a view to a transition name taken from string resources, and both
                // pairs are handed to presenter.navigate.
                Pair<View, String> toolbarPair = Pair.create(toolbarView, getContext().getResources().getString(R.string.transition_toolbar));
                Pair<View, String> contentPair = Pair.create(contentView, getContext().getResources().getString(R.string.transition_content));
                presenter.navigate(text, item, country, getActivity(), toolbarPair, contentPair);
            }

            @Override
            public void onClickOutClick(String clickUrl) {
                presenter.trackSponsorClick(clickUrl);
                presenter.openLink(clickUrl);
            }
        });

        // The list starts empty, and showItems fills it when data arrives.
        ListAdapteeCollection<PlaceDetail> list = new ListAdapteeCollection<>(Lists.<PlaceDetail>newArrayList());
        RVRendererAdapter<PlaceDetail> adapter = new RVRendererAdapter<>(builder, list);
        // With no item animator, the full-list refreshes redraw without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Adds the discover_top_spacing dimension as top spacing, cut to whole pixels by the int
        // cast.
        recyclerView.addItemDecoration(new TopSpacingItemDecoration(
                (int) getContext().getResources().getDimension(R.dimen.discover_top_spacing), false));

        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.discover_aroundme_button)
    public void onClickAroundmeButton() {
        presenter.requestLocationPermission();
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();

        // DiscoverModule is the only module listed for this fragment.
        modules.add(new DiscoverModule());

        return modules;
    }

    public DiscoverPresenter providePresenter() {
        return getScopedGraph().get(DiscoverPresenter.class);
    }

    @Override
    public void showItems(List<PlaceDetail> items) {
        // Replaces the whole list. The cast requires the host activity to extend BaseActivity; any
        // other host throws ClassCastException here.
        RVRendererAdapter<PlaceDetail> adapter = getAdapter();
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
        ((BaseActivity) getActivity()).setIdleWithDelay();
    }

    @OnClick(R.id.discover_search_bar)
    public void onSearchBarClick(View view) {
        presenter.openContent();
    }

    @Override
    public void showMessageRes(@StringRes int message) {
        SnackbarManager.show(Snackbar
                        .with(getApplicationContext())
                        .text(getResources().getString(message))
                        .duration(Snackbar.SnackbarDuration.LENGTH_LONG),
                contentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The news state is rechecked on every resume, not only on first load.
        presenter.checkNews();
    }

    @Override
    public void showNewsUpdated(boolean updated) {
        // This requires the view to exist, because getView() is null before onCreateView and after
        // onDestroyView.
        getView().findViewById(R.id.discover_news_badge).setVisibility(updated ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        // Swaps the progress bar for the list.
        recyclerView.setVisibility(View.VISIBLE);
        loaderView.setVisibility(View.GONE);
    }

    public void updateItemsState(boolean isSaved) {
        // Sets the selected flag on every item of every block, skipping blocks whose item list
        // StringArrayUtils reports as empty, then refreshes the whole list once.
        for (int i = 0; i < getAdapter().getItemCount(); i++) {
            List<PlaceItem> items = getAdapter().getItem(i).getItems();
            if (StringArrayUtils.isNotEmpty(items)) {
                for (int j = 0; j < items.size(); j++) {
                    items.get(j).setSelected(isSaved);
                }
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showMessage(String poiId) {
        // Marks matching items as featured. The break leaves only the inner loop, so each block
        // refreshes at its first match and later blocks are still searched: an id present in
        // blocks 0 and 3 refreshes both.
        for (int i = 0; i < getAdapter().getItemCount(); i++) {
            List<PlaceItem> items = getAdapter().getItem(i).getItems();
            if (StringArrayUtils.isNotEmpty(items)) {
                for (int j = 0; j < items.size(); j++) {
                    PlaceItem item = items.get(j);
                    if (item.getPlaceId().equals(poiId)) {
                        item.setFeatured(true);
                        getAdapter().notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    private RVRendererAdapter<PlaceDetail> getAdapter() {
        // The cast holds because setupRecyclerView installs this adapter type; before that,
        // getAdapter() returns null.
        return (RVRendererAdapter<PlaceDetail>) recyclerView.getAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch order decides the outcome. Codes 3013 and 1044 are matched by request code
        // first, and after that resultCode 3014 wins for any other request. So request 1005 with
        // result 3014 clears the selected state instead of setting it, and request 20001 with
        // result 3014 never reaches handleLocationResult.
        if (requestCode == 3013) {
            if (resultCode == -1) {
                presenter.showMessage(data.getStringExtra("poi_id"));
            } else {
                showMessageRes(R.string.discover_save_error);
            }
        } else if (requestCode == 1044) {
            if (resultCode == 3019) {
                presenter.loadDiscoverData(false);
            }
        } else if (resultCode == 3014) {
            updateItemsState(false);
        } else if (requestCode == 1005 && resultCode == -1) {
            updateItemsState(true);
        } else if (requestCode == 1030) {
            // Retries the pending save and marks the items as saved whatever the result code is.
            presenter.retrySavePoi();
            updateItemsState(true);
        } else if (requestCode == 20001) {
            handleLocationResult(resultCode);
        }
    }

    private void handleLocationResult(int result) {
        // Only results -1 and 0 are tracked; any other result is ignored.
        switch (result) {
            case -1:
                presenter.trackGpsDialogAccepted();
                break;
            case 0:
                presenter.trackGpsDialogRejected();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Both priorities go into one settings request, so a single check covers the high-accuracy
        // and the balanced location needs together.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationRequest locationRequest2 = new LocationRequest();
        locationRequest2.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .addLocationRequest(locationRequest2);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback((ResultCallback<LocationSettingsResult>) locationSettingsResult -> {

            final Status status = locationSettingsResult.getStatus();
            // a non-zero status code means the location settings need to be resolved
            if (status.getStatusCode() != 0) {
                presenter.trackGpsDialogShown();
                try {
                    // 20001 is the request code matched in onActivityResult. Both exceptions are
                    // swallowed, so a failed launch shows nothing and tracks nothing further.
                    status.startResolutionForResult(getActivity(), 20001);
                } catch (IntentSender.SendIntentException e) {

                } catch (NullPointerException e) {

                }
            } else {
                // When the settings are already satisfied, city fences are requested without any
                // dialog.
                presenter.requestCityFences();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the connect() call in buildApiClient.
        googleApiClient.disconnect();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so none of them may be used after this point.
        ButterKnife.unbind(this);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

}
