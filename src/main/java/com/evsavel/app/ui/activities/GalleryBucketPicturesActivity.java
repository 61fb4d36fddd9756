/*
 * Shows the pictures of one gallery folder in a three-column grid, with the tap behaviour fixed
 * once from the intent's extras. The presenter loads the folder and calls showGalleryImages or
 * showError. The activity owns the pictures list, and the inner adapter reads it directly. Each
 * SimplePicture carries its own selected flag, which is the only selection state. In picking mode
 * the done button collects the selected paths; in POI mode the presenter takes over with the
 * tapped picture's coordinates.
 */
package com.evsavel.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.features.upload_poi.BucketImagesView;
import com.evsavel.app.features.upload_poi.BucketPicturesModule;
import com.evsavel.app.features.upload_poi.BucketPicturesPresenter;
import com.evsavel.app.model.viewmodel.SimplePicture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;

/**
 * The pictures of one gallery folder ("bucket_id"), loaded by BucketPicturesPresenter. Opened to
 * pick pictures for a trip or POI ("for_pictures"), a tap selects or unselects a picture and the
 * done button returns the chosen paths under "pictures"; opened from the POI selector
 * ("multiple"), a tap looks for POIs near the picture's place; otherwise a tap returns its path
 * under "picture".
 */
public class GalleryBucketPicturesActivity extends BaseMVPActivity<BucketPicturesPresenter, BucketImagesView>
        implements BucketImagesView {

    @Inject ImageLoader imageLoader;

    /**
     * The list is filled only by showGalleryImages. Because the adapter reads it directly, every
     * change must be followed by a notify call.
     */
    private final ArrayList<SimplePicture> pictures = new ArrayList<>();
    private final PicturesAdapter adapter = new PicturesAdapter();
    private boolean forPictures;
    private boolean fromPoiSelector;

    @Override
    public BucketPicturesPresenter createPresenter() {
        return getActivityObjectGraph().get(BucketPicturesPresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        return new ArrayList<Object>(Arrays.asList(new BucketPicturesModule(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_bucket_pictures);
        // When both extras are set, "for_pictures" wins, because onPictureClicked checks it first.
        forPictures = getIntent().getBooleanExtra("for_pictures", false);
        fromPoiSelector = getIntent().getBooleanExtra("multiple", false);
        RecyclerView grid = (RecyclerView) findViewById(R.id.gallery_pictures_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(adapter);
        View done = findViewById(R.id.gallery_pictures_done);
        // The done button exists only in picking mode; in the other modes a single tap ends the
        // choice.
        done.setVisibility(forPictures ? View.VISIBLE : View.GONE);
        done.setOnClickListener(v -> returnSelectedPictures());
        // The folder id goes to the presenter unchanged, and is null if the extra is missing.
        presenter.loadPictures(getIntent().getStringExtra("bucket_id"));
    }

    @Override
    public void showGalleryImages(ArrayList<SimplePicture> loaded) {
        // The list is replaced rather than appended to, so a second load shows only the new
        // pictures, with whatever selected flags the new objects carry.
        pictures.clear();
        pictures.addAll(loaded);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.trips_error_general, Toast.LENGTH_SHORT).show();
    }

    private void onPictureClicked(SimplePicture picture, int position) {
        if (forPictures) {
            // Flips the flag on the shared object and redraws only that cell; the check mark
            // follows in onBindViewHolder.
            picture.isSelected = !picture.isSelected;
            adapter.notifyItemChanged(position);
        } else if (fromPoiSelector) {
            presenter.openPoiSelector(picture.latitude, picture.longitude);
        } else {
            // Single-pick mode returns the file path at once under "picture", as a plain path
            // rather than a URI.
            setResult(Activity.RESULT_OK, new Intent().putExtra("picture", picture.mainImagePath));
            finish();
        }
    }

    private void returnSelectedPictures() {
        ArrayList<String> selected = new ArrayList<>();
        for (SimplePicture picture : pictures) {
            // Paths come in grid order, not the order they were tapped. With nothing selected, an
            // empty list is still returned with RESULT_OK.
            if (picture.isSelected) selected.add(picture.mainImagePath);
        }
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("pictures", selected));
        finish();
    }

    private class PicturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_bucket_picture, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final SimplePicture picture = pictures.get(position);
            ImageView image = (ImageView) holder.itemView.findViewById(R.id.gallery_picture_image);
            imageLoader.withContext(GalleryBucketPicturesActivity.this).load("file://" + picture.mainImagePath).into(image);
            holder.itemView.findViewById(R.id.gallery_picture_check).setVisibility(picture.isSelected ? View.VISIBLE : View.GONE);
            // The position is read when the cell is clicked, not captured at bind time, so the
            // redraw targets the cell's current index.
            holder.itemView.setOnClickListener(v -> onPictureClicked(picture, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }
    }
}
