/*
 * Footer row holding a feedback text and an image. The views are bound in the constructor and
 * exposed as public fields, since the holder sets none of their content itself.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evsavel.app.R;

public class MyTripsFeedbackFooterViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.survey_feedback_text)
    public TextView text;
    @Bind(R.id.survey_feedback_image)
    public ImageView image;

    public MyTripsFeedbackFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
