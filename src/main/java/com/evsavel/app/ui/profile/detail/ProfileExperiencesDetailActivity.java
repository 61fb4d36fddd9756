/*
 * Screen listing a profile's experiences. onCreate asks the presenter to load the profile named by
 * the user_id extra, builds the renderer-backed adapter, and loads the current page. The presenter
 * then calls addItems to append each page and showState to report state. A click on an item is
 * forwarded to presenter.openExperience.
 */
package com.evsavel.app.ui.profile.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.evsavel.app.R;
import com.evsavel.app.components.ProfileExperiencesRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;
import com.evsavel.app.ui.poi.renderers.ProfileRiverExperienceRenderer;

import java.util.ArrayList;
import java.util.List;

import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.RiverAdapter;

public class ProfileExperiencesDetailActivity extends ProfileRiverDetailActivity<ProfileRiverExperienceViewModel> implements
  ProfileExperiencesDetailView{

  private ProfileExperiencesRiverDetailPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // getPresenter must return a ProfileExperiencesRiverDetailPresenter, or this cast throws
    // ClassCastException.
    presenter = (ProfileExperiencesRiverDetailPresenter) getPresenter();
    String userId = getIntent().getExtras().getString("user_id", "");
    presenter.loadProfile(userId, true);
    setupToolbar();
    loadCurrentPage();
  }

  @Override
  protected List<Object> getModules() {
    return super.getModules();
  }

  @Override
  public void addItems(ArrayList<ProfileRiverExperienceViewModel> items) {
    RiverAdapter<ProfileRiverViewModel> adapter = getListAdapter();
    // Appended items start where the list ended. With 10 items present and 5 added, positions 10
    // to 14 are announced as inserted.
    int start = adapter.getItemCount();
    adapter.addAll(items);
    adapter.notifyItemRangeInserted(start, items.size());
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showState(int state) {
    // Only state 3 is handled; any other value is ignored.
    if (state == 3) {
      isLoading = true;
      progressBar.setVisibility(View.GONE);
    }
  }


  /**
   * Builds an empty item collection and a renderer that inflates profile_river_experience_detail
   * and forwards clicks to the presenter. It then runs setupList and attaches the adapter to the
   * list.
   */
  private void setupToolbar() {
    ListAdapteeCollection<ProfileRiverExperienceViewModel> listCollection = new ListAdapteeCollection<>(Lists.<ProfileRiverExperienceViewModel>newArrayList());
    ProfileRiverExperienceRenderer renderer =
      new ProfileRiverExperienceRenderer(R.layout.profile_river_experience_detail,
        new ProfileExperiencesRiver.ProfileRiverListener() {
          @Override
          public void onPoiClick(ProfileRiverExperienceViewModel trip) {
            presenter.openExperience(trip);
          }
        });
    RendererBuilder rendererBuilder = new RendererBuilder<>(renderer);
    RiverAdapter adapter = new RiverAdapter<>(rendererBuilder, listCollection);
    setupList();
    list.setAdapter(adapter);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
