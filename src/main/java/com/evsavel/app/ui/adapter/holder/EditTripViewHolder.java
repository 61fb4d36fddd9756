/*
 * Holder for a trip edit card that turns taps on its place name, its experience text and its six
 * picture slots into listener calls carrying a zero-based item index. Every binding is nullable,
 * so layouts lacking some ids still bind, and a failure during binding is logged rather than
 * thrown. Each handler subtracts one from the adapter position, so adapter position 3 is reported
 * as item 2.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.evsavel.app.R;
import com.evsavel.app.components.ForegroundImageView;

import java.util.List;

import unnamed.EditTripListener;
import unnamed.ErrorLogger;

public class EditTripViewHolder extends RecyclerView.ViewHolder {

    /**
     * Nullable bindings leave the field null when the inflated layout lacks the id; callers must
     * check before use.
     */
    @Nullable @Bind(R.id.card_title)  public TextView cardTitle;
    @Nullable @Bind(R.id.name_layer)  public RelativeLayout nameLayer;
    @Nullable @Bind(R.id.change_text) public TextView changeText;
    @Nullable @Bind(R.id.experience_text) public TextView experienceText;
    @Nullable @Bind(R.id.image6_filter) public View image6_filter;
    @Nullable @Bind(R.id.pictures_text) public TextView picturesText;
    @Nullable
    @Bind({
        R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5, R.id.image_6
    })
    public List<ForegroundImageView> images;

    @Nullable
    @Bind({
        R.id.image1_border, R.id.image2_border, R.id.image3_border, R.id.image4_border,
        R.id.image5_border, R.id.image6_border
    })
    public List<FrameLayout> borders;

    @Nullable
    @Bind({
        R.id.image1_ribbon, R.id.image2_ribbon, R.id.image3_ribbon, R.id.image4_ribbon, R.id.image5_ribbon,
        R.id.image6_ribbon
    })
    public List<ImageView> ribbons;

    /**
     * Set after binding and read only when a tap arrives.
     */
    private EditTripListener listener;

    public EditTripViewHolder(View itemView, EditTripListener listener) {
        super(itemView);
        // Binding errors are caught and logged so construction still finishes; any field not
        // reached stays null, and the listener is set either way.
        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.listener = listener;
    }

    /**
     * Adapter position minus one gives the item index, so position 1 becomes item 0.
     */
    @Nullable @OnClick(R.id.name_layer) public void changeTextClicked(View v) {
        listener.onPoiClicked(getAdapterPosition() - 1);
    }

    /**
     * Passes slot index 0 with the tapped view and the border at the same index of borders, so the
     * listener gets both views of slot one.
     */
    @Nullable @OnClick(R.id.image_1) public void onImage1Clicked(View v) {
        listener.onPictureClicked(getAdapterPosition() - 1, 0, v, borders.get(0));
    }

    @Nullable @OnClick(R.id.image_2) public void onImage2Clicked(View v) {
        listener.onPictureClicked(getAdapterPosition() - 1, 1, v, borders.get(1));
    }

    @Nullable @OnClick(R.id.image_3) public void onImage3Clicked(View v) {
        listener.onPictureClicked(getAdapterPosition() - 1, 2, v, borders.get(2));
    }

    @Nullable @OnClick(R.id.image_4) public void onImage4Clicked(View v) {
        listener.onPictureClicked(getAdapterPosition() - 1, 3, v, borders.get(3));
    }

    @Nullable @OnClick(R.id.image_5) public void onImage5Clicked(View v) {
        listener.onPictureClicked(getAdapterPosition() - 1, 4, v, borders.get(4));
    }

    @Nullable @OnClick(R.id.image_6) public void onImage6Clicked(View v) {
        listener.onPictureClicked(getAdapterPosition() - 1, 5, v, borders.get(5));
    }

    /**
     * Forwards the same arguments as a tap and returns true, so the long press counts as consumed.
     */
    @Nullable @OnLongClick(R.id.image_1) public boolean onImage1LongClicked(View v) {
        listener.onPictureLongClicked(getAdapterPosition() - 1, 0, v, borders.get(0));
        return true;
    }

    @Nullable @OnLongClick(R.id.image_2) public boolean onImage2LongClicked(View v) {
        listener.onPictureLongClicked(getAdapterPosition() - 1, 1, v, borders.get(1));
        return true;
    }

    @Nullable @OnLongClick(R.id.image_3) public boolean onImage3LongClicked(View v) {
        listener.onPictureLongClicked(getAdapterPosition() - 1, 2, v, borders.get(2));
        return true;
    }

    @Nullable @OnLongClick(R.id.image_4) public boolean onImage4LongClicked(View v) {
        listener.onPictureLongClicked(getAdapterPosition() - 1, 3, v, borders.get(3));
        return true;
    }

    @Nullable @OnLongClick(R.id.image_5) public boolean onImage5LongClicked(View v) {
        listener.onPictureLongClicked(getAdapterPosition() - 1, 4, v, borders.get(4));
        return true;
    }

    @Nullable @OnLongClick(R.id.image_6) public boolean onImage6LongClicked(View v) {
        listener.onPictureLongClicked(getAdapterPosition() - 1, 5, v, borders.get(5));
        return true;
    }

    /**
     * Only positions above zero are reported, which skips the first row and RecyclerView's
     * NO_POSITION of -1, so position 1 maps to item 0.
     */
    @Nullable @OnClick(R.id.experience_text) public void onClick() {
        if (getAdapterPosition() > 0) {
            listener.onPoiHeaderClicked(getAdapterPosition() - 1, "");
        }
    }
}
