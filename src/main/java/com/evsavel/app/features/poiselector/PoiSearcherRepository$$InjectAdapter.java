package com.evsavel.app.features.poiselector;

import android.content.Context;

import com.evsavel.app.datasources.PoisApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Dagger binding that builds a PoiSearcherRepository and fills its three injected fields.
 */
public final class PoiSearcherRepository$$InjectAdapter extends Binding {
  private Binding<Context> contextAdapter;
  private Binding<PoisApiDatasource> poisApiDatasourceAdapter;
  private Binding<UserAccountsRepository> repositoryAdapter;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object object) {
    injectFields((PoiSearcherRepository)object);
  }

  public PoiSearcherRepository$$InjectAdapter() {
    // The key with the members/ prefix is used for field injection alone; false marks the binding
    // as not a singleton.
    super("com.evsavel.app.features.poiselector.PoiSearcherRepository", "members/com.evsavel.app.features.poiselector.PoiSearcherRepository", false, PoiSearcherRepository.class);
  }

  /**
   * Used to retrieve a linked binding.
   *
   * Binding instances are linked after they are constructed and the
   * the binding factory graph is traversed to ensure each binding's
   * {@link #get()}, {@link #injectMembers(Object)},
   * or {@link #getDependencies(java.util.Set, java.util.Set)}
   * method can be called safely.
   */
  @Override public void attach(Linker linker) {
    // The key must carry the Named qualifier so the application context is bound, not some other
    // Context.
    contextAdapter = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PoiSearcherRepository.class, getClass().getClassLoader());
    poisApiDatasourceAdapter = (Binding<PoisApiDatasource>)linker.requestBinding("com.evsavel.app.datasources.PoisApiDatasource", PoiSearcherRepository.class, getClass().getClassLoader());
    // The requested key names a different package from the imported type, so it must match the key
    // the providing module registers.
    repositoryAdapter = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PoiSearcherRepository.class, getClass().getClassLoader());
  }

  /**
   * Return the immediate dependencies of this binding.
   */
  @Override public void getDependencies(Set get, Set injectMembers) {
    // All three fields are injected after construction, so they are member dependencies rather
    // than constructor ones.
    injectMembers.add(contextAdapter);
    injectMembers.add(poisApiDatasourceAdapter);
    injectMembers.add(repositoryAdapter);
  }

  /**
   * return the PoiSearcherRepository instance
   */
  public PoiSearcherRepository newInstance() {
    // The constructor takes no arguments; fields stay null until injectFields runs.
    PoiSearcherRepository result = new PoiSearcherRepository();
    injectFields(result);
    return result;
  }

/**
   * Inject annotated fields of instance.
   *
   * @param instance for the {@link PoiSearcherRepository}.
   */
  public void injectFields(PoiSearcherRepository instance) {
    instance.context = contextAdapter.get();
    instance.poisApiDatasource = poisApiDatasourceAdapter.get();
    instance.repository = repositoryAdapter.get();
  }

}
