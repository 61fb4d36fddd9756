/*
 * Card model for a trip cover shown among preview cards. The constructor stores the trip's link,
 * name and date strings, then fills the inherited fields, setting the POI number to 0 and the POI
 * name to the trip name.
 */
package com.evsavel.app.model;

public class PreviewTripCoverCard extends PreviewCard{
    public String tripUrl;
    /**
     * Fixed at construction; only the getter below reads it.
     */
    private int contentType;
    public String tripName;
    public String startDate;
    public String endDate;

    public PreviewTripCoverCard(String tripUrl, String tripName, String startDate, String endDate,
            int contentType){
        this.tripUrl = tripUrl;
        this.tripName = tripName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.contentType = contentType;
        setPoiNumber(0);
        setPoiName(tripName);
    }

    public int getType(){
        return super.type;
    }

    public void setType(int type){
        super.type = type;
    }

    @Override
    public int getPoiNumber()
    {
        return super.poiNumber;
    }

    @Override
    public void setPoiNumber(int poiNumber)
    {
        super.poiNumber = poiNumber;
    }

    public int getContentType(){
        return contentType;
    }
}
