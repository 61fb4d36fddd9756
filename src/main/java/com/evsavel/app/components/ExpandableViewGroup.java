package com.evsavel.app.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.github.aakira.expandablelayout.Utils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
   d1 = {"\u0000H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u001b\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005¢\u0006\u0002\u0010\u0006J\u000e\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\bJ\u0006\u0010\u001f\u001a\u00020\u001dJ \u0010 \u001a\u00020\u001d2\u0006\u0010!\u001a\u00020\b2\u0006\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020#H\u0002J\u0006\u0010%\u001a\u00020\u001dJ\b\u0010&\u001a\u00020\u001dH\u0002J\b\u0010'\u001a\u00020\u001dH\u0007J\u0006\u0010(\u001a\u00020\u001dJ\u000e\u0010\u0011\u001a\u00020\u001d2\u0006\u0010)\u001a\u00020*J\u0010\u0010+\u001a\u00020\u001d2\b\b\u0001\u0010,\u001a\u00020*R\u001e\u0010\u0007\u001a\u00020\b8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u001e\u0010\u0019\u001a\u00020\u000e8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u001a\u0010\u0010\"\u0004\b\u001b\u0010\u0012\u00a8\u0006-"},
   d2 = {"Lcom/evsavel/app/components/ExpandableViewGroup;", "Landroid/widget/RelativeLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "arrow", "Landroid/view/View;", "getArrow", "()Landroid/view/View;", "setArrow", "(Landroid/view/View;)V", "counter", "Landroid/widget/TextView;", "getCounter", "()Landroid/widget/TextView;", "setCounter", "(Landroid/widget/TextView;)V", "expandableLayout", "Lcom/github/aakira/expandablelayout/ExpandableRelativeLayout;", "getExpandableLayout", "()Lcom/github/aakira/expandablelayout/ExpandableRelativeLayout;", "setExpandableLayout", "(Lcom/github/aakira/expandablelayout/ExpandableRelativeLayout;)V", "title", "getTitle", "setTitle", "addCollapsableView", "", "view", "collapse", "createRotateAnimator", "target", "from", "", "to", "expand", "init", "onHeaderClick", "reset", "count", "", "setHeaderText", "text", "SampleApp_partnerRelease"}
)
public final class ExpandableViewGroup extends RelativeLayout {
   @Bind({R.id.expandable_layout})
   public ExpandableRelativeLayout expandableLayout;
   @Bind({R.id.expandable_arrow})
   public View arrow;
   @Bind({R.id.title})
   public TextView title;
   @Bind({R.id.counter})
   public TextView counter;
   private HashMap _$_findViewCache;

   public final ExpandableRelativeLayout getExpandableLayout() {
      ExpandableRelativeLayout expandableLayout = this.expandableLayout;
      if (expandableLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("expandableLayout");
      }

      return expandableLayout;
   }

   public final void setExpandableLayout(ExpandableRelativeLayout expandableLayout) {
      Intrinsics.checkParameterIsNotNull(expandableLayout, "<set-?>");
      this.expandableLayout = expandableLayout;
   }

   public final View getArrow() {
      View arrow = this.arrow;
      if (arrow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("arrow");
      }

      return arrow;
   }

   public final void setArrow(View arrow) {
      Intrinsics.checkParameterIsNotNull(arrow, "<set-?>");
      this.arrow = arrow;
   }

   public final TextView getTitle() {
      TextView title = this.title;
      if (title == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      }

      return title;
   }

   public final void setTitle(TextView title) {
      Intrinsics.checkParameterIsNotNull(title, "<set-?>");
      this.title = title;
   }

   public final TextView getCounter() {
      TextView counter = this.counter;
      if (counter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("counter");
      }

      return counter;
   }

   public final void setCounter(TextView counter) {
      Intrinsics.checkParameterIsNotNull(counter, "<set-?>");
      this.counter = counter;
   }

   public final void reset() {
      ExpandableRelativeLayout expandableLayout = this.expandableLayout;
      if (expandableLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("expandableLayout");
      }

      expandableLayout.removeAllViews();
   }

   public final void addCollapsableView(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      ExpandableRelativeLayout expandableLayout = this.expandableLayout;
      if (expandableLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("expandableLayout");
      }

      expandableLayout.addView(view);
   }

   public final void setHeaderText(@StringRes int text) {
      TextView title = this.title;
      if (title == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      }

      title.setText((CharSequence)this.getContext().getString(text));
   }

   public final void setCounter(int count) {
      if (count != 0) {
         TextView counter = this.counter;
         if (counter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("counter");
         }

         counter.setText((CharSequence)("(" + count + ")"));
      } else {
         TextView counter = this.counter;
         if (counter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("counter");
         }

         counter.setText((CharSequence)"");
      }

   }

   private final void init() {
      View view = View.inflate(this.getContext(), R.layout.expandable_view_group, null);
      this.addView(view);
      ButterKnife.bind(this, view);
   }

   @OnClick({R.id.expandable_header})
   public final void onHeaderClick() {
      ExpandableRelativeLayout toggleLayout = this.expandableLayout;
      if (toggleLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("expandableLayout");
      }

      if (toggleLayout.isExpanded()) {
         View arrow = this.arrow;
         if (arrow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrow");
         }

         this.createRotateAnimator(arrow, 90.0F, 0.0F);
      } else {
         View arrow = this.arrow;
         if (arrow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrow");
         }

         this.createRotateAnimator(arrow, 0.0F, 90.0F);
      }

      ExpandableRelativeLayout expandableLayout = this.expandableLayout;
      if (expandableLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("expandableLayout");
      }

      expandableLayout.toggle();
   }

   public final void expand() {
      View arrow = this.arrow;
      if (arrow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("arrow");
      }

      this.createRotateAnimator(arrow, 0.0F, 90.0F);
      ExpandableRelativeLayout expandableLayout = this.expandableLayout;
      if (expandableLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("expandableLayout");
      }

      expandableLayout.expand();
   }

   public final void collapse() {
      View arrow = this.arrow;
      if (arrow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("arrow");
      }

      this.createRotateAnimator(arrow, 90.0F, 0.0F);
      ExpandableRelativeLayout expandableLayout = this.expandableLayout;
      if (expandableLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("expandableLayout");
      }

      expandableLayout.collapse();
   }

   private final void createRotateAnimator(View target, float from, float to) {
      ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", new float[]{from, to});
      animator.setDuration(300L);
      animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
      animator.start();
   }

   public ExpandableViewGroup(Context context) {
      this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   public ExpandableViewGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.init();
   }

   // Default-argument bridge: bit 2 of the mask means attrs was left out.
   public ExpandableViewGroup(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs);
   }
}
