/*
 * Dagger binding that builds a BookingPathUrlBuilder from a ClickOutBuilder and a Router. The
 * linker calls attach to look up both dependencies by string key. getDependencies reports them for
 * the linker's dependency analysis, and get then constructs a new instance from their current
 * values.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.tours.BookingPathUrlBuilder;
import com.evsavel.app.tracking.tours.ClickOutBuilder;
import dagger.internal.Binding;

public final class BookingPathUrlBuilder$$InjectAdapter extends Binding<BookingPathUrlBuilder> {
  private Binding<ClickOutBuilder> clickOutBuilder;
  private Binding<Router> router;

 public BookingPathUrlBuilder$$InjectAdapter() {
    super("com.evsavel.app.domain.tours.BookingPathUrlBuilder", "members/com.evsavel.app.domain.tours.BookingPathUrlBuilder", false, BookingPathUrlBuilder.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key names ClickOutBuilder while the field is typed ClickOutBuilder. The string key
    // decides the lookup, and the cast only has to hold at runtime.
    clickOutBuilder = (Binding<ClickOutBuilder>) linker.requestBinding("com.evsavel.app.tracking.tours.ClickOutBuilder", BookingPathUrlBuilder.class, getClass().getClassLoader());
    // The Router is resolved through its own binding, and nothing here fixes whether one Router is
    // shared or a new one is made per request.
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", BookingPathUrlBuilder.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings must appear here. A dependency left out of this set would still be used by
    // get, but it would not be reported to the linker.
    getBindings.add(clickOutBuilder);
    getBindings.add(router);
  }
  

  @Override
  public BookingPathUrlBuilder get() {
    // The arguments follow the constructor's order, click-out builder then router. This assumes
    // attach has run, because before that both fields are null.
    BookingPathUrlBuilder result = new BookingPathUrlBuilder(clickOutBuilder.get(), router.get());
    return result;
  }
  
}
