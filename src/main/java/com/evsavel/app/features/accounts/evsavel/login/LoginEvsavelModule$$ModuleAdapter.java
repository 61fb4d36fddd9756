/*
 * Tells the dependency graph how to satisfy the three interface keys that LoginEvsavelModule
 * declares. getBindings registers one provides adapter per interface. Each adapter's attach asks
 * the Linker for the matching Impl binding, and get passes that Impl to the module's provides
 * method, which returns it unchanged. For example, a request for PublishAllDrafts runs
 * ProvidesPublishAllDraftsProvidesAdapter.get, which fetches a PublishAllDraftsImpl and returns it
 * typed as the interface. attach must run before get, because the Impl binding fields stay null
 * until then. The module instance passed to getBindings is shared by all three adapters.
 */
package com.evsavel.app.features.accounts.evsavel.login;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.drafts.PublishAllDraftsImpl;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.features.drafts.PublishAllDrafts;

/**
 * Module adapter for LoginEvsavelModule; it registers one ProvidesBinding per provides method under
 * the key that injection points request.
 */
public final class LoginEvsavelModule$$ModuleAdapter extends ModuleAdapter<LoginEvsavelModule> {
  /**
   * Members-injection keys for the classes this module can inject. The "members/" prefix matches
   * the members key that LoginEvsavelPresenter$$InjectAdapter declares for itself.
   */
  private static final String[] INJECTS = {
      "members/com.evsavel.app.ui.activities.EvsavelAccountActivity",
      "members/com.evsavel.app.ui.fragments.LoginEvsavelFragment",
      "members/com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelPresenter",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public LoginEvsavelModule$$ModuleAdapter() {
    // The overrides, complete and library flags mirror the @Module annotation on
    // LoginEvsavelModule, so a change to one there must be matched here.
    super(LoginEvsavelModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }
  /**
   * The false passed to super marks this binding unscoped, so every get calls providesRatingPoi
   * again. Whether the same RatingPoiImpl comes back each time depends on RatingPoiImpl's own
   * binding.
   */
  public static final class ProvidesRatingPoiProvidesAdapter extends ProvidesBinding<RatingPoi> {
    private final LoginEvsavelModule module;
    private Binding<RatingPoiImpl> ratingPoiImpl;

    public ProvidesRatingPoiProvidesAdapter(LoginEvsavelModule module) {
      super("com.evsavel.app.domain.pois_rating.detail.RatingPoi", false, "com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelModule", "providesRatingPoi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // LoginEvsavelModule is named as the requirer, so a missing RatingPoiImpl binding is
      // reported against this module.
      ratingPoiImpl = (Binding<RatingPoiImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl", LoginEvsavelModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // RatingPoiImpl is listed as a get dependency because every call to get needs a
      // RatingPoiImpl instance.
      getBindings.add(ratingPoiImpl);
    }

    @Override public RatingPoi get() {
      return module.providesRatingPoi(ratingPoiImpl.get());
    }
  }
  public static final class ProvidesPublishAllDraftsProvidesAdapter extends ProvidesBinding<PublishAllDrafts> {
    private final LoginEvsavelModule module;
    private Binding<PublishAllDraftsImpl> publishAllDraftsImpl;

    public ProvidesPublishAllDraftsProvidesAdapter(LoginEvsavelModule module) {
      // This key is the one LoginEvsavelPresenter$$InjectAdapter requests for its publishAllDrafts
      // field.
      super("com.evsavel.app.features.drafts.PublishAllDrafts", false, "com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelModule", "providesPublishAllDrafts");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      publishAllDraftsImpl = (Binding<PublishAllDraftsImpl>) linker.requestBinding("com.evsavel.app.features.drafts.PublishAllDraftsImpl", LoginEvsavelModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(publishAllDraftsImpl);
    }

    @Override public PublishAllDrafts get() {
      return module.providesPublishAllDrafts(publishAllDraftsImpl.get());
    }
  }
  /**
   * Follows the same attach, getDependencies and get pattern as the other two adapters, for
   * PublishPoiInteractor.
   */
  public static final class ProvidesPublishPoiInteractorProvidesAdapter extends ProvidesBinding<PublishPoiInteractor> {
    private final LoginEvsavelModule module;
    private Binding<PublishPoiInteractorImpl> publishPoiInteractorImpl;

    public ProvidesPublishPoiInteractorProvidesAdapter(LoginEvsavelModule module) {
      super("com.evsavel.app.domain.pois_rating.PublishPoiInteractor", false, "com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelModule", "providesPublishPoiInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      publishPoiInteractorImpl = (Binding<PublishPoiInteractorImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl", LoginEvsavelModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(publishPoiInteractorImpl);
    }

    @Override public PublishPoiInteractor get() {
      return module.providesPublishPoiInteractor(publishPoiInteractorImpl.get());
    }
  }

  @Override
  public LoginEvsavelModule newModule() {
    // The module has no fields, so a fresh instance from the no-arg constructor is enough.
    return new LoginEvsavelModule();
  }

  @Override
  public void getBindings(BindingsGroup map, LoginEvsavelModule module) {
    // Each key string must equal the key its adapter passes to super and the key that consumers
    // request. A mismatch leaves the consumer's request unresolved.
    map.contributeProvidesBinding("com.evsavel.app.features.drafts.PublishAllDrafts", new ProvidesPublishAllDraftsProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoi", new ProvidesRatingPoiProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.PublishPoiInteractor", new ProvidesPublishPoiInteractorProvidesAdapter(module));
  }
}
