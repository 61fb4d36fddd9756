/*
 * Lets Dagger build and inject ListCategoryFragment. attach looks up five bindings through the
 * Linker, and getDependencies reports them. injectFragment copies the intent utilities, tracker
 * and two adapter providers into the fragment, then injects the BaseMVPFragment fields. get and
 * injectMembers both need attach to have run first.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.core.tracking.events.lists.ShareListTrack;
import com.evsavel.app.ui.adapter.CommonListItemsAdapter;
import com.evsavel.app.ui.adapter.SponsoredListItemsAdapter;

import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.evsavel.app.utils.IntentUtils;

public final class ListCategoryFragment$$InjectAdapter extends Binding {
  private Binding<IntentUtils> intentUtils;
  private Binding<ShareListTrack> shareListTrack;
  private Binding<Provider<CommonListItemsAdapter>> commonListItemsAdapterProvider;
  private Binding<Provider<SponsoredListItemsAdapter>> sponsoredListItemsAdapterProvider;
  private Binding<BaseMVPFragment> supertype;

  public ListCategoryFragment$$InjectAdapter() {
    // Provide key and members key for the fragment. False means not a singleton, so each get
    // yields a new fragment.
    super("com.evsavel.app.ui.fragments.ListCategoryFragment", "members/com.evsavel.app.ui.fragments.ListCategoryFragment", false, ListCategoryFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    intentUtils = (Binding<IntentUtils>) linker.requestBinding("com.evsavel.app.utils.IntentUtils", ListCategoryFragment.class, getClass().getClassLoader());
    shareListTrack = (Binding<ShareListTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.lists.ShareListTrack", ListCategoryFragment.class, getClass().getClassLoader());
    // A key for a Provider type resolves to a Provider binding. The fragment can then ask for an
    // adapter later, in onActivityCreated, instead of receiving one instance at injection time.
    commonListItemsAdapterProvider = (Binding<Provider<CommonListItemsAdapter>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.ui.adapter.CommonListItemsAdapter>", ListCategoryFragment.class, getClass().getClassLoader());
    sponsoredListItemsAdapterProvider = (Binding<Provider<SponsoredListItemsAdapter>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.ui.adapter.SponsoredListItemsAdapter>", ListCategoryFragment.class, getClass().getClassLoader());
    // Members-only request for the superclass, so its injected fields get filled without a
    // constructor binding for BaseMVPFragment.
    supertype = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", ListCategoryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All five are members-injection dependencies; none is needed to construct the fragment, which
    // uses its no-argument constructor.
    injectMembersBindings.add(intentUtils);
    injectMembersBindings.add(shareListTrack);
    injectMembersBindings.add(commonListItemsAdapterProvider);
    injectMembersBindings.add(sponsoredListItemsAdapterProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public Object get() {
    return createInstance();
  }

  @Override
  public void injectMembers(Object object) {
    injectFragment((ListCategoryFragment) object);
  }

  public ListCategoryFragment createInstance() {
    ListCategoryFragment result = new ListCategoryFragment();
    injectFragment(result);
    return result;
  }

  public void injectFragment(ListCategoryFragment object) {
    object.intentUtils = intentUtils.get();
    object.shareListTrack = shareListTrack.get();
    object.commonListItemsAdapterProvider = commonListItemsAdapterProvider.get();
    object.sponsoredListItemsAdapterProvider = sponsoredListItemsAdapterProvider.get();
    // Superclass fields are injected after the subclass's own fields.
    supertype.injectMembers(object);
  }

}
