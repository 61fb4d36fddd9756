/*
 * Fills the four view fields of a DestinationSectionBodyRenderer from a source by resource id and
 * nulls them again on unbind. Binding must happen before the renderer touches these views; after
 * unbind all four are null until bound again.
 */
package com.evsavel.app.ui.destination.renderers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.components.ExpandableTextView;

public class DestinationSectionBodyRenderer$$ViewBinder<T extends DestinationSectionBodyRenderer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the field, when the id is absent, rather than returning
        // null; castView then casts the view to the field's type.
        target.contentList = finder.castView((View) finder.findRequiredView(source, 2131296539, "field 'contentList'"), 2131296539, "field 'contentList'");
        target.expandableDescription = finder.castView((View) finder.findRequiredView(source, 2131296696, "field 'expandableDescription'"), 2131296696, "field 'expandableDescription'");
        target.descriptionTitleView = finder.castView((View) finder.findRequiredView(source, 2131296595, "field 'descriptionTitleView'"), 2131296595, "field 'descriptionTitleView'");
        target.description = finder.castView((View) finder.findRequiredView(source, 2131296594, "field 'description'"), 2131296594, "field 'description'");
    }

    @Override
    public void unbind(final T target) {
        // Clearing every field releases the views, so the renderer no longer holds the layout.
        target.contentList = null;
        target.expandableDescription = null;
        target.descriptionTitleView = null;
        target.description = null;
    }
}
