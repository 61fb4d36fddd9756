/*
 * Holds the single experience text view of a text-only place card. Butter Knife binds it in the
 * constructor.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;

public class PreviewPoiOnlyExperienceHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.experienceText) public TextView experience;

  public PreviewPoiOnlyExperienceHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
