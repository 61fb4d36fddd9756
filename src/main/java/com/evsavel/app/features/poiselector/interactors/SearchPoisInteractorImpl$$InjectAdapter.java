/*
 * Supplies the injection binding for the POI search interactor, resolving its
 * PoiSearcherRepository, MainThread and ThreadExecutor through the linker in attach.
 * getDependencies lists the three bindings, and get builds a new instance with the no-argument
 * constructor before injectFields sets its fields, while injectMembers fills an instance created
 * elsewhere. Because the adapters are only assigned in attach, get, createInstance and
 * injectFields depend on attach having run first.
 */
package com.evsavel.app.features.poiselector.interactors;

import com.evsavel.app.features.poiselector.PoiSearcherRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class SearchPoisInteractorImpl$$InjectAdapter extends Binding  {
	private Binding<PoiSearcherRepository> repositoryAdapter;
	private Binding<MainThread> mainThreadAdapter;
	private Binding<ThreadExecutor> executorAdapter;

	@Override 
	public Object get() {
		return createInstance();
	}
	 
	@Override 
	public void injectMembers(Object arg0) {
		// The cast throws ClassCastException if the object is not a SearchPoisInteractorImpl.
		injectFields((SearchPoisInteractorImpl)arg0);
	}
	 
	public SearchPoisInteractorImpl$$InjectAdapter() {
		super("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractorImpl", "members/com.evsavel.app.features.poiselector.interactors.SearchPoisInteractorImpl", false, com.evsavel.app.features.poiselector.interactors.SearchPoisInteractorImpl.class);
	}
	 
	@Override 
	public void attach(Linker linker) {
		repositoryAdapter = (Binding<PoiSearcherRepository>)linker.requestBinding("com.evsavel.app.features.poiselector.PoiSearcherRepository", SearchPoisInteractorImpl.class, getClass().getClassLoader());
		mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", SearchPoisInteractorImpl.class, getClass().getClassLoader());
		executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SearchPoisInteractorImpl.class, getClass().getClassLoader());
	}
	 
	@Override 
	public void getDependencies(Set injectMembersBindings, Set injectBindings) {
		// injectMembersBindings is not touched, so only these three are reported.
		injectBindings.add(repositoryAdapter);
		injectBindings.add(mainThreadAdapter);
		injectBindings.add(executorAdapter);
	}
	 
	public SearchPoisInteractorImpl createInstance() { 
		SearchPoisInteractorImpl classInstance = new SearchPoisInteractorImpl();
		injectFields(classInstance);
		return classInstance; 
	}
	 
	public void injectFields(SearchPoisInteractorImpl classInstance) { 
		// Each field is read from its binding at injection time, so the instance holds whatever
		// the bindings return at that moment.
		classInstance.repository = repositoryAdapter.get();
		classInstance.mainThread = mainThreadAdapter.get();
		classInstance.executor = executorAdapter.get();
	}

}
