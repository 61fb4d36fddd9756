/*
 * Lets the Dagger linker build GetStarredPoiPictureInteractorImpl and inject its three fields.
 * attach resolves a binding for TripPicturesRepository, ThreadExecutor and MainThread by type
 * name. getDependencies reports all three as member dependencies. get then constructs an instance
 * and lets injectMembers copy one value from each binding into it. attach has to run first, since
 * the other methods use the bindings it stores.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import com.evsavel.app.features.trips.edit.TripPicturesRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Binding that creates GetStarredPoiPictureInteractorImpl and injects its fields.
 */
public final class GetStarredPoiPictureInteractorImpl$$InjectAdapter extends Binding<GetStarredPoiPictureInteractorImpl> {
  /**
   * Filled by attach; injectMembers before attach would dereference null.
   */
  private Binding<TripPicturesRepository> repositoryAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  
  public GetStarredPoiPictureInteractorImpl$$InjectAdapter() {
  	// Provide key, members key, a false singleton flag so each get call makes a new instance, and
  	// the class that requires the binding.
  	super("com.evsavel.app.features.trips.sharing.interactors.GetStarredPoiPictureInteractorImpl", "members/com.evsavel.app.features.trips.sharing.interactors.GetStarredPoiPictureInteractorImpl", false, GetStarredPoiPictureInteractorImpl.class);
  }
  
  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
  	// The repository lives in another package; its key is still just its fully qualified name,
  	// with no qualifier.
  	repositoryAdapter = (Binding<TripPicturesRepository>)
    linker.requestBinding("com.evsavel.app.features.trips.edit.TripPicturesRepository", GetStarredPoiPictureInteractorImpl.class, getClass().getClassLoader());
  	executorAdapter = (Binding<ThreadExecutor>)
    linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetStarredPoiPictureInteractorImpl.class, getClass().getClassLoader());
  	mainThreadAdapter = (Binding<MainThread>)
    linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetStarredPoiPictureInteractorImpl.class, getClass().getClassLoader());
  }
  
  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
  	// No constructor arguments exist, so nothing is needed for construction and all three bindings
  	// serve field injection.
  	injectMembersBindings.add(repositoryAdapter);
  	injectMembersBindings.add(executorAdapter);
  	injectMembersBindings.add(mainThreadAdapter);
  }
  
  @Override
  public GetStarredPoiPictureInteractorImpl get() {
    GetStarredPoiPictureInteractorImpl result = new GetStarredPoiPictureInteractorImpl();
    injectMembers(result);
    return result;
  }
  
  @Override 
  public void injectMembers(GetStarredPoiPictureInteractorImpl object)   {
  	// Each dependency binding's get decides, by its own scope, whether a shared or a new object is
  	// assigned.
  	object.repository = repositoryAdapter.get();
  	object.executor = executorAdapter.get();
  	object.mainThread = mainThreadAdapter.get();
  }
  
}
