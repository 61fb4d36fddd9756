/*
 * Holder for an empty-list row exposing an image and a text. Its constructor only passes the view
 * up and does not bind, so the fields stay null until the binder runs.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.evsavel.app.R;
import com.mobsandgeeks.saripaar.annotation.Optional;

public class EmptyListViewHolder extends RecyclerView.ViewHolder {

    @Optional @Bind(R.id.empty_image_iv)  public ImageView emptyImage;
    @Optional @Bind(R.id.empty_text) public TextView emptyText;

    protected EmptyListViewHolder(View itemView) {
        super(itemView);
    }
}
