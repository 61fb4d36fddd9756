/*
 * Wraps the around-me renderer builder so that the list can also hold a header. The constructor
 * forwards the parent's three callbacks to the screen's Listener and registers ToursHeaderRenderer
 * as an extra prototype. getPrototypeClass then sends any item with a null or empty type to that
 * header. The header binds no data; it only wires its button to openToursAround.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.R;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.ui.aroundme.adapter.AroundMeRendererBuilder;
import com.pedrogomez.renderers.Renderer;

import java.util.Collections;

/**
 * The around-me list as the fragment builds it: a blank place (empty type) stands for the header
 * with the tours-around button; the places themselves go to the around-me renderers.
 */
public class PoiAdapter extends AroundMeRendererBuilder {

    public interface Listener {
        void openToursAround();

        void openPoi(PoiMapViewModel poi);

        void openPoiFromMap(PoiMapViewModel poi);
    }

    public PoiAdapter(final Listener listener) {
        // A map selection and a place click both open through openPoiFromMap; only onPoiClicked
        // goes to openPoi.
        super(new AroundMeRendererBuilder.Listener() {
            @Override public void onPoiSelected(PoiMapViewModel poi) {
                listener.openPoiFromMap(poi);
            }

            @Override public void onPoiClicked(PoiMapViewModel poi) {
                listener.openPoi(poi);
            }

            @Override public void onPlaceClicked(PoiMapViewModel poi) {
                listener.openPoiFromMap(poi);
            }
        }, Collections.<Renderer<PoiMapViewModel>>singletonList(new ToursHeaderRenderer(listener)));
    }

    @Override protected Class getPrototypeClass(PoiMapViewModel content) {
        // The header item must have a type of null or ""; every other item is left to the parent
        // builder's choice.
        if (content.type == null || content.type.isEmpty()) return ToursHeaderRenderer.class;
        return super.getPrototypeClass(content);
    }

    /** The header: one button that opens the tours around. */
    static final class ToursHeaderRenderer extends Renderer<PoiMapViewModel> {
        private final Listener listener;

        ToursHeaderRenderer(Listener listener) {
            this.listener = listener;
        }

        @Override protected void setUpView(View rootView) {
        }

        @Override protected void hookListeners(View rootView) {
            // The button is wired once, when the view is created, because the action needs no item
            // data. item_around_me_tours_header must contain aroundMeToursButton, or findViewById
            // returns null and this call throws.
            rootView.findViewById(R.id.aroundMeToursButton).setOnClickListener(v -> listener.openToursAround());
        }

        @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false, so the list attaches the row itself.
            return inflater.inflate(R.layout.item_around_me_tours_header, parent, false);
        }

        /**
         * Nothing to bind, because the header looks the same for any item.
         */
        @Override public void render() {
        }
    }
}
