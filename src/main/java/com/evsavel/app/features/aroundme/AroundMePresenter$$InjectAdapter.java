/*
 * Lets Dagger 1 build and fill an AroundMePresenter without reflection. attach runs first and
 * resolves a binding for each injected field and for the BasePresenter superclass. getDependencies
 * then reports those bindings for graph checks. get creates the presenter with its empty
 * constructor and delegates to injectMembers, which copies one value from each resolved binding
 * into the matching package-private field.
 */
package com.evsavel.app.features.aroundme;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.home.NearbyTrackPageView;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.evsavel.app.utils.AndroidResourcesUtils;
import com.evsavel.app.domain.aroundme.GetAddressByLocationInteractor;
import com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractor;
import com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractor;
import com.evsavel.app.domain.tours.GetToursByLatLang;
import dagger.internal.Binding;
import com.evsavel.app.tracking.tours.ToursButtonClickTrack;

/**
 * This class acts as an injection adapter for {@link AroundMePresenter}.
 */
public final class AroundMePresenter$$InjectAdapter extends Binding<AroundMePresenter> {
  /**
   * Each field holds the binding resolved in attach; they stay null until attach runs, so get and
   * injectMembers must not be called before it.
   */
  private Binding<GetDistanceDataInteractor> distanceDataLinker;
  private Binding<GetAroundMePlacesInteractor> aroundMePlacesLinker;
  private Binding<GetAddressByLocationInteractor> addressLinker;
  private Binding<GetToursByLatLang> toursLinker;
  private Binding<Provider<NearbyTrackPageView>> trackPageViewProviderLinker;
  private Binding<ToursButtonClickTrack> toursButtonTrackLinker;
  private Binding<Router> routerLinker;
  private Binding<AndroidResourcesUtils> resourcesUtilsLinker;
  private Binding<BasePresenter> baseLinker;

  public AroundMePresenter$$InjectAdapter() {
    // First key is for providing the type, second for members injection; false marks it as not a
    // singleton, so each get builds a new presenter.
    super("com.evsavel.app.features.aroundme.AroundMePresenter", "members/com.evsavel.app.features.aroundme.AroundMePresenter", false, AroundMePresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Every request names AroundMePresenter as the requirer, so a missing binding is reported
    // against it, and uses this adapter's class loader to find the target classes.
    distanceDataLinker = (Binding<GetDistanceDataInteractor>) linker.requestBinding("com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractor", AroundMePresenter.class, getClass().getClassLoader());
    aroundMePlacesLinker = (Binding<GetAroundMePlacesInteractor>) linker.requestBinding("com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractor", AroundMePresenter.class, getClass().getClassLoader());
    addressLinker = (Binding<GetAddressByLocationInteractor>) linker.requestBinding("com.evsavel.app.domain.aroundme.GetAddressByLocationInteractor", AroundMePresenter.class, getClass().getClassLoader());
    toursLinker = (Binding<GetToursByLatLang>) linker.requestBinding("com.evsavel.app.domain.tours.GetToursByLatLang", AroundMePresenter.class, getClass().getClassLoader());
    // The key asks for a Provider of NearbyTrackPageView rather than an instance, so the presenter
    // can fetch an event object when it sends, not at injection time.
    trackPageViewProviderLinker = (Binding<Provider<NearbyTrackPageView>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.home.NearbyTrackPageView>", AroundMePresenter.class, getClass().getClassLoader());
    toursButtonTrackLinker = (Binding<ToursButtonClickTrack>) linker.requestBinding("com.evsavel.app.tracking.tours.ToursButtonClickTrack", AroundMePresenter.class, getClass().getClassLoader());
    routerLinker = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", AroundMePresenter.class, getClass().getClassLoader());
    resourcesUtilsLinker = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", AroundMePresenter.class, getClass().getClassLoader());
    // Uses the members-only key for BasePresenter so the superclass's injected fields are filled
    // on the same object, not a separate instance being built.
    baseLinker = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", AroundMePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into the constructor set,
    // because the constructor takes no arguments.
    injectMembersBindings.add(distanceDataLinker);
    injectMembersBindings.add(aroundMePlacesLinker);
    injectMembersBindings.add(addressLinker);
    injectMembersBindings.add(toursLinker);
    injectMembersBindings.add(trackPageViewProviderLinker);
    injectMembersBindings.add(toursButtonTrackLinker);
    injectMembersBindings.add(routerLinker);
    injectMembersBindings.add(resourcesUtilsLinker);
    injectMembersBindings.add(baseLinker);
  }

  @Override public AroundMePresenter get() {
    // Constructing then injecting means the presenter's fields are null while its constructor
    // runs.
    AroundMePresenter result = new AroundMePresenter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AroundMePresenter object) {
    // Own fields are assigned first, then the superclass is injected; any dependency that fails to
    // resolve throws here before later fields are set.
    object.getDistanceDataInteractor = distanceDataLinker.get();
    object.getAroundMePlacesInteractor = aroundMePlacesLinker.get();
    object.getAddressByLocationInteractor = addressLinker.get();
    object.getToursByLatLang = toursLinker.get();
    object.nearbyTrackPageView = trackPageViewProviderLinker.get();
    object.toursButtonClickTrack = toursButtonTrackLinker.get();
    object.router = routerLinker.get();
    object.androidResourcesUtils = resourcesUtilsLinker.get();
    // Delegates to the BasePresenter members binding using the same object.
    baseLinker.injectMembers(object);
  }

}
