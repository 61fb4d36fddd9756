package com.evsavel.app.datasources;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.InjectBinding;
import unnamed.AddRealmPoi;
import unnamed.DeleteRealmPoiCarousel;
import unnamed.GetRealmPoisCarousel;

/**
 * Code gen class for CarouselPoisRealmDatasource
 */
public final class CarouselPoisRealmDatasource$$InjectAdapter extends InjectBinding<CarouselPoisRealmDatasource> {
	/** Deps */
	private InjectBinding<AddRealmPoi> addRealmPoiAdapter;
	private InjectBinding<DeleteRealmPoiCarousel> deleteRealmPoiCarouselAdapter;
	private InjectBinding<GetRealmPoisCarousel> getRealmPoisCarouselAdapter;
	/**
	 * Context goes to the constructor; the other three bindings are injected into fields.
	 */
	private InjectBinding<Context> contextAdapter;


	/**
	 * Constructor
	 */
	public CarouselPoisRealmDatasource$$InjectAdapter() {
	  	// The false flag means no singleton scope, so each get opens a new Realm configuration.
	  	super("com.evsavel.app.datasources.CarouselPoisRealmDatasource", "members/com.evsavel.app.datasources.CarouselPoisRealmDatasource", false, CarouselPoisRealmDatasource.class);
	}

	@Override
	public void attach(Linker linker) {
		// Uses the ApplicationContext name, matching the @Named constructor parameter.
		contextAdapter = (InjectBinding<Context>) linker.requestBinding(
				"@javax.inject.Named(value=ApplicationContext)/android.content.Context", CarouselPoisRealmDatasource.class,
				getClass().getClassLoader());
		addRealmPoiAdapter = (InjectBinding<AddRealmPoi>) linker.requestBinding(
				"com.evsavel.app.features.my_pois.interactors.AddRealmPoi", CarouselPoisRealmDatasource.class,
				getClass().getClassLoader());
		deleteRealmPoiCarouselAdapter = (InjectBinding<DeleteRealmPoiCarousel>) linker.requestBinding(
				"com.evsavel.app.features.my_pois.interactors.DeleteRealmPoiCarousel", CarouselPoisRealmDatasource.class,
				getClass().getClassLoader());
		getRealmPoisCarouselAdapter = (InjectBinding<GetRealmPoisCarousel>) linker.requestBinding(
				"com.evsavel.app.features.my_pois.interactors.GetRealmPoisCarousel", CarouselPoisRealmDatasource.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<InjectBinding<?>> getBindings, Set<InjectBinding<?>> injectMembersBindings) {
		// Context is needed to build the object, so it goes in the get bindings; the interactors
		// are field dependencies.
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
		// The constructor runs first and builds the Realm configuration; the interactor fields
		// stay null until injectMembers on the next line.
		CarouselPoisRealmDatasource result = new CarouselPoisRealmDatasource(contextAdapter.get());
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(CarouselPoisRealmDatasource object) {
		// These interactors are field injected, so calling the constructor alone leaves them null.
		object.addRealmPoi = addRealmPoiAdapter.get();
		object.deleteRealmPoiCarousel = deleteRealmPoiCarouselAdapter.get();
		object.getRealmPoisCarousel = getRealmPoisCarouselAdapter.get();
	}
}
