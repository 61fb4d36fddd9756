/*
 * Renderer for one destination category row: it inflates the row layout, binds its title TextView
 * and shows the category name. It also forwards a tap on the row to the click listener together
 * with the model currently shown. The binding happens in setUpView, so title is only usable after
 * that step has run.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.model.DestinationCategoryViewModel;

import com.evsavel.app.base.renderers.AbstractRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationCategoryRenderer
        extends AbstractRenderer<DestinationCategoryViewModel> {

    private final DestinationCategoryClickListener destinationCategoryClickListener;
    @Bind(R.id.title)
    public TextView title;

    /**
     * Throws an uninitialized-property error instead of returning null when the view has not been
     * bound yet.
     */
    public final TextView getTitle() {
        if(this.title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }

        return this.title;
    }

    public final void setTitle(TextView line1) {
        Intrinsics.checkParameterIsNotNull(line1, "<set-?>");
        this.title = line1;
    }

    @Override
    protected void hookListeners(View rootView) {
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        rootView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DestinationCategoryViewModel content = DestinationCategoryRenderer.this.getContent();
                Intrinsics.checkExpressionValueIsNotNull(content, "content");
                DestinationCategoryRenderer.this.destinationCategoryClickListener
                        .onCategoryClick(content);
            }
        }));
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        super.inflate(inflater, parent);
        View view = inflater.inflate(2131492975, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view,
                "inflater.inflate(R.layou\u2026_category, parent, false)");
        return view;
    }

    @Override
    protected void setUpView(View rootView) {
        super.setUpView(rootView);
        // Fills the @Bind fields from the inflated root view; render depends on title being set
        // here.
        ButterKnife.bind(DestinationCategoryRenderer.this, rootView);
    }

    @Override
    public void render() {
        TextView titleView = this.title;
        if(this.title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }

        titleView.setText((CharSequence)this.getContent().getName());
    }

    public DestinationCategoryRenderer(
            DestinationCategoryClickListener destinationCategoryClickListener) {
        Intrinsics.checkParameterIsNotNull(destinationCategoryClickListener,
                "destinationCategoryClickListener");
        this.destinationCategoryClickListener = destinationCategoryClickListener;
    }
}
