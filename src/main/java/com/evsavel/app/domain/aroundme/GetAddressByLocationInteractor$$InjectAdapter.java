/*
 * Dagger binding that constructs GetAddressByLocationInteractor from three constructor
 * dependencies: the MainThread, the ThreadExecutor and the LocationComponent. attach resolves each
 * by its plain type key, and getDependencies reports all three as construction dependencies. get
 * pulls one instance from each before calling the constructor. get and getDependencies rely on
 * attach having run first.
 */
package com.evsavel.app.domain.aroundme;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Exposes GetAddressByLocationInteractor under the GetAddressByLocationInteractor key; all three
 * dependencies go to its constructor.
 */
public final class GetAddressByLocationInteractor$$InjectAdapter extends Binding<GetAddressByLocationInteractor>
{
  /**
   * Each of these fields stays null until attach fills it from the linker.
   */
  private Binding<MainThread> mainThreadBinding;
  private Binding<ThreadExecutor> threadExecutorBinding;
  private Binding<LocationComponent> locationComponentBinding;

  public GetAddressByLocationInteractor$$InjectAdapter()
  {
    // The members/ string is the key for field injection; false leaves the binding unscoped, so
    // each get builds a new interactor.
    super("com.evsavel.app.domain.aroundme.GetAddressByLocationInteractor", "members/com.evsavel.app.domain.aroundme.GetAddressByLocationInteractor", false, GetAddressByLocationInteractor.class);
  }

  public void attach(Linker paramLinker)
  {
    this.mainThreadBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.base.executor.MainThread", GetAddressByLocationInteractor.class, getClass().getClassLoader()));
    this.threadExecutorBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetAddressByLocationInteractor.class, getClass().getClassLoader()));
    this.locationComponentBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.domain.location.LocationComponent", GetAddressByLocationInteractor.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    // Added to the first set because they feed the constructor; the second set, for members
    // injection, is left empty.
    paramSet1.add(this.mainThreadBinding);
    paramSet1.add(this.threadExecutorBinding);
    paramSet1.add(this.locationComponentBinding);
  }

  public GetAddressByLocationInteractor get()
  {
    // Argument order must follow the GetAddressByLocationInteractor constructor: main thread, executor,
    // location component.
    return new GetAddressByLocationInteractor((MainThread)this.mainThreadBinding.get(), (ThreadExecutor)this.threadExecutorBinding.get(), (LocationComponent)this.locationComponentBinding.get());
  }
}
