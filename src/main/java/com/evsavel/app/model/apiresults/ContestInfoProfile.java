/*
 * Gson model for contest configuration. Inside the response envelope, Data holds the contest name,
 * date_on and date_off strings, and a config_value block. That block has images per density, a
 * more-info panel with two buttons, a counter and header logos. The three constants are string
 * keys kept beside the model for callers; nothing in this class reads them.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class ContestInfoProfile {

    /**
     * Key string callers can use to store or look up contest info; unused inside this class.
     */
    public static final String CONTEST_KEY = "contest_info";
    /**
     * String values for a view type that callers compare against: a pop-up or a contest challenge.
     */
    public static final String VIEW_TYPE_POP_UP = "pop_up";
    public static final String VIEW_TYPE_CONTEST_CHALLENGE = "contest_challenge";


    @SerializedName("response")
    public Response response;

    public class Response {
        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        @SerializedName("data")
        public Data data;
    }

    public class Data {
        @SerializedName("name")
        public String name;
        /**
         * Both dates stay raw strings; no format is enforced here, so callers must parse them.
         */
        @SerializedName("date_on")
        public String dateOn;
        @SerializedName("date_off")
        public String dateOff;
        @SerializedName("config_value")
        public ConfigValue configValue;
    }

    public class ConfigValue {
        @SerializedName("images")
        public Images images;
        @SerializedName("more_info")
        public MoreInfo moreInfo;
        /**
         * counter is kept as a string even when it holds a number.
         */
        @SerializedName("counter")
        public String counter;
        /**
         * header_logos and headerLogos are mapped to separate fields; whichever key the JSON sends
         * is filled and the other stays null, so readers may need to check both.
         */
        @SerializedName("header_logos")
        public HeaderLogos header_logos;
        @SerializedName("headerLogos")
        public HeaderLogos headerLogos;
    }

    /**
     * One image string per Android density bucket plus three ios_ entries; choosing one is left to
     * callers.
     */
    public class Images {
        @SerializedName("hdpi")
        public String hdpi;
        @SerializedName("ios_4")
        public String ios4;
        @SerializedName("ios_5")
        public String ios5;
        @SerializedName("ios_6")
        public String ios6;
        @SerializedName("mdpi")
        public String mdpi;
        @SerializedName("xhdpi")
        public String xhdpi;
        @SerializedName("xxhdpi")
        public String xxhdpi;
    }

    public class MoreInfo {
        @SerializedName("title")
        public String title;
        @SerializedName("body")
        public String body;
        /**
         * Buttons 1 and 2 each come as text, color, background color and action strings, none of
         * them parsed or checked here.
         */
        @SerializedName("button_1_text")
        public String button1Text;
        @SerializedName("button_1_color")
        public String button1Color;
        @SerializedName("button_1_bgcolor")
        public String button1Bgcolor;
        @SerializedName("button_1_action")
        public String button1Action;
        @SerializedName("button_2_text")
        public String button2Text;
        @SerializedName("button_2_color")
        public String button2Color;
        @SerializedName("button_2_bgcolor")
        public String button2Bgcolor;
        @SerializedName("button_2_action")
        public String button2Action;
    }

    public class HeaderLogos {
        @SerializedName("mdpi")
        public String mdpi;
        @SerializedName("hdpi")
        public String hdpi;
        @SerializedName("xhdpi")
        public String xhdpi;
        @SerializedName("xxhdpi")
        public String xxhdpi;
    }
}
