/*
 * Gson model of a full trip response: the trip record, thumbnail, privileges, users, user and an
 * ordered list of typed content entries. setContentData folds Date entries into the rest: each
 * remaining entry gets the formatted text of the nearest Date before it, and the Date entries are
 * removed. The count methods scan CONTENT by type string, and ContentData's destination getters
 * choose the City, Zone or Country part named by LEVEL_TXT.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VisualFullTrip {


    public Boolean DOWNLOADED_BY_ME = false;
    /**
     * Stays null until setContentData first runs; once set, it stops the Date folding from running
     * a second time.
     */
    public ContentData DATA;
    /**
     * Starts true; in this class it is only set to false, by setContentData, when there is no
     * usable start date.
     */
    public Boolean HAVE_DATES = true;

    @SerializedName("Trip")
    public Trip TRIP = new Trip();

    @SerializedName("Thumbnail")
    public Thumbnail THUMBNAIL = new Thumbnail();

    @SerializedName("Privileges")
    public Privileges PRIVILEGES = new Privileges();

    @SerializedName("Permission")
    public String PERMISSION = "";

    @SerializedName("Users")
    public List<TripUser> USERS = new ArrayList<TripUser>();

    @SerializedName("User")
    public UserModel USER = new UserModel();

    @SerializedName("Content")
    public List<Content> CONTENT = new ArrayList<Content>();

    /**
     * Inside this class the simple name RelatedTrip means the nested VisualFullTrip.RelatedTrip
     * below, not the top-level model class, so these entries hold trip_name, trip_image and
     * trip_id.
     */
    @SerializedName("RelatedTrips")
    public List<RelatedTrip> RELATED_TRIPS = new ArrayList<>();

    /**
     * Counts entries whose type is neither Date nor Map: Date, Poi, Map, Destination gives 2.
     */
    public int getElementCount()
    {
        int vTotal = 0;

        for (int i = 0; i < CONTENT.size(); i++)
        {
            if (!CONTENT.get(i).TYPE.equals("Date") && !CONTENT.get(i).TYPE.equals("Map"))
            {
                vTotal += 1;
            }
        }

        return vTotal;
    }

    public int getPoisCount()
    {
        int vTotal = 0;
        for (int i = 0; i < CONTENT.size(); i++)
        {
            if (CONTENT.get(i).TYPE.equals("Poi"))
            {
                vTotal += 1;
            }
        }

        return vTotal;
    }

    public int getDestinationCount()
    {
        int vTotal = 0;

        for (int i = 0; i < CONTENT.size(); i++)
        {
            if (CONTENT.get(i).TYPE.equals("Destination"))
            {
                vTotal += 1;
            }
        }
        return vTotal;
    }

    public void setContentData()
    {
        if (TRIP.TRIP_DATE_START == null)
        {
            HAVE_DATES = false;
        }
        else if (TRIP.TRIP_DATE_START != null)
        {
            // An empty raw date, or one starting with 0000, counts as no date, the same as a
            // missing element.
            if (TRIP.TRIP_DATE_START.RAW.length() == 0 || TRIP.TRIP_DATE_START.RAW.startsWith("0000"))
            {
                HAVE_DATES = false;
            }
        }

        // Uses an empty date when TRIP_DATE_START is null, the case where HAVE_DATES was just set.
        String vDate = TRIP.TRIP_DATE_START == null ? "" : TRIP.TRIP_DATE_START.FORMATTED;

        // DATA is set before the loop, so later calls skip the folding and only repeat the
        // HAVE_DATES check.
        if (DATA == null)
        {
            DATA = new ContentData();

            for (int i = 0; i < CONTENT.size(); i++)
            {
                if (CONTENT.get(i).TYPE.equals("Date"))
                {
                    // Each Date entry sets the text for the entries after it until the next Date:
                    // Poi A, Date D, Poi B becomes A with the trip start text and B with D's text.
                    vDate = CONTENT.get(i).DATA.FORMATED;
                    CONTENT.remove(i);
                    // Stepping back stops the loop from skipping the entry that moved into index i
                    // after the removal.
                    i--;
                }
                else
                {
                    CONTENT.get(i).DATA.FORMATED = vDate;
                }
            }
        }
    }

    /**
     * One trip member as the JSON gives it; here could_edit and is_admin are strings, while
     * Privileges holds them as ints.
     */
    public static class TripUser
    {
        @SerializedName("name")
        public String NAME = "";

        @SerializedName("user_id")
        public String USER_ID = "";

        @SerializedName("could_edit")
        public String COULD_EDIT = "";

        @SerializedName("is_admin")
        public String IS_ADMIN = "";

        @SerializedName("User")
        public UserModel USER = new UserModel();
    }

    /**
     * One content entry; the counters and setContentData compare its type string,
     * case-sensitively, against Date, Map, Poi and Destination.
     */
    public static class Content
    {
        @SerializedName("type")
        public String TYPE = "";

        @SerializedName("data")
        public ContentData DATA = new ContentData();
    }

    /**
     * One payload shape for every content type; setContentData overwrites FORMATED for every entry
     * that is not a Date.
     */
    public static class ContentData
    {
        @SerializedName("raw")
        public String RAW = "";

        @SerializedName("formated")
        public String FORMATED = "";

        @SerializedName("group_name")
        public List<String> GROUP_NAME = new ArrayList<String>();

        @SerializedName("group_picture")
        public String GROUP_PICTURE = "";

        @SerializedName("points")
        public List<MapPoints> POINTS = new ArrayList<MapPoints>();

        @SerializedName("City")
        public City CITY = new City();

        @SerializedName("Zone")
        public Zone ZONE = new Zone();

        @SerializedName("Country")
        public Country COUNTRY = new Country();

        @SerializedName("Level")
        public String LEVEL = "";

        @SerializedName("LevelTxt")
        public String LEVEL_TXT = "";

        @SerializedName("SectionKey")
        public String SECTION_KEY = "";

        @SerializedName("deep_link")
        public String DEEPLINK = "";

        @SerializedName("Pictures")
        public Location.Pictures PICTURES = new Location.Pictures();

        @SerializedName("id")
        public int id = 0;

        @SerializedName("trip_date_start")
        public String trip_date_start = "";

        @SerializedName("trip_date_end")
        public String trip_date_end = "";

        @SerializedName("selected_pic_hashcode")
        public String selected_pic_hashcode = "";

        @SerializedName("PoiData")
        public FullPoi PoiData = new FullPoi();

        /**
         * LEVEL_TXT chooses which part's ID is returned: City, Zone or Country, matched
         * case-sensitively; any other level gives 0.
         */
        public int getDestinationId()
        {
            if (LEVEL_TXT.equals("City"))
            {
                return CITY.ID;
            }
            else if (LEVEL_TXT.equals("Zone"))
            {
                return ZONE.ID;
            }
            else if (LEVEL_TXT.equals("Country"))
            {
                return COUNTRY.ID;
            }
            else
            {
                return 0;
            }
        }

        /**
         * Gives the lower-case form of the same level, or an empty string for an unknown level.
         */
        public String getDestinationType()
        {
            if (LEVEL_TXT.equals("City"))
            {
                return "city";
            }
            else if (LEVEL_TXT.equals("Zone"))
            {
                return "zone";
            }
            else if (LEVEL_TXT.equals("Country"))
            {
                return "country";
            }
            else
            {
                return "";
            }
        }

        public String getDestinationName()
        {
            if (LEVEL_TXT.equals("City"))
            {
                return CITY.NAME;
            }
            else if (LEVEL_TXT.equals("Zone"))
            {
                return ZONE.NAME;
            }
            else if (LEVEL_TXT.equals("Country"))
            {
                return COUNTRY.NAME;
            }
            else
            {
                return "";
            }
        }

        /**
         * One map point with a POI id, name, coordinates and start date; coordinates default to
         * 0.0 when missing.
         */
        public static class MapPoints
        {
            @SerializedName("poi_id")
            public int poi_id = 0;

            @SerializedName("poi_name")
            public String poi_name = "";

            @SerializedName("latitude")
            public double latitude = 0.0;

            @SerializedName("longitude")
            public double longitude = 0.0;

            @SerializedName("trip_date_start")
            public String trip_date_start = "";
        }
    }

    public static class Privileges
    {
        @SerializedName("could_edit")
        public int COULD_EDIT = 0;

        @SerializedName("is_admin")
        public int IS_ADMIN = 0;
    }

    public static class RelatedTrip
    {
        @SerializedName("trip_name")
        public String TRIP_NAME = "";

        @SerializedName("trip_image")
        public String IMAGE_HASH = "";

        @SerializedName("trip_id")
        public String TRIP_ID = "";
    }
}
