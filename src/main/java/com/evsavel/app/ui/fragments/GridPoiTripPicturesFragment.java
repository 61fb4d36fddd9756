/*
 * Shows the pictures of one POI of a trip in a grid and lets the user select, delete, move, star
 * or feature them. Arguments read in onCreateView and onViewCreated start the load through the
 * presenter, and the view callbacks showTrip and showPoi fill the adapter. poiTrip, albumTripItem
 * and each Picture's isSelected flag are the shared state that every later action reads. A long
 * click, or any click while the action mode is active, toggles selection and opens a contextual
 * action mode with a sliding buttons layer, and hideProgress clears every selection and closes
 * that mode. Results from the single picture screen and the POI selector arrive in
 * onActivityResult and become presenter calls on the selected pictures.
 */
package com.evsavel.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.core.tracking.events.edit_trip.picture_gallery.EditTripPictureGalleryTrackPageView;
import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesPresenter;
import com.evsavel.app.features.trips.grid_pictures.GridPoiTripPicturesView;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.ui.adapter.GridGroupTripPicturesAdapter;
import com.nispok.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BitmapUtils;
import unnamed.LoadErrorListener;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.nispok.snackbar.listeners.EventListenerAdapter;
import com.nispok.snackbar.SnackbarManager;
import unnamed.SpacingItemDecoration2;
import android.support.v4.view.ViewCompat;

public class GridPoiTripPicturesFragment extends BaseMVPFragment
        implements ActionMode.Callback, GridPoiTripPicturesView, LoadErrorListener {

    /**
     * Set by onCreateActionMode and cleared by hideProgress; showSelectionTitle writes to it, so
     * the mode must already be started when a title is shown.
     */
    private ActionMode actionMode;

    @Inject
    GridLayoutManager layoutManager;
    @Inject
    GridGroupTripPicturesAdapter adapter;

    @Bind(R.id.buttons_layer)
    RelativeLayout buttonsLayer;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.trip_pictures_count)
    TextView toolbarPicturesCount;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @Bind(R.id.feature_icon)
    ImageView featureIcon;
    @Bind(R.id.feature_text)
    TextView featureText;
    @Bind(R.id.featured_button)
    RelativeLayout featuredButton;


    /**
     * Null until the first showTrip that finds a matching POI; that null triggers the one-time
     * grid setup in showTrip and showPoi, and the value is passed to every presenter edit call.
     */
    private AlbumTripItem albumTripItem;
    private PoiTrip poiTrip;
    private String starredPictureId;
    private String poiName;
    private String groupId;
    /**
     * Comes from the allow_contextual_mode argument and is false when that is absent; while false,
     * selection toggling and the action mode do nothing.
     */
    private boolean contextualMode;
    private boolean isUserTrip;

    /**
     * Set by the snackbar's undo action so the dismissal that follows skips the deletion; every
     * dismissal resets it.
     */
    private boolean undoRequested = false;
    /**
     * Set by each result handled in onActivityResult and handed to openPhotoSelector by
     * refreshTrip.
     */
    private boolean tripChanged = false;
    private boolean poiNameChanged;
    /**
     * Position of the last clicked picture; results from the single picture screen star, feature
     * or remove the picture at this index.
     */
    private int pictureIndex;
    /**
     * Stops startContextualMode from starting a second action mode, and makes onClick toggle
     * selection instead of opening the picture.
     */
    private boolean actionModeActive = false;

    @Override
    public MvpPresenter createPresenter() {
        return getGridPresenter();
    }

    @Inject
    public GridPoiTripPicturesFragment() {
        super();
    }

    @Override
    public List<Object> getModules() {
        return null;
    }

    /**
     * Fetches the presenter from the scoped object graph instead of constructing it.
     */
    public GridPoiTripPicturesPresenter getGridPresenter() {
        return getScopedGraph().get(GridPoiTripPicturesPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are bound right after inflation because the setup calls below read the bound
        // fields.
        View rootView = inflater.inflate(R.layout.fragment_grid_poi_trip_pictures, null, false);
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);

        // These arguments feed the toolbar, the page-view tracking in onResume and the POI lookup
        // in showTrip, so they are read before setupToolbar runs.
        starredPictureId = getArguments().getString("poi_starred_picture_id");
        poiName = getArguments().getString("poi_name");
        groupId = getArguments().getString("group_id");
        contextualMode = getArguments().getBoolean("allow_contextual_mode", false);

        setupRecyclerView();
        setupToolbar();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Starts the load with the trip_id and is_own_trip arguments; the data returns through
        // showTrip or showPoi.
        super.onViewCreated(view, savedInstanceState);
        ((GridPoiTripPicturesPresenter) presenter)
                .loadTrip(getArguments().getString("trip_id"),
                        getArguments().getBoolean("is_own_trip"));
    }

    @Override
    public void onResume() {
        super.onResume();
        (new EditTripPictureGalleryTrackPageView(groupId, poiName, getContext())).send();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses whatever snackbar is showing once the fragment leaves the foreground.
        SnackbarManager.dismiss();
    }

    private void setupToolbar() {
        // Pads the toolbar down by the status bar height so its content starts below the status
        // bar.
        ViewCompat.setPaddingRelative(toolbar, 0, BitmapUtils.getStatusBarHeight(getContext()), 0, 0);
        toolbarTitle.setText(poiName);
        toolbarSubtitle.setText(getArguments().getString("trip_name"));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupRecyclerView() {
        // Example: a 24 px status bar and a 56 px action bar give 80 px, so the first row starts
        // below the toolbar, and clipToPadding false lets rows scroll up under it.
        int topPadding = BitmapUtils.getStatusBarHeight(getActivity()) + BitmapUtils.getActionBarHeight(getActivity());

        recyclerView.setPadding(0, topPadding, 0, 0);
        recyclerView.setClipToPadding(false);

        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying itself out.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, including home-up, calls refreshTrip before the default handling.
        refreshTrip();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes tripChanged to the presenter so it knows whether edits were made on this screen.
     */
    public void refreshTrip() {
        ((GridPoiTripPicturesPresenter) presenter).openPhotoSelector(tripChanged);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1008: result of the single picture screen; 1001/1002: result of the POI selector
        if (requestCode == 1008) {
            // Each handled result code marks the trip changed before acting on the returned
            // picture id or on the picture at pictureIndex.
            if (resultCode == 11111) {
                tripChanged = true;
                // Result 11111 removes the picture named by picture_id: addPictureById passes it
                // to presenter.deletePictures.
                addPictureById(data.getStringExtra("picture_id"));
            } else if (resultCode == 11112) {
                tripChanged = true;
                starSelectedPicture();
            } else if (resultCode == 13235) {
                tripChanged = true;
                // The feature result selects the current picture and opens the POI selector for
                // it.
                featureSelectedPicture();
            }
        } else if (requestCode == 1001
                || requestCode == 1002) {
            // tripChanged is set even when the selector returns no data.
            tripChanged = true;
            handlePoiSelectorResult(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handlePoiSelectorResult(int requestCode, Intent data) {
        // Nothing happens when the selector returns no intent or no extras.
        if (data != null && data.getExtras() != null ) {
            if (data.getExtras().getBoolean("is_new_poi", false)) {
                handleNewPoiResult(requestCode, data);
            } else {
                // getSelectedPictures is read at this point, so the selection made before opening
                // the selector is what gets moved.
                PoiSelectorElement poiSelected = (PoiSelectorElement) data.getExtras().getParcelable("selected_poi");

                // The chosen name is written to poiTrip before the move, so the local model
                // already carries it.
                poiTrip.poiName = poiSelected.poiName;

                if (requestCode == 1001) {

                    throw new IllegalArgumentException("Request code poi selector not implemented!");

                } else if (data.getExtras().getBoolean("is_search_result", false)) {
                    ((GridPoiTripPicturesPresenter) presenter)
                            .movePictures(albumTripItem, getSelectedPictures(),
                                    TripPicturesRepository.MoveTarget.POI_ID, poiSelected.poiId);
                } else {
                    ((GridPoiTripPicturesPresenter) presenter)
                            .movePictures(albumTripItem, getSelectedPictures(),
                                    TripPicturesRepository.MoveTarget.GROUP_ID, poiSelected.poiId);
                }
            }
        }
    }

    /**
     * Scans poiTrip.pictures afresh on each call, so the result follows grid order and is empty
     * when nothing is selected.
     */
    private ArrayList<Picture> getSelectedPictures() {
        ArrayList<Picture> selectedPictures = new ArrayList<>();
        for (Picture picture : poiTrip.pictures) {
            if (picture.isSelected) {
                selectedPictures.add(picture);
            }
        }
        return selectedPictures;
    }

    private void handleNewPoiResult(int requestCode, Intent data) {

        // For a new POI the extra is a plain name string, not a PoiSelectorElement, so the move
        // targets NAME.
        String poiSelected = data.getExtras().getString("selected_poi");

        poiTrip.poiName = poiSelected;

        if (requestCode == 1001) {
            throw new IllegalArgumentException("Request code poi selector not implemented!");
        } else {
            poiNameChanged = true;
            ((GridPoiTripPicturesPresenter) presenter).movePictures(albumTripItem, getSelectedPictures(),
                    TripPicturesRepository.MoveTarget.NAME, poiSelected);
        }
    }

    /**
     * Selects the picture at pictureIndex so getSelectedPoiIds includes it; pictures that were
     * already selected stay selected.
     */
    private void featureSelectedPicture() {
        poiTrip.pictures.get(pictureIndex).isSelected = true;
        ((GridPoiTripPicturesPresenter) presenter).openPoiSelector(albumTripItem, getSelectedPoiIds());
    }

    /**
     * Stars the picture at pictureIndex by its id.
     */
    private void starSelectedPicture() {
        ((GridPoiTripPicturesPresenter) presenter).setStarredPictureById(albumTripItem, poiTrip.pictures.get(pictureIndex).id);
    }

    /**
     * Looks the id up in poiTrip.pictures and asks the presenter to delete just that picture.
     */
    private void addPictureById(String id) {
        ArrayList<Picture> picturesToDelete = new ArrayList<>();
        picturesToDelete.add(findPictureById(poiTrip.pictures, id));
        ((GridPoiTripPicturesPresenter) presenter).deletePictures(albumTripItem, picturesToDelete);
    }

    /**
     * Linear search with equals on each picture's id; returns the first match, or null when none
     * matches.
     */
    private Picture findPictureById(ArrayList<Picture> pictures, String id) {
        for (Picture picture : pictures) {
            if (picture.id.equals(id)) {
                return picture;
            }
        }
        return null;
    }

    @Override
    public void showError(@StringRes int messageId) {
        Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    public int getContentPaddingTop() {
        return 0;
    }

    /**
     * Example: with contextual mode allowed and no action mode open, the grid gets top-inset
     * padding and 60 dp at the bottom, the buttons layer slides up by its height minus one pixel
     * over 300 ms, and the action mode starts; a second call does nothing.
     */
    private void startContextualMode() {
        if (!actionModeActive && contextualMode) {
            recyclerView.setPadding(0, BitmapUtils.getTopInset(getContext()), 0, BitmapUtils.dimensionToPx(getActivity(), 60));

            buttonsLayer.animate()
                    .translationY(-buttonsLayer.getHeight() + 1)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(300)
                    .start();
            actionModeActive = true;
            ((AppCompatActivity) getActivity()).startSupportActionMode(this);
            adapter.setSelectable(true);
        }
    }

    // Clears the selection and leaves the contextual mode if it is active
    @Override
    public void hideProgress() {

        // Clears every picture's selection whether or not the action mode is open.
        for (Picture picture : poiTrip.pictures) {
            picture.isSelected = false;
        }

        if (actionMode != null && contextualMode) {
            // Closing the mode also resets the action mode state, the adapter's selectability and
            // the bottom padding.
            actionMode.finish();
            actionMode = null;
            actionModeActive = false;
            adapter.setSelectable(false);
            recyclerView.setPadding(0, BitmapUtils.getTopInset(getContext()), 0, 0);
            // Slides the buttons layer back to its resting place over 200 ms, speeding up as it
            // goes.
            buttonsLayer.animate()
                    .translationY(0)
                    .setInterpolator(new AccelerateInterpolator(1.0f))
                    .setDuration(200)
                    .start();
        }
    }

    @Override
    public void showTrip(AlbumTripItem albumTrip) {
        // A trip result marks the pictures as not the user's own, unlike showPoi.
        isUserTrip = false;
        // groupId picks the POI; when the trip has none with that id, only poiTrip (now null) and
        // isUserTrip change.
        poiTrip = albumTrip.getPoiByPoiId(groupId);

        if (poiTrip != null) {

            // The first matching trip wires the adapter and spacing decoration and swaps the
            // progress bar for the grid; later calls only refresh the data.
            boolean firstLoad = albumTripItem == null;
            albumTripItem = albumTrip;

            if (firstLoad) {
                // A 1.5 dp gap between cells, converted to pixels.
                int spaceBetweenItems = BitmapUtils.dimensionToPx(getActivity(), 1.5f);
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new SpacingItemDecoration2(spaceBetweenItems));
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
            adapter.setTrip(poiTrip);
            // Example: 12 pictures show as "12 " followed by the edit_trip_pictures_single string.
            toolbarPicturesCount.setText(poiTrip.pictures.size() + " " + getContext().getString(R.string.edit_trip_pictures_single));
        }
    }

    @Override
    public void showPoi(PoiTrip poi) {
        isUserTrip = true;
        poiTrip = poi;
        // firstLoad depends on albumTripItem, which only showTrip sets.
        boolean firstLoad = albumTripItem == null;
        if (firstLoad) {
            int spaceBetweenItems = BitmapUtils.dimensionToPx(getActivity(), 1.5f);
            adapter.setClickListener(this);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new SpacingItemDecoration2(spaceBetweenItems));
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
        adapter.setTrip(poi);
        toolbarPicturesCount.setText(poi.pictures.size() + " " + getContext().getString(R.string.edit_trip_pictures_single));
    }

    @Override
    public void showTripAndPictures(final AlbumTripItem albumTripItem, final ArrayList<Picture> pictures) {

        // Example: deleting 3 pictures gives the deleting label, " 3 ", the plural label and a
        // closing period.
        String message = getContext().getString(R.string.edit_trip_pictures_deleting) +
                " " + pictures.size() + " " + getContext().getString(R.string.edit_trip_pictures_plural) + ".";
        // Deletion is deferred: the presenter deletes the pictures only when the snackbar is
        // dismissed without undo, and undo redraws the trip through showTrip.
        SnackbarManager.show(Snackbar.with((Context) getActivity())
                .text(message)
                .duration(Snackbar.SnackbarDuration.LENGTH_LONG)
                .dismissOnActionClicked(true).swipeToDismiss(false)
                .actionLabel(R.string.undo_label)
                .actionColor(getResources().getColor(R.color.cerulean_blue_light))
                .eventListener(new EventListenerAdapter() {
                    @Override
                    public void onDismiss(Snackbar snackbar) {
                        // After an undo this dismissal skips the deletion, and the flag is reset
                        // for the next snackbar.
                        if (!undoRequested) {
                            ((GridPoiTripPicturesPresenter) presenter).deletePoiPictures(albumTripItem, pictures);
                            GridPoiTripPicturesFragment.this.hideProgress();
                        }
                        undoRequested = false;
                    }
                })
                .actionListener(new ActionClickListener() {
                    @Override
                    public void onActionClicked(Snackbar snackbar) {
                        // The flag is set before dismiss so the onDismiss that follows sees it.
                        undoRequested = true;
                        ((GridPoiTripPicturesPresenter) presenter).showTrip(albumTripItem);
                        snackbar.dismiss();
                        GridPoiTripPicturesFragment.this.hideProgress();
                    }
                }), getActivity());

    }

    @Override
    public void showTripDeleted() {
        // Empties the grid through the adapter.
        adapter.clearPictures();
    }

    @Override
    public void onClick(int position, View view, View toolbar) {
        // pictureIndex is recorded on every click so later activity results act on this picture.
        Picture picture = poiTrip.pictures.get(position);
        pictureIndex = position;
        if (!actionModeActive) {
            ((GridPoiTripPicturesPresenter) presenter).openPicture(view, picture, poiTrip.pictures,
                    poiTrip.starredPictureId, poiName, poiTrip.pictures.size(), isUserTrip);
        } else {
            togglePictureSelection(picture, view, toolbar);
        }
    }

    @Override
    public void onLongClick(int position, View view, View toolbar) {
        // A long click always toggles selection, which makes it the way the action mode is first
        // entered.
        togglePictureSelection(poiTrip.pictures.get(position), view, toolbar);
    }

    /**
     * Icon and text both use the button_try_again color when enabled and the disabled-button color
     * otherwise.
     */
    private void setFeaturedEnabled(boolean enabled) {
        featuredButton.setClickable(enabled);
        featuredButton.setEnabled(enabled);
        featureIcon.setColorFilter(
                getResources().getColor(enabled
                        ? R.color.button_try_again
                        : R.color.edit_trip_picture_button_disabled));
        featureText.setTextColor(
                getResources().getColor(enabled
                        ? R.color.button_try_again
                        : R.color.edit_trip_picture_button_disabled));
    }

    private void togglePictureSelection(Picture picture, View view, View toolbar) {
        if (contextualMode) {
            // Toggles the picture, redraws its one cell, then enters or updates the action mode,
            // or leaves it when the last selection is removed.
            picture.isSelected = !picture.isSelected;
            adapter.notifyPictureChanged(poiTrip.pictures.indexOf(picture));
            if (!getSelectedPictures().isEmpty()) {
                startContextualMode();
                // Featuring is enabled only with exactly one picture selected, since
                // onFeaturedButtonClicked uses the first selected picture.
                setFeaturedEnabled(getSelectedPictures().size() == 1);
                // The plural title is used above one selected picture, and the count fills the
                // format string.
                showSelectionTitle(String.format((getSelectedPictures()
                                .size() > 1) ? getString(R.string.edit_trip_pictures_selected_title_plural)
                                : getString(R.string.edit_trip_pictures_selected_title_single),
                        getSelectedPictures().size()));
            } else {
                this.hideProgress();
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Kept so hideProgress can finish the mode and showSelectionTitle can set its view.
        actionMode = mode;
        actionMode.getMenuInflater().inflate(R.menu.delete, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The remove item only clears the selection and closes the mode; deleting goes through the
        // delete button.
        if (item.getItemId() == R.id.menu_remove) {
            this.hideProgress();
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Closing the mode by any other route, such as back, also clears the selection.
        this.hideProgress();
    }

    private void showSelectionTitle(String title) {
        // A new title view is inflated each time rather than reused.
        TextView titleView = (TextView) getLayoutInflater(null).inflate(R.layout.view_action_mode_title, null);
        titleView.setText(title);
        actionMode.setCustomView(titleView);
    }

    /**
     * Sends every selected picture, in grid order, to the presenter for deletion.
     */
    @OnClick(R.id.delete_button)
    public void onDeleteButtonClicked(View view) {
        ((GridPoiTripPicturesPresenter) presenter).deletePictures(albumTripItem, getSelectedPictures());
    }

    /**
     * Stars the first selected picture; the button is enabled only when exactly one is selected.
     */
    @OnClick(R.id.featured_button)
    public void onFeaturedButtonClicked(View view) {
        ((GridPoiTripPicturesPresenter) presenter).setStarredPicture(albumTripItem, getSelectedPictures().get(0));
    }

    /**
     * Opens the POI selector with the POI ids of the selected pictures; its result returns through
     * onActivityResult.
     */
    @OnClick(R.id.move_button)
    public void onMoveButtonClicked(View view) {
        ((GridPoiTripPicturesPresenter) presenter).openPoiSelector(albumTripItem, getSelectedPoiIds());
    }

    /**
     * Has one entry per selected picture in grid order, so a POI id appears once for each of its
     * selected pictures.
     */
    public ArrayList<String> getSelectedPoiIds() {
        ArrayList<Picture> selectedPictures = getSelectedPictures();
        ArrayList<String> poiIds = new ArrayList<>();
        for (int i = 0; i < selectedPictures.size(); i++) {
            String auxId = selectedPictures.get(i).poiId;
            poiIds.add(auxId);
        }
        return poiIds;
    }
}
