/*
 * Static string helpers for API calls: null-tolerant emptiness tests, conversion of an object to
 * JSON and to one-line base64 of its UTF-8 JSON, lowercase hex MD5 digests, and reading a stream
 * into text. toBase64 builds on toJson and md5 builds on digest, while several other methods
 * simply call one of these.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * String helpers: emptiness checks, the base64 JSON payloads of the API calls, and hashes.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** A usable value: not empty and not the text "null" that some responses carry. */
    public static boolean isValid(String text) {
        // TextUtils.isEmpty handles null first, so trim never sees null. " null ", "NULL" and
        // "Null" are all invalid, while text that is only whitespace still counts as valid.
        return !TextUtils.isEmpty(text) && !"null".equalsIgnoreCase(text.trim());
    }

    /** The JSON of the object, as the API payloads carry it. */
    public static String toJson(Object value) {
        // Creates a new Gson with default settings on every call, so fields that Gson skips by
        // default, such as null ones, are left out.
        return new Gson().toJson(value);
    }

    /** The JSON of the object in base64 on one line: the "payload" parameter of the API calls. */
    public static String toBase64(Object value) {
        // NO_WRAP keeps the result on one line with no trailing newline, so it can go into a
        // parameter as it is.
        return Base64.encodeToString(toJson(value).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String encode(Object value) {
        return toBase64(value);
    }

    /** The part after the last '/' (the file name of a path or uri). */
    public static String getLastSegment(String path) {
        if (path == null) {
            return null;
        }
        int index = path.lastIndexOf('/');
        // "a/b/c.jpg" gives "c.jpg", and text without '/' is returned whole.
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /** Button labels are shown in capitals. */
    public static String formatButtonLabel(String label) {
        // Uses the device locale, so casing follows its rules; in Turkish, for example, 'i'
        // becomes a dotted capital I.
        return label == null ? null : label.toUpperCase(Locale.getDefault());
    }

    public static String md5(String text) {
        return digest("MD5", text);
    }

    /** The password as the login endpoint takes it: its MD5 in hex. */
    public static String encodePassword(String password) {
        return md5(password);
    }

    /** A stable id for the text (its MD5 in hex). */
    public static String hash(String text) {
        return md5(text);
    }

    public static String fromInputStream(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            // Lines are joined with '\n' only between them, so "\r\n" endings become "\n" and a
            // final newline is dropped.
            while ((line = reader.readLine()) != null) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(line);
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
        return builder.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            // String.valueOf makes a null text hash the four letters "null" instead of throwing.
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Each byte becomes two lowercase hex digits, negative bytes included, so MD5
                // gives 32 characters. Locale.US keeps the digits ASCII.
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked exception into an unchecked one, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
