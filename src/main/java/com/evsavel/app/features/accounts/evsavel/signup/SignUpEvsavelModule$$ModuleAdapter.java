/*
 * Registers SignUpEvsavelModule with a Dagger 1 object graph. INJECTS lists the three members keys
 * this module may inject, and getBindings adds a single provides binding for the UploadAvatar key.
 * The constructor flags mirror the module annotation: it overrides nothing, is incomplete, and is
 * a library. The nested binding resolves UploadAvatarImpl in attach and passes it to the module's
 * provider method on every get call.
 */
package com.evsavel.app.features.accounts.evsavel.signup;

import com.evsavel.app.features.profiles.edit.UploadAvatarImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.profiles.edit.UploadAvatar;

/**
 * Dagger adapter that registers SignUpEvsavelModule's bindings with the object graph.
 */
public final class SignUpEvsavelModule$$ModuleAdapter extends ModuleAdapter<SignUpEvsavelModule> {
  /**
   * These members keys must match the classes listed in the module's injects, or graph validation
   * reports them as unknown.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.EvsavelAccountActivity", "members/com.evsavel.app.ui.fragments.SignUpEvsavelFragment", "members/com.evsavel.app.features.accounts.evsavel.signup.SignUpEvsavelPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SignUpEvsavelModule$$ModuleAdapter() {
    super(SignUpEvsavelModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public SignUpEvsavelModule newModule() {
    // The graph uses this method when it is not given a module instance.
    return new SignUpEvsavelModule();
  }

  @Override public void getBindings(BindingsGroup map, SignUpEvsavelModule module) {
    // The key string must equal the one consumers request for UploadAvatar, or their lookups will
    // not find this binding.
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.UploadAvatar", new ProvidesUploadAvatarInteractorProvidesAdapter(module));
  }

  public static final class ProvidesUploadAvatarInteractorProvidesAdapter extends ProvidesBinding<UploadAvatar> {
    private final SignUpEvsavelModule module;
    private Binding<UploadAvatarImpl> uploadAvatarImplBinding;

    public ProvidesUploadAvatarInteractorProvidesAdapter(SignUpEvsavelModule module) {
      // The false flag means not a singleton. The last two strings name the module class and the
      // provider method.
      super("com.evsavel.app.features.profiles.edit.UploadAvatar", false, "com.evsavel.app.features.accounts.evsavel.signup.SignUpEvsavelModule", "providesUploadAvatarInteractor");
      this.module = module;
      // Marking the binding as a library keeps the graph from reporting it as unused when nothing
      // injects UploadAvatar.
      setLibrary(true);
      
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      uploadAvatarImplBinding = (Binding<UploadAvatarImpl>) linker.requestBinding("com.evsavel.app.features.profiles.edit.UploadAvatarImpl", SignUpEvsavelModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set injectedBindings, Set dependencies) {
      // The UploadAvatarImpl binding is recorded here, in injectedBindings.
      injectedBindings.add(uploadAvatarImplBinding);
    }

    @Override public UploadAvatar get() {
      // Since the binding is not a singleton, each get call asks the UploadAvatarImpl binding
      // again and returns whatever object that binding gives.
      return module.providesUploadAvatarInteractor(uploadAvatarImplBinding.get());
    }
  }
}
