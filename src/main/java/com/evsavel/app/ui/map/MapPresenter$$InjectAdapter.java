/*
 * Lets Dagger 1 build a MapPresenter. attach looks up bindings for the six constructor
 * dependencies and for BasePresenter's members, and getDependencies reports them. get constructs
 * the presenter and then injects its inherited members. attach must run before get or
 * injectMembers, since both read fields that only attach sets.
 */
package com.evsavel.app.ui.map;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.save.SaveContentNavigator;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.tracking.map.MapTracking;
import com.evsavel.app.tracking.tours.ClickOutBuilder;
import dagger.internal.Binding;

/**
 * A binding for {@link MapPresenter}
 * which was injected with {@code @Inject}.
 */
public final class MapPresenter$$InjectAdapter extends Binding<MapPresenter> {
  private Binding<Router> router;
  private Binding<SavePoiInteractor> savePoiInteractor;
  private Binding<MapTracking> mapTracking;
  private Binding<SaveContentNavigator> saveContentNavigator;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<ClickOutBuilder> clickOutBuilder;
  private Binding<BasePresenter> supertype;

  public MapPresenter$$InjectAdapter() {
    // The provide key and the members key both name MapPresenter, and false means no singleton, so
    // each get builds a new presenter.
    super("com.evsavel.app.ui.map.MapPresenter", "members/com.evsavel.app.ui.map.MapPresenter", false, MapPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", MapPresenter.class, getClass().getClassLoader());
    savePoiInteractor = (Binding<SavePoiInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", MapPresenter.class, getClass().getClassLoader());
    mapTracking = (Binding<MapTracking>) linker.requestBinding("com.evsavel.app.tracking.map.MapTracking", MapPresenter.class, getClass().getClassLoader());
    saveContentNavigator = (Binding<SaveContentNavigator>) linker.requestBinding("com.evsavel.app.ui.save.SaveContentNavigator", MapPresenter.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", MapPresenter.class, getClass().getClassLoader());
    clickOutBuilder = (Binding<ClickOutBuilder>) linker.requestBinding("com.evsavel.app.tracking.tours.ClickOutBuilder", MapPresenter.class, getClass().getClassLoader());
    // The extra false and true arguments allow the BasePresenter members binding to have no
    // injectable members and mark the request as a library one.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", MapPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(router);
    getBindings.add(savePoiInteractor);
    getBindings.add(mapTracking);
    getBindings.add(saveContentNavigator);
    getBindings.add(userAccountsRepository);
    getBindings.add(clickOutBuilder);
    // The supertype binding goes in the members set because it only fills fields of an existing
    // object and never constructs one.
    injectMembersBindings.add(supertype);
  }

  @Override
  public MapPresenter get() {
    // Values are fetched in MapPresenter's constructor parameter order, and the two must stay in
    // step.
    MapPresenter result = new MapPresenter(router.get(), savePoiInteractor.get(), mapTracking.get(), saveContentNavigator.get(), userAccountsRepository.get(), clickOutBuilder.get());
    // Members injection runs after construction, so BasePresenter's injected fields are still
    // unset while the constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapPresenter object) {
    supertype.injectMembers(object);
  }
}
