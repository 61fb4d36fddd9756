/*
 * Shows a scrolling list of users for a profile's followers or followings. onCreate builds an
 * empty adapter, gives the user_id extra to the presenter and loads the first page, and the
 * presenter's addItems calls append each page. Item clicks and follow taps go to
 * FriendsDetailPresenter. A returned result code of 3026 on the own profile reloads the list and
 * adds the returned count to the number in the toolbar title.
 */
package com.evsavel.app.ui.profile.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.common.collect.Lists;
import com.evsavel.app.components.ProfileFriendsRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;
import com.evsavel.app.model.viewmodel.profile.User;
import com.evsavel.app.utils.DensityUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ProfileFriendsCallbacks;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.RiverAdapter;

public class FriendsRiverDetailActivity extends ProfileRiverDetailActivity<User>
        implements ProfileFriendsDetailView {

    /**
     * Filled in by FriendsRiverDetailActivity$$InjectAdapter.
     */
    @Inject DensityUtils densityUtils;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // getExtras must not be null here. A missing user_id yields "", which the presenter treats
        // as the signed-in account's own list.
        String userId = getIntent().getExtras().getString("user_id", "");
        ((ProfileDetailPresenter) presenter).loadProfile(userId, true);
        // Runs after loadProfile so the presenter already holds userId and idEmpty when loadPage
        // is reached.
        loadCurrentPage();
    }

    private void setupToolbar() {
        // The adapter starts with no items, and rows arrive only through addItems.
        ListAdapteeCollection<ProfileRiverViewModel> state =
                new ListAdapteeCollection<>(Lists.<ProfileRiverViewModel>newArrayList());
        ProfileFriendsCallbacks itemController = new ProfileFriendsCallbacks(new ProfileFriendsRiver.FriendsListener() {
            @Override
            public void onMoreClick(boolean plain, String token) {

            }

            @Override
            public void onFriendClick(User f, boolean isSelf) {
                getDetailPresenter().openProfile(f);
            }

            @Override
            public void followUser(User user) {
                getDetailPresenter().followUser(user);
                // The activity that started this one receives result code 3026, the same code
                // onActivityResult below checks for.
                setResult(3026);
            }
        }, false);
        RiverAdapter adapter = new RiverAdapter<>(itemController, state);
        setupList();
        list.setAdapter(adapter);
    }

    @Override public void addItems(ArrayList<User> users) {
        RiverAdapter<ProfileRiverViewModel> adapter = getListAdapter();
        int previousSize = adapter.getItemCount();
        // New rows are appended after the existing ones. For example, 24 items plus a page of 12
        // gives notifyItemRangeInserted(24, 12).
        adapter.addAll(users);
        adapter.notifyItemRangeInserted(previousSize, users.size());
        progressBar.setVisibility(View.GONE);
    }

    @Override public void showState(int type) {
        // Only state 3 is handled, and it only sets isLoading. Other codes, such as the 1 sent on
        // a follow error, change nothing.
        if(type == 3) {
            isLoading = true;
        }
    }

    private FriendsDetailPresenter getDetailPresenter() {
        return (FriendsDetailPresenter) getPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.resultCode = resultCode;

        // Both conditions must hold. Result 3026 from another profile's list does not reload this
        // one.
        if (resultCode == 3026 && getDetailPresenter().isOwnProfile()) {
            reloadFromPage(0);
            hasResultChanged=true;

            // The toolbar title carries the count; replace its digits with the updated total
            String text = toolbarTitle.getText().toString().replaceAll("[\\D]", "");

            // For example, the title "Following 12" leaves text "12". With followers_updated_count
            // 3, the title becomes "Following 15".
            Integer toolbarCount = Integer.valueOf(text);
            // A null intent or a missing extra adds 0, so the number stays the same.
            int newcount = data != null ? data.getIntExtra("followers_updated_count", 0) : 0;

            toolbarTitle.setText(toolbarTitle.getText().toString().replace(text, "" + (toolbarCount + newcount)));
        }
    }
}
