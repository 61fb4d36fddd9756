/*
 * Models a recommendations response for Gson: a list of Result sections, each with a Title, an
 * optional subtitle, a list of Element items and an optional Sponsored block with its own
 * elements, colors, logo and CallToAction. All nested classes are static with no-argument
 * constructors, so the list initializers run and results and the elements lists stay empty rather
 * than null when their keys are absent. Engines and search_status travel alongside the results,
 * and nothing here interprets them.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetRecommendationsResult {

    @SerializedName("engines")
    public Engines engines;

    @SerializedName("search_status")
    public String searchStatus;

    @SerializedName("ref")
    public String ref;

    @SerializedName("results")
    public List<Result> results = new ArrayList<>();

    /**
     * Holds one string per Android screen-density key, mdpi through xxxhdpi. Any of them may be
     * null, so a caller picking one for the current density needs a fallback.
     */
    public static class BackgroundImageMobile {

        @SerializedName("hdpi")
        public String hdpi;

        @SerializedName("xhdpi")
        public String xhdpi;

        @SerializedName("xxhdpi")
        public String xxhdpi;

        @SerializedName("xxxhdpi")
        public String xxxhdpi;

        @SerializedName("mdpi")
        public String mdpi;

    }

    public static class CallToAction {

        @SerializedName("deeplink")
        public String deeplink;

        @SerializedName("text")
        public String text;

        @SerializedName("pixel")
        public String pixel;

    }

    /**
     * Shared by Result and Sponsored. count is a primitive int, so an absent key reads as 0, the
     * same as an explicit 0; saved is a Boolean and stays null instead.
     */
    public static class Element {

        @SerializedName("type")
        public String type;

        @SerializedName("url")
        public String url;

        @SerializedName("image")
        public String image;

        @SerializedName("name")
        public String name;

        @SerializedName("subname")
        public String subname;

        @SerializedName("id")
        public String id;

        @SerializedName("count")
        public int count;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("color")
        public String color;

        @SerializedName("saved")
        public Boolean saved;

        @SerializedName("located_id")
        public String locatedId;

    }

    public static class Engines {

        @SerializedName("total")
        public Integer total;

        @SerializedName("completed")
        public Integer completed;

    }

    public static class Replaces {

        @SerializedName("type")
        public String type;

        @SerializedName("url")
        public String url;

        @SerializedName("id")
        public String id;

        @SerializedName("value")
        public String value;

        @SerializedName("key")
        public String key;

    }

    /**
     * title and subtitle share the Title class. score is an Integer, null when absent.
     */
    public static class Result {

        @SerializedName("title")
        public Title title;

        @SerializedName("subtitle")
        public Title subtitle;

        @SerializedName("type")
        public String type;

        @SerializedName("elements")
        public List<Element> elements = new ArrayList<>();

        @SerializedName("score")
        public Integer score;

        @SerializedName("engine")
        public String engine;

        @SerializedName("sponsored")
        public Sponsored sponsored;

    }

    public static class Sponsored {

        @SerializedName("type")
        public String type;

        @SerializedName("elements")
        public List<Element> elements = new ArrayList<>();

        /**
         * Here field names differ from their keys: background_color_mobile binds to
         * backgroundColor and background_image_mobile to backgroundImage, so searching by key
         * needs the annotation string.
         */
        @SerializedName("background_color_mobile")
        public String backgroundColor;

        @SerializedName("background_image_mobile")
        public BackgroundImageMobile backgroundImage;

        @SerializedName("background_style")
        public String backgroundStyle;

        @SerializedName("button_style")
        public String buttonStyle;

        @SerializedName("position")
        public String position;

        @SerializedName("logo_type")
        public String logoType;

        @SerializedName("id")
        public String id;

        @SerializedName("logo")
        public String logo;

        @SerializedName("button_color_mobile")
        public String buttonColorMobile;

        @SerializedName("tint_color_mobile")
        public String tintColorMobile;

        @SerializedName("elements_type")
        public String elementsType;

        @SerializedName("claim")
        public String claim;

        @SerializedName("call_to_action")
        public CallToAction callToAction;

    }

    /**
     * replaces has no initializer, so unlike the elements lists it is null, not empty, when the
     * key is absent. The class stores the entries next to text but does not apply them.
     */
    public static class Title {

        @SerializedName("text")
        public String text;

        @SerializedName("replaces")
        public List<Replaces> replaces;

    }

}
