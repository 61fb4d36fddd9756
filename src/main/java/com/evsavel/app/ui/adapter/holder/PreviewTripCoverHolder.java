package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsavel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.PoiCardListener;

/**
 * The only constructor never binds and never sets the listener, so both the binding and the
 * listener must come from outside.
 */
public class PreviewTripCoverHolder extends RecyclerView.ViewHolder {

  protected PreviewTripCoverHolder(View itemView) {
    super(itemView);
  }

  private PoiCardListener listener;

  @Bind(R.id.coverImage) public ImageView coverImage;
  @Bind(R.id.tripTitle) public TextView tripTitle;
  @Bind(R.id.dateStart) public TextView dateStartTextView;
  @Bind(R.id.dateEnd) public TextView dateEndTextView;
  @Bind(R.id.arrowButton) public ImageView arrowButton;
  @Bind(R.id.userInfoLayer) public View userInfoLayer;
  @Bind(R.id.avatar) public CircleImageView avatar;
  @Bind(R.id.name) public TextView name;

  /**
   * This calls the listener only when it is set, so a click before the listener is set is ignored.
   */
  @OnClick(R.id.arrowButton) public void onClickBallButton(View view) {
    if (listener != null) {
      listener.onBallButtonClicked();
    }
  }
}
