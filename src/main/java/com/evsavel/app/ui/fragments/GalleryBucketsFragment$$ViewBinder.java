/*
 * ButterKnife binder that looks up three views by id in the given source, casts each to its field
 * type and stores it on the GalleryBucketsFragment target; unbind clears the same fields.
 */
package com.evsavel.app.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evsavel.app.components.FloatingRevealButton;

public class GalleryBucketsFragment$$ViewBinder<T extends GalleryBucketsFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when no view has this id,
        // instead of leaving the field null.
        view = finder.findRequiredView(source, 2131296808, "field 'galleryGridview'");
        target.galleryGridview = (RecyclerView) finder.castView(view, 2131296808, "field 'galleryGridview'");
        view = finder.findRequiredView(source, 2131297284, "field 'cameraButton'");
        target.cameraButton = (FloatingRevealButton) finder.castView(view, 2131297284, "field 'cameraButton'");
        view = finder.findRequiredView(source, 2131297231, "field 'progressView'");
        target.progressView = (RelativeLayout) finder.castView(view, 2131297231, "field 'progressView'");
    }

    @Override public void unbind(T target) {
        // Clearing these lets the fragment drop its view references once its view is destroyed.
        target.galleryGridview = null;
        target.cameraButton = null;
        target.progressView = null;
    }
}
