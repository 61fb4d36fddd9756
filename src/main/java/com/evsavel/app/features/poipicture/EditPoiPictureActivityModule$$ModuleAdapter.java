/*
 * Registers the module's single provider method with the injector so that a
 * SimpleFragmentPagerAdapter can be supplied to the edit-picture screen. The module adapter
 * declares which classes the module may inject. getBindings then adds one binding under the
 * adapter's type key. When that binding's get() is called, it calls the module instance passed in,
 * so each call reaches the FragmentManager held by that module.
 */
package com.evsavel.app.features.poipicture;

import dagger.internal.ProvidesBinding;

import dagger.internal.BindingsGroup;
import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for EditPoiPictureActivityModule.
 */
public final class EditPoiPictureActivityModule$$ModuleAdapter extends ModuleAdapter<EditPoiPictureActivityModule> {
  /**
   * Keys with the "members/" prefix name the classes whose fields this module may inject, here the
   * activity and its presenter.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.EditPoiPictureActivity", "members/com.evsavel.app.features.poipicture.EditPoiPicturePresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditPoiPictureActivityModule$$ModuleAdapter() {
    // The flags after INCLUDES mirror the @Module annotation: complete is false and library is
    // true, so bindings this module lacks may come from other modules.
    super(com.evsavel.app.features.poipicture.EditPoiPictureActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, EditPoiPictureActivityModule module) {
    // Keyed by the fully qualified type name, so any injection point of SimpleFragmentPagerAdapter
    // resolves to this binding.
    map.contributeProvidesBinding("com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", new ProvidesSimpleFragmentPagerAdapterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method provides a binding for {@code com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter}.
   */
  public static final class ProvidesSimpleFragmentPagerAdapterProvidesAdapter extends ProvidesBinding<SimpleFragmentPagerAdapter> {
    private final EditPoiPictureActivityModule module;

    public ProvidesSimpleFragmentPagerAdapterProvidesAdapter(EditPoiPictureActivityModule module) {
      // The false argument marks the binding as not a singleton.
      super("com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", false, "com.evsavel.app.features.poipicture.EditPoiPictureActivityModule", "providesSimpleFragmentPagerAdapter");
      this.module = module;
      // As a library binding, it is not reported if nothing in the graph uses it.
      setLibrary(true);
    }

    @Override
    public SimpleFragmentPagerAdapter get() {
      // The module method builds a new adapter on each call, so every injection gets its own
      // instance.
      return module.providesSimpleFragmentPagerAdapter();
    }
  }
}
