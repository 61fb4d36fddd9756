/*
 * Holds two string lists, layers and places. Each list is created on first add, kept free of
 * repeats by the add methods, and left out of JSON while null. isValidLayer and isValidPlace are
 * plain membership tests, so a null or empty list rejects every value.
 */
package soa.api.campaign;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlacesContext extends ResourceId {

	private List<String> layers = null;
	private List<String> places = null;

	public PlacesContext() {
		super();
	}
	
	public PlacesContext(String placesContextId) {
		super(placesContextId);
	}

	public List<String> getLayers() {
		return layers;
	}

	public void setLayers(List<String> layers) {
		this.layers = layers;
	}

	public List<String> getPlaces() {
		return places;
	}

	public void setPlaces(List<String> places) {
		this.places = places;
	}

	/**
	 * An already present value is skipped, so the list stays without repeats.
	 */
	public PlacesContext addLayer(String layer) {
		if(layers == null){ layers = new ArrayList<String>(); }
		if(!isInList(layer, layers)){
			layers.add(layer);
		}
		
		return this;
	}
	
	/**
	 * Adds the value to the places list, creating it first if needed, unless the value is already
	 * there.
	 */
	public PlacesContext addPlace(String layer) {
		if(places == null){ places = new ArrayList<String>(); }
		if(!isInList(layer, places)){
			places.add(layer);
		}
		
		return this;
	}
	
    private void removeFromList(String value, List<String> list){
        if(list != null){
            list.remove(value);
        }
    }
            
	public PlacesContext removeLayer(String layer) {
        removeFromList(layer, layers);
		return this;
	}
	
	public PlacesContext removePlace(String place) {
        removeFromList(place, places);
		return this;
	}
    
	public boolean isValidLayer(String layer) {
		return isInList(layer, layers);
	}
	
	public boolean isValidPlace(String place) {
		return isInList(place, places);
	}
	
	/**
	 * A null value or a null list gives false, so contains is never called with null.
	 */
	private boolean isInList(String value, List<String> list){
		return value != null && list != null? list.contains(value) : false;
	}
}
