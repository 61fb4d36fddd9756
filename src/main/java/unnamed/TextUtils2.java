/*
 * Turns payload objects into JSON with one shared Gson and URL-encodes text, so encode chains into
 * serialize for anything that is not already a String.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Text helpers for request parameters: JSON serialization of payload objects and URL encoding.
 */
public class TextUtils2 {

    private static final Gson GSON = new Gson();

    /**
     * The object as JSON, as sent in "payload=" parameters.
     */
    public static String serialize(Object object) {
        return GSON.toJson(object);
    }

    /**
     * URL-encodes a string; any other object is serialized to JSON first.
     */
    public static String encode(Object object) {
        // A String is encoded as it is, without JSON quotes, while a list such as [1,2] becomes
        // "[1,2]" and then "%5B1%2C2%5D".
        String text = object instanceof String ? (String) object : serialize(object);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
