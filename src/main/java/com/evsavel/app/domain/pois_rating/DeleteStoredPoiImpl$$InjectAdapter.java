package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.datasources.CarouselPoisRealmDatasource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.pois_rating.DeleteStoredPoiImpl;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Dagger binding for DeleteStoredPoiImpl; attach must run before get, or both binding fields are
 * still null.
 */
public final class DeleteStoredPoiImpl$$InjectAdapter extends Binding {
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<CarouselPoisRealmDatasource> carouselPoisRealmDatasource;

  public DeleteStoredPoiImpl$$InjectAdapter() {
    super("com.evsavel.app.domain.pois_rating.DeleteStoredPoiImpl", "members/com.evsavel.app.domain.pois_rating.DeleteStoredPoiImpl", false, DeleteStoredPoiImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key string must match the key its provider is bound under, or linking fails for this
    // class.
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DeleteStoredPoiImpl.class, getClass().getClassLoader());
    carouselPoisRealmDatasource = (Binding<CarouselPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselPoisRealmDatasource", DeleteStoredPoiImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only constructor dependencies are reported, and nothing goes into injectMembersBindings.
    getBindings.add(threadExecutor);
    getBindings.add(carouselPoisRealmDatasource);
  }

  /**
   * Returns an instance of the injected class.
   */
  @Override
  public Object get() {
    // Every call builds a new instance; nothing is cached here.
    return createInstance();
  }

  /**
   * Builds the instance through its constructor from the linked dependencies.
   */
  public DeleteStoredPoiImpl createInstance() {
    // Argument order must follow the constructor's parameter order.
    return new DeleteStoredPoiImpl(threadExecutor.get(), carouselPoisRealmDatasource.get());
  }

}
