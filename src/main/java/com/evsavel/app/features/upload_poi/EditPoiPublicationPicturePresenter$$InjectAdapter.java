/*
 * Dagger members-injection binding for EditPoiPublicationPicturePresenter. attach resolves the
 * Router binding and the BasePresenter members binding, and getDependencies reports both as field
 * dependencies. get() creates a presenter and passes it to injectMembers.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Dagger binding that creates {@link EditPoiPublicationPicturePresenter} instances and injects
 * their members.
 */
public final class EditPoiPublicationPicturePresenter$$InjectAdapter extends Binding<EditPoiPublicationPicturePresenter> {
  private Binding<Router> routerBinding;
  /**
   * Injects whatever BasePresenter marks for injection, after this class's own field is set.
   */
  private Binding<BasePresenter> supertypeBinding;

  public EditPoiPublicationPicturePresenter$$InjectAdapter() {
    // Not a singleton: each get() returns a new presenter.
    super("com.evsavel.app.features.upload_poi.EditPoiPublicationPicturePresenter", "members/com.evsavel.app.features.upload_poi.EditPoiPublicationPicturePresenter", false, com.evsavel.app.features.upload_poi.EditPoiPublicationPicturePresenter.class);
  }

  /**
   * Used internally to link bindings/provides methods together.
   */
  @Override public void attach(Linker linker) {
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", EditPoiPublicationPicturePresenter.class, getClass().getClassLoader());
    // The flags allow BasePresenter to have no injectable members and to come from a library
    // module.
    supertypeBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", EditPoiPublicationPicturePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public EditPoiPublicationPicturePresenter get() {
    // Calls the constructor directly; it takes no arguments, so no constructor bindings are
    // needed.
    EditPoiPublicationPicturePresenter result = new EditPoiPublicationPicturePresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditPoiPublicationPicturePresenter object) {
    // The Router is set before the superclass members are injected.
    object.router = routerBinding.get();
    supertypeBinding.injectMembers(object);
  }

}
