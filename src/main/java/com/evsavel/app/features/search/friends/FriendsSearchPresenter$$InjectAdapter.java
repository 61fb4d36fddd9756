/*
 * Creates FriendsSearchPresenter instances for Dagger's runtime graph. It calls the two-argument
 * constructor with the Router and GetFriends bindings, then passes the new object to the members
 * injector of SearchPresenter. attach must run before get or injectMembers, because it fills the
 * three binding fields that those calls read.
 */
package com.evsavel.app.features.search.friends;

import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Builds the presenter from its constructor dependencies and injects its members.
 * It is called by Dagger when requested a class to instantiate
 */
public final class FriendsSearchPresenter$$InjectAdapter extends Binding {
	private Binding<Router> routerBinding;
	private Binding<GetFriends> getFriendsBinding;
	/**
	 * Keyed with the members/ prefix, so it injects the fields declared for SearchPresenter
	 * instead of providing a SearchPresenter.
	 */
	private Binding<SearchPresenter> presenterBinding;

	@Override
	public Object get() {
		return newInstance();
	}

	@Override
	public void injectMembers(Object o) {
		injectFields((FriendsSearchPresenter) o);
	}

	public FriendsSearchPresenter$$InjectAdapter() {
		// The false argument marks the binding as unscoped, so each get builds a fresh presenter.
		super("com.evsavel.app.features.search.friends.FriendsSearchPresenter",
				"members/com.evsavel.app.features.search.friends.FriendsSearchPresenter", false, FriendsSearchPresenter.class);
	}

	@Override
	public void attach(Linker linker) {
		routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router",
				FriendsSearchPresenter.class, getClass().getClassLoader());

		getFriendsBinding = (Binding<GetFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFriends",
				FriendsSearchPresenter.class, getClass().getClassLoader());

		// The trailing false lets the request succeed even if SearchPresenter declares no injected
		// fields; the true marks it as a library request.
		presenterBinding = (Binding<SearchPresenter>) linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter",
				FriendsSearchPresenter.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set set, Set set2) {
		// The first set lists what construction needs and the second what member injection needs;
		// the supertype binding belongs only to the second.
		set.add(routerBinding);
		set.add(getFriendsBinding);
		set2.add(presenterBinding);
	}

	public FriendsSearchPresenter newInstance() {
		// Constructor arguments are resolved first; field injection then runs on the finished
		// object.
		FriendsSearchPresenter friendsSearchPresenter = new FriendsSearchPresenter(routerBinding.get(), getFriendsBinding.get());

		injectFields(friendsSearchPresenter);
		return friendsSearchPresenter;
	}

	public void injectFields(FriendsSearchPresenter friendsSearchPresenter) {
		presenterBinding.injectMembers(friendsSearchPresenter);
	}

}
