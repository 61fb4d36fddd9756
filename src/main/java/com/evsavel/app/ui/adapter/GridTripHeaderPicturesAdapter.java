/*
 * Shows header pictures mixed with section titles in one RecyclerView. The pictures list holds a
 * null wherever a title row goes. getItemViewType turns a null entry into type 0, a title whose
 * text comes from sectionTitles at the same position, and any other entry into type 1, a square
 * picture cell. Clicking a picture sends it to headerListener.onSuccess as a one-element list. The
 * picture whose available path equals selectedPath gets a foreground overlay and is scaled down.
 */
package com.evsavel.app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.ForegroundImageView;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import unnamed.ViewAnimationUtils2;

public class GridTripHeaderPicturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Picture> pictures = new ArrayList<>();
    /**
     * Keys are adapter positions, so each key must match the index of a null entry in pictures. A
     * title position with no key binds a null title.
     */
    private HashMap<Integer, String> sectionTitles = new HashMap<>();
    private CollectionDataListener<Picture> headerListener;
    private String selectedPath;

    public void setHeaderListener(CollectionDataListener<Picture> headerListener) {
        this.headerListener = headerListener;
    }

    @Inject
    ImageLoader imageLoader;

    @Inject
    public GridTripHeaderPicturesAdapter() {
    }

    /**
     * Replaces all three values by reference and sends no notification, so the caller must notify
     * the adapter afterwards for the change to show.
     */
    public void setData(List<Picture> pictures, HashMap<Integer, String> sectionTitles, String selectedPath) {
        this.pictures = pictures;
        this.sectionTitles = sectionTitles;
        this.selectedPath = selectedPath;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 is a picture cell. Any other value, which getItemViewType only ever makes 0,
        // inflates a title row.
        if (viewType == 1) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_picture, parent, false);
            viewHolder = new SimpleViewHolder(v1);
        } else {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_pictures_title, parent, false);
            viewHolder = new SimpleTextViewHolder(v1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            viewHolder.bindPicture(pictures.get(position));
        } else {
            SimpleTextViewHolder viewHolder = (SimpleTextViewHolder) holder;
            viewHolder.bindTitle(sectionTitles.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Title rows are counted too, since they are the null entries of pictures. For example,
        // [null, p1, p2, null, p3] gives 5 rows, two of them titles.
        return pictures.size();
    }

    @Override
    public int getItemViewType(int position) {
        return pictures.get(position) == null ? 0 : 1;
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.imageViewHeader)
        public ForegroundImageView imageView;

        public Picture picture;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each picture cell becomes a square a quarter of the screen width, for example 270 by
            // 270 px on a 1080 px wide display. Integer division drops any remainder.
            DisplayMetrics displaymetrics = itemView.getContext().getResources().getDisplayMetrics();
            imageView.getLayoutParams().height = displaymetrics.widthPixels / 4;
            imageView.getLayoutParams().width = displaymetrics.widthPixels / 4;
        }

        /**
         * headerListener must be set before the first click. The picture sent is the one stored by
         * the holder's latest bindPicture.
         */
        @OnClick(R.id.imageViewHeader)
        public void onClick(View view) {
            ArrayList<Picture> _pictures = new ArrayList<>();
            _pictures.add(picture);
            headerListener.onSuccess(_pictures);
        }

        public void bindPicture(Picture picture) {
            this.picture = picture;
            Drawable colorDrawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.header_picture_selected);
            if (picture == null) {
                loadImage("https://images.example/placeholder.png", imageView);
            } else {
                loadImage(picture.getAvailablePath(), imageView);
            }

            // Selection is matched on the path, not the picture id, so two pictures with the same
            // available path both show as selected.
            if (picture.getAvailablePath().equals(selectedPath)) {
                imageView.setForeground(colorDrawable);
                ViewAnimationUtils2.setScale(imageView, 0.9f);
            } else {
                // Both the foreground and the scale are reset here, because a recycled holder may
                // still carry the selected look from an earlier picture.
                imageView.setForeground(null);
                ViewAnimationUtils2.setScale(imageView, 1f);
            }
        }

        private void loadImage(String path, ImageView imageView) {
            // Paths that ImageUtils.isAkamaiUrl accepts go through loadAkamai with MINI size and
            // crop, and all others through a plain load. Both branches use the same placeholder
            // color and the MINI resize.
            if (ImageUtils.isAkamaiUrl(path)) {
                imageLoader.withContext(imageView.getContext())
                        .loadAkamai(path, ImageLoader.Size.MINI, ImageLoader.ScaleType.CROP)
                        .setPlaceholderResource(R.color.header_picture_placeholder)
                        .resize(ImageLoader.Size.MINI)
                        .into(imageView);
            } else {
                imageLoader.withContext(imageView.getContext())
                        .load(path)
                        .setPlaceholderResource(R.color.header_picture_placeholder)
                        .resize(ImageLoader.Size.MINI)
                        .into(imageView);
            }
        }
    }

    public class SimpleTextViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text)
        TextView sectionText;

        private String title;

        public SimpleTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTitle(String title) {
            this.title = title;
            sectionText.setText(title);
        }
    }
}
