/*
 * Lets the dependency graph create and fill GetTripPreviewInteractorImpl objects with five field
 * dependencies: the preview repository, the executor, the main-thread poster, the trips data
 * source and the application context. attach looks each one up by string key, and getDependencies
 * reports them as member bindings. get builds a new instance and injectMembers fills an existing
 * one, both through inject. Calling get or inject before attach would dereference null binding
 * fields.
 */
package com.evsavel.app.features.trips.preview.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GetTripPreviewInteractorImpl$$InjectAdapter extends Binding {
  private Binding<PreviewRepository> repository;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<TripsDataSource> tripsDataSource;
  private Binding<Context> context;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object object) {
    inject((GetTripPreviewInteractorImpl) object);
  }

  public GetTripPreviewInteractorImpl$$InjectAdapter() {
    // This is not a singleton, so each get gives a separate interactor with its own tripId and
    // listener.
    super("com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractorImpl", "members/com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractorImpl", false, GetTripPreviewInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    repository = (Binding<PreviewRepository>)linker.requestBinding("com.evsavel.app.features.trips.preview.PreviewRepository", GetTripPreviewInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetTripPreviewInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetTripPreviewInteractorImpl.class, getClass().getClassLoader());
    tripsDataSource = (Binding<TripsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", GetTripPreviewInteractorImpl.class, getClass().getClassLoader());
    // The Named(ApplicationContext) qualifier is part of the key, so the context must be bound
    // under that exact name.
    context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetTripPreviewInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * All five go into the members set because the constructor takes no arguments.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(repository);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(tripsDataSource);
    injectMembersBindings.add(context);
  }

  public GetTripPreviewInteractorImpl newInstance() {
    GetTripPreviewInteractorImpl result = new GetTripPreviewInteractorImpl();
    inject(result);
    return result;
  }

  /**
   * Every field is overwritten from the bindings, so injecting an object that already has values
   * replaces them.
   */
  public void inject(GetTripPreviewInteractorImpl object) {
    object.repository = repository.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    object.tripsDataSource = tripsDataSource.get();
    object.context = context.get();
  }

}
