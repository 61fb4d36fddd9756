/*
 * Lets the dependency graph create and fill GetTripConnectionStateInteractorImpl objects with six
 * field dependencies: the application context, the executor, the polling message source, the
 * shared preference manager, and the network-state and cloud-state interactors. attach resolves
 * each one by its string key, and getDependencies reports them to the graph so they can be checked
 * together. inject copies the current value of each binding into the matching package-visible
 * field. get builds a new object through the no-argument constructor and injects it, while
 * injectMembers fills an object made elsewhere. attach has to run first, or the binding fields are
 * still null.
 */
package com.evsavel.app.features.trips.preview.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor;

public final class GetTripConnectionStateInteractorImpl$$InjectAdapter extends Binding {
  private Binding<Context> context;
  private Binding<ThreadExecutor> executor;
  private Binding<PollingMessageDataSource> pollingMessageDataSource;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<GetNetworkStateInteractor> getNetworkStateInteractor;
  private Binding<GetCloudStateInteractor> getCloudStateInteractor;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object object) {
    inject((GetTripConnectionStateInteractorImpl) object);
  }

  public GetTripConnectionStateInteractorImpl$$InjectAdapter() {
    // The non-singleton flag means every get call yields a fresh object rather than a shared one.
    super("com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractorImpl", "members/com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractorImpl", false, GetTripConnectionStateInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    // The key carries the Named qualifier, so only a Context bound as ApplicationContext matches,
    // not a plain Context binding.
    context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetTripConnectionStateInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetTripConnectionStateInteractorImpl.class, getClass().getClassLoader());
    pollingMessageDataSource = (Binding<PollingMessageDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", GetTripConnectionStateInteractorImpl.class, getClass().getClassLoader());
    sharedPreferenceManager = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", GetTripConnectionStateInteractorImpl.class, getClass().getClassLoader());
    // Whatever is bound under these keys must implement GetNetworkStateInteractor and
    // GetCloudStateInteractor.
    getNetworkStateInteractor = (Binding<GetNetworkStateInteractor>)linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor", GetTripConnectionStateInteractorImpl.class, getClass().getClassLoader());
    getCloudStateInteractor = (Binding<GetCloudStateInteractor>)linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor", GetTripConnectionStateInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Nothing goes into getBindings, since the constructor has no parameters; each of the six
   * bindings is a member injection.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(pollingMessageDataSource);
    injectMembersBindings.add(sharedPreferenceManager);
    injectMembersBindings.add(getNetworkStateInteractor);
    injectMembersBindings.add(getCloudStateInteractor);
  }

  public GetTripConnectionStateInteractorImpl newInstance() {
    GetTripConnectionStateInteractorImpl result = new GetTripConnectionStateInteractorImpl();
    inject(result);
    return result;
  }

  /**
   * Each binding's get is read at inject time, so an object injected twice receives whatever the
   * bindings return on the second call, overwriting the earlier values.
   */
  public void inject(GetTripConnectionStateInteractorImpl object) {
    object.context = context.get();
    object.executor = executor.get();
    object.pollingMessageDataSource = pollingMessageDataSource.get();
    object.sharedPreferenceManager = sharedPreferenceManager.get();
    object.getNetworkStateInteractor = getNetworkStateInteractor.get();
    object.getCloudStateInteractor = getCloudStateInteractor.get();
  }

}
