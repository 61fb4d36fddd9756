/*
 * Builds PoisRatingPresenter objects for a Dagger 1 object graph and fills in the fields declared
 * in BasePresenter. The linker first calls attach() to resolve one binding per dependency. Until
 * then every field is null, so get(), getDependencies() and injectMembers() only work after
 * linking. get() builds the presenter by passing fifteen resolved values to its constructor, then
 * runs member injection for the supertype. getDependencies() tells the graph which bindings feed
 * the constructor and which feed member injection.
 */
package com.evsavel.app.ui.pois_rating;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.evsavel.app.tracking.pois_rating.ClickUploadPoiButtonTrack;
import com.evsavel.app.domain.pois_rating.DeleteStoredPoi;
import com.evsavel.app.tracking.pois_rating.DiscardPoiTrackEvent;
import com.evsavel.app.tracking.pois_rating.EmptyViewTrackEvent;
import com.evsavel.app.domain.pois_rating.GetCityPois;
import com.evsavel.app.domain.pois_rating.GetPoisCarousel;
import dagger.internal.Binding;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.tracking.pois_rating.MRExitSectionTrackingEvent;
import com.evsavel.app.tracking.search.MRSearchCancelTrackEvent;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.tracking.pois_rating.RatingTrackEvent;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * InjectAdapter for {@link PoisRatingPresenter}.
 */
public final class PoisRatingPresenter$$InjectAdapter extends Binding<PoisRatingPresenter> {

    // injectable dependencies
    private Binding<Router> router;
    /**
     * Each field holds the linked binding for one constructor argument. Only attach() assigns it,
     * and get() reads it.
     */
    private Binding<GetPoisCarousel> getPoisCarousel;
    private Binding<UserAccountsRepository> userAccountsRepository;
    private Binding<GetCityPois> getCityPois;
    private Binding<DeleteStoredPoi> deleteStoredPoi;
    private Binding<LocationComponent> locationComponent;
    private Binding<ClickUploadPoiButtonTrack> clickUploadPoiButtonTrack;
    /**
     * The key is PermissionDatasource, although the field is named permissionRepository. The
     * constructor receives whatever the graph binds to that type.
     */
    private Binding<PermissionDatasource> permissionRepository;
    private Binding<SystemPermissionsRequester> systemPermissionsRequester;
    private Binding<SharedPreferenceManager> sharedPreferenceManager;
    /**
     * This and the next two bindings yield a javax.inject Provider rather than an event object.
     * The presenter gets a factory it can call each time it needs one of these tracking events,
     * instead of a single instance fixed at construction.
     */
    private Binding<Provider<DiscardPoiTrackEvent>> discardPoiTrackEventProvider;
    private Binding<Provider<EmptyViewTrackEvent>> emptyViewTrackEventProvider;
    private Binding<Provider<RatingTrackEvent>> ratingTrackEventProvider;
    private Binding<MRExitSectionTrackingEvent> exitSectionTrackingEvent;
    private Binding<MRSearchCancelTrackEvent> searchCancelTrackEvent;

    // Supertype.
    private Binding<BasePresenter> supertype;

    /**
     * Passes the provide key, the members key with its "members/" prefix, and
     * PoisRatingPresenter.class as the requiring object. The false flag marks the binding as not
     * singleton, so each get() call builds a new presenter.
     */
    public PoisRatingPresenter$$InjectAdapter() {
        super("com.evsavel.app.ui.pois_rating.PoisRatingPresenter", "members/com.evsavel.app.ui.pois_rating.PoisRatingPresenter", false, PoisRatingPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // Each key is the fully qualified type name. PoisRatingPresenter.class is recorded as the
        // requester, so an unresolved key can be reported against the presenter. This adapter's
        // class loader is used to find the binding classes.
        router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", PoisRatingPresenter.class, getClass().getClassLoader());
        getPoisCarousel = (Binding<GetPoisCarousel>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetPoisCarousel", PoisRatingPresenter.class, getClass().getClassLoader());
        userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PoisRatingPresenter.class, getClass().getClassLoader());
        getCityPois = (Binding<GetCityPois>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetCityPois", PoisRatingPresenter.class, getClass().getClassLoader());
        deleteStoredPoi = (Binding<DeleteStoredPoi>) linker.requestBinding("com.evsavel.app.domain.pois_rating.DeleteStoredPoi", PoisRatingPresenter.class, getClass().getClassLoader());
        locationComponent = (Binding<LocationComponent>) linker.requestBinding("com.evsavel.app.domain.location.LocationComponent", PoisRatingPresenter.class, getClass().getClassLoader());
        clickUploadPoiButtonTrack = (Binding<ClickUploadPoiButtonTrack>) linker.requestBinding("com.evsavel.app.tracking.pois_rating.ClickUploadPoiButtonTrack", PoisRatingPresenter.class, getClass().getClassLoader());
        permissionRepository = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", PoisRatingPresenter.class, getClass().getClassLoader());
        systemPermissionsRequester = (Binding<SystemPermissionsRequester>) linker.requestBinding("com.evsavel.app.domain.permissions.SystemPermissionsRequester", PoisRatingPresenter.class, getClass().getClassLoader());
        sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", PoisRatingPresenter.class, getClass().getClassLoader());
        // A key of the form "javax.inject.Provider<T>" asks the linker for a binding whose value
        // is a Provider of T, not T itself.
        discardPoiTrackEventProvider = (Binding<Provider<DiscardPoiTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.tracking.pois_rating.DiscardPoiTrackEvent>", PoisRatingPresenter.class, getClass().getClassLoader());
        emptyViewTrackEventProvider = (Binding<Provider<EmptyViewTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.tracking.pois_rating.EmptyViewTrackEvent>", PoisRatingPresenter.class, getClass().getClassLoader());
        ratingTrackEventProvider = (Binding<Provider<RatingTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.tracking.pois_rating.RatingTrackEvent>", PoisRatingPresenter.class, getClass().getClassLoader());
        exitSectionTrackingEvent = (Binding<MRExitSectionTrackingEvent>) linker.requestBinding("com.evsavel.app.tracking.pois_rating.MRExitSectionTrackingEvent", PoisRatingPresenter.class, getClass().getClassLoader());
        searchCancelTrackEvent = (Binding<MRSearchCancelTrackEvent>) linker.requestBinding("com.evsavel.app.tracking.search.MRSearchCancelTrackEvent", PoisRatingPresenter.class, getClass().getClassLoader());
        // Requests the members binding of BasePresenter, not a provide binding. The two extra
        // flags are the linker's mustHaveInjections (false) and library (true) arguments. With
        // mustHaveInjections false, BasePresenter may declare no injected fields without linking
        // failing.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", PoisRatingPresenter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependency information.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Bindings needed to call the constructor go into getBindings. The graph uses these sets
        // to check and order linking, so any constructor dependency left out here would not be
        // reported.
        getBindings.add(router);
        getBindings.add(getPoisCarousel);
        getBindings.add(userAccountsRepository);
        getBindings.add(getCityPois);
        getBindings.add(deleteStoredPoi);
        getBindings.add(locationComponent);
        getBindings.add(clickUploadPoiButtonTrack);
        getBindings.add(permissionRepository);
        getBindings.add(systemPermissionsRequester);
        getBindings.add(sharedPreferenceManager);
        getBindings.add(discardPoiTrackEventProvider);
        getBindings.add(emptyViewTrackEventProvider);
        getBindings.add(ratingTrackEventProvider);
        getBindings.add(exitSectionTrackingEvent);
        getBindings.add(searchCancelTrackEvent);
        // The supertype binding is used only for field injection, so it goes in the second set and
        // not in getBindings.
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<PoisRatingPresenter>}.
     */
    @Override public PoisRatingPresenter get() {
        // The arguments must follow the constructor's parameter order exactly. The three Provider
        // bindings pass the Provider objects themselves, not values taken from them.
        PoisRatingPresenter result = new PoisRatingPresenter(router.get(), getPoisCarousel.get(), userAccountsRepository.get(), getCityPois.get(), deleteStoredPoi.get(), locationComponent.get(), clickUploadPoiButtonTrack.get(), permissionRepository.get(), systemPermissionsRequester.get(), sharedPreferenceManager.get(), discardPoiTrackEventProvider.get(), emptyViewTrackEventProvider.get(), ratingTrackEventProvider.get(), exitSectionTrackingEvent.get(), searchCancelTrackEvent.get());
        // Runs after construction so the fields declared in BasePresenter are set before the
        // presenter is returned. Without it those fields would stay at their defaults.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code Provider<PoisRatingPresenter>}.
     */
    @Override public void injectMembers(PoisRatingPresenter object) {
        // Only the BasePresenter members are injected here, since every dependency of
        // PoisRatingPresenter itself comes in through the constructor.
        supertype.injectMembers(object);
    }

}
