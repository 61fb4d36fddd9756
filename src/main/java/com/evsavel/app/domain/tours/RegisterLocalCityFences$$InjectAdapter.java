/*
 * Dagger binding that constructs RegisterLocalCityFences from six dependencies: a ThreadExecutor,
 * a remote and a local tour-fencing datasource, the tours API datasource, a
 * SharedPreferenceManager and the user accounts repository. attach resolves each by its class-name
 * key, and getDependencies reports all six to the linker. get passes their values, in constructor
 * order, into a new instance. The fields, requests, dependency set and argument list must change
 * together.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.tours.api.TourFencingDatasource;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.data.tours.local.TourFencingLocalDatasource;
import com.evsavel.app.domain.tours.RegisterLocalCityFences;
import dagger.internal.Binding;

public final class RegisterLocalCityFences$$InjectAdapter extends Binding<RegisterLocalCityFences> {
  /**
   * Each field stays null until attach runs and holds an unresolved binding until the linker
   * finishes. get must therefore only be called after linking.
   */
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<TourFencingDatasource> tourFencingDatasource;
  private Binding<ToursApiDatasource> toursApiDatasource;
  private Binding<TourFencingLocalDatasource> tourFencingLocalDatasource;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<UserAccountsRepository> userAccountsRepository;

 public RegisterLocalCityFences$$InjectAdapter() {
    // The false flag means this adapter does not keep the object it builds. Each get produces a
    // new RegisterLocalCityFences.
    super("com.evsavel.app.domain.tours.RegisterLocalCityFences", "members/com.evsavel.app.domain.tours.RegisterLocalCityFences", false, RegisterLocalCityFences.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", RegisterLocalCityFences.class, getClass().getClassLoader());
    // TourFencingDatasource comes from the data.tours.api package, and TourFencingLocalDatasource,
    // requested below, comes from data.tours.local. They are two distinct keys, so each needs its
    // own binding.
    tourFencingDatasource = (Binding<TourFencingDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.TourFencingDatasource", RegisterLocalCityFences.class, getClass().getClassLoader());
    toursApiDatasource = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", RegisterLocalCityFences.class, getClass().getClassLoader());
    tourFencingLocalDatasource = (Binding<TourFencingLocalDatasource>) linker.requestBinding("com.evsavel.app.data.tours.local.TourFencingLocalDatasource", RegisterLocalCityFences.class, getClass().getClassLoader());
    // SharedPreferenceManager is resolved by its plain class name, and no qualifier is involved.
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", RegisterLocalCityFences.class, getClass().getClassLoader());
    // UserAccountsRepository is requested with RegisterLocalCityFences.class as the requester, so
    // a missing binding is reported against this use case.
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", RegisterLocalCityFences.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings go into getBindings and none into injectMembersBindings, since every
    // dependency arrives through the constructor.
    getBindings.add(threadExecutor);
    getBindings.add(tourFencingDatasource);
    getBindings.add(toursApiDatasource);
    getBindings.add(tourFencingLocalDatasource);
    getBindings.add(sharedPreferenceManager);
    getBindings.add(userAccountsRepository);
  }
  

  @Override
  public RegisterLocalCityFences get() {
    // Arguments are evaluated left to right, starting with threadExecutor and ending with
    // userAccountsRepository. This order must match the RegisterLocalCityFences constructor.
    RegisterLocalCityFences result = new RegisterLocalCityFences(threadExecutor.get(), tourFencingDatasource.get(), toursApiDatasource.get(), tourFencingLocalDatasource.get(), sharedPreferenceManager.get(), userAccountsRepository.get());
    return result;
  }
  
}
