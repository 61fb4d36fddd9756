/*
 * Dagger binding that builds Router. attach asks the linker for five bindings, getDependencies
 * reports them, and get constructs a Router and then fills its fields. The Context comes through
 * the constructor, so it is listed with the get dependencies, while the other four are field
 * injections reported separately. The false flag passed to super means each get call makes a new
 * Router instead of reusing one. attach has to run before get or injectMembers, because the
 * binding fields stay null until it does.
 */
package com.evsavel.app.navigation;

import android.content.Context;

import com.evsavel.app.ui.fragments.FragmentFactory;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.utils.IntentUtils;
import com.evsavel.app.ui.profile.detail.DetailActivitiesFactory;

public final class Router$$InjectAdapter extends Binding<Router> {
  private Binding<Context> contextBinding;
  private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;
  private Binding<IntentUtils> intentUtilsBinding;
  private Binding<DetailActivitiesFactory> detailActivitiesFactoryBinding;
  private Binding<FragmentFactory> fragmentFactoryBinding;

  public Router$$InjectAdapter() {
    super("com.evsavel.app.navigation.Router", "members/com.evsavel.app.navigation.Router", false, Router.class);
  }

  @Override public void attach(Linker linker) {
    // The Named qualifier in the key selects the Context bound as ActivityContext rather than any
    // other Context binding.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", Router.class, getClass().getClassLoader());
    sharedPreferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", Router.class, getClass().getClassLoader());
    intentUtilsBinding = (Binding<IntentUtils>) linker.requestBinding("com.evsavel.app.utils.IntentUtils", Router.class, getClass().getClassLoader());
    // The key names DetailActivitiesFactory while the field type is DetailActivitiesFactory;
    // the key string, not the field type, decides which binding the linker resolves.
    detailActivitiesFactoryBinding = (Binding<DetailActivitiesFactory>) linker.requestBinding("com.evsavel.app.ui.profile.detail.DetailActivitiesFactory", Router.class, getClass().getClassLoader());
    fragmentFactoryBinding = (Binding<FragmentFactory>) linker.requestBinding("com.evsavel.app.ui.fragments.FragmentFactory", Router.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    // These four feed injectMembers, not the constructor, so they go in the members set. Moving a
    // dependency between constructor and field injection means moving it between these two sets.
    injectMembersBindings.add(sharedPreferenceManagerBinding);
    injectMembersBindings.add(intentUtilsBinding);
    injectMembersBindings.add(detailActivitiesFactoryBinding);
    injectMembersBindings.add(fragmentFactoryBinding);
  }

  @Override public Router get() {
    Router result = new Router(contextBinding.get());
    // Fields are set only after the constructor returns, so Router's constructor cannot use
    // sharedPreferenceManager, intentUtils, detailActivitiesFactory or fragmentFactory.
    injectMembers(result);
    return result;
  }

  /**
   * Can also be called alone to inject an existing Router. Each field takes whatever its binding's
   * get returns at that moment.
   */
  @Override public void injectMembers(Router object) {
    object.sharedPreferenceManager = sharedPreferenceManagerBinding.get();
    object.intentUtils = intentUtilsBinding.get();
    object.detailActivitiesFactory = detailActivitiesFactoryBinding.get();
    object.fragmentFactory = fragmentFactoryBinding.get();
  }
}
