/*
 * View contract for profile list details. On top of the generic detail view, it can show one list,
 * a merged pair, or a saved list with the login state, and it can set up the toolbar.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;

public interface ProfileListDetailView extends ProfileDetailView<ProfileRiverListViewModel> {
  void showList(ProfileRiverListViewModel listViewModel);

  void showMergedLists(ProfileRiverListViewModel viewModel1, ProfileRiverListViewModel viewModel2);

  void showSavedList(ProfileRiverListViewModel listViewModel, final boolean isUserLoggedIn);

  void setupToolbar();
}
