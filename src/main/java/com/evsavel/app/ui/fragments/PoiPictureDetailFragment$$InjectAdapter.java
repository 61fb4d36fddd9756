/*
 * Fills PoiPictureDetailFragment's three injected fields (the pager adapter, the comments adapter
 * and the image loader) from a dependency-injection linker, and also the fields of its
 * BaseMVPFragment supertype. attach must run before getDependencies, get or injectMembers, because
 * those three read the four binding fields that attach assigns; until then the fields are null.
 * get builds a new fragment with the no-argument constructor and then runs injectMembers on it.
 * injectMembers takes one instance from each field binding and then hands the same object to the
 * supertype's members binding.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.ui.adapter.PictureCommentsAdapter;
import com.evsavel.app.ui.adapter.PoiPicturesDetailPagerAdapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class PoiPictureDetailFragment$$InjectAdapter extends Binding<com.evsavel.app.ui.fragments.PoiPictureDetailFragment> {
  private Binding<PoiPicturesDetailPagerAdapter> pagerAdapter;
  private Binding<PictureCommentsAdapter> commentsAdapter;
  private Binding<ImageLoader> imageLoader;
  private Binding<BaseMVPFragment> base;

  /**
   * The first key is the provide key and the second, with the "members/" prefix, is the members
   * key; passing false for singleton means every get call builds a new fragment rather than
   * reusing one.
   */
  public PoiPictureDetailFragment$$InjectAdapter() {
    super("com.evsavel.app.ui.fragments.PoiPictureDetailFragment", "members/com.evsavel.app.ui.fragments.PoiPictureDetailFragment", false, com.evsavel.app.ui.fragments.PoiPictureDetailFragment.class);
  }

  /**
   * Links the bindings of the injected fields and of the supertype.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    pagerAdapter = (Binding<PoiPicturesDetailPagerAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.PoiPicturesDetailPagerAdapter", com.evsavel.app.ui.fragments.PoiPictureDetailFragment.class, getClass().getClassLoader());
    commentsAdapter = (Binding<PictureCommentsAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.PictureCommentsAdapter", com.evsavel.app.ui.fragments.PoiPictureDetailFragment.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", com.evsavel.app.ui.fragments.PoiPictureDetailFragment.class, getClass().getClassLoader());
    // This is a "members/" key, so it yields the supertype's member-injection binding rather than
    // a provider of BaseMVPFragment instances; it is used only through injectMembers, and it takes
    // two extra flags that the field requests do not pass.
    base = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", com.evsavel.app.ui.fragments.PoiPictureDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings this type depends on.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All four bindings go into the members-injection set and none into getBindings, because the
    // fragment's constructor takes no injected arguments.
    injectMembersBindings.add(pagerAdapter);
    injectMembersBindings.add(commentsAdapter);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(base);
  }

  /**
   * Returns a provided instance.
   */
  @Override
  public com.evsavel.app.ui.fragments.PoiPictureDetailFragment get() {
    com.evsavel.app.ui.fragments.PoiPictureDetailFragment result = new com.evsavel.app.ui.fragments.PoiPictureDetailFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * as well as any supertypes.
   */
  @Override
  public void injectMembers(com.evsavel.app.ui.fragments.PoiPictureDetailFragment object) {
    object.pagerAdapter = pagerAdapter.get();
    object.commentsAdapter = commentsAdapter.get();
    object.imageLoader = imageLoader.get();
    // The supertype is injected last, after this class's own three fields are set.
    base.injectMembers(object);
  }

}
