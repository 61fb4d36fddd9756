/*
 * Dagger module adapter for EditPoiPublicationPictureActivityModule that lists the two classes it
 * may inject and contributes a binding for SimpleFragmentPagerAdapter. That binding has no
 * dependencies to link, so it overrides neither attach nor getDependencies; each get() simply
 * calls the module's provides method.
 */
package com.evsavel.app.features.upload_poi;

import dagger.internal.ProvidesBinding;

import dagger.internal.BindingsGroup;
import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;
import dagger.internal.ModuleAdapter;

public final class EditPoiPublicationPictureActivityModule$$ModuleAdapter extends ModuleAdapter<EditPoiPublicationPictureActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.features.upload_poi.EditPoiPublicationPicturePresenter", "members/com.evsavel.app.ui.activities.EditPoiPublicationPictureActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public EditPoiPublicationPictureActivityModule$$ModuleAdapter() {
    // The module's only constructor takes a FragmentManager, so the graph must be handed a module
    // instance rather than build one.
    super(EditPoiPublicationPictureActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, EditPoiPublicationPictureActivityModule module) {
    // The key is the SimpleFragmentPagerAdapter class name while the provided value is
    // SimpleFragmentPagerAdapter; whoever injects this must request that same key.
    map.contributeProvidesBinding("com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", new ProvidesSimpleFragmentPagerAdapterProvidesAdapter(module));
  }

  public static final class ProvidesSimpleFragmentPagerAdapterProvidesAdapter extends ProvidesBinding<SimpleFragmentPagerAdapter> {
    private final EditPoiPublicationPictureActivityModule module;

    public ProvidesSimpleFragmentPagerAdapterProvidesAdapter(EditPoiPublicationPictureActivityModule module) {
      super("com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter", false, "com.evsavel.app.features.upload_poi.EditPoiPublicationPictureActivityModule", "providesSimpleFragmentPagerAdapter");
      this.module = module;
      // Marked as library so the graph does not report it when nothing injects
      // SimpleFragmentPagerAdapter.
      setLibrary(true);
    }

    @Override
    public SimpleFragmentPagerAdapter get() {
      // Each call yields a new adapter, since the provides method constructs one every time.
      return module.providesSimpleFragmentPagerAdapter();
    }

  }
}
