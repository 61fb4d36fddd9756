/*
 * Supplies GetDestination instances to a Dagger object graph from three collaborators: a
 * UrlResolver, a GetDestinationByText and a GetDestinationContentBySection. attach() resolves
 * their bindings into the fields, and getDependencies() lists them for the graph. create() builds
 * a new GetDestination from each binding's current value, so attach() must come before it.
 */
package com.evsavel.app.domain.destination;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.destination.GetDestinationByText;
import com.evsavel.app.domain.destination.GetDestinationContentBySection;
import dagger.internal.Binding;
import com.evsavel.app.domain.destination.UrlResolver;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.destination.GetDestination}
 */
public final class GetDestination$$InjectAdapter extends Binding {
   /**
    * Filled once by attach() and read on every create() call.
    */
   private Binding<UrlResolver> urlResolver;
   private Binding<GetDestinationByText> getDestinationByText;
   private Binding<GetDestinationContentBySection> getDestinationContentBySection;

   /**
    * Constructs a new {@code GetDestination$$InjectAdapter}.
    */
   public GetDestination$$InjectAdapter() {
      super("com.evsavel.app.domain.destination.GetDestination",
            "members/com.evsavel.app.domain.destination.GetDestination",
            false, com.evsavel.app.domain.destination.GetDestination.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      // All three keys name classes in this package. The adapters for GetDestinationByText and
      // GetDestinationContentBySection in turn request DestinationMapper, DestinationApiDataSource
      // and UserAccountsRepository, so those must be bound too.
      urlResolver = (Binding<UrlResolver>) linker.requestBinding(
            "com.evsavel.app.domain.destination.UrlResolver",
            com.evsavel.app.domain.destination.GetDestination.class, getClass().getClassLoader());
      getDestinationByText = (Binding<GetDestinationByText>) linker.requestBinding(
            "com.evsavel.app.domain.destination.GetDestinationByText",
            com.evsavel.app.domain.destination.GetDestination.class, getClass().getClassLoader());
      getDestinationContentBySection = (Binding<GetDestinationContentBySection>) linker.requestBinding(
            "com.evsavel.app.domain.destination.GetDestinationContentBySection",
            com.evsavel.app.domain.destination.GetDestination.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // Reports the same three bindings requested in attach(), which are the full set create()
      // reads.
      injectables.add(urlResolver);
      injectables.add(getDestinationByText);
      injectables.add(getDestinationContentBySection);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.destination.GetDestination}.
    */
   public com.evsavel.app.domain.destination.GetDestination create() {
      // Constructor order is UrlResolver, GetDestinationByText, GetDestinationContentBySection,
      // and a new GetDestination is built on every call.
      return new com.evsavel.app.domain.destination.GetDestination(urlResolver.get(),
            getDestinationByText.get(),
            getDestinationContentBySection.get());
   }
}
