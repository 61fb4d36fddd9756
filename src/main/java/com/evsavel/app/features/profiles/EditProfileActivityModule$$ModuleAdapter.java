/*
 * Registers the @Provides methods of EditProfileActivityModule with a Dagger 1 object graph
 * without using reflection. getBindings gives the graph one ProvidesBinding per method, keyed by
 * the fully qualified name of the type that method returns. Each binding looks up the bindings for
 * its method parameters in attach and reports them in getDependencies so the graph can be
 * validated. Its get then fetches the parameter values and calls the module method. The
 * constructor hands the module's injects list and its complete and library flags to ModuleAdapter,
 * so the graph expects some dependencies to come from other modules.
 */
package com.evsavel.app.features.profiles;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.features.accounts.GetCurrentUserInteractorImpl;
import com.evsavel.app.features.profiles.edit.UploadAvatarImpl;
import com.evsavel.app.features.profiles.edit.interactors.EditProfileImpl;
import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImpl;
import com.evsavel.app.features.profiles.header.GetProfileUserDataImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor;
import com.evsavel.app.features.profiles.edit.interactors.EditProfile;
import com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileData;
import com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileImpl;
import com.evsavel.app.features.profiles.header.GetProfileUserData;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.profiles.edit.UploadAvatar;
import com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImage;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;

/**
 * A manifest of {@code EditProfileActivityModule}'s {@code @Provides} methods.
 */
@SuppressWarnings("ALL")
public final class EditProfileActivityModule$$ModuleAdapter extends ModuleAdapter<EditProfileActivityModule> {
  /**
   * Empty array that goes to the ModuleAdapter constructor together with OVERRIDES, so neither one
   * adds any class to the graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {

  };

  private static final Class<?>[] OVERRIDES = new Class<?>[] {
  };

  private static final String[] INJECTS = new String[] {
      "members/com.evsavel.app.ui.activities.EditProfileActivity",
      "members/com.evsavel.app.features.profiles.edit.EditProfilePresenter",
      "members/com.evsavel.app.ui.fragments.EditProfileFragment",
  };

  /**
   * Called when the graph loads this module. Each key string must equal the key passed to the
   * matching binding's constructor and the key other bindings request, or lookups miss. All eight
   * adapters share the one module instance passed in.
   */
  @Override
  public void getBindings(BindingsGroup map, EditProfileActivityModule module) {
    // Keys name the interfaces, not the Impl classes, so code that injects EditProfile receives
    // whatever providesEditProfile returns.
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.interactors.EditProfile", new ProvidesEditProfileProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.accounts.GetCurrentUserInteractor", new ProvidesGetCurrentUserInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.interactors.Logout", new ProvidesLogoutProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImage", new ProvidesUploadHeaderImageProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.header.GetProfileUserData", new ProvidesGetProfileUserDataProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.UploadAvatar", new ProvidesUploadAvatarProvidesAdapter(module));
    // Registered under the FlushDownloadedListsInteractor key while the adapter produces a
    // FlushDownloadedListsInteractor. Requests must use this string key for the binding to be found.
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor", new ProvidesFlushDownloadedListsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileData", new ProvidesFlushProfileDataProvidesAdapter(module));
  }

  /**
   * A {@code Binding<EditProfile>} which was generated from EditProfileActivityModule.providesEditProfile(EditProfileImpl).
   */
  public static final class ProvidesEditProfileProvidesAdapter extends ProvidesBinding<EditProfile> {
    /**
     * Module whose providesEditProfile is called on every get.
     */
    private final EditProfileActivityModule module;

    /**
     * Stays null until attach runs, so get must not be called before the graph has linked this
     * binding.
     */
    private Binding<EditProfileImpl> editProfileImplBinding;

    public ProvidesEditProfileProvidesAdapter(EditProfileActivityModule module) {
      // Arguments are the binding key, false for not singleton (each get calls the provides method
      // again), and the module class and method name that describe where the binding came from.
      super("com.evsavel.app.features.profiles.edit.interactors.EditProfile", false, "com.evsavel.app.features.profiles.EditProfileActivityModule", "providesEditProfile");
      this.module = module;
      // Library bindings are not reported as unused during graph validation when nothing injects
      // EditProfile.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Asks for EditProfileImpl by its class-name key, naming this module as the requester and
      // using this adapter's class loader. The returned binding may still be unlinked, and the
      // linker completes it before get is called.
      editProfileImplBinding = (Binding<EditProfileImpl>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.EditProfileImpl", EditProfileActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> plugins) {
      // Exposes the single dependency so validation can detect a missing EditProfileImpl binding
      // or a cycle through it.
      bindings.add(editProfileImplBinding);
    }

    @Override
    public EditProfile get() {
      // Obtains an EditProfileImpl from its binding and passes it to the module. Whether that
      // instance is new on each call depends on the EditProfileImpl binding, not on this one.
      return module.providesEditProfile(editProfileImplBinding.get());
    }
  }

  /**
   * A {@code Binding<GetCurrentUserInteractor>} which was generated from EditProfileActivityModule.providesGetCurrentUserInteractor(GetCurrentUserInteractorImpl).
   */
  public static final class ProvidesGetCurrentUserInteractorProvidesAdapter extends ProvidesBinding<GetCurrentUserInteractor> {
    private final EditProfileActivityModule module;

    private Binding<GetCurrentUserInteractorImpl> getCurrentUserInteractorImplBinding;

    public ProvidesGetCurrentUserInteractorProvidesAdapter(EditProfileActivityModule module) {
      // Same shape as the EditProfile adapter: not singleton, library, and one dependency on the
      // matching Impl.
      super("com.evsavel.app.features.accounts.GetCurrentUserInteractor", false, "com.evsavel.app.features.profiles.EditProfileActivityModule", "providesGetCurrentUserInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The implementation sits in the accounts package, but its key is still just its fully
      // qualified class name.
      getCurrentUserInteractorImplBinding = (Binding<GetCurrentUserInteractorImpl>) linker.requestBinding("com.evsavel.app.features.accounts.GetCurrentUserInteractorImpl", EditProfileActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> plugins) {
      bindings.add(getCurrentUserInteractorImplBinding);
    }

    @Override
    public GetCurrentUserInteractor get() {
      // Every injection of GetCurrentUserInteractor goes through this call.
      return module.providesGetCurrentUserInteractor(getCurrentUserInteractorImplBinding.get());
    }
  }

  /**
   * A {@code Binding<Logout>} which was generated from EditProfileActivityModule.providesLogout(LogoutImpl).
   */
  public static final class ProvidesLogoutProvidesAdapter extends ProvidesBinding<Logout> {
    private final EditProfileActivityModule module;

    private Binding<LogoutImpl> logoutImplBinding;

    public ProvidesLogoutProvidesAdapter(EditProfileActivityModule module) {
      // The key must stay identical to the one used for Logout in getBindings.
      super("com.evsavel.app.features.profiles.edit.interactors.Logout", false, "com.evsavel.app.features.profiles.EditProfileActivityModule", "providesLogout");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves LogoutImpl. A missing binding for it is reported through getDependencies when the
      // graph is validated.
      logoutImplBinding = (Binding<LogoutImpl>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.LogoutImpl", EditProfileActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> plugins) {
      bindings.add(logoutImplBinding);
    }

    @Override
    public Logout get() {
      // Returns the LogoutImpl typed as Logout.
      return module.providesLogout(logoutImplBinding.get());
    }
  }

  /**
   * A {@code Binding<UploadHeaderImage>} which was generated from EditProfileActivityModule.providesUploadHeaderImage(UploadHeaderImpl).
   */
  public static final class ProvidesUploadHeaderImageProvidesAdapter extends ProvidesBinding<UploadHeaderImage> {
    private final EditProfileActivityModule module;

    private Binding<UploadHeaderImpl> uploadHeaderImplBinding;

    public ProvidesUploadHeaderImageProvidesAdapter(EditProfileActivityModule module) {
      // The interface is UploadHeaderImage, while the dependency requested in attach is
      // UploadHeaderImpl. Neither key is derived from the other, so renaming either class means
      // editing both strings.
      super("com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImage", false, "com.evsavel.app.features.profiles.EditProfileActivityModule", "providesUploadHeaderImage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Key of the concrete class that providesUploadHeaderImage receives.
      uploadHeaderImplBinding = (Binding<UploadHeaderImpl>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImpl", EditProfileActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> plugins) {
      bindings.add(uploadHeaderImplBinding);
    }

    @Override
    public UploadHeaderImage get() {
      // Passes the resolved UploadHeaderImpl to the module, which hands it back as an
      // UploadHeaderImage.
      return module.providesUploadHeaderImage(uploadHeaderImplBinding.get());
    }
  }

  /**
   * A {@code Binding<GetProfileUserData>} which was generated from EditProfileActivityModule.providesGetProfileUserData(GetProfileUserDataImpl).
   */
  public static final class ProvidesGetProfileUserDataProvidesAdapter extends ProvidesBinding<GetProfileUserData> {
    private final EditProfileActivityModule module;

    private Binding<GetProfileUserDataImpl> getProfileUserDataImplBinding;

    public ProvidesGetProfileUserDataProvidesAdapter(EditProfileActivityModule module) {
      // Key of the interface in the profiles.header package.
      super("com.evsavel.app.features.profiles.header.GetProfileUserData", false, "com.evsavel.app.features.profiles.EditProfileActivityModule", "providesGetProfileUserData");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // GetProfileUserDataImpl is resolved from the same header package as its interface.
      getProfileUserDataImplBinding = (Binding<GetProfileUserDataImpl>) linker.requestBinding("com.evsavel.app.features.profiles.header.GetProfileUserDataImpl", EditProfileActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> plugins) {
      bindings.add(getProfileUserDataImplBinding);
    }

    @Override
    public GetProfileUserData get() {
      return module.providesGetProfileUserData(getProfileUserDataImplBinding.get());
    }
  }

  /**
   * A {@code Binding<UploadAvatar>} which was generated from EditProfileActivityModule.providesUploadAvatar(UploadAvatarImpl).
   */
  public static final class ProvidesUploadAvatarProvidesAdapter extends ProvidesBinding<UploadAvatar> {
    private final EditProfileActivityModule module;

    private Binding<UploadAvatarImpl> uploadAvatarImplBinding;

    public ProvidesUploadAvatarProvidesAdapter(EditProfileActivityModule module) {
      // UploadAvatar lives in profiles.edit, not profiles.edit.interactors, and the key has to
      // reflect that.
      super("com.evsavel.app.features.profiles.edit.UploadAvatar", false, "com.evsavel.app.features.profiles.EditProfileActivityModule", "providesUploadAvatar");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The implementation key also sits directly under profiles.edit.
      uploadAvatarImplBinding = (Binding<UploadAvatarImpl>) linker.requestBinding("com.evsavel.app.features.profiles.edit.UploadAvatarImpl", EditProfileActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> plugins) {
      bindings.add(uploadAvatarImplBinding);
    }

    @Override
    public UploadAvatar get() {
      // Provides the avatar uploader typed as UploadAvatar.
      return module.providesUploadAvatar(uploadAvatarImplBinding.get());
    }
  }

  /**
   * A {@code Binding<FlushDownloadedListsInteractor>} which was generated from EditProfileActivityModule.providesFlushDownloadedListsInteractor(ThreadExecutor, MainThread, ListsDataSource, Context).
   */
  public static final class ProvidesFlushDownloadedListsInteractorProvidesAdapter extends ProvidesBinding<FlushDownloadedListsInteractor> {
    private final EditProfileActivityModule module;

    /**
     * One binding per parameter of providesFlushDownloadedListsInteractor. All four are filled in
     * attach.
     */
    private Binding<ThreadExecutor> threadExecutorBinding;
    private Binding<MainThread> mainThreadBinding;
    private Binding<ListsDataSource> listsDataSourceBinding;
    private Binding<Context> contextBinding;

    public ProvidesFlushDownloadedListsInteractorProvidesAdapter(EditProfileActivityModule module) {
      // The key is the interactor's name rather than FlushDownloadedListsInteractor, and it must match the key
      // used in getBindings.
      super("com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor", false, "com.evsavel.app.features.profiles.EditProfileActivityModule", "providesFlushDownloadedListsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The order of requests here does not matter, but get must pass the values in the module
      // method's parameter order.
      threadExecutorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", EditProfileActivityModule.class, getClass().getClassLoader());
      mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", EditProfileActivityModule.class, getClass().getClassLoader());
      listsDataSourceBinding = (Binding<ListsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", EditProfileActivityModule.class, getClass().getClassLoader());
      // Qualified key: the @Named("ActivityContext") qualifier is part of the key, so an
      // unqualified Context binding does not satisfy this request.
      contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", EditProfileActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> plugins) {
      // All four are reported so validation fails if any one of them cannot be resolved.
      bindings.add(threadExecutorBinding);
      bindings.add(mainThreadBinding);
      bindings.add(listsDataSourceBinding);
      bindings.add(contextBinding);
    }

    @Override
    public FlushDownloadedListsInteractor get() {
      // Each call builds a new FlushDownloadedListsInteractorImpl, because the module method uses
      // new and this binding is not singleton.
      return module.providesFlushDownloadedListsInteractor(threadExecutorBinding.get(), mainThreadBinding.get(), listsDataSourceBinding.get(), contextBinding.get());
    }
  }

  /**
   * A {@code Binding<FlushProfileData>} which was generated from EditProfileActivityModule.providesFlushProfileData(FlushProfileImpl).
   */
  public static final class ProvidesFlushProfileDataProvidesAdapter extends ProvidesBinding<FlushProfileData> {
    private final EditProfileActivityModule module;

    private Binding<FlushProfileImpl> flushProfileImplBinding;

    public ProvidesFlushProfileDataProvidesAdapter(EditProfileActivityModule module) {
      // The interface is FlushProfileData, while the dependency requested below is
      // FlushProfileImpl.
      super("com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileData", false, "com.evsavel.app.features.profiles.EditProfileActivityModule", "providesFlushProfileData");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolved from the new_profile.interactors package, even though this module serves the edit
      // screen.
      flushProfileImplBinding = (Binding<FlushProfileImpl>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileImpl", EditProfileActivityModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> plugins) {
      bindings.add(flushProfileImplBinding);
    }

    @Override
    public FlushProfileData get() {
      // Returns the FlushProfileImpl typed as FlushProfileData.
      return module.providesFlushProfileData(flushProfileImplBinding.get());
    }
  }

  public EditProfileActivityModule$$ModuleAdapter() {
    // Passes the injects keys and both empty class arrays. The trailing false and true match
    // complete = false and library = true on the module annotation.
    super(EditProfileActivityModule.class, INJECTS, INCLUDES, false, OVERRIDES, false, true);
  }
}
