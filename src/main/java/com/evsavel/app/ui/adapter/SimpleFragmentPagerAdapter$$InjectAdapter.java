/*
 * Lets the dependency graph build SimpleFragmentPagerAdapter through its constructor. attach asks
 * the linker for the FragmentManager binding, getDependencies reports it as a constructor
 * dependency, and get builds an adapter from it. attach has to run before get or createInstance,
 * because the provider field is null until then.
 */
package com.evsavel.app.ui.adapter;

import android.support.v4.app.FragmentManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class SimpleFragmentPagerAdapter$$InjectAdapter extends Binding {
  private Binding<FragmentManager> fragmentManagerProvider;

  @Override public Object get() {
    return createInstance();
  }

  public SimpleFragmentPagerAdapter$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, and get calls createInstance every
    // time, so each request yields a new adapter.
    super("com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", "members/com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", false, SimpleFragmentPagerAdapter.class);
  }

  @Override public void attach(Linker linker) {
    fragmentManagerProvider = (Binding<FragmentManager>)linker.requestBinding("android.support.v4.app.FragmentManager", SimpleFragmentPagerAdapter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(fragmentManagerProvider);
  }

  public SimpleFragmentPagerAdapter createInstance() {
    SimpleFragmentPagerAdapter result = new SimpleFragmentPagerAdapter(fragmentManagerProvider.get());
    return result;
  }

}
