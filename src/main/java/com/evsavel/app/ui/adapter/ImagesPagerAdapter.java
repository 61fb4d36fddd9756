/*
 * Feeds a ViewPager one ImageView per string in its list; update swaps the list and the settings
 * and forces every page to be rebuilt. Each page is scaled according to fitCenter, turns its
 * string into a file URI when fromFiles is set, and reports taps to whichever listener is current.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evsavel.app.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BackPressListener;

/**
 * The pictures of a page's header, one a page, loaded from their addresses (or, for pictures not
 * uploaded yet, from their files); a touched picture is told to the listener by its position.
 */
public class ImagesPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Owned copy: update clears it and copies the given items in, so later changes to the caller's
     * list do not reach the pager.
     */
    private final List<String> images = new ArrayList<>();
    private BackPressListener listener;
    private boolean fromFiles;
    private boolean fitCenter;

    @Inject
    public ImagesPagerAdapter(@Named("ApplicationContext") Context context) {
        this.context = context;
    }

    /** The pictures to show: files when fromFiles, else addresses; fitCenter shows each whole. */
    public void update(boolean fromFiles, List<String> images, BackPressListener listener, boolean fitCenter) {
        this.fromFiles = fromFiles;
        this.fitCenter = fitCenter;
        this.listener = listener;
        this.images.clear();
        // A null list leaves the pager empty.
        if (images != null) this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return images.size();
    }

    @Override public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate all pages on notifyDataSetChanged, so
        // replaced images never leave stale pages.
        return POSITION_NONE;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, final int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        String source = images.get(position);
        new ImageLoader().withContext(context)
                .load(fromFiles ? android.net.Uri.fromFile(new File(source)).toString() : source)
                .into(image);
        // listener is read at tap time, so a listener set by a later update applies to pages
        // already built; a null listener ignores the tap.
        image.setOnClickListener(v -> {
            if (listener != null) listener.onImageClick(position);
        });
        container.addView(image);
        return image;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
