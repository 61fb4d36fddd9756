/*
 * Drives the trip-editing screen: on view creation it asks the presenter to load the trip's pois,
 * and each showTripState call replaces the current trip and feeds it to the adapter behind a
 * RecyclerView. Swiping a poi row removes it at once but commits the deletion through the
 * presenter only after its undo snackbar is dismissed or another removal supersedes it.
 * Long-pressing a picture starts an action mode and slides up a bottom button layer, where
 * selected pictures can be deleted, starred or moved. Results from other screens come back through
 * onActivityResult and are matched on literal request and result codes. Handlers share the trip,
 * selectedPictures, selectionMode, editMode and pendingPoi fields, and most of them assume
 * showTripState has already set trip.
 */
package com.evsavel.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.evsavel.app.abtest.ABTestProvider;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.core.tracking.events.edit_trip.EditTripTrackPageView;
import com.evsavel.app.features.trips.edit.EditTripPresenter;
import com.evsavel.app.features.trips.edit.EditTripView;
import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.ui.adapter.holder.EditTripViewHolder;
import com.evsavel.app.ui.dialogs.NoConnectionDialog;
import com.evsavel.app.ui.dialogs.WiFiMessageDialog;
import com.nispok.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.ui.adapter.EditTripAdapter;
import unnamed.EditTripListener;
import com.nispok.snackbar.listeners.EventListenerAdapter;
import unnamed.SpacingItemDecoration2;
import unnamed.StringArrayUtils;
import unnamed.BitmapUtils;
import unnamed.ViewAnimationUtils2;
import unnamed.KeyboardUtils;
import unnamed.RecyclerTouchListener;
import unnamed.StringUtils;
import com.nispok.snackbar.SnackbarManager;
import unnamed.ActionSheet;

public class EditTripFragment extends BaseMVPFragment implements ActionMode.Callback, EditTripView,
    NoConnectionDialog.DismissListener, WiFiMessageDialog.WiFiChoiceListener, EditTripListener {

  /**
   * Tag for the WiFi dialog in the fragment manager; finishEditing checks isAdded first so a
   * second call does not add the same dialog again.
   */
  private static final String MESSAGE_WIFI = "WiFiMessageDialog";

  @Inject EditTripAdapter adapter;
  LinearLayoutManager layoutManager;

  @Inject NoConnectionDialog noConnectionDialog;
  @Inject WiFiMessageDialog wiFiMessageDialog;
  @Inject ABTestProvider abTestProvider;
  @Inject EditTripTrackPageView editTripTrackPageView;
  @Bind(R.id.list) RecyclerView list;
  @Bind(R.id.progress) ProgressBar progressView;
  @Bind(R.id.buttons_layer) RelativeLayout buttonsLayer;
  @Bind(R.id.featuredButton) RelativeLayout featuredButton;
  @Bind(R.id.featureText) TextView featureText;
  @Bind(R.id.featureIcon) ImageView featureIcon;
  @Bind(R.id.toolbar) Toolbar toolbar;
  /**
   * Set after a swipe removes a poi; dismissPoiChangeHint and both snackbar callbacks clear it.
   */
  private boolean poisChanged;
  private MenuItem doneItem;
  private MenuItem publishItem;

  /**
   * Album currently shown; replaced on every showTripState, and dereferenced by nearly every
   * handler without a null check.
   */
  private AlbumTripItem trip;
  /**
   * True from the first picture long-press until showTripDeleted; while set, poi rows cannot be
   * swiped and picture taps toggle selection instead of opening pictures.
   */
  private boolean selectionMode;
  /**
   * Stored by onCreateActionMode; showTripDeleted treats a non-null value as the sign that
   * selection mode must be torn down.
   */
  private ActionMode actionMode;
  /**
   * Once true the publish hint is never shown again for this fragment instance.
   */
  private boolean scrolledPastHeader;
  /**
   * Written only by setLoading; exitEditMode and result code 3010 pass it to shareTrip.
   */
  private boolean hasChanges;
  /**
   * Index into trip.pois, not an adapter position; set when a poi or picture is tapped and read
   * when the poi selector returns.
   */
  private int selectedPoiIndex;
  /**
   * Pictures picked in selection mode; the activity-result handlers also clear it and refill it
   * with the single picture a result refers to.
   */
  private ArrayList<com.evsavel.app.model.viewmodel.Picture> selectedPictures = new ArrayList<>();
  /**
   * Lets the undo action tell the snackbar's onDismiss to skip the silent delete; reset after
   * every dismiss.
   */
  private Boolean undoPressed = false;
  private String selectedPoiId = "";
  private boolean featureEnabled;
  /**
   * Turned on from the empty-state sheet; it changes what Done, Home and onPause do, and
   * exitEditMode turns it off.
   */
  private boolean editMode;
  private Menu menu;
  /**
   * Added to the list to swallow its touches while editMode is on, removed otherwise.
   */
  private RecyclerTouchListener touchListener;
  private boolean isPublished;
  /**
   * Keeps setupList from adding a second decoration, swipe helper and scroll listener on later
   * reloads.
   */
  private boolean listInitialized;
  /**
   * The one poi removed by swipe whose deletion is still waiting for its undo window to close.
   */
  private PoiTrip pendingPoi;

  @Inject public EditTripFragment() {
  }

  /**
   * The presenter comes from the scoped object graph; createPresenter returns it, and the
   * presenter field is cast back to EditTripPresenter everywhere.
   */
  public EditTripPresenter getEditPresenter() {
    return getScopedGraph().get(EditTripPresenter.class);
  }

  @Override public MvpPresenter createPresenter() {
    return getEditPresenter();
  }

  @Override public List<Object> getModules() {
    return null;
  }

  @CallSuper @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_edit_trip, null, false);
    super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    // The published flag decides which menu onCreateOptionsMenu inflates; it defaults to false
    // when the argument is absent.
    isPublished = getArguments().getBoolean("is_published_trip", false);
    // Toolbar and dialog setup need the views and injected dialogs, so they run after
    // ButterKnife.bind.
    setupToolbar();
    setupDialogs();
    // Created once here but only attached to the list by setTouchInterceptionEnabled(false).
    touchListener = new RecyclerTouchListener();
    return view;
  }

  private void setupDialogs() {
    // Style 1 is DialogFragment.STYLE_NO_TITLE; theme 0 keeps the default theme.
    wiFiMessageDialog.setStyle(1, 0);
    noConnectionDialog.setStyle(1, 0);
    // Both dialogs report back here, through onDismissClicked, onWaitSelected and
    // onPublishSelected.
    noConnectionDialog.setListener(this);
    wiFiMessageDialog.setListener(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // The trip id comes from the hosting activity's intent; true marks the first load, so
    // showTripState sends the page-view tracking event.
    super.onViewCreated(view, savedInstanceState);
    ((EditTripPresenter) presenter).loadTripPois(
        getActivity().getIntent().getStringExtra("trip_id"), true);
  }

  @Override public void onPause() {
    super.onPause();
    if (editMode) {
      // Leaving the screen while editMode is on triggers the adapter header's secondary action.
      adapter.onHeaderSecondaryAction();
    }
    // Clears any visible snackbar when the screen pauses, so undo offers do not stay over other
    // screens.
    SnackbarManager.dismiss();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    this.menu = menu;
    // Published trips get only a Done action; drafts get the edit and publish items, whose
    // visibility follows editMode.
    if (isPublished) {
      inflater.inflate(R.menu.menu_published_trip, menu);
      setupDoneAction();
    } else {
      inflater.inflate(R.menu.menu_edit_trip, menu);
      updateEditItemVisibility(menu);
      setupPublishItem(menu);
    }
  }

  /**
   * Replaces the Done item with a custom text view whose click either saves the title (edit mode)
   * or closes the activity.
   */
  private void setupDoneAction() {
    doneItem = menu.findItem(R.id.miDone);
    if (doneItem != null) {
      TextView view =
          (TextView) LayoutInflater.from(getContext()).inflate(R.layout.menu_done_btn, null);
      view.setAlpha(1.0f);
      doneItem.setActionView(view);
      view.setOnClickListener(clicked -> {
        if (editMode) {
          saveTrip();
        } else {
          getActivity().finish();
        }
      });
    }
  }

  private void updateEditItemVisibility(Menu menu) {
    MenuItem item = menu.findItem(R.id.miEdit);
    // The edit item is visible only in editMode; callers rebuild the menu with
    // supportInvalidateOptionsMenu when the mode changes.
    item.setVisible(editMode);
  }

  private void setupPublishItem(Menu menu) {
    publishItem = menu.findItem(R.id.miPublish);
    // Publish is shown only outside editMode and starts dimmed at 0.6 alpha until showPublishHint
    // swaps in a full-opacity view.
    publishItem.setVisible(!editMode);
    TextView view =
        (TextView) LayoutInflater.from(getContext()).inflate(R.layout.menu_publish_btn, null);
    view.setAlpha(0.6f);
    publishItem.setActionView(view);
    view.setOnClickListener(clicked -> confirmPublish(false));
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Hides the keyboard before any menu action so a half-typed title does not keep focus.
    KeyboardUtils.hideKeyboard(featureText);
    // The edit item saves only once a trip has been loaded.
    if (item.getItemId() == R.id.miEdit && trip != null) {
      saveTrip();
    } else if (item.getItemId() == R.id.miPublish) {
      confirmPublish(false);
    } else if (item.getItemId() == android.R.id.home) {
      exitEditMode();
    } else if (item.getItemId() == R.id.miDone) {
      if (editMode) {
        saveTrip();
      } else {
        getActivity().finish();
      }
    }
    // Returns true for every item, including ones not matched above, so the menu event always
    // stops here.
    return true;
  }

  private void saveTrip() {
    // Copies the title typed in the adapter's header into trip before the presenter persists it;
    // requestFocus then moves focus off the title field.
    trip.tripName = adapter.getAlbumTripItem().tripName;
    ((EditTripPresenter) presenter).changeTitle(trip);
    list.requestFocus();
  }

  private void publishTrip(boolean wait) {
    // canSave is driven by the presenter through setSaving; when it is false only the no-name
    // message is shown.
    if (canSave) {
      ((EditTripPresenter) presenter).loadTripForPublish(trip.id, wait);
    } else {
      showTitleResource(R.string.edit_trip_no_name);
    }
  }

  /**
   * Works in two stages: inside editMode it only leaves edit mode and stops intercepting touches;
   * outside it shares the trip if hasChanges is set and then closes the activity.
   */
  private void exitEditMode() {
    // Invalidated first so the menu is rebuilt against the new editMode value.
    getActivity().supportInvalidateOptionsMenu();
    if (editMode) {
      editMode = false;
      setTouchInterceptionEnabled(true);
      adapter.onHeaderSecondaryAction();
    } else {
      if (hasChanges) {
        ((EditTripPresenter) presenter).shareTrip(hasChanges, trip);
      }
      getActivity().finish();
    }
  }

  private void previewTrip() {
    // Preview needs every poi named; a trip with no comments gets one confirmation dialog per
    // fragment, since showConfirmDialog sets dialogShown and nothing here resets it.
    if (((EditTripPresenter) presenter).allPoisNamed(trip)) {
      if (!trip.hasComments && !dialogShown) {
        android.content.DialogInterface.OnClickListener onDialogCancel =
            (dialog, which) -> dialog.dismiss();
        android.content.DialogInterface.OnClickListener yesListener =
            (dialog, which) -> ((EditTripPresenter) presenter).completeTripEdit(trip.id);
        String noText = StringUtils.formatButtonLabel(getString(R.string.general_btn_no));
        showConfirmDialog(noText, onDialogCancel, getString(R.string.dialog_share_and_wait),
            yesListener);
      } else {
        ((EditTripPresenter) presenter).completeTripEdit(trip.id);
      }
    } else {
      ((EditTripPresenter) presenter).trackEmptyPoiName(trip, "preview");
      Toast.makeText(getActivity(), R.string.edit_all_pois_should_be_named, Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Same naming and one-time confirmation gate as previewTrip, then publishTrip with the wait
   * flag: true from onPublishRequested, false from the menu and hint views.
   */
  private void confirmPublish(boolean wait) {
    if (((EditTripPresenter) presenter).allPoisNamed(trip)) {
      if (!trip.hasComments && !dialogShown) {
        android.content.DialogInterface.OnClickListener onDialogCancel =
            (dialog, which) -> dialog.dismiss();
        android.content.DialogInterface.OnClickListener yesListener =
            (dialog, which) -> publishTrip(wait);
        String noText = StringUtils.formatButtonLabel(getString(R.string.general_btn_no));
        showConfirmDialog(noText, onDialogCancel, getString(R.string.dialog_share_and_wait),
            yesListener);
      } else {
        publishTrip(wait);
      }
    } else {
      ((EditTripPresenter) presenter).trackEmptyPoiName(trip, "publish");
      Toast.makeText(getActivity(), R.string.edit_all_pois_should_be_named, Toast.LENGTH_SHORT)
          .show();
    }
  }

  private void setupToolbar() {
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    getActivity().setTitle(R.string.edit_trip_activity_title);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    // Without this, onCreateOptionsMenu is never called for this fragment.
    setHasOptionsMenu(true);
  }

  /**
   * Sends the whole current selection to the presenter for deletion.
   */
  @OnClick(R.id.deleteButton) public void onDeleteButtonClicked(View view) {
    ((EditTripPresenter) presenter).deletePictures(trip, selectedPictures);
  }

  @OnClick(R.id.featuredButton) public void onFeaturedButtonClicked(View view) {
    ((EditTripPresenter) presenter).changeStarredPoiPicture(trip, selectedPictures.get(0).id);
  }

  /**
   * One poi id per selected picture, in selection order, with duplicates kept: three pictures from
   * the same poi give three equal ids.
   */
  private ArrayList<String> getSelectedPoiIds() {
    ArrayList<String> selectedPoisIds = new ArrayList<>();
    for (int i = 0; i < selectedPictures.size(); i++) {
      selectedPoisIds.add(selectedPictures.get(i).poiId);
    }
    return selectedPoisIds;
  }

  @OnClick(R.id.moveButton) public void onMoveButtonClicked(View view) {
    ((EditTripPresenter) presenter).openPoiSelectorForPictures(trip, getSelectedPoiIds());
  }

  /**
   * Set only in showConfirmDialog and never cleared, so the confirmation dialog appears at most
   * once per fragment instance.
   */
  private boolean dialogShown = false;

  /**
   * Called once, from the first showTripState, after the adapter already holds data.
   */
  private void setupList() {
    layoutManager = new LinearLayoutManager(getContext());
    list.setLayoutManager(layoutManager);
    list.addItemDecoration(new SpacingItemDecoration2(16, true, true));
    ((SimpleItemAnimator) list.getItemAnimator()).setSupportsChangeAnimations(false);
    setupSwipeToDelete();
    list.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Any change of scroll state dismisses the current snackbar.
        SnackbarManager.dismiss();
      }

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The first scroll step of more than 50 pixels downward swaps in the publish hint; the
        // flag keeps it to once.
        if (dy > 50 && !scrolledPastHeader) {
          scrolledPastHeader = true;
          showPublishHint();
        }
      }
    });
    list.setAdapter(adapter);
    listInitialized = true;
  }

  /**
   * Swaps the dimmed publish view for a full-opacity hint view with the same confirm action; does
   * nothing before the menu exists.
   */
  private void showPublishHint() {
    if (publishItem != null) {
      TextView view =
          (TextView) LayoutInflater.from(getContext()).inflate(R.layout.menu_publish_hint_btn,
              null);
      view.setAlpha(1);
      publishItem.setActionView(view);
      view.setOnClickListener(clicked -> confirmPublish(false));
    }
  }

  private void setupSwipeToDelete() {
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
        new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

          // Kept between frames so the label keeps the last count it found.
          int pictureCount = 0;

          @Override
          public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
              RecyclerView.ViewHolder target) {
            return false;
          }

          @Override public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder
              viewHolder) {
            // Poi rows cannot be swiped during picture selection; other holders keep the default
            // directions.
            if (viewHolder instanceof EditTripViewHolder && selectionMode) {
              return 0;
            } else {
              return super.getSwipeDirs(recyclerView, viewHolder);
            }
          }

          @Override
          public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof EditTripViewHolder) {
              // A threshold of 1 means a poi row counts as swiped only after moving its full
              // width.
              return 1f;
            }
            return super.getSwipeThreshold(viewHolder);
          }

          @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            if (viewHolder instanceof EditTripViewHolder) {
              // The first adapter position is the trip header
              int position = viewHolder.getAdapterPosition() - 1;
              if (position >= 0) {
                PoiTrip pendingDeletion = trip.pois.get(position);
                trip.pois.remove(position);
                refreshAdapter();
                adapter.notifyItemRemoved(position + 1);
                // When the last poi is removed, the presenter gets the removed poi and its index
                // instead of an undo snackbar being shown.
                if (trip.pois.size() == 0) {
                  ((EditTripPresenter) presenter).showPoi(pendingDeletion, position);
                } else {
                  // A still-visible hint from an earlier removal is dismissed before the new
                  // snackbar appears.
                  dismissPoiChangeHint();
                  showDeletedPoiSnackbar(pendingDeletion, position);
                }
                // Marks that the current snackbar belongs to a poi removal, for
                // dismissPoiChangeHint.
                poisChanged = true;
              }
            }
          }

          @Override
          public void onChildDraw(Canvas c, RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
              boolean isCurrentlyActive) {
            // Extra drawing only happens while swiping; other states go straight to the default
            // drawing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
              if (!(viewHolder instanceof EditTripViewHolder)) return;
              EditTripViewHolder holder = (EditTripViewHolder) viewHolder;
              // Draws the floating deletion view behind the swiped item
              c.save();
              // The canvas is shifted 10 dp right and down to the row's top so the floating view
              // lines up with the row being swiped.
              c.translate(BitmapUtils.dimensionToPx(holder.itemView.getContext(), 10),
                  holder.itemView.getTop());
              View inflatedView = View.inflate(holder.images.get(0).getContext(),
                  R.layout.trip_edit_trip_adapter_floating_view, null);

              TextView title = (TextView) inflatedView.findViewById(R.id.floatingText);
              // Looks up the picture count of the poi under this row, using the same header offset
              // of one as onSwiped.
              if (viewHolder != null && viewHolder.getAdapterPosition() - 1 >= 0
                  && trip.pois.get(viewHolder.getAdapterPosition() - 1) != null) {
                pictureCount = trip.pois.get(viewHolder.getAdapterPosition() - 1).pictures.size();
              }
              title.setText(String.format(getString(R.string.trip_pictures), pictureCount));

              RelativeLayout.LayoutParams params =
                  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                      RelativeLayout.LayoutParams.MATCH_PARENT);
              // The background is sized to the row so it fills the area uncovered as the row
              // slides away.
              params.width = holder.itemView.getWidth();
              params.height = holder.itemView.getHeight();
              inflatedView.findViewById(R.id.background).setLayoutParams(params);

              int imageWidth =
                  holder.itemView.getWidth() - BitmapUtils.dimensionToPx(holder
                      .itemView.getContext(), 40);
              // Gives roughly the swipe distance divided by the row width less 40 dp, whichever
              // way the swipe goes: width 1000, dX -500 gives 501/1000, about 0.5.
              float alpha = dX < 0 ? (1 - dX) / imageWidth : -(1 - dX) / imageWidth;
              inflatedView.findViewById(R.id.deletionHint).setAlpha(alpha);
              inflatedView.measure(holder.itemView.getWidth(), holder.itemView.getHeight());
              inflatedView.layout(holder.itemView.getLeft(), holder.itemView.getTop(),
                  holder.itemView.getRight(), holder.itemView.getBottom());
              inflatedView.draw(c);
              c.restore();
            }
            // The default drawing then moves the row itself by dX above the hint drawn underneath.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
          }
        };
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
    itemTouchHelper.attachToRecyclerView(list);
  }

  /**
   * Puts a poi back at an index of trip.pois, and scrolls only when it lands first or last: with
   * three pois after the insert, position 2 scrolls to 2, position 1 does not scroll.
   */
  private void insertPoi(PoiTrip poi, int position) {
    trip.pois.add(position, poi);
    refreshAdapter();
    adapter.notifyItemInserted(position);
    if (position == 0) {
      layoutManager.scrollToPosition(0);
    } else if (position == trip.pois.size() - 1) {
      layoutManager.scrollToPosition(position);
    }
  }

  /**
   * Makes a swipe removal permanent by asking the presenter to delete the poi's cluster.
   */
  private void commitPoi(PoiTrip poi) {
    ((EditTripPresenter) presenter).deletePoiCluster(trip, poi);
  }

  /**
   * Dismisses the snackbar only while it still belongs to a poi removal, then clears the flag.
   */
  private void dismissPoiChangeHint() {
    if (poisChanged) {
      if (SnackbarManager.getCurrentSnackbar() != null) {
        SnackbarManager.getCurrentSnackbar().dismiss();
      }
      poisChanged = false;
    }
  }

  private void showDeletedPoiSnackbar(PoiTrip poi, int position) {
    // A previously removed poi still waiting for undo is deleted for good
    if (pendingPoi != null) {
      commitPoi(pendingPoi);
    }
    pendingPoi = poi;

    // Shows the removed poi's picture count with an undo action; swipe-to-dismiss is off, so only
    // the action or the timeout ends it.
    SnackbarManager.show(Snackbar.with((Context) getActivity())
        .text(String.format(getString(R.string.trip_edit_trip_removed_poi), poi.pictures.size()))
        .duration(Snackbar.SnackbarDuration.LENGTH_LONG)
        .dismissOnActionClicked(true)
        .swipeToDismiss(false)
        .actionLabel(getString(R.string.trip_detail_undo))
        .actionColor(getResources().getColor(R.color.extraos))
        .eventListener(new EventListenerAdapter() {
          @Override public void onDismiss(Snackbar snackbar) {
            poisChanged = false;
            // Identity check: if a later removal already replaced and committed this poi, the old
            // snackbar's dismiss must not delete it a second time.
            if (pendingPoi == poi) {
              commitPoi(poi);
              pendingPoi = null;
            }
          }
        })
        .actionListener(snackbar -> {
          poisChanged = false;
          if (pendingPoi != null) {
            // Undo reinserts at the index captured when this snackbar was created.
            insertPoi(pendingPoi, position);
          }
          pendingPoi = null;
          // Slides the snackbar down past its own height plus one pixel to hide it.
          snackbar.animate()
              .translationY(snackbar.getHeight() + 1)
              .setInterpolator(new AccelerateInterpolator(1.2f))
              .start();
        }), getActivity());
  }

  /**
   * Announces the number of added pictures with an undo action; unless undo was pressed, dismissal
   * deletes them silently through the presenter and ends selection mode.
   */
  @Override public void showTripPictures(AlbumTripItem album,
      ArrayList<com.evsavel.app.model.viewmodel.Picture> trip_images) {
    SnackbarManager.show(Snackbar.with((Context) getActivity())
        .text(getActivity().getString(R.string.trip_picture_list_images_added, trip_images.size()))
        .duration(Snackbar.SnackbarDuration.LENGTH_LONG)
        .dismissOnActionClicked(true)
        .swipeToDismiss(false)
        .actionLabel(getResources().getString(R.string.trip_picture_list_image_undo))
        .actionColor(getResources().getColor(R.color.extraos))
        .eventListener(new EventListenerAdapter() {
          @Override public void onDismiss(Snackbar snackbar) {
            if (!undoPressed) {
              ((EditTripPresenter) presenter).deletePicturesSilently(album, trip_images);
              showTripDeleted();
            }
            undoPressed = false;
          }
        })
        .actionListener(snackbar -> {
          // The flag is set before dismiss() so the onDismiss above skips the silent delete for
          // this snackbar.
          undoPressed = true;
          ((EditTripPresenter) presenter).unselectAllPictures(album);
          snackbar.dismiss();
          showTripDeleted();
        }), getActivity());
  }

  /**
   * Gives the adapter the whole trip plus this fragment as listener; callers follow up with a
   * targeted notify call.
   */
  private void refreshAdapter() {
    adapter.setData(trip, this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request codes are matched first; the result-code chain below runs independently, so one
    // result can trigger both chains.
    if (requestCode == 1008) {
      if (resultCode == 11111) {
        handleDeletePicturesResult(data);
      } else if (resultCode == 11112) {
        handleStarredPicture(data);
      } else if (resultCode == 13235) {
        handlePictureSelectionResult(data);
      }
    } else if (requestCode == 1009) {
      handlePoiPicked(resultCode, data);
    } else if (requestCode == 1002 || requestCode == 1001) {
      handlePoiResult(requestCode, data);
    } else if (requestCode == 1004 && resultCode == 3001) {
      onHeaderPicked(data);
    } else if (requestCode == 1012 && resultCode == 3009) {
      ((EditTripPresenter) presenter).loadTripPois(trip.id, false);
    }
    // Checked for every request code, e.g. result 1013 reloads the trip whatever screen produced
    // it.
    if (resultCode == 1013) {
      ((EditTripPresenter) presenter).loadTripPois(trip.id, false);
    } else if (resultCode == 3010) {
      ((EditTripPresenter) presenter).shareTrip(hasChanges, trip);
    } else if (resultCode == 3011) {
      getActivity().setResult(resultCode);
      getActivity().finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void handlePoiPicked(int resultCode, Intent data) {
    // On 3007 the presenter shows info for the poi whose id came back; any other result shows a
    // toast and reloads the pois without page-view tracking.
    if (resultCode == 3007) {
      ((EditTripPresenter) presenter).showPoiInfo(trip, trip.getPoiByPoiId(
          data.getStringExtra("poi_id")), true);
    } else {
      showTitleResource(R.string.edit_trip_pick_original_poi);
      ((EditTripPresenter) presenter).loadTripPois(
          getActivity().getIntent().getStringExtra("trip_id"), false);
    }
  }

  private void onHeaderPicked(Intent data) {
    // Only the first returned picture becomes the header and is starred through the presenter.
    ArrayList<Picture> selectedPictures = data.getExtras().getParcelableArrayList("headers_selected");
    trip.setHeaderPic(selectedPictures.get(0));
    ((EditTripPresenter) presenter).starPicture(trip, selectedPictures.get(0));
  }

  private void handlePoiResult(int requestCode, Intent data) {
    // A result without extras is ignored and the adapter is not refreshed.
    if (data != null && data.getExtras() != null) {
      // New pois come back as a plain name string, existing ones as a parcelable selector element.
      if (data.getExtras().getBoolean("is_new_poi", false)) {
        handleRenamedPoi(requestCode, data);
      } else {
        handleSearchResult(requestCode, data);
      }
      adapter.notifyDataSetChanged();
    }
  }

  private void handleSearchResult(int requestCode, Intent data) {
    PoiSelectorElement selectedPoi = data.getExtras().getParcelable("selected_poi");
    // Runs only if selectedPoiIndex still points inside trip.pois; otherwise a toast is shown.
    if (StringArrayUtils.isNotEmpty(trip.pois) && selectedPoiIndex < trip.pois.size()) {
      // Request 1001 updates the poi at selectedPoiIndex; other request codes move the selected
      // pictures, by poi id for search results and by group id otherwise.
      if (requestCode == 1001) {
        trip.pois.get(selectedPoiIndex).poiName = selectedPoi.poiName;
        ((EditTripPresenter) presenter).changePoi(trip.id, selectedPoi, trip.pois.get(selectedPoiIndex),
            selectedPoiId);
      } else if (data.getExtras().getBoolean("is_search_result", false)) {
        ((EditTripPresenter) presenter).movePictures(trip, selectedPictures,
            TripPicturesRepository.MoveTarget.POI_ID, selectedPoi.poiId);
      } else {
        ((EditTripPresenter) presenter).movePictures(trip, selectedPictures,
            TripPicturesRepository.MoveTarget.GROUP_ID, selectedPoi.poiId);
      }
    } else {
      showMessageResource(R.string.trip_cannt_find_poi);
    }
  }

  private void handleRenamedPoi(int requestCode, Intent data) {
    String selectedPoiName = data.getExtras().getString("selected_poi");
    if (requestCode == 1001) {
      // Renames the poi locally before the presenter stores the new name; other request codes move
      // the selected pictures under the new name.
      trip.pois.get(selectedPoiIndex).poiName = selectedPoiName;
      adapter.notifyItemChanged(selectedPoiIndex);
      ((EditTripPresenter) presenter).setNewPoi(trip.id, selectedPoiName, trip.pois.get(selectedPoiIndex),
          selectedPoiId);
    } else {
      ((EditTripPresenter) presenter).movePictures(trip, selectedPictures,
          TripPicturesRepository.MoveTarget.NAME, selectedPoiName);
    }
  }

  private void handlePictureSelectionResult(Intent data) {
    String selectedPictureId = data.getStringExtra("picture_id");
    PoiTrip poi = trip.getPoiByPictureId(selectedPictureId);
    // Rebuilds the selection as the pictures of that poi whose id matches the returned id,
    // normally just one.
    selectedPictures.clear();
    for (com.evsavel.app.model.viewmodel.Picture p : poi.pictures) {
      if (p.id.equals(selectedPictureId)) {
        selectedPictures.add(p);
      }
    }
    ((EditTripPresenter) presenter).openPoiSelectorForPictures(trip, getSelectedPoiIds());
  }

  private void handleStarredPicture(Intent data) {
    String selectedPictureId = data.getStringExtra("picture_id");
    ((EditTripPresenter) presenter).changeStarredPoiPicture(trip, selectedPictureId);
  }

  private void handleDeletePicturesResult(Intent data) {
    String selectedPictureId = data.getStringExtra("picture_id");
    PoiTrip poi = trip.getPoiByPictureId(selectedPictureId);
    // Same one-picture selection as handlePictureSelectionResult, but the picture is then deleted.
    selectedPictures.clear();
    for (com.evsavel.app.model.viewmodel.Picture p : poi.pictures) {
      if (p.id.equals(selectedPictureId)) {
        selectedPictures.add(p);
      }
    }
    ((EditTripPresenter) presenter).deletePictures(trip, selectedPictures);
  }

  @Override public void onSelectionCleared() {
    ((EditTripPresenter) presenter).refreshView();
  }

  private void setTouchInterceptionEnabled(boolean enabled) {
    // false attaches the interceptor so the list ignores touches; true detaches it.
    if (!enabled) {
      list.addOnItemTouchListener(touchListener);
    } else {
      list.removeOnItemTouchListener(touchListener);
    }
  }

  @Override public void onPoiClicked(int poiPosition) {
    PoiTrip poiTrip = trip.pois.get(poiPosition);
    selectedPoiId = poiTrip.poiId;
    selectedPoiIndex = poiPosition;
    ((EditTripPresenter) presenter).openPoiSelector(poiTrip);
  }

  /**
   * The menu is rebuilt and the presenter told of the new state; leaving selection mode also
   * restores list touches.
   */
  @Override public void onSelectionModeChanged(boolean selectionMode) {
    getActivity().supportInvalidateOptionsMenu();
    ((EditTripPresenter) presenter).onVisibilityChanged(selectionMode);
    if (!selectionMode) {
      setTouchInterceptionEnabled(true);
    }
  }

  @Override public void onPoiHeaderClicked(int position, String coordinates) {
    ((EditTripPresenter) presenter).openPoiDetail(trip.pois.get(position), trip.id);
  }

  @Override public void onPictureClicked(int poiPosition, int position, View view, View overlay) {
    PoiTrip poi = trip.pois.get(poiPosition);
    // With more than 6 pictures, taps on the show-more cell are ignored in selection mode.
    if (view.getId() == R.id.showMoreView && poi.pictures.size() > 6 && selectionMode) {
      return;
    }
    if (!selectionMode) {
      selectedPoiIndex = poiPosition;
      // A poi with more than 6 pictures opens its full page for positions 5 and up, e.g. 9
      // pictures tapped at 5; lower positions open the picture viewer.
      if (poi.pictures.size() > 6 && position > 4) {
        ((EditTripPresenter) presenter).openTripPage(poi.poiId, poi.poiName, trip.tripName,
            poi.starredPictureId, trip.id);
      } else {
        com.evsavel.app.model.viewmodel.Picture picture = poi.pictures.get(position);
        ((EditTripPresenter) presenter).openPictureViewer(view, getActivity(), picture, trip);
      }
    } else {
      com.evsavel.app.model.viewmodel.Picture picture = poi.pictures.get(position);
      toggleSelection(picture, view, overlay);
    }
  }

  @Override public void onPictureLongClicked(int poiPosition, int position, View view, View overlay) {
    PoiTrip poi = trip.pois.get(poiPosition);
    if (view.getId() == R.id.showMoreView && poi.pictures.size() > 6) {
      return;
    }
    com.evsavel.app.model.viewmodel.Picture picture = poi.pictures.get(position);
    if (!selectionMode) {
      // 60 dp bottom padding keeps the last row clear of the button layer, which then slides up by
      // its height minus one pixel.
      list.setPadding(0, 0, 0, BitmapUtils.dimensionToPx(getActivity(), 60));
      buttonsLayer.animate()
          .translationY(-buttonsLayer.getHeight() + 1)
          .setInterpolator(new AccelerateDecelerateInterpolator())
          .setDuration(300)
          .start();
      selectionMode = true;
      ((AppCompatActivity) getActivity()).startSupportActionMode(this);
      selectedPictures.add(picture);
      picture.isSelected = true;
      adapter.setEditing(true);
      // Chooses the plural text for two or more pictures, the singular one otherwise.
      String pictureString =
          selectedPictures.size() > 1 ? getString(R.string.trip_pictures_selected)
              : getString(R.string.trip_picture_selected);
      showSelectionCount(String.format(pictureString, selectedPictures.size()));
    } else {
      toggleSelection(picture, view, overlay);
    }
  }

  @Override public void onPreviewRequested() {
    ((EditTripPresenter) presenter).trackPreviewButton(adapter.getAlbumTripItem().getPoiCount());
    previewTrip();
  }

  @Override public void onPublishRequested() {
    confirmPublish(true);
  }

  @Override public void setTripPrivate(boolean isChecked) {
    ((EditTripPresenter) presenter).togglePrivacy(trip.id, !isChecked, isPublished);
    trip.isPrivate = !isChecked;
  }

  @Override public void closeScreen() {
    getActivity().finish();
  }

  @Override public void onDismissClicked() {
    getActivity().finish();
  }

  @Override public void onWaitSelected() {

  }

  /**
   * Choosing publish in the WiFi dialog publishes with wait set to true.
   */
  @Override public void onPublishSelected() {
    publishTrip(true);
  }

  /**
   * Flips one picture's selection; an empty selection ends selection mode, and the featured button
   * is enabled only when exactly one picture remains.
   */
  private void toggleSelection(com.evsavel.app.model.viewmodel.Picture picture, View view,
      View overlay) {
    if (picture.isSelected) {
      picture.isSelected = false;
      selectedPictures.remove(picture);
    } else {
      picture.isSelected = true;
      selectedPictures.add(picture);
      if (!adapter.editing) {
        adapter.setEditing(true);
      }
    }
    if (selectedPictures.isEmpty()) {
      adapter.setEditing(false);
      showTripDeleted();
    } else {
      if (selectedPictures.size() > 1) {
        setFeaturedEnabled(false);
      } else {
        setFeaturedEnabled(true);
      }
      String pictureString =
          selectedPictures.size() > 1 ? getString(R.string.trip_pictures_selected)
              : getString(R.string.trip_picture_selected);
      showSelectionCount(String.format(pictureString, selectedPictures.size()));
      // The adapter gets fresh data and a full redraw so selection overlays match isSelected.
      refreshAdapter();
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void showMessageResource(@StringRes int message) {
    Toast.makeText(getActivity(), R.string.trip_cannt_find_poi, Toast.LENGTH_LONG).show();
  }

  @Override public void showTitleResource(@StringRes int title) {
    Toast.makeText(getActivity(), title, Toast.LENGTH_LONG).show();
  }

  /**
   * Bottom sheet for an empty trip: one item opens the trip to add pictures, the other enters
   * editMode and blocks list touches.
   */
  @Override public void showEmptyState() {
    new ActionSheet.ActionSheetBuilder(getActivity()).setMenu(R.menu.menu_empty_trip)
        .setOnItemClickListener((sheet, itemId) -> {
          switch (itemId) {
            case R.id.menu_empty_add_pics:
              ((EditTripPresenter) presenter).openTrip(trip.id, trip.getHeaderPictureAvailablePath());
              break;
            case R.id.menu_empty_settings:
              editMode = true;
              setTouchInterceptionEnabled(false);
              ((EditTripPresenter) presenter).dismissDialog();
              break;
          }
        })
        .show();
  }

  /**
   * Page-view tracking runs only on the first load; a reload while in editMode leaves edit mode
   * before the new trip is shown.
   */
  @Override public void showTripState(AlbumTripItem tripItem, boolean firstCharge) {
    if (firstCharge) {
      editTripTrackPageView.setData(tripItem.id, tripItem.tripName, tripItem.getPoiCount(),
          tripItem.getPictureCount());
      editTripTrackPageView.send();
    }

    if (editMode) {
      exitEditMode();
    }
    trip = tripItem;
    // Pois without pictures are not shown
    for (int i = 0; i < trip.pois.size(); i++) {
      // After a removal, i is decremented so the next poi, now at the same index, is checked: for
      // pois with 0, 0 and 3 pictures, both empty ones go.
      if (trip.pois.get(i).pictures.isEmpty()) {
        tripItem.pois.remove(i);
        i--;
      }
    }
    refreshAdapter();

    // The list is wired only after the first data arrives.
    if (!listInitialized) {
      setupList();
    }
    ViewAnimationUtils2.fadeOut(progressView, 150);
  }

  @Override public void showPoi(PoiTrip poi) {
    adapter.removePoi(poi);
  }

  /**
   * Ends picture selection: clears every picture's flag and the selection list, stops editing in
   * the adapter, slides the buttons away and removes the extra padding; nothing happens without an
   * action mode.
   */
  @Override public void showTripDeleted() {
    if (actionMode != null) {
      actionMode.finish();
      actionMode = null;
      selectionMode = false;
      selectedPictures.clear();
      for (PoiTrip poiTrip : trip.pois) {
        for (com.evsavel.app.model.viewmodel.Picture picture : poiTrip.pictures) {
          picture.isSelected = false;
        }
      }
      adapter.setEditing(false);
      buttonsLayer.animate()
          .translationY(0)
          .setInterpolator(new AccelerateInterpolator(1))
          .setDuration(200)
          .start();
      list.setPadding(0, 0, 0, 0);
    }
  }

  @Override public void hideKeyboard() {
    adapter.onHeaderPrimaryAction();
  }

  @Override public void showRetry() {
    adapter.onHeaderSecondaryAction();
  }

  /**
   * Dialog that cannot be cancelled: one button puts the removed poi back at its index, the other
   * deletes the whole trip through the presenter.
   */
  @Override public void showPoiPosition(PoiTrip poi, int position) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getString(R.string.dialog_empty_trip_poi_title));
    builder.setMessage(getString(R.string.dialog_empty_trip_poi_text));

    builder.setPositiveButton(getString(R.string.dialog_empty_trip_poi_add),
        (dialogInterface, i) -> insertPoi(poi, position));

    builder.setNegativeButton(getString(R.string.dialog_empty_trip_poi_delete),
        (dialogInterface, i) -> ((EditTripPresenter) presenter).deleteTrip(trip));
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * The first label and listener go to the positive button and the second pair to the negative
   * one; the dialog cannot be cancelled.
   */
  private void showConfirmDialog(String message, android.content.DialogInterface.OnClickListener cancelListener,
      String yes, android.content.DialogInterface.OnClickListener yesListener) {
    // Set before the dialog shows; preview and publish check it to skip confirmation afterwards.
    dialogShown = true;
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getString(R.string.trips_dialog_confirm_title));
    builder.setMessage(getString(R.string.trips_dialog_confirm_message));
    builder.setPositiveButton(message, cancelListener);
    builder.setNegativeButton(yes, yesListener);
    builder.setCancelable(false);
    builder.show();
  }

  @Override public void setLoading(boolean loading) {
    hasChanges = loading;
  }

  /**
   * Highlights the adapter from the presenter's result and rebuilds the menu.
   */
  @Override public void showResult(Boolean success) {
    if (success) {
      featureEnabled = true;
    } else {
      featureEnabled = false;
    }
    adapter.setHighlighted(featureEnabled);
    getActivity().supportInvalidateOptionsMenu();
  }

  private boolean canSave = true;

  /**
   * Drives canSave, which publishTrip checks before publishing.
   */
  @Override public void setSaving(boolean saving) {
    canSave = saving;
  }

  @Override public void finishEditing() {
    // Guard against adding the same dialog fragment twice.
    if (!wiFiMessageDialog.isAdded()) {
      wiFiMessageDialog.show(getActivity().getSupportFragmentManager(), MESSAGE_WIFI);
    }
  }

  /**
   * Needs an active action mode, since the counter becomes its custom title view.
   */
  private void showSelectionCount(String count) {
    TextView selectionCounterView =
        (TextView) getLayoutInflater(null).inflate(R.layout.text_selected_picture_counter, null);
    selectionCounterView.setText(count);
    actionMode.setCustomView(selectionCounterView);
  }

  /**
   * Keeps the mode so showTripDeleted and showSelectionCount can reach it.
   */
  @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    this.actionMode = mode;
    mode.getMenuInflater().inflate(R.menu.menu_edit_trip_pictures, menu);
    return true;
  }

  @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return true;
  }

  @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    if (item.getItemId() == R.id.action_done) {
      showTripDeleted();
    }
    return true;
  }

  /**
   * Any way out of the action mode, including back or Done, resets the selection through
   * showTripDeleted.
   */
  @Override public void onDestroyActionMode(ActionMode mode) {
    showTripDeleted();
  }

  /**
   * Enabled shows white and accepts clicks; disabled shows the translucent accent and ignores
   * them.
   */
  private void setFeaturedEnabled(boolean enabled) {
    featuredButton.setClickable(enabled);
    featuredButton.setEnabled(enabled);
    featureIcon.setColorFilter(
        getResources().getColor(enabled ? R.color.white : R.color.accent_trans55));
    featureText.setTextColor(
        getResources().getColor(enabled ? R.color.white : R.color.accent_trans55));
  }

  public void onDoneRequested() {
    exitEditMode();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views when the view hierarchy is destroyed.
    ButterKnife.unbind(this);
  }

}
