package com.evsavel.app.ui.discover.renderers.items;

import android.content.Context;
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
import unnamed.PlaceItem;
import com.evsavel.app.utils.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.ViewAnimationsKt;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\b\b\u0001\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020+2\u0006\u0010,\u001a\u00020-H\u0014J\b\u0010.\u001a\u00020/H\u0007J\b\u00100\u001a\u00020/H\u0016J\u000e\u00101\u001a\u00020/2\u0006\u0010\u001a\u001a\u00020\u001bR\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\t\"\u0004\b\u000e\u0010\u000bR\u001e\u0010\u000f\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\t\"\u0004\b\u0011\u0010\u000bR\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u001c\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\t\"\u0004\b\u001e\u0010\u000bR\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001e\u0010%\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010\t\"\u0004\b'\u0010\u000b\u00a8\u00062", d2 = {"Lcom/evsavel/app/ui/discover/renderers/items/TourWithProviderItemRenderer;", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "Lcom/evsavel/app/features/discover/interactors/model/DiscoverRiverDomainModel;", "layout", "", "(I)V", "categoryTextView", "Landroid/widget/TextView;", "getCategoryTextView", "()Landroid/widget/TextView;", "setCategoryTextView", "(Landroid/widget/TextView;)V", "counterTextView", "getCounterTextView", "setCounterTextView", "from", "getFrom", "setFrom", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "imageView", "Landroid/widget/ImageView;", "getImageView", "()Landroid/widget/ImageView;", "setImageView", "(Landroid/widget/ImageView;)V", "onClickListener", "Lcom/evsavel/app/base/callbacks/DiscoverBlockItemClickListener;", "priceTextView", "getPriceTextView", "setPriceTextView", "ratingBar", "Landroid/support/v7/widget/AppCompatRatingBar;", "getRatingBar", "()Landroid/support/v7/widget/AppCompatRatingBar;", "setRatingBar", "(Landroid/support/v7/widget/AppCompatRatingBar;)V", "titleTextView", "getTitleTextView", "setTitleTextView", "inflate", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onClick", "", "render", "setOnClickListener", "EvsavelApp_santanderRelease"})
public final class TourWithProviderItemRenderer extends AbstractRenderer<PlaceItem> {
    @Bind(R.id.distance_text)
    public TextView categoryTextView;
    @Bind(R.id.discover_card_counter)
    public TextView counterTextView;
    @Bind(R.id.discover_card_from)
    public TextView from;
    @Bind(R.id.image)
    public ImageView imageView;
    @Bind(R.id.discover_card_price)
    public TextView priceTextView;
    @Bind(R.id.rating_bar)
    public AppCompatRatingBar ratingBar;
    @Bind(R.id.title)
    public TextView titleTextView;
    private DiscoverBlockItemClickListener onClickListener;
    private final int layout;
    private final ImageLoader imageLoader;

    public TourWithProviderItemRenderer(@LayoutRes int layout) {
        this.layout = layout;
        this.imageLoader = new ImageLoader();
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View inflatedView = inflater.inflate(this.layout, parent, false);
        ButterKnife.bind((Object) this, inflatedView);
        Intrinsics.checkExpressionValueIsNotNull(inflatedView, "inflatedView");
        return inflatedView;
    }

    @Override
    public void render() {
        PlaceItem content = this.getContent();
        ImageLoader loader = this.imageLoader;
        Context context = this.getContext();
        ImageLoader request = loader.withContext(context);
        String source = content.getPictureUrl();
        request = request.load(source);
        ImageView image = this.imageView;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        }

        request.into(image);
        TextView textView = this.titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }

        String text = content.getName();
        textView.setText((CharSequence) text);
        text = content.getCurrencyCode();
        // The price is only shown when a currency code is present
        if (text != null) {
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            Currency currency = Currency.getInstance(text);
            currencyFormat.setCurrency(currency);
            currencyFormat.setMaximumFractionDigits(0);
            String price = content.getPrice();
            Intrinsics.checkExpressionValueIsNotNull(price, "price");
            if (Double.parseDouble(price) > 0) {
                textView = this.priceTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("priceTextView");
                }

                text = content.getPrice();
                Intrinsics.checkExpressionValueIsNotNull(text, "price");
                textView.setText((CharSequence) currencyFormat.format(Double.parseDouble(text)));
                ViewAnimationsKt.show((View) textView);
                textView = this.from;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                }

                ViewAnimationsKt.show((View) textView);
            } else {
                textView = this.from;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                }

                ViewAnimationsKt.hide((View) textView);
                textView = this.priceTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("priceTextView");
                }

                TextView priceView = this.priceTextView;
                if (priceView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("priceTextView");
                }

                Context viewContext = priceView.getContext();
                textView.setText((CharSequence) viewContext.getString(R.string.price_on_request));
                ViewAnimationsKt.show((View) textView);
            }
        } else {
            textView = this.from;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("from");
            }

            ViewAnimationsKt.hide((View) textView);
            textView = this.priceTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("priceTextView");
            }

            ViewAnimationsKt.hide((View) textView);
        }

        AppCompatRatingBar ratingView = this.ratingBar;
        if (ratingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
        }

        ratingView.setRating((float) content.getRating());
        textView = this.categoryTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryTextView");
        }

        text = content.getAddressLine();
        textView.setText((CharSequence) text);
        textView = this.counterTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("counterTextView");
        }

        textView.setText((CharSequence) ("(" + content.getCounter() + ")"));
    }

    @OnClick({R.id.pictureRoot})
    public final void onClick() {
        DiscoverBlockItemClickListener listener = this.onClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
        }

        listener.onClick(this.getContent());
    }

    public final void setOnClickListener(DiscoverBlockItemClickListener onClickListener) {
        Intrinsics.checkParameterIsNotNull(onClickListener, "onClickListener");
        this.onClickListener = onClickListener;
    }
}
