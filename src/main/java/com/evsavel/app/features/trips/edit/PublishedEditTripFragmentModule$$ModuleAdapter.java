/*
 * Registers PublishedEditTripFragmentModule's single @Provides method with the Dagger 1 graph. The
 * module has a no-argument constructor, so newModule can build it. getBindings wraps that instance
 * in a binding under the EditTripAdapter key. Before use, attach resolves the
 * PublishedEditTripAdapter binding and getDependencies reports it. get then passes the instance
 * from that binding to the module, so requests for EditTripAdapter receive a
 * PublishedEditTripAdapter.
 */
package com.evsavel.app.features.trips.edit;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.ui.adapter.EditTripAdapter;
import com.evsavel.app.ui.adapter.PublishedEditTripAdapter;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link PublishedEditTripFragmentModule}.
 */
public final class PublishedEditTripFragmentModule$$ModuleAdapter extends ModuleAdapter<PublishedEditTripFragmentModule> {
  /**
   * Members-injection keys for the edit-trip fragment, its presenter and the published adapter, as
   * listed in the module's injects.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.fragments.EditTripFragment", "members/com.evsavel.app.features.trips.edit.EditTripPresenter", "members/com.evsavel.app.ui.adapter.PublishedEditTripAdapter", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public PublishedEditTripFragmentModule$$ModuleAdapter() {
    // Not overriding, not complete, library, matching the @Module annotation.
    super(com.evsavel.app.features.trips.edit.PublishedEditTripFragmentModule.class, INJECTS, STATIC_INJECTIONS,
        false ,
        INCLUDES,
        false ,
        true  );

  }

  /**
   * Possible because the module class declares no constructor arguments.
   */
  @Override public PublishedEditTripFragmentModule newModule() {
    return new PublishedEditTripFragmentModule();
  }

  @Override public void getBindings(BindingsGroup bindings, PublishedEditTripFragmentModule module) {
    // Registered under the EditTripAdapter key; the provider requests the PublishedEditTripAdapter
    // key in attach.
    bindings.contributeProvidesBinding("com.evsavel.app.ui.adapter.EditTripAdapter", new ProvidePublishedTripAdapterProvidesAdapter(module));
  }

  /**
   * Non-singleton binding, so each get asks the adapter binding again and returns a new result if
   * that binding is not scoped.
   */
  public static final class ProvidePublishedTripAdapterProvidesAdapter extends ProvidesBinding<EditTripAdapter>  {
    /**
     * Null until attach; get must only run after linking.
     */
    private Binding<PublishedEditTripAdapter> adapter;
    private final PublishedEditTripFragmentModule module;

    public ProvidePublishedTripAdapterProvidesAdapter(PublishedEditTripFragmentModule module) {
      super("com.evsavel.app.ui.adapter.EditTripAdapter", false,
          "com.evsavel.app.features.trips.edit.PublishedEditTripFragmentModule", "providePublishedTripAdapter");
      this.module = module;
      // Keeps the graph check from flagging this binding when nothing requests EditTripAdapter.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the adapter's own key, so resolution goes to its @Inject constructor binding.
      adapter = (Binding<PublishedEditTripAdapter>)linker.requestBinding("com.evsavel.app.ui.adapter.PublishedEditTripAdapter", PublishedEditTripFragmentModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The adapter is a provider-method argument, so it goes in the provision set.
      getBindings.add(adapter);
    }

    @Override public EditTripAdapter get()  {
      // The module returns its argument unchanged, so the value is whatever the
      // PublishedEditTripAdapter binding supplies.
      return module.providePublishedTripAdapter(adapter.get());
    }
  }
}
