/*
 * Uses the standard URLEncoder with UTF-8 and is also reached through UrlEncoder.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL encoding of parameter values (UTF-8, form style); null is encoded as an empty string.
 */
public class UrlUtils {

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            // Form style turns a space into + rather than %20, so "a b&c" gives "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
