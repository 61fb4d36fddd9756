/*
 * Dagger 1 binding that builds PoiRepository through both constructor injection and field
 * injection. attach resolves four constructor dependencies and a members-injection binding for
 * BaseRepository. getDependencies puts the four constructor dependencies in getBindings and the
 * BaseRepository binding in injectMembersBindings, so the graph checks both kinds. create calls
 * the constructor, then injectFields applies the BaseRepository field injector to the new object.
 * injectMembers runs only that second step on an instance built elsewhere.
 */
package com.evsavel.app.domain.poi;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.ListsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.poi.PoiRepository;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of PoiRepository
 */
public final class PoiRepository$$InjectAdapter extends Binding {
  private Binding<ListsDataSource> listsDataSource;
  private Binding<PoiMapper> poiMapper;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<ToursApiDatasource> toursApiDatasource;
  private Binding<BaseRepository> baseRepository;

  /**
   * Initializes the injection binding for PoiRepository
   */
  public PoiRepository$$InjectAdapter() {
    super("com.evsavel.app.domain.poi.PoiRepository", "members/com.evsavel.app.domain.poi.PoiRepository", false, PoiRepository.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    listsDataSource = (Binding<ListsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", PoiRepository.class, getClass().getClassLoader());
    poiMapper = (Binding<PoiMapper>)linker.requestBinding("com.evsavel.app.domain.poi.PoiMapper", PoiRepository.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PoiRepository.class, getClass().getClassLoader());
    toursApiDatasource = (Binding<ToursApiDatasource>)linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", PoiRepository.class, getClass().getClassLoader());
    // The members/ prefix asks for BaseRepository's field injector rather than a provider of
    // BaseRepository values; the two extra arguments are Dagger's flags for how strictly that
    // request is checked.
    baseRepository = (Binding<BaseRepository>)linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", PoiRepository.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(listsDataSource);
    getBindings.add(poiMapper);
    getBindings.add(userAccountsRepository);
    getBindings.add(toursApiDatasource);
    // This goes into injectMembersBindings rather than getBindings because it injects fields into
    // an existing object instead of supplying a constructor value.
    injectMembersBindings.add(baseRepository);
  }

  /**
   * Creates the instances of PoiRepository
   */
  public PoiRepository create() {
    PoiRepository result =
        new PoiRepository(listsDataSource.get(), poiMapper.get(), userAccountsRepository.get(), toursApiDatasource.get());
    // Field injection runs after construction, so the fields that the BaseRepository binding sets
    // are still unset inside PoiRepository's constructor; without this call they would stay unset.
    injectFields(result);
    return result;
  }

  /**
   * Inject members on PoiRepository
   */
  @Override
  public void injectMembers(Object o) {
    // This performs only field injection, with no construction; the cast fails with
    // ClassCastException if the object is not a PoiRepository.
    injectFields((PoiRepository) o);
  }

  /**
   * Injects any member fields on the given instance
   */
  public void injectFields(PoiRepository object) {
    baseRepository.injectMembers(object);
  }

  @Override
  public Object get() {
    return create();
  }
}
