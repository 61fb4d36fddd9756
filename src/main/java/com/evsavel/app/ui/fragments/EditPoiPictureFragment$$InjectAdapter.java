package com.evsavel.app.ui.fragments;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.utils.ImageLoader;

/**
 * Dagger Injections helper class for {@link EditPoiPictureFragment}
 * <p/>
 * Requests its dependencies and provides injection for member fields in the requested class.
 */
public final class EditPoiPictureFragment$$InjectAdapter
    extends Binding<EditPoiPictureFragment> {
  /**
   * The only dependency is the image loader field.
   */
  private Binding<ImageLoader> imageLoaderAdapter;

  /**
   * Constructs a new {@code Binding} for {@link EditPoiPictureFragment},
   * with correct type information for {@code MembersInjector} requests.
   */
  public EditPoiPictureFragment$$InjectAdapter() {
    // The members key lets Dagger inject fields into an instance it did not create.
    super("com.evsavel.app.ui.fragments.EditPoiPictureFragment",
        "members/com.evsavel.app.ui.fragments.EditPoiPictureFragment",
        false,
        EditPoiPictureFragment.class);
  }


  @Override public void attach(Linker linker) {
    // Requested under the key "com.evsavel.app.utils.ImageLoader", which must produce an
    // ImageLoader.
    imageLoaderAdapter = (Binding<ImageLoader>)
        linker.requestBinding(
            "com.evsavel.app.utils.ImageLoader", EditPoiPictureFragment.class,
            getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoaderAdapter);
  }

  /**
   * Returns a fully injected instance of {@link EditPoiPictureFragment}.
   *
   * @return a fully injected instance of {@link EditPoiPictureFragment}.
   */
  @Override public EditPoiPictureFragment get() {
    // Built with the no-argument constructor, then the fields are filled in.
    EditPoiPictureFragment result = new EditPoiPictureFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(EditPoiPictureFragment object) {
    object.imageLoader = imageLoaderAdapter.get();
  }
}
