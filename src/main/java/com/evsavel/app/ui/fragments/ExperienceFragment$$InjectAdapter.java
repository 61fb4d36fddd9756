/*
 * Implements Dagger's Binding for ExperienceFragment, so the object graph can create the fragment
 * and fill its injected fields. attach() must run first: it resolves one binding per dependency by
 * key string, and the fields stay null until it does. get() builds a new fragment through
 * newFragment(). injectMembers() fills an existing instance. Both routes end in injectFields(),
 * which copies this class's four values and then delegates to the BaseMVPFragment members binding.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.core.tracking.events.experience.ExperienceDetailTrackPageView;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.ui.adapter.ImagesPagerAdapter;
import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class ExperienceFragment$$InjectAdapter extends Binding {
  private Binding<ImagesPagerAdapter> headerAdapter;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<ImageLoader> imageLoader;
  private Binding<ExperienceDetailTrackPageView> experienceDetailTrackPageView;
  private Binding<BaseMVPFragment> baseFragmentAdapter;

  @Override
  public Object get() {
    return newFragment();
  }

  @Override
  public void injectMembers(Object t) {
    injectFields((ExperienceFragment) t);
  }

  /**
   * The first key provides the fragment and the "members/" key injects its fields; the false flag
   * marks the binding as not a singleton, so each get() returns a new fragment.
   */
  public ExperienceFragment$$InjectAdapter() {
    super("com.evsavel.app.ui.fragments.ExperienceFragment", "members/com.evsavel.app.ui.fragments.ExperienceFragment", false, ExperienceFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    headerAdapter = (Binding<ImagesPagerAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.ImagesPagerAdapter", ExperienceFragment.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ExperienceFragment.class, getClass().getClassLoader());
    // The field typed ImageLoader is bound under the key
    // "com.evsavel.app.utils.ImageLoader"; the key string and the provided type must stay in step.
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", ExperienceFragment.class, getClass().getClassLoader());
    experienceDetailTrackPageView = (Binding<ExperienceDetailTrackPageView>) linker.requestBinding("com.evsavel.app.core.tracking.events.experience.ExperienceDetailTrackPageView", ExperienceFragment.class, getClass().getClassLoader());
    // The "members/" prefix requests only field injection for the superclass rather than a
    // provider; the two trailing flags are passed through to the linker.
    baseFragmentAdapter = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", ExperienceFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(headerAdapter);
    injectMembersBindings.add(userAccountsRepository);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(experienceDetailTrackPageView);
    injectMembersBindings.add(baseFragmentAdapter);
  }

  public ExperienceFragment newFragment() {
    ExperienceFragment result = new ExperienceFragment();
    injectFields(result);
    return result;
  }

  /**
   * The subclass fields are set before the superclass members, and a fresh value is fetched from
   * each binding per call; the ImageLoader binding lands on the fragment field spelled
   * imageloader.
   */
  public void injectFields(ExperienceFragment object) {
    object.headerAdapter = headerAdapter.get();
    object.userAccountsRepository = userAccountsRepository.get();
    object.imageloader = imageLoader.get();
    object.experienceDetailTrackPageView = experienceDetailTrackPageView.get();
    baseFragmentAdapter.injectMembers(object);
  }
}
