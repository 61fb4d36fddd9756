package com.evsavel.app.ui.pois_rating;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.ClickUploadPoiButtonTrack;
import unnamed.DeleteStoredPoi;
import unnamed.DiscardPoiTrackEvent;
import unnamed.EmptyViewTrackEvent;
import unnamed.GetCityPois;
import unnamed.GetPoisCarousel;
import unnamed.InjectBinding;
import unnamed.LocationComponent;
import unnamed.MRExitSectionTrackingEvent;
import unnamed.MRSearchCancelTrackEvent;
import unnamed.PermissionDatasource;
import unnamed.RatingTrackEvent;
import unnamed.SystemPermissionsRequester;
import unnamed.UserAccountsRepository;

/**
 * InjectAdapter for {@link PoisRatingPresenter}.
 */
public final class PoisRatingPresenter$$InjectAdapter extends InjectBinding<PoisRatingPresenter> {

    // injectable dependencies
    private InjectBinding<Router> router;
    private InjectBinding<GetPoisCarousel> getPoisCarousel;
    private InjectBinding<UserAccountsRepository> userAccountsRepository;
    private InjectBinding<GetCityPois> getCityPois;
    private InjectBinding<DeleteStoredPoi> deleteStoredPoi;
    private InjectBinding<LocationComponent> locationComponent;
    private InjectBinding<ClickUploadPoiButtonTrack> clickUploadPoiButtonTrack;
    private InjectBinding<PermissionDatasource> permissionRepository;
    private InjectBinding<SystemPermissionsRequester> systemPermissionsRequester;
    private InjectBinding<SharedPreferenceManager> sharedPreferenceManager;
    private InjectBinding<Provider<DiscardPoiTrackEvent>> discardPoiTrackEventProvider;
    private InjectBinding<Provider<EmptyViewTrackEvent>> emptyViewTrackEventProvider;
    private InjectBinding<Provider<RatingTrackEvent>> ratingTrackEventProvider;
    private InjectBinding<MRExitSectionTrackingEvent> exitSectionTrackingEvent;
    private InjectBinding<MRSearchCancelTrackEvent> searchCancelTrackEvent;

    // Supertype.
    private InjectBinding<BasePresenter> supertype;

    public PoisRatingPresenter$$InjectAdapter() {
        // The first key is used to provide a new PoisRatingPresenter, and the "members/" key is
        // used to inject the fields of an existing one.
        super("com.evsavel.app.ui.pois_rating.PoisRatingPresenter", "members/com.evsavel.app.ui.pois_rating.PoisRatingPresenter", false, PoisRatingPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // Keys are plain strings and must match the bound type's fully qualified name character
        // for character; a mismatch surfaces only when the graph is linked.
        router = (InjectBinding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", PoisRatingPresenter.class, getClass().getClassLoader());
        getPoisCarousel = (InjectBinding<GetPoisCarousel>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetPoisCarousel", PoisRatingPresenter.class, getClass().getClassLoader());
        userAccountsRepository = (InjectBinding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PoisRatingPresenter.class, getClass().getClassLoader());
        getCityPois = (InjectBinding<GetCityPois>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetCityPois", PoisRatingPresenter.class, getClass().getClassLoader());
        deleteStoredPoi = (InjectBinding<DeleteStoredPoi>) linker.requestBinding("com.evsavel.app.domain.pois_rating.DeleteStoredPoi", PoisRatingPresenter.class, getClass().getClassLoader());
        locationComponent = (InjectBinding<LocationComponent>) linker.requestBinding("com.evsavel.app.domain.location.LocationComponent", PoisRatingPresenter.class, getClass().getClassLoader());
        clickUploadPoiButtonTrack = (InjectBinding<ClickUploadPoiButtonTrack>) linker.requestBinding("com.evsavel.app.tracking.pois_rating.ClickUploadPoiButtonTrack", PoisRatingPresenter.class, getClass().getClassLoader());
        permissionRepository = (InjectBinding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", PoisRatingPresenter.class, getClass().getClassLoader());
        systemPermissionsRequester = (InjectBinding<SystemPermissionsRequester>) linker.requestBinding("com.evsavel.app.domain.permissions.SystemPermissionsRequester", PoisRatingPresenter.class, getClass().getClassLoader());
        sharedPreferenceManager = (InjectBinding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", PoisRatingPresenter.class, getClass().getClassLoader());
        // The key names javax.inject.Provider around the event type, so the presenter gets a
        // Provider and can call it for an event each time it tracks, instead of holding one
        // instance fixed at construction.
        discardPoiTrackEventProvider = (InjectBinding<Provider<DiscardPoiTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.tracking.pois_rating.DiscardPoiTrackEvent>", PoisRatingPresenter.class, getClass().getClassLoader());
        emptyViewTrackEventProvider = (InjectBinding<Provider<EmptyViewTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.tracking.pois_rating.EmptyViewTrackEvent>", PoisRatingPresenter.class, getClass().getClassLoader());
        ratingTrackEventProvider = (InjectBinding<Provider<RatingTrackEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.tracking.pois_rating.RatingTrackEvent>", PoisRatingPresenter.class, getClass().getClassLoader());
        exitSectionTrackingEvent = (InjectBinding<MRExitSectionTrackingEvent>) linker.requestBinding("com.evsavel.app.tracking.pois_rating.MRExitSectionTrackingEvent", PoisRatingPresenter.class, getClass().getClassLoader());
        searchCancelTrackEvent = (InjectBinding<MRSearchCancelTrackEvent>) linker.requestBinding("com.evsavel.app.tracking.search.MRSearchCancelTrackEvent", PoisRatingPresenter.class, getClass().getClassLoader());
        // The "members/" key asks only for the field injection of BasePresenter, not for a way to
        // construct it, because the presenter is built through its own constructor.
        supertype = (InjectBinding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", PoisRatingPresenter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependency information.
     */
    @Override public void getDependencies(Set<InjectBinding<?>> getBindings, Set<InjectBinding<?>> injectMembersBindings) {
        // Every binding requested in attach must be reported here, or graph validation cannot see
        // that dependency; the order of additions does not matter.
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
        // The supertype goes in the members set rather than the get set because only its fields
        // are injected and it is never provided on its own.
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<PoisRatingPresenter>}.
     */
    @Override public PoisRatingPresenter get() {
        // Arguments must follow the PoisRatingPresenter constructor's parameter order exactly;
        // reordering two bindings of different types fails to compile, but the three Provider
        // bindings share a raw shape, so check their order by hand.
        PoisRatingPresenter result = new PoisRatingPresenter(router.get(), getPoisCarousel.get(), userAccountsRepository.get(), getCityPois.get(), deleteStoredPoi.get(), locationComponent.get(), clickUploadPoiButtonTrack.get(), permissionRepository.get(), systemPermissionsRequester.get(), sharedPreferenceManager.get(), discardPoiTrackEventProvider.get(), emptyViewTrackEventProvider.get(), ratingTrackEventProvider.get(), exitSectionTrackingEvent.get(), searchCancelTrackEvent.get());
        // Fields are injected after construction, so BasePresenter's injected fields are not yet
        // set while the constructor runs.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code Provider<PoisRatingPresenter>}.
     */
    @Override public void injectMembers(PoisRatingPresenter object) {
        // Only inherited fields are filled here, since all of PoisRatingPresenter's own
        // dependencies arrive through its constructor.
        supertype.injectMembers(object);
    }

}
