package com.evsavel.app.ui.list;

import android.support.v4.app.FragmentManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A {@link Binding} for {@code ListCategoryPagerAdapter} that looks up its
 * dependencies with the {@link Linker}.
 */
public final class ListCategoryPagerAdapter$$InjectAdapter
    extends Binding {

  private Binding<FragmentManager> fragmentManager;

  public ListCategoryPagerAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.list.ListCategoryPagerAdapter",
        "members/com.evsavel.app.ui.list.ListCategoryPagerAdapter", false,
        ListCategoryPagerAdapter.class);
  }

  @Override
  public Object get() {
    return provideListCategoryPagerAdapter();
  }

  /* Used internally to link bindings/providers together at run time
   * according to their dependency graph*/
  @Override
  public void attach(Linker linker) {
    // Must run before get(); until the linker resolves FragmentManager the field stays null and
    // provideListCategoryPagerAdapter would fail.
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding(
        "android.support.v4.app.FragmentManager", ListCategoryPagerAdapter.class,
        getClass().getClassLoader());
  }

  /**
   * Declares FragmentManager as the only constructor dependency so the graph can check and link
   * it.
   */
  @Override
  public void getDependencies(Set getBindings,
      Set injectMembersBindings) {
    getBindings.add(
        fragmentManager);
  }

  /**
   * Builds a new adapter on every call with the FragmentManager supplied by the graph.
   */
  public ListCategoryPagerAdapter provideListCategoryPagerAdapter() {
    return new ListCategoryPagerAdapter(
        fragmentManager.get());
  }
}
