package com.evsavel.app.ui.map.renderers;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.components.RoundedImageView;
import com.evsavel.app.ui.hotels_search.HotelViewModel;

import com.evsavel.app.base.renderers.AbstractRenderer;
import unnamed.ImageLoaderKt;
import unnamed.PriceFormatterKt;
import unnamed.ViewAnimationsKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\b\b\u0003\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0012\u0010&\u001a\u00020'2\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\u001a\u0010*\u001a\u00020)2\u0006\u0010+\u001a\u00020,2\b\u0010-\u001a\u0004\u0018\u00010.H\u0014J\b\u0010/\u001a\u00020'H\u0002J\b\u00100\u001a\u00020'H\u0016R\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001e\u0010\u000e\u001a\u00020\u000f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001e\u0010\u001a\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0017\"\u0004\b\u001c\u0010\u0019R\u001e\u0010\u001d\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u0017\"\u0004\b\u001f\u0010\u0019R\u001e\u0010 \u001a\u00020!8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%\u00a8\u00061", d2 = {"Lcom/evsavel/app/ui/map/renderers/MapHotelRenderer;", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "Lcom/evsavel/app/ui/hotels_search/HotelViewModel;", "layout", "", "listener", "Lcom/evsavel/app/ui/map/renderers/AdapterClickListener;", "(ILcom/evsavel/app/ui/map/renderers/AdapterClickListener;)V", "image", "Lcom/evsavel/app/components/RoundedImageView;", "getImage", "()Lcom/evsavel/app/components/RoundedImageView;", "setImage", "(Lcom/evsavel/app/components/RoundedImageView;)V", "itemView", "Landroid/widget/RelativeLayout;", "getItemView", "()Landroid/widget/RelativeLayout;", "setItemView", "(Landroid/widget/RelativeLayout;)V", "mainClickOut", "Landroid/widget/TextView;", "getMainClickOut", "()Landroid/widget/TextView;", "setMainClickOut", "(Landroid/widget/TextView;)V", "mainPrice", "getMainPrice", "setMainPrice", "name", "getName", "setName", "ratingBar", "Landroid/widget/RatingBar;", "getRatingBar", "()Landroid/widget/RatingBar;", "setRatingBar", "(Landroid/widget/RatingBar;)V", "hookListeners", "", "rootView", "Landroid/view/View;", "inflate", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "openClickOut", "render", "EvsavelApp_santanderRelease"})
public final class MapHotelRenderer extends AbstractRenderer<HotelViewModel> {
    @Bind({R.id.hometown_name})
    public TextView name;
    @Bind({R.id.rating_bar})
    public RatingBar ratingBar;
    @Bind({R.id.image})
    public RoundedImageView image;
    @Bind({R.id.map_hotel_price})
    public TextView mainPrice;
    @Bind({R.id.map_hotel_clickout})
    public TextView mainClickOut;
    @Bind({R.id.map_hotel_card})
    public RelativeLayout itemView;
    private final int layout;
    private final AdapterClickListener listener;

    public MapHotelRenderer(@LayoutRes int layout, AdapterClickListener adapterClickListener) {
        Intrinsics.checkParameterIsNotNull(adapterClickListener, "listener");
        this.layout = layout;
        this.listener = adapterClickListener;
    }

    public final TextView getName() {
        TextView textView = this.name;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
        }
        return textView;
    }

    public final void setName(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.name = textView;
    }

    public final RatingBar getRatingBar() {
        RatingBar ratingBar = this.ratingBar;
        if (ratingBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
        }
        return ratingBar;
    }

    public final void setRatingBar(RatingBar ratingBar) {
        Intrinsics.checkParameterIsNotNull(ratingBar, "<set-?>");
        this.ratingBar = ratingBar;
    }

    public final RoundedImageView getImage() {
        RoundedImageView roundedImageView = this.image;
        if (roundedImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
        }
        return roundedImageView;
    }

    public final void setImage(RoundedImageView roundedImageView) {
        Intrinsics.checkParameterIsNotNull(roundedImageView, "<set-?>");
        this.image = roundedImageView;
    }

    public final TextView getMainPrice() {
        TextView textView = this.mainPrice;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPrice");
        }
        return textView;
    }

    public final void setMainPrice(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.mainPrice = textView;
    }

    public final TextView getMainClickOut() {
        TextView textView = this.mainClickOut;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainClickOut");
        }
        return textView;
    }

    public final void setMainClickOut(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.mainClickOut = textView;
    }

    public final RelativeLayout getItemView() {
        RelativeLayout relativeLayout = this.itemView;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemView");
        }
        return relativeLayout;
    }

    public final void setItemView(RelativeLayout relativeLayout) {
        Intrinsics.checkParameterIsNotNull(relativeLayout, "<set-?>");
        this.itemView = relativeLayout;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(this.layout, viewGroup, false);
        ButterKnife.bind(this, inflate);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return inflate;
    }

    @Override
    public void render() {
        MapHotelRenderer mapHotelRenderer = this;
        Object content = mapHotelRenderer.getContent();
        setContent((HotelViewModel) content);
        TextView textView = this.name;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
        }
        textView.setText(mapHotelRenderer.getContent().getName());
        if (mapHotelRenderer.getContent().getStars() == 0) {
            RatingBar ratingBar = this.ratingBar;
            if (ratingBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
            }
            ViewAnimationsKt.hide(ratingBar);
        } else {
            RatingBar ratingBar = this.ratingBar;
            if (ratingBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
            }
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(mapHotelRenderer.getContent().getStars());
        }
        RoundedImageView roundedImageView = this.image;
        if (roundedImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
        }
        ImageLoaderKt.loadImage(roundedImageView, mapHotelRenderer.getContent().getImages().get(0));
        TextView priceText = this.mainPrice;
        if (priceText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPrice");
        }
        priceText.setText(PriceFormatterKt.formatPrice(Float.valueOf(mapHotelRenderer.getContent().getProviders().get(0).getPrice())));
    }

    @Override
    protected void hookListeners(View view) {
        super.hookListeners(view);
        TextView textView = this.mainClickOut;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainClickOut");
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                openClickOut();
            }
        });
        RelativeLayout relativeLayout = this.itemView;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemView");
        }
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                openClickOut();
            }
        });
    }

    private final void openClickOut() {
        this.listener.onClickOut(getContent().getProviders().get(0).getClickout(), getContent().getProviders().get(0).getName(), getContent().getPoiId(), getContent().getHotelsCombinedId(), 1, getContent().getPosition(), getContent().getGuestRating() > 0.0d);
    }

    // Bit 0 of the mask set means the layout argument was omitted and the default layout is used.
    public MapHotelRenderer(int layout, AdapterClickListener adapterClickListener, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? R.layout.hotel_mini_card : layout, adapterClickListener);
    }
}
