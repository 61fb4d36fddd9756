package soa.api.voilapp;

import com.fasterxml.jackson.annotation.JsonInclude;

import soa.api.common.services.ResourceId;

/**
 * Jackson leaves every null field out of the JSON, so a property that was never set is absent
 * rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TrackingInfo extends ResourceId
{
    /**
     * All fields start null, so a default-constructed instance serializes to only what ResourceId
     * contributes.
     */
    private String siteUrl = null;
    private String siteId = null;
    private String siteAuthCode = null;
    private String country = null;
    private String region = null;
    private String city = null;
    private String geohash = null;
    private String postalCode = null;
    
    public TrackingInfo()
    {
    }

    /**
     * Argument order differs from field order: the auth code comes before the site id. Geohash and
     * postal code are not taken here and stay null until their setters are called.
     */
    public TrackingInfo(String siteUrl, String siteAuthCode, String siteId, String country, String region, String city) 
    {
        this.siteUrl = siteUrl;
        this.siteAuthCode = siteAuthCode;
        this.siteId = siteId;
        this.country = country;
        this.region = region;
        this.city = city;
    }

    /**
     * @return the siteUrl
     */
    public String getSiteUrl()
    {
        return this.siteUrl;
    }

    /**
     * @param siteUrl the siteUrl to set
     */
    public void setSiteUrl(String siteUrl)
    {
        this.siteUrl = siteUrl;
    }
    
    /**
     * @return the authCode
     */
    public String getSiteAuthCode()
    {
        return this.siteAuthCode;
    }

    /**
     * @param authCode the authCode to set
     */
    public void setSiteAuthCode(String authCode)
    {
        this.siteAuthCode = authCode;
    }
    
    /**
     * @return the siteId
     */
    public String getSiteId()
    {
        return this.siteId;
    }

    /**
     * @param siteId the siteId to set
     */
    public void setSiteId(String siteId)
    {
        this.siteId = siteId;
    }

    /**
     * @return the country
     */
    public String getCountry()
    {
        return this.country;
    }

    /**
     * @param country the country to set
     */
    public void setCountry(String country)
    {
        this.country = country;
    }

    /**
     * @return the region
     */
    public String getRegion()
    {
        return this.region;
    }

    /**
     * @param region the region to set
     */
    public void setRegion(String region)
    {
        this.region = region;
    }

    /**
     * @return the city
     */
    public String getCity()
    {
        return this.city;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city)
    {
        this.city = city;
    }
    
    /**
     * @return the postalCode
     */
    public String getPostalCode()
    {
        return this.postalCode;
    }

    /**
     * @param postalCode the postalCode to set
     */
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }
    
    /**
     * @return the geohash
     */
    public String getGeohash()
    {
        return this.geohash;
    }

    /**
     * @param geohash the geohash to set 
     */
    public void setGeohash(String geohash)
    {
        this.geohash = geohash;
    }
}
