/*
 * Delegates to UrlUtils.encode, so both share the same null handling.
 */
package unnamed;

/**
 * URL encoding of v1 parameter values for the request signature.
 */
public class UrlEncoder {

    public static String encode(String value) {
        return UrlUtils.encode(value);
    }
}
