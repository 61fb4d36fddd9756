package com.evsavel.app.features.search.my_pois;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;

/**
 * Creates {@link ExperiencesSearchPresenter} instances and injects their {@link SearchPresenter} members.
 */
public final class ExperiencesSearchPresenter$$InjectAdapter extends Binding<ExperiencesSearchPresenter> {
  private Binding<Router> routerProvider;
  private Binding<GetUserPois> getUserPoisProvider;
  private Binding<SearchPresenter> searchPresenterMembers;

  public ExperiencesSearchPresenter$$InjectAdapter() {
    // The key names ExperiencesSearchPresenter, the class built;
    // lookups go by these strings, so they must match what other bindings request.
    super("com.evsavel.app.features.search.my_pois.ExperiencesSearchPresenter", "members/com.evsavel.app.features.search.my_pois.ExperiencesSearchPresenter", false, ExperiencesSearchPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each dependency is looked up by its key string, not its Java type, so renaming a class
    // without changing the string leaves the lookup pointing at the old key.
    routerProvider = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ExperiencesSearchPresenter.class, getClass().getClassLoader());
    // The GetUserPois comes from the key GetUserPois, which SearchExperiencesModule registers;
    // without that module the lookup has nothing to resolve.
    getUserPoisProvider = (Binding<GetUserPois>) linker.requestBinding("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", ExperiencesSearchPresenter.class, getClass().getClassLoader());
    searchPresenterMembers = (Binding<SearchPresenter>) linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", ExperiencesSearchPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(routerProvider);
    getBindings.add(getUserPoisProvider);
    injectMembersBindings.add(searchPresenterMembers);
  }

  @Override
  public ExperiencesSearchPresenter get() {
    // The dependencies are fetched on every call, so each call builds a new presenter.
    ExperiencesSearchPresenter result = new ExperiencesSearchPresenter(routerProvider.get(), getUserPoisProvider.get());
    // Members are injected only after construction, so the constructor cannot rely on injected
    // fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExperiencesSearchPresenter object) {
    // Only the SearchPresenter members are injected; fields declared on the subclass itself are
    // not.
    searchPresenterMembers.injectMembers(object);
  }

}
