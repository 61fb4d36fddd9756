package com.evsavel.app.ui.aroundme.renderer;

import android.content.Context;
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
import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.model.PoiMapViewModel;

import com.evsavel.app.ui.aroundme.adapter.AroundMeRendererBuilder;
import com.pedrogomez.renderers.Renderer;
import com.evsavel.app.utils.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010)\u001a\u00020*2\u0006\u0010+\u001a\u00020&H\u0014J\u0018\u0010,\u001a\u00020&2\u0006\u0010-\u001a\u00020.2\u0006\u0010/\u001a\u000200H\u0014J\b\u00101\u001a\u00020*H\u0007J\b\u00102\u001a\u00020*H\u0016J\b\u00103\u001a\u00020*H\u0002J\b\u00104\u001a\u00020*H\u0002J\b\u00105\u001a\u00020*H\u0002J\u0010\u00106\u001a\u00020*2\u0006\u0010+\u001a\u00020&H\u0014R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u000e\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\t\"\u0004\b\u0010\u0010\u000bR\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u001e\u0010\u0019\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\t\"\u0004\b\u001b\u0010\u000bR\u001e\u0010\u001c\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u0016\"\u0004\b\u001e\u0010\u0018R\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001a\u0010%\u001a\u0004\u0018\u00010&8\u0006@\u0006X\u0087\u000e\u00a2\u0006\b\n\0\u0012\u0004\b'\u0010(\u00a8\u00067", d2 = {"Lcom/evsavel/app/ui/aroundme/renderer/AroundMePoiRenderer;", "Lcom/pedrogomez/renderers/Renderer;", "Lcom/evsavel/app/model/PoiMapViewModel;", "listener", "Lcom/evsavel/app/ui/aroundme/adapter/AroundMeRendererBuilder$Listener;", "(Lcom/evsavel/app/ui/aroundme/adapter/AroundMeRendererBuilder$Listener;)V", "colorBackground", "Landroid/widget/ImageView;", "getColorBackground", "()Landroid/widget/ImageView;", "setColorBackground", "(Landroid/widget/ImageView;)V", "geoUtils", "Lcom/evsavel/app/components/GeoUtils;", "icon", "getIcon", "setIcon", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "placeDistanceText", "Landroid/widget/TextView;", "getPlaceDistanceText", "()Landroid/widget/TextView;", "setPlaceDistanceText", "(Landroid/widget/TextView;)V", "placeImageView", "getPlaceImageView", "setPlaceImageView", "placeName", "getPlaceName", "setPlaceName", "ratingBar", "Landroid/support/v7/widget/AppCompatRatingBar;", "getRatingBar", "()Landroid/support/v7/widget/AppCompatRatingBar;", "setRatingBar", "(Landroid/support/v7/widget/AppCompatRatingBar;)V", "saveButton", "Landroid/view/View;", "saveButton$annotations", "()V", "hookListeners", "", "rootView", "inflate", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onItemClick", "render", "renderImageView", "renderPlaceDistance", "renderPlaceName", "setUpView", "EvsavelApp_santanderRelease"})
public final class AroundMePoiRenderer extends Renderer<PoiMapViewModel> {
    @Bind({R.id.color_background})
    public ImageView colorBackground;
    private GeoUtils geoUtils;
    @Bind({R.id.icon})
    public ImageView icon;
    @Bind({R.id.distance_text})
    public TextView placeDistanceText;
    @Bind({R.id.image})
    public ImageView placeImageView;
    @Bind({R.id.title})
    public TextView placeName;
    @Bind({R.id.rating_bar})
    public AppCompatRatingBar ratingBar;
    @Bind({R.id.discover_card_save})
    public View saveButton;
    private final AroundMeRendererBuilder.Listener listener;
    private final ImageLoader imageLoader;

    @Override
    protected void setUpView(View rootView) {
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        this.geoUtils = new GeoUtils(context);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = inflater.inflate(R.layout.poi_mini_grid_card, parent, false);
        ButterKnife.bind(this, view);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "inflatedView");
        return view;
    }

    @Override
    public void render() {
        View saveButton = this.saveButton;
        if (saveButton != null) {
            saveButton.setVisibility(8);
        }
        this.renderImageView();
        this.renderPlaceName();
        this.renderPlaceDistance();
    }

    @OnClick({R.id.list_mini_root})
    public final void onItemClick() {
        if (Intrinsics.areEqual((Object) this.getContent().type, (Object) "poi")) {
            this.listener.onPoiClicked(this.getContent());
        } else {
            this.listener.onPlaceClicked(this.getContent());
        }
    }

    private final void renderPlaceName() {
        TextView placeName = this.placeName;
        if (placeName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeName");
        }
        placeName.setText(this.getContent().name);
    }

    private final void renderPlaceDistance() {
        boolean isEmpty;
        emptyCheck:
        {
            String distance = this.getContent().distance.toString();
            if (distance != null) {
                CharSequence sequence = (CharSequence) distance;
                if (sequence.length() != 0) {
                    isEmpty = false;
                    break emptyCheck;
                }
            }

            isEmpty = true;
        }

        if (!isEmpty) {
            TextView placeDistanceText = this.placeDistanceText;
            if (placeDistanceText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placeDistanceText");
            }

            GeoUtils geoUtils = this.geoUtils;
            if (geoUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("geoUtils");
            }

            String distanceText = this.getContent().distance.toString();
            placeDistanceText.setText(geoUtils.calculateDistanceUnit(distanceText));
        }

    }

    private final void renderImageView() {
        ImageLoader requestBuilder = this.imageLoader.withContext(this.getContext()).load(this.getContent().imageHashcode);
        ImageView placeImageView = this.placeImageView;
        if (placeImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeImageView");
        }

        requestBuilder.into(placeImageView);
    }

    @Override
    protected void hookListeners(View rootView) {
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
    }

    public AroundMePoiRenderer(AroundMeRendererBuilder.Listener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
        this.imageLoader = new ImageLoader();
    }
}
