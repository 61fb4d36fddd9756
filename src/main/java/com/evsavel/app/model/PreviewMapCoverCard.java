/*
 * Card that shows a static map of several points together with their names. The constructor stores
 * its inputs, then fills the base fields and takes the first entry of name as the card's poi name.
 * So name must hold at least one element, and poiNum must be non-null to unbox.
 */
package com.evsavel.app.model;

import java.util.Collection;
import java.util.List;

public class PreviewMapCoverCard extends PreviewCard {

    public List<String> name;
    public Integer numItems;
    public String mapUrl;
    public Collection<PoiMapViewModel> poiMapViewModels;
    private final Integer poiNum;

    public PreviewMapCoverCard(String mapUrl, List<String> name, Integer numItems, Integer poiNum, Collection<PoiMapViewModel> poiMapViewModels) {
        this.mapUrl = mapUrl;
        this.name =name;
        this.numItems = numItems;
        this.poiNum = poiNum;
        this.poiMapViewModels = poiMapViewModels;

        setPoiNumber(poiNum);
        setPoiName(name.get(0));
        setType(PREVIEW_MAP_COVER_CARD);
    }


    @Override public void setType(int type){
        this.type = type;
    }

    @Override public void setPoiNumber(int poiNumber){
        this.poiNumber = poiNumber;
    }

    /**
     * These overrides widen the base class's protected setters to public.
     */
    @Override public void setPoiId(String poiId){
        this.poiId = poiId;
    }

    @Override public void setPoiCity(String poiCity){
        this.poiCity = poiCity;
    }

    @Override public void setPoiCategory(String poiCategory) {
        this.poiCategory = poiCategory;
    }

    //Fills the size placeholders of the map URL with the given width and height.
    public String getStaticMapImageWithMarkers(int width, int height){
        // The result is stored back in mapUrl, so a later call finds no placeholders. Calling with
        // 300x200 and then 600x400 returns the 300x200 URL both times.
        mapUrl = mapUrl.replace("DEFAULT_WIDTH", width+"");
        mapUrl = mapUrl.replace("DEFAULT_HEIGHT", height+"");
        return mapUrl;
    }

    public String getInlineName(){
        StringBuilder sb = new StringBuilder();
        // Joins the names with single spaces and no trailing space: [A, B] gives "A B", and an
        // empty list gives "".
        for(int i=0; i<name.size(); i++){
            sb.append(name.get(i));
            if(i!=name.size()-1) sb.append(" ");
        }
        return sb.toString();
    }

}
