/*
 * Builds HotelDetailPresenter instances for a Dagger linker and fills in the fields its
 * BasePresenter parent declares for injection. The linker calls attach first, which looks up one
 * binding per constructor argument plus a members binding for BasePresenter. getDependencies then
 * reports those bindings so the graph can be checked. get and injectMembers read the bindings
 * stored by attach, so calling either before attach throws a NullPointerException.
 */
package com.evsavel.app.ui.hotels_search.detail;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.ClickOutBuilder;
import com.evsavel.app.domain.hotels_search.GetHotelDetail;
import com.evsavel.app.tracking.hotels_search.HotelDetailClickTrack;
import dagger.internal.Binding;

public final class HotelDetailPresenter$$InjectAdapter extends Binding<HotelDetailPresenter> {
    private Binding<ClickOutBuilder> clickOutBuilder;
    private Binding<HotelDetailClickTrack> hotelDetailClickTrack;
    private Binding<GetHotelDetail> getHotelDetail;
    private Binding<Router> router;
    private Binding<BasePresenter> supertype;

    public HotelDetailPresenter$$InjectAdapter() {
        super("com.evsavel.app.ui.hotels_search.detail.HotelDetailPresenter", "members/com.evsavel.app.ui.hotels_search.detail.HotelDetailPresenter", false, HotelDetailPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        this.clickOutBuilder = (Binding<ClickOutBuilder>) linker.requestBinding("com.evsavel.app.tracking.tours.ClickOutBuilder", HotelDetailPresenter.class, this.getClass().getClassLoader());
        this.hotelDetailClickTrack = (Binding<HotelDetailClickTrack>) linker.requestBinding("com.evsavel.app.tracking.hotels_search.HotelDetailClickTrack", HotelDetailPresenter.class, this.getClass().getClassLoader());
        this.getHotelDetail = (Binding<GetHotelDetail>) linker.requestBinding("com.evsavel.app.domain.hotels_search.GetHotelDetail", HotelDetailPresenter.class, this.getClass().getClassLoader());
        this.router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", HotelDetailPresenter.class, this.getClass().getClassLoader());
        // The "members/" key asks for BasePresenter's field injection rather than a provider,
        // because the presenter itself is built here through its constructor.
        this.supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", HotelDetailPresenter.class, this.getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor arguments go into getBindings and the parent's field injection into
        // injectMembersBindings, matching how get and injectMembers use them.
        getBindings.add(this.clickOutBuilder);
        getBindings.add(this.hotelDetailClickTrack);
        getBindings.add(this.getHotelDetail);
        getBindings.add(this.router);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public HotelDetailPresenter get() {
        // Argument order must match HotelDetailPresenter's constructor: click-out builder, click
        // tracker, detail use case, router; fields are injected only after construction.
        HotelDetailPresenter result = new HotelDetailPresenter(this.clickOutBuilder.get(), this.hotelDetailClickTrack.get(), this.getHotelDetail.get(), this.router.get());
        injectMembers(result);

        return result;
    }

    @Override
    public void injectMembers(HotelDetailPresenter object) {
        // Only BasePresenter's members are injected here, since HotelDetailPresenter takes all of
        // its own dependencies through the constructor.
        this.supertype.injectMembers(object);
    }

}
