/*
 * Dagger 1 binding that creates ReportPoi from the application-named Context, a ThreadExecutor, a
 * MainThread, the user accounts repository and the POI repository. The Linker calls attach to
 * resolve the five keys, and getDependencies reports them so a missing binding is found during
 * validation rather than at get(). get() calls create, which builds a new ReportPoi each time
 * because the singleton flag is false. All fields are null until attach has run.
 */
package com.evsavel.app.domain.poi;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.poi.PoiRepository;
import com.evsavel.app.domain.poi.ReportPoi;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of ReportPoi
 */
public final class ReportPoi$$InjectAdapter extends Binding {
  private Binding<Context> context;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<MainThread> mainThread;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<PoiRepository> poiRepository;

  /**
   * Initializes the injection binding for ReportPoi
   */
  public ReportPoi$$InjectAdapter() {
    super("com.evsavel.app.domain.poi.ReportPoi", "members/com.evsavel.app.domain.poi.ReportPoi", false, ReportPoi.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Named ApplicationContext key is distinct from the unqualified Context key, so only a
    // Context bound under that name fills it.
    context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ReportPoi.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ReportPoi.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", ReportPoi.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ReportPoi.class, getClass().getClassLoader());
    // When this resolves to PoiRepository's adapter, each get() here builds a fresh PoiRepository,
    // since that binding is also non-singleton.
    poiRepository = (Binding<PoiRepository>)linker.requestBinding("com.evsavel.app.domain.poi.PoiRepository", ReportPoi.class, getClass().getClassLoader());
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(threadExecutor);
    getBindings.add(mainThread);
    getBindings.add(userAccountsRepository);
    getBindings.add(poiRepository);
  }

  /**
   * Creates the instances of ReportPoi
   */
  public ReportPoi create() {
    // The constructor takes the repository last, after the accounts repository; the argument order
    // must keep matching the constructor's parameters.
    return new ReportPoi(context.get(), threadExecutor.get(), mainThread.get(), userAccountsRepository.get(), poiRepository.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
