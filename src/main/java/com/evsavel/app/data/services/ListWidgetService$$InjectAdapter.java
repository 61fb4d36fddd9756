/*
 * Provides ListWidgetService through field injection instead of constructor arguments. attach
 * links bindings for the presenter, the image loader and BaseService's member injector. get
 * creates the service with its no-argument constructor and then fills it through injectMembers.
 * injectMembers sets the two fields and then hands the object to the supertype binding.
 */
package com.evsavel.app.data.services;

import com.evsavel.app.features.widget.list.WidgetListPresenter;
import com.evsavel.app.ui.list.BaseService;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.utils.ImageLoader;

public final class ListWidgetService$$InjectAdapter extends Binding<ListWidgetService> {
  private Binding<WidgetListPresenter> presenter;
  private Binding<ImageLoader> imageLoader;
  private Binding<BaseService> supertype;

  public ListWidgetService$$InjectAdapter() {
    super("com.evsavel.app.data.services.ListWidgetService", "members/com.evsavel.app.data.services.ListWidgetService", false, ListWidgetService.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<WidgetListPresenter>) linker.requestBinding("com.evsavel.app.features.widget.list.WidgetListPresenter", ListWidgetService.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", ListWidgetService.class, getClass().getClassLoader());
    // The "members/" key requests BaseService's member injector rather than a provider, so
    // BaseService's own injected fields are filled by that binding.
    supertype = (Binding<BaseService>) linker.requestBinding("members/com.evsavel.app.ui.list.BaseService", ListWidgetService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are members-injection dependencies and none is a get dependency, because the
    // constructor takes no arguments.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ListWidgetService get() {
    ListWidgetService result = new ListWidgetService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ListWidgetService object) {
    object.presenter = presenter.get();
    object.imageLoader = imageLoader.get();
    supertype.injectMembers(object);
  }

}
