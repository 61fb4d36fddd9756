/*
 * Shows a selected point of interest, with its name and picture, above a bottom sheet grid of apps
 * that can take a plain-text share, and hands the user's choice to the presenter. onCreateView
 * reads the POI and a fallback image from the arguments, binds the views and loads the picture.
 * onViewCreated then sets up the toolbar, fills the grid from the package manager and asks the
 * presenter to load the current user. The grid's adapter shows the shareApps list itself, so a
 * clicked position indexes straight into that list. A menu item selection and dismissSharing both
 * end in the presenter's openSharing.
 */
package com.evsavel.app.ui.fragments;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.features.upload_poi.SharingPoiPresenter;
import com.evsavel.app.features.upload_poi.SharingPoiView;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.viewmodel.ApplicationData;
import com.evsavel.app.ui.adapter.ShareIntentAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BitmapUtils;
import unnamed.ErrorLogger;
import com.evsavel.app.utils.ImageLoader;
import unnamed.OnItemClickListener;
import unnamed.SpacingItemDecoration2;

/**
 * Serves as its own view for the presenter and as the click listener handed to the share adapter.
 */
public class SharingPoiFragment extends BaseMVPFragment<SharingPoiView, SharingPoiPresenter> implements SharingPoiView, OnItemClickListener {


    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.imagePoi) ImageView imagePoi;
    @Bind(R.id.poi_name) TextView poiName;
    @Bind(R.id.recycler_view) RecyclerView recyclerView;
    @Bind(R.id.coordinator) CoordinatorLayout coordinatorLayout;
    @Bind(R.id.bottom_sheet) RelativeLayout bottomSheet;

    @Inject ImageLoader imageLoader;

    /**
     * Set from the arguments in onCreateView. Its poiPicture may be replaced there by the images
     * argument.
     */
    private PoiSelectorElement selectedPoi;
    /**
     * The same list instance is given to ShareIntentAdapter, so grid positions match list indices.
     */
    private ArrayList<ApplicationData> shareApps;

    @Override
    public SharingPoiPresenter createPresenter() {
        return getScopedPresenter();
    }

    /**
     * Lets the injection adapter's get() build the fragment with new.
     */
    @Inject public SharingPoiFragment() {

    }
    @Nullable @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // BaseMVPFragment injects the fragment (the image loader) here.
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_upload_poi_share, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // The arguments must hold a parcelable under "selected_poi". getParcelable returns null
        // otherwise, and the lines below would then throw.
        selectedPoi = getArguments().getParcelable("selected_poi");
        final String images = getArguments().getString("images");

        poiName.setText(selectedPoi.poiName);
        // The images argument is used only when the POI carries no picture, and it is written back
        // into selectedPoi.
        if (selectedPoi.poiPicture == null){
            selectedPoi.poiPicture = images;
        }
        imageLoader.withContext(imagePoi.getContext())
                .load(selectedPoi.poiPicture)
                .resize(ImageLoader.Size.MEDIUM)
                .setScaleType(ImageLoader.ScaleType.CROP)
                .into(imagePoi);


        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Integer half of getMetricsHeight's result, e.g. 1921 gives a peek height of 960.
        behavior.setPeekHeight(BitmapUtils.getMetricsHeight(getContext())/2);
        // Keeps the sheet from being dragged fully away.
        behavior.setHideable(false);
        return view;
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.upload_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The item id is not checked, so any menu item calls openSharing.
        presenter.openSharing();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupRecyclerView();
        // Runs after the toolbar and grid are ready, so shareApps is filled before any item click
        // can reach onItemClick.
        presenter.loadCurrentUser();
    }

    private void setupToolbar () {
        toolbar.setTitle(R.string.go_destin);
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
    }

    private void setupRecyclerView () {
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration2(4));

        // shareApps must be assigned before the adapter is built, since onItemClick reads it by
        // position.
        shareApps = queryShareApps();
        final ShareIntentAdapter adapter = new ShareIntentAdapter(shareApps, this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Produces one entry per activity that accepts ACTION_SEND with text/plain, so a package with
     * two such activities appears twice. A package that cannot be found is logged and skipped, so
     * the list can be shorter than the query result, or empty.
     */
    private ArrayList<ApplicationData> queryShareApps() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        final PackageManager packageManager = getContext().getPackageManager();
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(sharingIntent, 0);
        final ArrayList<ApplicationData> applications = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            try {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
                applications.add(new ApplicationData(packageManager.getApplicationLabel(applicationInfo).toString(),
                        packageManager.getApplicationIcon(resolveInfo.activityInfo.packageName),
                        resolveInfo.activityInfo.packageName));
            } catch (PackageManager.NameNotFoundException e) {
                ErrorLogger.log(e);
            }
        }

        return applications;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields after the base class has torn down the view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Sends the chosen entry's package name and the POI's URL to the presenter.
        presenter.openPoiShare(shareApps.get(position).packageName, selectedPoi.poiUrl);
    }

    public void dismissSharing () {
        presenter.openSharing();
    }

    @Override protected List<Object> getModules() {
        return null;
    }

    public SharingPoiPresenter getScopedPresenter() {
        // Takes the presenter from the scoped object graph, so createPresenter returns the graph's
        // instance rather than a new one.
        return getScopedGraph().get(SharingPoiPresenter.class);
    }
}
