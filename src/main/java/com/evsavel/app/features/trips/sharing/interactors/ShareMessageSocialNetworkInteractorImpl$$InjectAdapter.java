/*
 * Lets the Dagger linker build ShareMessageSocialNetworkInteractorImpl and inject its three
 * fields. The linker calls attach to look up bindings for FacebookRequestsDataSource,
 * ThreadExecutor and MainThread by type name. getDependencies reports all three for member
 * injection. get constructs the object with its no-argument constructor and immediately runs
 * injectMembers on it. Calling get or injectMembers before attach would dereference unset
 * bindings.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import com.evsavel.app.requests.FacebookRequestsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Binding that creates ShareMessageSocialNetworkInteractorImpl and injects its fields.
 */
public final class ShareMessageSocialNetworkInteractorImpl$$InjectAdapter extends Binding<ShareMessageSocialNetworkInteractorImpl> {
  /**
   * Null until attach stores the linker's bindings here.
   */
  private Binding<FacebookRequestsDataSource> facebookRequestsDataSourceAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  
  public ShareMessageSocialNetworkInteractorImpl$$InjectAdapter() {
  	// The constructor names a provide key and a "members/" key for the same class. The false flag
  	// makes each get produce a new instance.
  	super("com.evsavel.app.features.trips.sharing.interactors.ShareMessageSocialNetworkInteractorImpl", "members/com.evsavel.app.features.trips.sharing.interactors.ShareMessageSocialNetworkInteractorImpl", false, ShareMessageSocialNetworkInteractorImpl.class);
  }
  
  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
  	// Keys carry no qualifier, so any binding registered under the plain type name satisfies these
  	// requests.
  	facebookRequestsDataSourceAdapter = (Binding<FacebookRequestsDataSource>)
    linker.requestBinding("com.evsavel.app.requests.FacebookRequestsDataSource", ShareMessageSocialNetworkInteractorImpl.class, getClass().getClassLoader());
  	executorAdapter = (Binding<ThreadExecutor>)
    linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ShareMessageSocialNetworkInteractorImpl.class, getClass().getClassLoader());
  	mainThreadAdapter = (Binding<MainThread>)
    linker.requestBinding("com.evsavel.app.base.executor.MainThread", ShareMessageSocialNetworkInteractorImpl.class, getClass().getClassLoader());
  }
  
  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
  	// With no constructor parameters there is nothing to report for construction; all three
  	// bindings are member dependencies.
  	injectMembersBindings.add(facebookRequestsDataSourceAdapter);
  	injectMembersBindings.add(executorAdapter);
  	injectMembersBindings.add(mainThreadAdapter);
  }
  
  @Override
  public ShareMessageSocialNetworkInteractorImpl get() {
    // The fresh instance is injected before it is returned, so callers never see it with null
    // fields.
    ShareMessageSocialNetworkInteractorImpl result = new ShareMessageSocialNetworkInteractorImpl();
    injectMembers(result);
    return result;
  }
  
  @Override 
  public void injectMembers(ShareMessageSocialNetworkInteractorImpl object)   {
  	// Assignments write package-private fields directly, which is why this adapter sits in the
  	// same package as the interactor.
  	object.facebookRequestsDataSource = facebookRequestsDataSourceAdapter.get();
  	object.executor = executorAdapter.get();
  	object.mainThread = mainThreadAdapter.get();
  }
  
}
