/*
 * Abstract base activity for paged profile detail screens. It inflates a shared layout, binds
 * views and titles the toolbar from the intent's title extra. It gets its presenter from the
 * activity object graph, whose module is picked from the intent's detail_type extra. Subclasses
 * call setupList to set up the grid and endless scrolling, which asks the presenter for each new
 * page, and reloadFromPage to clear the adapter and start over. reloadFromPage needs setupList to
 * have run first, since it resets the scroll listener.
 */
package com.evsavel.app.ui.profile.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

import java.util.LinkedList;
import java.util.List;

import unnamed.BitmapUtils;
import unnamed.EndlessRecyclerOnScrollListener;
import unnamed.ProfileDetailModuleFactory;
import unnamed.RiverAdapter;
import unnamed.ProfileSectionType;
import unnamed.SpacingItemDecoration;

/**
 * Base activity for all profile item details. This activity provides methods
 * to load the next pages.
 */
public abstract class ProfileRiverDetailActivity<P extends ProfileRiverViewModel>
    extends BaseMVPActivity {

  protected EndlessRecyclerOnScrollListener endlessScrollListener;

  @Bind(R.id.appBarLayout) AppBarLayout appBarLayout;
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.progressBar) View progressBar;
  @Bind(R.id.list) RecyclerView list;
  @Bind(R.id.floatingActionButton) FloatingActionButton floatingActionButton;

  @Bind(R.id.toolbar_title) TextView toolbarTitle;

  /**
   * Page index handed to the presenter, starting at 0. The scroll listener and reloadFromPage
   * update it.
   */
  protected int currentPage = 0;
  /**
   * Passed to setResult on back press only when hasResultChanged is true. Neither field is changed
   * in this class.
   */
  protected int resultCode;
  /**
   * While true, scroll-triggered page loads are skipped. This class only reads it.
   */
  protected boolean isLoading = false;
  protected boolean hasResultChanged = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_pois_list);
    // Views are bound after setContentView, so setupToolbar can already use toolbar and
    // toolbarTitle.
    ButterKnife.bind(this);
    setupToolbar();
  }

  protected void loadCurrentPage() {
    ((ProfileDetailPresenter) presenter).loadPage(currentPage);
    progressBar.setVisibility(View.VISIBLE);
  }

  private void setupToolbar() {
    setSupportActionBar(toolbar);
    String title = getIntent().getStringExtra("title");
    toolbarTitle.setText(title);
    // The built-in title is hidden because the intent's title is shown in toolbarTitle instead.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @NonNull @Override public BasePresenter createPresenter() {
    return obtainPresenter();
  }

  @NonNull public ProfileDetailPresenter obtainPresenter() {
    // The concrete presenter is whatever the activity graph binds for ProfileDetailPresenter, so
    // it depends on the module chosen in getModules.
    return getActivityObjectGraph().get(ProfileDetailPresenter.class);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Search first calls loadNextPage, which in the presenters shown sends a tracking event, and
    // then reload, which opens the user search. The method returns the superclass result even
    // after handling the item.
    if (id == R.id.action_search) {
      ((ProfileDetailPresenter) presenter).loadNextPage();
      ((ProfileDetailPresenter) presenter).reload();
    } else if (id == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected List<Object> getModules() {
    // The detail_type extra decides the single module in the list, so the intent must carry it for
    // the factory to choose one.
    ProfileSectionType type = (ProfileSectionType) getIntent().getSerializableExtra("detail_type");
    ProfileDetailModuleFactory factory = new ProfileDetailModuleFactory();
    List<Object> modules = new LinkedList<>();
    Object objModule = factory.createModule(type);
    modules.add(objModule);
    return modules;
  }

  @NonNull protected GridLayoutManager createLayoutManager() {
    // The column count is read from an integer resource.
    return new GridLayoutManager(this, getResources().getInteger(R.integer.grid_columns));
  }

  @SuppressWarnings("unchecked")
  protected RiverAdapter<ProfileRiverViewModel> getListAdapter() {
    return (RiverAdapter) list.getAdapter();
  }

  protected void setupList() {
    // Item animations are turned off, and the list is not fixed-size, so its layout is redone as
    // items arrive.
    list.setItemAnimator(null);
    list.setHasFixedSize(false);
    GridLayoutManager layoutManager = createLayoutManager();
    list.setLayoutManager(layoutManager);
    list.addItemDecoration(
        new SpacingItemDecoration(
            BitmapUtils.dpToPx(ProfileRiverDetailActivity.this, 5)));
    // The listener starts from currentPage and calls onLoadMore with the page to load. While
    // isLoading is true the request is dropped; otherwise the page is stored and requested from
    // the presenter.
    endlessScrollListener = new EndlessRecyclerOnScrollListener(layoutManager,
        0, currentPage) {
      @Override public void onLoadMore(int currentPage) {
        if (!ProfileRiverDetailActivity.this.isLoading) {
          ProfileRiverDetailActivity.this.currentPage = currentPage;
          ((ProfileDetailPresenter) ProfileRiverDetailActivity.this.presenter).loadPage(currentPage);
        }
      }
    };
    list.addOnScrollListener(endlessScrollListener);
  }

  protected void reloadFromPage(int firstPage) {
    // The adapter is emptied and the listener's page is reset before loading, so scrolling
    // continues counting from firstPage. Example: reloadFromPage(0) clears the list, sets both
    // counters to 0 and requests page 0.
    getListAdapter().clear();
    currentPage = firstPage;
    endlessScrollListener.resetCurrentPage(currentPage);
    loadCurrentPage();
  }

  @Override public void onBackPressed() {
    // The result is set only if something changed. finish is then called directly instead of the
    // superclass back handling.
    if (hasResultChanged) {
      setResult(resultCode);
    }
    finish();
  }
}
