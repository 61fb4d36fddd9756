/*
 * Dagger binding for CarouselApiDatasource, which uses field injection only. get calls the no-arg
 * constructor and then injectMembers. That sets context, enviromentInfo and
 * sharedPreferenceManager from their bindings, then passes the object to the ApiDatasource members
 * binding so the superclass's injected fields are filled too. attach must run before get or
 * injectMembers.
 */
package com.evsavel.app.datasources;

import android.content.Context;

import com.evsavel.app.requests.ApiDatasource;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.EnviromentInfo;
import dagger.internal.Binding;

/**
 * Code gen class for CarouselApiDatasource
 */
public final class CarouselApiDatasource$$InjectAdapter extends Binding<CarouselApiDatasource> {
	/** Deps */
	private Binding<Context> contextAdapter;
	private Binding<EnviromentInfo> enviromentInfoAdapter;
	private Binding<SharedPreferenceManager> sharedPreferenceManagerAdapter;
	/**
	 * A members-injection binding for the superclass. It fills ApiDatasource's fields on an
	 * existing object rather than providing a new instance.
	 */
	private Binding<ApiDatasource> apiDatasourceAdapter;


	/**
	 * Constructor
	 */
	public CarouselApiDatasource$$InjectAdapter() {
	  	super("com.evsavel.app.datasources.CarouselApiDatasource", "members/com.evsavel.app.datasources.CarouselApiDatasource", false, CarouselApiDatasource.class);
	}

	@Override
	public void attach(Linker linker) {
		// The key carries the @Named("ApplicationContext") qualifier, so it resolves the context
		// bound under that name, not an unqualified Context binding.
		contextAdapter = (Binding<Context>) linker.requestBinding(
				"@javax.inject.Named(value=ApplicationContext)/android.content.Context", CarouselApiDatasource.class,
				getClass().getClassLoader());
		enviromentInfoAdapter = (Binding<EnviromentInfo>) linker.requestBinding(
				"com.evsavel.app.utils.EnviromentInfo", CarouselApiDatasource.class,
				getClass().getClassLoader());
		sharedPreferenceManagerAdapter = (Binding<SharedPreferenceManager>) linker.requestBinding(
				"com.evsavel.app.utils.SharedPreferenceManager", CarouselApiDatasource.class,
				getClass().getClassLoader());
		// The members/ prefix requests field injection for ApiDatasource. The two flags are passed
		// through to the linker's lookup.
		apiDatasourceAdapter = (Binding<ApiDatasource>) linker.requestBinding(
				"members/com.evsavel.app.requests.ApiDatasource", CarouselApiDatasource.class,
				getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All four dependencies are fields, so they go into injectMembersBindings and getBindings
		// stays empty.
		injectMembersBindings.add(contextAdapter);
		injectMembersBindings.add(enviromentInfoAdapter);
		injectMembersBindings.add(sharedPreferenceManagerAdapter);
		injectMembersBindings.add(apiDatasourceAdapter);
	}

	@Override
	public CarouselApiDatasource get() {
		CarouselApiDatasource result = new CarouselApiDatasource();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(CarouselApiDatasource object) {
		object.context = contextAdapter.get();
		object.enviromentInfo = enviromentInfoAdapter.get();
		object.sharedPreferenceManager = sharedPreferenceManagerAdapter.get();
		// Superclass fields are injected last, through the ApiDatasource members binding, on the
		// same object.
		apiDatasourceAdapter.injectMembers(object);
	}
}
