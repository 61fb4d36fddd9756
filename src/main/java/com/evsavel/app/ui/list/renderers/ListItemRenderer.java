package com.evsavel.app.ui.list.renderers;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;

import com.pedrogomez.renderers.Renderer;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import unnamed.PlaceItem;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0014J\u0018\u0010\u001e\u001a\u00020\u001d2\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0014J\b\u0010#\u001a\u00020\u001bH\u0007J\b\u0010$\u001a\u00020\u001bH\u0016J\u0010\u0010%\u001a\u00020\u001b2\u0006\u0010&\u001a\u00020\u0002H\u0002J\u0010\u0010'\u001a\u00020\u001b2\u0006\u0010&\u001a\u00020\u0002H\u0002J\u0010\u0010(\u001a\u00020\u001b2\u0006\u0010&\u001a\u00020\u0002H\u0002J\u000e\u0010)\u001a\u00020\u001b2\u0006\u0010\u0012\u001a\u00020\u0013J\u0010\u0010*\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0014R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0014\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0007\"\u0004\b\u0016\u0010\tR\u001e\u0010\u0017\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\r\"\u0004\b\u0019\u0010\u000f\u00a8\u0006+",
   d2 = {"Lcom/evsavel/app/ui/list/renderers/ListItemRenderer;", "Lcom/pedrogomez/renderers/Renderer;", "Lcom/evsavel/app/features/discover/interactors/model/DiscoverRiverDomainModel;", "()V", "californiaView", "Landroid/widget/ImageView;", "getCaliforniaView", "()Landroid/widget/ImageView;", "setCaliforniaView", "(Landroid/widget/ImageView;)V", "counter", "Landroid/widget/TextView;", "getCounter", "()Landroid/widget/TextView;", "setCounter", "(Landroid/widget/TextView;)V", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "onClickListener", "Lcom/evsavel/app/base/callbacks/DiscoverBlockItemClickListener;", "pictureImageView", "getPictureImageView", "setPictureImageView", "titleTextView", "getTitleTextView", "setTitleTextView", "hookListeners", "", "rootView", "Landroid/view/View;", "inflate", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onClick", "render", "renderCalifornia", "discoverRiverDomainModel", "renderImage", "renderTitle", "setOnClickListener", "setUpView", "TravelApp_partnerRelease"}
)
public final class ListItemRenderer extends Renderer<PlaceItem> {
   @Bind({R.id.list_mini_size})
   public TextView counter;
   @Bind({R.id.image})
   public ImageView pictureImageView;
   @Bind({R.id.title})
   public TextView titleTextView;
   @Bind({R.id.list_mini_california})
   public ImageView californiaView;
   private DiscoverBlockItemClickListener clickListener;
   private final ImageLoader imageLoader = new ImageLoader();

   @Override
   protected View inflate(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      View inflatedView = inflater.inflate(R.layout.item_list_mini, parent, false);
      ButterKnife.bind(this, inflatedView);
      Intrinsics.checkExpressionValueIsNotNull(inflatedView, "inflatedView");
      return inflatedView;
   }

   @Override
   protected void setUpView(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
   }

   @Override
   protected void hookListeners(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
   }

   @Override
   public void render() {
      PlaceItem discoverRiverDomainModel = this.getContent();
      TextView counter = this.counter;
      if(counter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("counter");
      }

      PlaceItem content = this.getContent();
      Intrinsics.checkExpressionValueIsNotNull(content, "content");
      counter.setText((CharSequence)String.valueOf(content.getCounter()));
      Intrinsics.checkExpressionValueIsNotNull(discoverRiverDomainModel, "discoverRiverDomainModel");
      this.renderTitle(discoverRiverDomainModel);
      this.renderImage(discoverRiverDomainModel);
      this.renderCalifornia(discoverRiverDomainModel);
   }

   private final void renderCalifornia(PlaceItem discoverRiverDomainModel) {
      GradientDrawable californiaGradient = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{ImageUtils.applyAlpha(discoverRiverDomainModel.getReviewCount(), 0.8F), ImageUtils.applyAlpha(discoverRiverDomainModel.getReviewCount(), 0.1F)});
      ImageView californiaView = this.californiaView;
      if(californiaView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("californiaView");
      }

      californiaView.setImageDrawable((Drawable)californiaGradient);
   }

   @OnClick({R.id.list_mini_root})
   public final void onClick() {
      DiscoverBlockItemClickListener listener = this.clickListener;
      if(listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
      }

      listener.onClick(this.getContent());
   }

   private final void renderImage(PlaceItem discoverRiverDomainModel) {
      ImageLoader request = this.imageLoader.withContext(this.getContext()).load(discoverRiverDomainModel.getPictureUrl()).setPlaceholder((Drawable)(new ColorDrawable(discoverRiverDomainModel.getColor())));
      ImageView pictureImageView = this.pictureImageView;
      if(pictureImageView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pictureImageView");
      }

      request.into(pictureImageView);
   }

   private final void renderTitle(PlaceItem discoverRiverDomainModel) {
      TextView titleTextView = this.titleTextView;
      if(titleTextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
      }

      titleTextView.setText((CharSequence)discoverRiverDomainModel.getName());
   }

   public final void setOnClickListener(DiscoverBlockItemClickListener onClickListener) {
      Intrinsics.checkParameterIsNotNull(onClickListener, "onClickListener");
      this.clickListener = onClickListener;
   }
}
