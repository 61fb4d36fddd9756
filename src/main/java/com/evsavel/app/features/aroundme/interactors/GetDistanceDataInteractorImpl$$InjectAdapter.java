/*
 * Dagger binding that creates GetDistanceDataInteractorImpl and injects its four fields. attach
 * must run before anything else, since it fills the Binding fields from the linker by string key.
 * getDependencies lists them all as members-injection dependencies. get builds the object with the
 * empty constructor and then calls injectMembers, which copies one instance from each binding into
 * the target's fields.
 */
package com.evsavel.app.features.aroundme.interactors;

import android.content.Context;

import com.evsavel.app.features.aroundme.AroundMeRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GetDistanceDataInteractorImpl$$InjectAdapter extends Binding<GetDistanceDataInteractorImpl> {
  private Binding<Context> context;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<AroundMeRepository> aroundMeRepository;

  public GetDistanceDataInteractorImpl$$InjectAdapter() {
    // This is not a singleton binding, so each get produces a new interactor with its own callback
    // and coordinate fields.
    super("com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractorImpl", "members/com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractorImpl", false, GetDistanceDataInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key includes the Named qualifier, so an unqualified Context binding would not match.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetDistanceDataInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetDistanceDataInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetDistanceDataInteractorImpl.class, getClass().getClassLoader());
    aroundMeRepository = (Binding<AroundMeRepository>) linker.requestBinding("com.evsavel.app.features.aroundme.AroundMeRepository", GetDistanceDataInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty because the constructor takes no parameters.
    injectMembersBindings.add(context);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(aroundMeRepository);
  }

  @Override
  public GetDistanceDataInteractorImpl get() {
    GetDistanceDataInteractorImpl result = new GetDistanceDataInteractorImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetDistanceDataInteractorImpl object) {
    object.context = context.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    object.aroundMeRepository = aroundMeRepository.get();
  }
}
