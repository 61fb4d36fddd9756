/*
 * Shows one trip-preview place's pictures in a vertical list; BaseMVPActivity supplies presenter
 * through createPresenter. The pictures come from the intent or from presenter.loadPictures, which
 * answers in showPoiPictures. The title starts as "poi_name" and is replaced by updatePoiInfo once
 * the place's details arrive. The inner PicturesAdapter reads the activity's pictures list
 * directly and loads each picture into its ImageView with ImageLoader. A tap hands the whole list
 * and the ids to presenter.openPicture. The presenter also sets whether the edit bar is visible.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImageActivityModule;
import com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImagesPresenter;
import com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImagesView;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;

/**
 * The pictures of one place of a trip preview, one after another, under the place's name: the
 * pictures come with the intent ("pictures") or are loaded for the place's group ("group_id"),
 * and the place's details ("poi_id") are loaded to title the screen. A tap on a picture opens it.
 */
public class PreviewGalleryDetailActivity extends BaseMVPActivity<PreviewPoiImagesPresenter, PreviewPoiImagesView>
        implements PreviewPoiImagesView {

    @Inject ImageLoader imageLoader;

    /**
     * Owned by the activity and read by the adapter; showPoiPictures refills it in place, so the
     * adapter always sees the same list.
     */
    private final ArrayList<Picture> pictures = new ArrayList<>();
    private final PicturesAdapter adapter = new PicturesAdapter();
    private TextView title;
    private View editBar;

    @Override
    public PreviewPoiImagesPresenter createPresenter() {
        // Looked up in the activity's object graph, which is built with the module from
        // getModules.
        return getActivityObjectGraph().get(PreviewPoiImagesPresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        return new ArrayList<Object>(Arrays.asList(new PreviewPoiImageActivityModule(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_gallery_detail);
        title = (TextView) findViewById(R.id.preview_gallery_title);
        editBar = findViewById(R.id.preview_gallery_edit_bar);
        title.setText(getIntent().getStringExtra("poi_name"));
        RecyclerView list = (RecyclerView) findViewById(R.id.preview_gallery_pictures);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // Pictures given in the intent skip the load; otherwise they are loaded by "group_id",
        // which is null if that extra is missing too.
        ArrayList<Picture> given = getIntent().getParcelableArrayListExtra("pictures");
        if (given != null) {
            showPoiPictures(given);
        } else {
            presenter.loadPictures(getIntent().getStringExtra("group_id"), false);
        }
        String poiId = getIntent().getStringExtra("poi_id");
        // A missing or empty place id leaves the "poi_name" title as it is.
        if (poiId != null && !poiId.isEmpty()) {
            presenter.loadPoiInfo(poiId);
        }
    }

    @Override
    public void showError(int error) {
        Toast.makeText(this, R.string.trips_error_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setEditBarVisibility(boolean enabled) {
        editBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPoiPictures(List<Picture> loaded) {
        pictures.clear();
        pictures.addAll(loaded);
        adapter.notifyDataSetChanged();
        // With 10 pictures, a "position" of 4 scrolls to the fifth; 0 needs no scroll, and 10 or
        // more is ignored. This runs on every showPoiPictures call.
        int position = getIntent().getIntExtra("position", 0);
        if (position > 0 && position < pictures.size()) {
            ((RecyclerView) findViewById(R.id.preview_gallery_pictures)).scrollToPosition(position);
        }
    }

    @Override
    public void updatePoiInfo(Poi poi) {
        title.setText(poi.name);
    }

    private class PicturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_gallery_picture, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty subclass; the item view itself
            // is used as the image.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Picture picture = pictures.get(position);
            // The item layout's root must be an ImageView, or this cast throws.
            ImageView image = (ImageView) holder.itemView;
            imageLoader.withContext(PreviewGalleryDetailActivity.this).load(picture.getAvailablePath()).into(image);
            // getAdapterPosition is read when the picture is clicked, so it gives the item's
            // position at that moment, not the one it had when bound.
            image.setOnClickListener(v -> presenter.openPicture(v, pictures, picture,
                    getIntent().getStringExtra("poi_id"), getIntent().getStringExtra("trip_id"), holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }
    }
}
