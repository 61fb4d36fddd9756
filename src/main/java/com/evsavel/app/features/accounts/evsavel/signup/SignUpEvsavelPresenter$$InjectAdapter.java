/*
 * Dagger 1 binding that creates SignUpEvsavelPresenter and fills its seven injected fields. It
 * also links the members binding of BasePresenter, which fills the fields declared in the
 * superclass. attach must run before get or injectMembers, because those methods read the binding
 * fields that attach sets. get always constructs first and injects second. injectMembers assigns
 * this class's fields before delegating to the superclass binding.
 */
package com.evsavel.app.features.accounts.evsavel.signup;

import android.content.Context;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.walkthrough.LoginTrack;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.auth.LoginWithEvsavel;
import com.evsavel.app.features.drafts.PublishAllDrafts;
import com.evsavel.app.domain.auth.SignupWithEvsavel;
import com.evsavel.app.features.profiles.edit.UploadAvatar;

/**
 * Dagger binding that builds SignUpEvsavelPresenter and injects its fields plus those of
 * BasePresenter.
 */
public final class SignUpEvsavelPresenter$$InjectAdapter extends Binding<SignUpEvsavelPresenter> {
  private Binding<Context> contextBinding;
  private Binding<UploadAvatar> uploadAvatarBinding;
  private Binding<SignupWithEvsavel> signUpWithEvsavelBinding;
  private Binding<LoginWithEvsavel> loginWithEvsavelBinding;
  private Binding<Router> routerBinding;
  private Binding<PublishAllDrafts> publishAllDraftsBinding;
  private Binding<LoginTrack> loginTrackBinding;
  private Binding<BasePresenter> basePresenterBinding;

  public SignUpEvsavelPresenter$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so each get call creates a new presenter.
    super("com.evsavel.app.features.accounts.evsavel.signup.SignUpEvsavelPresenter", "members/com.evsavel.app.features.accounts.evsavel.signup.SignUpEvsavelPresenter", false, SignUpEvsavelPresenter.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys must match what the modules provide; UploadAvatar resolves to the binding from
    // SignUpEvsavelModule.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SignUpEvsavelPresenter.class, getClass().getClassLoader());
    uploadAvatarBinding = (Binding<UploadAvatar>) linker.requestBinding("com.evsavel.app.features.profiles.edit.UploadAvatar", SignUpEvsavelPresenter.class, getClass().getClassLoader());
    // Each key here names a concrete class or interface. A provider must exist for each key once
    // the graph is complete.
    signUpWithEvsavelBinding = (Binding<SignupWithEvsavel>) linker.requestBinding("com.evsavel.app.domain.auth.SignupWithEvsavel", SignUpEvsavelPresenter.class, getClass().getClassLoader());
    loginWithEvsavelBinding = (Binding<LoginWithEvsavel>) linker.requestBinding("com.evsavel.app.domain.auth.LoginWithEvsavel", SignUpEvsavelPresenter.class, getClass().getClassLoader());
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", SignUpEvsavelPresenter.class, getClass().getClassLoader());
    publishAllDraftsBinding = (Binding<PublishAllDrafts>) linker.requestBinding("com.evsavel.app.features.drafts.PublishAllDrafts", SignUpEvsavelPresenter.class, getClass().getClassLoader());
    loginTrackBinding = (Binding<LoginTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.walkthrough.LoginTrack", SignUpEvsavelPresenter.class, getClass().getClassLoader());
    // The two trailing arguments mark this members request as one that may find no injectable
    // fields, and as a library binding. Under those flags, a BasePresenter with nothing to inject
    // still links.
    basePresenterBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", SignUpEvsavelPresenter.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set injectedBindings, Set dependencies) {
    // All eight bindings, including BasePresenter's members binding, are reported as dependencies.
    // This lets the graph check the superclass's fields along with this class's own.
    dependencies.add(contextBinding);
    dependencies.add(uploadAvatarBinding);
    dependencies.add(signUpWithEvsavelBinding);
    dependencies.add(loginWithEvsavelBinding);
    dependencies.add(routerBinding);
    dependencies.add(publishAllDraftsBinding);
    dependencies.add(loginTrackBinding);
    dependencies.add(basePresenterBinding);
  }
  @Override
  public SignUpEvsavelPresenter get() {
    // Constructing and injecting here means callers get a presenter whose fields are already
    // filled.
    SignUpEvsavelPresenter result = new SignUpEvsavelPresenter();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(SignUpEvsavelPresenter object) {
    object.context = contextBinding.get();
    object.uploadAvatar = uploadAvatarBinding.get();
    object.signUpWithEvsavel = signUpWithEvsavelBinding.get();
    object.loginWithEvsavel = loginWithEvsavelBinding.get();
    object.router = routerBinding.get();
    object.publishAllDrafts = publishAllDraftsBinding.get();
    object.loginTrack = loginTrackBinding.get();
    // The BasePresenter members binding fills the superclass fields on this same object; this is
    // the last step of injection.
    basePresenterBinding.injectMembers(object);
  }
}
