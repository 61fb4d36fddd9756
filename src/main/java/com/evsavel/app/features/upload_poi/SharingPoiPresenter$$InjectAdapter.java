/*
 * Dagger members-injection binding for SharingPoiPresenter. attach resolves the
 * GetCurrentUserInteractor, Router and BasePresenter member bindings, and getDependencies reports
 * all three as field dependencies. get() constructs a new presenter and injects it.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;

/**
 * Dagger binding that creates {@link SharingPoiPresenter} instances and injects their members.
 */
public final class SharingPoiPresenter$$InjectAdapter extends Binding<SharingPoiPresenter> {
  /**
   * Its value goes into the presenter's getCurrentUserInteractor field.
   */
  private Binding<GetCurrentUserInteractor> currentUserInteractorBinding;
  private Binding<Router> routerBinding;
  /**
   * Injects fields declared in BasePresenter, after this class's own fields.
   */
  private Binding<BasePresenter> supertypeBinding;

  public SharingPoiPresenter$$InjectAdapter() {
    // Non-singleton: each get() builds a separate presenter.
    super("com.evsavel.app.features.upload_poi.SharingPoiPresenter", "members/com.evsavel.app.features.upload_poi.SharingPoiPresenter", false, com.evsavel.app.features.upload_poi.SharingPoiPresenter.class);
  }

  /**
   * Used internally to link bindings/provides methods together.
   */
  @Override public void attach(Linker linker) {
    currentUserInteractorBinding = (Binding<GetCurrentUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.GetCurrentUserInteractor", SharingPoiPresenter.class, getClass().getClassLoader());
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", SharingPoiPresenter.class, getClass().getClassLoader());
    // The trailing flags let BasePresenter have no injectable members and come from a library
    // module.
    supertypeBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", SharingPoiPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Field dependencies go into injectMembersBindings; getBindings stays empty because the
    // constructor has no parameters.
    injectMembersBindings.add(currentUserInteractorBinding);
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public SharingPoiPresenter get() {
    // Uses the no-argument constructor, then injects fields before returning.
    SharingPoiPresenter result = new SharingPoiPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SharingPoiPresenter object) {
    // Both fields are set before supertypeBinding runs.
    object.getCurrentUserInteractor = currentUserInteractorBinding.get();
    object.router = routerBinding.get();
    supertypeBinding.injectMembers(object);
  }

}
