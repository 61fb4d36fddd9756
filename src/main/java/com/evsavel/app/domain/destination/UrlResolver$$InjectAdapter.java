package com.evsavel.app.domain.destination;

import dagger.internal.Binding;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.destination.UrlResolver}
 */
public final class UrlResolver$$InjectAdapter extends Binding {

   /**
    * Constructs a new {@code UrlResolver$$InjectAdapter}.
    */
   public UrlResolver$$InjectAdapter() {
      // This key must match the string requested by GetDestination$$InjectAdapter. There are no
      // dependencies, so no attach is needed.
      super("com.evsavel.app.domain.destination.UrlResolver",
            "members/com.evsavel.app.domain.destination.UrlResolver",
            false, com.evsavel.app.domain.destination.UrlResolver.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.destination.UrlResolver}.
    */
   public com.evsavel.app.domain.destination.UrlResolver create() {
      // UrlResolver is built with its no-argument constructor, and a new instance is returned on
      // each call.
      return new com.evsavel.app.domain.destination.UrlResolver();
   }
}
