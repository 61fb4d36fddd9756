/*
 * Dagger binding that builds SaveIp from an EnviromentInfo and a SharedPreferenceManager. attach
 * resolves both by their type keys, getDependencies records both as construction dependencies, and
 * get passes them to the constructor in that order. The binding is unscoped, so each get creates a
 * new SaveIp. Whether the two dependencies are shared depends on their own bindings.
 */
package com.evsavel.app.domain.auth;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.utils.EnviromentInfo;
import com.evsavel.app.domain.auth.SaveIp;

public final class SaveIp$$InjectAdapter extends Binding<SaveIp>
{
  /**
   * Stored as EnviromentInfo but looked up under the EnviromentInfo key below.
   */
  private Binding<EnviromentInfo> enviromentInfoBinding;
  /**
   * Null until attach fills it from the linker.
   */
  private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;

  public SaveIp$$InjectAdapter()
  {
    super("com.evsavel.app.domain.auth.SaveIp", "members/com.evsavel.app.domain.auth.SaveIp", false, SaveIp.class);
  }

  public void attach(Linker paramLinker)
  {
    this.enviromentInfoBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.utils.EnviromentInfo", SaveIp.class, getClass().getClassLoader()));
    this.sharedPreferenceManagerBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SaveIp.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.enviromentInfoBinding);
    paramSet1.add(this.sharedPreferenceManagerBinding);
  }

  public SaveIp get()
  {
    // Both dependencies are resolved through their bindings again on every call.
    return new SaveIp((EnviromentInfo)this.enviromentInfoBinding.get(), (SharedPreferenceManager)this.sharedPreferenceManagerBinding.get());
  }
}
