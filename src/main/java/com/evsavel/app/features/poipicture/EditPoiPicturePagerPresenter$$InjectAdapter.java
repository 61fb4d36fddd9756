/*
 * Builds EditPoiPicturePagerPresenter instances for the injector and fills their fields. attach
 * must run first, because it links the BasePresenter members binding. get() and injectMembers()
 * then use that binding, and getDependencies reports it so the graph can be checked.
 */
package com.evsavel.app.features.poipicture;

import com.evsavel.app.base.BasePresenter;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.poipicture.EditPoiPicturePagerPresenter;

/**
 * A {@code Binding<EditPoiPicturePagerPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Injecting the fields of EditPoiPicturePagerPresenter
 */
public final class EditPoiPicturePagerPresenter$$InjectAdapter extends Binding<EditPoiPicturePagerPresenter> {
  private Binding<BasePresenter> basePresenterAdapter;

  public EditPoiPicturePagerPresenter$$InjectAdapter() {
    // The first key is the type key for get(); the "members/" key is used when only field
    // injection is asked for; false means not a singleton.
    super("com.evsavel.app.features.poipicture.EditPoiPicturePagerPresenter", "members/com.evsavel.app.features.poipicture.EditPoiPicturePagerPresenter", false, EditPoiPicturePagerPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requests only BasePresenter's field-injection binding, so that fields declared in the
    // superclass are filled; the last argument marks it as a library binding.
    basePresenterAdapter = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", EditPoiPicturePagerPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added to the members set, not the get set, because it is used for field injection only.
    injectMembersBindings.add(basePresenterAdapter);
  }

  @Override
  public EditPoiPicturePagerPresenter get() {
    // Uses the no-argument constructor, then injects fields, so callers of get() receive a fully
    // populated presenter.
    EditPoiPicturePagerPresenter result = new EditPoiPicturePagerPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditPoiPicturePagerPresenter object) {
    // The presenter declares no injected fields of its own, so injection only delegates to the
    // superclass binding.
    basePresenterAdapter.injectMembers(object);
  }

}
