package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.mappers.Mapper;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.BackgroundExecutor;
import unnamed.InjectBinding;
import unnamed.ListRepository;
import unnamed.MainThread;
import unnamed.SavedListTripsLoadTask;
import unnamed.UserAccountsRepository;

/**
 * The keys name GetSavedListsInteractorImpl, but the bound and constructed type is
 * SavedListTripsLoadTask, so requests for that key receive a SavedListTripsLoadTask.
 */
public final class GetSavedListsInteractorImpl$$InjectAdapter extends InjectBinding<SavedListTripsLoadTask> {
	private InjectBinding<MainThread> mainThreadBinding;
	private InjectBinding<BackgroundExecutor> threadExecutorBinding;
	private InjectBinding<UserAccountsRepository> userAccountsRepositoryBinding;
	private InjectBinding<SavedListsRepository> savedListsRepositoryBinding;
	private InjectBinding<ListRepository> listRepositoryBinding;
	private InjectBinding<Mapper> mapperBinding;
	/**
	 * A second Mapper binding; both resolve the same key, so they are two handles to whatever the
	 * graph provides for Mapper.
	 */
	private InjectBinding<Mapper> mappperBinding;

	public GetSavedListsInteractorImpl$$InjectAdapter() {
		super("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractorImpl", "members/com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractorImpl",  false , SavedListTripsLoadTask.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override public void attach(Linker linker) {
		mainThreadBinding = (InjectBinding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SavedListTripsLoadTask.class, getClass().getClassLoader());
		threadExecutorBinding = (InjectBinding<BackgroundExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SavedListTripsLoadTask.class, getClass().getClassLoader());
		userAccountsRepositoryBinding = (InjectBinding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SavedListTripsLoadTask.class, getClass().getClassLoader());
		savedListsRepositoryBinding = (InjectBinding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", SavedListTripsLoadTask.class, getClass().getClassLoader());
		listRepositoryBinding = (InjectBinding<ListRepository>) linker.requestBinding("com.evsavel.app.data.lists.ListRepository", SavedListTripsLoadTask.class, getClass().getClassLoader());
		mapperBinding = (InjectBinding<Mapper>) linker.requestBinding("com.evsavel.app.model.mappers.Mapper", SavedListTripsLoadTask.class, getClass().getClassLoader());
		// Same key as the previous line; get() passes both results as separate constructor
		// arguments in positions six and seven.
		mappperBinding = (InjectBinding<Mapper>) linker.requestBinding("com.evsavel.app.model.mappers.Mapper", SavedListTripsLoadTask.class, getClass().getClassLoader());
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical graph detection.
	 */
	@Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
		// All seven bindings are constructor dependencies, including both Mapper handles.
		getBindings.add(mainThreadBinding);
		getBindings.add(threadExecutorBinding);
		getBindings.add(userAccountsRepositoryBinding);
		getBindings.add(savedListsRepositoryBinding);
		getBindings.add(listRepositoryBinding);
		getBindings.add(mapperBinding);
		getBindings.add(mappperBinding);
	}

	/**
	 * Parameter order here is main thread first, then executor, unlike most other adapters, and
	 * must match the constructor.
	 */
	@Override public SavedListTripsLoadTask get() {
		SavedListTripsLoadTask result = new SavedListTripsLoadTask(mainThreadBinding.get(), threadExecutorBinding.get(), userAccountsRepositoryBinding.get(), savedListsRepositoryBinding.get(), listRepositoryBinding.get(), mapperBinding.get(), mappperBinding.get());
		return result;
	}

}
