/*
 * Fills the cards list one page at a time as UserTripPresenter calls the add*Page methods.
 * refreshPreview then closes the list with an end card, builds a PreviewAdapter over it and swaps
 * the progress view for the pager. The activity is also the adapter's place-card, map and save
 * listener, and it turns those clicks into presenter calls. Pages appear in exactly the order of
 * the add calls, and the place counters stored in the cards depend on that order too.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.features.trips.usertrips.UserTripActivityModule;
import com.evsavel.app.features.trips.usertrips.UserTripPresenter;
import com.evsavel.app.features.trips.usertrips.UserTripView;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.PreviewCard;
import com.evsavel.app.model.PreviewEndCard;
import com.evsavel.app.model.PreviewMapCoverCard;
import com.evsavel.app.model.PreviewPoiImagesCard;
import com.evsavel.app.model.User;
import com.evsavel.app.model.UserTripCoverCard;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;
import com.evsavel.app.ui.adapter.PreviewAdapter;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.DistanceFormatter;
import com.evsavel.app.utils.ImageLoader;
import unnamed.MapCardListener;
import unnamed.PoiCardListener;

/**
 * A published trip as its owner or another user sees it ("trip_id", "user_id"): the same pages as
 * the preview (cover, map, one card per place) filled by UserTripPresenter. A trip whose pictures
 * are still uploading shows its cover and a note instead.
 */
public class UserTripActivity extends BaseMVPActivity<UserTripPresenter, UserTripView>
        implements UserTripView, PoiCardListener, MapCardListener, PreviewAdapter.SaveClickListener {

    @Inject ImageLoader imageLoader;

    /**
     * refreshPreview gives this whole list to the adapter, and onImageClicked later indexes it
     * with the pager's position, so the two stay aligned.
     */
    private final ArrayList<PreviewCard> cards = new ArrayList<>();
    private RecyclerViewPager pager;
    private TextView message;
    private String tripId;
    /**
     * Running number of place cards so far; each place card keeps the value reached when it was
     * added.
     */
    private int totalPois = 0;
    /**
     * Title of the last place cover seen; blocks without a cover repeat it.
     */
    private String poiName = "";
    /**
     * Null until addTripCoverPage runs; until then onSaveClicked falls back to tripId.
     */
    private String tripUrl;

    @Override
    public UserTripPresenter createPresenter() {
        return getActivityObjectGraph().get(UserTripPresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        return new ArrayList<Object>(Arrays.asList(new UserTripActivityModule(this, getSupportFragmentManager())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_trip);
        pager = (RecyclerViewPager) findViewById(R.id.user_trip_pager);
        message = (TextView) findViewById(R.id.user_trip_message);
        pager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tripId = getIntent().getStringExtra("trip_id");
        // A missing "user_id" extra reaches DistanceFormatter.fromNullable as null; this presenter
        // drives the page callbacks below.
        presenter.checkTripCompleted(tripId, DistanceFormatter.fromNullable(getIntent().getStringExtra("user_id")));
    }

    /**
     * The values come in the order GetUserTripInteractorImpl hands them on, which the view's
     * parameter names don't follow: the trip's address, its name, its first and last dates, the
     * cover's content type and the cover picture.
     */
    @Override
    public void addTripCoverPage(User user, String tripUrl, String tripName, String fromDate,
                                 String toDate, int coverType, String cover) {
        this.tripUrl = tripUrl;
        cards.add(new UserTripCoverCard(user, cover, tripName, fromDate, toDate, coverType));
    }

    @Override
    public void addCityCoverPage(String cityName, List<String> countryName, Integer totalDataAccess,
                                 Collection<PoiMapViewModel> poiMapViewModel) {
        // totalPois is read now, so this card counts only the places added before it.
        cards.add(new PreviewMapCoverCard(cityName, countryName, totalDataAccess, totalPois, poiMapViewModel));
    }

    @Override
    public void addPoiBlockPage(PreviewPoiBlock poiPreview, PreviewPoiCover poiCover) {
        // Only a block with a cover starts a new place: cover A, then two blocks without covers,
        // then cover B give counts 1, 1, 1, 2 and titles A, A, A, B.
        boolean isPoiCard = false;
        if (poiCover != null) {
            totalPois++;
            isPoiCard = true;
            poiName = poiCover.poiTitle;
        }
        cards.add(new PreviewPoiImagesCard(poiPreview, poiCover, totalPois, poiName, isPoiCard));
    }

    @Override
    public void refreshPreview() {
        // A fresh adapter is built over the whole list, and this activity serves as all three of
        // its listeners.
        PreviewAdapter adapter = new PreviewAdapter(this, this, this, imageLoader, false);
        // The end card goes last, after every page the presenter supplied.
        cards.add(new PreviewEndCard());
        adapter.setCards(cards);
        pager.setAdapter(adapter);
        pager.setVisibility(View.VISIBLE);
        findViewById(R.id.user_trip_progress).setVisibility(View.GONE);
    }

    @Override
    public void showNoPermissionsDialog() {
        showMessage(R.string.user_trip_no_permission);
        // The toast is shown first, then the presenter is asked to close and go back.
        presenter.finishAndGoBack();
    }

    @Override
    public void showMessage(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishWithPictureRemoved() {
        // Closes with the custom result code 3016 and no data intent.
        setResult(3016);
        finish();
    }

    @Override
    public void showUncompletedTripCover(String uploadId, String tripId, String cityName, String title,
                                         String coverUrl, boolean completed) {
        findViewById(R.id.user_trip_progress).setVisibility(View.GONE);
        // The note takes the trip title as its format argument.
        message.setText(getString(R.string.user_trip_uploading, title));
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPublishAdviceMessage() {
        showMessage(R.string.user_trip_publish_advice);
    }

    @Override
    public void onImageClicked(int cardPosition, int imageIndex) {
        // The card is looked up by the pager's current position, and only place cards act. All
        // place cards are gathered in list order, so the presenter gets the clicked one together
        // with the full set.
        PreviewCard card = cards.get(pager.getCurrentPosition());
        if (card instanceof PreviewPoiImagesCard) {
            ArrayList<PreviewPoiImagesCard> poiCards = new ArrayList<>();
            for (PreviewCard c : cards) {
                if (c instanceof PreviewPoiImagesCard) poiCards.add((PreviewPoiImagesCard) c);
            }
            presenter.openPoiBlockItem((PreviewPoiImagesCard) card, imageIndex, String.valueOf(imageIndex), tripId, poiCards);
        }
    }

    @Override
    public void onBallButtonClicked() {
        // Position 1 is the second card, the one right after the first card added.
        pager.smoothScrollToPosition(1);
    }

    @Override
    public void onMapClicked(Collection<PoiMapViewModel> pois, String cityName) {
        presenter.openMap(pois, cityName);
    }

    @Override
    public void onSaveClicked() {
        // Prefers the address from the cover callback and uses tripId until that arrives.
        presenter.openTrip(tripUrl != null ? tripUrl : tripId);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first; the default handling then closes the activity.
        presenter.goBack();
        super.onBackPressed();
    }
}
