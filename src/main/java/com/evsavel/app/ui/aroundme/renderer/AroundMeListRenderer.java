package com.evsavel.app.ui.aroundme.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.PoiMapViewModel;

import com.evsavel.app.ui.aroundme.adapter.AroundMeRendererBuilder;
import com.evsavel.app.utils.ImageLoader;
import com.pedrogomez.renderers.Renderer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0014J\u0018\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0014J\b\u0010\u001d\u001a\u00020\u0015H\u0007J\b\u0010\u001e\u001a\u00020\u0015H\u0016J\u0010\u0010\u001f\u001a\u00020\u00152\u0006\u0010 \u001a\u00020\u0002H\u0002J\u0010\u0010!\u001a\u00020\u00152\u0006\u0010\"\u001a\u00020\u0002H\u0002J\u0010\u0010#\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0014R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\b\u001a\u00020\t8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001e\u0010\u000e\u001a\u00020\u000f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006$",
   d2 = {"Lcom/evsavel/app/ui/aroundme/renderer/AroundMeListRenderer;", "Lcom/pedrogomez/renderers/Renderer;", "Lcom/evsavel/app/model/PoiMapViewModel;", "listener", "Lcom/evsavel/app/ui/aroundme/adapter/AroundMeRendererBuilder$Listener;", "(Lcom/evsavel/app/ui/aroundme/adapter/AroundMeRendererBuilder$Listener;)V", "imageLoader", "Lcom/evsavel/app/utils/ImageLoader;", "placeImageView", "Landroid/widget/ImageView;", "getPlaceImageView", "()Landroid/widget/ImageView;", "setPlaceImageView", "(Landroid/widget/ImageView;)V", "placeName", "Landroid/widget/TextView;", "getPlaceName", "()Landroid/widget/TextView;", "setPlaceName", "(Landroid/widget/TextView;)V", "hookListeners", "", "rootView", "Landroid/view/View;", "inflate", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onItemClick", "render", "renderImageView", "model", "renderPlaceName", "poiMapViewModel", "setUpView", "TravelGuide_partnerRelease"}
)
public final class AroundMeListRenderer extends Renderer<PoiMapViewModel> {
   private final ImageLoader imageLoader;
   private final AroundMeRendererBuilder.Listener listener;
   @Bind(R.id.image)
   public ImageView placeImageView;
   @Bind(R.id.title)
   public TextView placeName;

   public AroundMeListRenderer(AroundMeRendererBuilder.Listener listener) {
      super();
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.listener = listener;
      this.imageLoader = new ImageLoader();
   }

   @Override
   protected View inflate(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      View inflatedView = inflater.inflate(R.layout.item_around_me_list, parent, false);
      ButterKnife.bind(this, inflatedView);
      Intrinsics.checkExpressionValueIsNotNull(inflatedView, "inflatedView");
      return inflatedView;
   }

   @Override
   protected void hookListeners(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
   }

   @OnClick(R.id.list_mini_root)
   public final void onItemClick() {
      AroundMeRendererBuilder.Listener listener = this.listener;
      PoiMapViewModel content = this.getContent();
      Intrinsics.checkExpressionValueIsNotNull(content, "content");
      listener.onPoiSelected(content);
   }

   @Override
   public void render() {
      PoiMapViewModel model = this.getContent();
      Intrinsics.checkExpressionValueIsNotNull(model, "model");
      this.renderImageView(model);
      this.renderPlaceName(model);
   }

   private final void renderImageView(PoiMapViewModel model) {
      ImageLoader request = this.imageLoader.withContext(this.getContext()).load(model.imageHashcode);
      ImageView placeImageView = this.placeImageView;
      if(placeImageView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("placeImageView");
      }

      request.into(placeImageView);
   }

   private final void renderPlaceName(PoiMapViewModel poiMapViewModel) {
      TextView placeName = this.placeName;
      if(placeName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("placeName");
      }

      placeName.setText(poiMapViewModel.name);
   }

   @Override
   protected void setUpView(View rootView) {
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
   }
}
