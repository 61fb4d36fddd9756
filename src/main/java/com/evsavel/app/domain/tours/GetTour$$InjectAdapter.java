/*
 * Dagger binding for GetTour, which takes seven constructor dependencies: two tour datasources, a
 * ClickOutBuilder, a ThreadExecutor, a MainThread and two mappers. attach requests each one by its
 * class-name key, and getDependencies hands all seven to the linker for validation. get pulls one
 * value from each binding and passes them to the constructor in a fixed order. The fields, the
 * requests, the dependency set and the constructor arguments must stay in step whenever a
 * dependency is added or removed.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.ui.tours.model.TourMapper;
import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.data.tours.local.ToursLocalDatasource;
import com.evsavel.app.domain.tours.GetTour;
import com.evsavel.app.tracking.tours.ClickOutBuilder;
import dagger.internal.Binding;

public final class GetTour$$InjectAdapter extends Binding<GetTour> {
  private Binding<ToursApiDatasource> toursApiDatasource;
  private Binding<ClickOutBuilder> clickOutBuilder;
  private Binding<ToursLocalDatasource> toursLocalDatasource;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<TourMiniMapper> tourMiniMapper;
  private Binding<TourMapper> tourMapper;
  private Binding<MainThread> mainThread;

 public GetTour$$InjectAdapter() {
    // The false flag means get builds a new GetTour on every call. Any sharing comes only from how
    // the seven dependency bindings are scoped.
    super("com.evsavel.app.domain.tours.GetTour", "members/com.evsavel.app.domain.tours.GetTour", false, GetTour.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The API datasource and the local datasource have separate keys, so each is resolved by its
    // own binding.
    toursApiDatasource = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", GetTour.class, getClass().getClassLoader());
    // The key is ClickOutBuilder although the field type is ClickOutBuilder. Lookup goes by
    // this string.
    clickOutBuilder = (Binding<ClickOutBuilder>) linker.requestBinding("com.evsavel.app.tracking.tours.ClickOutBuilder", GetTour.class, getClass().getClassLoader());
    toursLocalDatasource = (Binding<ToursLocalDatasource>) linker.requestBinding("com.evsavel.app.data.tours.local.ToursLocalDatasource", GetTour.class, getClass().getClassLoader());
    // ThreadExecutor and MainThread are distinct keys, which lets the two executors be bound
    // independently of each other.
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetTour.class, getClass().getClassLoader());
    tourMiniMapper = (Binding<TourMiniMapper>) linker.requestBinding("com.evsavel.app.ui.tours.model.TourMiniMapper", GetTour.class, getClass().getClassLoader());
    // TourMiniMapper and TourMapper are requested separately, and the class receives both mappers.
    tourMapper = (Binding<TourMapper>) linker.requestBinding("com.evsavel.app.ui.tours.model.TourMapper", GetTour.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetTour.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings are reported. If a new field is requested in attach but not added here,
    // the linker's analysis will not see it.
    getBindings.add(toursApiDatasource);
    getBindings.add(clickOutBuilder);
    getBindings.add(toursLocalDatasource);
    getBindings.add(threadExecutor);
    getBindings.add(tourMiniMapper);
    getBindings.add(tourMapper);
    getBindings.add(mainThread);
  }
  

  @Override
  public GetTour get() {
    // Java evaluates the arguments left to right, so the API datasource is fetched first and the
    // main thread last. The order must match the GetTour constructor's parameter list.
    GetTour result = new GetTour(toursApiDatasource.get(), clickOutBuilder.get(), toursLocalDatasource.get(), threadExecutor.get(), tourMiniMapper.get(), tourMapper.get(), mainThread.get());
    return result;
  }
  
}
