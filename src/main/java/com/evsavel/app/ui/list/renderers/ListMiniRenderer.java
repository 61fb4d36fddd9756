package com.evsavel.app.ui.list.renderers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.ui.destination.renderers.ListItemListener;
import com.evsavel.app.ui.list.model.ListMini;

import com.evsavel.app.base.renderers.AbstractRenderer;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import unnamed.StringUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\b\b\u0001\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020#H\u0014J\u0018\u0010$\u001a\u00020#2\u0006\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020(H\u0014J\b\u0010)\u001a\u00020!H\u0016J\b\u0010*\u001a\u00020!H\u0002J\b\u0010+\u001a\u00020!H\u0002J\b\u0010,\u001a\u00020!H\u0002R\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0014\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u000b\"\u0004\b\u0016\u0010\rR\u001e\u0010\u0017\u001a\u00020\u00188\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001e\u0010\u001d\u001a\u00020\u00188\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001a\"\u0004\b\u001f\u0010\u001c\u00a8\u0006-",
   d2 = {"Lcom/evsavel/app/ui/list/renderers/ListMiniRenderer;", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "Lcom/evsavel/app/ui/list/model/ListMini;", "layout", "", "clickListener", "Lcom/evsavel/app/ui/destination/renderers/ListItemListener;", "(ILcom/evsavel/app/ui/destination/renderers/ListItemListener;)V", "californiaView", "Landroid/widget/ImageView;", "getCaliforniaView", "()Landroid/widget/ImageView;", "setCaliforniaView", "(Landroid/widget/ImageView;)V", "getClickListener", "()Lcom/evsavel/app/ui/destination/renderers/ListItemListener;", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "getLayout", "()I", "pictureImageView", "getPictureImageView", "setPictureImageView", "size", "Landroid/widget/TextView;", "getSize", "()Landroid/widget/TextView;", "setSize", "(Landroid/widget/TextView;)V", "titleTextView", "getTitleTextView", "setTitleTextView", "hookListeners", "", "rootView", "Landroid/view/View;", "inflate", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "render", "renderCalifornia", "renderImage", "renderTitle", "TravelApp_partnerRelease"}
)
public final class ListMiniRenderer extends AbstractRenderer<ListMini> {
   private final ImageLoader imageLoader = new ImageLoader();
   private final int layout;
   private final ListItemListener clickListener;
   @Bind({R.id.list_mini_size})
   public TextView size;
   @Bind({R.id.image})
   public ImageView pictureImageView;
   @Bind({R.id.title})
   public TextView titleTextView;
   @Bind({R.id.list_mini_california})
   public ImageView californiaView;

   public final ListItemListener getClickListener() {
      return this.clickListener;
   }

   @Override
   protected View inflate(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      View inflatedView = inflater.inflate(this.layout, parent, false);
      ButterKnife.bind(this, inflatedView);
      Intrinsics.checkExpressionValueIsNotNull(inflatedView, "inflatedView");
      return inflatedView;
   }

   @Override
   protected void hookListeners(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
      rootView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ListMiniRenderer.this.getClickListener().onListItemClick(ListMiniRenderer.this.getContent().getId(), ListMiniRenderer.this.getContent().getTitle(), ListMiniRenderer.this.getContent().getImage());
         }
      }));
   }

   @Override
   public void render() {
      this.renderTitle();
      this.renderImage();
      this.renderCalifornia();
   }

   private final void renderCalifornia() {
      if(StringUtils.isNotEmpty(this.getContent().getColor())) {
         ImageView californiaView = this.californiaView;
         if(californiaView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("californiaView");
         }

         californiaView.setBackgroundColor(Color.parseColor(this.getContent().getColor()));
      }

   }

   private final void renderImage() {
      ImageLoader request = this.imageLoader.withContext(this.getContext()).load(ImageUtils.buildCroppedUrlFromId(this.getContent().getImage(), 624, 424)).setPlaceholder((Drawable)(new ColorDrawable(Color.parseColor(StringUtils.isNotEmpty(this.getContent().getColor())?this.getContent().getColor():"#00FFFFFF"))));
      ImageView pictureImageView = this.pictureImageView;
      if(pictureImageView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pictureImageView");
      }

      request.into(pictureImageView);
   }

   private final void renderTitle() {
      TextView size = this.size;
      if(size == null) {
         Intrinsics.throwUninitializedPropertyAccessException("size");
      }

      size.setText((CharSequence)this.getContent().getSize());
      TextView titleTextView = this.titleTextView;
      if(titleTextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
      }

      titleTextView.setText((CharSequence)this.getContent().getTitle());
   }

   public ListMiniRenderer(@LayoutRes int layout, ListItemListener clickListener) {
      super();
      Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
      this.layout = layout;
      this.clickListener = clickListener;
   }
}
