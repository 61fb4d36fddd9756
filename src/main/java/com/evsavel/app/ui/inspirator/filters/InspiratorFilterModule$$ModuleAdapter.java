/*
 * Registers InspiratorFilterModule's seven providers with Dagger's linker as bindings under string
 * keys. getBindings contributes them. The linker then calls attach, so that each binding requests
 * the single binding it depends on, then getDependencies to learn that dependency, and get to
 * produce a value through the matching module method. The five interactor bindings share
 * InteractorProvidesAdapter and depend on their Impl keys. Context and GeoUtils both depend on the
 * context named ApplicationContext.
 */
package com.evsavel.app.ui.inspirator.filters;

import android.content.Context;

import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.domain.inspirator.GetDestinationsByColorInteractorImpl;
import com.evsavel.app.domain.inspirator.GetDestinationsByContinentInteractorImpl;
import com.evsavel.app.domain.inspirator.GetDestinationsByDateInteractorImpl;
import com.evsavel.app.domain.inspirator.GetDestinationsByDistanceInteractorImpl;
import com.evsavel.app.domain.inspirator.GetDestinationsByTypeInteractorImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link InspiratorFilterModule}, in the form of the
 * dagger-compiler's adapters: each interactor interface bound to its implementation, and GeoUtils.
 */
public final class InspiratorFilterModule$$ModuleAdapter extends ModuleAdapter<InspiratorFilterModule> {
  /**
   * Keys of the two classes whose members this module may inject. The "members/" prefix marks
   * injection into fields, as opposed to a request for an instance.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.inspirator.filters.InspiratorFilterFragment", "members/com.evsavel.app.ui.inspirator.filters.InspiratorFilterPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * Every interactor key is this prefix plus a simple name, with "Impl" added for the
   * implementation. If the classes move to another package, both this prefix and the names must
   * change with them.
   */
  private static final String PACKAGE = "com.evsavel.app.domain.inspirator.";

  public InspiratorFilterModule$$ModuleAdapter() {
    // The module is not an override. It is incomplete, because the Impl classes, LocationComponent
    // and the named context come from elsewhere in the graph. It is a library, so a binding that
    // nobody uses is not reported.
    super(InspiratorFilterModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public InspiratorFilterModule newModule() {
    return new InspiratorFilterModule();
  }

  /**
   * Each anonymous subclass passes its interface's simple name and module method name, and its
   * provide calls that one method.
   */
  @Override public void getBindings(BindingsGroup map, final InspiratorFilterModule module) {
    map.contributeProvidesBinding(PACKAGE + "GetDestinationsByColorInteractor", new InteractorProvidesAdapter<GetDestinationsByColorInteractorImpl>("GetDestinationsByColorInteractor", "provideByColor") {
      @Override Object provide(GetDestinationsByColorInteractorImpl impl) {
        return module.provideByColor(impl);
      }
    });
    map.contributeProvidesBinding(PACKAGE + "GetDestinationsByContinentInteractor", new InteractorProvidesAdapter<GetDestinationsByContinentInteractorImpl>("GetDestinationsByContinentInteractor", "provideByContinent") {
      @Override Object provide(GetDestinationsByContinentInteractorImpl impl) {
        return module.provideByContinent(impl);
      }
    });
    map.contributeProvidesBinding(PACKAGE + "GetDestinationsByDateInteractor", new InteractorProvidesAdapter<GetDestinationsByDateInteractorImpl>("GetDestinationsByDateInteractor", "provideByDate") {
      @Override Object provide(GetDestinationsByDateInteractorImpl impl) {
        return module.provideByDate(impl);
      }
    });
    map.contributeProvidesBinding(PACKAGE + "GetDestinationsByDistanceInteractor", new InteractorProvidesAdapter<GetDestinationsByDistanceInteractorImpl>("GetDestinationsByDistanceInteractor", "provideByDistance") {
      @Override Object provide(GetDestinationsByDistanceInteractorImpl impl) {
        return module.provideByDistance(impl);
      }
    });
    map.contributeProvidesBinding(PACKAGE + "GetDestinationsByTypeInteractor", new InteractorProvidesAdapter<GetDestinationsByTypeInteractorImpl>("GetDestinationsByTypeInteractor", "provideByType") {
      @Override Object provide(GetDestinationsByTypeInteractorImpl impl) {
        return module.provideByType(impl);
      }
    });
    // GeoUtils and the unqualified Context depend on the same thing: the context bound under the
    // ApplicationContext name.
    map.contributeProvidesBinding("com.evsavel.app.components.GeoUtils", new ProvideGeoUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
  }

  /**
   * A binding for the unqualified {@code Context} which was declared on the
   * {@link InspiratorFilterModule} module.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> {
    private final InspiratorFilterModule module;
    private Binding<Context> context;

    public ProvideContextProvidesAdapter(InspiratorFilterModule module) {
      // false means the binding is not a singleton, so every get calls provideContext again
      // instead of keeping the first result.
      super("android.content.Context", false, "com.evsavel.app.ui.inspirator.filters.InspiratorFilterModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The qualifier sits in the key before the slash, so this asks for the named context and not
      // for this binding's own unqualified key.
      context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", InspiratorFilterModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only a get-dependency is reported; nothing is injected into fields here.
      getBindings.add(context);
    }

    @Override public Context get() {
      return module.provideContext(context.get());
    }
  }

  /**
   * A binding for one interactor interface, given by the module from the implementation's binding
   * (key: the interface's name with "Impl" added).
   */
  abstract static class InteractorProvidesAdapter<I> extends ProvidesBinding<Object> {
    /**
     * One class serves all five interfaces, so it is typed ProvidesBinding<Object>. Whatever get
     * returns is what a request for the interface key receives.
     */
    private final String implKey;
    private Binding<I> impl;

    InteractorProvidesAdapter(String interfaceName, String method) {
      super(PACKAGE + interfaceName, false, "com.evsavel.app.ui.inspirator.filters.InspiratorFilterModule", method);
      // For example, "GetDestinationsByTypeInteractor" gives implKey
      // "com.evsavel.app.domain.inspirator.GetDestinationsByTypeInteractorImpl".
      this.implKey = PACKAGE + interfaceName + "Impl";
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      impl = (Binding<I>) linker.requestBinding(implKey, InspiratorFilterModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override public Object get() {
      // attach must have run first, since impl stays null until then. Each call gets an instance
      // from the implementation's binding and passes it through the module method.
      return provide(impl.get());
    }

    abstract Object provide(I impl);
  }

  /**
   * A binding for {@code GeoUtils} which was declared on the {@link InspiratorFilterModule} module.
   */
  public static final class ProvideGeoUtilsProvidesAdapter extends ProvidesBinding<GeoUtils> {
    private final InspiratorFilterModule module;
    private Binding<Context> context;

    public ProvideGeoUtilsProvidesAdapter(InspiratorFilterModule module) {
      super("com.evsavel.app.components.GeoUtils", false, "com.evsavel.app.ui.inspirator.filters.InspiratorFilterModule", "provideGeoUtils");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", InspiratorFilterModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public GeoUtils get() {
      // This binding is not a singleton either, and provideGeoUtils builds a new GeoUtils, so
      // every get returns a fresh one.
      return module.provideGeoUtils(context.get());
    }
  }
}
