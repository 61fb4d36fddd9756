/*
 * Shows gallery buckets in a RecyclerView grid, one cell per bucket with its main image, its name
 * and an icon. setData must run before the adapter is attached, because getItemCount and
 * onBindViewHolder read buckets directly. Dagger supplies ImageLoader through field injection.
 * Each cell's holder binds its views with ButterKnife and passes root-view clicks to the listener
 * along with the holder's adapter position.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.GalleryBucket;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.OnItemClickListener;

public class GalleryBucketsGridAdapter extends RecyclerView.Adapter {
    private ArrayList<GalleryBucket> buckets;
    private OnItemClickListener clickListener;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public GalleryBucketsGridAdapter() {
    }

    /**
     * Keeps the list reference and the listener as given and sends no change notification. A later
     * change to the list shows on screen only after a notify call.
     */
    public void setData(ArrayList<GalleryBucket> buckets, OnItemClickListener onItemClickListener) {
        this.buckets = buckets;
        this.clickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGridViewHolder(parent, viewType);
    }

    public PicturesGridViewHolder createGridViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_bucket, parent, false);
        return new PicturesGridViewHolder(v1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PicturesGridViewHolder gridViewHolder = (PicturesGridViewHolder) holder;
        // The context is taken from the bound image view, so both the image load and the drawable
        // lookup use that view's context.
        Context context = gridViewHolder.image.getContext();
        GalleryBucket bucket = buckets.get(position);
        imageLoader.withContext(context)
                .load(bucket.mainImagePath)
                .resize(ImageLoader.Size.SMALL)
                .setScaleType(ImageLoader.ScaleType.CROP)
                .setPlaceholderResource(R.color.gallery_bucket_placeholder)
                .into(gridViewHolder.image);
        gridViewHolder.bucketName.setText(bucket.name);
        // The camera drawable is chosen when the lowercased bucket name contains "camera"
        // anywhere, as in "DCIM Camera" or "camera roll". Every other name gets the folder
        // drawable.
        gridViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, bucket.name.toLowerCase().contains("camera") ? R.drawable.ic_gallery_camera : R.drawable.ic_gallery_folder));
    }

    @Override
    public int getItemCount() {
        return buckets.size();
    }

    public class PicturesGridViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.bucketName)
        TextView bucketName;

        @Bind(R.id.totalPictures)
        TextView totalPictures;
        @Bind(R.id.icon)
        ImageView icon;

        public PicturesGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Root-view clicks reach here through the debounced listener. getAdapterPosition gives the
         * holder's current position, and nothing is sent when no listener was set.
         */
        @OnClick(R.id.root)
        public void click(View view) {
            if (clickListener != null) {
                clickListener.onItemClick(getAdapterPosition(), view);
            }
        }
    }
}
