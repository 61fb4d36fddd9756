/*
 * Tells Dagger's runtime what MRContentSelectorModule offers: getBindings registers one
 * ProvidesBinding per @Provides method under its string key, and each nested adapter links the
 * keys it needs in attach, reports them in getDependencies, and in get pulls an instance from each
 * linked binding and hands them to the matching module method. The module's own bindings form a
 * chain: SearchContentImpl becomes SearchContent, GetCityPoisImpl becomes GetCityPois, and both
 * feed the presenter. Router, the tracking event and AndroidResourcesUtils are not bound here and
 * have to come from another module in the same graph.
 */
package com.evsavel.app.features.search.my_pois;

import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.core.tracking.events.search.MRSearchClickItemTrackEvent;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.domain.pois_rating.GetCityPois;
import com.evsavel.app.domain.pois_rating.GetCityPoisImpl;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.my_pois.search.SearchContentImpl;
import com.evsavel.app.features.my_pois.search.SearchContent;

/**
 * Registers the bindings provided by {@link MRContentSelectorModule}.
 */
public final class MRContentSelectorModule$$ModuleAdapter extends ModuleAdapter<MRContentSelectorModule> {
  /**
   * Members keys of the classes a graph built with this module may inject into; the "members/"
   * prefix means field and method injection into an existing object rather than construction.
   */
  private static final String[] INJECT_TYPES = { 
      "members/com.evsavel.app.ui.activities.SearchActivity",
      "members/com.evsavel.app.features.search.my_pois.MRSearchContentPresenter",
      "members/com.evsavel.app.features.search.SearchPresenter",
  };
  /**
   * No static fields are injected and no other modules are included, so every dependency outside
   * the four bindings below has to be supplied by another module added to the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public MRContentSelectorModule$$ModuleAdapter() {
    // After the arrays come overrides=false, complete=false and library=true, mirroring the
    // @Module annotation: keys this module cannot resolve on its own, such as Router, are not an
    // error, and bindings no entry point uses are not reported.
    super(MRContentSelectorModule.class, INJECT_TYPES, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getBindings(BindingsGroup map, MRContentSelectorModule module) {
    // A request finds a binding only when its key string matches exactly, so each key here must
    // equal the string the consumers pass to requestBinding. SearchExperiencesModule registers the
    // same LinearLayoutManager and SearchPresenter keys.
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
    // The SearchContent binding is keyed as SearchContent; the presenter binding requests this
    // same string, so both have to change together.
    map.contributeProvidesBinding("com.evsavel.app.features.my_pois.search.SearchContent", new ProvidesSearchContentProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.GetCityPois", new ProvidesGetCityPoisProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesSearchPresenterProvidesAdapter(module));
  }

  /**
   * Needs nothing from the graph, so it has no attach or getDependencies override and get calls
   * straight into the module.
   */
  public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager>  {
    private final MRContentSelectorModule module;

    public ProvidesLayoutManagerProvidesAdapter(MRContentSelectorModule module) {
      // The false argument makes the binding non-singleton, so every get() runs
      // providesLayoutManager again and returns a new LinearLayoutManager; the last two strings
      // identify the providing class and method.
      super("android.support.v7.widget.LinearLayoutManager", false, "com.evsavel.app.features.search.my_pois.MRContentSelectorModule", "providesLayoutManager");
      this.module = module;
      // Library bindings are exempt from the check that reports bindings no entry point uses.
      setLibrary(true);
    }

    @Override
    public LinearLayoutManager get() {
      return module.providesLayoutManager();
    }

  }

  /**
   * Binds the SearchContent key to whatever the SearchContentImpl binding produces, passed through
   * providesSearchContent.
   */
  public static final class ProvidesSearchContentProvidesAdapter extends ProvidesBinding<SearchContent>  {
    private final MRContentSelectorModule module;
    private Binding<SearchContentImpl> searchContentImplProvider;

    public ProvidesSearchContentProvidesAdapter(MRContentSelectorModule module) {
      super("com.evsavel.app.features.my_pois.search.SearchContent", false, "com.evsavel.app.features.search.my_pois.MRContentSelectorModule", "providesSearchContent");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // SearchContentImpl is requested by its class name, so it must be bound elsewhere or be
      // buildable through its own inject adapter; the module class is named as the requirer.
      searchContentImplProvider = (Binding<SearchContentImpl>) linker.requestBinding("com.evsavel.app.features.my_pois.search.SearchContentImpl", MRContentSelectorModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the one provider is reported; nothing is member-injected here, so the second set is
      // left untouched.
      getBindings.add(searchContentImplProvider);
    }

    @Override
    public SearchContent get() {
      // Each call asks the SearchContentImpl binding for an instance, so whether the same object
      // comes back depends on that binding, not on this one.
      return module.providesSearchContent(searchContentImplProvider.get());
    }

  }

  /**
   * Same pattern as the SearchContent adapter: the GetCityPois key is satisfied by the
   * GetCityPoisImpl binding through providesGetCityPois.
   */
  public static final class ProvidesGetCityPoisProvidesAdapter extends ProvidesBinding<GetCityPois>  {
    private final MRContentSelectorModule module;
    private Binding<GetCityPoisImpl> cityPoisImplProvider;

    public ProvidesGetCityPoisProvidesAdapter(MRContentSelectorModule module) {
      super("com.evsavel.app.domain.pois_rating.GetCityPois", false, "com.evsavel.app.features.search.my_pois.MRContentSelectorModule", "providesGetCityPois");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      cityPoisImplProvider = (Binding<GetCityPoisImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetCityPoisImpl", MRContentSelectorModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cityPoisImplProvider);
    }

    @Override
    public GetCityPois get() {
      // The module method returns its argument unchanged, so this yields exactly what the
      // GetCityPoisImpl binding returns.
      return module.providesGetCityPois(cityPoisImplProvider.get());
    }

  }

  /**
   * Supplies the SearchPresenter key by calling providesSearchPresenter with five linked
   * dependencies, two of which, SearchContent and GetCityPois, are bindings of this same module.
   */
  public static final class ProvidesSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter>  {
    private final MRContentSelectorModule module;
    private Binding<Router> routerProvider;
    private Binding<SearchContent> searchContentProvider;
    private Binding<MRSearchClickItemTrackEvent> trackEventProvider;
    private Binding<AndroidResourcesUtils> resourcesUtilsProvider;
    private Binding<GetCityPois> cityPoisProvider;

    public ProvidesSearchPresenterProvidesAdapter(MRContentSelectorModule module) {
      super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.search.my_pois.MRContentSelectorModule", "providesSearchPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // get reads these five fields, so it can only run after attach has linked them.
      routerProvider = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", MRContentSelectorModule.class, getClass().getClassLoader());
      // This requests the SearchContent key registered above, not the SearchContent type name.
      searchContentProvider = (Binding<SearchContent>) linker.requestBinding("com.evsavel.app.features.my_pois.search.SearchContent", MRContentSelectorModule.class, getClass().getClassLoader());
      trackEventProvider = (Binding<MRSearchClickItemTrackEvent>) linker.requestBinding("com.evsavel.app.core.tracking.events.search.MRSearchClickItemTrackEvent", MRContentSelectorModule.class, getClass().getClassLoader());
      resourcesUtilsProvider = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", MRContentSelectorModule.class, getClass().getClassLoader());
      cityPoisProvider = (Binding<GetCityPois>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetCityPois", MRContentSelectorModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the same five keys attach requested, which lets graph validation walk from
      // SearchPresenter to each of them.
      getBindings.add(routerProvider);
      getBindings.add(searchContentProvider);
      getBindings.add(trackEventProvider);
      getBindings.add(resourcesUtilsProvider);
      getBindings.add(cityPoisProvider);
    }

    @Override
    public SearchPresenter get() {
      // Each provider's get() is evaluated left to right in the module method's parameter order,
      // and because the binding is not singleton every call builds a fresh
      // MRSearchContentPresenter. Unlike MRSearchContentPresenter$$InjectAdapter, this get()
      // applies no member injection to the presenter it returns.
      return module.providesSearchPresenter(routerProvider.get(), searchContentProvider.get(), trackEventProvider.get(), resourcesUtilsProvider.get(), cityPoisProvider.get());
    }

  }

}
