/*
 * Dagger binding that builds UserTripPresenter and fills its injected fields. attach looks up one
 * binding per field plus the members binding of BasePresenter, and getDependencies reports all of
 * them as members-injection needs. get and injectMembers pull each value from its binding and
 * assign it directly, so those fields must stay non-private. The subclass fields are set first and
 * BasePresenter's injected members last.
 */
package com.evsavel.app.features.trips.usertrips;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class UserTripPresenter$$InjectAdapter extends Binding<UserTripPresenter> {
  private Binding<GetUserTripInteractor> getUserTripInteractor;
  /**
   * Requested under the dagger.Lazy key, so the Linker supplies a Lazy wrapper and the
   * DeleteTripInteractor is only built when the presenter first calls get on it.
   */
  private Binding<Lazy<DeleteTripInteractor>> deleteTripInteractor;
  private Binding<NotifyWhenTripFinish> notifyWhenTripFinish;
  private Binding<CheckIfTripCompleted> checkIfTripCompleted;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<Router> router;
  private Binding<BasePresenter> supertype;

  public UserTripPresenter$$InjectAdapter() {
    // Arguments are the provide key, the members key, not a singleton, and the class, so each get
    // returns a new presenter.
    super("com.evsavel.app.features.trips.usertrips.UserTripPresenter", "members/com.evsavel.app.features.trips.usertrips.UserTripPresenter", false, UserTripPresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    getUserTripInteractor = (Binding<GetUserTripInteractor>) linker.requestBinding("com.evsavel.app.features.trips.usertrips.GetUserTripInteractor", UserTripPresenter.class, getClass().getClassLoader());
    deleteTripInteractor = (Binding<Lazy<DeleteTripInteractor>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor>", UserTripPresenter.class, getClass().getClassLoader());
    notifyWhenTripFinish = (Binding<NotifyWhenTripFinish>) linker.requestBinding("com.evsavel.app.features.trips.usertrips.NotifyWhenTripFinish", UserTripPresenter.class, getClass().getClassLoader());
    checkIfTripCompleted = (Binding<CheckIfTripCompleted>) linker.requestBinding("com.evsavel.app.features.trips.usertrips.CheckIfTripCompleted", UserTripPresenter.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", UserTripPresenter.class, getClass().getClassLoader());
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", UserTripPresenter.class, getClass().getClassLoader());
    // The extra flags, mustHaveInjections false and library true, let BasePresenter be accepted
    // even with no injectable members and keep it from being flagged as unused.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", UserTripPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All of these go to injectMembersBindings because they feed field injection, not a
    // constructor.
    injectMembersBindings.add(getUserTripInteractor);
    injectMembersBindings.add(deleteTripInteractor);
    injectMembersBindings.add(notifyWhenTripFinish);
    injectMembersBindings.add(checkIfTripCompleted);
    injectMembersBindings.add(userAccountsRepository);
    injectMembersBindings.add(router);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserTripPresenter get() {
    // Uses the no-arg constructor and then field injection; attach must already have run, or the
    // bindings are null.
    UserTripPresenter result = new UserTripPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserTripPresenter object) {
    object.getUserTripInteractor = getUserTripInteractor.get();
    object.deleteTripInteractor = deleteTripInteractor.get();
    object.notifyWhenTripFinish = notifyWhenTripFinish.get();
    object.checkIfTripCompleted = checkIfTripCompleted.get();
    object.userAccountsRepository = userAccountsRepository.get();
    object.router = router.get();
    supertype.injectMembers(object);
  }
}
