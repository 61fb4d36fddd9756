/*
 * Connects ChangeStarredPictureInteractorImpl to the Dagger 1 object graph. attach requests eight
 * dependency bindings, one of them a Context qualified by a name, plus the EditTripBaseInteractor
 * members binding. getDependencies exposes all nine bindings to the linker. get constructs the
 * interactor, and injectMembers writes each resolved value into the matching field before the
 * superclass binding fills its own members. No binding field is usable until attach has completed.
 */
package com.evsavel.app.features.trips.edit.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class ChangeStarredPictureInteractorImpl$$InjectAdapter extends Binding<com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl> {
  private Binding<TripsDataSource> tripsDataSource;
  private Binding<PreviewRepository> previewRepository;
  private Binding<EditTripRepository> editTripRepository;
  private Binding<GalleryPicturesDataSource> picturesDataSource;
  private Binding<PollingMessageDataSource> messagesDataSource;
  private Binding<Context> context;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<EditTripBaseInteractor> supertype;

  public ChangeStarredPictureInteractorImpl$$InjectAdapter() {
    // With singleton set to false, the graph creates a separate interactor for every get, so the
    // per-request fields of one caller never leak into another.
    super("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl", "members/com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl", false, com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding(
        "com.evsavel.app.base.repository.datasource.TripsDataSource",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader());
    previewRepository = (Binding<PreviewRepository>) linker.requestBinding(
        "com.evsavel.app.features.trips.preview.PreviewRepository",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader());
    editTripRepository = (Binding<EditTripRepository>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.EditTripRepository",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader());
    picturesDataSource = (Binding<GalleryPicturesDataSource>) linker.requestBinding(
        "com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader());
    messagesDataSource = (Binding<PollingMessageDataSource>) linker.requestBinding(
        "com.evsavel.app.base.repository.datasource.PollingMessageDataSource",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader());
    // The key carries the @Named qualifier in front of the type, so only a Context bound under the
    // name ApplicationContext satisfies it; an unqualified Context binding would not match.
    context = (Binding<Context>) linker.requestBinding(
        "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding(
        "com.evsavel.app.base.executor.ThreadExecutor",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding(
        "com.evsavel.app.base.executor.MainThread",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader());
    // Unlike the other requests, this one names the base class EditTripBaseInteractor with the
    // members/ prefix. It covers field injection only, and the false and true flags let it link as
    // a library binding without injections of its own.
    supertype = (Binding<EditTripBaseInteractor>) linker.requestBinding(
        "members/com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding is added to the members-injection set, matching the fact that the interactor
   * receives all of them as fields after construction.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectBindings1) {
    injectBindings1.add(tripsDataSource);
    injectBindings1.add(previewRepository);
    injectBindings1.add(editTripRepository);
    injectBindings1.add(picturesDataSource);
    injectBindings1.add(messagesDataSource);
    injectBindings1.add(context);
    injectBindings1.add(executor);
    injectBindings1.add(mainThread);
    injectBindings1.add(supertype);
  }

  @Override
  public ChangeStarredPictureInteractorImpl get() {
    // Construction happens first with no arguments, then injectMembers assigns the fields, so
    // nothing injected is available inside the constructor.
    final com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl instance = new com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl();
    injectMembers(instance);

    return instance;
  }

  @Override
  public void injectMembers(com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl object) {
    // Fields are assigned in the same order as attach requested them; each get obtains the value
    // from the graph at this moment.
    object.tripsDataSource = tripsDataSource.get();
    object.previewRepository = previewRepository.get();
    object.editTripRepository = editTripRepository.get();
    object.picturesDataSource = picturesDataSource.get();
    object.messagesDataSource = messagesDataSource.get();
    object.context = context.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    // Only after all eight own fields are set does the superclass binding inject the fields of
    // EditTripBaseInteractor.
    supertype.injectMembers(object);
  }
}
