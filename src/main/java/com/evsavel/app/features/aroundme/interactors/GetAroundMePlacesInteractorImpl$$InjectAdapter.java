/*
 * Dagger binding that builds GetAroundMePlacesInteractorImpl and fills its four injected fields.
 * The linker calls attach first, which resolves one binding per dependency by string key.
 * getDependencies then reports all of them as members-injection dependencies. Only after that can
 * get or injectMembers run, since both read the bindings set in attach. get builds the object
 * through the no-argument constructor and then injects it, so the interactor has no collaborators
 * until injectMembers returns.
 */
package com.evsavel.app.features.aroundme.interactors;

import android.content.Context;

import com.evsavel.app.features.aroundme.AroundMeRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GetAroundMePlacesInteractorImpl$$InjectAdapter extends Binding<GetAroundMePlacesInteractorImpl> {
  private Binding<MainThread> mainThread;
  private Binding<ThreadExecutor> executor;
  private Binding<AroundMeRepository> aroundMeRepository;
  private Binding<Context> context;

  public GetAroundMePlacesInteractorImpl$$InjectAdapter() {
    // The first key is used for providing instances and the second for members injection. false
    // marks the binding as not singleton, so each get call returns a fresh interactor.
    super("com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractorImpl", "members/com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractorImpl", false, GetAroundMePlacesInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetAroundMePlacesInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetAroundMePlacesInteractorImpl.class, getClass().getClassLoader());
    aroundMeRepository = (Binding<AroundMeRepository>) linker.requestBinding("com.evsavel.app.features.aroundme.AroundMeRepository", GetAroundMePlacesInteractorImpl.class, getClass().getClassLoader());
    // The Named qualifier is part of the key, so only a Context bound under that name satisfies
    // it.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetAroundMePlacesInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because construction needs no arguments.
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(aroundMeRepository);
    injectMembersBindings.add(context);
  }

  @Override
  public GetAroundMePlacesInteractorImpl get() {
    GetAroundMePlacesInteractorImpl result = new GetAroundMePlacesInteractorImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetAroundMePlacesInteractorImpl object) {
    object.mainThread = mainThread.get();
    object.executor = executor.get();
    object.aroundMeRepository = aroundMeRepository.get();
    object.context = context.get();
  }
}
