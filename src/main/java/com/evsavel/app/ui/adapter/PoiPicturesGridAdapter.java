/*
 * Shows the pictures of a PicturesList as a grid of thumbnails in a RecyclerView. The list and the
 * click listener are set separately, and the item count is read straight from the list, so
 * setPictures must be called before the RecyclerView asks for a count. Each holder binds its image
 * view once when it is created. Binding a position only starts a small cropped load for that
 * picture, and a tap on the item reports the adapter position to the listener.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.PicturesList;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import unnamed.ItemClickListener;

public class PoiPicturesGridAdapter extends
        RecyclerView.Adapter {

    @Inject
    ImageLoader imageLoader;

    private PicturesList pictures;
    private ItemClickListener listener;

    @Inject
    public PoiPicturesGridAdapter() {
    }

    public void setPictures(PicturesList pictures) {
        this.pictures = pictures;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public PicturesGridViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_poi_gallery_grid, parent, false);

        return new PicturesGridViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, final int position) {
        final PicturesGridViewHolder viewHolder = (PicturesGridViewHolder) viewholder;
        final Context context = viewHolder.image.getContext();
        final String hashcode = pictures.pictures.get(position).hashcode;
        // Only hashcodes that pass this ImageUtils check get a load; for any other value the image
        // view is left as it was.
        if (ImageUtils.isAkamaiUrl(hashcode)) {
            imageLoader
                    .withContext(context)
                    .loadAkamai(hashcode, ImageLoader.Size.MINI, ImageLoader.ScaleType.CROP)
                    .resize(ImageLoader.Size.MINI)
                    .setScaleType(ImageLoader.ScaleType.CROP)
                    .setPlaceholderResource(R.color.trip_picture_placeholder)
                    .into(viewHolder.image);
        }

    }

    @Override
    public int getItemCount() {
        return pictures.pictures.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class PicturesGridViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        ImageView image;

        public PicturesGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.pictureRoot)
        public void click(View view) {
            // getAdapterPosition can be NO_POSITION (-1) if the item was removed before the tap is
            // handled, and the listener receives that value unchanged.
            if (listener != null) {
                listener.onItemClick(this.getAdapterPosition(), view);
            }
        }
    }
}
