/*
 * Links a point of interest to a trip, holding the user's experience text, a starred picture id,
 * the pictures and suggested POIs. The copy constructor builds a new object with its own lists.
 */
package com.evsavel.app.model.viewmodel;

import com.evsavel.app.model.apiresults.PoiSuggestion;

import java.util.ArrayList;

public class PoiTrip {
	public String id;
	public String poiId;
	public String poiName;
	public String realPoiId;
	public String experience;
	public String starredPictureId;
	public ArrayList<Picture> pictures = new ArrayList<>();
	public ArrayList<PoiSuggestion> suggestionsPoi = new ArrayList<>();


	public PoiTrip() {
	}

	/**
	 * The suggestions list is new, but it holds the same PoiSuggestion objects as the source. Each
	 * picture is copied through Picture's copy constructor. Before copying, each source picture
	 * has its poiId set to the source's poiId, so the source pictures are changed as well.
	 */
	public PoiTrip(final PoiTrip poiTrip){
		id = poiTrip.id;
		poiId = poiTrip.poiId;
		poiName = poiTrip.poiName;
		realPoiId = poiTrip.realPoiId;
		starredPictureId = poiTrip.starredPictureId;
		experience = poiTrip.experience;
		suggestionsPoi = new ArrayList<>();
		pictures = new ArrayList<>();
		for( PoiSuggestion poiSuggestion: poiTrip.suggestionsPoi){
			suggestionsPoi.add(poiSuggestion);
		}
		for( Picture pic: poiTrip.pictures){
			pic.poiId = poiTrip.poiId;
			pictures.add(new Picture(pic));
		}

	}
}
