/*
 * Builds LoginEvsavelPresenter for the dependency graph by calling its no-arg constructor and then
 * filling its seven injected fields and those of BasePresenter. attach resolves a Binding for each
 * field's type key. getDependencies reports them all as members-injection dependencies, and get or
 * injectMembers pulls one value from each binding. attach has to run before get or injectMembers,
 * since every binding field is null until then.
 */
package com.evsavel.app.features.accounts.evsavel.login;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.core.tracking.events.walkthrough.LoginTrack;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;
import com.evsavel.app.domain.auth.LoginWithEvsavel;
import com.evsavel.app.features.drafts.PublishAllDrafts;

/**
 * Binding for LoginEvsavelPresenter using a no-arg constructor followed by field injection.
 */
public final class LoginEvsavelPresenter$$InjectAdapter extends Binding<LoginEvsavelPresenter> {
  private Binding<LoginWithEvsavel> loginWithEvsavel;
  private Binding<Router> router;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<TrackingWrapper> trackingWrapper;
  private Binding<PublishAllDrafts> publishAllDrafts;
  private Binding<LoginTrack> loginTrack;
  private Binding<AndroidResourcesUtils> androidResourcesUtils;
  /**
   * Members injector for the BasePresenter superclass, used so that fields declared there are
   * filled as well.
   */
  private Binding<BasePresenter> supertypeInjector;

  public LoginEvsavelPresenter$$InjectAdapter() {
    // Other bindings request a presenter by the first key. The second key, with the "members/"
    // prefix, is the one LoginEvsavelModule lists in its INJECTS. false marks the binding
    // unscoped, so each get builds a new presenter.
    super("com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelPresenter", "members/com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelPresenter", false, LoginEvsavelPresenter.class);
  }

  @Override public void attach(Linker linker) {
    loginWithEvsavel = (Binding<LoginWithEvsavel>) linker.requestBinding("com.evsavel.app.domain.auth.LoginWithEvsavel", LoginEvsavelPresenter.class, getClass().getClassLoader());
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", LoginEvsavelPresenter.class, getClass().getClassLoader());
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", LoginEvsavelPresenter.class, getClass().getClassLoader());
    trackingWrapper = (Binding<TrackingWrapper>) linker.requestBinding("com.evsavel.app.core.tracking.TrackingWrapper", LoginEvsavelPresenter.class, getClass().getClassLoader());
    publishAllDrafts = (Binding<PublishAllDrafts>) linker.requestBinding("com.evsavel.app.features.drafts.PublishAllDrafts", LoginEvsavelPresenter.class, getClass().getClassLoader());
    loginTrack = (Binding<LoginTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.walkthrough.LoginTrack", LoginEvsavelPresenter.class, getClass().getClassLoader());
    androidResourcesUtils = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", LoginEvsavelPresenter.class, getClass().getClassLoader());
    // Requested by the members key rather than the type key, because only BasePresenter's field
    // injection is wanted, not a separate BasePresenter instance.
    supertypeInjector = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", LoginEvsavelPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because the
    // constructor takes no arguments and each value is set after construction.
    injectMembersBindings.add(loginWithEvsavel);
    injectMembersBindings.add(router);
    injectMembersBindings.add(sharedPreferenceManager);
    injectMembersBindings.add(trackingWrapper);
    injectMembersBindings.add(publishAllDrafts);
    injectMembersBindings.add(loginTrack);
    injectMembersBindings.add(androidResourcesUtils);
    injectMembersBindings.add(supertypeInjector);
  }

  @Override public LoginEvsavelPresenter get() {
    LoginEvsavelPresenter result = new LoginEvsavelPresenter();
    // Field injection runs straight after construction, so the presenter's fields are set before
    // any caller receives it.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LoginEvsavelPresenter object) {
    // Each get follows the scope of its target binding. publishAllDrafts, for instance, resolves
    // through LoginEvsavelModule's providesPublishAllDrafts to a PublishAllDraftsImpl.
    object.loginWithEvsavel = loginWithEvsavel.get();
    object.router = router.get();
    object.sharedPreferenceManager = sharedPreferenceManager.get();
    object.trackingWrapper = trackingWrapper.get();
    object.publishAllDrafts = publishAllDrafts.get();
    object.loginTrack = loginTrack.get();
    object.androidResourcesUtils = androidResourcesUtils.get();
    // Superclass fields are injected last, after the seven subclass fields.
    supertypeInjector.injectMembers(object);
  }

}
