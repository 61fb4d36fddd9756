/*
 * Screen that pages through a user's saved lists and lets the owner create, rename, merge and
 * delete them. onCreate reads the user id and a list count from the intent, asks the presenter to
 * load the profile, builds the adapter and requests the first page. The presenter answers through
 * the view methods here, which add, remove or reorder adapter rows. Results from other screens
 * come back through onActivityResult. Each change calls markDirty, which sets the inherited result
 * fields so the caller sees result code 3025.
 */
package com.evsavel.app.ui.profile.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.PluralsRes;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.evsavel.app.R;
import com.evsavel.app.components.ProfileSavedListRiver;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;
import com.evsavel.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActionSheet;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.evsavel.app.features.profiles.new_profile.renderers.saved_lists.ProfileListsRiverRendererBuilder;
import unnamed.RiverAdapter;

public class ProfileRiverListsDetailActivity extends ProfileRiverDetailActivity<ProfileRiverListViewModel> implements ProfileListDetailView {

	/**
	 * Bound by ButterKnife.bind in onCreate. setupList2 only ever sets it to VISIBLE, and only
	 * when the presenter reports own lists.
	 */
	@Bind(R.id.fab_profileriver_createlist) FloatingActionButton floatingActionButton;

	@Inject DensityUtils densityUtils;

	private ProfileListsRiverDetailPresenter presenter;
	/**
	 * Seeded from the "lists_count" extra (0 if absent). After that it only changes through
	 * getListsCountText, which lowers it on every title update.
	 */
	private int listsCount = 0;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);

		// The presenter is cast and stored before setupList2, because that method and its click
		// listeners call it.
		currentPage = 1;
		this.presenter = (ProfileListsRiverDetailPresenter) getPresenter();
		// getExtras() must not be null here. A missing "user_id" becomes the empty string.
		String userId = getIntent().getExtras().getString("user_id", "");
		listsCount = getIntent().getIntExtra("lists_count", 0);
		presenter.loadProfile(userId, true);

		setupList2();
		// Runs after setupList2 so the first page lands in the adapter installed there.
		loadCurrentPage();
	}

	@Override protected List<Object> getModules() {
		return super.getModules();
	}

	/**
	 * Example: with 10 rows present and 5 arriving, the count after addAll is 15, so rows 10 to 14
	 * are announced as inserted.
	 */
	@Override public void addItems(ArrayList<ProfileRiverListViewModel> data) {
		RiverAdapter<ProfileRiverViewModel> adapter = getListAdapter();
		adapter.addAll(data);
		// The count is read after addAll, so the range starts at the first newly added row.
		adapter.notifyItemRangeInserted(adapter.getItemCount() - data.size(), data.size());
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Only state 3 is handled: it sets isLoading and hides the spinner. Every other state is
	 * ignored.
	 */
	@Override public void showState(int state) {
		if (state == 3){
			isLoading = true;
			progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * Starts from an empty collection. Row taps open the list through the presenter; the settings
	 * icon is tracked and then handed to presenter.showListInView. setupList runs before the
	 * adapter is attached to the inherited list.
	 */
	private void setupList2() {
		if (presenter.isOwnLists()){
			floatingActionButton.setVisibility(View.VISIBLE);
		}
		ListAdapteeCollection<ProfileRiverListViewModel> listCollection = new ListAdapteeCollection<ProfileRiverListViewModel>(Lists.<ProfileRiverListViewModel>newArrayList());
		ProfileListsRiverRendererBuilder rendererBuilder = new ProfileListsRiverRendererBuilder(R.layout.item_profile_river_listsforriver, new ProfileSavedListRiver.ProfileRiverListener() {
			@Override public void onListClick(ProfileRiverListViewModel trip) {
				presenter.openList(trip);
			}

			@Override public void onListSettingsClick(ProfileRiverListViewModel trip) {
				presenter.trackSettingsClick(Section.LISTS_PAGE);
				presenter.showListInView(trip);
			}
		});

		RiverAdapter mAdapter = new RiverAdapter(rendererBuilder, listCollection);
		setupList();
		list.setAdapter(mAdapter);
	}

	/**
	 * Removes the row and redraws the whole adapter rather than a single position.
	 */
	@Override public void showSavedList(ProfileRiverListViewModel listViewModel, boolean downloaded) {
		RiverAdapter<ProfileRiverViewModel> adapter = getListAdapter();
		adapter.remove(listViewModel);
		adapter.notifyDataSetChanged();
		markDirty();
	}

	@Override public void showList(final ProfileRiverListViewModel model) {

		// The menu resource decides which actions the sheet offers, depending on whether the list
		// is downloaded.
		int titleResId = model.isDownloaded? R.menu.menu_list_sheet_downloaded : R.menu.menu_list_sheet;
		new ActionSheet.ActionSheetBuilder(this)
						.setTitle(titleResId)
						.setItemClickListener((dialog, which) -> {
							// Delete goes through a confirmation dialog, rename and merge go
							// straight to the presenter, and deleting the downloaded copy is the
							// one action that is not tracked. Unknown ids do nothing.
							if (which == R.id.txt_action_sheet_2) {
								presenter.trackSettingsSelection(Section.LISTS_PAGE, "delete");
								confirmDelete(model);
							} else if (which == R.id.txt_action_sheet_1) {
								presenter.trackSettingsSelection(Section.LISTS_PAGE, "edit_name");
								presenter.renameList(model);
							} else if (which == R.id.txt_action_sheet_3) {
								presenter.trackSettingsSelection(Section.LISTS_PAGE, "merge");
								presenter.openListDetail(model);
							} else if (which == R.id.txt_action_sheet_4) {
								presenter.deleteDownloadedList(model);
							}
						})
						.show();
	}

	/**
	 * The result list is removed before being inserted at position 0, so it appears once at the
	 * top even if it was already shown. The title recount then lowers listsCount by one; for
	 * example, 5 lists become 4.
	 */
	@Override public void showMergedLists(ProfileRiverListViewModel listViewModel, ProfileRiverListViewModel resultViewModel) {
		RiverAdapter<ProfileRiverViewModel> adapter = getListAdapter();
		adapter.remove(listViewModel);
		adapter.remove(resultViewModel);
		adapter.insert(resultViewModel, 0);
		adapter.notifyDataSetChanged();
		setToolbarTitle(getListsCountText());
		markDirty();
	}

	/**
	 * Instead of building a toolbar, this restarts paging from page 1.
	 */
	@Override public void setupToolbar() {
		reloadFromPage(1);
	}

	/**
	 * The dialog cannot be dismissed by back or an outside tap, so the user must pick accept or
	 * cancel. On accept, the title count is lowered right after the delete request is made.
	 */
	private void confirmDelete(final ProfileRiverListViewModel listViewModel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.ProfileList_DeleteConfirmationTitle));
		builder.setMessage(getString(R.string.molten_are_you_sure));
		builder.setPositiveButton(R.string.molten_accept, (dialog, id) -> {
			presenter.deleteSavedList(listViewModel);
			setToolbarTitle(getListsCountText());
		});
		builder.setNegativeButton(R.string.molten_cancel, (dialog, id) -> {
			//nothing
		});
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * listId must match a row in the adapter, since the found model is used without a check. Its
	 * title is changed in place, then only that row is redrawn.
	 */
	private void renameList(String listId, String listName) {
		RiverAdapter<ProfileRiverViewModel> adapter = getListAdapter();
		ProfileRiverListViewModel trip = (ProfileRiverListViewModel) adapter.findById(listId);
		trip.title = listName;
		int itemPosition = adapter.indexOf(trip);
		// Any position found in the adapter, including 0, triggers the redraw.
		if (itemPosition>=0) adapter.notifyItemChanged(itemPosition);
		markDirty();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1031: rename, 1033: merge, 1036: create
		if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {
			renameList(data.getStringExtra("trip_id"), data.getStringExtra("trip_name"));
		}else if (requestCode == 1033 && resultCode == Activity.RESULT_OK){
			// sourceId comes from "trip_id" and resultId from "source_trip_id", and the presenter
			// receives them as (resultId, sourceId).
			String sourceId = data.getStringExtra("trip_id");
			String resultId = data.getStringExtra("source_trip_id");
			presenter.mergeLists(resultId, sourceId);
			markDirty();
		} else if (requestCode == 1036 && resultCode == 3017) {
			presenter.onListCreated(data.getStringExtra("id"));
			markDirty();
			reloadFromPage(1);
		}
		// The base class sees every result, handled here or not.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick(R.id.fab_profileriver_createlist) public void onCreateListClick() {
		presenter.trackAutomatedListClick();
		presenter.createList();
	}

	/**
	 * getListsCountText has side effects, so calling it more than once per change lowers the count
	 * more than once.
	 */
	private String getListsCountText() {
		// Each call lowers the stored listsCount by one and shows the new value. For example, with
		// listsCount 5 the title uses 4.
		return getQuantityText(R.plurals.ProfileList_CityInfo, String.valueOf(--listsCount));
	}

	/**
	 * The count goes in as a string and is parsed back. It picks the plural form and then
	 * substitutes "%d" by hand. For example, "4" selects the form for 4 and replaces "%d" with
	 * "4".
	 */
	private String getQuantityText(@PluralsRes int resource, String quantity) {
		Integer quantityValue = Integer.valueOf(quantity);
		String text = getResources().getQuantityString(resource, quantityValue);
		return text.replace("%d", quantityValue.toString());
	}

	private void setToolbarTitle(String title) {
		toolbarTitle.setText(title);
	}

	/**
	 * Sets the inherited flags that make this screen return 3025 to its caller.
	 */
	private void markDirty(){
		hasResultChanged = true;
		resultCode = 3025;
	}
}
