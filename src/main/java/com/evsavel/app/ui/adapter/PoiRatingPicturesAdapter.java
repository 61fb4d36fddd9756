/*
 * Shows a row of rating pictures followed by one extra trailing item in a RecyclerView. The item
 * count is always one more than the number of pictures, and getItemViewType marks that last
 * position as type 1, which onBindViewHolder skips; both types inflate the same layout. The
 * picture list and RatingPicturesListener are set together and handed to each new holder, which
 * forwards taps and long presses with its adapter position. The ImageLoader is created here
 * directly rather than injected.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.evsavel.app.R;
import com.evsavel.app.components.ForegroundImageView;
import com.evsavel.app.model.CarouselPicture;

import java.util.ArrayList;

import com.evsavel.app.utils.ImageLoader;
import unnamed.RatingPicturesListener;

public class PoiRatingPicturesAdapter extends RecyclerView.Adapter {

    /**
     * Starting with an empty list lets the adapter report one item, the trailing one, before
     * setPictures is called.
     */
    private ArrayList<CarouselPicture> pictures = new ArrayList<>();
    private RatingPicturesListener listener;

    ImageLoader imageLoader = new ImageLoader();

    public void setPictures(ArrayList<CarouselPicture> pictures, RatingPicturesListener listener) {
        // Nothing is refreshed here; a caller that swaps the list on a shown RecyclerView has to
        // notify it itself.
        this.pictures = pictures;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The extra item after the last picture has no picture to load
        if(position == pictures.size()){
            return 1;
        }else {
            return 0;
        }
    }

    public PicturesGridViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
            default:
                View v = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_rating_picture, parent, false);

                // The listener is copied into the holder when it is created, so holders made
                // before a later setPictures keep the earlier listener.
                return new PicturesGridViewHolder(v, listener);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, final int position) {
        final PicturesGridViewHolder viewHolder = (PicturesGridViewHolder) viewholder;
        final Context context = viewHolder.image.getContext();
        // Example: with 3 pictures there are 4 items. Positions 0 to 2 load pictures 0 to 2, and
        // position 3 is the type-1 item, so pictures.get is never called with 3.
        if(getItemViewType(position) != 1) {
            CarouselPicture cp = pictures.get(position);

                imageLoader.withContext(context)
                        .load(cp.path)
                        .setPlaceholderResource(R.color.rating_picture_placeholder)
                        .setErrorResource(R.drawable.rating_picture_error)
                        .resize(ImageLoader.Size.SMALL)
                        .setScaleType(ImageLoader.ScaleType.CROP)
                        .into(viewHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        return pictures.size() + 1;
    }

    static class PicturesGridViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        ForegroundImageView image;

        RatingPicturesListener listener;

        PicturesGridViewHolder(View itemView, RatingPicturesListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.pictureRoot)
        public void click(View view) {
            if (listener != null) {
                listener.onItemClick(this.getAdapterPosition(), view);
            }
        }

        @OnLongClick(R.id.pictureRoot)
        public boolean longClick() {
            if(listener!=null){
                // The second argument is always null here, unlike click, which passes the tapped
                // view.
                listener.onImageLongClicked(this.getAdapterPosition(), null);
            }
            return true;
        }
    }
}
