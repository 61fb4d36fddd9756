/*
 * Tells a Dagger 1 object graph how to supply six interfaces used by PoisRatingDetailActivity and
 * PoisRatingDetailPresenter. getBindings creates one provider binding per @Provides method of
 * PoisRatingDetailActivityModule, each keyed by the full name of the type it returns. Every
 * provider follows the same cycle: the Linker calls attach to look up its dependency bindings by
 * key, getDependencies reports them for graph validation, and get() resolves them and calls the
 * matching module method. Five providers depend on one Impl class each; the notification provider
 * needs three values, one of them a qualified Context.
 */
package com.evsavel.app.features.my_pois.detail;

import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.domain.pois_rating.GetPoiCarouselExperience;
import com.evsavel.app.domain.pois_rating.GetPoiCarouselExperienceImpl;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import com.evsavel.app.features.drafts.SaveDraft;
import com.evsavel.app.features.drafts.SaveDraftImpl;
import com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * All six providers share the module instance passed to getBindings, so every get() calls into
 * that same object.
 */
public final class PoisRatingDetailActivityModule$$ModuleAdapter extends ModuleAdapter<PoisRatingDetailActivityModule> {
  /**
   * Only these two members/ keys are entry points that the graph may inject from this module.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.PoisRatingDetailActivity", "members/com.evsavel.app.features.my_pois.detail.PoisRatingDetailPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PoisRatingDetailActivityModule$$ModuleAdapter() {
    // Overrides false, complete false, library true: the graph must find ThreadExecutor, the named
    // Context, NotificationsDataSource and the Impl bindings in other modules, and unused
    // providers are not errors.
    super(PoisRatingDetailActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PoisRatingDetailActivityModule newModule() {
    // Used when no module instance is supplied; the module class has no fields, so a fresh
    // instance behaves like any other.
    return new PoisRatingDetailActivityModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PoisRatingDetailActivityModule module) {
    // Key strings must equal the keys requesters use; a provider registered under a different
    // string is never found.
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.GetPoiCarouselExperience", new ProvidesGetPoisCarouselPicturesProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoi", new ProvidesRatingPoiProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.PublishPoiInteractor", new ProvidesPublishPoiInteractorProvidesAdapter(module));
    // The SaveDraft binding lives under the drafts.SaveDraft key, so lookups must use
    // that string.
    map.contributeProvidesBinding("com.evsavel.app.features.drafts.SaveDraft", new ProvidesSaveDraftInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.poi.GetPoiInteractor", new ProvidesGetPoiInteractorProvidesAdapter(module));
    // The key is ScheduleUserHelpNotification, while the adapter and the module method it calls
    // are named for UpdateChallenge; lookups go by this key.
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification", new ProvidesUpdateChallengeProvidesAdapter(module));
  }

  /**
   * Supplies GetPoiCarouselExperience by resolving GetPoiCarouselExperienceImpl and returning it
   * through providesGetPoisCarouselPictures.
   */
  public static final class ProvidesGetPoisCarouselPicturesProvidesAdapter extends ProvidesBinding<GetPoiCarouselExperience> {
    private final PoisRatingDetailActivityModule module;
    private Binding<GetPoiCarouselExperienceImpl> getPoisCarouselPictures;

    public ProvidesGetPoisCarouselPicturesProvidesAdapter(PoisRatingDetailActivityModule module) {
      // Arguments are the provided key, singleton false, and the module's class name and method
      // name, which identify where this binding comes from.
      super("com.evsavel.app.domain.pois_rating.GetPoiCarouselExperience", false, "com.evsavel.app.features.my_pois.detail.PoisRatingDetailActivityModule", "providesGetPoisCarouselPictures");
      this.module = module;
      // The library flag keeps the graph from reporting this binding as unused when no entry point
      // needs it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requiredBy argument names the module, so a link error for a missing Impl binding
      // points at it.
      getPoisCarouselPictures = (Binding<GetPoiCarouselExperienceImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetPoiCarouselExperienceImpl", PoisRatingDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectForMembersBindings) {
      // Listed as a direct inject dependency because the Impl is a method argument, not a field.
      injectBindings.add(getPoisCarouselPictures);
    }

    @Override
    public GetPoiCarouselExperience get() {
      // With singleton false, each call asks the Impl binding again; whether that yields a new
      // object depends on the Impl binding's own scope.
      return module.providesGetPoisCarouselPictures(getPoisCarouselPictures.get());
    }
  }

  /**
   * Same pattern for RatingPoi, which sits in the pois_rating.detail package; the provided key and
   * the requested Impl key both carry that subpackage.
   */
  public static final class ProvidesRatingPoiProvidesAdapter extends ProvidesBinding<RatingPoi> {
    private final PoisRatingDetailActivityModule module;
    private Binding<RatingPoiImpl> ratingPoi;

    public ProvidesRatingPoiProvidesAdapter(PoisRatingDetailActivityModule module) {
      super("com.evsavel.app.domain.pois_rating.detail.RatingPoi", false, "com.evsavel.app.features.my_pois.detail.PoisRatingDetailActivityModule", "providesRatingPoi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      ratingPoi = (Binding<RatingPoiImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl", PoisRatingDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectForMembersBindings) {
      injectBindings.add(ratingPoi);
    }

    @Override
    public RatingPoi get() {
      return module.providesRatingPoi(ratingPoi.get());
    }
  }

  /**
   * PublishPoiInteractor provider; attach must run before get(), or publishPoiInteractor is still
   * null.
   */
  public static final class ProvidesPublishPoiInteractorProvidesAdapter extends ProvidesBinding<PublishPoiInteractor> {
    private final PoisRatingDetailActivityModule module;
    private Binding<PublishPoiInteractorImpl> publishPoiInteractor;

    public ProvidesPublishPoiInteractorProvidesAdapter(PoisRatingDetailActivityModule module) {
      super("com.evsavel.app.domain.pois_rating.PublishPoiInteractor", false, "com.evsavel.app.features.my_pois.detail.PoisRatingDetailActivityModule", "providesPublishPoiInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      publishPoiInteractor = (Binding<PublishPoiInteractorImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl", PoisRatingDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectForMembersBindings) {
      injectBindings.add(publishPoiInteractor);
    }

    @Override
    public PublishPoiInteractor get() {
      return module.providesPublishPoiInteractor(publishPoiInteractor.get());
    }
  }

  public static final class ProvidesSaveDraftInteractorProvidesAdapter extends ProvidesBinding<SaveDraft> {
    private final PoisRatingDetailActivityModule module;
    private Binding<SaveDraftImpl> interactor;

    public ProvidesSaveDraftInteractorProvidesAdapter(PoisRatingDetailActivityModule module) {
      super("com.evsavel.app.features.drafts.SaveDraft", false, "com.evsavel.app.features.my_pois.detail.PoisRatingDetailActivityModule", "providesSaveDraftInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Impl is requested as features.drafts.SaveDraftImpl, so SaveDraftImpl must be bound
      // under that exact name.
      interactor = (Binding<SaveDraftImpl>) linker.requestBinding("com.evsavel.app.features.drafts.SaveDraftImpl", PoisRatingDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectForMembersBindings) {
      injectBindings.add(interactor);
    }

    @Override
    public SaveDraft get() {
      return module.providesSaveDraftInteractor(interactor.get());
    }
  }

  /**
   * GetPoiInteractor is keyed in domain.poi, a different package from the pois_rating bindings
   * above.
   */
  public static final class ProvidesGetPoiInteractorProvidesAdapter extends ProvidesBinding<GetPoiInteractor> {
    private final PoisRatingDetailActivityModule module;
    private Binding<GetPoiInteractorImpl> interactor;

    public ProvidesGetPoiInteractorProvidesAdapter(PoisRatingDetailActivityModule module) {
      super("com.evsavel.app.domain.poi.GetPoiInteractor", false, "com.evsavel.app.features.my_pois.detail.PoisRatingDetailActivityModule", "providesGetPoiInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      interactor = (Binding<GetPoiInteractorImpl>) linker.requestBinding("com.evsavel.app.domain.poi.GetPoiInteractorImpl", PoisRatingDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectForMembersBindings) {
      injectBindings.add(interactor);
    }

    @Override
    public GetPoiInteractor get() {
      return module.providesGetPoiInteractor(interactor.get());
    }
  }

  /**
   * Unlike the other providers, this one has three dependencies, and the module builds a new
   * object instead of returning an injected Impl.
   */
  public static final class ProvidesUpdateChallengeProvidesAdapter extends ProvidesBinding<ScheduleUserHelpNotification> {
    private final PoisRatingDetailActivityModule module;
    private Binding<ThreadExecutor> executor;
    private Binding<Context> context;
    private Binding<NotificationsDataSource> notificationsDataSource;

    public ProvidesUpdateChallengeProvidesAdapter(PoisRatingDetailActivityModule module) {
      super("com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification", false, "com.evsavel.app.features.my_pois.detail.PoisRatingDetailActivityModule", "providesUpdateChallenge");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", PoisRatingDetailActivityModule.class, getClass().getClassLoader());
      // The key embeds the @Named qualifier, so only a Context bound with
      // @Named("ApplicationContext") satisfies it; an unqualified Context has a different key.
      context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PoisRatingDetailActivityModule.class, getClass().getClassLoader());
      notificationsDataSource = (Binding<NotificationsDataSource>) linker.requestBinding("com.evsavel.app.core.notifications.data_sources.NotificationsDataSource", PoisRatingDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectForMembersBindings) {
      // All three are listed so graph validation checks that each one is bound.
      injectBindings.add(executor);
      injectBindings.add(context);
      injectBindings.add(notificationsDataSource);
    }

    @Override
    public ScheduleUserHelpNotification get() {
      // Argument order must match providesUpdateChallenge(executor, context, datasource); the
      // module constructs a fresh ScheduleUserHelpNotification on every call.
      return module.providesUpdateChallenge(executor.get(), context.get(), notificationsDataSource.get());
    }
  }
}
