/*
 * Shows a trip's pictures grouped by place in a four-column grid so the user can pick header
 * pictures, then returns the pick to the calling activity. onCreateView binds the views, sets up
 * the grid and toolbar, and reads the starred image. onViewCreated asks the presenter to load the
 * trip named in the arguments, and showPois flattens each place into a header slot followed by its
 * pictures. onSuccess hands chosen pictures to the presenter. showPictures puts pictures into the
 * activity's intent and finishes it with result 3001.
 */
package com.evsavel.app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.features.trips.edit.GridTripHeaderPicturePresenter;
import com.evsavel.app.features.trips.edit.GridTripHeaderPictureView;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.ui.adapter.GridTripHeaderPicturesAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.LoadErrorListener;
import unnamed.SpacingItemDecoration2;

public class GridTripHeaderPictureFragment
        extends BaseMVPFragment
        implements GridTripHeaderPictureView, CollectionDataListener<Picture>, LoadErrorListener {
    @Inject
    GridTripHeaderPicturesAdapter headerPicturesAdapter;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Value of the "trip_starred_image" argument, passed to the adapter with every data set.
     */
    private String starredImage;

    @Inject
    public GridTripHeaderPictureFragment() {

    }

    @Override
    public MvpPresenter createPresenter() {
        return providePresenter();
    }

    public GridTripHeaderPicturePresenter providePresenter() {
        return getScopedGraph().get(GridTripHeaderPicturePresenter.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the container's layout params are not applied; the
        // returned view is attached by the fragment manager.
        View view = inflater.inflate(R.layout.fragment_generic_header_pictures, null, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // Runs before any data arrives; the adapter stays empty until showPois.
        setupRecyclerView();
        setupToolbar();

        // Both this read and the "trip_id" read in onViewCreated require arguments to have been
        // set.
        starredImage = getArguments().getString("trip_starred_image");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((GridTripHeaderPicturePresenter) presenter).loadTrip(getArguments().getString("trip_id"));
    }

    /**
     * The host must be an AppCompatActivity; the toolbar becomes its action bar and shows an up
     * arrow.
     */
    private void setupToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.addItemDecoration(new SpacingItemDecoration2(4));
        // With four spans, each picture takes one column, so pictures sit four to a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Section headers (view type 0) take the whole row
                return headerPicturesAdapter.getItemViewType(position) == 0
                        ? 4
                        : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(headerPicturesAdapter);
    }

    @Override
    public void showPois(List<PoiTrip> pois) {
        ArrayList<Picture> items = new ArrayList<Picture>();
        HashMap<Integer, String> poiNames = new HashMap<Integer, String>();
        // j is the position the next header takes in items. For example, place A with 2 pictures
        // and place B with 3 give items [null, a1, a2, null, b1, b2, b3] and poiNames {0: A, 3:
        // B}.
        int j = 0;
        for (int i = 0; i < pois.size(); i++) {
            poiNames.put(j, pois.get(i).poiName);
            // A null entry holds the header's position in items, matching the key just put in
            // poiNames.
            items.add(null);
            items.addAll(pois.get(i).pictures);
            j += pois.get(i).pictures.size() + 1;
        }
        headerPicturesAdapter.setHeaderListener(this);
        headerPicturesAdapter.setData(items, poiNames, starredImage);
        // Setting the adapter again after setData makes the RecyclerView rebind from scratch.
        recyclerView.setAdapter(headerPicturesAdapter);
    }

    @Override
    public void showPictures(Collection<Picture> pictures) {
        // Copied into an ArrayList because putParcelableArrayListExtra needs one.
        ArrayList<Picture> pics = new ArrayList<Picture>(pictures);
        ArrayList<String> ids = new ArrayList<String>();
        for (int i = 0; i < pics.size(); i++) {
            ids.add(pics.get(i).id);
        }

        // The activity's own launch intent is reused as result data, so its original extras travel
        // back alongside "headers_selected".
        Intent intent = getActivity().getIntent();
        intent.putParcelableArrayListExtra("headers_selected", pics);
        getActivity().setResult(3001, intent);
        getActivity().finish();
    }

    @Override
    public void onClick(int position, View view, View actionView) {

    }

    @Override
    public void onLongClick(int position, View view, View actionView) {

    }

    /**
     * Passes the chosen pictures to the presenter instead of finishing here.
     */
    @Override
    public void onSuccess(Collection<Picture> result) {
        ((GridTripHeaderPicturePresenter) presenter).showPictures(result);
    }

    @Override
    public void onError(int error) {

    }

    @Override
    public List<Object> getModules() {
        return null;
    }
}
