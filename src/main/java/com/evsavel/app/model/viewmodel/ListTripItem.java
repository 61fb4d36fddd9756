/*
 * A trip list built for display, holding its title, picture, POI entries, related destinations,
 * admins, location, sponsor configuration and status. The three query methods only read the pois
 * list and build new collections each time they are called. They group entries by category
 * resource, pick out destination entries, or collect the destination names of POI entries.
 */
package com.evsavel.app.model.viewmodel;

import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.apiresults.GetListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListTripItem {
	public String title;
	public String pictureHashcode;
	public String picturePath;
	public String id;
	public String linkUrl;
	public int poiCount;
	public String featuredColor;
	public List<ListGenericItem> pois = new ArrayList<>();
	public List<RelatedListItem> relatedDestination = new ArrayList<>();
	public List<GetListResponse.User> admins = new ArrayList<>();
	public WorldLocation worldLocation = new WorldLocation();
	public SponsorConfig sponsorConfig = new SponsorConfig();
	public ListStatus listStatus = new ListStatus();

	public String locationLevel;
	public String locationId;
	public boolean newList = false;

	public ListTripItem(final String title, final String picturePath, final String id,
						final int poiCount, final String featuredColor) {
		this.title = title;
		this.picturePath = picturePath;
		this.id = id;
		this.poiCount = poiCount;
		this.featuredColor = featuredColor;

	}

	public ListTripItem(final String title, final String pictureHashCode, final String picturePath,
						final String id, final String linkUrl, final int poiCount, final String featuredColor) {
		this.poiCount = poiCount;
		this.title = title;
		this.pictureHashcode = pictureHashCode;
		this.picturePath = picturePath;
		this.id = id;
		this.linkUrl = linkUrl;
		this.featuredColor = featuredColor;
	}

	public ListTripItem() {
	}

	/**
	 * Groups pois by the integer that CategoryList.getResource returns for each item's category.
	 * Example: if p1 and p3 map to resource A and p2 maps to B, the result is {A:[p1,p3], B:[p2]}.
	 * Items keep their pois order within each group, and an empty pois list gives an empty map.
	 */
	public Map<Integer, List<ListGenericItem>> getCategoryPois() {
		Map<Integer, List<ListGenericItem>> categoryPois = new HashMap<>();

		for (ListGenericItem listGenericItem : pois) {
			List<ListGenericItem> currentCategoryItems = new ArrayList<>();

			// Items whose categories map to the same resource share one group, even when their
			// category strings differ.
			int resource = CategoryList.getResource(listGenericItem.category);
			if (categoryPois.containsKey(resource)) {
				// Reuses the existing group list, so the list created just above is thrown away
				// for every item after the first in a group.
				currentCategoryItems = categoryPois.get(resource);
			}

			currentCategoryItems.add(listGenericItem);
			categoryPois.put(resource, currentCategoryItems);
		}
		return categoryPois;
	}

	/**
	 * Returns only the entries whose itemType equals TYPE_DESTINATION (9), in pois order.
	 */
	public List<ListGenericItem> getDestinations() {

		List<ListGenericItem> destinations = new ArrayList<>();

		for (ListGenericItem listGenericItem : pois) {
			if (listGenericItem.itemType == ListGenericItem.TYPE_DESTINATION) {
				destinations.add(listGenericItem);
			}
		}

		return destinations;
	}

	/**
	 * Collects the destination names of entries whose itemType is TYPE_POI (8). The HashSet
	 * removes repeated names and does not keep any order. Entries with any other itemType are left
	 * out here and in getDestinations.
	 */
	public Set<String> getPoisDestinationNames() {
		Set<String> destinationNames = new HashSet<>();

		for (ListGenericItem listGenericItem : pois) {
			if (listGenericItem.itemType == ListGenericItem.TYPE_POI) {
				destinationNames.add(listGenericItem.destination);
			}
		}

		return destinationNames;
	}

}
