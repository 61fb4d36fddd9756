package com.evsavel.app.ui.discover.renderers.items;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;

import java.text.NumberFormat;
import java.util.Currency;

import com.evsavel.app.base.renderers.AbstractRenderer;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import com.evsavel.app.utils.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.PlaceItem;
import unnamed.ViewAnimationsKt;

@Metadata(
   d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\b\b\u0001\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020+2\u0006\u0010,\u001a\u00020-H\u0014J\b\u0010.\u001a\u00020/H\u0007J\b\u00100\u001a\u00020/H\u0016J\u000e\u00101\u001a\u00020/2\u0006\u0010\u001a\u001a\u00020\u001bR\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\t\"\u0004\b\u000e\u0010\u000bR\u001e\u0010\u000f\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\t\"\u0004\b\u0011\u0010\u000bR\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u001c\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\t\"\u0004\b\u001e\u0010\u000bR\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001e\u0010%\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010\t\"\u0004\b'\u0010\u000b\u00a8\u00062"},
   d2 = {"Lcom/evsavel/app/ui/discover/renderers/items/TourItemRenderer;", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "Lcom/evsavel/app/features/discover/interactors/model/DiscoverRiverDomainModel;", "layout", "", "(I)V", "categoryTextView", "Landroid/widget/TextView;", "getCategoryTextView", "()Landroid/widget/TextView;", "setCategoryTextView", "(Landroid/widget/TextView;)V", "counterTextView", "getCounterTextView", "setCounterTextView", "from", "getFrom", "setFrom", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "imageView", "Landroid/widget/ImageView;", "getImageView", "()Landroid/widget/ImageView;", "setImageView", "(Landroid/widget/ImageView;)V", "onClickListener", "Lcom/evsavel/app/base/callbacks/DiscoverBlockItemClickListener;", "priceTextView", "getPriceTextView", "setPriceTextView", "ratingBar", "Landroid/support/v7/widget/AppCompatRatingBar;", "getRatingBar", "()Landroid/support/v7/widget/AppCompatRatingBar;", "setRatingBar", "(Landroid/support/v7/widget/AppCompatRatingBar;)V", "titleTextView", "getTitleTextView", "setTitleTextView", "inflate", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onClick", "", "render", "setOnClickListener", "TravelApp_partnerRelease"}
)
public final class TourItemRenderer extends AbstractRenderer<PlaceItem> {
   @Bind({R.id.image})
   public ImageView imageView;
   @Bind({R.id.title})
   public TextView titleTextView;
   @Bind({R.id.distance_text})
   public TextView categoryTextView;
   @Bind({R.id.discover_card_counter})
   public TextView counterTextView;
   @Bind({R.id.rating_bar})
   public AppCompatRatingBar ratingBar;
   @Bind({R.id.discover_card_price})
   public TextView priceTextView;
   @Bind({R.id.discover_card_from})
   public TextView from;
   private final ImageLoader imageLoader;
   private DiscoverBlockItemClickListener onClickListener;
   private final int layout;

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
   public void render() {
      PlaceItem content = this.getContent();
      ImageLoader imageRequest = this.imageLoader.withContext(this.getContext()).load(content.getPictureUrl());
      ImageView imageView = this.imageView;
      if (imageView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageView");
      }
      imageRequest.into(imageView);

      TextView titleTextView = this.titleTextView;
      if (titleTextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
      }
      titleTextView.setText((CharSequence) content.getName());

      NumberFormat formatter = NumberFormat.getCurrencyInstance();
      Intrinsics.checkExpressionValueIsNotNull(formatter, "formatter");
      if (content.getCurrencyCode() != null) {
         formatter.setCurrency(Currency.getInstance(content.getCurrencyCode()));
      }
      String currencyCode = content.getCurrencyCode();
      if (currencyCode != null) {
         NumberFormat priceFormatter = NumberFormat.getCurrencyInstance();
         priceFormatter.setCurrency(Currency.getInstance(currencyCode));
         priceFormatter.setMaximumFractionDigits(0);
         String price = content.getPrice();
         Intrinsics.checkExpressionValueIsNotNull(price, "price");
         // A positive price is shown formatted with the "from" label; otherwise a fixed text replaces it
         if (Double.parseDouble(price) > 0) {
            TextView priceTextView = this.priceTextView;
            if (priceTextView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("priceTextView");
            }
            String priceValue = content.getPrice();
            Intrinsics.checkExpressionValueIsNotNull(priceValue, "price");
            priceTextView.setText((CharSequence) priceFormatter.format(Double.parseDouble(priceValue)));
            ViewAnimationsKt.show((View) priceTextView);
            TextView from = this.from;
            if (from == null) {
               Intrinsics.throwUninitializedPropertyAccessException("from");
            }
            ViewAnimationsKt.show((View) from);
         } else {
            TextView from = this.from;
            if (from == null) {
               Intrinsics.throwUninitializedPropertyAccessException("from");
            }
            ViewAnimationsKt.hide((View) from);
            TextView priceTextView = this.priceTextView;
            if (priceTextView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("priceTextView");
            }
            priceTextView.setText((CharSequence) priceTextView.getContext().getString(R.string.price_on_request));
            ViewAnimationsKt.show((View) priceTextView);
         }
      } else {
         TextView from = this.from;
         if (from == null) {
            Intrinsics.throwUninitializedPropertyAccessException("from");
         }
         ViewAnimationsKt.hide((View) from);
         TextView priceTextView = this.priceTextView;
         if (priceTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("priceTextView");
         }
         ViewAnimationsKt.hide((View) priceTextView);
      }

      AppCompatRatingBar ratingBar = this.ratingBar;
      if (ratingBar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
      }
      ratingBar.setRating((float) content.getRating());

      TextView categoryTextView = this.categoryTextView;
      if (categoryTextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("categoryTextView");
      }
      categoryTextView.setText((CharSequence) content.getCategory());

      TextView counterTextView = this.counterTextView;
      if (counterTextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("counterTextView");
      }
      counterTextView.setText((CharSequence) ("(" + content.getCounter() + ")"));
   }

   @OnClick({R.id.pictureRoot})
   public final void onClick() {
      DiscoverBlockItemClickListener onClickListener = this.onClickListener;
      if (onClickListener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
      }

      onClickListener.onClick(this.getContent());
   }

   public final void setOnClickListener(DiscoverBlockItemClickListener onClickListener) {
      Intrinsics.checkParameterIsNotNull(onClickListener, "onClickListener");
      this.onClickListener = onClickListener;
   }

   public TourItemRenderer(@LayoutRes int layout) {
      this.layout = layout;
      this.imageLoader = new ImageLoader();
   }
}
