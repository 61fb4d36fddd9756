/*
 * Gson model for destinations suggested by an inspiration: response holds status, code and a list
 * of Datum items. Each Datum ties together a Location, an Inspirator record, a Pictures wrapper
 * with one picture hashcode, and a Thumbnail set of size-keyed strings. Location places the
 * destination with a geocode and four area blocks (zone, country, city and sky zone). Each block
 * has a base name, translation and new name, plus per-language copies for en, es, fr, de, it and
 * pt. Readers walk response.data and pick the language fields they need, since nothing here
 * selects a language.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetDestinationsByInspiration {

    /**
     * Envelope: status and code are raw strings left for callers to check.
     */
    public class Response {
        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        /**
         * Starts as an empty list; each array element becomes one Datum, in server order.
         */
        @SerializedName("data")
        public List<Datum> data = new ArrayList<Datum>();
    }
    /**
     * JSON keys stay capitalized as sent, while Java names are lowercase except Inspirator.
     */
    public class Datum {
        @SerializedName("Location")
        public Location location;
        /**
         * This field shares its name with its type, so datum.Inspirator reads the field.
         */
        @SerializedName("Inspirator")
        public Inspirator Inspirator;
        @SerializedName("Pictures")
        public Pictures pictures;
        @SerializedName("Thumbnail")
        public Thumbnail thumbnail;
    }
    public class Location {
        /**
         * SectionKey and LevelTxt keep the JSON names as Java names, while Level maps to level;
         * all three stay strings, and level is not parsed into a number.
         */
        @SerializedName("SectionKey")
        public String SectionKey;
        @SerializedName("LevelTxt")
        public String LevelTxt;
        @SerializedName("Level")
        public String level;
        /**
         * The deep link string is carried as-is; nothing here checks or opens it.
         */
        @SerializedName("deep_link")
        public String deepLink;
        /**
         * Any of the four area blocks stays null when its key is absent, so check before reading
         * names.
         */
        @SerializedName("Geocode")
        public Geocode geocode;
        @SerializedName("Zone")
        public Zone zone;
        @SerializedName("Country")
        public Country country;
        @SerializedName("City")
        public City city;
        @SerializedName("SkyZone")
        public Skyzone skyzone;
    }
    /**
     * Coordinates are strings and need conversion before math, e.g. Double.parseDouble("12.5")
     * gives 12.5, while null throws.
     */
    public class Geocode {
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        /**
         * distance is a Long here, unlike the Integer in AccuratePoiResult.Geocode, so larger
         * values fit; a fractional JSON number still makes Gson throw.
         */
        @SerializedName("distance")
        public Long distance;
    }
    /**
     * Base id, name, translated and new_name, plus name, new_name and translated for each of six
     * languages: 22 string fields in all.
     */
    public class Zone {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("translated")
        public String translated;
        @SerializedName("new_name")
        public String newName;
        
        /**
         * No lookup helper exists, so code picks a language by hand, e.g. a French label reads
         * nameFr, or newNameFr when that is set.
         */
        @SerializedName("name_en")
        public String nameEn;
        @SerializedName("new_name_en")
        public String newNameEn;
        @SerializedName("translated_en")
        public String translatedEn;
        
        @SerializedName("name_es")
        public String nameEs;
        @SerializedName("new_name_es")
        public String newNameEs;
        @SerializedName("translated_es")
        public String translatedEs;

        @SerializedName("name_fr")
        public String nameFr;
        @SerializedName("new_name_fr")
        public String newNameFr;
        @SerializedName("translated_fr")
        public String translatedFr;

        @SerializedName("name_de")
        public String nameDe;
        @SerializedName("new_name_de")
        public String newNameDe;
        @SerializedName("translated_de")
        public String translatedDe;

        @SerializedName("name_it")
        public String nameIt;
        @SerializedName("new_name_it")
        public String newNameIt;
        @SerializedName("translated_it")
        public String translatedIt;

        @SerializedName("name_pt")
        public String namePt;
        @SerializedName("new_name_pt")
        public String newNamePt;
        @SerializedName("translated_pt")
        public String translatedPt;
        
    }
    /**
     * Same shape as Zone plus iso2, but with only two Spanish fields, so it too has 22 string
     * fields.
     */
    public class Country {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("translated")
        public String translated;
        @SerializedName("new_name")
        public String newName;
        /**
         * The iso2 country code is kept as the raw string.
         */
        @SerializedName("iso2")
        public String iso2;
            
        @SerializedName("name_en")
        public String nameEn;
        @SerializedName("new_name_en")
        public String newNameEn;
        @SerializedName("translated_en")
        public String translatedEn;
        
        /**
         * For Spanish only name_es and translated_es are mapped; a new_name_es key in the JSON is
         * skipped.
         */
        @SerializedName("name_es")
        public String nameEs;
        @SerializedName("translated_es")
        public String translatedEs;

        @SerializedName("name_fr")
        public String nameFr;
        @SerializedName("new_name_fr")
        public String newNameFr;
        @SerializedName("translated_fr")
        public String translatedFr;

        @SerializedName("name_de")
        public String nameDe;
        @SerializedName("new_name_de")
        public String newNameDe;
        @SerializedName("translated_de")
        public String translatedDe;

        @SerializedName("name_it")
        public String nameIt;
        @SerializedName("new_name_it")
        public String newNameIt;
        @SerializedName("translated_it")
        public String translatedIt;

        @SerializedName("name_pt")
        public String namePt;
        @SerializedName("new_name_pt")
        public String newNamePt;
        @SerializedName("translated_pt")
        public String translatedPt;
    }
    /**
     * Same 22 fields as Zone, filled from the City key of Location.
     */
    public class City {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("translated")
        public String translated;
        @SerializedName("new_name")
        public String newName;
        
        @SerializedName("name_en")
        public String nameEn;
        @SerializedName("new_name_en")
        public String newNameEn;
        @SerializedName("translated_en")
        public String translatedEn;
        
        @SerializedName("name_es")
        public String nameEs;
        @SerializedName("new_name_es")
        public String newNameEs;
        @SerializedName("translated_es")
        public String translatedEs;

        @SerializedName("name_fr")
        public String nameFr;
        @SerializedName("new_name_fr")
        public String newNameFr;
        @SerializedName("translated_fr")
        public String translatedFr;

        @SerializedName("name_de")
        public String nameDe;
        @SerializedName("new_name_de")
        public String newNameDe;
        @SerializedName("translated_de")
        public String translatedDe;

        @SerializedName("name_it")
        public String nameIt;
        @SerializedName("new_name_it")
        public String newNameIt;
        @SerializedName("translated_it")
        public String translatedIt;

        @SerializedName("name_pt")
        public String namePt;
        @SerializedName("new_name_pt")
        public String newNamePt;
        @SerializedName("translated_pt")
        public String translatedPt;
    }
    /**
     * Same 22 fields as Zone, filled from the SkyZone key of Location.
     */
    public class Skyzone {
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("translated")
            public String translated;
            @SerializedName("new_name")
            public String newName;
            
            @SerializedName("name_en")
            public String nameEn;
            @SerializedName("new_name_en")
            public String newNameEn;
            @SerializedName("translated_en")
            public String translatedEn;
            
            @SerializedName("name_es")
            public String nameEs;
            @SerializedName("new_name_es")
            public String newNameEs;
            @SerializedName("translated_es")
            public String translatedEs;

            @SerializedName("name_fr")
            public String nameFr;
            @SerializedName("new_name_fr")
            public String newNameFr;
            @SerializedName("translated_fr")
            public String translatedFr;

            @SerializedName("name_de")
            public String nameDe;
            @SerializedName("new_name_de")
            public String newNameDe;
            @SerializedName("translated_de")
            public String translatedDe;

            @SerializedName("name_it")
            public String nameIt;
            @SerializedName("new_name_it")
            public String newNameIt;
            @SerializedName("translated_it")
            public String translatedIt;

            @SerializedName("name_pt")
            public String namePt;
            @SerializedName("new_name_pt")
            public String newNamePt;
            @SerializedName("translated_pt")
            public String translatedPt;
        }

    /**
     * All four values stay strings, including the ids.
     */
    public class Inspirator {
        @SerializedName("id")
        public String id;
        @SerializedName("picture_id")
        public String pictureId;
        @SerializedName("location_id")
        public String locationId;
        @SerializedName("location_type")
		public String locationType;
    }
    /**
     * Wraps a single Picture under the Picture key, not a list, so each Datum carries one
     * hashcode, read as datum.pictures.picture.hashcode.
     */
    public class Pictures {
		
		    /* ---
        * "Pictures": {
		"Picture": {
		"hashcode": "paris_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c"
		*/

        @SerializedName("Picture")
        public Picture picture;
    }

    /**
     * Holds only the picture hashcode string.
     */
    public class Picture {
        @SerializedName("hashcode")
        public String hashcode;
    }
		
		
    /**
     * Same key set as AccuratePoiResult.Thumbnail: "WxH" keys map to _WxH, because identifiers
     * cannot start with a digit, and "thumb_WxH" keys map to thumbWxH. Keys missing from a reply
     * leave their fields null.
     */
    public class Thumbnail {

        /*
        * "Thumbnail":{
        * "1024x1024":"paris_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c",
        * "500x500":"paris_pictures_es_2d15f9e64d1fc07119cf085a049409c3a1ccd49a",
        * "thumb_500x500":"paris_typical_cuisine_th17_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "240x240":"paris_500x500",
        * "thumb_240x240":"paris_typical_cuisine_th13_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c",
        * "thumb_70x70":"paris_typical_cuisine_th15_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "70x70":"paris_240x240",
        * "630x200":"paris_a2_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c",
        * "thumb_630x200":"paris_typical_cuisine_th25_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "750x400":"paris_a3_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c",
        * "thumb_750x400":"paris_typical_cuisine_th35_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "184x92":"paris_a4_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c",
        * "thumb_184x92":"paris_typical_cuisine_th45_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "308x204":"paris_a5_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c",
        * "thumb_308x204":"paris_typical_cuisine_th2_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "190x120":"paris_a5_1_1024x768",
        * "thumb_190x120":"paris_typical_cuisine_th56_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "624x424":"paris_b1_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c",
        * "thumb_624x424":"paris_typical_cuisine_th3_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "thumb_375x200":"paris_typical_cuisine_th4_pictures_es_c0e47c0611f35cb336846ef7357e6a6a70662e6d",
        * "375x200":"paris_b3_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c",
        * "980x880":"paris_b2_pictures_es_a3e17ede0f185430054bdd15e6b027140b0dee0c"
        * }
        * */

        @SerializedName("1024x1024")
        public String _1024x1024;
        @SerializedName("thumb_1024x1024")
        public String thumb1024x1024;
        @SerializedName("500x500")
        public String _500x500;
        @SerializedName("thumb_500x500")
        public String thumb500x500;
        @SerializedName("240x240")
        public String _240x240;
        @SerializedName("thumb_240x240")
        public String thumb240x240;
        @SerializedName("thumb_70x70")
        public String thumb70x70;
        @SerializedName("70x70")
        public String _70x70;
        @SerializedName("630x200")
        public String _630x200;
        @SerializedName("thumb_630x200")
        public String thumb630x200;
        @SerializedName("750x400")
        public String _750x400;
        @SerializedName("thumb_750x400")
        public String thumb750x400;
        @SerializedName("184x92")
        public String _184x92;
        @SerializedName("thumb_184x92")
        public String thumb184x92;
        @SerializedName("308x204")
        public String _308x204;
        @SerializedName("thumb_308x204")
        public String thumb308x204;
        @SerializedName("190x120")
        public String _190x120;
        @SerializedName("thumb_190x120")
        public String thumb190x120;
        @SerializedName("624x424")
        public String _624x424;
        @SerializedName("thumb_624x424")
        public String thumb624x424;
        @SerializedName("thumb_375x200")
        public String thumb375x200;
        @SerializedName("375x200")
        public String _375x200;
        /**
         * The 380x240 pair is mapped, so it is filled whenever a reply includes those keys.
         */
        @SerializedName("380x240")
        public String _380x240;
        @SerializedName("thumb_380x240")
        public String thumb380x240;
        @SerializedName("980x880")
        public String _980x880;
        @SerializedName("thumb_980x880")
        public String thumb980x880;

    }

    /**
     * The root response has no initializer, so it is null when the JSON lacks a response key.
     */
    @SerializedName("response")
    public Response response;
}
