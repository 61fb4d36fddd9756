/*
 * Exposes each provider method of ListActivityModule to a Dagger 1 object graph as a binding keyed
 * by the string form of the type it returns. getBindings registers nine providers. The graph then
 * calls attach on each provider, which looks up the bindings for that method's parameters through
 * the Linker. getDependencies reports those bindings so the graph can check that they can be
 * satisfied. get resolves each parameter binding and passes the results to the matching module
 * method. attach must run before get, because the parameter binding fields stay null until then.
 */
package com.evsavel.app.ui.lists;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.features.lists.interactors.CheckIfListIsDownloadedImpl;
import com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractorImpl;
import com.evsavel.app.features.lists.interactors.DownloadListInteractorImpl;
import com.evsavel.app.features.lists.interactors.SubscribeListInteractorImpl;
import com.evsavel.app.features.lists.interactors.UnsubscribeListInteractorImpl;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.model.realm.ListTripRealmModel;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor;
import com.evsavel.app.features.lists.interactors.DownloadListInteractor;
import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.domain.lists.GetList;
import com.evsavel.app.ui.list.ListCategoryPagerAdapter;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.tracking.save.SaveListTrack;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.features.lists.interactors.SubscribeListInteractor;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.lists.interactors.UnsubscribeListInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class ListActivityModule$$ModuleAdapter extends ModuleAdapter<ListActivityModule> {
  /**
   * Member-injection keys, each prefixed with "members/", for the three classes this module
   * declares it can inject into. Only these targets may be injected from a graph built with this
   * module.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.lists.ListActivityPresenter", "members/com.evsavel.app.ui.lists.ListActivity", "members/com.evsavel.app.ui.fragments.ListCategoryFragment", };
  /**
   * No static fields are injected, and the empty includes array below pulls in no further modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ListActivityModule$$ModuleAdapter() {
    // Arguments after the arrays are overrides=false, complete=false and library=true.
    // Complete=false is needed because keys such as GetList, Router, ThreadExecutor and the *Impl
    // classes get no binding here and must come from elsewhere in the graph. Library=true stops
    // bindings that nothing consumes from being reported as errors.
    super(ListActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Each key string must match, character for character, the string a consumer passes to
   * requestBinding. The provider for CheckIfListIsDownloaded calls provideGetListStateInteractor,
   * and the one for DownloadListInteractor calls provideSaveListInteractor, so search by key
   * rather than by method name.
   */
  @Override public void getBindings(BindingsGroup map, ListActivityModule module) {
    map.contributeProvidesBinding("com.evsavel.app.features.lists.interactors.SubscribeListInteractor", new ProvideSubscribeListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.ui.list.ListCategoryPagerAdapter", new ProvideListCategoryPagerAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.lists.interactors.UnsubscribeListInteractor", new ProvideUnsubscribeListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded", new ProvideGetListStateInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.lists.interactors.DownloadListInteractor", new ProvideSaveListInteractorProvidesAdapter(module));
    // The key joins the @Named qualifier with the full generic type, including the space after the
    // comma. Only a request annotated @Named("ListMapper") for exactly Mapper<ListTripItem,
    // ListTripRealmModel> reaches this provider.
    map.contributeProvidesBinding("@javax.inject.Named(value=ListMapper)/com.evsavel.app.model.mappers.Mapper<com.evsavel.app.model.viewmodel.ListTripItem, com.evsavel.app.model.realm.ListTripRealmModel>", new ProvidesListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", new ProvidesDeleteDownloadedListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor", new ProvidesDeletePoiFromListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.ui.lists.ListActivityPresenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#providesPresenter}
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<ListActivityPresenter> {
    /**
     * The module instance handed to getBindings; every get() calls providesPresenter on it.
     */
    private final ListActivityModule module;
    /**
     * Parameter bindings stay null until attach fills them in, so calling get() before linking
     * would throw a NullPointerException.
     */
    private Binding<GetList> getList;
    private Binding<SubscribeListInteractor> subscribeListInteractor;
    private Binding<CheckIfListIsDownloaded> checkIfListIsDownloaded;
    private Binding<DeletePoiFromListInteractor> deletePoiFromListInteractor;
    private Binding<UserAccountsRepository> userAccountsRepository;
    private Binding<SystemPermissionsRequester> systemPermissionsRequester;
    private Binding<DownloadListInteractor> downloadListInteractor;
    private Binding<Router> router;
    private Binding<SaveListTrack> saveListTrack;

    public ProvidesPresenterProvidesAdapter(ListActivityModule module) {
      // The second argument marks the binding as non-singleton, so the graph does not cache the
      // result and each get() runs providesPresenter again. The module class and method name
      // identify the provider in error messages.
      super("com.evsavel.app.ui.lists.ListActivityPresenter", false, "com.evsavel.app.ui.lists.ListActivityModule", "providesPresenter");
      this.module = module;
      // Library mode keeps the graph from flagging this binding when nothing asks for the
      // presenter.
      setLibrary(true);
    }

    /**
     * Each request names ListActivityModule.class as the requester, which is used for error
     * reporting, and passes this class's loader so the key's type can be loaded. The returned
     * bindings may not be linked yet; the Linker completes them before get is used.
     */
    @Override public void attach(Linker linker) {
      // GetList, UserAccountsRepository, SystemPermissionsRequester, Router and SaveListTrack have
      // no provider in this adapter. The other four keys here resolve to sibling providers
      // registered in getBindings.
      getList = (Binding<GetList>) linker.requestBinding("com.evsavel.app.domain.lists.GetList", ListActivityModule.class, getClass().getClassLoader());
      subscribeListInteractor = (Binding<SubscribeListInteractor>) linker.requestBinding("com.evsavel.app.features.lists.interactors.SubscribeListInteractor", ListActivityModule.class, getClass().getClassLoader());
      checkIfListIsDownloaded = (Binding<CheckIfListIsDownloaded>) linker.requestBinding("com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded", ListActivityModule.class, getClass().getClassLoader());
      deletePoiFromListInteractor = (Binding<DeletePoiFromListInteractor>) linker.requestBinding("com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor", ListActivityModule.class, getClass().getClassLoader());
      userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ListActivityModule.class, getClass().getClassLoader());
      systemPermissionsRequester = (Binding<SystemPermissionsRequester>) linker.requestBinding("com.evsavel.app.domain.permissions.SystemPermissionsRequester", ListActivityModule.class, getClass().getClassLoader());
      downloadListInteractor = (Binding<DownloadListInteractor>) linker.requestBinding("com.evsavel.app.features.lists.interactors.DownloadListInteractor", ListActivityModule.class, getClass().getClassLoader());
      router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ListActivityModule.class, getClass().getClassLoader());
      saveListTrack = (Binding<SaveListTrack>) linker.requestBinding("com.evsavel.app.tracking.save.SaveListTrack", ListActivityModule.class, getClass().getClassLoader());
    }

    /**
     * Only the first set is filled, because the presenter comes from a method call and receives no
     * field injection. The graph walks these sets to find missing bindings and dependency cycles.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getList);
      getBindings.add(subscribeListInteractor);
      getBindings.add(checkIfListIsDownloaded);
      getBindings.add(deletePoiFromListInteractor);
      getBindings.add(userAccountsRepository);
      getBindings.add(systemPermissionsRequester);
      getBindings.add(downloadListInteractor);
      getBindings.add(router);
      getBindings.add(saveListTrack);
    }

    /**
     * Argument order must follow the providesPresenter signature, with GetList first and
     * SaveListTrack last. Worked trace: subscribeListInteractor.get() reaches
     * ProvideSubscribeListInteractorProvidesAdapter.get, which resolves
     * SubscribeListInteractorImpl and returns provideSubscribeListInteractor(impl). One presenter
     * request therefore triggers nine resolutions, four of which each add one more.
     */
    @Override public ListActivityPresenter get() {
      return module.providesPresenter(getList.get(), subscribeListInteractor.get(), checkIfListIsDownloaded.get(), deletePoiFromListInteractor.get(), userAccountsRepository.get(), systemPermissionsRequester.get(), downloadListInteractor.get(), router.get(), saveListTrack.get());
    }
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#providesDeletePoiFromListInteractor}
   */
  public static final class ProvidesDeletePoiFromListInteractorProvidesAdapter extends ProvidesBinding<DeletePoiFromListInteractor> {
    private final ListActivityModule module;
    /**
     * Depends on the concrete implementation key, not the interface. This lets the module method
     * map DeletePoiFromListInteractorImpl onto the DeletePoiFromListInteractor interface key.
     */
    private Binding<DeletePoiFromListInteractorImpl> interactor;

    public ProvidesDeletePoiFromListInteractorProvidesAdapter(ListActivityModule module) {
      super("com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor", false, "com.evsavel.app.ui.lists.ListActivityModule", "providesDeletePoiFromListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      interactor = (Binding<DeletePoiFromListInteractorImpl>) linker.requestBinding("com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractorImpl", ListActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override public DeletePoiFromListInteractor get() {
      // Each call resolves the implementation binding again and hands it to the module method,
      // which returns it typed as the interface.
      return module.providesDeletePoiFromListInteractor(interactor.get());
    }
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#providesDeleteDownloadedListInteractor}
   */
  public static final class ProvidesDeleteDownloadedListInteractorProvidesAdapter extends ProvidesBinding<DeleteDownloadedListInteractor> {
    /**
     * This is the only interactor provider here with several parameters; its five bindings are
     * listed below in the order the module method takes them.
     */
    private final ListActivityModule module;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<MainThread> mainThread;
    private Binding<ListsDataSource> listsDataSource;
    private Binding<SavedListsRealmDatasource> savedListsRealmDatasource;
    private Binding<FilesUtils> filesUtils;

    public ProvidesDeleteDownloadedListInteractorProvidesAdapter(ListActivityModule module) {
      // The key lives in the savedtrips package even though the module is for lists, so consumers
      // request it under that package name.
      super("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", false, "com.evsavel.app.ui.lists.ListActivityModule", "providesDeleteDownloadedListInteractor");
      this.module = module;
      setLibrary(true);
    }

    /**
     * None of these five keys is registered by this adapter, so the surrounding graph must supply
     * all of them.
     */
    @Override public void attach(Linker linker) {
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ListActivityModule.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ListActivityModule.class, getClass().getClassLoader());
      listsDataSource = (Binding<ListsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", ListActivityModule.class, getClass().getClassLoader());
      savedListsRealmDatasource = (Binding<SavedListsRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource", ListActivityModule.class, getClass().getClassLoader());
      filesUtils = (Binding<FilesUtils>) linker.requestBinding("com.evsavel.app.utils.FilesUtils", ListActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadExecutor);
      getBindings.add(mainThread);
      getBindings.add(listsDataSource);
      getBindings.add(savedListsRealmDatasource);
      getBindings.add(filesUtils);
    }

    @Override public DeleteDownloadedListInteractor get() {
      // Order matters: the executor pair comes first, then the two data sources, then FilesUtils.
      // Reordering fails to compile only where the adjacent types differ, so keep it aligned with
      // the module method signature.
      return module.providesDeleteDownloadedListInteractor(threadExecutor.get(), mainThread.get(), listsDataSource.get(), savedListsRealmDatasource.get(), filesUtils.get());
    }
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#providesListMapper}
   */
  public static final class ProvidesListMapperProvidesAdapter extends ProvidesBinding<Mapper<ListTripItem, ListTripRealmModel>> {
    private final ListActivityModule module;
    /**
     * The concrete mapper class that providesListMapper exposes under the qualified generic Mapper
     * key.
     */
    private Binding<SavedListsRealmToListTripItemMapper> mapper;

    public ProvidesListMapperProvidesAdapter(ListActivityModule module) {
      // The same qualified key string that getBindings registers. If only one of the two copies
      // changes, the key requested at link time no longer matches.
      super("@javax.inject.Named(value=ListMapper)/com.evsavel.app.model.mappers.Mapper<com.evsavel.app.model.viewmodel.ListTripItem, com.evsavel.app.model.realm.ListTripRealmModel>", false, "com.evsavel.app.ui.lists.ListActivityModule", "providesListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      mapper = (Binding<SavedListsRealmToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper", ListActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapper);
    }

    @Override public Mapper<ListTripItem, ListTripRealmModel> get() {
      // Consumers get the mapper typed as the generic interface, so they do not depend on the
      // concrete SavedListsRealmToListTripItemMapper class.
      return module.providesListMapper(mapper.get());
    }
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#provideSaveListInteractor}
   */
  public static final class ProvideSaveListInteractorProvidesAdapter extends ProvidesBinding<DownloadListInteractor> {
    private final ListActivityModule module;
    /**
     * Requests the DownloadListInteractorImpl key; provideSaveListInteractor turns it into the
     * DownloadListInteractor binding.
     */
    private Binding<DownloadListInteractorImpl> interactor;

    public ProvideSaveListInteractorProvidesAdapter(ListActivityModule module) {
      super("com.evsavel.app.features.lists.interactors.DownloadListInteractor", false, "com.evsavel.app.ui.lists.ListActivityModule", "provideSaveListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key is the fully qualified implementation class name, so the graph must be able to
      // build DownloadListInteractorImpl on its own.
      interactor = (Binding<DownloadListInteractorImpl>) linker.requestBinding("com.evsavel.app.features.lists.interactors.DownloadListInteractorImpl", ListActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override public DownloadListInteractor get() {
      return module.provideSaveListInteractor(interactor.get());
    }
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#provideGetListStateInteractor}
   */
  public static final class ProvideGetListStateInteractorProvidesAdapter extends ProvidesBinding<CheckIfListIsDownloaded> {
    private final ListActivityModule module;
    /**
     * The implementation binding behind the CheckIfListIsDownloaded key, which the presenter
     * provider requests.
     */
    private Binding<CheckIfListIsDownloadedImpl> interactor;

    public ProvideGetListStateInteractorProvidesAdapter(ListActivityModule module) {
      super("com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded", false, "com.evsavel.app.ui.lists.ListActivityModule", "provideGetListStateInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      interactor = (Binding<CheckIfListIsDownloadedImpl>) linker.requestBinding("com.evsavel.app.features.lists.interactors.CheckIfListIsDownloadedImpl", ListActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override public CheckIfListIsDownloaded get() {
      // Resolves the implementation on every call, since the binding is non-singleton, then passes
      // it through provideGetListStateInteractor.
      return module.provideGetListStateInteractor(interactor.get());
    }
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#provideUnsubscribeListInteractor}
   */
  public static final class ProvideUnsubscribeListInteractorProvidesAdapter extends ProvidesBinding<UnsubscribeListInteractor> {
    private final ListActivityModule module;
    /**
     * Linked in attach from the UnsubscribeListInteractorImpl key; null before then.
     */
    private Binding<UnsubscribeListInteractorImpl> interactor;

    /**
     * No provider in this adapter requests UnsubscribeListInteractor, so its consumers lie outside
     * this module's own providers. Library mode keeps it from being reported as unused.
     */
    public ProvideUnsubscribeListInteractorProvidesAdapter(ListActivityModule module) {
      super("com.evsavel.app.features.lists.interactors.UnsubscribeListInteractor", false, "com.evsavel.app.ui.lists.ListActivityModule", "provideUnsubscribeListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      interactor = (Binding<UnsubscribeListInteractorImpl>) linker.requestBinding("com.evsavel.app.features.lists.interactors.UnsubscribeListInteractorImpl", ListActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override public UnsubscribeListInteractor get() {
      return module.provideUnsubscribeListInteractor(interactor.get());
    }
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#provideListCategoryPagerAdapter}
   */
  public static final class ProvideListCategoryPagerAdapterProvidesAdapter extends ProvidesBinding<ListCategoryPagerAdapter> {
    /**
     * Holds only the module, because provideListCategoryPagerAdapter takes no arguments. For the
     * same reason this provider does not override attach or getDependencies, and inherits their
     * base behaviour.
     */
    private final ListActivityModule module;

    public ProvideListCategoryPagerAdapterProvidesAdapter(ListActivityModule module) {
      super("com.evsavel.app.ui.list.ListCategoryPagerAdapter", false, "com.evsavel.app.ui.lists.ListActivityModule", "provideListCategoryPagerAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override public ListCategoryPagerAdapter get() {
      // Non-singleton, so every injection point that asks for the pager adapter triggers a fresh
      // call to the module method.
      return module.provideListCategoryPagerAdapter();
    }
  }

  /**
   * Provides injections to the @Provides method, {@link ListActivityModule#provideSubscribeListInteractor}
   */
  public static final class ProvideSubscribeListInteractorProvidesAdapter extends ProvidesBinding<SubscribeListInteractor> {
    private final ListActivityModule module;
    /**
     * Besides any outside consumers, the presenter provider resolves this binding through the
     * SubscribeListInteractor key.
     */
    private Binding<SubscribeListInteractorImpl> interactor;

    public ProvideSubscribeListInteractorProvidesAdapter(ListActivityModule module) {
      super("com.evsavel.app.features.lists.interactors.SubscribeListInteractor", false, "com.evsavel.app.ui.lists.ListActivityModule", "provideSubscribeListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      interactor = (Binding<SubscribeListInteractorImpl>) linker.requestBinding("com.evsavel.app.features.lists.interactors.SubscribeListInteractorImpl", ListActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override public SubscribeListInteractor get() {
      // The end of the chain in the presenter trace: the implementation from the graph is returned
      // typed as SubscribeListInteractor.
      return module.provideSubscribeListInteractor(interactor.get());
    }
  }
}
