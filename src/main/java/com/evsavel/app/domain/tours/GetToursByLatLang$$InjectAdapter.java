/*
 * Dagger binding that assembles a GetToursByLatLang from five dependencies: the tours API
 * datasource, the gamification API datasource, a TourMiniMapper, a MainThread and a
 * ThreadExecutor. The linker calls attach first to fill the five binding fields, and
 * getDependencies reports the same five. get reads each binding's value to construct a new use
 * case.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.datasources.gamification.GamificationApiDatasource;
import com.evsavel.app.domain.tours.GetToursByLatLang;
import dagger.internal.Binding;

public final class GetToursByLatLang$$InjectAdapter extends Binding<GetToursByLatLang> {
  private Binding<ToursApiDatasource> toursApiDatasource;
  private Binding<GamificationApiDatasource> gamificationApiDatasource;
  private Binding<TourMiniMapper> tourMiniMapper;
  private Binding<MainThread> mainThread;
  /**
   * This field and mainThread hold two different executor bindings. They are resolved under
   * separate keys and passed as separate constructor arguments.
   */
  private Binding<ThreadExecutor> threadExecutor;

 public GetToursByLatLang$$InjectAdapter() {
    // The members key uses the "members/" prefix on the same class name. Passing false means this
    // adapter keeps no instance between get calls.
    super("com.evsavel.app.domain.tours.GetToursByLatLang", "members/com.evsavel.app.domain.tours.GetToursByLatLang", false, GetToursByLatLang.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    toursApiDatasource = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", GetToursByLatLang.class, getClass().getClassLoader());
    // The gamification datasource comes from a different package than the tours datasource, but
    // its key is still its plain class name with no qualifier.
    gamificationApiDatasource = (Binding<GamificationApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.gamification.GamificationApiDatasource", GetToursByLatLang.class, getClass().getClassLoader());
    tourMiniMapper = (Binding<TourMiniMapper>) linker.requestBinding("com.evsavel.app.ui.tours.model.TourMiniMapper", GetToursByLatLang.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetToursByLatLang.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetToursByLatLang.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The set lists the five bindings that get reads, in the same order as attach.
    getBindings.add(toursApiDatasource);
    getBindings.add(gamificationApiDatasource);
    getBindings.add(tourMiniMapper);
    getBindings.add(mainThread);
    getBindings.add(threadExecutor);
  }
  

  @Override
  public GetToursByLatLang get() {
    // This constructor takes mainThread before threadExecutor. A maintainer must follow this
    // class's own parameter order, not the order used by other use cases.
    GetToursByLatLang result = new GetToursByLatLang(toursApiDatasource.get(), gamificationApiDatasource.get(), tourMiniMapper.get(), mainThread.get(), threadExecutor.get());
    return result;
  }
  
}
