package com.evsavel.app.ui.pois_rating.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meetic.shuffle.Shuffle;
import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.ui.adapter.holder.LoadCityPoisViewHolder;
import com.evsavel.app.ui.adapter.holder.RatingPoiViewHolder;
import com.evsavel.app.ui.pois_rating.RatingListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 #2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001#B\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0017\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0006\u001a\u00020\u0007H\u0002J\u0014\u0010\u0016\u001a\u00020\u00152\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0017J\b\u0010\u0018\u001a\u00020\u0019H\u0016J\u0010\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u0019H\u0016J\u0018\u0010\u001c\u001a\u00020\u00152\u0006\u0010\u001d\u001a\u00020\u00022\u0006\u0010\u001b\u001a\u00020\u0019H\u0016J\u0018\u0010\u001e\u001a\u00020\u00022\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\u0019H\u0016J\u000e\u0010\"\u001a\u00020\u00152\u0006\u0010\u000b\u001a\u00020\fR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R \u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006$", d2 = {"Lcom/evsavel/app/ui/pois_rating/adapter/SwipeCardAdapter;", "Lcom/meetic/shuffle/Shuffle$Adapter;", "Lcom/meetic/shuffle/Shuffle$ViewHolder;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "cityName", "", "(Landroid/content/Context;Ljava/lang/String;)V", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "listener", "Lcom/evsavel/app/ui/pois_rating/RatingListener;", "pois", "Ljava/util/ArrayList;", "Lcom/evsavel/app/model/apiresults/PoiCarousel;", "getPois", "()Ljava/util/ArrayList;", "setPois", "(Ljava/util/ArrayList;)V", "addLoadingCard", "", "addPois", "", "getItemCount", "", "getItemViewType", "position", "onBindViewHolder", "viewHolder", "onCreateViewHolder", "viewGroup", "Landroid/view/ViewGroup;", "type", "setListener", "Companion", "SampleApp_partnerRelease"})
public final class SwipeCardAdapter extends Shuffle.Adapter<Shuffle.ViewHolder> {
    private ArrayList<PoiCarousel> pois;
    private RatingListener listener;
    private final ImageLoader imageLoader;
    private Context context;
    // View type of the loading card
    public static final int TYPE_LOADER = -1;
    public static final SwipeCardAdapter.Companion Companion = new SwipeCardAdapter.Companion(null);

    public final ArrayList<PoiCarousel> getPois() {
        return this.pois;
    }

    public final void setPois(ArrayList<PoiCarousel> pois) {
        Intrinsics.checkParameterIsNotNull(pois, "<set-?>");
        this.pois = pois;
    }

    public final void addPois(List<? extends PoiCarousel> pois) {
        Intrinsics.checkParameterIsNotNull(pois, "pois");
        this.pois.addAll(pois);
        this.notifyDataSetChanged();
    }

    public final void setListener(RatingListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (!CollectionUtils.isNotEmpty((List) this.pois) || this.pois.get(position).getType() >= 0) {
            return super.getItemViewType(position);
        } else {
            Object loaderType = TYPE_LOADER;
            return ((Number) loaderType).intValue();
        }
    }

    @Override
    public Shuffle.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        Object viewHolder;
        View view;
        if (type != TYPE_LOADER) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rating_poi, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(view\u2026ng_poi, viewGroup, false)");
            RatingPoiViewHolder holder = new RatingPoiViewHolder(view);
            RatingListener ratingListener = this.listener;
            if (this.listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
            }

            holder.setRatingListener(ratingListener);
            viewHolder = holder;
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rating_loading, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(view\u2026oading, viewGroup, false)");
            viewHolder = new LoadCityPoisViewHolder(view);
        }

        return (Shuffle.ViewHolder) viewHolder;
    }

    @Override
    public void onBindViewHolder(Shuffle.ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        PoiCarousel poi = this.pois.get(position);
        if (this.getItemViewType(position) != TYPE_LOADER) {
            RatingPoiViewHolder holder = (RatingPoiViewHolder) viewHolder;
            ImageLoader contextLoader = this.imageLoader.withContext(this.context);
            Intrinsics.checkExpressionValueIsNotNull(poi, "poi");
            contextLoader.loadSized(poi.getImage(), ImageLoader.Size.MEDIUM, ImageLoader.ScaleType.FIT).setPlaceholderResource(R.drawable.placeholder_poi).into(holder.image);
            TextView poiName = holder.poiName;
            Intrinsics.checkExpressionValueIsNotNull(poiName, "poiName");
            poiName.setText((CharSequence) poi.getTitle());
            TextView poiCity = holder.poiCity;
            Intrinsics.checkExpressionValueIsNotNull(poiCity, "poiCity");
            poiCity.setText((CharSequence) poi.getSubtitle());
            int startColor = Color.parseColor(poi.getColor());
            GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{ImageUtils.applyAlpha(startColor, 0.8F), ImageUtils.applyAlpha(startColor, 0.0F)});
            ImageView gradient;
            // The color gradient is only shown over a real image
            if (!Intrinsics.areEqual("null", poi.getImage()) && !TextUtils.isEmpty((CharSequence) poi.getImage())) {
                gradient = holder.gradient;
                Intrinsics.checkExpressionValueIsNotNull(gradient, "gradient");
                gradient.setVisibility(0);
                gradient = holder.gradient;
                gradient.setImageDrawable((Drawable) d);
            } else {
                gradient = holder.gradient;
                Intrinsics.checkExpressionValueIsNotNull(gradient, "gradient");
                gradient.setVisibility(8);
            }
        } else {
            LoadCityPoisViewHolder holder = (LoadCityPoisViewHolder) viewHolder;
            Intrinsics.checkExpressionValueIsNotNull(poi, "poi");
            holder.setPlaceName(poi.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        return this.pois.size();
    }

    private final void addLoadingCard(String cityName) {
        PoiCarousel card = new PoiCarousel();
        card.setTitle(cityName);
        this.pois.add(0, card);
    }

    public SwipeCardAdapter(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.imageLoader = new ImageLoader();
        this.context = context;
        this.pois = new ArrayList<>();
        this.pois.add(new PoiCarousel());
        this.notifyDataSetChanged();
    }

    public SwipeCardAdapter(Context context, String cityName) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cityName, "cityName");
        this.imageLoader = new ImageLoader();
        this.context = context;
        this.pois = new ArrayList<>();
        this.addLoadingCard(cityName);
        this.notifyDataSetChanged();
    }

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/evsavel/app/ui/pois_rating/adapter/SwipeCardAdapter$Companion;", "", "()V", "TYPE_LOADER", "", "getTYPE_LOADER", "()I", "SampleApp_partnerRelease"})
    public static final class Companion {
        public final int getTYPE_LOADER() {
            return SwipeCardAdapter.TYPE_LOADER;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
