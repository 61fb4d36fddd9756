/*
 * Shows a trip preview as vertically paged cards and lets the user publish it. onCreate binds
 * views, reads trip_id, trip_url and is_private_trip from the intent, and has the presenter load
 * the current user and the trip. The TripPreviewView callbacks addTripCoverPage, addCityCoverPage
 * and addPoiBlockPage append to cards in the order they are called. refreshPreview then adds an
 * end card, builds the adapter and reveals the pager. Publishing from the menu or the footer
 * reaches saveTrip only while isPublishButtonEnabled is true, and the page-change listener keeps
 * the toolbar title in step with the current card.
 */
package com.evsavel.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.evsavel.app.R;
import com.evsavel.app.abtest.ABTestProvider;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.components.fast_scroller.FastScroller;
import com.evsavel.app.core.tracking.events.preview.PreviewLastTrackPageView;
import com.evsavel.app.core.tracking.events.preview.PreviewPublishButtonClickTrack;
import com.evsavel.app.core.tracking.events.preview.PreviewTrackPageView;
import com.evsavel.app.features.trips.preview.TripPreviewActivityModule;
import com.evsavel.app.features.trips.preview.TripPreviewPresenter;
import com.evsavel.app.features.trips.preview.TripPreviewView;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.PreviewCard;
import com.evsavel.app.model.PreviewEndCard;
import com.evsavel.app.model.PreviewMapCoverCard;
import com.evsavel.app.model.PreviewPoiImagesCard;
import com.evsavel.app.model.User;
import com.evsavel.app.model.UserTripCoverCard;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlockItem;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;
import com.evsavel.app.ui.adapter.PreviewAdapter;
import com.evsavel.app.ui.dialogs.NoConnectionDialog;
import com.evsavel.app.ui.dialogs.WiFiMessageDialog;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.utils.IntentUtils;
import unnamed.MapCardListener;
import unnamed.PoiCardListener;
import unnamed.ViewAnimationUtils2;

public class PreviewActivity extends BaseMVPActivity implements RecyclerViewPager.OnPageChangedListener, TripPreviewView, PreviewAdapter.SaveClickListener, NoConnectionDialog.DismissListener, WiFiMessageDialog.WiFiChoiceListener, MapCardListener, PoiCardListener {
    @Inject
    WiFiMessageDialog wiFiMessageDialog;
    @Inject
    NoConnectionDialog noConnectionDialog;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Lazy<IntentUtils> intentUtils;

    @Inject
    ABTestProvider abTestProvider;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.progressView)
    View progressView;

    @Bind(R.id.recycler_viewpager)
    RecyclerViewPager recyclerViewpager;

    @Bind(R.id.fast_scroller)
    FastScroller fastScroller;

    private PreviewAdapter previewAdapter;

    /**
     * Cards in page order. The pager position is used directly as an index into this list, and the
     * tracking methods cast index 0 to UserTripCoverCard.
     */
    ArrayList<PreviewCard> cards = new ArrayList<>();

    private String tripId;
    private Menu menu;
    private boolean isPrivateTrip;
    /**
     * Gates every saveTrip call. It stays false until refreshPreview finishes, and
     * setSaveButtonEnabled can switch it later.
     */
    private boolean isPublishButtonEnabled = false;
    /**
     * Count of POI covers added so far. Each images card stores the count at the moment it was
     * added, and the toolbar uses the final value as the total.
     */
    private int totalPois = 0;
    /**
     * Title of the latest POI cover, carried over to following blocks that have no cover of their
     * own.
     */
    private String poiName = "";

    private String tripUrl;
    /**
     * Set once page 1 is reached, so the menu is invalidated only one time.
     */
    private boolean lightPreviewButton = false;

    @Override
    @NonNull
    public TripPreviewPresenter createPresenter() {
        return getActivityObjectGraph().get(TripPreviewPresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Must follow setContentView because binding looks views up in the inflated layout.
        // configureToolbar and configureLoadingScreen then use the bound fields.
        ButterKnife.bind(this);

        configureToolbar();
        configureLoadingScreen();

        ((TripPreviewPresenter) presenter).loadCurrentUser();

        // tripId is read after loadCurrentUser has already been called; loadTrip below is the
        // first call here that uses it.
        tripId = getIntent().getStringExtra("trip_id");
        tripUrl = getIntent().getStringExtra("trip_url");
        isPrivateTrip = getIntent().getBooleanExtra("is_private_trip", false);

        // Both dialogs get their style and this activity as listener before either can be shown. A
        // theme of 0 keeps the default theme.
        wiFiMessageDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        noConnectionDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        noConnectionDialog.setListener(this);
        wiFiMessageDialog.setListener(this);

        ((TripPreviewPresenter) presenter).loadTrip(tripId);

        ((TripPreviewPresenter) presenter).trackReviveNotification(getIntent().getExtras().getBoolean("from_notification", false), tripId);
    }

    /**
     * Tints the spinner inside progressView with the primary color. SRC_IN keeps the drawable's
     * shape and replaces its color.
     */
    private void configureLoadingScreen() {
        ((ProgressBar) ButterKnife.findById(progressView, R.id.progress_bar)).getIndeterminateDrawable()
                .setColorFilter(
                        getResources().getColor(R.color.primary),
                        PorterDuff.Mode.SRC_IN);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trip, menu);
        // The menu is kept so setupPublishMenuButton can find the save item. Both run again
        // whenever the menu is invalidated.
        this.menu = menu;
        setupPublishMenuButton();
        return true;
    }

    private void setupPublishMenuButton() {
        MenuItem saveTripMenuItem = menu.findItem(R.id.action_save_trip);
        // The save item shows this custom TextView as its action view, so its clicks arrive
        // through the listener below rather than through onOptionsItemSelected.
        TextView saveButton = (TextView) LayoutInflater.from(this).inflate(R.layout.menu_save_button, null);
        saveButton.setText(getString(R.string.preview_menu_publish));
        // Drawn at reduced alpha to look dimmed; saving still requires isPublishButtonEnabled.
        saveButton.setAlpha(0.6f);
        saveTripMenuItem.setActionView(saveButton);
        // Uses the same guard and tracking label as the action_save_trip branch of
        // onOptionsItemSelected.
        saveTripMenuItem.getActionView().setOnClickListener(v -> {
            if (isPublishButtonEnabled) {
                new PreviewPublishButtonClickTrack("preview_publish_upbar_button").send();
                ((TripPreviewPresenter) presenter).saveTrip(tripId);
            }
        });
    }

    private void configureToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        // With the title hidden and set to empty, the bar stays blank until OnPageChanged writes a
        // POI title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle(R.string.empty);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_save_trip and action_battle are handled specially; any other id, including
        // the up arrow, closes the screen.
        if (id == R.id.action_save_trip) {
            if (isPublishButtonEnabled) {
                new PreviewPublishButtonClickTrack("preview_publish_upbar_button").send();
                ((TripPreviewPresenter) presenter).saveTrip(tripId);
            }
        } else if (id == R.id.action_battle) {
            intentUtils.get().openUrl(tripUrl);
        } else {
            finish();
        }
        return true;
    }

    @Override
    protected List<Object> getModules() {

        List<Object> modules = new LinkedList<>();
        // Supplies the activity-scoped module, built with this activity and its fragment manager.
        TripPreviewActivityModule tripPreviewActivityModule = new TripPreviewActivityModule(this, getSupportFragmentManager());

        modules.add(tripPreviewActivityModule);

        return modules;
    }

    @Override
    public void addTripCoverPage(String title, String description, String url, String shareUrl, int totalpois, GetUserData user) {

        // Without user data, the cover card gets a null User.
        User getTripUser = null;
        if (user != null)
            getTripUser = new User(user.user.name, user.user.username, user.user.id, user.user.avatar);

        cards.add(new UserTripCoverCard(getTripUser, title, description, url, shareUrl, totalpois));
    }

    @Override
    public void addPoiBlockPage(PreviewPoiBlock block, PreviewPoiCover poi) {
        // Example: adding (block A, cover X) and then (block B, null) gives both cards totalPois 1
        // and poiName X, with isPoiCard true for A and false for B.
        boolean isPoiCard = false;
        if(poi != null){
            totalPois++;
            isPoiCard = true;
            poiName = poi.poiTitle;
        }
        cards.add(new PreviewPoiImagesCard( block, poi, totalPois, poiName, isPoiCard));
    }

    @Override
    public void addCityCoverPage(String city, List<String> pictures, Integer zoom, Collection<PoiMapViewModel> pois) {
        // Stores totalPois as it stands now, so POIs added after this card are not counted in it.
        cards.add(new PreviewMapCoverCard(city, pictures, zoom, totalPois, pois));
    }

    @Override
    public void refreshPreview() {
        // The layout manager and adapter are built anew on each call, and each call appends
        // another PreviewEndCard to cards.
        LinearLayoutManager layoutManager = new LinearLayoutManager(PreviewActivity.this, LinearLayoutManager.VERTICAL, false);
        previewAdapter = new PreviewAdapter(this,this,this, imageLoader, false);
        // The end card is added before setCards and trackPageView, so the tracked card count
        // includes it.
        cards.add(new PreviewEndCard());
        previewAdapter.setCards(cards);
        trackPageView();

        recyclerViewpager.setVisibility(View.VISIBLE);
        // Trigger offset and fling factor tune when a drag or fling moves the pager to another
        // page.
        recyclerViewpager.setTriggerOffset(0.15f);
        recyclerViewpager.setFlingFactor(0.25f);
        recyclerViewpager.setLayoutManager(layoutManager);
        recyclerViewpager.setAdapter(previewAdapter);
        recyclerViewpager.setHasFixedSize(true);
        recyclerViewpager.setLongClickable(true);
        recyclerViewpager.addOnPageChangedListener(this);

        // The fast scroller is attached and fades in over 150 ms while the spinner fades out.
        fastScroller.setRecyclerView(recyclerViewpager);
        ViewAnimationUtils2.fadeOut(progressView, 150);
        ViewAnimationUtils2.fadeIn(fastScroller, 150);

        // Publishing is allowed only from here on, once the cards are on screen.
        isPublishButtonEnabled = true;
    }

    private void trackPageView(){
        // Sends the trip name from the cover card at index 0, along with a card count that
        // includes the end card.
        UserTripCoverCard tripCard = (UserTripCoverCard)cards.get(0);
        new PreviewTrackPageView(tripId, tripCard.tripName,cards.size(), this ).send();
    }

    private void trackLastPageView() {
        UserTripCoverCard tripCard = (UserTripCoverCard)cards.get(0);
        new PreviewLastTrackPageView(tripId,  tripCard.tripName, this).send();
    }

    @Override
    public void showMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);

        // For request 1006, the presenter loads the user and publishes only on RESULT_OK; any
        // other result for that request is ignored.
        if(requestCode == 1006) {
            if(responseCode == Activity.RESULT_OK)
                ((TripPreviewPresenter) presenter).loadUserAndPublish(tripId);
        } else if(responseCode != Activity.RESULT_CANCELED) {
            // For any other request, a result that is not cancelled is passed on to this screen's
            // caller and the preview closes.
            setResult(responseCode, data);
            finish();
        } else if(responseCode == 3010) {
            ((TripPreviewPresenter) presenter).onUnusedEvent(responseCode, null);
        }
    }

    @Override
    public void showWiFiMessageDialog() {
        // Checking isAdded keeps the same dialog fragment from being shown twice, which
        // DialogFragment.show would reject.
        if (!wiFiMessageDialog.isAdded()) {
            wiFiMessageDialog.show(getSupportFragmentManager(), "WiFiMessageDialog");
        }
    }

    @Override
    public void setSaveButtonEnabled(boolean value) {
        isPublishButtonEnabled = value;
    }

    @Override
    public void showConnectionProblemDialog() {
        noConnectionDialog.show(getSupportFragmentManager(), "NoConnectionDialog");
    }

    @Override
    public void onImageClicked(int c, int position) {
        try {
            // The card comes from the pager's current page, not from c. If that page is not an
            // images card or position is out of range, the exception is logged and nothing opens.
            int index = recyclerViewpager.getCurrentPosition();
            PreviewPoiImagesCard card = (PreviewPoiImagesCard) cards.get(index);
            ((TripPreviewPresenter) presenter).openPoi(card, position, card.block.getItems().get(position).getPictureId(), tripId);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onBallButtonClicked() {
        // Scrolls to the second card, the one right after the cover at index 0.
        recyclerViewpager.smoothScrollToPosition(1);
    }

    public void onUserClicked() {
        throw new IllegalArgumentException("onUserClicked not allowed!");
    }

    @Override
    public void OnPageChanged(int oldPosition, int newPosition) {
        // Reads the pager's position rather than newPosition. Pages 0 and 1 show no title; from
        // page 2 on, the template gets the card's POI number and totalPois, for example 3 and 7.
        int index = recyclerViewpager.getCurrentPosition();
        if (index < 2) {
            toolbar.setTitle(R.string.empty);
            if(index == 1 && !lightPreviewButton) {
                lightPreviewButton = true;
                // Invalidating makes the framework call onCreateOptionsMenu again, which rebuilds
                // the publish action view.
                supportInvalidateOptionsMenu();
            }
        } else {
            toolbar.setTitle(String.format(getString(R.string.toolbar_template), cards.get(recyclerViewpager.getCurrentPosition()).getPoiNumber(), totalPois));
           // The end card is last in cards, so reaching it sends the last-page event, and it does
           // so again each time the card is reached.
           if(previewAdapter.isEndCardType(index)) {
               trackLastPageView();
           }
        }
    }

    @Override
    public void onWaitSelected() {
        ((TripPreviewPresenter) presenter).onResume();
    }

    @Override
    public void onPublishSelected() {
        ((TripPreviewPresenter) presenter).publishTrip(tripId);
    }

    @Override
    public void onMapClicked(Collection<PoiMapViewModel> pois, String cityName) {
        ((TripPreviewPresenter) presenter).openTripMap(pois, cityName);
    }

    @Override
    public void onSaveClicked() {
        if (isPublishButtonEnabled) {
            // Uses the same gate as the toolbar button; only the tracking label differs.
            new PreviewPublishButtonClickTrack("preview_publish_footer_button").send();
            ((TripPreviewPresenter) presenter).saveTrip(tripId);
        }
    }

    @Override
    public void onDismissClicked() {
        // Dismissing the no-connection dialog closes the preview.
        finish();
    }
}
