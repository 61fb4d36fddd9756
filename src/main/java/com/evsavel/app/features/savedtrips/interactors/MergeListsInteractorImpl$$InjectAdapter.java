/*
 * Dagger binding that creates MergeListsInteractorImpl by constructor injection. attach resolves
 * five dependency bindings from the linker, getDependencies lists them for graph checks, and get
 * reads each one and calls the constructor. get depends on attach having run first, because the
 * binding fields start out null.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.mappers.Mapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.BackgroundExecutor;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * The keys name MergeListsInteractorImpl, the produced type.
 */
public final class MergeListsInteractorImpl$$InjectAdapter extends Binding<MergeListsInteractorImpl> {
	/**
	 * Field order here mirrors the constructor parameters; unlike the GetSavedLists adapter, the
	 * executor comes before the main thread.
	 */
	private Binding<BackgroundExecutor> threadExecutorBinding;
	private Binding<MainThread> mainThreadBinding;
	private Binding<SavedListsRepository> savedListsRepositoryBinding;
	private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
	private Binding<Mapper> mapperBinding;

	public MergeListsInteractorImpl$$InjectAdapter() {
		// With the singleton flag false, every get call returns a freshly constructed interactor.
		super("com.evsavel.app.features.savedtrips.interactors.MergeListsInteractorImpl", "members/com.evsavel.app.features.savedtrips.interactors.MergeListsInteractorImpl",  false , MergeListsInteractorImpl.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override public void attach(Linker linker) {
		// Five keys resolved for the MergeListsInteractorImpl constructor; order is kept consistent with
		// get().
		threadExecutorBinding = (Binding<BackgroundExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", MergeListsInteractorImpl.class, getClass().getClassLoader());
		mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", MergeListsInteractorImpl.class, getClass().getClassLoader());
		savedListsRepositoryBinding = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", MergeListsInteractorImpl.class, getClass().getClassLoader());
		userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", MergeListsInteractorImpl.class, getClass().getClassLoader());
		// A single Mapper is resolved here, where the GetSavedLists adapter resolves the same key
		// twice.
		mapperBinding = (Binding<Mapper>) linker.requestBinding("com.evsavel.app.model.mappers.Mapper", MergeListsInteractorImpl.class, getClass().getClassLoader());
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical graph detection.
	 */
	@Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
		// Nothing goes into injectMembersBindings, since no fields of the interactor are injected
		// directly.
		getBindings.add(threadExecutorBinding);
		getBindings.add(mainThreadBinding);
		getBindings.add(savedListsRepositoryBinding);
		getBindings.add(userAccountsRepositoryBinding);
		getBindings.add(mapperBinding);
	}

	@Override public MergeListsInteractorImpl get() {
		// Constructor arguments follow the order executor, main thread, saved lists, user
		// accounts, mapper, and each is fetched from its binding on every call.
		MergeListsInteractorImpl result = new MergeListsInteractorImpl(threadExecutorBinding.get(), mainThreadBinding.get(), savedListsRepositoryBinding.get(), userAccountsRepositoryBinding.get(), mapperBinding.get());
		return result;
	}

}
