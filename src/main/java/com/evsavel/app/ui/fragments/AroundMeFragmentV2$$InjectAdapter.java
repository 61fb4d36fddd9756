package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.GeoUtils;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.domain.location.LocationComponent;

/**
 * Dagger Injections helper class for {@link com.evsavel.app.ui.fragments.AroundMeFragmentV2}
 * <p/>
 * Requests its dependencies and provides injection for member fields in the requested class.
 */
public final class AroundMeFragmentV2$$InjectAdapter
    extends Binding<AroundMeFragmentV2> {
  /**
   * Bindings for the three injected fields plus the superclass members.
   */
  private Binding<ImageLoader> imageLoaderAdapter;
  private Binding<LocationComponent> locationComponentAdapter;
  private Binding<GeoUtils> geoUtilsAdapter;
  private Binding<BaseMVPFragment> baseFragmentAdapter;

  /**
   * Constructs a new {@code Binding} for {@link AroundMeFragmentV2},
   * with correct type information for {@code MembersInjector} requests.
   */
  public AroundMeFragmentV2$$InjectAdapter() {
    // The provider key and members key name this fragment; false marks it as not a singleton.
    super("com.evsavel.app.ui.fragments.AroundMeFragmentV2",
        "members/com.evsavel.app.ui.fragments.AroundMeFragmentV2",
        false,
        AroundMeFragmentV2.class);
  }


  @Override public void attach(Linker linker) {
    // The image loader is requested under the key "com.evsavel.app.utils.ImageLoader", so the
    // binding for that key must produce an ImageLoader.
    imageLoaderAdapter = (Binding<ImageLoader>)
        linker.requestBinding(
            "com.evsavel.app.utils.ImageLoader", AroundMeFragmentV2.class,
            getClass().getClassLoader());
    locationComponentAdapter = (Binding<LocationComponent>)
        linker.requestBinding(
            "com.evsavel.app.domain.location.LocationComponent", AroundMeFragmentV2.class, getClass().getClassLoader());
    geoUtilsAdapter = (Binding<GeoUtils>)
        linker.requestBinding(
            "com.evsavel.app.components.GeoUtils", AroundMeFragmentV2.class, getClass().getClassLoader());
    // Superclass members binding; the trailing flags mark a members-only request for the
    // supertype.
    baseFragmentAdapter = (Binding<BaseMVPFragment>)
        linker.requestBinding(
            "members/com.evsavel.app.base.BaseMVPFragment", AroundMeFragmentV2.class, getClass().getClassLoader(),
            false, true);
  }

  /**
   * Every binding is listed as a members-injection dependency, since only fields are injected and
   * not the constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoaderAdapter);
    injectMembersBindings.add(locationComponentAdapter);
    injectMembersBindings.add(geoUtilsAdapter);
    injectMembersBindings.add(baseFragmentAdapter);
  }

  /**
   * Returns a fully injected instance of {@link AroundMeFragmentV2}.
   *
   * @return a fully injected instance of {@link AroundMeFragmentV2}.
   */
  @Override public AroundMeFragmentV2 get() {
    AroundMeFragmentV2 result = new AroundMeFragmentV2();
    injectMembers(result);
    return result;
  }

  /**
   * Fields are set first, then the superclass members are injected.
   */
  @Override public void injectMembers(AroundMeFragmentV2 object) {
    object.imageLoader = imageLoaderAdapter.get();
    object.locationComponent = locationComponentAdapter.get();
    object.geoUtils = geoUtilsAdapter.get();
    baseFragmentAdapter.injectMembers(object);
  }
}
