/*
 * Dagger 1 binding that builds ProfilePresenter instances and fills their @Inject fields. The
 * object graph first calls attach, which looks up one binding per dependency by its key string,
 * and getDependencies then reports those bindings to the graph. Only after attach may get or
 * injectMembers run, because both read the stored bindings. get creates a fresh presenter through
 * the no-argument constructor and injects it, while injectMembers fills an instance created
 * elsewhere. In both paths the presenter's own fields are set first and the BasePresenter members
 * last.
 */
package com.evsavel.app.ui.profile;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.EvsavelProfileTracker;
import com.evsavel.app.core.tracking.events.profile.UserProfileTrackPageView;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends;
import com.evsavel.app.model.mappers.ProfileListTripItemToProfileListViewModelMapper;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.DensityUtils;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor;
import dagger.internal.Binding;
import com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Extends the raw Dagger Binding, so get and injectMembers work on Object and cast to
 * ProfilePresenter themselves.
 */
public final class ProfilePresenter$$InjectAdapter extends Binding {

  /**
   * Each field holds the resolved binding for one injected field of ProfilePresenter; all stay
   * null until attach runs.
   */
  private Binding<Router> routerBinding;
  private Binding<GetUserPois> userPoisBinding;
  private Binding<GetSavedListsInteractor> savedListsBinding;
  private Binding<GetUserSummaryInteractor> userSummaryBinding;
  private Binding<GetUserTrips> userTripsBinding;
  private Binding<UserAccountsRepository> accountsRepositoryBinding;
  private Binding<DeleteDownloadedListInteractor> deleteDownloadedListBinding;
  private Binding<RemoveSavedListInteractor> removeSavedListBinding;
  private Binding<DensityUtils> densityUtilsBinding;
  private Binding<GetFollowersFriends> followersFriendsBinding;
  private Binding<GetFollowingsFriends> followingsFriendsBinding;
  private Binding<FollowUser> followUserBinding;
  private Binding<MergeListsInteractor> mergeListsBinding;
  private Binding<EvsavelProfileTracker> profileTrackerBinding;
  /**
   * Bound under the Lazy key rather than the event type, so the presenter receives a Lazy wrapper
   * and the event object is created only when the presenter calls get on it.
   */
  private Binding<Lazy<UserProfileTrackPageView>> trackPageViewBinding;
  private Binding<ProfileListTripItemToProfileListViewModelMapper> mapperBinding;
  /**
   * Holds BasePresenter's members-injection binding, used only to fill the fields the base class
   * declares, never to create a BasePresenter.
   */
  private Binding<BasePresenter> supertypeBinding;

  public ProfilePresenter$$InjectAdapter() {
    // The first key is used to provide instances and the second, with the members/ prefix, to
    // inject into existing ones; false leaves the binding unscoped, so each get builds a new
    // presenter, and ProfilePresenter.class is recorded as the requester.
    super("com.evsavel.app.ui.profile.ProfilePresenter", "members/com.evsavel.app.ui.profile.ProfilePresenter", false, ProfilePresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each lookup uses the fully qualified type name as its key, so renaming or moving one of
    // these types without updating its string makes the graph fail to resolve it; this adapter's
    // class loader is passed along with the key.
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ProfilePresenter.class, getClass().getClassLoader());
    userPoisBinding = (Binding<GetUserPois>) linker.requestBinding("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", ProfilePresenter.class, getClass().getClassLoader());
    savedListsBinding = (Binding<GetSavedListsInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", ProfilePresenter.class, getClass().getClassLoader());
    userSummaryBinding = (Binding<GetUserSummaryInteractor>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor", ProfilePresenter.class, getClass().getClassLoader());
    userTripsBinding = (Binding<GetUserTrips>) linker.requestBinding("com.evsavel.app.features.profiles.user_trips.GetUserTrips", ProfilePresenter.class, getClass().getClassLoader());
    accountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfilePresenter.class, getClass().getClassLoader());
    deleteDownloadedListBinding = (Binding<DeleteDownloadedListInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", ProfilePresenter.class, getClass().getClassLoader());
    removeSavedListBinding = (Binding<RemoveSavedListInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor", ProfilePresenter.class, getClass().getClassLoader());
    densityUtilsBinding = (Binding<DensityUtils>) linker.requestBinding("com.evsavel.app.utils.DensityUtils", ProfilePresenter.class, getClass().getClassLoader());
    followersFriendsBinding = (Binding<GetFollowersFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends", ProfilePresenter.class, getClass().getClassLoader());
    followingsFriendsBinding = (Binding<GetFollowingsFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends", ProfilePresenter.class, getClass().getClassLoader());
    followUserBinding = (Binding<FollowUser>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", ProfilePresenter.class, getClass().getClassLoader());
    mergeListsBinding = (Binding<MergeListsInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor", ProfilePresenter.class, getClass().getClassLoader());
    profileTrackerBinding = (Binding<EvsavelProfileTracker>) linker.requestBinding("com.evsavel.app.core.tracking.EvsavelProfileTracker", ProfilePresenter.class, getClass().getClassLoader());
    trackPageViewBinding = (Binding<Lazy<UserProfileTrackPageView>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.UserProfileTrackPageView>", ProfilePresenter.class, getClass().getClassLoader());
    mapperBinding = (Binding<ProfileListTripItemToProfileListViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileListTripItemToProfileListViewModelMapper", ProfilePresenter.class, getClass().getClassLoader());
    // Uses the members/ key because only the base class's field injection is needed here.
    supertypeBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", ProfilePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(userPoisBinding);
    injectMembersBindings.add(savedListsBinding);
    injectMembersBindings.add(userSummaryBinding);
    injectMembersBindings.add(userTripsBinding);
    injectMembersBindings.add(accountsRepositoryBinding);
    injectMembersBindings.add(deleteDownloadedListBinding);
    injectMembersBindings.add(removeSavedListBinding);
    injectMembersBindings.add(densityUtilsBinding);
    injectMembersBindings.add(followersFriendsBinding);
    injectMembersBindings.add(followingsFriendsBinding);
    injectMembersBindings.add(followUserBinding);
    injectMembersBindings.add(mergeListsBinding);
    injectMembersBindings.add(profileTrackerBinding);
    injectMembersBindings.add(trackPageViewBinding);
    injectMembersBindings.add(mapperBinding);
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ProfilePresenter createPresenter() {
    ProfilePresenter result = new ProfilePresenter();
    injectPresenterMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Object member) {
    injectPresenterMembers((ProfilePresenter) member);
  }

  /**
   * Writes straight into the presenter's package-private fields, so those fields must stay
   * non-private and this class must stay in the same package. Each get returns whatever its
   * binding provides, so scoping is decided by the bound types, not here.
   */
  public void injectPresenterMembers(ProfilePresenter member) {
    member.router = routerBinding.get();
    member.getUserPois = userPoisBinding.get();
    member.getSavedListsInteractor = savedListsBinding.get();
    member.getUserSummaryInteractor = userSummaryBinding.get();
    member.getUserTrips = userTripsBinding.get();
    member.userAccountsRepository = accountsRepositoryBinding.get();
    member.deleteDownloadedListInteractor = deleteDownloadedListBinding.get();
    member.removeSavedListInteractor = removeSavedListBinding.get();
    member.densityUtils = densityUtilsBinding.get();
    member.getFollowersFriends = followersFriendsBinding.get();
    member.getFollowingsFriends = followingsFriendsBinding.get();
    member.followUser = followUserBinding.get();
    member.mergeListsInteractor = mergeListsBinding.get();
    member.evsavelProfileTracker = profileTrackerBinding.get();
    member.userProfileTrackPageView = trackPageViewBinding.get();
    member.mapper = mapperBinding.get();
    // Runs last, after all subclass fields are set, and fills the fields BasePresenter declares
    // through its own members binding.
    supertypeBinding.injectMembers(member);
  }

}
