/*
 * Answers connectivity questions and posts pictures as multipart/form-data over HttpURLConnection.
 * The static checks all go through activeNetwork, which reads the active network from
 * ConnectivityManager and yields null when there is none. The instance isConnected instead walks
 * the network interfaces and needs no Context. Every upload path ends in uploadMultipartForResult,
 * which writes each text field with writeField, then the file part, then the closing boundary, and
 * reads the response with readAll. uploadFromUrl first downloads the bytes and feeds them into the
 * same path. The class keeps no state between calls.
 */
package com.evsavel.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.http.NameValuePair;

import unnamed.AppLog;

/**
 * Connectivity checks and the multipart uploads of pictures (avatar, header image, poi pictures).
 * The graph hands out one instance; most callers use the static checks directly.
 */
public class NetworkUtils {

    /** Form field that carries the uploaded file. */
    private static final String FILE_FIELD = "Filedata";

    public NetworkUtils() {
    }

    // ---- connectivity ----

    private static NetworkInfo activeNetwork(Context context) {
        // A null manager is treated as no active network, so isConnected, isNetworkAvailable and
        // isWifiConnected return false while isSlowConnection returns true.
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** True when a network is up and connected. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** True when a network is there, connected or about to be. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Gives the same answer as isConnected(Context), so a network that is still connecting counts
     * as offline here, unlike in isNetworkAvailable.
     */
    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    /** True when the connected network is Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** True on a mobile link of the 2G kind (GPRS, EDGE, CDMA, 1xRTT, iDEN) or when offline. */
    public static boolean isSlowConnection(Context context) {
        NetworkInfo info = activeNetwork(context);
        // No network, or one not yet connected, counts as slow, so callers that choose a lighter
        // path on slow links also take it while offline.
        if (info == null || !info.isConnected()) {
            return true;
        }
        // Wi-Fi and every other non-mobile type count as fast without the subtype being looked at.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        // Only the listed 2G subtypes are slow. For example, an LTE or UMTS subtype falls to
        // default and returns false.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            default:
                return false;
        }
    }

    /**
     * Without a context: true when some network interface other than loopback is up.
     */
    public boolean isConnected() {
        try {
            // Collections.list turns the enumeration into a list. A null enumeration throws
            // NullPointerException, which is caught below and reported as not connected.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // The first interface that is up and not loopback ends the search with true. An up
                // loopback interface alone is not enough.
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    return true;
                }
            }
        } catch (SocketException | NullPointerException e) {
            AppLog.logError("NetworkUtils.isConnected: " + e.getMessage());
        }
        return false;
    }

    // ---- uploads ----

    /** Uploads a local picture of a poi to the picture service with its media ticket. */
    public static void uploadMultipartForPicture(Context context, String url, byte[] picture,
            String ticket, String headerName, String signature, List<NameValuePair> postParams) {
        // Delegates to uploadMultipartForResult and discards the returned body, so the outcome
        // shows only in the log.
        uploadMultipartForResult(url, picture, ticket, headerName, signature, postParams);
    }

    /** Uploads the avatar picture. */
    public static void uploadMultipart(Context context, String url, byte[] picture, String ticket,
            String headerName, String signature, List<NameValuePair> postParams) {
        uploadMultipartForResult(url, picture, ticket, headerName, signature, postParams);
    }

    /**
     * Posts the picture as multipart form data (field Filedata) with the given params and the
     * signature header, and returns the response body, or null when the upload failed.
     */
    public static String uploadMultipartForResult(String url, byte[] picture, String ticket,
            String headerName, String signature, List<NameValuePair> postParams) {
        // A random UUID with its hyphens stripped gives a boundary unlikely to occur in the
        // picture bytes or field values. The same string goes into the Content-Type header and
        // every part delimiter.
        String boundary = "----evsavel" + UUID.randomUUID().toString().replace("-", "");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The method, doOutput and all headers must be set before getOutputStream, because
            // opening the stream connects and sends the headers.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // The signature header is sent only when both its name and its value are given.
            // uploadFromUrl passes null for both.
            if (headerName != null && signature != null) {
                connection.setRequestProperty(headerName, signature);
            }
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            // Text fields go first, in list order, followed by the ticket field if it is
            // non-empty. A null params list just means no extra fields.
            if (postParams != null) {
                for (NameValuePair pair : postParams) {
                    writeField(out, boundary, pair.getName(), pair.getValue());
                }
            }
            if (ticket != null && !ticket.isEmpty()) {
                writeField(out, boundary, "ticket", ticket);
            }
            // The file part is always written, named Filedata, with a fixed picture.jpg filename
            // and the image/jpeg type. A null picture sends an empty file body.
            out.writeBytes("--" + boundary + "\r\n");
            out.writeBytes("Content-Disposition: form-data; name=\"" + FILE_FIELD
                    + "\"; filename=\"picture.jpg\"\r\n");
            out.writeBytes("Content-Type: image/jpeg\r\n\r\n");
            if (picture != null) {
                out.write(picture);
            }
            // The closing delimiter is the boundary followed by two dashes. The stream is closed
            // before getResponseCode so the request body is complete.
            out.writeBytes("\r\n--" + boundary + "--\r\n");
            out.flush();
            out.close();

            // Any status of 400 or above counts as failure: the body is read from the error
            // stream, logged with the code, and null is returned. For example, a 413 yields null,
            // while a 204 returns an empty string.
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // A null stream gives the empty string. The body is always decoded as UTF-8, whatever
            // charset the server declares.
            String body = in == null ? "" : new String(readAll(in), "UTF-8");
            if (code >= 400) {
                AppLog.logError("upload to " + url + " failed: " + code + " " + body);
                return null;
            }
            return body;
        } catch (IOException e) {
            AppLog.logError("upload to " + url + " failed: " + e.getMessage());
            return null;
        } finally {
            // disconnect runs on every path, including early returns and exceptions.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Downloads the picture at pictureUrl and uploads it to uploadUrl with the media ticket.
     */
    public static void uploadFromUrl(String uploadUrl, String ticket, String pictureUrl) {
        HttpURLConnection connection = null;
        try {
            // The download is a plain GET. A status of 400 or above makes getInputStream throw,
            // which lands in the catch and skips the upload.
            connection = (HttpURLConnection) new URL(pictureUrl).openConnection();
            byte[] picture = readAll(connection.getInputStream());
            // The upload result is not used here. Upload failures are logged inside
            // uploadMultipartForResult, and only download failures are logged in this method.
            uploadMultipartForResult(uploadUrl, picture, ticket, null, null, null);
        } catch (IOException e) {
            AppLog.logError("download of " + pictureUrl + " failed: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Writes one text part: the delimiter, the disposition header, a blank line, the value as
     * UTF-8, then CRLF. A null value is sent as an empty field. Headers go through writeBytes,
     * which keeps only the low byte of each char, so a non-ASCII name is altered.
     */
    private static void writeField(DataOutputStream out, String boundary, String name, String value)
            throws IOException {
        out.writeBytes("--" + boundary + "\r\n");
        out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n");
        out.write((value == null ? "" : value).getBytes("UTF-8"));
        out.writeBytes("\r\n");
    }

    /**
     * Copies the stream to its end in 8 KB chunks, then closes it. An empty stream yields an empty
     * array.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        in.close();
        return buffer.toByteArray();
    }
}
