/*
 * Registers the two provider methods of DestinationSectionActivityModule with the Dagger object
 * graph. getBindings maps each key string to a ProvidesBinding that holds the module instance.
 * Each binding resolves its dependency bindings from the Linker in attach, reports them in
 * getDependencies, and in get reads their current values and calls the matching module method.
 * attach must run before get, because the dependency fields stay null until then.
 */
package com.evsavel.app.ui.destination.sections;

import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.save.SaveContentNavigator;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.BindingsGroup;
import com.evsavel.app.tracking.profile.ClickAutomatedListTrack;
import com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter;
import dagger.internal.Binding;
import com.evsavel.app.tracking.save.ListSavedTrack;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.domain.destination.SaveDestination;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A manifest of {@code @Provides} methods for {@link DestinationSectionActivityModule}.
 */
public final class DestinationSectionActivityModule$$ModuleAdapter extends ModuleAdapter<DestinationSectionActivityModule> {
  /**
   * Keys with the "members/" prefix are members-injection keys for the three classes listed in the
   * module's injects annotation.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.destination.sections.DestinationSectionActivity", "members/com.evsavel.app.ui.destination.sections.DestinationSectionFragment", "members/com.evsavel.app.ui.destination.sections.DestinationSectionPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public DestinationSectionActivityModule$$ModuleAdapter() {
    // Following the Dagger ModuleAdapter parameter order, the arguments are: no overrides,
    // complete set to false and library set to true, which matches the module annotation.
    super(DestinationSectionActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DestinationSectionActivityModule newModule() {
    return new DestinationSectionActivityModule();
  }

  @Override public void getBindings(BindingsGroup map, DestinationSectionActivityModule module) {
    // The key is the fully qualified interface name, so a request for SavePoiInteractor anywhere
    // in the graph resolves to this adapter.
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", new ProvidesSavePoiProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter", new ProvidesDownloadButtonPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding from a {@code @Module}.
   */
  public static final class ProvidesSavePoiProvidesAdapter extends ProvidesBinding<SavePoiInteractor> {
    private final DestinationSectionActivityModule module;
    /**
     * This stays null until attach runs, so get before attach fails.
     */
    private Binding<SavePoiInteractorImpl> interactor;

    public ProvidesSavePoiProvidesAdapter(DestinationSectionActivityModule module) {
      // The binding is not a singleton, so every get calls providesSavePoi again. The last two
      // arguments name the module and method that Dagger uses in its error messages.
      super("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", false, "com.evsavel.app.ui.destination.sections.DestinationSectionActivityModule", "providesSavePoi");
      this.module = module;
      // As a library binding, it is not reported as unused if nothing in the graph requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The module class is passed as the requester for error reports. This adapter's class loader
      // is used to locate the implementation's binding.
      interactor = (Binding<SavePoiInteractorImpl>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl", DestinationSectionActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only a provision dependency is listed. The injectMembersBindings set is left untouched
      // because no fields are injected here.
      getBindings.add(interactor);
    }

    @Override
    public SavePoiInteractor get() {
      // The implementation binding supplies the value. The module method only null-checks it and
      // returns the same object as the interface type.
      return module.providesSavePoi(interactor.get());
    }
  }

  /**
   * A {@code @Provides} method's binding from a {@code @Module}.
   */
  public static final class ProvidesDownloadButtonPresenterProvidesAdapter extends ProvidesBinding<DownloadButtonPresenter> {
    private final DestinationSectionActivityModule module;
    private Binding<Router> router;
    private Binding<SaveDestination> saveDestination;
    private Binding<UserAccountsRepository> userAccountsRepository;
    private Binding<ClickAutomatedListTrack> clickAutomatedListTrack;
    private Binding<AndroidResourcesUtils> androidResourcesUtils;
    private Binding<SaveContentNavigator> saveContentNavigator;
    private Binding<ListSavedTrack> listSavedTrack;

    /**
     * The key, method name and non-singleton flag mirror the other adapter, so each get builds a
     * new presenter.
     */
    public ProvidesDownloadButtonPresenterProvidesAdapter(DestinationSectionActivityModule module) {
      super("com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter", false, "com.evsavel.app.ui.destination.sections.DestinationSectionActivityModule", "providesDownloadButtonPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Seven dependency bindings are requested, one for each parameter of
      // providesDownloadButtonPresenter.
      router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", DestinationSectionActivityModule.class, getClass().getClassLoader());
      saveDestination = (Binding<SaveDestination>) linker.requestBinding("com.evsavel.app.domain.destination.SaveDestination", DestinationSectionActivityModule.class, getClass().getClassLoader());
      userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", DestinationSectionActivityModule.class, getClass().getClassLoader());
      clickAutomatedListTrack = (Binding<ClickAutomatedListTrack>) linker.requestBinding("com.evsavel.app.tracking.profile.ClickAutomatedListTrack", DestinationSectionActivityModule.class, getClass().getClassLoader());
      androidResourcesUtils = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", DestinationSectionActivityModule.class, getClass().getClassLoader());
      saveContentNavigator = (Binding<SaveContentNavigator>) linker.requestBinding("com.evsavel.app.ui.save.SaveContentNavigator", DestinationSectionActivityModule.class, getClass().getClassLoader());
      listSavedTrack = (Binding<ListSavedTrack>) linker.requestBinding("com.evsavel.app.tracking.save.ListSavedTrack", DestinationSectionActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All seven are reported, which lets the linker attach and validate each one before get can
      // run.
      getBindings.add(router);
      getBindings.add(saveDestination);
      getBindings.add(userAccountsRepository);
      getBindings.add(clickAutomatedListTrack);
      getBindings.add(androidResourcesUtils);
      getBindings.add(saveContentNavigator);
      getBindings.add(listSavedTrack);
    }

    @Override
    public DownloadButtonPresenter get() {
      // Arguments must follow the module method's parameter order. Each call constructs a new
      // DownloadButtonPresenter from the current dependency values.
      return module.providesDownloadButtonPresenter(router.get(), saveDestination.get(), userAccountsRepository.get(), clickAutomatedListTrack.get(), androidResourcesUtils.get(), saveContentNavigator.get(), listSavedTrack.get());
    }
  }
}
