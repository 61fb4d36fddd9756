package com.evsavel.app.ui.destination.renderers;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.evsavel.app.R;
import com.evsavel.app.ui.components.CoverflowPagerIndicator;
import com.evsavel.app.ui.tours.model.BrickViewModel;
import com.evsavel.app.ui.tours.renderers.BricksRenderer;

import java.util.List;

import javax.inject.Inject;

import com.pedrogomez.renderers.RendererBuilder;
import unnamed.BitmapUtils;
import unnamed.BricksItemDecoration;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.AdapteeCollection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.ViewAnimationsKt;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010$\u001a\u00020%J$\u0010&\u001a\u00020%2\f\u0010'\u001a\b\u0012\u0004\u0012\u00020)0(2\u0006\u0010*\u001a\u00020+2\u0006\u0010,\u001a\u00020-J&\u0010.\u001a\u00020%2\u0006\u0010/\u001a\u0002002\u0006\u00101\u001a\u0002002\u0006\u00102\u001a\u0002032\u0006\u00104\u001a\u000200J\u001c\u00105\u001a\u00020%2\f\u0010'\u001a\b\u0012\u0004\u0012\u00020)0(2\u0006\u0010*\u001a\u00020+J\u000e\u00106\u001a\u00020%2\u0006\u00107\u001a\u000208R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0006\"\u0004\b\u001a\u0010\bR\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001e\u0010!\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u0015\"\u0004\b#\u0010\u0017\u00a8\u00069", d2 = {"Lcom/evsavel/app/ui/destination/renderers/DestinationSectionHeaderRenderer;", "", "()V", "headerSubtitle", "Landroid/widget/TextView;", "getHeaderSubtitle", "()Landroid/widget/TextView;", "setHeaderSubtitle", "(Landroid/widget/TextView;)V", "headerTitle", "getHeaderTitle", "setHeaderTitle", "indicator", "Lcom/evsavel/app/ui/components/CoverflowPagerIndicator;", "getIndicator", "()Lcom/evsavel/app/ui/components/CoverflowPagerIndicator;", "setIndicator", "(Lcom/evsavel/app/ui/components/CoverflowPagerIndicator;)V", "recyclerView", "Landroid/support/v7/widget/RecyclerView;", "getRecyclerView", "()Landroid/support/v7/widget/RecyclerView;", "setRecyclerView", "(Landroid/support/v7/widget/RecyclerView;)V", "searcher", "getSearcher", "setSearcher", "sectionsCoverflow", "Landroid/widget/RelativeLayout;", "getSectionsCoverflow", "()Landroid/widget/RelativeLayout;", "setSectionsCoverflow", "(Landroid/widget/RelativeLayout;)V", "sectionsList", "getSectionsList", "setSectionsList", "onDestroy", "", "renderBricks", "bricks", "", "Lcom/evsavel/app/ui/tours/model/BrickViewModel;", "brickClick", "Lcom/evsavel/app/ui/tours/renderers/BricksRenderer$OnBrickClick;", "onCenterItemClickListener", "Lcom/azoft/carousellayoutmanager/DefaultChildSelectionListener$OnCenterItemClickListener;", "renderHeader", "title", "", "subtitle", "subtitleColor", "", "searcherText", "renderTiles", "setUp", "view", "Landroid/view/View;", "TravelApp_partnerRelease"})
public final class DestinationSectionHeaderRenderer {
    @Bind({R.id.sectionsList})
    public RecyclerView sectionsList;
    @Bind({R.id.recyclerView})
    public RecyclerView recyclerView;
    @Bind({R.id.headerTitle})
    public TextView headerTitle;
    @Bind({R.id.headerSubtitle})
    public TextView headerSubtitle;
    @Bind({R.id.searcher})
    public TextView searcher;
    @Bind({R.id.sectionsCoverflow})
    public RelativeLayout sectionsCoverflow;
    @Bind({R.id.indicator})
    public CoverflowPagerIndicator indicator;

    @Inject
    public DestinationSectionHeaderRenderer() {
    }

    public final RecyclerView getSectionsList() {
        RecyclerView sectionsList = this.sectionsList;
        if (sectionsList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionsList");
        }

        return sectionsList;
    }

    public final void setSectionsList(RecyclerView sectionsList) {
        Intrinsics.checkParameterIsNotNull(sectionsList, "<set-?>");
        this.sectionsList = sectionsList;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        return recyclerView;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    public final TextView getHeaderTitle() {
        TextView headerTitle = this.headerTitle;
        if (headerTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerTitle");
        }

        return headerTitle;
    }

    public final void setHeaderTitle(TextView headerTitle) {
        Intrinsics.checkParameterIsNotNull(headerTitle, "<set-?>");
        this.headerTitle = headerTitle;
    }

    public final TextView getHeaderSubtitle() {
        TextView headerSubtitle = this.headerSubtitle;
        if (headerSubtitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerSubtitle");
        }

        return headerSubtitle;
    }

    public final void setHeaderSubtitle(TextView headerSubtitle) {
        Intrinsics.checkParameterIsNotNull(headerSubtitle, "<set-?>");
        this.headerSubtitle = headerSubtitle;
    }

    public final TextView getSearcher() {
        TextView searcher = this.searcher;
        if (searcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searcher");
        }

        return searcher;
    }

    public final void setSearcher(TextView searcher) {
        Intrinsics.checkParameterIsNotNull(searcher, "<set-?>");
        this.searcher = searcher;
    }

    public final RelativeLayout getSectionsCoverflow() {
        RelativeLayout sectionsCoverflow = this.sectionsCoverflow;
        if (sectionsCoverflow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionsCoverflow");
        }

        return sectionsCoverflow;
    }

    public final void setSectionsCoverflow(RelativeLayout sectionsCoverflow) {
        Intrinsics.checkParameterIsNotNull(sectionsCoverflow, "<set-?>");
        this.sectionsCoverflow = sectionsCoverflow;
    }

    public final CoverflowPagerIndicator getIndicator() {
        CoverflowPagerIndicator indicator = this.indicator;
        if (indicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicator");
        }

        return indicator;
    }

    public final void setIndicator(CoverflowPagerIndicator indicator) {
        Intrinsics.checkParameterIsNotNull(indicator, "<set-?>");
        this.indicator = indicator;
    }

    public final void setUp(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ButterKnife.bind((Object)this, view);
    }

    public final void renderHeader(String title, String subtitle, int subtitleColor, String searcherText) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(searcherText, "searcherText");
        TextView textView = this.searcher;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searcher");
        }

        textView.setText((CharSequence)searcherText);
        textView = this.headerTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerTitle");
        }

        textView.setText((CharSequence)title);
        CharSequence subtitleText = (CharSequence)subtitle;
        boolean hasSubtitle = subtitleText.length() > 0;
        if (hasSubtitle) {
            textView = this.headerSubtitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerSubtitle");
            }

            textView.setTextColor(subtitleColor);
            textView = this.headerSubtitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerSubtitle");
            }

            textView.setText(subtitleText);
        } else {
            textView = this.headerSubtitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerSubtitle");
            }

            ViewAnimationsKt.hide((View)textView);
        }

    }

    public final void renderTiles(final List<BrickViewModel> bricks, BricksRenderer.OnBrickClick brickClick) {
        Intrinsics.checkParameterIsNotNull(bricks, "bricks");
        Intrinsics.checkParameterIsNotNull(brickClick, "brickClick");
        boolean hasBricks = bricks.isEmpty() ^ true;
        if (hasBricks) {
            RecyclerView sectionsList = this.sectionsList;
            if (sectionsList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sectionsList");
            }

            ViewAnimationsKt.show((View)sectionsList);
            Renderer contentRenderer = (Renderer)(new BricksRenderer(R.layout.destination_brick_tile, brickClick));
            RendererBuilder rendererBuilder = new RendererBuilder(contentRenderer);
            sectionsList = this.sectionsList;
            if (sectionsList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sectionsList");
            }

            final Context originContext = sectionsList.getContext();
            GridLayoutManager layoutManager = new GridLayoutManager(originContext, 2);
            // The first tile spans both columns unless there are exactly four tiles
            layoutManager.setSpanSizeLookup((GridLayoutManager.SpanSizeLookup)(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return bricks.size() == 4 ? 1 : (position == 0 ? 2 : 1);
                }
            }));
            sectionsList = this.sectionsList;
            if (sectionsList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sectionsList");
            }

            RVRendererAdapter animatedRecyclerAdapter = new RVRendererAdapter(rendererBuilder, (AdapteeCollection)(new ListAdapteeCollection(bricks)));
            sectionsList.setAdapter((RecyclerView.Adapter)animatedRecyclerAdapter);
            sectionsList.setHasFixedSize(true);
            sectionsList.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
            sectionsList.setNestedScrollingEnabled(false);
            RecyclerView spacingList = this.sectionsList;
            if (spacingList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sectionsList");
            }

            int pixels = BitmapUtils.dpToPx(spacingList.getContext(), 2.5F);
            boolean fourBricks = bricks.size() == 4;
            sectionsList.addItemDecoration((RecyclerView.ItemDecoration)(new BricksItemDecoration(pixels, fourBricks)));
        }

    }

    public final void renderBricks(List<BrickViewModel> bricks, BricksRenderer.OnBrickClick brickClick, DefaultChildSelectionListener.OnCenterItemClickListener onCenterItemClickListener) {
        Intrinsics.checkParameterIsNotNull(bricks, "bricks");
        Intrinsics.checkParameterIsNotNull(brickClick, "brickClick");
        Intrinsics.checkParameterIsNotNull(onCenterItemClickListener, "onCenterItemClickListener");
        boolean hasBricks = bricks.isEmpty() ^ true;
        if (hasBricks) {
            RelativeLayout sectionsCoverflow = this.sectionsCoverflow;
            if (sectionsCoverflow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sectionsCoverflow");
            }

            ViewAnimationsKt.show((View)sectionsCoverflow);
            Renderer contentRenderer = (Renderer)(new BricksRenderer(R.layout.destination_brick_coverflow, brickClick));
            RendererBuilder rendererBuilder = new RendererBuilder(contentRenderer);
            CarouselLayoutManager layoutManager = new CarouselLayoutManager(0, true);
            RelativeLayout coverflowView = this.sectionsCoverflow;
            if (coverflowView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sectionsCoverflow");
            }

            Context context = coverflowView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "sectionsCoverflow.context");
            layoutManager.setMaxVisibleItems(context.getResources().getInteger(R.integer.destination_coverflow_visible_items));
            layoutManager.setPostLayoutListener((CarouselLayoutManager.PostLayoutListener)(new CarouselZoomPostLayoutListener()));
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }

            recyclerView.setAdapter((RecyclerView.Adapter)(new RVRendererAdapter(rendererBuilder, (AdapteeCollection)(new ListAdapteeCollection(bricks)))));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
            recyclerView.addOnScrollListener(new CenterScrollListener());
            CoverflowPagerIndicator indicator = this.indicator;
            if (indicator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("indicator");
            }

            recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }

            indicator.attachToRecyclerView(recyclerView);
            recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }

            DefaultChildSelectionListener.initCenterItemListener(onCenterItemClickListener, recyclerView, layoutManager);
            layoutManager.addOnItemSelectionListener((CarouselLayoutManager.OnCenterItemSelectionListener)(new CarouselLayoutManager.OnCenterItemSelectionListener() {
                @Override
                public final void onCenterItemChanged(int position) {
                    if (-1 != position) {
                        DestinationSectionHeaderRenderer.this.getIndicator().onPageSelected(position);
                    }

                }
            }));
        }

    }

    public final void onDestroy() {
        ButterKnife.unbind(this);
    }
}
