package com.evsavel.app.ui.news.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.data.news.model.NewsModel;

import com.evsavel.app.utils.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.utils.EvsavelMarkdown;
import kotlin.Metadata;
import com.evsavel.app.R;
import com.pedrogomez.renderers.Renderer;

@Metadata(
        d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0014J\u0018\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0014J\b\u0010\u0018\u001a\u00020\u0010H\u0016J\u0010\u0010\u0019\u001a\u00020\u00102\u0006\u0010\u001a\u001a\u00020\u0012H\u0014R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b"},
        d2 = {"Lcom/evsavel/app/ui/news/adapter/NewsRenderer;", "Lcom/pedrogomez/renderers/Renderer;", "Lcom/evsavel/app/data/news/model/NewsModel;", "listener", "Lcom/evsavel/app/ui/news/adapter/NewActionListener;", "(Lcom/evsavel/app/ui/news/adapter/NewActionListener;)V", "description", "Landroid/widget/TextView;", "image", "Landroid/widget/ImageView;", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "evsavelMarkdown", "Lcom/evsavel/app/utils/EvsavelMarkdown;", "title", "hookListeners", "", "view", "Landroid/view/View;", "inflate", "inflater", "Landroid/view/LayoutInflater;", "viewGroup", "Landroid/view/ViewGroup;", "render", "setUpView", "rootView", "EvsavelApp_santanderRelease"}
)
public final class NewsRenderer extends Renderer<NewsModel> {
    private TextView description;
    private ImageView image;
    private final ImageLoader imageLoader = new ImageLoader();
    private final NewActionListener listener;
    private EvsavelMarkdown evsavelMarkdown;
    private TextView title;

    public NewsRenderer(NewActionListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    @Override
    protected void hookListeners(View view) {
    }

    @Override
    protected void setUpView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "rootView");
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        this.evsavelMarkdown = new EvsavelMarkdown(context);
        final View rootView = view;
        View findViewById = rootView.findViewById(R.id.image);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "rootView.image");
        this.image = (ImageView) findViewById;
        findViewById = rootView.findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "rootView.title");
        this.title = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.description);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "rootView.description");
        this.description = (TextView) findViewById;
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                NewActionListener listener = NewsRenderer.this.listener;
                NewsModel model = getContent();
                Intrinsics.checkExpressionValueIsNotNull(model, "content");
                listener.onClick(model, rootView);
            }
        });
        ((Button) view.findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                NewActionListener listener = NewsRenderer.this.listener;
                NewsModel model = getContent();
                Intrinsics.checkExpressionValueIsNotNull(model, "content");
                listener.onClick(model, rootView);
            }
        });
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        View inflate = layoutInflater.inflate(R.layout.new_card, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026w_card, viewGroup, false)");
        return inflate;
    }

    @Override
    public void render() {
        ImageLoader imageLoader = this.imageLoader;
        imageLoader = imageLoader.withContext(getContext()).load(getContent().getImage());
        imageLoader = imageLoader.setPlaceholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.news_placeholder)));
        ImageView image = this.image;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
        }
        imageLoader.into(image);
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        textView.setText(getContent().getTitle());
        textView = this.description;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
        }
        EvsavelMarkdown markDownSpanner = this.evsavelMarkdown;
        if (markDownSpanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("evsavelMarkdown");
        }
        textView.setText(markDownSpanner.render(getContent().getContent()));
    }
}
