/*
 * Supplies the dependency-injection binding for the near-POI suggestion interactor: attach asks
 * the linker for five bindings, getDependencies reports them back, and get or injectMembers then
 * builds or fills an instance from them. attach must run before get, createInstance or
 * injectFields, because the five adapter fields stay null until then and reading them would throw
 * a NullPointerException. Each get call creates a new instance, so no instance is shared between
 * requests.
 */
package com.evsavel.app.features.poiselector.interactors;

import android.content.Context;

import com.evsavel.app.datasources.PoisApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class GetNearPoiSuggestionsInteractorImpl$$InjectAdapter extends Binding  {
	private Binding<Context> contextAdapter;
	private Binding<PoisApiDatasource> datasourceAdapter;
	private Binding<MainThread> mainThreadAdapter;
	private Binding<ThreadExecutor> executorAdapter;
	private Binding<UserAccountsRepository> repositoryAdapter;

	@Override 
	public Object get() {
		return createInstance();
	}
	 
	@Override 
	public void injectMembers(Object arg0) {
		injectFields((GetNearPoiSuggestionsInteractorImpl)arg0);
	}
	 
	public GetNearPoiSuggestionsInteractorImpl$$InjectAdapter() {
		// The first key is the one others request to obtain the class, the second is used for
		// members injection, and false marks the binding as not a singleton.
		super("com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractorImpl", "members/com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractorImpl", false, com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractorImpl.class);
	}
	 
	@Override 
	public void attach(Linker linker) {
		// The key carries the Named qualifier, so it resolves the Context bound under
		// ApplicationContext and matches the qualifier on the target field; a plain Context key
		// would ask for a different binding.
		contextAdapter = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetNearPoiSuggestionsInteractorImpl.class, getClass().getClassLoader());
		datasourceAdapter = (Binding<PoisApiDatasource>)linker.requestBinding("com.evsavel.app.datasources.PoisApiDatasource", GetNearPoiSuggestionsInteractorImpl.class, getClass().getClassLoader());
		mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetNearPoiSuggestionsInteractorImpl.class, getClass().getClassLoader());
		executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetNearPoiSuggestionsInteractorImpl.class, getClass().getClassLoader());
		repositoryAdapter = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetNearPoiSuggestionsInteractorImpl.class, getClass().getClassLoader());
	}
	 
	@Override 
	public void getDependencies(Set injectMembersBindings, Set injectBindings) {
		// All five go into injectBindings; injectMembersBindings is left unchanged.
		injectBindings.add(contextAdapter);
		injectBindings.add(datasourceAdapter);
		injectBindings.add(mainThreadAdapter);
		injectBindings.add(executorAdapter);
		injectBindings.add(repositoryAdapter);
	}
	 
	public GetNearPoiSuggestionsInteractorImpl createInstance() { 
		GetNearPoiSuggestionsInteractorImpl classInstance = new GetNearPoiSuggestionsInteractorImpl();
		injectFields(classInstance);
		return classInstance; 
	}
	 
	/**
	 * Assigns the package-visible fields directly, each from its binding's get.
	 */
	public void injectFields(GetNearPoiSuggestionsInteractorImpl classInstance) { 
		classInstance.context = contextAdapter.get();
		classInstance.poisApiDatasource = datasourceAdapter.get();
		classInstance.mainThread = mainThreadAdapter.get();
		classInstance.executor = executorAdapter.get();
		classInstance.repository = repositoryAdapter.get();
	}

}
