/*
 * Chooses which renderer draws each item of the profile trips river. The constructor registers one
 * prototype per renderer class and wires the click listener into the trips and more-trips
 * renderers. For each item, getPrototypeClass maps the item's type field to one of those classes,
 * and the base RendererBuilder uses that class to pick the matching prototype.
 */
package unnamed;

import com.evsavel.app.components.ProfileMyTripsRiver;
import com.evsavel.app.features.profiles.new_profile.renderers.trips.ProfileRiverMoreTripsItemRenderer;
import com.evsavel.app.features.profiles.new_profile.renderers.trips.ProfileRiverTripsRenderer;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

import java.util.LinkedList;
import java.util.List;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

public class ProfileMyTripsRendererBuilder extends RendererBuilder<ProfileRiverViewModel> {


	public ProfileMyTripsRendererBuilder(ProfileMyTripsRiver.ProfileRiverListener clickListener) {
		// Prototypes are registered before any item is rendered, and every class that
		// resolveRendererClass returns needs a matching prototype in this list.
		setPrototypes(buildPrototypes(clickListener));
	}

	private List<Renderer<ProfileRiverViewModel>> buildPrototypes(
			ProfileMyTripsRiver.ProfileRiverListener clickListener) {
		List<Renderer<ProfileRiverViewModel>> prototypes = new LinkedList<Renderer<ProfileRiverViewModel>>();

		Renderer<ProfileRiverViewModel> tripsRenderer = new ProfileRiverTripsRenderer();
		((ProfileRiverTripsRenderer) tripsRenderer).setListener(clickListener);
		prototypes.add(tripsRenderer);


        // The loading renderer takes no listener because it only shows a placeholder.
        prototypes.add(new ProfileRiverTripsLoadingRenderer());

		Renderer<ProfileRiverViewModel> moreListsRenderer = new ProfileRiverMoreTripsItemRenderer(clickListener);
		prototypes.add(moreListsRenderer);

		return prototypes;
	}

	@Override
	protected Class getPrototypeClass(ProfileRiverViewModel content) {
		return resolveRendererClass(content);
	}


	protected Class resolveRendererClass(ProfileRiverViewModel content) {
		Class renderer;
		// Type 1 draws a trip card, and type 2 and TYPE_LOAD both show the loading placeholder.
		// Any other value falls through to the more-trips row.
		if (content.type == 1) {
			renderer = ProfileRiverTripsRenderer.class;
		} else if (content.type == 2) {
			renderer = ProfileRiverTripsLoadingRenderer.class;
		} else if (content.type == ProfileRiverViewModel.TYPE_LOAD) {
            renderer = ProfileRiverTripsLoadingRenderer.class;
        } else {
			renderer = ProfileRiverMoreTripsItemRenderer.class;
		}
		return renderer;
	}
}
