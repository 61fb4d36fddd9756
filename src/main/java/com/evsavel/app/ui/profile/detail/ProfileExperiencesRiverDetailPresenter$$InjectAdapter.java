/*
 * Dagger binding that builds ProfileExperiencesRiverDetailPresenter. attach resolves one binding
 * for each constructor argument plus a members binding for ProfileDetailPresenter. getDependencies
 * reports those bindings to the graph, and get and injectMembers then use them. attach must run
 * before get or injectMembers, because the binding fields stay null until it does.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class ProfileExperiencesRiverDetailPresenter$$InjectAdapter extends Binding<ProfileExperiencesRiverDetailPresenter> {
  /**
   * One binding per constructor parameter, in the order get passes them to the constructor. attach
   * fills each one.
   */
  private Binding<Router> routerBinding;
  private Binding<GetUserPois> userPoisBinding;
  private Binding<UserAccountsRepository> accountsRepositoryBinding;
  private Binding<Lazy<SearchCardTrack>> searchCardTrackBinding;
  private Binding<Lazy<CardClickTrack>> cardClickTrackBinding;
  /**
   * Resolves the superclass's injectable members instead of supplying a value. Both get and
   * injectMembers apply it.
   */
  private Binding<ProfileDetailPresenter> supertypeBinding;

  public ProfileExperiencesRiverDetailPresenter$$InjectAdapter() {
    // The provide key is the plain class name and the members key carries the members/ prefix.
    // false marks the binding as not a singleton, so each get builds a new presenter.
    super("com.evsavel.app.ui.profile.detail.ProfileExperiencesRiverDetailPresenter", "members/com.evsavel.app.ui.profile.detail.ProfileExperiencesRiverDetailPresenter", false, ProfileExperiencesRiverDetailPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ProfileExperiencesRiverDetailPresenter.class, getClass().getClassLoader());
    // The GetUserPois dependency is looked up by a key that differs from its declared type, so
    // the module must bind that exact key.
    userPoisBinding = (Binding<GetUserPois>) linker.requestBinding("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", ProfileExperiencesRiverDetailPresenter.class, getClass().getClassLoader());
    accountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileExperiencesRiverDetailPresenter.class, getClass().getClassLoader());
    // Lazy keys make the graph hand over a Lazy wrapper. The tracking event objects are created
    // only when the presenter first calls get on them.
    searchCardTrackBinding = (Binding<Lazy<SearchCardTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.SearchCardTrack>", ProfileExperiencesRiverDetailPresenter.class, getClass().getClassLoader());
    cardClickTrackBinding = (Binding<Lazy<CardClickTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.CardClickTrack>", ProfileExperiencesRiverDetailPresenter.class, getClass().getClassLoader());
    // The trailing false lets this members binding resolve even if ProfileDetailPresenter declares
    // no injected fields.
    supertypeBinding = (Binding<ProfileDetailPresenter>) linker.requestBinding("members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", ProfileExperiencesRiverDetailPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> injectableBindings) {
    // Constructor arguments go into injectedBindings. The superclass members binding goes into
    // injectableBindings, because it is applied to an existing object rather than supplying a
    // value.
    injectedBindings.add(routerBinding);
    injectedBindings.add(userPoisBinding);
    injectedBindings.add(accountsRepositoryBinding);
    injectedBindings.add(searchCardTrackBinding);
    injectedBindings.add(cardClickTrackBinding);
    injectableBindings.add(supertypeBinding);
  }

  /**
   * Returns a new instance built from the constructor bindings, with the superclass members
   * injected.
   */
  @Override
  public ProfileExperiencesRiverDetailPresenter get() {
    ProfileExperiencesRiverDetailPresenter result = new ProfileExperiencesRiverDetailPresenter(routerBinding.get(), userPoisBinding.get(), accountsRepositoryBinding.get(), searchCardTrackBinding.get(), cardClickTrackBinding.get());
    supertypeBinding.injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileExperiencesRiverDetailPresenter object) {
    // The presenter declares no injected fields of its own, so members injection only delegates to
    // the superclass binding.
    supertypeBinding.injectMembers(object);
  }
}
