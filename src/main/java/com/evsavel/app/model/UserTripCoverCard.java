/*
 * Preview card for a trip cover that also carries a User. The constructor fills the inherited POI
 * number with 0, the POI name with the trip name and the card type with 11.
 */
package com.evsavel.app.model;

public class UserTripCoverCard extends PreviewCard{
    /**
     * Set only by the constructor and exposed read-only.
     */
    private int contentType;
    public User user;
    public String tripUrl;
    public String tripName;
    public String startDate;
    public String endDate;


    public UserTripCoverCard(User user, String tripUrl, String tripName, String startDate,
            String endDate,
            int contentType){
        this.user = user;
        this.tripUrl = tripUrl;
        this.tripName = tripName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.contentType = contentType;
        setPoiNumber(0);
        setPoiName(tripName);
        setType(11);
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

    public int getContentType() {
        return contentType;
    }
}
