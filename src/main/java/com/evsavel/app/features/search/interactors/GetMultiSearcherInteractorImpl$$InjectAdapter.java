/*
 * Creates GetMultiSearcherInteractorImpl for Dagger through its no-argument constructor, then
 * fills its context, main-thread and executor fields. attach must run first so that the bindings
 * exist. The context is looked up under the Named ApplicationContext key, not the plain Context
 * key. All three are member-injection dependencies because the constructor takes none.
 */
package com.evsavel.app.features.search.interactors;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Provides non arg constructor and Inject members.
 * It is called by Dagger when requested a class to instantiate
 */
public final class GetMultiSearcherInteractorImpl$$InjectAdapter extends Binding {
    private Binding<Context> contextBinding;
    private Binding<MainThread> mainThreadBinding;
    private Binding<ThreadExecutor> executorBinding;
	
	@Override
	public Object get() {
		return newInstance();
	}

	@Override
	public void injectMembers(Object o) {
		injectFields((GetMultiSearcherInteractorImpl) o);
	}
	
	public GetMultiSearcherInteractorImpl$$InjectAdapter() {
		// Unscoped: every get creates a new interactor.
		super("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl", "members/com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl", false, GetMultiSearcherInteractorImpl.class);
	}
	
	@Override
	public void attach(Linker linker) {
		// The key prefix carries the @Named qualifier, so a Context bound without that name does
		// not satisfy it.
		contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetMultiSearcherInteractorImpl.class, getClass().getClassLoader());
		mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetMultiSearcherInteractorImpl.class, getClass().getClassLoader());
		executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetMultiSearcherInteractorImpl.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set set, Set set2) {
		set2.add(contextBinding);
		set2.add(mainThreadBinding);
		set2.add(executorBinding);
	}
	
	public GetMultiSearcherInteractorImpl newInstance() {
		GetMultiSearcherInteractorImpl getMultiSearcherInteractor = new GetMultiSearcherInteractorImpl();

		injectFields(getMultiSearcherInteractor);
		return getMultiSearcherInteractor;
	}

	public void injectFields(GetMultiSearcherInteractorImpl getMultiSearcherInteractor) {
		// These package-private field writes tie this adapter to the interactor's package.
		getMultiSearcherInteractor.context = contextBinding.get();
		getMultiSearcherInteractor.mainThread = mainThreadBinding.get();
		getMultiSearcherInteractor.executor = executorBinding.get();
	}

}
