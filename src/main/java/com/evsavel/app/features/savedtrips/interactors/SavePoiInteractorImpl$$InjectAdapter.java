/*
 * Dagger binding that creates SavePoiInteractorImpl by field injection. attach resolves six
 * bindings, and get calls the empty constructor and then injectMembers, which copies a value from
 * each binding into the matching field of the interactor. injectMembers can also fill an instance
 * made elsewhere, but like get it needs attach to have run, because the binding fields are null
 * before that.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.features.discover.datasource.DiscoverRiverDatasource;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.discover.datasource.criteria.SetPoiSavedCriteria;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class SavePoiInteractorImpl$$InjectAdapter extends Binding<SavePoiInteractorImpl> {
	private Binding<MainThread> mainThreadBinding;
	private Binding<BackgroundExecutor> threadExecutorBinding;
	private Binding<SavedListsRepository> savedListsRepositoryBinding;
	private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
	private Binding<DiscoverRiverDatasource> discoverRiverDatasourceBinding;
	private Binding<SetPoiSavedCriteria> setPoiSavedCriteriaBinding;

	public SavePoiInteractorImpl$$InjectAdapter() {
		// The singleton flag is false, so each get produces a separate interactor with its own
		// callback and item state.
		super("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl", "members/com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl",  false , SavePoiInteractorImpl.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override public void attach(Linker linker) {
		mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SavePoiInteractorImpl.class, getClass().getClassLoader());
		// The ThreadExecutor key is resolved and cast to BackgroundExecutor, and injectMembers
		// stores it in the field named executor.
		threadExecutorBinding = (Binding<BackgroundExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SavePoiInteractorImpl.class, getClass().getClassLoader());
		savedListsRepositoryBinding = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", SavePoiInteractorImpl.class, getClass().getClassLoader());
		userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SavePoiInteractorImpl.class, getClass().getClassLoader());
		discoverRiverDatasourceBinding = (Binding<DiscoverRiverDatasource>) linker.requestBinding("com.evsavel.app.features.discover.datasource.DiscoverRiverDatasource", SavePoiInteractorImpl.class, getClass().getClassLoader());
		setPoiSavedCriteriaBinding = (Binding<SetPoiSavedCriteria>) linker.requestBinding("com.evsavel.app.features.discover.datasource.criteria.SetPoiSavedCriteria", SavePoiInteractorImpl.class, getClass().getClassLoader());
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical graph detection.
	 */
	@Override public void getDependencies(Set injectMembersBindings, Set injectMembersDirectBindings) {
		// Every binding goes into the second set, the one the constructor-injected adapters leave
		// empty, because here all six are field dependencies; the first set receives nothing.
		injectMembersDirectBindings.add(mainThreadBinding);
		injectMembersDirectBindings.add(threadExecutorBinding);
		injectMembersDirectBindings.add(savedListsRepositoryBinding);
		injectMembersDirectBindings.add(userAccountsRepositoryBinding);
		injectMembersDirectBindings.add(discoverRiverDatasourceBinding);
		injectMembersDirectBindings.add(setPoiSavedCriteriaBinding);
	}

	@Override public SavePoiInteractorImpl get() {
		// Between construction and injectMembers every injected field of the interactor is still
		// null, so the instance must not be handed out before this call.
		SavePoiInteractorImpl result = new SavePoiInteractorImpl();
		injectMembers(result);
		return result;
	}

	@Override public void injectMembers(SavePoiInteractorImpl object) {
		// The interactor's fields are package-private, so these direct writes work only because
		// this adapter shares its package.
		object.mainThread = mainThreadBinding.get();
		object.executor = threadExecutorBinding.get();
		object.savedListsRepository = savedListsRepositoryBinding.get();
		object.userAccountsRepository = userAccountsRepositoryBinding.get();
		object.discoverRiverDatasource = discoverRiverDatasourceBinding.get();
		object.setPoiSavedCriteria = setPoiSavedCriteriaBinding.get();
	}

}
