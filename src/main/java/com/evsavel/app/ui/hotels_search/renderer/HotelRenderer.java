package com.evsavel.app.ui.hotels_search.renderer;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.ui.hotels_search.HotelSearchProvider;
import com.evsavel.app.ui.hotels_search.HotelViewModel;

import java.util.Arrays;

import com.evsavel.app.base.renderers.AbstractRenderer;
import unnamed.ImageViewExtensionsKt;
import unnamed.PriceFormatterKt;
import unnamed.ViewAnimationsKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\b\u001d\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0014\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u000b\u0018\0 j2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001jB\u0017\u0012\b\b\u0003\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u001a\u0010Y\u001a\u00020Z2\u0006\u0010[\u001a\u00020\\2\b\u0010]\u001a\u0004\u0018\u00010^H\u0014J\b\u0010_\u001a\u00020`H\u0016J\u0010\u0010a\u001a\u00020`2\u0006\u0010b\u001a\u00020\u0002H\u0002J\u0010\u0010c\u001a\u00020`2\u0006\u0010b\u001a\u00020\u0002H\u0002J\u0010\u0010d\u001a\u00020`2\u0006\u0010b\u001a\u00020\u0002H\u0002J\u0010\u0010e\u001a\u00020`2\u0006\u0010b\u001a\u00020\u0002H\u0002J\u0010\u0010f\u001a\u00020`2\u0006\u0010b\u001a\u00020\u0002H\u0002J\u0010\u0010g\u001a\u00020`2\u0006\u0010b\u001a\u00020\u0002H\u0002J\u0012\u0010h\u001a\u00020`2\b\u0010i\u001a\u0004\u0018\u00010ZH\u0014R\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001e\u0010\u000e\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u000b\"\u0004\b\u0010\u0010\rR\u001e\u0010\u0011\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000b\"\u0004\b\u0013\u0010\rR\u001e\u0010\u0014\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u000b\"\u0004\b\u0016\u0010\rR\u001e\u0010\u0017\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u000b\"\u0004\b\u0019\u0010\rR\u001e\u0010\u001a\u001a\u00020\u001b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010 \u001a\u00020\tX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\u000b\"\u0004\b\"\u0010\rR\u001a\u0010#\u001a\u00020\tX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\u000b\"\u0004\b%\u0010\rR\u001a\u0010&\u001a\u00020\tX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010\u000b\"\u0004\b(\u0010\rR\u001a\u0010)\u001a\u00020\tX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010\u000b\"\u0004\b+\u0010\rR\u001a\u0010,\u001a\u00020\tX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010\u000b\"\u0004\b.\u0010\rR\u001a\u0010/\u001a\u00020\tX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b0\u0010\u000b\"\u0004\b1\u0010\rR\u001a\u00102\u001a\u00020\tX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u0010\u000b\"\u0004\b4\u0010\rR\u001a\u00105\u001a\u00020\tX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u0010\u000b\"\u0004\b7\u0010\rR\u001e\u00108\u001a\u0002098\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b:\u0010;\"\u0004\b<\u0010=R\u001e\u0010>\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b?\u0010\u000b\"\u0004\b@\u0010\rR\u001e\u0010A\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bB\u0010\u000b\"\u0004\bC\u0010\rR\u001e\u0010D\u001a\u00020E8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bF\u0010G\"\u0004\bH\u0010IR\u001e\u0010J\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bK\u0010\u000b\"\u0004\bL\u0010\rR\u001e\u0010M\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bN\u0010\u000b\"\u0004\bO\u0010\rR\u001e\u0010P\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bQ\u0010\u000b\"\u0004\bR\u0010\rR\u001e\u0010S\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bT\u0010\u000b\"\u0004\bU\u0010\rR\u001e\u0010V\u001a\u0002098\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bW\u0010;\"\u0004\bX\u0010=\u00a8\u0006k", d2 = {"Lcom/evsavel/app/ui/hotels_search/renderer/HotelRenderer;", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "Lcom/evsavel/app/ui/hotels_search/HotelViewModel;", "layout", "", "listener", "Lcom/evsavel/app/ui/hotels_search/renderer/AdapterClickListener;", "(ILcom/evsavel/app/ui/hotels_search/renderer/AdapterClickListener;)V", "address", "Landroid/widget/TextView;", "getAddress", "()Landroid/widget/TextView;", "setAddress", "(Landroid/widget/TextView;)V", "experience", "getExperience", "setExperience", "firstFlag", "getFirstFlag", "setFirstFlag", "firstPrice", "getFirstPrice", "setFirstPrice", "firstProvider", "getFirstProvider", "setFirstProvider", "image", "Landroid/widget/ImageView;", "getImage", "()Landroid/widget/ImageView;", "setImage", "(Landroid/widget/ImageView;)V", "mainClickOut", "getMainClickOut", "setMainClickOut", "mainFlag", "getMainFlag", "setMainFlag", "mainPrice", "getMainPrice", "setMainPrice", "mainProvider", "getMainProvider", "setMainProvider", "multipleMainClickOut", "getMultipleMainClickOut", "setMultipleMainClickOut", "multipleMainFlag", "getMultipleMainFlag", "setMultipleMainFlag", "multipleMainPrice", "getMultipleMainPrice", "setMultipleMainPrice", "multipleMainProvider", "getMultipleMainProvider", "setMultipleMainProvider", "multipleProvidersLayer", "Landroid/widget/RelativeLayout;", "getMultipleProvidersLayer", "()Landroid/widget/RelativeLayout;", "setMultipleProvidersLayer", "(Landroid/widget/RelativeLayout;)V", "name", "getName", "setName", "rating", "getRating", "setRating", "ratingBar", "Landroid/widget/RatingBar;", "getRatingBar", "()Landroid/widget/RatingBar;", "setRatingBar", "(Landroid/widget/RatingBar;)V", "roomsLeft", "getRoomsLeft", "setRoomsLeft", "secondFlag", "getSecondFlag", "setSecondFlag", "secondPrice", "getSecondPrice", "setSecondPrice", "secondProvider", "getSecondProvider", "setSecondProvider", "singleProviderLayer", "getSingleProviderLayer", "setSingleProviderLayer", "inflate", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "render", "", "renderFirstProvider", "content", "renderMultipleMainProvider", "renderMultipleProviders", "renderSecondProvider", "renderSingleMainProvider", "renderSingleProvider", "setUpView", "rootView", "Companion", "EvsavelApp_santanderRelease"})
public final class HotelRenderer extends AbstractRenderer<HotelViewModel> {
    public static final String FROM_PICTURE = "picture";
    public static final String FROM_REVIEWS = "quotes";
    public static final String FROM_TITLE = "title";
    public static final Companion Companion = new Companion(null);
    @Bind(value={R.id.address})
    public TextView address;
    @Bind(value={R.id.experience})
    public TextView experience;
    @Bind(value={R.id.firstFlag})
    public TextView firstFlag;
    @Bind(value={R.id.firstPrice})
    public TextView firstPrice;
    @Bind(value={R.id.firstProvider})
    public TextView firstProvider;
    @Bind(value={R.id.image})
    public ImageView image;
    public TextView mainClickOut;
    public TextView mainFlag;
    public TextView mainPrice;
    public TextView mainProvider;
    public TextView multipleMainClickOut;
    public TextView multipleMainFlag;
    public TextView multipleMainPrice;
    public TextView multipleMainProvider;
    @Bind(value={R.id.multipleProvidersLayer})
    public RelativeLayout multipleProvidersLayer;
    @Bind(value={R.id.hometown_name})
    public TextView name;
    @Bind(value={R.id.rating})
    public TextView rating;
    @Bind(value={R.id.rating_bar})
    public RatingBar ratingBar;
    @Bind(value={R.id.roomsLeft})
    public TextView roomsLeft;
    @Bind(value={R.id.secondFlag})
    public TextView secondFlag;
    @Bind(value={R.id.secondPrice})
    public TextView secondPrice;
    @Bind(value={R.id.secondProvider})
    public TextView secondProvider;
    @Bind(value={R.id.singleProviderLayer})
    public RelativeLayout singleProviderLayer;
    private final int layout;
    private final AdapterClickListener listener;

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

    public final ImageView getImage() {
        ImageView imageView = this.image;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
        }
        return imageView;
    }

    public final void setImage(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
        this.image = imageView;
    }

    public final TextView getRoomsLeft() {
        TextView textView = this.roomsLeft;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomsLeft");
        }
        return textView;
    }

    public final void setRoomsLeft(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.roomsLeft = textView;
    }

    public final TextView getAddress() {
        TextView textView = this.address;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address");
        }
        return textView;
    }

    public final void setAddress(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.address = textView;
    }

    public final TextView getRating() {
        TextView textView = this.rating;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rating");
        }
        return textView;
    }

    public final void setRating(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.rating = textView;
    }

    public final TextView getExperience() {
        TextView textView = this.experience;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("experience");
        }
        return textView;
    }

    public final void setExperience(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.experience = textView;
    }

    public final RelativeLayout getMultipleProvidersLayer() {
        RelativeLayout relativeLayout = this.multipleProvidersLayer;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleProvidersLayer");
        }
        return relativeLayout;
    }

    public final void setMultipleProvidersLayer(RelativeLayout relativeLayout) {
        Intrinsics.checkParameterIsNotNull(relativeLayout, "<set-?>");
        this.multipleProvidersLayer = relativeLayout;
    }

    public final RelativeLayout getSingleProviderLayer() {
        RelativeLayout relativeLayout = this.singleProviderLayer;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleProviderLayer");
        }
        return relativeLayout;
    }

    public final void setSingleProviderLayer(RelativeLayout relativeLayout) {
        Intrinsics.checkParameterIsNotNull(relativeLayout, "<set-?>");
        this.singleProviderLayer = relativeLayout;
    }

    public final TextView getFirstProvider() {
        TextView textView = this.firstProvider;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstProvider");
        }
        return textView;
    }

    public final void setFirstProvider(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.firstProvider = textView;
    }

    public final TextView getFirstFlag() {
        TextView textView = this.firstFlag;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstFlag");
        }
        return textView;
    }

    public final void setFirstFlag(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.firstFlag = textView;
    }

    public final TextView getFirstPrice() {
        TextView textView = this.firstPrice;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPrice");
        }
        return textView;
    }

    public final void setFirstPrice(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.firstPrice = textView;
    }

    public final TextView getSecondProvider() {
        TextView textView = this.secondProvider;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondProvider");
        }
        return textView;
    }

    public final void setSecondProvider(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.secondProvider = textView;
    }

    public final TextView getSecondFlag() {
        TextView textView = this.secondFlag;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondFlag");
        }
        return textView;
    }

    public final void setSecondFlag(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.secondFlag = textView;
    }

    public final TextView getSecondPrice() {
        TextView textView = this.secondPrice;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondPrice");
        }
        return textView;
    }

    public final void setSecondPrice(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.secondPrice = textView;
    }

    public final TextView getMainProvider() {
        TextView textView = this.mainProvider;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainProvider");
        }
        return textView;
    }

    public final void setMainProvider(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.mainProvider = textView;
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

    public final TextView getMainFlag() {
        TextView textView = this.mainFlag;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainFlag");
        }
        return textView;
    }

    public final void setMainFlag(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.mainFlag = textView;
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

    public final TextView getMultipleMainProvider() {
        TextView textView = this.multipleMainProvider;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleMainProvider");
        }
        return textView;
    }

    public final void setMultipleMainProvider(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.multipleMainProvider = textView;
    }

    public final TextView getMultipleMainPrice() {
        TextView textView = this.multipleMainPrice;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleMainPrice");
        }
        return textView;
    }

    public final void setMultipleMainPrice(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.multipleMainPrice = textView;
    }

    public final TextView getMultipleMainFlag() {
        TextView textView = this.multipleMainFlag;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleMainFlag");
        }
        return textView;
    }

    public final void setMultipleMainFlag(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.multipleMainFlag = textView;
    }

    public final TextView getMultipleMainClickOut() {
        TextView textView = this.multipleMainClickOut;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleMainClickOut");
        }
        return textView;
    }

    public final void setMultipleMainClickOut(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.multipleMainClickOut = textView;
    }

    public HotelRenderer(@LayoutRes int layout, AdapterClickListener adapterClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(adapterClickListener, "listener");
        this.layout = layout;
        this.listener = adapterClickListener;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        View view = layoutInflater.inflate(this.layout, viewGroup, false);
        ButterKnife.bind(this, view);
        Intrinsics.checkExpressionValueIsNotNull((Object)view, "view");
        return view;
    }

    @Override
    protected void setUpView(View rootView) {
        super.setUpView(rootView);
        View view = this.name;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AdapterClickListener adapterClickListener = HotelRenderer.this.listener;
                HotelViewModel hotelViewModel = HotelRenderer.access$getContent(HotelRenderer.this);
                Intrinsics.checkExpressionValueIsNotNull((Object)hotelViewModel, "content");
                adapterClickListener.openHotelDetail(hotelViewModel, "title");
            }
        });
        view = this.experience;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("experience");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AdapterClickListener adapterClickListener = HotelRenderer.this.listener;
                HotelViewModel hotelViewModel = HotelRenderer.access$getContent(HotelRenderer.this);
                Intrinsics.checkExpressionValueIsNotNull((Object)hotelViewModel, "content");
                adapterClickListener.openHotelDetail(hotelViewModel, "quotes");
            }
        });
        view = this.image;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AdapterClickListener adapterClickListener = HotelRenderer.this.listener;
                HotelViewModel hotelViewModel = HotelRenderer.access$getContent(HotelRenderer.this);
                Intrinsics.checkExpressionValueIsNotNull((Object)hotelViewModel, "content");
                adapterClickListener.openHotelDetail(hotelViewModel, "picture");
            }
        });
        view = this.singleProviderLayer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleProviderLayer");
        }
        view = view.findViewById(R.id.mainProvider);
        Intrinsics.checkExpressionValueIsNotNull(view, "singleProviderLayer.find\u2026ewById(R.id.mainProvider)");
        this.mainProvider = (TextView)view;
        view = this.singleProviderLayer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleProviderLayer");
        }
        view = view.findViewById(R.id.map_hotel_price);
        Intrinsics.checkExpressionValueIsNotNull(view, "singleProviderLayer.findViewById(R.id.mainPrice)");
        this.mainPrice = (TextView)view;
        view = this.singleProviderLayer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleProviderLayer");
        }
        view = view.findViewById(R.id.mainFlag);
        Intrinsics.checkExpressionValueIsNotNull(view, "singleProviderLayer.findViewById(R.id.mainFlag)");
        this.mainFlag = (TextView)view;
        view = this.singleProviderLayer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleProviderLayer");
        }
        view = view.findViewById(R.id.map_hotel_clickout);
        Intrinsics.checkExpressionValueIsNotNull(view, "singleProviderLayer.find\u2026ewById(R.id.mainClickOut)");
        this.mainClickOut = (TextView)view;
        view = this.mainClickOut;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainClickOut");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HotelRenderer.this.listener.onClickOut(HotelRenderer.access$getContent(HotelRenderer.this).getProviders().get(0).getClickout(),
                        HotelRenderer.access$getContent(HotelRenderer.this).getProviders().get(0).getName(),
                        HotelRenderer.access$getContent(HotelRenderer.this).getPoiId(),
                        HotelRenderer.access$getContent(HotelRenderer.this).getHotelsCombinedId(), 1,
                        HotelRenderer.access$getContent(HotelRenderer.this).getPosition(),
                        HotelRenderer.access$getContent(HotelRenderer.this).getGuestRating() > 0.0);
            }
        });
        view = this.multipleProvidersLayer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleProvidersLayer");
        }
        view = view.findViewById(R.id.mainProvider);
        Intrinsics.checkExpressionValueIsNotNull(view, "multipleProvidersLayer.f\u2026ewById(R.id.mainProvider)");
        this.multipleMainProvider = (TextView)view;
        view = this.multipleProvidersLayer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleProvidersLayer");
        }
        view = view.findViewById(R.id.map_hotel_price);
        Intrinsics.checkExpressionValueIsNotNull(view, "multipleProvidersLayer.f\u2026dViewById(R.id.mainPrice)");
        this.multipleMainPrice = (TextView)view;
        view = this.multipleProvidersLayer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleProvidersLayer");
        }
        view = view.findViewById(R.id.mainFlag);
        Intrinsics.checkExpressionValueIsNotNull(view, "multipleProvidersLayer.findViewById(R.id.mainFlag)");
        this.multipleMainFlag = (TextView)view;
        view = this.multipleProvidersLayer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleProvidersLayer");
        }
        view = view.findViewById(R.id.map_hotel_clickout);
        Intrinsics.checkExpressionValueIsNotNull(view, "multipleProvidersLayer.f\u2026ewById(R.id.mainClickOut)");
        this.multipleMainClickOut = (TextView)view;
        view = this.multipleMainClickOut;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleMainClickOut");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HotelRenderer.this.listener.onClickOut(HotelRenderer.access$getContent(HotelRenderer.this).getProviders().get(0).getClickout(),
                        HotelRenderer.access$getContent(HotelRenderer.this).getProviders().get(0).getName(),
                        HotelRenderer.access$getContent(HotelRenderer.this).getPoiId(),
                        HotelRenderer.access$getContent(HotelRenderer.this).getHotelsCombinedId(), 1,
                        HotelRenderer.access$getContent(HotelRenderer.this).getPosition(),
                        HotelRenderer.access$getContent(HotelRenderer.this).getGuestRating() > 0.0);
            }
        });
    }

    @Override
    public void render() {
        this.setContent(this.getContent());
        TextView nameView = this.name;
        if (nameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
        }
        nameView.setText((CharSequence)this.getContent().getName());
        RatingBar starsBar = this.ratingBar;
        if (starsBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
        }
        starsBar.setRating(this.getContent().getStars());
        ImageView imageView = this.image;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
        }
        ImageViewExtensionsKt.loadUrl(imageView, this.getContent().getImages().get(0));
        TextView addressView = this.address;
        if (addressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address");
        }
        addressView.setText((CharSequence)this.getContent().getLocation().getAddress());
        if (this.getContent().getGuestRating() == 0.0) {
            TextView ratingView = this.rating;
            if (ratingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rating");
            }
            ViewAnimationsKt.hide(ratingView);
        } else {
            TextView ratingView = this.rating;
            if (ratingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rating");
            }
            ViewAnimationsKt.show(ratingView);
            ratingView = this.rating;
            if (ratingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rating");
            }
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] formatArgs = new Object[]{this.getContent().getGuestRating()};
            ratingView.setText((CharSequence)String.format("%,.1f", Arrays.copyOf(formatArgs, formatArgs.length)));
        }
        if (!StringsKt.isBlank((CharSequence)this.getContent().getExperiences())) {
            TextView experienceView = this.experience;
            if (experienceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("experience");
            }
            ViewAnimationsKt.show(experienceView);
            experienceView = this.experience;
            if (experienceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("experience");
            }
            experienceView.setText((CharSequence)this.getContent().getExperiences());
        } else {
            TextView experienceView = this.experience;
            if (experienceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("experience");
            }
            ViewAnimationsKt.hide(experienceView);
        }
        int availableRooms = this.getContent().getProviders().get(0).getAvailableRooms();
        if (availableRooms > 0) {
            TextView roomsView = this.roomsLeft;
            if (roomsView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomsLeft");
            }
            TextView textView = this.roomsLeft;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomsLeft");
            }
            Context context = textView.getContext();
            Intrinsics.checkExpressionValueIsNotNull((Object)context, "roomsLeft.context");
            roomsView.setText((CharSequence)context.getResources().getQuantityString(R.plurals.hotel_rooms_left, availableRooms, new Object[]{availableRooms}));
            roomsView = this.roomsLeft;
            if (roomsView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomsLeft");
            }
            ViewAnimationsKt.show(roomsView);
        } else {
            TextView roomsView = this.roomsLeft;
            if (roomsView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomsLeft");
            }
            ViewAnimationsKt.hide(roomsView);
        }
        if (this.getContent().getProviders().size() > 1) {
            HotelViewModel content = this.getContent();
            Intrinsics.checkExpressionValueIsNotNull(content, "content");
            this.renderMultipleProviders(content);
        } else {
            HotelViewModel content = this.getContent();
            Intrinsics.checkExpressionValueIsNotNull(content, "content");
            this.renderSingleProvider(content);
        }
    }

    private final void renderSingleProvider(HotelViewModel hotelViewModel) {
        RelativeLayout layer = this.multipleProvidersLayer;
        if (layer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleProvidersLayer");
        }
        ViewAnimationsKt.hide(layer);
        layer = this.singleProviderLayer;
        if (layer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleProviderLayer");
        }
        ViewAnimationsKt.show(layer);
        this.renderSingleMainProvider(hotelViewModel);
    }

    private final void renderMultipleProviders(HotelViewModel hotelViewModel) {
        RelativeLayout layer = this.singleProviderLayer;
        if (layer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleProviderLayer");
        }
        ViewAnimationsKt.hide(layer);
        layer = this.multipleProvidersLayer;
        if (layer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleProvidersLayer");
        }
        ViewAnimationsKt.show(layer);
        if (hotelViewModel.getProviders().size() > 1) {
            this.renderFirstProvider(hotelViewModel);
        }
        if (hotelViewModel.getProviders().size() > 2) {
            ViewAnimationsKt.show(this.getSecondProvider());
            ViewAnimationsKt.show(this.getSecondPrice());
            this.renderSecondProvider(hotelViewModel);
        } else {
            ViewAnimationsKt.hide(this.getSecondProvider());
            ViewAnimationsKt.hide(this.getSecondPrice());
            ViewAnimationsKt.hide(this.getSecondFlag());
            this.getSecondProvider().setOnClickListener(null);
        }
        this.renderMultipleMainProvider(hotelViewModel);
    }

    private final void renderSingleMainProvider(HotelViewModel hotelViewModel) {
        TextView label = this.mainProvider;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainProvider");
        }
        label.setText((CharSequence)hotelViewModel.getProviders().get(0).getName());
        label = this.mainPrice;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPrice");
        }
        label.setText((CharSequence)PriceFormatterKt.formatPrice(Float.valueOf(hotelViewModel.getProviders().get(0).getPrice())));
        label = this.mainFlag;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainFlag");
        }
        Context context = label.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        label.setText((CharSequence)context.getResources().getString(R.string.free_cancellation));
        if (hotelViewModel.getProviders().get(0).getHasFreeCancellation()) {
            ViewAnimationsKt.show(label);
        } else {
            ViewAnimationsKt.hide(label);
        }
    }

    private final void renderMultipleMainProvider(HotelViewModel hotelViewModel) {
        TextView label = this.multipleMainProvider;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleMainProvider");
        }
        label.setText((CharSequence)hotelViewModel.getProviders().get(0).getName());
        label = this.multipleMainPrice;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleMainPrice");
        }
        label.setText((CharSequence)PriceFormatterKt.formatPrice(Float.valueOf(hotelViewModel.getProviders().get(0).getPrice())));
        label = this.multipleMainFlag;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleMainFlag");
        }
        Context context = label.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        label.setText((CharSequence)context.getResources().getString(R.string.free_cancellation));
        if (hotelViewModel.getProviders().get(0).getHasFreeCancellation()) {
            ViewAnimationsKt.show(label);
        } else {
            ViewAnimationsKt.hide(label);
        }
    }

    private final void renderFirstProvider(final HotelViewModel hotelViewModel) {
        TextView label = this.firstProvider;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstProvider");
        }
        label.setText((CharSequence)hotelViewModel.getProviders().get(1).getName());
        label = this.firstPrice;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstPrice");
        }
        label.setText((CharSequence)PriceFormatterKt.formatPrice(Float.valueOf(hotelViewModel.getProviders().get(1).getPrice())));
        if (hotelViewModel.getProviders().size() > 1 && hotelViewModel.getProviders().get(1).getHasFreeCancellation()) {
            label = this.firstFlag;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstFlag");
            }
            TextView textView = this.firstFlag;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstFlag");
            }
            Context context = textView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "firstFlag.context");
            label.setText((CharSequence)context.getResources().getString(R.string.free_cancellation));
            label = this.firstFlag;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstFlag");
            }
            ViewAnimationsKt.show(label);
        } else {
            label = this.firstFlag;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstFlag");
            }
            ViewAnimationsKt.hide(label);
        }
        label = this.firstProvider;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstProvider");
        }
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HotelRenderer.this.listener.onClickOut(hotelViewModel.getProviders().get(1).getClickout(),
                        hotelViewModel.getProviders().get(1).getName(), hotelViewModel.getPoiId(),
                        hotelViewModel.getHotelsCombinedId(), 1, hotelViewModel.getPosition(), hotelViewModel.getGuestRating() > 0.0);
            }
        });
    }

    private final void renderSecondProvider(final HotelViewModel hotelViewModel) {
        TextView label = this.secondProvider;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondProvider");
        }
        label.setText((CharSequence)hotelViewModel.getProviders().get(2).getName());
        label = this.secondPrice;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondPrice");
        }
        label.setText((CharSequence)PriceFormatterKt.formatPrice(Float.valueOf(hotelViewModel.getProviders().get(2).getPrice())));
        if (hotelViewModel.getProviders().size() > 2 && hotelViewModel.getProviders().get(2).getHasFreeCancellation()) {
            label = this.secondFlag;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondFlag");
            }
            TextView textView = this.secondFlag;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondFlag");
            }
            Context context = textView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "secondFlag.context");
            label.setText((CharSequence)context.getResources().getString(R.string.free_cancellation));
            label = this.secondFlag;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondFlag");
            }
            ViewAnimationsKt.show(label);
        } else {
            label = this.secondFlag;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondFlag");
            }
            ViewAnimationsKt.hide(label);
        }
        label = this.secondProvider;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondProvider");
        }
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HotelRenderer.this.listener.onClickOut(hotelViewModel.getProviders().get(2).getClickout(),
                        hotelViewModel.getProviders().get(2).getName(), hotelViewModel.getPoiId(),
                        hotelViewModel.getHotelsCombinedId(), 1, hotelViewModel.getPosition(), hotelViewModel.getGuestRating() > 0.0);
            }
        });
    }

    // Default-argument constructor: bit 0 of the mask selects the default layout
    public HotelRenderer(int layout, AdapterClickListener adapterClickListener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.row_hotel_search : layout, adapterClickListener);
    }

    public static final HotelViewModel access$getContent(HotelRenderer renderer) {
        return renderer.getContent();
    }

    public static final void access$setContent(HotelRenderer renderer, HotelViewModel model) {
        renderer.setContent(model);
    }

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/evsavel/app/ui/hotels_search/renderer/HotelRenderer$Companion;", "", "()V", "FROM_PICTURE", "", "FROM_REVIEWS", "FROM_TITLE", "EvsavelApp_santanderRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
