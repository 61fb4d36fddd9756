/*
 * Shows the user's trips as a paged list and routes user actions to MyTripsPresenter.
 * onViewCreated sets up the RecyclerView and the error dialog, then requests the first page. The
 * presenter answers through the MyTripsView callbacks such as showTrips, showEmptyState and
 * updateTrip, while scroll-driven paging calls requestTrips2 with the next page number.
 * currentPage, loading and needsRefresh are shared by the scroll listener, the view callbacks, the
 * EventBus handlers and a 4-second refresh loop that hideLoading starts and onPause stops.
 * EventBus events and results from started activities patch single trips in the adapter instead of
 * reloading the whole list.
 */
package com.evsavel.app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.components.mytrips_progressbar.MytripsProgressbar;
import com.evsavel.app.core.tracking.events.mytrips.TravelsTrackPageView;
import com.evsavel.app.core.tracking.events.sharing_app.CloseGenericErrorDialogEvent;
import com.evsavel.app.core.tracking.events.sharing_app.RetryGenericErrorDialogEvent;
import com.evsavel.app.core.tracking.events.sharing_app.ShowGenericErrorDialogEvent;
import com.evsavel.app.features.albums.mytrips.MyTripsModule;
import com.evsavel.app.features.albums.mytrips.MyTripsPresenter;
import com.evsavel.app.features.albums.mytrips.MyTripsView;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.ui.dialogs.GenericErrorDialog;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.nispok.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActionSheet;
import unnamed.AlbumTripHolder;
import unnamed.AlbumTripItemListener;
import unnamed.AlbumTripsAdapter;
import unnamed.BitmapUtils;
import unnamed.EndlessRecyclerOnScrollListener;
import org.greenrobot.eventbus.EventBus;
import com.evsavel.app.utils.ImageLoader;
import unnamed.MessageHolder;
import unnamed.NameHolder;
import unnamed.PositionHolder;
import com.nispok.snackbar.SnackbarManager;
import unnamed.SpacingItemDecoration2;
import unnamed.StringArrayUtils;
import unnamed.StringPair;
import unnamed.StringValue;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.ViewAnimationUtils2;

public class MyTripsFragment extends BaseMVPFragment implements MyTripsView, AlbumTripItemListener {

    @Bind(R.id.fragment_mytrips_items_progress_included) View mItemProgress;
    @Bind(R.id.fragment_mytrips_rv) RecyclerView recyclerView;
    @Bind(R.id.fragment_mytrips_pb) MytripsProgressbar loadingProgressbar;
    @Bind(R.id.album_trip_content_progress) View progressView;
    @Bind(R.id.fragment_mytrips_contents_container_included) View notEmptyContainer;
    @Bind(R.id.fragment_mytrips_placeholder_included) View errorContainer;

    @Inject GenericErrorDialog genericErrorDialog;
    @Inject ImageLoader imageLoader;
    @Inject PollingMessageDataSource pollingMessageDataSource;
    @Inject SharedPreferenceManager sharedPreferenceManager;

    private Handler handler = new Handler();
    private Runnable refreshRunnable;
    private AlbumTripsAdapter adapter;
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Page of the most recent request: it starts at 1, loadTrips resets it and onLoadMore
     * overwrites it, and showEmptyState treats values below 2 as an empty first page.
     */
    private int currentPage = 1;
    /**
     * Once true, onLoadMore stops requesting pages; only showEmptyState sets it, so an empty page
     * ends the paging until the view is rebuilt.
     */
    private boolean loading = false;
    /**
     * Set by a NameHolder event; the next refresh tick clears it and requests currentPage again.
     */
    private boolean needsRefresh = false;

    @Override
    public List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new MyTripsModule());
        return modules;
    }

    @Override
    public MvpPresenter createPresenter() {
        return getScopedPresenter();
    }

    public MyTripsPresenter getScopedPresenter() {
        // The presenter comes from the scoped graph, so MyTripsPresenter must be bound there;
        // createPresenter returns this same lookup.
        return getScopedGraph().get(MyTripsPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_mytrips, container, false);
        ButterKnife.bind(this, root);
        // The adapter is created per view, after binding, and takes the injected imageLoader, so
        // injection must already have happened by now.
        adapter = new AlbumTripsAdapter(this, imageLoader, getActivity());
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MyTripsPresenter) presenter).requestStoragePermission();
        // setupRecyclerView needs both the bound views and the adapter created in onCreateView.
        setupRecyclerView();
        setupErrorDialog();
        // Requests page 1 with loading cleared; the reply arrives later through showTrips or
        // showEmptyState.
        loadTrips();
        Bundle bundle = getArguments();
        // Arguments are optional; when present, the same from_notification flag feeds both the
        // tracking call and notifyTripsReady, and the home page defaults to -1.
        if (bundle != null) {
            ((MyTripsPresenter) presenter).trackNotification(bundle.getBoolean("from_notification", false),
                    bundle.getInt("initial_home_page", -1),
                    (NotificationModel) bundle.getParcelable("notification_lifecycle"));
            ((MyTripsPresenter) presenter).notifyTripsReady(bundle.getBoolean("from_notification", false));
        }
        // EventBus throws if an object registers twice, so both this method and onStart check
        // first, and whichever runs first registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void openGalleryPicker() {
        routeAfterLoad();
    }

    private void routeAfterLoad() {
        // Example: with no hometown_suggestions message, hometown_selected false and the reset
        // flag true, the main screen opens; any other combination stops the service instead.
        boolean goToMainScreen = !pollingMessageDataSource.hasMessageOfType("hometown_suggestions")
                && !sharedPreferenceManager.getBoolean("hometown_selected", false)
                && sharedPreferenceManager.getBoolean("reset_login_for_reset_process", false);
        if (goToMainScreen) {
            ((MyTripsPresenter) presenter).openMainScreen();
        } else {
            ((MyTripsPresenter) presenter).stopService();
        }
    }

    private void setupErrorDialog() {
        // Theme 0 lets the dialog use the default theme for the no-title style.
        genericErrorDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Retry and close only send tracking events tagged "trips"; neither one reloads the list
        // here.
        genericErrorDialog.setListener(new GenericErrorDialog.ErrorActionListener() {

            @Override
            public void onRetry() {
                new RetryGenericErrorDialogEvent("trips").send();
            }

            @Override
            public void onClose() {
                new CloseGenericErrorDialogEvent("trips").send();
            }
        });
    }

    private void setupLoadingProgressbar() {
        // Hands this view to the progress bar; onActivityResult later calls its onCloudSaveClick.
        loadingProgressbar.setTripsView(this);
    }

    /**
     * Starts paging again from page 1 for the freshly created adapter.
     */
    private void loadTrips() {
        currentPage = 1;
        // Clearing loading turns scroll paging back on after an earlier empty page switched it
        // off.
        loading = false;
        ((MyTripsPresenter) presenter).requestTrips2(currentPage);
    }

    private void trackPageView(Collection<AlbumTripItem> trips) {
        // filterTrips splits the trips by its boolean flag, and the two sizes go into the
        // page-view event; showEmptyState passes an empty list, so both counts are zero.
        Collection<AlbumTripItem> ready = ((MyTripsPresenter) presenter).filterTrips(trips, false);
        Collection<AlbumTripItem> upload = ((MyTripsPresenter) presenter).filterTrips(trips, true);
        new TravelsTrackPageView(ready.size(), upload.size(), getContext()).send();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefreshing();
    }

    @Override
    public void hideLoading() {
        // The runnable is built once and reused, so removeCallbacks in stopRefreshing can find it.
        if(refreshRunnable == null) {
            refreshRunnable = () -> {
                adapter.refreshProcessingProgress();
                if (needsRefresh) {
                    needsRefresh = false;
                    ((MyTripsPresenter) presenter).requestTrips2(currentPage);
                }
                // Because it posts itself again, the loop runs every 4000 ms until stopRefreshing
                // removes it, so a pending NameHolder refresh is picked up within one tick.
                handler.postDelayed(refreshRunnable, 4000);
            };
        }

        // A new post is skipped while the handler reports queued messages with code 0.
        if(!handler.hasMessages(0)) {
            handler.postDelayed(refreshRunnable, 4000);
        }
    }

    private void stopRefreshing() {
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            // A null token clears every callback and message on this handler, not only the refresh
            // loop.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops bus delivery while the screen is stopped;
        // onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    private void setupRecyclerView() {
        // Unregistering here pairs with the registration in onStart, so bus events reach the
        // screen only while it is visible.
        recyclerView.setHasFixedSize(true);
        // Adds 8 dp of spacing between items, converted to pixels for this activity.
        recyclerView.addItemDecoration(new SpacingItemDecoration2(BitmapUtils.dpToPx(getActivity(), 8), true));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The later cast to SimpleItemAnimator relies on this DefaultItemAnimator; turning off its
        // change animations makes notifyTripChanged rebind a row in place without a cross-fade.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // onLoadMore gets the page number from the listener, and the fragment copies it into
        // currentPage so the refresh loop asks for that same page.
        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager, 0, 1) {
            @Override
            public void onLoadMore(int currentPage) {
                if (!loading) {
                    MyTripsFragment.this.currentPage = currentPage;
                    // The row spinner fades in over 300 ms; showTrips or showEmptyState fades it
                    // out again.
                    ViewAnimationUtils2.fadeIn(mItemProgress, 300);
                    ((MyTripsPresenter) presenter).requestTrips2(currentPage);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        ((MyTripsPresenter) presenter).checkSharingUpload();
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * With no thread mode set, EventBus delivers on the posting thread, so this handler and the
     * PositionHolder and AlbumTripHolder handlers may run off the main thread; they only pass data
     * to the presenter.
     */
    @Subscribe
    public void onEvent(MessageHolder event) {
        ((MyTripsPresenter) presenter).openDeepLink(event.message.json);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NameHolder holder) {
        // The row is redrawn now, and the flag makes the next refresh tick reload currentPage.
        needsRefresh = true;
        adapter.notifyTripChanged(adapter.findTrip(holder.name));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringPair holder) {
        // The first value of the pair is the id of the trip to drop.
        adapter.removeTripById(holder.first);
    }

    @Subscribe
    public void onEventMainThread(PositionHolder holder) {
        ((MyTripsPresenter) presenter).onTripsRefresh(holder);
    }

    @Subscribe
    public void onEventMainThread(AlbumTripHolder holder) {
        ((MyTripsPresenter) presenter).onTripUpdated(holder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringValue tripId) {
        // A copy of the found trip, marked READY_TO_PUBLISH, goes back through addTrip, just as
        // updateTrip does.
        AlbumTripItem foundTrip = adapter.findTrip(tripId.text);
        AlbumTripItem processedTrip = new AlbumTripItem(foundTrip);
        processedTrip.tripState = AlbumTripItem.TripState.READY_TO_PUBLISH;
        adapter.addTrip(processedTrip);
    }

    @OnClick(R.id.fragment_mytrips_placeholder_camera_button)
    void onActivateCameraClick(View view) {
        ((MyTripsPresenter) presenter).openTripCreator();
    }

    @OnClick(R.id.fragment_mytrips_placeholder_location_button)
    void onActivateGeoClick(View view) {
        ((MyTripsPresenter) presenter).openTripList();
    }

    @Override
    public void showErrorMessage(int id) {
        // id is a string resource, shown for the long toast duration.
        Toast.makeText(getActivity(), id, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTripWithSync(AlbumTripItem trip, int position, boolean showUploadButton) {
        int sheetResource = getMenuResource(trip, showUploadButton);
        ActionSheet.ActionSheetBuilder sheetBuilder = new ActionSheet.ActionSheetBuilder(getActivity())
                .setTitle(sheetResource)
                .setListener((dialog, item) -> {
                    // Each menu id maps to one action: delete goes through a confirmation dialog,
                    // edit reuses the tap path in onItemClicked, and the others are single
                    // presenter calls.
                    switch (item) {
                        case R.id.mytrips_action_change_privacy:
                            ((MyTripsPresenter) presenter).toggleTripPrivacy(trip);
                            break;
                        case R.id.mytrips_action_delete:
                            showDeleteConfirmation(trip, position);
                            break;
                        case R.id.mytrips_action_edit:
                            onItemClicked(trip, position);
                            break;
                        case R.id.mytrips_action_pause:
                            ((MyTripsPresenter) presenter).pauseTrip(trip);
                            break;
                        case R.id.mytrips_action_resume:
                            ((MyTripsPresenter) presenter).resumeTrip(trip);
                            break;
                        case R.id.mytrips_action_upload_now:
                            ((MyTripsPresenter) presenter).uploadTrip(trip);
                            break;
                    }
                });
        // An isWiFiRequired value below 1, such as 0, drops the upload-now entry and leaves the
        // menu's other actions.
        if (trip.isWiFiRequired < 1) {
            sheetBuilder.removeOption(R.id.mytrips_action_upload_now);
        }
        sheetBuilder.show();
    }

    private void showDeleteConfirmation(AlbumTripItem trip, int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.mytrips_delete_confirm));
        // The positive button carries the cancel label and only dismisses the dialog; the negative
        // button carries the ok label and is the one that deletes.
        builder.setPositiveButton(getString(R.string.mytrips_delete_cancel), null);
        builder.setNegativeButton(getString(R.string.mytrips_delete_ok), (dialog, which) ->
                ((MyTripsPresenter) presenter).deleteTrip(trip));
        builder.show();
    }

    private int getMenuResource(AlbumTripItem trip, boolean wifi) {
        int sheetResource;
        boolean pausedTrip = trip.tripState == AlbumTripItem.TripState.PAUSED;
        boolean uploadingTrip = trip.tripState == AlbumTripItem.TripState.UPLOADING;
        boolean waitingTrip = trip.tripState == AlbumTripItem.TripState.READY_TO_PUBLISH;
        // Example: wifi true with a PAUSED trip gives the paused menu, while a state other than
        // paused, uploading or ready gives the published menu; wifi false gives the nocloud menu
        // whatever the state.
        if (wifi) {
            if (pausedTrip) {
                sheetResource = R.menu.menu_mytrips_trip_paused;
            } else if (uploadingTrip) {
                sheetResource = R.menu.menu_mytrips_trip_uploading;
            } else if (waitingTrip) {
                sheetResource = R.menu.menu_mytrips_trip_ready;
            } else {
                sheetResource = R.menu.menu_mytrips_trip_published;
            }
        } else {
            sheetResource = R.menu.menu_mytrips_trip_nocloud;
        }
        return sheetResource;
    }

    @Override
    public void showEmptyState() {
        // Setting loading stops scroll paging until loadTrips clears it.
        loading = true;
        trackPageView(new ArrayList<>());
        // Example: an empty reply for page 3 only fades the row spinner and keeps the loaded
        // trips, while for page 1 the placeholder replaces the list; if the placeholder is already
        // showing, nothing changes.
        if (errorContainer.getVisibility() != View.VISIBLE) {
            ViewAnimationUtils2.fadeOut(mItemProgress, 300);
            if (currentPage < 2) {
                errorContainer.setVisibility(View.VISIBLE);
                notEmptyContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showUploadPrompt() {
    }

    @Override
    public void removeTrip(AlbumTripItem tripItem) {
        // Shows the list area in case the placeholder was up, then passes the trip to addTrip.
        errorContainer.setVisibility(View.GONE);
        notEmptyContainer.setVisibility(View.VISIBLE);
        adapter.addTrip(tripItem);
    }

    @Override
    public void showTrips(List<AlbumTripItem> trips) {
        // One item or none counts as the first load, which tracks the page view and attaches the
        // list; later pages are appended only when non-empty, and both paths fade out the two
        // spinners.
        if (adapter.getItemCount() <= 1) {
            trackPageView(trips);
            showTripsList(trips);
            setupLoadingProgressbar();
        } else if (StringArrayUtils.isNotEmpty(trips)) {
            adapter.addTrips(trips);
        }
        ViewAnimationUtils2.fadeOut(mItemProgress, 300);
        ViewAnimationUtils2.fadeOut(progressView, 150);
    }

    private void showTripsList(List<AlbumTripItem> trips) {
        errorContainer.setVisibility(View.GONE);
        notEmptyContainer.setVisibility(View.VISIBLE);
        adapter.addTrips(trips);
        // The adapter is set on the view only here, so rows first appear when a first load
        // arrives.
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTrip(AlbumTripItem trip) {
        ViewAnimationUtils2.fadeOut(progressView, 150);
        adapter.addTrip(trip);
    }

    @Override
    public void showTripDeleting(AlbumTripItem trip) {
        adapter.removeTrip(trip);
        // Uses the same one-item threshold as showTrips; the empty result shows the placeholder
        // only while currentPage is below 2.
        if (adapter.getItemCount() <= 1) {
            showEmptyState();
        }
    }

    @Override
    public void refreshTrips() {
        new ShowGenericErrorDialogEvent("trips").send();
        // Needs an attached activity; the tag names the dialog in the fragment manager.
        genericErrorDialog.show(getActivity().getSupportFragmentManager(), "GenericErrorDialog");
    }

    /**
     * Request code 1005 comes back through onActivityResult, where RESULT_OK triggers the progress
     * bar's cloud save.
     */
    @Override
    public void showTripsUnavailable() {
        ((MyTripsPresenter) presenter).openUploadScreen(1005, R.string.mytrips_login_to_upload);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClicked(AlbumTripItem trip, int position) {
        // A trip that is not yet processed gets a 3000 ms snackbar instead, skipped while one is
        // showing so repeated taps do not stack.
        if (trip.wasProcessed()) {
            ((MyTripsPresenter) presenter).openTrip(trip.id, position);
        } else if (SnackbarManager.getCurrentSnackbar() == null || !SnackbarManager.getCurrentSnackbar().isShowing()) {
            SnackbarManager.show(Snackbar.with((Context) getActivity()).text(R.string.mytrips_trip_processing).duration(3000L).swipeToDismiss(false));
        }
    }

    @Override
    public void onItemLongClicked(AlbumTripItem trip, int position) {
        ((MyTripsPresenter) presenter).showTripItem(trip, position);
    }

    public void reloadTrips() {
        ((MyTripsPresenter) presenter).closeScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes are checked before request codes, so 3015, 3006 and 3016 act whichever
        // request started the activity.
        if (resultCode == 3015 || resultCode == 3006) {
            // The presenter's stored position picks the row, and the copy takes its name, picture
            // count and header picture from the extras, so data and its extras must be present.
            AlbumTripItem previousTrip = adapter.getTrip(((MyTripsPresenter) presenter).getTripPosition());
            AlbumTripItem newTrip = new AlbumTripItem(previousTrip);
            newTrip.tripName = data.getExtras().getString("trip_name");
            newTrip.totalPictures = data.getExtras().getString("total_trip_pictures");
            newTrip.setHeaderPic((Picture) data.getExtras().getParcelable("trip_image"));
            adapter.addTrip(newTrip);
        } else if (resultCode == 3016) {
            // 3016 removes the row at that same stored position.
            adapter.removeTripAt(((MyTripsPresenter) presenter).getTripPosition());
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            loadingProgressbar.onCloudSaveClick();
        } else if (requestCode == 1034 && resultCode == Activity.RESULT_OK) {
            ((MyTripsPresenter) presenter).openTrip(((MyTripsPresenter) presenter).getTripId(),
                    ((MyTripsPresenter) presenter).getTripPosition());
        }
    }
}
