package com.evsavel.app.ui.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Arrays;

import com.evsavel.app.R;
import com.evsavel.app.ui.components.CoverflowDataObserver;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.ViewAnimationsKt;

@Metadata(
        d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\b\n\u0002\u0010\u0014\n\u0002\b\u0006\u0018\0 *2\u00020\u0001:\u0001*B%\b\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bB/\b\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u0012\b\b\u0002\u0010\t\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\nJ \u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0017\u001a\u00020\u0007H\u0002J\u001a\u0010\u0018\u001a\u00020\u00142\b\u0010\u0019\u001a\u0004\u0018\u00010\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0002J\u000e\u0010\u001d\u001a\u00020\u00142\u0006\u0010\u0011\u001a\u00020\u0012J\u0018\u0010\u001e\u001a\u00020\u00142\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0017\u001a\u00020\u0007H\u0002J\b\u0010\u001f\u001a\u00020\u0014H\u0002J\b\u0010 \u001a\u00020\u0014H\u0014J\u000e\u0010!\u001a\u00020\u00142\u0006\u0010\"\u001a\u00020\u0007J\u0010\u0010#\u001a\u00020\u00142\u0006\u0010$\u001a\u00020%H\u0002J\r\u0010&\u001a\u00020\u0014H\0\u00a2\u0006\u0002\b'J\u0010\u0010(\u001a\u00020\u00142\u0006\u0010\"\u001a\u00020\u0007H\u0002J\u0010\u0010)\u001a\u00020\u00142\u0006\u0010\"\u001a\u00020\u0007H\u0002R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006+",
        d2 = {"Lcom/evsavel/app/ui/components/CoverflowPagerIndicator;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "defStyleRes", "(Landroid/content/Context;Landroid/util/AttributeSet;II)V", "dataObserver", "Lcom/evsavel/app/ui/components/CoverflowDataObserver;", "indicatorCount", "indicatorMargin", "indicatorSize", "lastSelected", "recyclerView", "Landroid/support/v7/widget/RecyclerView;", "addIndicator", "", "isOverflowState", "", "margin", "animateViewScale", "view", "Landroid/view/View;", "scale", "", "attachToRecyclerView", "createIndicators", "initIndicators", "onDetachedFromWindow", "onPageSelected", "position", "updateIndicators", "positionStates", "", "updateIndicatorsCount", "updateIndicatorsCount$EvsavelApp_santanderRelease", "updateOverflowState", "updateSimpleState", "Companion", "EvsavelApp_santanderRelease"}
)
public final class CoverflowPagerIndicator extends LinearLayout {
    private int indicatorSize;
    private int indicatorMargin;
    private int indicatorCount;
    private int lastSelected;
    private CoverflowDataObserver dataObserver;
    private RecyclerView recyclerView;
    private static final float SCALE_SMALL = 0.6F;
    private static final float SCALE_SMALLEST = 0.4F;
    private static final float SCALE_GONE = 0.2F;
    private static final float SCALE_SELECTED = 1.0F;
    private static final float SCALE_NORMAL = 0.0F;
    private static final int MAX_INDICATORS = 9;
    private static final int INDICATOR_SIZE_DIP = 12;
    private static final int INDICATOR_MARGIN_DIP = 2;
    @Deprecated
    public static final CoverflowPagerIndicator.Companion Companion = new CoverflowPagerIndicator.Companion((DefaultConstructorMarker)null);

    @Override
    protected void onDetachedFromWindow() {
        try {
            RecyclerView currentRecyclerView = this.recyclerView;
            if(currentRecyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }

            RecyclerView.Adapter adapter = currentRecyclerView.getAdapter();
            if(adapter != null) {
                adapter.unregisterAdapterDataObserver((RecyclerView.AdapterDataObserver)this.dataObserver);
            }
        } catch (Exception ignored) {
        }

        super.onDetachedFromWindow();
    }

    public final void onPageSelected(final int position) {
        if(this.indicatorCount > MAX_INDICATORS) {
            this.updateOverflowState(position);
        } else {
            this.updateSimpleState(position);
        }

    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        RecyclerView currentRecyclerView = this.recyclerView;
        if(currentRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        RecyclerView.Adapter adapter = currentRecyclerView.getAdapter();
        if(adapter != null) {
            adapter.registerAdapterDataObserver((RecyclerView.AdapterDataObserver)this.dataObserver);
        }

        this.initIndicators();
    }

    public final void updateIndicatorsCount$EvsavelApp_santanderRelease() {
        int oldCount = this.indicatorCount;
        RecyclerView currentRecyclerView = this.recyclerView;
        if(currentRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        RecyclerView.Adapter adapter = currentRecyclerView.getAdapter();
        if(adapter == null || oldCount != adapter.getItemCount()) {
            this.initIndicators();
        }

    }

    private final void initIndicators() {
        this.lastSelected = -1;
        RecyclerView currentRecyclerView = this.recyclerView;
        if(currentRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        RecyclerView.Adapter adapter = currentRecyclerView.getAdapter();
        Integer itemCount;
        if(adapter != null) {
            itemCount = Integer.valueOf(adapter.getItemCount());
        } else {
            itemCount = null;
        }

        if(itemCount == null) {
            Intrinsics.throwNpe();
        }

        this.indicatorCount = itemCount.intValue() | 0;
        this.createIndicators(this.indicatorSize, this.indicatorMargin);
        this.onPageSelected(0);
    }

    private final void updateSimpleState(int position) {
        if(this.lastSelected != -1) {
            this.animateViewScale(this.getChildAt(this.lastSelected), SCALE_SMALL);
        }

        this.animateViewScale(this.getChildAt(position), SCALE_SELECTED);
        this.lastSelected = position;
    }

    private final void updateOverflowState(int position) {
        if(this.indicatorCount == 0) {
            return;
        }

        TransitionSet transitionSet = (new TransitionSet()).setOrdering(0).addTransition((Transition)(new ChangeBounds())).addTransition((Transition)(new Fade()));
        TransitionManager.beginDelayedTransition((ViewGroup)this, (Transition)transitionSet);
        float[] positionStates = new float[this.indicatorCount + 1];
        Arrays.fill(positionStates, SCALE_NORMAL);
        int skippedIndicators = Math.max(0, position - MAX_INDICATORS + 4);
        int numEnd = skippedIndicators + MAX_INDICATORS;
        if(numEnd > this.indicatorCount) {
            skippedIndicators = this.indicatorCount - MAX_INDICATORS;
            positionStates[this.indicatorCount - 1] = SCALE_SMALL;
            positionStates[this.indicatorCount - 2] = SCALE_SMALL;
        } else {
            // Shrink the last two visible indicators to hint at more pages
            int index = numEnd - 2;
            if(index < this.indicatorCount) {
                positionStates[index] = SCALE_SMALLEST;
            }

            index = numEnd - 1;
            if(index < this.indicatorCount) {
                positionStates[index] = SCALE_GONE;
            }
        }

        int normalEnd = skippedIndicators + MAX_INDICATORS - 2;

        for(int i = skippedIndicators; i < normalEnd; ++i) {
            positionStates[i] = SCALE_SMALL;
        }

        if(position > 5) {
            positionStates[skippedIndicators] = SCALE_GONE;
            positionStates[skippedIndicators + 1] = SCALE_SMALLEST;
        } else if(position == 5) {
            positionStates[skippedIndicators] = SCALE_SMALLEST;
        }

        positionStates[position] = SCALE_SELECTED;
        this.updateIndicators(positionStates);
        this.lastSelected = position;
    }

    private final void updateIndicators(float[] positionStates) {
        int count = this.indicatorCount;

        for(int index = 0; index < count; ++index) {
            View v = this.getChildAt(index);
            if(positionStates[index] == SCALE_NORMAL) {
                Intrinsics.checkExpressionValueIsNotNull(v, "v");
                ViewAnimationsKt.hide(v);
            } else {
                Intrinsics.checkExpressionValueIsNotNull(v, "v");
                ViewAnimationsKt.show(v);
                this.animateViewScale(v, positionStates[index]);
            }
        }

    }

    private final void createIndicators(int size, int margin) {
        this.removeAllViews();
        if(this.indicatorCount <= 1) {
            return;
        }

        boolean isOverflowState = this.indicatorCount > MAX_INDICATORS;
        int count = this.indicatorCount;

        for(int i = 0; i < count; ++i) {
            this.addIndicator(isOverflowState, size, margin);
        }

    }

    private final void addIndicator(boolean isOverflowState, int size, int margin) {
        View view = new View(this.getContext());
        view.setBackgroundResource(R.drawable.coverflow_indicator_dot);
        if(isOverflowState) {
            this.animateViewScale(view, SCALE_GONE);
        } else {
            this.animateViewScale(view, SCALE_SMALL);
        }

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        params.leftMargin = margin;
        params.rightMargin = margin;
        this.addView(view, (ViewGroup.LayoutParams)params);
    }

    private final void animateViewScale(View view, float scale) {
        if(view != null && view.animate().scaleX(scale).scaleY(scale) != null) {
            return;
        }
        CoverflowPagerIndicator indicator = this;
    }

    public CoverflowPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @TargetApi(21)
    public CoverflowPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    @TargetApi(21)
    public CoverflowPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        DisplayMetrics metrics = resources.getDisplayMetrics();
        this.indicatorSize = (int)TypedValue.applyDimension(1, (float)INDICATOR_SIZE_DIP, metrics);
        this.indicatorMargin = (int)TypedValue.applyDimension(1, (float)INDICATOR_MARGIN_DIP, metrics);
        this.dataObserver = new CoverflowDataObserver(this);
    }

    public CoverflowPagerIndicator(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public CoverflowPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public CoverflowPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        DisplayMetrics metrics = resources.getDisplayMetrics();
        this.indicatorSize = (int)TypedValue.applyDimension(1, (float)INDICATOR_SIZE_DIP, metrics);
        this.indicatorMargin = (int)TypedValue.applyDimension(1, (float)INDICATOR_MARGIN_DIP, metrics);
        this.dataObserver = new CoverflowDataObserver(this);
    }

    @Metadata(
            d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0005\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\bX\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\bX\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\bX\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\bX\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\r",
            d2 = {"Lcom/evsavel/app/ui/components/CoverflowPagerIndicator$Companion;", "", "()V", "INDICATOR_MARGIN_DIP", "", "INDICATOR_SIZE_DIP", "MAX_INDICATORS", "STATE_GONE", "", "STATE_NORMAL", "STATE_SELECTED", "STATE_SMALL", "STATE_SMALLEST", "EvsavelApp_santanderRelease"}
    )
    static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
