package com.evsavel.app.domain.pois_rating.detail;

import com.evsavel.app.datasources.PoisApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import dagger.internal.Binding;

/**
 * Binding that builds a RatingPoiImpl under the key of RatingPoiImpl. It has three constructor
 * dependencies and no member injection.
 */
public final class RatingPoiImpl$$InjectAdapter extends Binding<RatingPoiImpl> {
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<PoisApiDatasource> poisApiDatasource;
  private Binding<UserAccountsRepository> userAccountsRepository;

 public RatingPoiImpl$$InjectAdapter() {
    // The final false marks the binding as not a singleton, so every get() builds a new RatingPoiImpl.
    // The "members/" key names the members-injection form of the same class.
    super("com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl", "members/com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl", false, RatingPoiImpl.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key string, not the field's declared type, decides which binding the linker resolves. A
    // renamed or moved class must be updated here as a string. RatingPoiImpl.class is passed as the
    // requester for error reporting.
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", RatingPoiImpl.class, getClass().getClassLoader());
    poisApiDatasource = (Binding<PoisApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.PoisApiDatasource", RatingPoiImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", RatingPoiImpl.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This must list exactly the bindings requested in attach, so the graph can check and order
    // them before get() runs.
    getBindings.add(threadExecutor);
    getBindings.add(poisApiDatasource);
    getBindings.add(userAccountsRepository);
  }
  

  @Override
  public RatingPoiImpl get() {
    // The arguments follow the RatingPoiImpl constructor's parameter order: executor, datasource,
    // accounts repository. Swapping them would not compile only if the types differ.
    RatingPoiImpl result = new RatingPoiImpl(threadExecutor.get(), poisApiDatasource.get(), userAccountsRepository.get());
    return result;
  }
  
}
