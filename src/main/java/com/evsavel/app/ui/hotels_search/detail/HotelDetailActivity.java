/*
 * Shows one hotel from the search results, using the parcelled hotel and the string extras of the
 * intent. Three tabs switch between the info, pictures and ratings views, and the offers fragment
 * sits below them. onCreate tracks the info tab and asks the presenter for the hotel's data under
 * a new UUID. The presenter answers first through onFirstResult and then through onResultReceived,
 * and each answer's offers are forwarded to HotelProvidersFragment. The presenter can remove the
 * pictures and ratings tabs, and polling stops in onDestroy. A tapped offer comes back from the
 * fragment and leaves through the presenter's click-out.
 */
package com.evsavel.app.ui.hotels_search.detail;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.ui.adapter.ImagesPagerAdapter;
import com.evsavel.app.ui.hotels_search.HotelViewModel;
import com.evsavel.app.ui.hotels_search.detail.offers.HotelProvidersFragment;
import com.evsavel.app.ui.hotels_search.detail.offers.renderers.HotelProviderRenderer;
import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsRenderer;
import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsViewModel;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A hotel of the search results, opened from them (Router.openHotelDetail): its information,
 * pictures and guests' ratings in tabs, and below them the providers' offers
 * (HotelProvidersFragment), which keep coming while the providers are polled. An offer tapped
 * opens the provider's booking page through the click-out address.
 */
public class HotelDetailActivity extends BaseMVPActivity<HotelDetailPresenter, HotelDetailView>
        implements HotelDetailView, HotelProviderRenderer.HotelProviderListener {

    /**
     * Intent extra keys. All but HOTEL hold strings and are read through extra, so a missing one
     * reads as an empty string.
     */
    public static final String HOTEL = "hotel";
    public static final String CITY_ID = "city_id";
    public static final String ZONE_ID = "zone_id";
    public static final String COUNTRY_ID = "country_id";
    public static final String CHECK_IN = "check_in";
    public static final String CHECK_OUT = "check_out";
    public static final String FROM = "from";

    /**
     * Tab tags: showSection and removeTab match tabs by these, and the tag is also the section
     * name that gets tracked.
     */
    static final String TAB_INFO = "info";
    static final String TAB_PICTURES = "pictures";
    static final String TAB_RATINGS = "ratings";

    private HotelViewModel hotel;
    private TabLayout tabs;
    private View infoSection;
    private ViewPager pictures;
    private RecyclerView ratings;
    /**
     * Size of the latest offer list, sent with a click-out as the number of offers shown.
     */
    private int offersCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        // The hotel must be in the intent under HOTEL; without it getName below throws a
        // NullPointerException.
        hotel = getIntent().getParcelableExtra(HOTEL);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(hotel.getName());
        setSupportActionBar(toolbar);
        infoSection = findViewById(R.id.hotelInfoSection);
        pictures = (ViewPager) findViewById(R.id.hotelPictures);
        ratings = (RecyclerView) findViewById(R.id.hotelRatings);
        ratings.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The tabs must exist before getHotelInfo below, because hidePicturesTab and
        // hideRatingsTab search through them.
        setUpTabs();
        // Only on first creation. After recreation the fragment manager restores the offers
        // fragment, and commitNow attaches it before any answer looks it up.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.hotelOffersContainer, new HotelProvidersFragment())
                    .commitNow();
        }
        // The selection listener is added after the tabs, so the first tab is selected without a
        // callback; its view is therefore tracked here by hand.
        presenter.trackDetailSelected(extra(CITY_ID), extra(ZONE_ID), extra(COUNTRY_ID), extra(FROM), TAB_INFO);
        // The providers' offers are asked under the hotel's hotels-combined id (the providers'
        // cache key); each opening polls the providers in a session of its own.
        presenter.getHotelInfo(hotel.getId(), nonNull(hotel.getHotelsCombinedId()), UUID.randomUUID().toString(),
                extra(CHECK_IN), extra(CHECK_OUT));
    }

    private void setUpTabs() {
        tabs = (TabLayout) findViewById(R.id.hotelDetailTabs);
        tabs.addTab(tabs.newTab().setText(R.string.hotel_detail_tab_info).setTag(TAB_INFO));
        tabs.addTab(tabs.newTab().setText(R.string.hotel_detail_tab_pictures).setTag(TAB_PICTURES));
        tabs.addTab(tabs.newTab().setText(R.string.hotel_detail_tab_ratings).setTag(TAB_RATINGS));
        // Added after the three addTab calls, so adding the tabs fires nothing; only later
        // selections are shown and tracked.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showSection((String) tab.getTag());
                presenter.trackDetailSelected(extra(CITY_ID), extra(ZONE_ID), extra(COUNTRY_ID), extra(FROM),
                        (String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Exactly one of the three sections is visible for a known tag; an unknown tag hides all of
     * them.
     */
    private void showSection(String tag) {
        infoSection.setVisibility(TAB_INFO.equals(tag) ? View.VISIBLE : View.GONE);
        pictures.setVisibility(TAB_PICTURES.equals(tag) ? View.VISIBLE : View.GONE);
        ratings.setVisibility(TAB_RATINGS.equals(tag) ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the first tab with this tag. A second call finds no match and does nothing.
     */
    private void removeTab(String tag) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tag.equals(tabs.getTabAt(i).getTag())) {
                tabs.removeTabAt(i);
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's polling of the providers when the screen ends, before the base
        // class's own teardown.
        presenter.stopPolling();
        super.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new HotelDetailActivityModule());
        return modules;
    }

    @Override
    public HotelDetailPresenter createPresenter() {
        // The presenter comes from the activity's object graph, which HotelDetailActivityModule
        // extends.
        return getActivityObjectGraph().get(HotelDetailPresenter.class);
    }

    @Override
    public void onFirstResult(HotelDetailViewModel result) {
        // The first answer hides the spinner and fills the description and the amenities, joined
        // like "Pool · Spa". Later answers only update the offers.
        findViewById(R.id.hotelDetailProgress).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.hotelDescription)).setText(result.getDescription());
        ((TextView) findViewById(R.id.hotelAmenities)).setText(TextUtils.join(" · ", result.getAmenities()));
        showOffers(result);
    }

    @Override
    public void onResultReceived(HotelDetailViewModel result) {
        showOffers(result);
    }

    private void showOffers(HotelDetailViewModel result) {
        // Kept for onOfferClick; each answer holds every offer so far, so this is the current
        // total.
        offersCount = result.getProviders().size();
        HotelProvidersFragment offers =
                (HotelProvidersFragment) getSupportFragmentManager().findFragmentById(R.id.hotelOffersContainer);
        // With no fragment in the container, this answer's offers are not shown anywhere.
        if (offers != null) offers.showOffers(result.getProviders());
    }

    @Override
    public void showErrorMessage() {
        findViewById(R.id.hotelDetailProgress).setVisibility(View.GONE);
        // The spinner is hidden so the error does not sit under it; the snackbar is anchored on
        // the offers container.
        Snackbar.make(findViewById(R.id.hotelOffersContainer), R.string.hotel_detail_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onPicturesReceived(List<String> images) {
        // Each answer builds a new adapter, showing the images in the order given.
        ImagesPagerAdapter adapter = new ImagesPagerAdapter(getApplicationContext());
        adapter.update(false, images, null, false);
        pictures.setAdapter(adapter);
    }

    @Override
    public void hidePicturesTab() {
        removeTab(TAB_PICTURES);
    }

    @Override
    public void onRatingsReceived(List<RatingsViewModel> ratingsByType) {
        ratings.setAdapter(new RVRendererAdapter<RatingsViewModel>(new RendererBuilder<RatingsViewModel>(new RatingsRenderer()),
                new ListAdapteeCollection<RatingsViewModel>(ratingsByType)));
    }

    @Override
    public void hideRatingsTab() {
        removeTab(TAB_RATINGS);
    }

    /** An offer tapped: the provider's booking page, through the click-out address. */
    @Override
    public void onOfferClick(String id, String provider, String clickOut) {
        // Along with the click-out address and provider, this sends the city, country and zone
        // extras, whether the guest rating is above zero, the current offer count, and the
        // hotels-combined id or "".
        presenter.openClickOut(clickOut, provider, extra(CITY_ID), extra(COUNTRY_ID), extra(ZONE_ID),
                hotel.getGuestRating() > 0, offersCount, nonNull(hotel.getHotelsCombinedId()));
    }

    private String extra(String name) {
        // Every string extra is read through here, so a missing one comes back as an empty string,
        // never null.
        return nonNull(getIntent().getStringExtra(name));
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }
}
