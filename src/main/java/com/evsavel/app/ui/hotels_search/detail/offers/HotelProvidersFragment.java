/*
 * Lists a hotel's offers under its detail. The activity hands each answer to showOffers, which
 * passes it to HotelProvidersPresenter, and the view answers arrive as showProviders or
 * showNoOffers. Each showProviders call replaces the whole list. The renderer reports a tapped
 * offer to this fragment, which passes it on to the hosting activity; that activity must implement
 * HotelProviderListener. The presenter comes from the fragment's scoped graph, extended with
 * HotelProvidersFragmentModule.
 */
package com.evsavel.app.ui.hotels_search.detail.offers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.ui.hotels_search.detail.DetailProviderViewModel;
import com.evsavel.app.ui.hotels_search.detail.offers.renderers.HotelProviderRenderer;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The providers' offers of a hotel's detail, under its tabs; an offer tapped is told to the
 * screen (a HotelProviderListener), which opens the provider's page.
 */
public class HotelProvidersFragment extends BaseMVPFragment<HotelProvidersView, HotelProvidersPresenter>
        implements HotelProvidersView, HotelProviderRenderer.HotelProviderListener {

    private RVRendererAdapter<DetailProviderViewModel> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_hotel_providers, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.hotelProviders);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty, and the renderer gets this fragment as its listener, so taps
        // arrive at onOfferClick here.
        adapter = new RVRendererAdapter<DetailProviderViewModel>(
                new RendererBuilder<DetailProviderViewModel>(new HotelProviderRenderer(this)),
                new ListAdapteeCollection<DetailProviderViewModel>());
        list.setAdapter(adapter);
    }

    /** The offers answered so far (all of them each time). */
    public void showOffers(List<DetailProviderViewModel> offers) {
        // The offers are routed through the presenter, not straight into the list.
        presenter.showOffers(offers);
    }

    @Override
    public void showProviders(List<DetailProviderViewModel> offers) {
        // getView() is non-null only between onCreateView and onDestroyView; a call outside that
        // window throws here. The empty text is hidden again in case an earlier answer showed it.
        getView().findViewById(R.id.noOffersText).setVisibility(View.GONE);
        // The list is cleared and refilled rather than appended to, because each answer holds
        // every offer so far.
        adapter.clear();
        adapter.addAll(offers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoOffers() {
        // Only the text is shown; offers already in the list stay there.
        getView().findViewById(R.id.noOffersText).setVisibility(View.VISIBLE);
    }

    /**
     * The cast throws ClassCastException if the hosting activity does not implement
     * HotelProviderListener; HotelDetailActivity does.
     */
    @Override
    public void onOfferClick(String id, String provider, String clickOut) {
        ((HotelProviderRenderer.HotelProviderListener) getActivity()).onOfferClick(id, provider, clickOut);
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new HotelProvidersFragmentModule());
        return modules;
    }

    @Override
    public HotelProvidersPresenter createPresenter() {
        return getScopedGraph().get(HotelProvidersPresenter.class);
    }
}
