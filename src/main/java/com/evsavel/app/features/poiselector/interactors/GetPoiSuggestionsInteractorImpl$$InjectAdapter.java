/*
 * Supplies the injection binding for the POI suggestion interactor, which needs a
 * PoiSearcherRepository, a MainThread and a ThreadExecutor. attach resolves the three keys through
 * the linker, getDependencies lists them as provide dependencies, and get or injectMembers use
 * them to create or fill an instance. attach has to be called first, since the adapter fields are
 * null before it and injectFields dereferences them. get returns a new instance on every call,
 * because the binding is declared non-singleton and createInstance always constructs one.
 */
package com.evsavel.app.features.poiselector.interactors;

import com.evsavel.app.features.poiselector.PoiSearcherRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GetPoiSuggestionsInteractorImpl$$InjectAdapter extends Binding  {
	private Binding<PoiSearcherRepository> repositoryAdapter;
	private Binding<MainThread> mainThreadAdapter;
	private Binding<ThreadExecutor> executorAdapter;

	@Override 
	public Object get() {
		return createInstance();
	}
	 
	@Override 
	public void injectMembers(Object arg0) {
		injectFields((GetPoiSuggestionsInteractorImpl)arg0);
	}
	 
	public GetPoiSuggestionsInteractorImpl$$InjectAdapter() {
		super("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractorImpl", "members/com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractorImpl", false, com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractorImpl.class);
	}
	 
	@Override 
	public void attach(Linker linker) {
		// Keys are plain class names with no qualifier, so an unqualified binding of each type
		// satisfies them.
		repositoryAdapter = (Binding<PoiSearcherRepository>)linker.requestBinding("com.evsavel.app.features.poiselector.PoiSearcherRepository", GetPoiSuggestionsInteractorImpl.class, getClass().getClassLoader());
		mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetPoiSuggestionsInteractorImpl.class, getClass().getClassLoader());
		executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetPoiSuggestionsInteractorImpl.class, getClass().getClassLoader());
	}
	 
	@Override 
	public void getDependencies(Set injectMembersBindings, Set injectBindings) {
		injectBindings.add(repositoryAdapter);
		injectBindings.add(mainThreadAdapter);
		injectBindings.add(executorAdapter);
	}
	 
	public GetPoiSuggestionsInteractorImpl createInstance() { 
		GetPoiSuggestionsInteractorImpl classInstance = new GetPoiSuggestionsInteractorImpl();
		injectFields(classInstance);
		return classInstance; 
	}
	 
	/**
	 * Values are assigned straight into the package-visible fields after the no-argument
	 * constructor has run.
	 */
	public void injectFields(GetPoiSuggestionsInteractorImpl classInstance) { 
		classInstance.repository = repositoryAdapter.get();
		classInstance.mainThread = mainThreadAdapter.get();
		classInstance.executor = executorAdapter.get();
	}

}
