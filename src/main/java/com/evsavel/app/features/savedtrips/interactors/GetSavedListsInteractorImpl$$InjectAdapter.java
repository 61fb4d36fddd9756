/*
 * Dagger binding that builds GetSavedListsInteractorImpl through its constructor. attach asks the
 * linker for one binding per constructor argument, and getDependencies reports those bindings so
 * the graph can be checked. get pulls a value from each binding and passes them in order to the
 * constructor. attach must run before get, since every binding field stays null until then.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.mappers.Mapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.BackgroundExecutor;
import dagger.internal.Binding;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * The keys name GetSavedListsInteractorImpl, the bound and constructed type, so requests for
 * that key receive a GetSavedListsInteractorImpl.
 */
public final class GetSavedListsInteractorImpl$$InjectAdapter extends Binding<GetSavedListsInteractorImpl> {
	private Binding<MainThread> mainThreadBinding;
	private Binding<BackgroundExecutor> threadExecutorBinding;
	private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
	private Binding<SavedListsRepository> savedListsRepositoryBinding;
	private Binding<ListRepository> listRepositoryBinding;
	private Binding<Mapper> mapperBinding;
	private Binding<Mapper> mappperBinding;

	public GetSavedListsInteractorImpl$$InjectAdapter() {
		// The false singleton flag means each get call builds a new interactor rather than reusing
		// one.
		super("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractorImpl", "members/com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractorImpl",  false , GetSavedListsInteractorImpl.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override public void attach(Linker linker) {
		mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetSavedListsInteractorImpl.class, getClass().getClassLoader());
		// The executor is looked up under the ThreadExecutor key and cast to BackgroundExecutor,
		// so whatever is bound under that key is what the interactor receives.
		threadExecutorBinding = (Binding<BackgroundExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetSavedListsInteractorImpl.class, getClass().getClassLoader());
		userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetSavedListsInteractorImpl.class, getClass().getClassLoader());
		savedListsRepositoryBinding = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", GetSavedListsInteractorImpl.class, getClass().getClassLoader());
		listRepositoryBinding = (Binding<ListRepository>) linker.requestBinding("com.evsavel.app.data.lists.ListRepository", GetSavedListsInteractorImpl.class, getClass().getClassLoader());
		mapperBinding = (Binding<Mapper>) linker.requestBinding("com.evsavel.app.model.mappers.Mapper", GetSavedListsInteractorImpl.class, getClass().getClassLoader());
		// Requests the same Mapper key as the line above, so both mapper arguments come from
		// bindings for one key.
		mappperBinding = (Binding<Mapper>) linker.requestBinding("com.evsavel.app.model.mappers.Mapper", GetSavedListsInteractorImpl.class, getClass().getClassLoader());
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical graph detection.
	 */
	@Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
		// Only the get set is filled; the members-injection set stays empty because the interactor
		// takes all its dependencies through its constructor.
		getBindings.add(mainThreadBinding);
		getBindings.add(threadExecutorBinding);
		getBindings.add(userAccountsRepositoryBinding);
		getBindings.add(savedListsRepositoryBinding);
		getBindings.add(listRepositoryBinding);
		getBindings.add(mapperBinding);
		getBindings.add(mappperBinding);
	}

	@Override public GetSavedListsInteractorImpl get() {
		// Arguments are positional, so this order must match the constructor's parameter list:
		// main thread, executor, user accounts, saved lists, list repository, then the two
		// mappers.
		GetSavedListsInteractorImpl result = new GetSavedListsInteractorImpl(mainThreadBinding.get(), threadExecutorBinding.get(), userAccountsRepositoryBinding.get(), savedListsRepositoryBinding.get(), listRepositoryBinding.get(), mapperBinding.get(), mappperBinding.get());
		return result;
	}

}
