/*
 * Sets up a renderer builder for tour mini cards with two prototypes, a plain card and a card with
 * provider. Both share one click listener and use grid or list layouts chosen by isGrid. For each
 * item, the builder picks the prototype class from the view model's isStarModule flag.
 */
package unnamed;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.renderers.TourMiniRenderer;
import com.evsavel.app.ui.tours.renderers.TourMiniWithProviderRenderer;
import com.pedrogomez.renderers.RendererBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TourMiniRendererBuilder extends RendererBuilder {

  public TourMiniRendererBuilder(
      TourClickListener tourClickListener, boolean isGrid) {
    super();
    Intrinsics.checkParameterIsNotNull(tourClickListener, "tourClickListener");
    // Layouts are fixed when the builder is constructed, so switching between grid and list needs
    // a new builder.
    setPrototypes(CollectionsKt.listOf(new TourMiniRenderer[]{
        new TourMiniRenderer(isGrid ? R.layout.tour_mini_card_grid : R.layout.tour_mini_card, tourClickListener),
        new TourMiniWithProviderRenderer(isGrid ? R.layout.tour_mini_provider_card_grid : R.layout.tour_mini_provider_card,
            tourClickListener)
    }));
  }

  @Override
  public Class<?> getPrototypeClass(Object content) {
    // Each content item is cast to TourMiniViewModel, and any other type throws
    // ClassCastException.
    return this.selectRendererClass((TourMiniViewModel) content);
  }


  protected Class<?> selectRendererClass(TourMiniViewModel model) {
    // A null model throws NullPointerException here instead of falling through to the check below.
    if (model == null) {
      Intrinsics.throwNpe();
    }
    // Star-module items use the renderer with provider, and all other items use the plain one.
    return model.isStarModule() ? TourMiniWithProviderRenderer.class : TourMiniRenderer.class;
  }
}
