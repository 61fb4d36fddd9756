package com.evsavel.app.domain.pois_rating;

import android.content.Context;

import com.evsavel.app.core.tracking.events.experience.PublishExperienceTrack;
import com.evsavel.app.datasources.PoisApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.datasources.drafts.DraftsRealmDatasource;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Bound under the PublishPoiInteractorImpl key, but the requester class and the built object are
 * PublishPoiInteractorImpl.
 */
public final class PublishPoiInteractorImpl$$InjectAdapter extends Binding {
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<MainThread> mainThread;
  private Binding<Context> context;
  private Binding<PoisApiDatasource> poisApiDatasource;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<PublishExperienceTrack> publishExperienceTrack;
  private Binding<RatingPoi> ratingPoi;
  private Binding<DraftsRealmDatasource> draftsRealmDatasource;

  public PublishPoiInteractorImpl$$InjectAdapter() {
    // The key strings name PublishPoiInteractorImpl while the class argument is PublishPoiInteractorImpl, so
    // lookups by that name get a PublishPoiInteractorImpl.
    super("com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl", "members/com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl", false, PublishPoiInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Every request passes PublishPoiInteractorImpl.class as the requester, the same class that is
    // constructed.
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", PublishPoiInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", PublishPoiInteractorImpl.class, getClass().getClassLoader());
    // Uses the Named ApplicationContext qualifier, so a plain Context binding does not satisfy it,
    // and the name must match exactly.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PublishPoiInteractorImpl.class, getClass().getClassLoader());
    poisApiDatasource = (Binding<PoisApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.PoisApiDatasource", PublishPoiInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PublishPoiInteractorImpl.class, getClass().getClassLoader());
    publishExperienceTrack = (Binding<PublishExperienceTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.experience.PublishExperienceTrack", PublishPoiInteractorImpl.class, getClass().getClassLoader());
    ratingPoi = (Binding<RatingPoi>) linker.requestBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoi", PublishPoiInteractorImpl.class, getClass().getClassLoader());
    draftsRealmDatasource = (Binding<DraftsRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.drafts.DraftsRealmDatasource", PublishPoiInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All eight dependencies are listed so that the linker validates them together.
    getBindings.add(threadExecutor);
    getBindings.add(mainThread);
    getBindings.add(context);
    getBindings.add(poisApiDatasource);
    getBindings.add(userAccountsRepository);
    getBindings.add(publishExperienceTrack);
    getBindings.add(ratingPoi);
    getBindings.add(draftsRealmDatasource);
  }

  /**
   * Returns an instance of the injected class.
   */
  @Override
  public Object get() {
    // A new PublishPoiInteractorImpl is created per call.
    return createInstance();
  }

  /**
   * Builds the instance through its constructor from the linked dependencies.
   */
  public PublishPoiInteractorImpl createInstance() {
    // The eight arguments are positional, and the context passed in is the application-qualified
    // one.
    return new PublishPoiInteractorImpl(threadExecutor.get(), mainThread.get(), context.get(), poisApiDatasource.get(), userAccountsRepository.get(), publishExperienceTrack.get(), ratingPoi.get(), draftsRealmDatasource.get());
  }

}
