/*
 * Shows the users who liked an experience, lets the user filter them by name from a toolbar search
 * field, and forwards row taps to the presenter. The users arrive as a JSON array in the "likers"
 * argument. loadLikers parses it once in onViewCreated, keeps the full list in likedUsers, and
 * gives mapped FriendUser rows to the injected FriendsAdapter. Each change to the search text
 * re-filters likedUsers and replaces the adapter's rows, so the full list stays intact.
 */
package com.evsavel.app.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.features.experience.UsersLikedExperiencePresenter;
import com.evsavel.app.features.experience.UsersLikedExperienceView;
import com.evsavel.app.model.FriendUser;
import com.evsavel.app.model.User;
import com.evsavel.app.model.mappers.UserMapper;
import com.evsavel.app.ui.adapter.FriendsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ExperienceTracker;
import unnamed.KeyboardUtils;
import unnamed.ViewAnimationUtils2;

public class UsersLikedExperienceFragment extends BaseMVPFragment implements SearchView.OnQueryTextListener, UsersLikedExperienceView, ExperienceTracker {

  @Inject FriendsAdapter adapter;
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.list_likes) RecyclerView list;
  @Bind(R.id.progress_loading_layer) RelativeLayout progressLayer;
  @Bind(R.id.empty_screen) RelativeLayout emptyView;

  /**
   * Unfiltered source for every filter pass; it is null until loadLikers runs.
   */
  private ArrayList<User> likedUsers;

  @Override protected List<Object> getModules() {
    return null;
  }

  public UsersLikedExperiencePresenter getLikedExperiencePresenter() {
    // The presenter comes from the fragment's scoped object graph rather than being created here.
    return getScopedGraph().get(UsersLikedExperiencePresenter.class);
  }

  @Override public MvpPresenter createPresenter() {
    return getLikedExperiencePresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // BaseMVPFragment injects the fragment (the adapter) here.
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_liked_experience, container, false);
    // Binding must come first because setupToolbar and setupRecyclerView use toolbar and list.
    ButterKnife.bind(this, view);
    setupToolbar();
    setupRecyclerView();
    return view;
  }

  private void loadLikers() {
    // The fragment's arguments must hold a "likers" string containing a JSON array of users.
    ArrayList<User> likers = new Gson()
        .fromJson(getArguments().getString("likers"), new TypeToken<ArrayList<User>>() {
        }.getType());
    ViewAnimationUtils2.fadeOut(progressLayer, 300);
    // A separate copy is kept so that filtering never alters the list that was handed to the
    // adapter.
    likedUsers = new ArrayList<>(likers);
    adapter.setFriends(UserMapper.userToFriendUser(likers));
    // The fragment itself receives row clicks in onItemClick.
    adapter.setOnItemClickListener(this);
    list.setAdapter(adapter);
  }

  private void setupToolbar() {
    toolbar.setTitle(getActivity().getString(R.string.liked_by));
    ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
    ((BaseActivity) getActivity()).getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
    ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the search item never appears.
    setHasOptionsMenu(true);
    loadLikers();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_search, menu);
    SearchView searchView =
        (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
    // Every keystroke in the search field reaches onQueryTextChange.
    searchView.setOnQueryTextListener(this);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Any menu selection, including the home/up arrow, finishes the host activity.
    getActivity().finish();
    return super.onOptionsItemSelected(item);
  }

  private void setupRecyclerView() {
    list.setLayoutManager(new LinearLayoutManager(getActivity()));
    list.setHasFixedSize(true);
    // The soft keyboard is hidden on every scroll state change, such as when a drag starts.
    list.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        KeyboardUtils.hideKeyboard(recyclerView);
      }
    });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override public void onItemClick(int position, View sharedElement, TextView cardName) {
    // position indexes the adapter's current rows, which may be filtered, not likedUsers.
    FriendUser friendUser = adapter.getFriends().get(position);
    ((UsersLikedExperiencePresenter) presenter).showLikedUsers(friendUser.id);
  }

  private List<User> filterUsers(List<User> users, String query) {
    // Case-insensitive substring match. For example, the query "an" keeps "Anna Lee" and "Dan
    // Ross". An empty query keeps every user, and a null users list yields an empty result.
    final String lowerCaseQuery = query.toLowerCase();

    final List<User> filteredModelList = new ArrayList<>();
    if (users != null) {
      for (final User model : users) {
        final String text = model.fullName.toLowerCase();
        if (text.contains(lowerCaseQuery)) {
          filteredModelList.add(model);
        }
      }
    }
    return filteredModelList;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    // Returning false leaves submit to the SearchView's default handling; filtering already
    // happens on each change.
    return false;
  }

  @Override public boolean onQueryTextChange(String newText) {
    final ArrayList<User> filteredModelList =
        new ArrayList<>(filterUsers(likedUsers, newText));
    adapter.setFriends((ArrayList) UserMapper.userToFriendUser(filteredModelList));
    // Jumps to the top so the first match is visible after the rows are replaced.
    list.scrollToPosition(0);
    return true;
  }
}
