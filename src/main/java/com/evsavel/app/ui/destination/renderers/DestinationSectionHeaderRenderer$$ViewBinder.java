/*
 * Attaches the renderer's seven view fields to views in a layout and detaches them again. bind
 * looks up each view by resource id under source, checks it against the field's type and stores it
 * on target. unbind sets the same fields back to null. ButterKnife.bind and ButterKnife.unbind
 * reach these two methods; the renderer's setUp and onDestroy call them.
 */
package com.evsavel.app.ui.destination.renderers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.ui.components.CoverflowPagerIndicator;

/**
 * Holds no state of its own: every call works only on the target passed in, so one binder can
 * serve many renderer instances.
 */
public class DestinationSectionHeaderRenderer$$ViewBinder<T extends DestinationSectionHeaderRenderer> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent, and its error names the field through the
     * quoted description, so the view given to setUp must contain all seven views. castView then
     * checks that the found view fits the field's type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        ((DestinationSectionHeaderRenderer)target).sectionsList = (RecyclerView)((View)finder.castView((View)finder.findRequiredView(source, 2131297383, "field 'sectionsList'"), 2131297383, "field 'sectionsList'"));
        ((DestinationSectionHeaderRenderer)target).recyclerView = (RecyclerView)((View)finder.castView((View)finder.findRequiredView(source, 2131297262, "field 'recyclerView'"), 2131297262, "field 'recyclerView'"));
        ((DestinationSectionHeaderRenderer)target).headerTitle = (TextView)((View)finder.castView((View)finder.findRequiredView(source, 2131296839, "field 'headerTitle'"), 2131296839, "field 'headerTitle'"));
        ((DestinationSectionHeaderRenderer)target).headerSubtitle = (TextView)((View)finder.castView((View)finder.findRequiredView(source, 2131296838, "field 'headerSubtitle'"), 2131296838, "field 'headerSubtitle'"));
        ((DestinationSectionHeaderRenderer)target).searcher = (TextView)((View)finder.castView((View)finder.findRequiredView(source, 2131297369, "field 'searcher'"), 2131297369, "field 'searcher'"));
        ((DestinationSectionHeaderRenderer)target).sectionsCoverflow = (RelativeLayout)((View)finder.castView((View)finder.findRequiredView(source, 2131297382, "field 'sectionsCoverflow'"), 2131297382, "field 'sectionsCoverflow'"));
        ((DestinationSectionHeaderRenderer)target).indicator = (CoverflowPagerIndicator)((View)finder.castView((View)finder.findRequiredView(source, 2131296895, "field 'indicator'"), 2131296895, "field 'indicator'"));
    }

    /**
     * Nulling every field drops the view references. After that, the renderer's getters throw an
     * uninitialized-property exception until bind runs again.
     */
    @Override
    public void unbind(T target) {
        ((DestinationSectionHeaderRenderer)target).sectionsList = (RecyclerView)null;
        ((DestinationSectionHeaderRenderer)target).recyclerView = (RecyclerView)null;
        ((DestinationSectionHeaderRenderer)target).headerTitle = (TextView)null;
        ((DestinationSectionHeaderRenderer)target).headerSubtitle = (TextView)null;
        ((DestinationSectionHeaderRenderer)target).searcher = (TextView)null;
        ((DestinationSectionHeaderRenderer)target).sectionsCoverflow = (RelativeLayout)null;
        ((DestinationSectionHeaderRenderer)target).indicator = (CoverflowPagerIndicator)null;
    }
}
