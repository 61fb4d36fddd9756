/*
 * Constructs EditPoiPicturePresenter and injects its Router field along with the fields of its
 * BasePresenter superclass. attach resolves both bindings from the linker and must run before
 * get() or injectMembers(). getDependencies lists both as members-injection dependencies. get()
 * creates the presenter and passes it through injectMembers. injectMembers sets the router and
 * then lets the BasePresenter binding fill the inherited fields.
 */
package com.evsavel.app.features.poipicture;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A {@code Binding<EditPoiPicturePresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Injecting the fields of EditPoiPicturePresenter
 */
public final class EditPoiPicturePresenter$$InjectAdapter extends Binding<EditPoiPicturePresenter> {
  /**
   * Resolved through the plain type key, so whatever binding the graph holds for Router supplies
   * the instance.
   */
  private Binding<Router> routerAdapter;
  private Binding<BasePresenter> basePresenterAdapter;

  public EditPoiPicturePresenter$$InjectAdapter() {
    super("com.evsavel.app.features.poipicture.EditPoiPicturePresenter", "members/com.evsavel.app.features.poipicture.EditPoiPicturePresenter", false, EditPoiPicturePresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requested without the "members/" prefix, because the presenter needs a Router instance, not
    // field injection into one.
    routerAdapter = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", EditPoiPicturePresenter.class, getClass().getClassLoader());
    basePresenterAdapter = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", EditPoiPicturePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members set because both are used only while injecting fields, not
    // while constructing.
    injectMembersBindings.add(routerAdapter);
    injectMembersBindings.add(basePresenterAdapter);
  }

  @Override
  public EditPoiPicturePresenter get() {
    EditPoiPicturePresenter result = new EditPoiPicturePresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditPoiPicturePresenter object) {
    // The presenter's own field is set first, then the superclass fields through the BasePresenter
    // members binding.
    object.router = routerAdapter.get();
    basePresenterAdapter.injectMembers(object);
  }

}
