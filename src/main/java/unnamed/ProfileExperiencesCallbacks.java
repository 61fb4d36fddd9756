/*
 * Registers three renderer prototypes and picks one per item by its type. TYPE_CONTENT items go to
 * the experience renderer, TYPE_MORE items to the more card, and every other type to the loading
 * renderer. The experience renderer and the more card share the listener, and the more card calls
 * its onMoreClick.
 */
package unnamed;

import com.evsavel.app.R;
import com.evsavel.app.components.ProfileExperiencesRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverMoreViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;
import com.evsavel.app.ui.poi.renderers.ProfileRiverExperienceRenderer;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

/**
 * Renderers of the experiences river: an experience card (type 1), the "more" card (type 0) and
 * a loading card for the other types; clicks go to the river's listener.
 */
public class ProfileExperiencesCallbacks extends RendererBuilder<ProfileRiverViewModel> {

    public ProfileExperiencesCallbacks(final ProfileExperiencesRiver.ProfileRiverListener listener) {
        List<Renderer<ProfileRiverViewModel>> prototypes = new LinkedList<>();
        prototypes.add(new ProfileRiverExperienceRenderer(R.layout.profile_river_item, listener));
        prototypes.add(new MoreRenderer(listener));
        prototypes.add(new ProfileRiverLoadingRenderer());
        // Every class that getPrototypeClass can return needs a prototype in this list, or the
        // builder has nothing to render that item with.
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(ProfileRiverViewModel content) {
        if (content.type == ProfileRiverViewModel.TYPE_CONTENT) {
            return ProfileRiverExperienceRenderer.class;
        } else if (content.type == ProfileRiverViewModel.TYPE_MORE) {
            return MoreRenderer.class;
        }
        // Unknown types fall back to the loading card instead of failing.
        return ProfileRiverLoadingRenderer.class;
    }

    /**
     * Supplies the inherited more card with its total text and its click action.
     */
    static class MoreRenderer extends RiverCardRenderer.More<ProfileRiverMoreViewModel> {

        private final ProfileExperiencesRiver.ProfileRiverListener listener;

        MoreRenderer(ProfileExperiencesRiver.ProfileRiverListener listener) {
            this.listener = listener;
        }

        @Override
        protected String totalOf(ProfileRiverMoreViewModel item) {
            // total is already text and is returned with no formatting.
            return item.total;
        }

        @Override
        protected void onMoreClick() {
            listener.onMoreClick();
        }
    }
}
