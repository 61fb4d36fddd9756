/*
 * Describes a destination at city, zone or country level, with geocode, picture, user, provider
 * data, deeplink and a saved flag. LEVEL_TXT picks which of CITY, ZONE or COUNTRY getId and
 * getName read. getName also sets destinationSubtitle, so callers must call it before reading the
 * subtitle.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

import unnamed.AppLog;

public class Location {
	
	@SerializedName("City")
	public City CITY = new City();
	
	@SerializedName("Zone")
	public Zone ZONE = new Zone();
	
	@SerializedName("Country")
	public Country COUNTRY = new Country();

    /**
     * SkyZone and SkyCountry both map to Zone instances.
     */
    @SerializedName("SkyZone")
    public Zone SKY_ZONE = new Zone();

    @SerializedName("SkyCountry")
    public Zone SKY_COUNTRY = new Zone();
	
	@SerializedName("Geocode")
	public Geocode GEOCODE = new Geocode();
	
	@SerializedName("Picture")
	public Picture PICTURE = new Picture();
	
	@SerializedName("User")
	public UserModel USER = new UserModel();
	
	@SerializedName("Level")
	public String LEVEL = "";
	
	@SerializedName("LevelTxt")
	public String LEVEL_TXT = "";
	
	@SerializedName("SectionKey")
	public String SECTION_KEY = "";
	
	@SerializedName("Deeplink")
	public String DEEPLINK = "";

	@SerializedName("saved")
	public boolean DESTINATION_SAVED = false;

    /**
     * Both providers start null, unlike the other parts.
     */
    @SerializedName("Skyscanner")
    public Provider SKY_SCANNER;

    @SerializedName("Booking")
    public Provider BOOKING;

    public String destinationSubtitle = "";

	public class Provider {

        @SerializedName("city_id")
        public String cityId;

        @SerializedName("city_name_en")
        public Object cityNameEn;

        @SerializedName("country_code")
        public String countryCode;

        @SerializedName("urlTking")
        public String url;

    }
	
	
	/**
	 * Returns the id of the part named by LEVEL_TXT, or 0 for any other text; LEVEL_TXT "Zone"
	 * returns ZONE.ID.
	 */
	public int getId() {		
		if (LEVEL_TXT.equals("City"))
			return CITY.ID;
		else if (LEVEL_TXT.equals("Zone"))
			return ZONE.ID;
		else if (LEVEL_TXT.equals("Country"))
			return COUNTRY.ID;
		else			
			return 0;
	}
	
	public String getName() {

        AppLog.logInfo("ChangeHomeAdapter LEVEL TXT " + LEVEL_TXT);

		// Each branch prefers NEW_NAME when non-empty, else NAME; for "City" with an empty
		// CITY.NEW_NAME it returns CITY.NAME and sets the subtitle to the zone name.
		if (LEVEL_TXT.equals("City")) {

            destinationSubtitle = ZONE.NEW_NAME.length() > 0 ? ZONE.NEW_NAME : ZONE.NAME;

            return CITY.NEW_NAME.length() > 0 ? CITY.NEW_NAME : CITY.NAME;

        } else if (LEVEL_TXT.equals("Zone")) {

            destinationSubtitle = COUNTRY.NEW_NAME.length() > 0 ? COUNTRY.NEW_NAME : COUNTRY.NAME;

            return ZONE.NEW_NAME.length() > 0 ? ZONE.NEW_NAME : ZONE.NAME;

        }else if (LEVEL_TXT.equals("Country")) {

            destinationSubtitle = "";

            return COUNTRY.NEW_NAME.length() > 0 ? COUNTRY.NEW_NAME : COUNTRY.NAME;

		}  else {
			
			// An unknown level returns empty text and leaves destinationSubtitle as it was.
			return "";
			
		}
		
	}


    public static class Pictures {

        @SerializedName("Picture")
        public Picture PICTURE = new Picture();
    }
}
