/*
 * Screen that pages through a user's trips. onCreate asks the presenter to resolve whose trips to
 * show, attaches an adapter whose rows call the presenter on click, and loads the first page. The
 * presenter then hands each page to addItems, or an error code to showState. A matching result
 * from a trip screen restarts paging at page 1.
 */
package com.evsavel.app.ui.profile.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.evsavel.app.components.ProfileMyTripsRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;
import com.evsavel.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.ProfileMyTripsRendererBuilder;
import unnamed.RiverAdapter;

public class ProfileTripsDetailActivity extends ProfileRiverDetailActivity<ProfileRiverTripViewModel> implements ProfileDetailView<ProfileRiverTripViewModel> {
	@Inject DensityUtils densityUtils;

	private ProfileTripsRiverDetailPresenter presenter;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);

		// The presenter is stored before setupRiverList, whose click listener uses it, and the
		// adapter exists before loadCurrentPage asks for data.
		currentPage = 1;
		this.presenter = (ProfileTripsRiverDetailPresenter) getPresenter();
		String userId = getIntent().getExtras().getString("user_id", "");
		presenter.loadProfile(userId, true);

		setupRiverList();
		loadCurrentPage();
	}

	@Override protected List<Object> getModules() {
		return super.getModules();
	}

	/**
	 * Example: with 10 rows present and 5 arriving, start is 10 and rows 10 to 14 are announced.
	 * An empty page announces a zero-length range and still hides the spinner.
	 */
	@Override public void addItems(ArrayList<ProfileRiverTripViewModel> data) {
		RiverAdapter<ProfileRiverViewModel> adapter = getListAdapter();
		int start = adapter.getItemCount();
		adapter.addAll(data);
		// The start is read before addAll, so the range covers exactly the newly added rows.
		adapter.notifyItemRangeInserted(start, data.size());
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Only state 3 is handled: it sets isLoading and hides the spinner. Other codes are ignored.
	 */
	@Override public void showState(int state) {
		if (state == 3){
			isLoading = true;
			progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * Starts from an empty collection. Each row tap is passed to presenter.openTrip.
	 */
	private void setupRiverList() {
		ListAdapteeCollection<ProfileRiverTripViewModel> listCollection = new ListAdapteeCollection<ProfileRiverTripViewModel>(Lists.<ProfileRiverTripViewModel>newArrayList());
		ProfileMyTripsRendererBuilder rendererBuilder = new ProfileMyTripsRendererBuilder(new ProfileMyTripsRiver.ProfileRiverListener() {
			@Override public void onTripClick(ProfileRiverTripViewModel trip) {
				presenter.openTrip(trip);
			}
		});

		RiverAdapter mAdapter = new RiverAdapter(rendererBuilder, listCollection);
		setupList();
		list.setAdapter(mAdapter);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// reload from the first page when a trip was created or copied
		if (requestCode == 1045 && (resultCode == 3006 || resultCode == 3016)) {
			currentPage = 1;
			loadCurrentPage();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
