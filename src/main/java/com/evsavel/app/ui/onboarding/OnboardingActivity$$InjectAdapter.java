/*
 * Dagger binding that builds an OnboardingActivity and fills its four injected fields. The linker
 * calls attach first, which resolves one binding per field plus one for the members of
 * BaseMVPActivity. getDependencies then reports all five, and get and injectMembers read from
 * them. Calling get or injectMembers before attach dereferences null fields.
 */
package com.evsavel.app.ui.onboarding;

import com.evsavel.app.base.BaseMVPActivity;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;
import dagger.internal.Binding;

/**
 * Binding that injects the members of {@link OnboardingActivity}.
 */
public final class OnboardingActivity$$InjectAdapter extends Binding<OnboardingActivity> {
  private Binding<OnboardingExplanationFragment> firstPageFragment;
  private Binding<SimpleFragmentPagerAdapter> pagerAdapter;
  private Binding<OnboardingExplanationFragment> secondPageFragment;
  private Binding<OnboardingStarterFragment> starterPageFragment;
  private Binding<BaseMVPActivity> supertype;

  public OnboardingActivity$$InjectAdapter() {
    // The first key provides the activity, and the "members/" key injects an existing instance.
    // Passing false makes the binding not a singleton, so each get builds a new activity.
    super("com.evsavel.app.ui.onboarding.OnboardingActivity", "members/com.evsavel.app.ui.onboarding.OnboardingActivity", false, OnboardingActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key names SimpleFragmentPagerAdapter while the field type is SimpleFragmentPagerAdapter;
    // the cast is unchecked, so the bound object must really be assignable to it.
    pagerAdapter = (Binding<SimpleFragmentPagerAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", OnboardingActivity.class, getClass().getClassLoader());
    firstPageFragment = (Binding<OnboardingExplanationFragment>) linker.requestBinding("com.evsavel.app.ui.onboarding.OnboardingExplanationFragment", OnboardingActivity.class, getClass().getClassLoader());
    // This uses the same key as the first page, so whether the two fields share one fragment
    // depends on how that binding is scoped.
    secondPageFragment = (Binding<OnboardingExplanationFragment>) linker.requestBinding("com.evsavel.app.ui.onboarding.OnboardingExplanationFragment", OnboardingActivity.class, getClass().getClassLoader());
    starterPageFragment = (Binding<OnboardingStarterFragment>) linker.requestBinding("com.evsavel.app.ui.onboarding.OnboardingStarterFragment", OnboardingActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseMVPActivity>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPActivity", OnboardingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings go into the members set, and none into the get set.
    injectMembersBindings.add(pagerAdapter);
    injectMembersBindings.add(firstPageFragment);
    injectMembersBindings.add(secondPageFragment);
    injectMembersBindings.add(starterPageFragment);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OnboardingActivity get() {
    OnboardingActivity result = new OnboardingActivity();
    // The constructor takes no arguments, so every dependency arrives through field injection
    // here.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OnboardingActivity object) {
    object.pagerAdapter = pagerAdapter.get();
    object.firstPageFragment = firstPageFragment.get();
    object.secondPageFragment = secondPageFragment.get();
    object.starterPageFragment = starterPageFragment.get();
    // This runs after the subclass fields are set and injects the fields that BaseMVPActivity
    // itself declares.
    supertype.injectMembers(object);
  }

}
