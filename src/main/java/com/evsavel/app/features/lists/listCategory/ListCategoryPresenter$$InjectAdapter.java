package com.evsavel.app.features.lists.listCategory;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.CheckIfListIsDownloaded;
import unnamed.DeleteDownloadedListInteractor;
import unnamed.DeletePoiFromListInteractor;
import unnamed.GetToursByLocationId;
import unnamed.InjectBinding;
import unnamed.MovePoiToSavedTripInteractor;
import unnamed.NetworkUtils;
import unnamed.PoiMapper;
import unnamed.ShowMapTrack;
import unnamed.ToursButtonClickTrack;

/**
 * Creates instances of {@link ListCategoryPresenter} and
 * injects its fields.
 */
public final class ListCategoryPresenter$$InjectAdapter extends InjectBinding<ListCategoryPresenter> {
  private InjectBinding<MovePoiToSavedTripInteractor> movePoiAdapter;
  private InjectBinding<DeletePoiFromListInteractor> deletePoiAdapter;
  private InjectBinding<DeleteDownloadedListInteractor> deleteListAdapter;
  private InjectBinding<CheckIfListIsDownloaded> checkDownloadedAdapter;
  private InjectBinding<GetToursByLocationId> toursAdapter;
  private InjectBinding<ToursButtonClickTrack> toursButtonClickTrackAdapter;
  private InjectBinding<NetworkUtils> networkUtilsAdapter;
  private InjectBinding<Router> routerAdapter;
  private InjectBinding<PoiMapper> poiMapperAdapter;
  private InjectBinding<ShowMapTrack> showMapTrackAdapter;
  private InjectBinding<BasePresenter> basePresenterAdapter;

  public ListCategoryPresenter$$InjectAdapter() {
    super("com.evsavel.app.features.lists.listCategory.ListCategoryPresenter", "members/com.evsavel.app.features.lists.listCategory.ListCategoryPresenter", false, ListCategoryPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    movePoiAdapter = (InjectBinding<MovePoiToSavedTripInteractor>)linker.requestBinding("com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor", ListCategoryPresenter.class, getClass().getClassLoader());
    deletePoiAdapter = (InjectBinding<DeletePoiFromListInteractor>)linker.requestBinding("com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor", ListCategoryPresenter.class, getClass().getClassLoader());
    deleteListAdapter = (InjectBinding<DeleteDownloadedListInteractor>)linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", ListCategoryPresenter.class, getClass().getClassLoader());
    checkDownloadedAdapter = (InjectBinding<CheckIfListIsDownloaded>)linker.requestBinding("com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded", ListCategoryPresenter.class, getClass().getClassLoader());
    toursAdapter = (InjectBinding<GetToursByLocationId>)linker.requestBinding("com.evsavel.app.domain.tours.GetToursByLocationId", ListCategoryPresenter.class, getClass().getClassLoader());
    toursButtonClickTrackAdapter = (InjectBinding<ToursButtonClickTrack>)linker.requestBinding("com.evsavel.app.tracking.tours.ToursButtonClickTrack", ListCategoryPresenter.class, getClass().getClassLoader());
    networkUtilsAdapter = (InjectBinding<NetworkUtils>)linker.requestBinding("com.evsavel.app.utils.NetworkUtils", ListCategoryPresenter.class, getClass().getClassLoader());
    routerAdapter = (InjectBinding<Router>)linker.requestBinding("com.evsavel.app.navigation.Router", ListCategoryPresenter.class, getClass().getClassLoader());
    poiMapperAdapter = (InjectBinding<PoiMapper>)linker.requestBinding("com.evsavel.app.domain.poi.PoiMapper", ListCategoryPresenter.class, getClass().getClassLoader());
    showMapTrackAdapter = (InjectBinding<ShowMapTrack>)linker.requestBinding("com.evsavel.app.tracking.ShowMapTrack", ListCategoryPresenter.class, getClass().getClassLoader());
    // Requested by its "members/" key with extra flags, so it is used only to inject fields and
    // never constructs an instance.
    basePresenterAdapter = (InjectBinding<BasePresenter>)linker.requestBinding("members/com.evsavel.app.base.BasePresenter", ListCategoryPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's provided instance.
   */
  @Override
  public ListCategoryPresenter get() {
    // A fresh presenter on every get(), since this binding is not a singleton.
    ListCategoryPresenter result = new ListCategoryPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance,
   * then those declared by {@link BasePresenter}.
   */
  @Override
  public void injectMembers(ListCategoryPresenter object) {
    // Subclass fields are set first; the superclass fields are set last by line 795.
    object.movePoiToSavedTripInteractor = movePoiAdapter.get();
    object.deletePoiFromListInteractor = deletePoiAdapter.get();
    object.deleteListInteractor = deleteListAdapter.get();
    object.checkIfListIsDownloaded = checkDownloadedAdapter.get();
    object.getToursByLocationId = toursAdapter.get();
    object.toursButtonClickTrack = toursButtonClickTrackAdapter.get();
    object.networkUtils = networkUtilsAdapter.get();
    object.router = routerAdapter.get();
    object.poiMapper = poiMapperAdapter.get();
    object.showMapTrack = showMapTrackAdapter.get();
    // Fills the fields declared in BasePresenter on this same instance.
    basePresenterAdapter.injectMembers(object);
  }

  /**
   * Adds the direct dependencies of this binding to the given sets.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Every dependency is a field, including the superclass members binding, so all go into the
    // members set.
    injectMembersBindings.add(movePoiAdapter);
    injectMembersBindings.add(deletePoiAdapter);
    injectMembersBindings.add(deleteListAdapter);
    injectMembersBindings.add(checkDownloadedAdapter);
    injectMembersBindings.add(toursAdapter);
    injectMembersBindings.add(toursButtonClickTrackAdapter);
    injectMembersBindings.add(networkUtilsAdapter);
    injectMembersBindings.add(routerAdapter);
    injectMembersBindings.add(poiMapperAdapter);
    injectMembersBindings.add(showMapTrackAdapter);
    injectMembersBindings.add(basePresenterAdapter);
  }
}
