package com.evsavel.app.ui.discover.renderers;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.RoundedImageView;

import com.pedrogomez.renderers.Renderer;
import kotlin.text.StringsKt;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import com.evsavel.app.utils.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.PlaceItem;
import unnamed.ViewAnimationsKt;

@Metadata(
   d1 = {"\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020\rH\u0014J\u0018\u0010$\u001a\u00020\r2\u0006\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020(H\u0014J\b\u0010)\u001a\u00020\"H\u0007J\b\u0010*\u001a\u00020\"H\u0016J\u0010\u0010+\u001a\u00020\"2\u0006\u0010,\u001a\u00020\u0002H\u0002J\u0010\u0010-\u001a\u00020\"2\u0006\u0010,\u001a\u00020\u0002H\u0002J\u000e\u0010.\u001a\u00020\"2\u0006\u0010\u0016\u001a\u00020\u0017J\u0010\u0010/\u001a\u00020\"2\u0006\u0010#\u001a\u00020\rH\u0014R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0018\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\t\"\u0004\b\u001a\u0010\u000bR\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 \u00a8\u00060"},
   d2 = {"Lcom/evsavel/app/ui/discover/renderers/DestinationItemRenderer;", "Lcom/pedrogomez/renderers/Renderer;", "Lcom/evsavel/app/features/discover/interactors/model/DiscoverRiverDomainModel;", "layout", "", "(I)V", "colorBackground", "Lcom/evsavel/app/components/RoundedImageView;", "getColorBackground", "()Lcom/evsavel/app/components/RoundedImageView;", "setColorBackground", "(Lcom/evsavel/app/components/RoundedImageView;)V", "icon", "Landroid/view/View;", "getIcon", "()Landroid/view/View;", "setIcon", "(Landroid/view/View;)V", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "getLayout", "()I", "onClickListener", "Lcom/evsavel/app/base/callbacks/DiscoverBlockItemClickListener;", "pictureImageView", "getPictureImageView", "setPictureImageView", "titleTextView", "Landroid/widget/TextView;", "getTitleTextView", "()Landroid/widget/TextView;", "setTitleTextView", "(Landroid/widget/TextView;)V", "hookListeners", "", "rootView", "inflate", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onClick", "render", "renderImage", "discoverRiverDomainModel", "renderTitle", "setOnClickListener", "setUpView", "TravelApp_partnerRelease"}
)
public final class DestinationItemRenderer extends Renderer<PlaceItem> {
   @Bind({R.id.color_background})
   public RoundedImageView colorBackground;
   @Bind({R.id.icon})
   public View icon;
   @Bind({R.id.image})
   public RoundedImageView pictureImageView;
   @Bind({R.id.title})
   public TextView titleTextView;
   private final int layout;
   private DiscoverBlockItemClickListener onClickListener;
   private final ImageLoader imageLoader;

   @Override
   protected View inflate(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      View view = inflater.inflate(this.layout, parent, false);
      ButterKnife.bind(this, view);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflatedView");
      return view;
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
      Intrinsics.checkExpressionValueIsNotNull(discoverRiverDomainModel, "discoverRiverDomainModel");
      this.renderTitle(discoverRiverDomainModel);
      this.renderImage(discoverRiverDomainModel);
   }

   @OnClick({R.id.list_mini_root})
   public final void onClick() {
      DiscoverBlockItemClickListener onClickListener = this.onClickListener;
      if (onClickListener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
      }

      onClickListener.onClick(this.getContent());
   }

   private final void renderImage(PlaceItem discoverRiverDomainModel) {
      ColorDrawable colorDrawable = new ColorDrawable();
      PlaceItem content = this.getContent();
      Intrinsics.checkExpressionValueIsNotNull(content, "content");
      String contentPictureUrl = content.getPictureUrl();
      Intrinsics.checkExpressionValueIsNotNull(contentPictureUrl, "content.pictureUrl");
      // A picture URL containing "null" gets the default background color and the visible icon
      if (!StringsKt.contains((CharSequence) contentPictureUrl, (CharSequence) "null", false)) {
         content = this.getContent();
         Intrinsics.checkExpressionValueIsNotNull(content, "content");
         colorDrawable.setColor(content.getColor());
         View icon = this.icon;
         if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icon");
         }
         ViewAnimationsKt.hide(icon);
      } else {
         colorDrawable.setColor(ContextCompat.getColor(this.getContext(), R.color.river_item_placeholder));
         View icon = this.icon;
         if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icon");
         }
         ViewAnimationsKt.show(icon);
      }

      RoundedImageView colorBackground = this.colorBackground;
      if (colorBackground == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorBackground");
      }

      colorBackground.setImageDrawable((Drawable) colorDrawable);
      ImageLoader imageRequest = this.imageLoader.withContext(this.getContext());
      String pictureUrl = discoverRiverDomainModel.getPictureUrl();
      Context context = this.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      int width = (int) context.getResources().getDimension(R.dimen.river_item_width);
      context = this.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      ImageLoader resizedRequest = imageRequest.loadResized(pictureUrl, width, (int) context.getResources().getDimension(R.dimen.river_item_height), ImageLoader.ScaleType.FIT);
      RoundedImageView pictureImageView = this.pictureImageView;
      if (pictureImageView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pictureImageView");
      }
      resizedRequest.into((ImageView) pictureImageView);
   }

   private final void renderTitle(PlaceItem discoverRiverDomainModel) {
      TextView titleTextView = this.titleTextView;
      if (titleTextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
      }

      titleTextView.setText((CharSequence) discoverRiverDomainModel.getName());
   }

   public final void setOnClickListener(DiscoverBlockItemClickListener onClickListener) {
      Intrinsics.checkParameterIsNotNull(onClickListener, "onClickListener");
      this.onClickListener = onClickListener;
   }

   public DestinationItemRenderer(int layout) {
      this.layout = layout;
      this.imageLoader = new ImageLoader();
   }
}
