package com.evsavel.app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import com.evsavel.app.R;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u001b\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u0007\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\bJ\u0006\u0010\u000f\u001a\u00020\fJ\u000e\u0010\u0010\u001a\u00020\r2\u0006\u0010\t\u001a\u00020\nJ\u000e\u0010\u0011\u001a\u00020\r2\u0006\u0010\u000b\u001a\u00020\fJ\b\u0010\u0012\u001a\u00020\rH\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/evsavel/app/components/TristateCheckBox;",
        "Landroid/widget/CheckBox;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;",
        "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "blockUnchecked", "", "onStateChangedListener",
        "Lcom/evsavel/app/components/OnStateChangedListener;", "state", "", "", "block", "getState",
        "setOnStateChangedListener", "setState", "update", "Companion", "EvsavelApp_santanderRelease"})
public final class TristateCheckBox extends CheckBox {
   public static final int ASCENDING = 1;
   public static final int DESCENDING = -1;
   public static final int UNCHECKED = 0;
   public static final TristateCheckBox.Companion Companion = new TristateCheckBox.Companion((DefaultConstructorMarker)null);
   private OnStateChangedListener stateListener;
   private int state;
   private boolean uncheckedBlocked;
   private HashMap viewCache;

   private final void refreshState() {
      int drawableRes;
      switch(this.state) {
      case -1:
         drawableRes = R.drawable.ic_sort_descending;
         break;
      case 0:
      default:
         drawableRes = R.drawable.sponsored_button_background;
         break;
      case 1:
         drawableRes = R.drawable.ic_sort_ascending;
      }

      this.setButtonDrawable(drawableRes);
      OnStateChangedListener listener = this.stateListener;
      if(listener != null) {
         listener.onStateChanged((CompoundButton)this, this.state);
      }

   }

   public final void blockUnchecked(boolean block) {
      this.uncheckedBlocked = block;
   }

   public final void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
      Intrinsics.checkParameterIsNotNull(onStateChangedListener, "onStateChangedListener");
      this.stateListener = onStateChangedListener;
   }

   public final int getState() {
      return this.state;
   }

   public final void setState(int state) {
      this.state = state;
      this.refreshState();
   }

   public View _$_findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   // Runs the null check on the context before the superclass constructor receives it.
   private static Context checkedContext(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      return context;
   }

   public TristateCheckBox(Context context, AttributeSet attrs) {
      super(checkedContext(context), attrs);
      this.refreshState();
      this.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View view) {
            switch(TristateCheckBox.this.state) {
            case -1:
               TristateCheckBox.this.state = 1;
               break;
            case 0:
               TristateCheckBox.this.state = -1;
               break;
            case 1:
               TristateCheckBox.this.state = TristateCheckBox.this.uncheckedBlocked?-1:0;
            }

            TristateCheckBox.this.refreshState();
         }
      }));
   }

   public TristateCheckBox(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs);
   }

   public TristateCheckBox(Context context) {
      this(context, null, 2, null);
   }

   @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/evsavel/app/components/TristateCheckBox$Companion;",
           "", "()V", "ASCENDING", "", "DESCENDING", "UNCHECKED", "EvsavelApp_santanderRelease"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
