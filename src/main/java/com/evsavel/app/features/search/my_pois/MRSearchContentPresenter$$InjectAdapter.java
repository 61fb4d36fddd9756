/*
 * Builds MRSearchContentPresenter when it is requested by its own class key. attach links the five
 * constructor dependencies and the SearchPresenter members binding, and get resolves each
 * constructor argument, calls the constructor, then runs member injection on the new object. The
 * constructor keys are the same strings MRContentSelectorModule's presenter provider uses, so
 * SearchContent and GetCityPois come from that module while Router, the tracking event and
 * AndroidResourcesUtils come from elsewhere in the graph.
 */
package com.evsavel.app.features.search.my_pois;

import com.evsavel.app.core.tracking.events.search.MRSearchClickItemTrackEvent;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;
import com.evsavel.app.domain.pois_rating.GetCityPois;
import com.evsavel.app.features.my_pois.search.SearchContent;

/**
 * Creates {@link MRSearchContentPresenter} instances and injects their {@link SearchPresenter} members.
 */
public final class MRSearchContentPresenter$$InjectAdapter extends Binding<MRSearchContentPresenter> {
  private Binding<Router> routerProvider;
  private Binding<SearchContent> searchContentProvider;
  private Binding<MRSearchClickItemTrackEvent> trackEventProvider;
  private Binding<AndroidResourcesUtils> resourcesUtilsProvider;
  private Binding<GetCityPois> cityPoisProvider;
  /**
   * Injects the fields and methods declared on SearchPresenter; the supertype is reached through
   * its members key, not through a provides key.
   */
  private Binding<SearchPresenter> searchPresenterMembers;

  public MRSearchContentPresenter$$InjectAdapter() {
    // Registered under both the provide key and the members key of MRSearchContentPresenter; false
    // means not singleton, so each get() creates a new presenter.
    super("com.evsavel.app.features.search.my_pois.MRSearchContentPresenter", "members/com.evsavel.app.features.search.my_pois.MRSearchContentPresenter", false, MRSearchContentPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    routerProvider = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", MRSearchContentPresenter.class, getClass().getClassLoader());
    // SearchContent is found under the SearchContent key that MRContentSelectorModule
    // registers.
    searchContentProvider = (Binding<SearchContent>) linker.requestBinding("com.evsavel.app.features.my_pois.search.SearchContent", MRSearchContentPresenter.class, getClass().getClassLoader());
    trackEventProvider = (Binding<MRSearchClickItemTrackEvent>) linker.requestBinding("com.evsavel.app.core.tracking.events.search.MRSearchClickItemTrackEvent", MRSearchContentPresenter.class, getClass().getClassLoader());
    resourcesUtilsProvider = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", MRSearchContentPresenter.class, getClass().getClassLoader());
    cityPoisProvider = (Binding<GetCityPois>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetCityPois", MRSearchContentPresenter.class, getClass().getClassLoader());
    // The trailing false, true mean the members binding need not have any injectable members and
    // is treated as a library binding, so linking still succeeds if SearchPresenter declares no
    // @Inject members.
    searchPresenterMembers = (Binding<SearchPresenter>) linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", MRSearchContentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor inputs go into the first set and the supertype members binding into the second,
    // matching how get and injectMembers use them.
    getBindings.add(routerProvider);
    getBindings.add(searchContentProvider);
    getBindings.add(trackEventProvider);
    getBindings.add(resourcesUtilsProvider);
    getBindings.add(cityPoisProvider);
    injectMembersBindings.add(searchPresenterMembers);
  }

  @Override
  public MRSearchContentPresenter get() {
    // Construction must come first because member injection needs an existing object; each
    // provider's get() is evaluated left to right before the constructor runs.
    MRSearchContentPresenter result = new MRSearchContentPresenter(routerProvider.get(), searchContentProvider.get(), trackEventProvider.get(), resourcesUtilsProvider.get(), cityPoisProvider.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MRSearchContentPresenter object) {
    // Delegates to the SearchPresenter members binding, so only what that binding injects is
    // filled in on the presenter.
    searchPresenterMembers.injectMembers(object);
  }

}
