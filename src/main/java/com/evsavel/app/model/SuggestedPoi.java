/*
 * Value holder for one search suggestion: a POI's name, id and address, plus a flag marking the
 * best result.
 */
package com.evsavel.app.model;

public class SuggestedPoi
{
    public String poiName;
    public String poiId;
    public String poiAddress;
    public boolean isBestResult;

    public SuggestedPoi(String poiName, String poiId, String poiAddress, boolean isBestResult)
    {
        this.poiName = poiName;
        this.poiId = poiId;
        this.poiAddress = poiAddress;
        this.isBestResult = isBestResult;
    }
}
