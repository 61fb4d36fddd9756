/*
 * Registers UnpublishedEditTripFragmentModule's single @Provides method with the Dagger 1 graph
 * under the EditTripAdapter key. newModule builds the module with its no-argument constructor, and
 * getBindings wraps it in one binding. attach resolves the UnpublishedEditTripAdapter key and
 * getDependencies reports it. get then returns what the module gives for that instance. Its
 * binding class shares its name with the published module's binding; the two live in different
 * outer classes.
 */
package com.evsavel.app.features.trips.edit;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.ui.adapter.EditTripAdapter;
import unnamed.EditTripUnpublishedAdapter;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link UnpublishedEditTripFragmentModule}.
 */
public final class UnpublishedEditTripFragmentModule$$ModuleAdapter extends ModuleAdapter<UnpublishedEditTripFragmentModule> {
  /**
   * Members-injection keys for the edit-trip fragment, its presenter and the unpublished adapter.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.fragments.EditTripFragment", "members/com.evsavel.app.features.trips.edit.EditTripPresenter", "members/com.evsavel.app.ui.adapter.UnpublishedEditTripAdapter", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UnpublishedEditTripFragmentModule$$ModuleAdapter() {
    // Not overriding, not complete, library, matching the @Module annotation.
    super(com.evsavel.app.features.trips.edit.UnpublishedEditTripFragmentModule.class, INJECTS, STATIC_INJECTIONS,
        false ,
        INCLUDES,
        false ,
        true  );

  }

  /**
   * Possible because the module class declares no constructor arguments.
   */
  @Override public UnpublishedEditTripFragmentModule newModule() {
    return new UnpublishedEditTripFragmentModule();
  }

  @Override public void getBindings(BindingsGroup bindings, UnpublishedEditTripFragmentModule module) {
    // Registered under the EditTripAdapter key; the provider requests the
    // UnpublishedEditTripAdapter key in attach.
    bindings.contributeProvidesBinding("com.evsavel.app.ui.adapter.EditTripAdapter", new ProvidePublishedTripAdapterProvidesAdapter(module));
  }

  /**
   * Non-singleton binding, so each get asks the adapter binding again.
   */
  public static final class ProvidePublishedTripAdapterProvidesAdapter extends ProvidesBinding<EditTripAdapter>  {
    /**
     * Null until attach; get must only run after linking.
     */
    private Binding<EditTripUnpublishedAdapter> adapter;
    private final UnpublishedEditTripFragmentModule module;

    public ProvidePublishedTripAdapterProvidesAdapter(UnpublishedEditTripFragmentModule module) {
      super("com.evsavel.app.ui.adapter.EditTripAdapter", false,
          "com.evsavel.app.features.trips.edit.UnpublishedEditTripFragmentModule", "providePublishedTripAdapter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the adapter's own key, so resolution goes to its @Inject constructor binding.
      adapter = (Binding<EditTripUnpublishedAdapter>)linker.requestBinding("com.evsavel.app.ui.adapter.UnpublishedEditTripAdapter", UnpublishedEditTripFragmentModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The adapter is a provider-method argument, so it goes in the provision set.
      getBindings.add(adapter);
    }

    @Override public EditTripAdapter get()  {
      // The module returns its argument unchanged, so the result is whatever the requested adapter
      // binding supplies.
      return module.providePublishedTripAdapter(adapter.get());
    }
  }
}
