/*
 * Supplies GetDestinationPictures instances to a Dagger object graph from a single
 * PicturesApiDataSource binding. attach() resolves that binding, getDependencies() reports it, and
 * get() returns a new object from create() each time. The field stays null, and create() fails,
 * until attach() has run.
 */
package com.evsavel.app.domain.destination;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.pictures.PicturesApiDataSource;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.destination.GetDestinationPictures}
 */
public final class GetDestinationPictures$$InjectAdapter
      extends Binding {
   /**
    * Resolved in attach() and read by create().
    */
   private Binding<PicturesApiDataSource> picturesApiDataSource;

   /**
    * Constructs a new {@code GetDestinationPictures$$InjectAdapter}.
    */
   public GetDestinationPictures$$InjectAdapter() {
      super("com.evsavel.app.domain.destination.GetDestinationPictures",
            "members/com.evsavel.app.domain.destination.GetDestinationPictures",
            false, com.evsavel.app.domain.destination.GetDestinationPictures.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      // Requested by bare type name, so only an unqualified PicturesApiDataSource binding
      // satisfies it.
      picturesApiDataSource = (Binding<PicturesApiDataSource>) linker.requestBinding(
            "com.evsavel.app.data.pictures.PicturesApiDataSource",
            com.evsavel.app.domain.destination.GetDestinationPictures.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // The single binding create() reads, reported so the graph tracks it.
      injectables.add(picturesApiDataSource);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.destination.GetDestinationPictures}.
    */
   public com.evsavel.app.domain.destination.GetDestinationPictures create() {
      // The data source's own binding decides whether the same instance is reused across calls;
      // this adapter does not cache it.
      return new com.evsavel.app.domain.destination.GetDestinationPictures(picturesApiDataSource.get());
   }
}
