/*
 * Shows a rating bar card and passes every rating change to the ExperienceListener. When the place
 * has no info to show, the constructor moves the card up with a negative top margin so it sits
 * over the empty section.
 */
package com.evsavel.app.ui.adapter.holder;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.model.Poi;

import unnamed.BitmapUtils;
import unnamed.ExperienceListener;
import unnamed.StringArrayUtils;

public class PoiRatingCardViewHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.ratingBar)
  AppCompatRatingBar ratingBar;

  @Bind(R.id.root_view)
  View rootView;

  private ExperienceListener listener;

  public PoiRatingCardViewHolder(View itemView, ExperienceListener listener, Poi.PoiInfo info, int position) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
    Context context = rootView.getContext();
    // This is the same empty test that PoiInfoViewHolder uses to hide its row: no web, address or
    // phones, and neither schedule kind.
    if (TextUtils.isEmpty(info.getWeb()) &&
        TextUtils.isEmpty(info.getAddress()) &&
        !StringArrayUtils.isNotEmpty(info.getPhones()) &&
        info.getScheduleData() == null &&
        info.getHotelsSchedule() == null) {
      // Pull the card up over the empty info section
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      // The offset is -67 dp for any position above 0 and -20 dp at position 0. The new params
      // replace the view's old ones, so other layout rules on rootView are dropped.
      params.setMargins(0, BitmapUtils.dpToPx(context, position > 0 ? -67 : -20), 0, 0);
      rootView.setLayoutParams(params);
    }
    // fromUser is not checked, so ratings set in code are reported just like user drags.
    ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> listener.onRatingClick(rating));
  }

}
