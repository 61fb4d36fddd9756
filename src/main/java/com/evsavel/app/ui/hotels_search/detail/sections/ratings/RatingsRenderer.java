package com.evsavel.app.ui.hotels_search.detail.sections.ratings;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.evsavel.app.base.renderers.AbstractRenderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RVRendererAdapter;
import unnamed.ImageExtensions;
import com.pedrogomez.renderers.AdapteeCollection;
import kotlin.Metadata;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.ListItemDecoration;
import com.evsavel.app.R;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001a\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\u0010\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u000bH\u0014R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/evsavel/app/ui/hotels_search/detail/sections/ratings/RatingsRenderer;", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "Lcom/evsavel/app/ui/hotels_search/detail/sections/ratings/RatingsViewModel;", "()V", "headerTitle", "Landroid/widget/TextView;", "imageView", "Landroid/widget/ImageView;", "recyclerView", "Landroid/support/v7/widget/RecyclerView;", "inflate", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "render", "", "setUpView", "rootView", "TravelApp_partnerRelease"})
public final class RatingsRenderer extends AbstractRenderer<RatingsViewModel> {
    private android.widget.TextView headerTitle;
    private android.widget.ImageView imageView;
    private android.support.v7.widget.RecyclerView recyclerView;

    @java.lang.Override()
    protected void setUpView(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        super.setUpView(rootView);
        headerTitle = (TextView) rootView.findViewById(R.id.headerTitle);
        imageView = (ImageView) rootView.findViewById(R.id.image);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ratings);
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    protected android.view.View inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent) {
        return inflater.inflate(R.layout.row_hotel_ratings, parent, false);
    }

    @java.lang.Override()
    public void render() {
        headerTitle.setText(getContent().getTitle());
        RatingsType type = getContent().getType();
        switch (type) {
            case SINGLE:
                ImageExtensions.loadImage(imageView, R.drawable.ic_rating_single);
                break;
            case COUPLE:
                ImageExtensions.loadImage(imageView, R.drawable.ic_rating_couple);
                break;
            case FAMILY:
                ImageExtensions.loadImage(imageView, R.drawable.ic_rating_family);
                break;
            case BUSINESS:
                ImageExtensions.loadImage(imageView, R.drawable.ic_rating_business);
                break;
            case GROUPS:
                ImageExtensions.loadImage(imageView, R.drawable.ic_rating_groups);
                break;
            default:
                break;
        }
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        AbstractRenderer itemRenderer = new RatingItemRenderer();
        RendererBuilder rendererBuilder = new RendererBuilder<>(itemRenderer);
        List ratings = getContent().getRatings();
        AdapteeCollection collection = new ListAdapteeCollection<>(ratings);
        recyclerView.setAdapter(new RVRendererAdapter<>(rendererBuilder, collection));
        Context decorationContext = recyclerView.getContext();
        // Kotlin default-arguments constructor: mask 6 leaves the last two arguments at their defaults
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ListItemDecoration(decorationContext, 0, 0, 6, null));
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public RatingsRenderer() {
        super();
    }
}
