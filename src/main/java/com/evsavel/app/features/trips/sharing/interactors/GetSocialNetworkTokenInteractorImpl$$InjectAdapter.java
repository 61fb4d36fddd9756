/*
 * Lets the Dagger linker build GetSocialNetworkTokenInteractorImpl and fill its three @Inject
 * fields. The linker first calls attach, which looks up one binding per dependency by its key. It
 * then calls getDependencies to learn what those bindings are needed for. Only after both can get
 * or injectMembers run, because they read the adapter fields that attach sets.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import com.evsavel.app.requests.FacebookRequestsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Binding that creates GetSocialNetworkTokenInteractorImpl and injects its fields.
 */
public final class GetSocialNetworkTokenInteractorImpl$$InjectAdapter extends Binding<GetSocialNetworkTokenInteractorImpl> {
  /**
   * Set only in attach; until then these are null and injectMembers would throw a
   * NullPointerException.
   */
  private Binding<FacebookRequestsDataSource> facebookRequestsDataSourceAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  
  public GetSocialNetworkTokenInteractorImpl$$InjectAdapter() {
  	// The first key is used to provide new instances and the "members/" key to inject into
  	// existing ones. false means the binding is not a singleton, so every get call builds a fresh
  	// object.
  	super("com.evsavel.app.features.trips.sharing.interactors.GetSocialNetworkTokenInteractorImpl", "members/com.evsavel.app.features.trips.sharing.interactors.GetSocialNetworkTokenInteractorImpl", false, GetSocialNetworkTokenInteractorImpl.class);
  }
  
  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
  	// Each key is the fully qualified type name with no qualifier; the interactor class and this
  	// adapter's class loader tell the linker who asked.
  	facebookRequestsDataSourceAdapter = (Binding<FacebookRequestsDataSource>)
    linker.requestBinding("com.evsavel.app.requests.FacebookRequestsDataSource", GetSocialNetworkTokenInteractorImpl.class, getClass().getClassLoader());
  	executorAdapter = (Binding<ThreadExecutor>)
    linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetSocialNetworkTokenInteractorImpl.class, getClass().getClassLoader());
  	mainThreadAdapter = (Binding<MainThread>)
    linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetSocialNetworkTokenInteractorImpl.class, getClass().getClassLoader());
  }
  
  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
  	// The constructor takes no arguments, so every dependency is a field and goes into the members
  	// set.
  	injectMembersBindings.add(facebookRequestsDataSourceAdapter);
  	injectMembersBindings.add(executorAdapter);
  	injectMembersBindings.add(mainThreadAdapter);
  }
  
  @Override
  public GetSocialNetworkTokenInteractorImpl get() {
    // The empty instance from the no-argument constructor gets its fields before it is returned.
    GetSocialNetworkTokenInteractorImpl result = new GetSocialNetworkTokenInteractorImpl();
    injectMembers(result);
    return result;
  }
  
  @Override 
  public void injectMembers(GetSocialNetworkTokenInteractorImpl object)   {
  	object.facebookRequestsDataSource = facebookRequestsDataSourceAdapter.get();
  	object.executor = executorAdapter.get();
  	object.mainThread = mainThreadAdapter.get();
  }
  
}
