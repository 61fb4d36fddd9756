/*
 * Experience detail view, fixing the item type to ProfileRiverExperienceViewModel.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;

public interface ProfileExperiencesDetailView extends ProfileDetailView<ProfileRiverExperienceViewModel > {
}
