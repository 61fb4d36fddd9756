package com.evsavel.app.features.search;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.SearcherDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Dagger 1 binding for SearchRepository that constructs it and then injects its data source and
 * its BaseRepository fields.
 */
public final class SearchRepository$$InjectAdapter extends Binding<SearchRepository> {
  private Binding<SearcherDataSource> searcherDataSourceDataSource;
  private Binding<BaseRepository> supertype;

  /**
   * Creates a new binding to {@code SearchRepository}.
   */
  public SearchRepository$$InjectAdapter() {
    // The provider key and the members key both name SearchRepository; false means the binding is
    // not a singleton.
    super("com.evsavel.app.features.search.SearchRepository", "members/com.evsavel.app.features.search.SearchRepository", false, com.evsavel.app.features.search.SearchRepository.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The data source is looked up by its fully qualified class name.
    searcherDataSourceDataSource = (Binding<SearcherDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.SearcherDataSource", com.evsavel.app.features.search.SearchRepository.class, getClass().getClassLoader());
    // The "members/" key brings in BaseRepository's field injection for this instance.
    supertype = (Binding<BaseRepository>)linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", com.evsavel.app.features.search.SearchRepository.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies needed by injectMembers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(searcherDataSourceDataSource);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public SearchRepository get() {
    com.evsavel.app.features.search.SearchRepository result = new com.evsavel.app.features.search.SearchRepository();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code javax.inject.Inject} annotated fields of the given instance,
   * including those of its supertype.
   */
  @Override
  public void injectMembers(com.evsavel.app.features.search.SearchRepository object) {
    // The data source is set before the supertype's members are injected.
    object.searcherDataSourceDataSource = searcherDataSourceDataSource.get();
    supertype.injectMembers(object);
  }

}
