/*
 * Fragment that lists gallery buckets in a two-column grid and reacts to bucket picks, camera use
 * and results from screens it starts. Its presenter comes from a scoped object graph given
 * GalleryBucketsModule. Once the view exists, the presenter loads the buckets and answers through
 * showBuckets or showError. Flags read from the arguments are passed unchanged to the presenter
 * whenever a bucket or camera picture is opened, and one of them decides whether a returned result
 * is forwarded to the host activity.
 */
package com.evsavel.app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.FloatingRevealButton;
import com.evsavel.app.features.albums.mytrips.GalleryBucketsModule;
import com.evsavel.app.features.upload_poi.GalleryBucketsPresenter;
import com.evsavel.app.features.upload_poi.GalleryImagesView;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.viewmodel.GalleryBucket;
import com.evsavel.app.ui.adapter.GalleryBucketsGridAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import unnamed.OnItemClickListener;
import unnamed.SpacingItemDecoration2;
import unnamed.ViewAnimationUtils2;

public class GalleryBucketsFragment extends BaseMVPFragment
        implements GalleryImagesView, OnItemClickListener {

    @Inject GalleryBucketsGridAdapter adapter;
    @Bind(R.id.gallery_gridview) RecyclerView galleryGridview;
    @Bind(R.id.camera_button) FloatingRevealButton cameraButton;
    @Bind(R.id.progress_view) RelativeLayout progressView;
    /**
     * Set in showBuckets and indexed by grid position in onItemClick.
     */
    private ArrayList<GalleryBucket> buckets;
    /**
     * These three keep their defaults when the fragment has no arguments.
     */
    private boolean fromPoiSection = false;
    private PoiSelectorElement selectedPoi = null;
    private boolean returnPictures;


    @Override
    public MvpPresenter createPresenter() {
        return getBucketsPresenter();
    }

    @Inject
    public GalleryBucketsFragment(){

    }

    public GalleryBucketsPresenter getBucketsPresenter() {
        return getScopedGraph().get(GalleryBucketsPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_gallery_buckets, container, false);
        // Views must be bound first because the setup calls below use cameraButton and
        // galleryGridview.
        ButterKnife.bind(this, v);

        readArguments();
        setupCameraButton();

        setupGrid();
        return v;
    }

    /**
     * Returns a new list holding one GalleryBucketsModule each time it is called.
     */
    @Override
    public List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new GalleryBucketsModule());
        return modules;
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraButton.onResume();
    }

    private void setupGrid() {
        int colCount = 2;

        GridLayoutManager lLayout = new GridLayoutManager(getActivity(), colCount);
        galleryGridview.setLayoutManager(lLayout);
        galleryGridview.addItemDecoration(new SpacingItemDecoration2(2));

        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can avoid a full layout pass for them.
        galleryGridview.setHasFixedSize(true);
    }

    @Override public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((GalleryBucketsPresenter) presenter).loadBuckets();
    }

    @Override
    public void showBuckets(ArrayList<GalleryBucket> galleryBuckets) {
        buckets = galleryBuckets;

        // The adapter receives the list together with this fragment as its click listener, so
        // clicks can only arrive after buckets is set.
        adapter.setData(buckets, this);
        galleryGridview.setAdapter(adapter);

        galleryGridview.setVisibility(View.VISIBLE);

        ViewAnimationUtils2.fadeOut(progressView, 300);
    }

    @Override
    public void showError() {
        Toast.makeText(getActivity(), R.string.general_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Afterwards the bound view fields are null until onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(int position, View v) {
        ((GalleryBucketsPresenter) presenter).openBucketPictures(buckets.get(position).name, fromPoiSection,
                selectedPoi, returnPictures);
    }


    private void readArguments() {
        if(getArguments() != null) {
            // A missing boolean key gives false, and a missing selected_poi gives null.
            fromPoiSection = getArguments().getBoolean("from_poi_section", false);
            selectedPoi = getArguments().getParcelable("selected_poi");
            returnPictures = getArguments().getBoolean("return_pictures", false);
        }
    }

    private void setupCameraButton() {
        cameraButton.setOnClickListener((floatingButton, clickedView) -> {
            // The intent asks for the device camera in still-image mode, which the button then
            // starts.
            floatingButton.setIntent(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
            floatingButton.startActivityWithAnimation();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are checked in this order; for example, request 1029 returning RESULT_OK with
        // returnPictures true fails the first two tests and forwards data through the last one.
        if(requestCode == 1029
                && resultCode == 3010) {
            getActivity().setResult(3010);
            getActivity().finish();

        } else if(requestCode == 1014) {
            // Picture taken with the camera
            ((GalleryBucketsPresenter) presenter).openBucketPictures("camera", fromPoiSection, selectedPoi,
                    returnPictures);

        } else if(returnPictures && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
        // The superclass still receives every result, whichever branch ran.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
