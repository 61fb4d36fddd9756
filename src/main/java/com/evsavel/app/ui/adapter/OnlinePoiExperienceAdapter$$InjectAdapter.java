/*
 * Lets Dagger build OnlinePoiExperienceAdapter through its four-argument constructor. attach
 * resolves the presenter, the ActivityContext-named context, the account repository, the image
 * loader and the PoiExperienceAdapter members binding. get passes the first four to the
 * constructor, then injectMembers hands the object to the superclass members binding. attach must
 * run before get, since the binding fields stay null until then.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;

import com.evsavel.app.ui.tours.component.TourRiverPresenter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A Dagger Adapter for {@link OnlinePoiExperienceAdapter}.
 */
public final class OnlinePoiExperienceAdapter$$InjectAdapter extends Binding<OnlinePoiExperienceAdapter> {
  private Binding<TourRiverPresenter> tourRiverPresenterBinding;
  private Binding<Context> contextBinding;
  private Binding<UserAccountsRepository> userAccountsBinding;
  private Binding<ImageLoader> imageLoaderBinding;
  private Binding<PoiExperienceAdapter> parentBinding;

  public OnlinePoiExperienceAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.adapter.OnlinePoiExperienceAdapter", "members/com.evsavel.app.ui.adapter.OnlinePoiExperienceAdapter", false, OnlinePoiExperienceAdapter.class);
  }

  @Override public void attach(Linker linker) {
    tourRiverPresenterBinding = (Binding<TourRiverPresenter>) linker.requestBinding("com.evsavel.app.ui.tours.component.TourRiverPresenter", OnlinePoiExperienceAdapter.class, getClass().getClassLoader());
    // The key asks for the Context named ActivityContext, unlike the offline adapter's
    // ApplicationContext. A binding under that exact name must exist.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", OnlinePoiExperienceAdapter.class, getClass().getClassLoader());
    userAccountsBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", OnlinePoiExperienceAdapter.class, getClass().getClassLoader());
    imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", OnlinePoiExperienceAdapter.class, getClass().getClassLoader());
    parentBinding = (Binding<PoiExperienceAdapter>) linker.requestBinding("members/com.evsavel.app.ui.adapter.PoiExperienceAdapter", OnlinePoiExperienceAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * The four constructor arguments go in the get set, and only the superclass members binding goes
   * in the members set.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(tourRiverPresenterBinding);
    getBindings.add(contextBinding);
    getBindings.add(userAccountsBinding);
    getBindings.add(imageLoaderBinding);
    injectMembersBindings.add(parentBinding);
  }

  @Override public OnlinePoiExperienceAdapter get() {
    // The argument order must match the constructor's parameters: presenter, context, repository,
    // image loader.
    OnlinePoiExperienceAdapter result = new OnlinePoiExperienceAdapter(tourRiverPresenterBinding.get(), contextBinding.get(), userAccountsBinding.get(), imageLoaderBinding.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(OnlinePoiExperienceAdapter object) {
    // Only the superclass's injected fields are set here, because this class's own dependencies
    // come in through the constructor.
    parentBinding.injectMembers(object);
  }
}
