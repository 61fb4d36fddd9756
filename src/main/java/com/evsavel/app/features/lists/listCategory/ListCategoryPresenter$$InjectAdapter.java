/*
 * Builds ListCategoryPresenter instances for Dagger and fills their @Inject fields. attach looks
 * up one binding per field, plus a members-injection binding for BasePresenter. get calls the
 * no-argument constructor and then injectMembers. injectMembers assigns each field from its
 * binding and finally lets the BasePresenter binding inject the inherited fields. attach must have
 * run before get or injectMembers, because both read the bindings it stores.
 */
package com.evsavel.app.features.lists.listCategory;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor;
import com.evsavel.app.domain.tours.GetToursByLocationId;
import dagger.internal.Binding;
import com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor;
import com.evsavel.app.utils.NetworkUtils;
import com.evsavel.app.domain.poi.PoiMapper;
import com.evsavel.app.tracking.ShowMapTrack;
import com.evsavel.app.tracking.tours.ToursButtonClickTrack;

/**
 * Creates instances of {@link ListCategoryPresenter} and
 * injects its fields.
 */
public final class ListCategoryPresenter$$InjectAdapter extends Binding<ListCategoryPresenter> {
  /**
   * One binding per injected presenter field, each null until attach runs.
   */
  private Binding<MovePoiToSavedTripInteractor> movePoiAdapter;
  private Binding<DeletePoiFromListInteractor> deletePoiAdapter;
  private Binding<DeleteDownloadedListInteractor> deleteListAdapter;
  private Binding<CheckIfListIsDownloaded> checkDownloadedAdapter;
  private Binding<GetToursByLocationId> toursAdapter;
  private Binding<ToursButtonClickTrack> toursButtonClickTrackAdapter;
  private Binding<NetworkUtils> networkUtilsAdapter;
  private Binding<Router> routerAdapter;
  private Binding<PoiMapper> poiMapperAdapter;
  private Binding<ShowMapTrack> showMapTrackAdapter;
  /**
   * Injects BasePresenter's own fields into the same presenter object; it never creates a
   * BasePresenter.
   */
  private Binding<BasePresenter> basePresenterAdapter;

  public ListCategoryPresenter$$InjectAdapter() {
    super("com.evsavel.app.features.lists.listCategory.ListCategoryPresenter", "members/com.evsavel.app.features.lists.listCategory.ListCategoryPresenter", false, ListCategoryPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each key is the field's declared type. ListCategoryModule supplies the first, third and
    // fifth of these keys by mapping them to concrete classes.
    movePoiAdapter = (Binding<MovePoiToSavedTripInteractor>)linker.requestBinding("com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor", ListCategoryPresenter.class, getClass().getClassLoader());
    deletePoiAdapter = (Binding<DeletePoiFromListInteractor>)linker.requestBinding("com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor", ListCategoryPresenter.class, getClass().getClassLoader());
    deleteListAdapter = (Binding<DeleteDownloadedListInteractor>)linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", ListCategoryPresenter.class, getClass().getClassLoader());
    checkDownloadedAdapter = (Binding<CheckIfListIsDownloaded>)linker.requestBinding("com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded", ListCategoryPresenter.class, getClass().getClassLoader());
    toursAdapter = (Binding<GetToursByLocationId>)linker.requestBinding("com.evsavel.app.domain.tours.GetToursByLocationId", ListCategoryPresenter.class, getClass().getClassLoader());
    toursButtonClickTrackAdapter = (Binding<ToursButtonClickTrack>)linker.requestBinding("com.evsavel.app.tracking.tours.ToursButtonClickTrack", ListCategoryPresenter.class, getClass().getClassLoader());
    networkUtilsAdapter = (Binding<NetworkUtils>)linker.requestBinding("com.evsavel.app.utils.NetworkUtils", ListCategoryPresenter.class, getClass().getClassLoader());
    routerAdapter = (Binding<Router>)linker.requestBinding("com.evsavel.app.navigation.Router", ListCategoryPresenter.class, getClass().getClassLoader());
    poiMapperAdapter = (Binding<PoiMapper>)linker.requestBinding("com.evsavel.app.domain.poi.PoiMapper", ListCategoryPresenter.class, getClass().getClassLoader());
    showMapTrackAdapter = (Binding<ShowMapTrack>)linker.requestBinding("com.evsavel.app.tracking.ShowMapTrack", ListCategoryPresenter.class, getClass().getClassLoader());
    // The trailing false and true mean that BasePresenter need not declare injectable members and
    // that the lookup counts as a library binding, so a supertype with nothing to inject doesn't
    // fail linking.
    basePresenterAdapter = (Binding<BasePresenter>)linker.requestBinding("members/com.evsavel.app.base.BasePresenter", ListCategoryPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's provided instance.
   */
  @Override
  public ListCategoryPresenter get() {
    // The constructor takes no arguments, so every dependency arrives through fields afterward.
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
    // Subclass fields are assigned first, in the order the bindings were attached.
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
    // Inherited fields are injected last, after all of the presenter's own fields are set.
    basePresenterAdapter.injectMembers(object);
  }

  /**
   * Adds the direct dependencies of this binding to the given sets.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All eleven go into injectMembersBindings and none into getBindings: construction needs
    // nothing, and every dependency serves only field injection.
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
