/*
 * Holds a header row whose upload button, when clicked, calls the ItemActionListener's
 * onHeaderClick.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.ui.adapter.ListItemsAdapter;

public class PionerViewHolder extends RecyclerView.ViewHolder {

  private final ListItemsAdapter.ItemActionListener listener;

  public PionerViewHolder(View itemView, ListItemsAdapter.ItemActionListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // Assigning the listener after ButterKnife.bind still works, because a click can only arrive
    // later, once the view is on screen.
    this.listener = listener;
  }

  public @OnClick(R.id.btn_upload_poi) void onUploadPoiButtonClicked(View view) {
    listener.onHeaderClick();
  }
}
