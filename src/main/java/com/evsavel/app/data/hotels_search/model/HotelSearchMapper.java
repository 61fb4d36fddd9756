/*
 * Turns the decoded answers into the screen's models. map builds a HotelViewModel for each hotel,
 * with its offers as HotelSearchProvider objects, and mapCities builds a DestinationMini with a
 * LocationViewModel for each city. Both return new lists in input order and keep no state, so one
 * instance serves any number of calls.
 */
package com.evsavel.app.data.hotels_search.model;

import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.model.LocationViewModel;
import com.evsavel.app.ui.hotels_search.HotelSearchProvider;
import com.evsavel.app.ui.hotels_search.HotelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The hotel search's answers as the screen shows them: the hotels of a page (numbered on from the
 * hotels of the earlier pages) and the cities to choose from.
 */
public class HotelSearchMapper {

    @Inject
    public HotelSearchMapper() {
    }

    /** firstPosition is the position (from 1) of the page's first hotel among all results. */
    public List<HotelViewModel> map(HotelSearchApiModel result, int firstPosition) {
        List<HotelViewModel> hotels = new ArrayList<>();
        // Position is incremented after each use. For example, if earlier pages held 20 hotels,
        // passing 21 numbers this page's hotels 21, 22, 23 and so on.
        int position = firstPosition;
        // An empty hotels list yields an empty result; a hotel with no offers still gets a view
        // model, with an empty providers list.
        for (HotelSearchApiModel.Hotel hotel : result.getHotels()) {
            List<HotelSearchProvider> providers = new ArrayList<>();
            for (HotelSearchApiModel.Offer offer : hotel.getProviders()) {
                providers.add(new HotelSearchProvider(offer.getName(), offer.getPrice(), offer.getAvailableRooms(),
                        offer.getFreeCancellation(), offer.getClickout()));
            }
            // a hotel without poi_id or hotels_combined_id has them as empty text
            hotels.add(new HotelViewModel(hotel.getId(), hotel.getName(), hotel.getPoiId() == null ? "" : hotel.getPoiId(),
                    hotel.getHotelsCombinedId() == null ? "" : hotel.getHotelsCombinedId(),
                    hotel.getStars(), hotel.getImages(),
                    new HotelViewModel.Location(hotel.getAddress(), hotel.getLatitude(), hotel.getLongitude()),
                    hotel.getGuestRating(), hotel.getExperiences(), providers, position++));
        }
        return hotels;
    }

    /**
     * cities must not be null, as the loop iterates it directly; an empty list gives an empty
     * result.
     */
    public List<DestinationMini> mapCities(List<HotelCities> cities) {
        List<DestinationMini> destinations = new ArrayList<>();
        for (HotelCities city : cities) {
            // id and name are each passed twice and empty text fills one slot. Most arguments are
            // Strings, so swapping two would still compile; the order must follow
            // LocationViewModel's constructor.
            destinations.add(new DestinationMini(city.getId(), city.getName(), city.getCountryName(), city.getLevel(),
                    city.getPicture(), new LocationViewModel(city.getName(), city.getId(), city.getLevel(), city.getId(),
                    city.getZoneId(), city.getCountryId(), "", city.getName(), city.getCountryName())));
        }
        return destinations;
    }
}
