/*
 * Lets the Dagger linker build PublishTripInteractorImpl and inject its ten fields. attach asks
 * the linker for one binding per field, keyed by type name or, for the Context, by a qualified
 * key. getDependencies lists all ten as member dependencies. injectMembers then assigns each field
 * from its binding. get combines construction with that injection. attach must come before get or
 * injectMembers, since both read the bindings attach stores.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.core.tracking.events.preview.PublishTripTrack;
import com.evsavel.app.features.albums.mytrips.interactors.ResumePublishedTripInteractorImpl;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Binding that creates PublishTripInteractorImpl and injects its fields.
 */
public final class PublishTripInteractorImpl$$InjectAdapter extends Binding<PublishTripInteractorImpl> {
  /**
   * All ten are null until attach runs.
   */
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  /**
   * tripsDatasourceAdapter and tripsDataSourceAdapter request the same key. Whether the two fields
   * end up holding one object depends on how TripsDataSource is bound.
   */
  private Binding<TripsDataSource> tripsDatasourceAdapter;
  private Binding<Context> contextAdapter;
  private Binding<GetSingleTripInteractor> getSingleTripInteractorAdapter;
  private Binding<TripsDataSource> tripsDataSourceAdapter;
  private Binding<PollingMessageDataSource> messageDataSourceAdapter;
  /**
   * Requested by its concrete class name rather than an interface, so a binding for that class
   * itself must exist.
   */
  private Binding<ResumePublishedTripInteractorImpl> resumePublishedTripInteractorAdapter;
  private Binding<ServiceControl> serviceControlAdapter;
  private Binding<PublishTripTrack> publishTripTrackAdapter;
  
  public PublishTripInteractorImpl$$InjectAdapter() {
  	// The false singleton flag means each get call creates a new PublishTripInteractorImpl with
  	// its own request state.
  	super("com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractorImpl", "members/com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractorImpl", false, PublishTripInteractorImpl.class);
  }
  
  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
  	// The requests follow the field order. The unchecked casts hold because each key names the
  	// type the field expects.
  	executorAdapter = (Binding<ThreadExecutor>)
    linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	mainThreadAdapter = (Binding<MainThread>)
    linker.requestBinding("com.evsavel.app.base.executor.MainThread", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	tripsDatasourceAdapter = (Binding<TripsDataSource>)
    linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	// The key string carries the qualifier in the form
  	// @javax.inject.Named(value=ApplicationContext)/ followed by the type name. The linker matches
  	// on that exact string.
  	contextAdapter = (Binding<Context>)
    linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	getSingleTripInteractorAdapter = (Binding<GetSingleTripInteractor>)
    linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	// This is the second request for the TripsDataSource key; it fills the tripsDataSource field.
  	tripsDataSourceAdapter = (Binding<TripsDataSource>)
    linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	messageDataSourceAdapter = (Binding<PollingMessageDataSource>)
    linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	resumePublishedTripInteractorAdapter = (Binding<ResumePublishedTripInteractorImpl>)
    linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumePublishedTripInteractorImpl", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	serviceControlAdapter = (Binding<ServiceControl>)
    linker.requestBinding("com.evsavel.app.ui.services.ServiceControl", PublishTripInteractorImpl.class, getClass().getClassLoader());
  	publishTripTrackAdapter = (Binding<PublishTripTrack>)
    linker.requestBinding("com.evsavel.app.core.tracking.events.preview.PublishTripTrack", PublishTripInteractorImpl.class, getClass().getClassLoader());
  }
  
  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
  	// Every dependency is a field, so each of the ten bindings goes into the members set and none
  	// into the construction set.
  	injectMembersBindings.add(executorAdapter);
  	injectMembersBindings.add(mainThreadAdapter);
  	injectMembersBindings.add(tripsDatasourceAdapter);
  	injectMembersBindings.add(contextAdapter);
  	injectMembersBindings.add(getSingleTripInteractorAdapter);
  	injectMembersBindings.add(tripsDataSourceAdapter);
  	injectMembersBindings.add(messageDataSourceAdapter);
  	injectMembersBindings.add(resumePublishedTripInteractorAdapter);
  	injectMembersBindings.add(serviceControlAdapter);
  	injectMembersBindings.add(publishTripTrackAdapter);
  }
  
  @Override
  public PublishTripInteractorImpl get() {
    // The instance is created with no dependencies and only becomes usable after injectMembers
    // returns.
    PublishTripInteractorImpl result = new PublishTripInteractorImpl();
    injectMembers(result);
    return result;
  }
  
  @Override 
  public void injectMembers(PublishTripInteractorImpl object)   {
  	// Each value comes from that binding's get, so its scope decides whether the interactor shares
  	// an object with other consumers.
  	object.executor = executorAdapter.get();
  	object.mainThread = mainThreadAdapter.get();
  	object.tripsDatasource = tripsDatasourceAdapter.get();
  	// This is the application Context; PublishTripInteractorImpl uses it for resource strings and
  	// for the publish request.
  	object.context = contextAdapter.get();
  	object.getSingleTripInteractor = getSingleTripInteractorAdapter.get();
  	object.tripsDataSource = tripsDataSourceAdapter.get();
  	object.messageDataSource = messageDataSourceAdapter.get();
  	object.resumePublishedTripInteractor = resumePublishedTripInteractorAdapter.get();
  	object.serviceControl = serviceControlAdapter.get();
  	// The tracking helper is injected last, but nothing here depends on assignment order.
  	object.publishTripTrack = publishTripTrackAdapter.get();
  }
  
}
