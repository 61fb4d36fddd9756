package com.evsavel.app.ui.poi.renderers;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.RoundedImageView;

import kotlin.text.StringsKt;
import com.pedrogomez.renderers.Renderer;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import unnamed.PlaceItem;
import com.evsavel.app.utils.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.ViewAnimationsKt;

@Metadata(
        d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\b\0\u0012\b\b\u0001\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u00100\u001a\u0002012\u0006\u00102\u001a\u00020\u0015H\u0014J\u0018\u00103\u001a\u00020\u00152\u0006\u00104\u001a\u0002052\u0006\u00106\u001a\u000207H\u0014J\b\u00108\u001a\u000201H\u0007J\u0010\u00109\u001a\u0002012\u0006\u0010:\u001a\u00020\u0015H\u0007J\b\u0010;\u001a\u000201H\u0016J\u0010\u0010<\u001a\u0002012\u0006\u0010=\u001a\u00020\u0002H\u0002J\u0010\u0010>\u001a\u0002012\u0006\u0010=\u001a\u00020\u0002H\u0002J\u0010\u0010?\u001a\u0002012\u0006\u0010=\u001a\u00020\u0002H\u0002J\u0010\u0010@\u001a\u0002012\u0006\u00102\u001a\u00020\u0015H\u0014R\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001e\u0010\u000e\u001a\u00020\u000f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001dR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u001e\u001a\u00020\u000f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u0011\"\u0004\b \u0010\u0013R\u001e\u0010!\u001a\u00020\"8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u001e\u0010'\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\u000b\"\u0004\b)\u0010\rR\u001e\u0010*\u001a\u00020+8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010-\"\u0004\b.\u0010/\u00a8\u0006A",
        d2 = {"Lcom/evsavel/app/ui/poi/renderers/PoiListItemRenderer;", "Lcom/pedrogomez/renderers/Renderer;", "Lcom/evsavel/app/features/discover/interactors/model/DiscoverRiverDomainModel;", "layout", "", "onClickListener", "Lcom/evsavel/app/base/callbacks/DiscoverBlockItemClickListener;", "(ILcom/evsavel/app/base/callbacks/DiscoverBlockItemClickListener;)V", "category", "Landroid/widget/TextView;", "getCategory", "()Landroid/widget/TextView;", "setCategory", "(Landroid/widget/TextView;)V", "colorBackground", "Lcom/evsavel/app/components/RoundedImageView;", "getColorBackground", "()Lcom/evsavel/app/components/RoundedImageView;", "setColorBackground", "(Lcom/evsavel/app/components/RoundedImageView;)V", "icon", "Landroid/view/View;", "getIcon", "()Landroid/view/View;", "setIcon", "(Landroid/view/View;)V", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "getLayout", "()I", "pictureImageView", "getPictureImageView", "setPictureImageView", "savedButtonImageView", "Landroid/widget/ImageView;", "getSavedButtonImageView", "()Landroid/widget/ImageView;", "setSavedButtonImageView", "(Landroid/widget/ImageView;)V", "title", "getTitle", "setTitle", "toursLayer", "Landroid/widget/RelativeLayout;", "getToursLayer", "()Landroid/widget/RelativeLayout;", "setToursLayer", "(Landroid/widget/RelativeLayout;)V", "hookListeners", "", "rootView", "inflate", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onClickCard", "onClickSaveButton", "v", "render", "renderContent", "discoverRiverDomainModel", "renderImage", "renderSaveButton", "setUpView", "TravelApp_partnerRelease"}
)
public final class PoiListItemRenderer extends Renderer<PlaceItem> {
   @Bind({R.id.image})
   public RoundedImageView pictureImageView;
   @Bind({R.id.distance_text})
   public TextView category;
   @Bind({R.id.title})
   public TextView title;
   @Bind({R.id.discover_card_save})
   public ImageView savedButtonImageView;
   @Bind({R.id.color_background})
   public RoundedImageView colorBackground;
   @Bind({R.id.icon})
   public View icon;
   @Bind({R.id.discover_card_tours_layer})
   public RelativeLayout toursLayer;
   private final ImageLoader imageLoader;
   private final int layout;
   private final DiscoverBlockItemClickListener clickListener;

   protected void hookListeners(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
   }

   public void render() {
      PlaceItem discoverRiverDomainModel = this.getContent();
      Intrinsics.checkExpressionValueIsNotNull(discoverRiverDomainModel, "discoverRiverDomainModel");
      this.renderContent(discoverRiverDomainModel);
      this.renderImage(discoverRiverDomainModel);
      this.renderSaveButton(discoverRiverDomainModel);
   }

   private final void renderSaveButton(PlaceItem discoverRiverDomainModel) {
      ImageView savedButton = this.savedButtonImageView;
      if(savedButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("savedButtonImageView");
      }

      savedButton.setVisibility(0);
      if(discoverRiverDomainModel.isFeatured()) {
         savedButton = this.savedButtonImageView;
         if(savedButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedButtonImageView");
         }

         savedButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ico_poi_saved_unactive));
      } else {
         savedButton = this.savedButtonImageView;
         if(savedButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedButtonImageView");
         }

         savedButton.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ico_poisaved));
      }

   }

   @OnClick({R.id.list_mini_root})
   public final void onClickCard() {
      this.clickListener.onClick(this.getContent());
   }

   @OnClick({R.id.discover_card_save})
   public final void onClickSaveButton(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      this.clickListener.onClickSave(v, this.getContent());
   }

   protected void setUpView(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
   }

   protected View inflate(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      View inflatedView = inflater.inflate(this.layout, parent, false);
      ButterKnife.bind((Object)this, inflatedView);
      Intrinsics.checkExpressionValueIsNotNull(inflatedView, "inflatedView");
      return inflatedView;
   }

   private final void renderImage(PlaceItem discoverRiverDomainModel) {
      ColorDrawable colorDrawable = new ColorDrawable();
      PlaceItem content = this.getContent();
      Intrinsics.checkExpressionValueIsNotNull(content, "content");
      String contentPictureUrl = content.getPictureUrl();
      Intrinsics.checkExpressionValueIsNotNull(contentPictureUrl, "content.pictureUrl");
      // Without a usable picture URL the default colour and the placeholder icon are shown
      if(!StringsKt.contains((CharSequence)contentPictureUrl, (CharSequence)"null", false)) {
         content = this.getContent();
         Intrinsics.checkExpressionValueIsNotNull(content, "content");
         colorDrawable.setColor(content.getColor());
         View iconView = this.icon;
         if(iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icon");
         }

         ViewAnimationsKt.hide(iconView);
      } else {
         colorDrawable.setColor(ContextCompat.getColor(this.getContext(), R.color.river_item_placeholder));
         View iconView = this.icon;
         if(iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icon");
         }

         ViewAnimationsKt.show(iconView);
      }

      RoundedImageView background = this.colorBackground;
      if(background == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorBackground");
      }

      background.setImageDrawable((Drawable)colorDrawable);
      ImageLoader contextLoader = this.imageLoader.withContext(this.getContext());
      String pictureUrl = discoverRiverDomainModel.getPictureUrl();
      Context context = this.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      int imageWidth = context.getResources().getDimensionPixelSize(R.dimen.poi_list_item_picture_width);
      Context heightContext = this.getContext();
      Intrinsics.checkExpressionValueIsNotNull(heightContext, "context");
      ImageLoader resizedLoader = contextLoader.loadResized(pictureUrl, imageWidth, heightContext.getResources().getDimensionPixelSize(R.dimen.poi_list_item_picture_height), ImageLoader.ScaleType.FIT);
      RoundedImageView picture = this.pictureImageView;
      if(picture == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pictureImageView");
      }

      resizedLoader.into((ImageView)picture);
   }

   private final void renderContent(PlaceItem discoverRiverDomainModel) {
      RelativeLayout tours = this.toursLayer;
      if(tours == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toursLayer");
      }

      tours.setVisibility(8);
      TextView titleView = this.title;
      if(titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("title");
      }

      titleView.setText((CharSequence)discoverRiverDomainModel.getName());
      TextView categoryView = this.category;
      if(categoryView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("category");
      }

      categoryView.setText((CharSequence)discoverRiverDomainModel.getCityName());
   }

   public PoiListItemRenderer(@LayoutRes int layout, DiscoverBlockItemClickListener onClickListener) {
      super();
      Intrinsics.checkParameterIsNotNull(onClickListener, "onClickListener");
      this.layout = layout;
      this.clickListener = onClickListener;
      this.imageLoader = new ImageLoader();
   }
}
