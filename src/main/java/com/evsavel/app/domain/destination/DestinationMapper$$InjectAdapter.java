/*
 * Supplies DestinationMapper instances to a Dagger object graph. attach() resolves bindings for
 * the four collaborators by key string and stores them in the fields. getDependencies() reports
 * those bindings to the graph. get() delegates to create(), which reads one value from each
 * binding and calls the constructor. attach() has to run first: until then the fields are null and
 * create() would throw NullPointerException.
 */
package com.evsavel.app.domain.destination;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.destination.DestinationMapper}
 */
public final class DestinationMapper$$InjectAdapter extends Binding {
   /**
    * Set by attach(); its get() supplies the first constructor argument in create().
    */
   private Binding<TourMiniMapper> tourMiniMapper;
   private Binding<AndroidResourcesUtils> androidResourcesUtils;
   private Binding<GeoUtils> geoUtils;
   private Binding<ListsDataSource> listsDataSource;

   /**
    * Constructs a new {@code DestinationMapper$$InjectAdapter}.
    */
   public DestinationMapper$$InjectAdapter() {
      // The first key is the one other bindings request to obtain a DestinationMapper; the second
      // is the members-injection key.
      super("com.evsavel.app.domain.destination.DestinationMapper",
            "members/com.evsavel.app.domain.destination.DestinationMapper",
            false, com.evsavel.app.domain.destination.DestinationMapper.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      // Each key is a bare type name, so it matches only an unqualified binding of that type, and
      // DestinationMapper.class is passed as the requesting class.
      tourMiniMapper = (Binding<TourMiniMapper>) linker.requestBinding(
            "com.evsavel.app.ui.tours.model.TourMiniMapper",
            com.evsavel.app.domain.destination.DestinationMapper.class, getClass().getClassLoader());
      androidResourcesUtils = (Binding<AndroidResourcesUtils>) linker.requestBinding(
            "com.evsavel.app.utils.AndroidResourcesUtils",
            com.evsavel.app.domain.destination.DestinationMapper.class, getClass().getClassLoader());
      geoUtils = (Binding<GeoUtils>) linker.requestBinding("com.evsavel.app.components.GeoUtils",
            com.evsavel.app.domain.destination.DestinationMapper.class, getClass().getClassLoader());
      listsDataSource = (Binding<ListsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource",
            com.evsavel.app.domain.destination.DestinationMapper.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // Reports the same four bindings that attach() requested, so the graph sees every binding
      // create() reads.
      injectables.add(tourMiniMapper);
      injectables.add(androidResourcesUtils);
      injectables.add(geoUtils);
      injectables.add(listsDataSource);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      // Each call goes through create(), so every caller receives a new DestinationMapper.
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.destination.DestinationMapper}.
    */
   public com.evsavel.app.domain.destination.DestinationMapper create() {
      // Argument order must match the constructor: TourMiniMapper, AndroidResourcesUtils,
      // GeoUtils, ListsDataSource.
      return new com.evsavel.app.domain.destination.DestinationMapper(tourMiniMapper.get(),
            androidResourcesUtils.get(),
            geoUtils.get(),
            listsDataSource.get());
   }
}
