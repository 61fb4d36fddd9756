/*
 * Fetches hometown suggestions for an input string and maps each returned location to a Hometown
 * built from the city name, the zone name and the city id as a string. Without an internet
 * connection no request is made and null is returned. Callers must therefore handle null
 * separately from an empty list, which comes back when the request succeeds but yields no
 * locations.
 */
package com.evsavel.app.features.sharing_app;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.model.HomeTownLocation;
import com.evsavel.app.model.Hometown;
import com.evsavel.app.requests.ApiRequests;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HometownRepository extends BaseRepository {

	@Inject
	public HometownRepository() {

	}

	public ArrayList<Hometown> searchHometowns(String input) {
		if (haveInternetConnection()) {
			List<HomeTownLocation> LOCATIONS = ApiRequests.getHometownSuggestions(context, input).response.LOCATIONS;
			return toHometowns(LOCATIONS);
		}
		return null;
	}

	private ArrayList<Hometown> toHometowns(List<HomeTownLocation> hometownSuggestions) {
		ArrayList<Hometown> hometowns = new ArrayList<>();
		for (HomeTownLocation hometownSuggestion : hometownSuggestions) {
			hometowns.add(new Hometown(
					hometownSuggestion.CITY.NAME,
					hometownSuggestion.ZONE.NAME,
					String.valueOf(hometownSuggestion.CITY.ID)));
		}
		return hometowns;
	}

}
