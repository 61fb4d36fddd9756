/*
 * Dagger binding that builds CarouselPoisRealmDatasource with both constructor and field
 * injection. attach resolves the named application Context and three interactor bindings. get
 * passes the context to the constructor, then injectMembers sets addRealmPoi,
 * deleteRealmPoiCarousel and getRealmPoisCarousel. Because fields are set after construction, the
 * interactors are still null inside the constructor.
 */
package com.evsavel.app.datasources;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.my_pois.interactors.AddRealmPoi;
import com.evsavel.app.features.my_pois.interactors.DeleteRealmPoiCarousel;
import com.evsavel.app.features.my_pois.interactors.GetRealmPoisCarousel;

/**
 * Code gen class for CarouselPoisRealmDatasource
 */
public final class CarouselPoisRealmDatasource$$InjectAdapter extends Binding<CarouselPoisRealmDatasource> {
	/** Deps */
	private Binding<AddRealmPoi> addRealmPoiAdapter;
	private Binding<DeleteRealmPoiCarousel> deleteRealmPoiCarouselAdapter;
	private Binding<GetRealmPoisCarousel> getRealmPoisCarouselAdapter;
	private Binding<Context> contextAdapter;


	/**
	 * Constructor
	 */
	public CarouselPoisRealmDatasource$$InjectAdapter() {
	  	// The false flag means this is not a singleton binding, so each get creates a new
	  	// datasource with its own RealmConfiguration.
	  	super("com.evsavel.app.datasources.CarouselPoisRealmDatasource", "members/com.evsavel.app.datasources.CarouselPoisRealmDatasource", false, CarouselPoisRealmDatasource.class);
	}

	@Override
	public void attach(Linker linker) {
		// The key includes the @Named("ApplicationContext") qualifier, matching the annotation on
		// the constructor parameter.
		contextAdapter = (Binding<Context>) linker.requestBinding(
				"@javax.inject.Named(value=ApplicationContext)/android.content.Context", CarouselPoisRealmDatasource.class,
				getClass().getClassLoader());
		addRealmPoiAdapter = (Binding<AddRealmPoi>) linker.requestBinding(
				"com.evsavel.app.features.my_pois.interactors.AddRealmPoi", CarouselPoisRealmDatasource.class,
				getClass().getClassLoader());
		deleteRealmPoiCarouselAdapter = (Binding<DeleteRealmPoiCarousel>) linker.requestBinding(
				"com.evsavel.app.features.my_pois.interactors.DeleteRealmPoiCarousel", CarouselPoisRealmDatasource.class,
				getClass().getClassLoader());
		getRealmPoisCarouselAdapter = (Binding<GetRealmPoisCarousel>) linker.requestBinding(
				"com.evsavel.app.features.my_pois.interactors.GetRealmPoisCarousel", CarouselPoisRealmDatasource.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The context feeds the constructor, so it belongs in getBindings. The three interactors
		// are fields, so they belong in injectMembersBindings.
		getBindings.add(contextAdapter);
		injectMembersBindings.add(addRealmPoiAdapter);
		injectMembersBindings.add(deleteRealmPoiCarouselAdapter);
		injectMembersBindings.add(getRealmPoisCarouselAdapter);
	}

	/**
	 * @see com.evsavel.app.datasources.CarouselPoisRealmDatasource.CarouselPoisRealmDatasource(Context)
	 */
	@Override
	public CarouselPoisRealmDatasource get() {
		// Construction comes first and field injection second. The constructor only needs the
		// context.
		CarouselPoisRealmDatasource result = new CarouselPoisRealmDatasource(contextAdapter.get());
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(CarouselPoisRealmDatasource object) {
		// No superclass members binding is chained here because the datasource extends Object
		// directly.
		object.addRealmPoi = addRealmPoiAdapter.get();
		object.deleteRealmPoiCarousel = deleteRealmPoiCarouselAdapter.get();
		object.getRealmPoisCarousel = getRealmPoisCarouselAdapter.get();
	}
}
