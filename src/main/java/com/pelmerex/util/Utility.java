/*
 * Sends HTTP GET and POST requests and returns each response body either as an in-memory stream or
 * as a UTF-8 string, and also provides helpers for location tracking. Every request method builds
 * its URL and opens it through openHttpsConnection when the scheme is https, or as a plain
 * connection otherwise. It then applies the SDK-wide timeout and the optional headers, and reads
 * the whole body before the connection is disconnected. Request failures are absorbed and show up
 * as a null return. The static helpers read tracking thresholds from the SDK configuration, filter
 * location fixes, and look for the tracking service in the foreground.
 */
package com.pelmerex.util;

import android.app.ActivityManager;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.pelmerex.GeoQSDK;
import com.pelmerex.android.service.LocationUpdatesService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import soa.api.common.Extra;

import unnamed.ErrorLogger;
import unnamed.R;

public class Utility {

    /**
     * Eagerly created single instance shared by all callers. The class declares no other fields,
     * so calls share no state through it.
     */
    private static Utility instance = new Utility();

    private Utility() {
    }

    public static Utility getInstance() {
        return instance;
    }

    public InputStream retrieveGetStream(String stringUrl, String token, boolean async, String scheduled, String timezone, String extra, List<Extra> extras) {

        HttpURLConnection con = null;
        InputStream in = null;
        ByteArrayInputStream c = null;

        try {
            if (extras != null && extras.size() > 0) {
                StringBuilder postData = new StringBuilder();
                for (Extra extra1 : extras) {
                    // The separator is added before every pair except the first, so no leading or
                    // trailing '&' appears.
                    if (postData.length() != 0) {
                        postData.append('&');
                    }
                    postData.append(URLEncoder.encode(extra1.getName(), "UTF-8"));
                    postData.append('=');
                    // The value is converted with String.valueOf before encoding, so a value that
                    // is not a string is sent as its text form.
                    postData.append(URLEncoder.encode(String.valueOf(extra1.getValue()), "UTF-8"));
                }
                stringUrl = stringUrl + "?";
                stringUrl = stringUrl + postData;
            }

            URL url = new URL(stringUrl);
            if (isSSLProtocol(url)) {
                con = openHttpsConnection(url);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }

            // A timeout of -1 leaves the connection defaults in place. Any other value is used for
            // both the connect and read timeouts, in milliseconds.
            if (GeoQSDK.getInstance().getTimeout() != -1) {
                con.setReadTimeout(GeoQSDK.getInstance().getTimeout());
                con.setConnectTimeout(GeoQSDK.getInstance().getTimeout());
            }
            // Each header is sent only when its value is non-empty, so an empty string is treated
            // the same as null.
            if (token != null && token.length() > 0) {
                con.addRequestProperty("token", token);
            }
            // The async header is either the literal "true" or missing; false never sends "async:
            // false".
            if (async) {
                con.addRequestProperty("async", "true");
            }
            if (scheduled != null && scheduled.length() > 0) {
                con.addRequestProperty("scheduled", scheduled);
            }
            if (timezone != null && timezone.length() > 0) {
                con.addRequestProperty("timezone", timezone);
            }
            if (extra != null && extra.length() > 0) {
                con.addRequestProperty("extra", extra);
            }
            try {
                in = new BufferedInputStream(con.getInputStream());
                // The body is buffered fully here so the disconnect in the outer finally cannot
                // cut off a reader. Any read or HTTP error is turned into a null result at this
                // point.
                c = new ByteArrayInputStream(readFullyAsBytes(in));
            } catch (Exception e) {
                c = null;
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (Exception ex) {
            // a failed close after a successful read keeps the result
        } finally {
            if (con != null) {
                // Runs after both success and failure, so the connection is released on every path
                // that opened one.
                con.disconnect();
            }
        }
        return c;
    }

    /**
     * Check if URL's protocol is https:
     */
    public boolean isSSLProtocol(URL url) {
        try {
            if (url != null && url.getProtocol().equals("https")) {
                return true;
            }
        } catch (Exception e) {
            Log.d("isSSLProtocol", "Error for URL " + url, e);
        }
        return false;
    }

    /**
     * Builds a fresh TLS context on every call whose only trust anchor is one X.509 certificate
     * read from the app's raw resources. It returns the connection with that context's socket
     * factory set, or null after logging when any step throws one of the caught checked
     * exceptions.
     */
    private HttpsURLConnection openHttpsConnection(URL url) {
        HttpsURLConnection con = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca;

            // Reads through the SDK's stored mContext, so the SDK must hold a context before any
            // https request is made.
            InputStream cert = new BufferedInputStream(GeoQSDK.getInstance().mContext.getResources().openRawResource(R.raw.services));
            try {
                ca = cf.generateCertificate(cert);
                System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
            } finally {
                // The resource stream is closed even when certificate parsing throws.
                cert.close();
            }

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty key store, so the "ca" entry added next is its
            // only trusted certificate.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Takes the first trust manager from the factory and casts it to X509TrustManager. The
            // wrapper below delegates every check to it.
            final X509TrustManager origTrustmanager = (X509TrustManager) tmf.getTrustManagers()[0];

            TrustManager[] wrappedTrustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return origTrustmanager.getAcceptedIssuers();
                        }

                        // Failures are logged and then rethrown, so a rejected certificate is
                        // recorded but still aborts the handshake.
                        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                            try {
                                origTrustmanager.checkClientTrusted(certs, authType);
                            } catch (CertificateException e) {
                                ErrorLogger.log(e);
                                throw e;
                            }
                        }

                        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                            try {
                                origTrustmanager.checkServerTrusted(certs, authType);
                            } catch (CertificateException e) {
                                ErrorLogger.log(e);
                                throw e;
                            }
                        }
                    }
            };

            // Create an SSLContext to use the TrustManagerFactory
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            sslContext.init(null, wrappedTrustManagers, null);
            // Tell the URLConnection to use a SocketFactory from our SSLContext
            con = (HttpsURLConnection) url.openConnection();
            // Only this connection receives the custom socket factory. The hostname verifier is
            // not changed, so the default one still applies.
            con.setSSLSocketFactory(sslContext.getSocketFactory());
            return con;
        } catch (CertificateException e) {
            ErrorLogger.log(e);
        } catch (FileNotFoundException e) {
            ErrorLogger.log(e);
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.log(e);
        } catch (MalformedURLException e) {
            ErrorLogger.log(e);
        } catch (IOException e) {
            ErrorLogger.log(e);
        } catch (KeyStoreException e) {
            ErrorLogger.log(e);
        } catch (KeyManagementException e) {
            ErrorLogger.log(e);
        }

        return null;
    }

    /**
     * Works the same way as retrieveGetStream but decodes the body as UTF-8 text. An empty body
     * gives "" rather than null, so only null signals failure.
     */
    public String retrieveGetString(String stringUrl, String token, boolean async, String scheduled, String timezone, String extra, List<Extra> extras) {
        String response = null;
        HttpURLConnection con = null;
        InputStream in = null;

        try {
            if (extras != null && extras.size() > 0) {
                StringBuilder postData = new StringBuilder();
                for (Extra extra1 : extras) {
                    if (postData.length() != 0) {
                        postData.append('&');
                    }
                    postData.append(URLEncoder.encode(extra1.getName(), "UTF-8"));
                    postData.append('=');
                    postData.append(URLEncoder.encode(String.valueOf(extra1.getValue()), "UTF-8"));
                }
                stringUrl = stringUrl + "?";
                stringUrl = stringUrl + postData;
            }

            // Query building, connection choice, timeouts and headers below follow the same rules
            // as retrieveGetStream.
            URL url = new URL(stringUrl);

            if (isSSLProtocol(url)) {
                con = openHttpsConnection(url);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }

            if (GeoQSDK.getInstance().getTimeout() != -1) {
                con.setReadTimeout(GeoQSDK.getInstance().getTimeout());
                con.setConnectTimeout(GeoQSDK.getInstance().getTimeout());
            }
            if (token != null && token.length() > 0) {
                con.addRequestProperty("token", token);
            }
            if (async) {
                con.addRequestProperty("async", "true");
            }
            if (scheduled != null && scheduled.length() > 0) {
                con.addRequestProperty("scheduled", scheduled);
            }
            if (timezone != null && timezone.length() > 0) {
                con.addRequestProperty("timezone", timezone);
            }
            if (extra != null && extra.length() > 0) {
                con.addRequestProperty("extra", extra);
            }
            try {
                in = new BufferedInputStream(con.getInputStream());
                // The whole body is decoded before the finally blocks close the stream and
                // disconnect.
                response = convertStreamToString(in);
            } catch (Exception e) {
                response = null;
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (Exception ex) {
            // a failed close after a successful read keeps the result
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return response;
    }

    /**
     * Loads the stream until end-of-stream and returns a new array of exactly the bytes read. The
     * stream is left open for the caller to close.
     */
    public byte[] readFullyAsBytes(InputStream inputStream) throws IOException {
        return readFully(inputStream).toByteArray();
    }

    /**
     * Copies 1024-byte chunks until read returns -1. Only the count actually read is written each
     * time, so a short final chunk such as 300 bytes adds exactly 300 bytes.
     */
    private ByteArrayOutputStream readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int count;

            // A read error is passed on to the caller, so a truncated body is reported as a
            // failure.
            while ((count = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
        } catch (Exception e) {
            // Wrapping turns unchecked exceptions as well as I/O errors into an IOException, which
            // callers handle through their checked-exception paths.
            throw new IOException(e);
        }
        return baos;
    }

    /**
     * Sends the extras as the request body instead of in the URL, using the same name=value&...
     * encoding. Returns the full response as an in-memory stream, or null on failure.
     */
    public InputStream retrievePostStream(String stringUrl, String token, boolean async, String scheduled, String timezone, String extra, List<Extra> extras) {

        String urlParameters = "";
        HttpURLConnection con = null;
        InputStream in = null;
        ByteArrayInputStream c = null;

        try {
            if (extras != null && extras.size() > 0) {
                String currentLine = "";
                StringBuilder postData = new StringBuilder();
                for (Extra extra1 : extras) {
                    if (postData.length() != 0) {
                        postData.append('&');
                    }
                    postData.append(URLEncoder.encode(extra1.getName(), "UTF-8"));
                    postData.append('=');
                    postData.append(URLEncoder.encode(String.valueOf(extra1.getValue()), "UTF-8"));
                }
                // currentLine is always empty, so the body is just the encoded pairs. With no
                // extras the body is empty and its declared length is 0.
                urlParameters = currentLine + postData;
            }

            URL url = new URL(stringUrl);
            if (isSSLProtocol(url)) {
                con = openHttpsConnection(url);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }


            // The method and output flags must be set before getOutputStream, because that call
            // connects.
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            // The declared length must equal the bytes written below. Both use getBytes() on the
            // same string, and URLEncoder output is ASCII, so one byte per character: "a=1&b=2"
            // gives 7.
            con.setFixedLengthStreamingMode(urlParameters.getBytes().length);

            if (GeoQSDK.getInstance().getTimeout() != -1) {
                con.setReadTimeout(GeoQSDK.getInstance().getTimeout());
                con.setConnectTimeout(GeoQSDK.getInstance().getTimeout());
            }
            if (token != null && token.length() > 0) {
                con.addRequestProperty("token", token);
            }
            if (async) {
                con.addRequestProperty("async", "true");
            }
            if (scheduled != null && scheduled.length() > 0) {
                con.addRequestProperty("scheduled", scheduled);
            }
            if (timezone != null && timezone.length() > 0) {
                con.addRequestProperty("timezone", timezone);
            }
            if (extra != null && extra.length() > 0) {
                con.addRequestProperty("extra", extra);
            }
            // All headers have been added before this call, which connects; adding a request
            // property after connecting throws IllegalStateException.
            OutputStream out = new BufferedOutputStream(con.getOutputStream());
            out.write(urlParameters.getBytes());
            out.flush();
            // Closing the output completes the fixed-length body before the response is requested.
            out.close();

            try {
                in = new BufferedInputStream(con.getInputStream());
                // The response is fully buffered before the finally blocks close the stream and
                // disconnect.
                c = new ByteArrayInputStream(readFullyAsBytes(in));
            } catch (Exception e) {
                c = null;
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException ex) {
            // a failed close after a successful read keeps the result
        } finally {
            // Only IOException is absorbed by the outer catch here, so an unchecked exception
            // still reaches the caller after this disconnect.
            if (con != null) {
                con.disconnect();
            }
        }
        return c;
    }

    /**
     * String counterpart of retrievePostStream. It uses the same body encoding and headers, and
     * returns the decoded UTF-8 body or null on failure.
     */
    public String retrievePostString(String stringUrl, String token, boolean async, String scheduled, String timezone, String extra, List<Extra> extras) {
        String response = null;
        String urlParameters = "";
        HttpURLConnection con = null;
        InputStream in = null;

        try {
            if (extras != null && extras.size() > 0) {
                String currentLine = "";
                StringBuilder postData = new StringBuilder();
                for (Extra extra1 : extras) {
                    if (postData.length() != 0) {
                        postData.append('&');
                    }
                    postData.append(URLEncoder.encode(extra1.getName(), "UTF-8"));
                    postData.append('=');
                    postData.append(URLEncoder.encode(String.valueOf(extra1.getValue()), "UTF-8"));
                }
                urlParameters = currentLine + postData;
            }

            URL url = new URL(stringUrl);
            if (isSSLProtocol(url)) {
                con = openHttpsConnection(url);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }


            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            // Declared length and written bytes both come from urlParameters.getBytes(), so they
            // stay equal.
            con.setFixedLengthStreamingMode(urlParameters.getBytes().length);

            if (GeoQSDK.getInstance().getTimeout() != -1) {
                con.setReadTimeout(GeoQSDK.getInstance().getTimeout());
                con.setConnectTimeout(GeoQSDK.getInstance().getTimeout());
            }
            if (token != null && token.length() > 0) {
                con.addRequestProperty("token", token);
            }
            if (async) {
                con.addRequestProperty("async", "true");
            }
            if (scheduled != null && scheduled.length() > 0) {
                con.addRequestProperty("scheduled", scheduled);
            }
            if (timezone != null && timezone.length() > 0) {
                con.addRequestProperty("timezone", timezone);
            }
            if (extra != null && extra.length() > 0) {
                con.addRequestProperty("extra", extra);
            }
            OutputStream out = new BufferedOutputStream(con.getOutputStream());
            out.write(urlParameters.getBytes());
            out.flush();
            // The body has to be complete before getInputStream below reads the response.
            out.close();

            try {
                in = new BufferedInputStream(con.getInputStream());
                response = convertStreamToString(in);
            } catch (Exception e) {
                response = null;
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException ex) {
            // a failed close after a successful read keeps the result
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return response;
    }


    /**
     * Uploads the raw bytes of one file as the POST body, with no multipart wrapping. Returns the
     * response buffered in memory, or null on failure. With a null file, nothing is written and
     * the declared length is 0.
     */
    public InputStream retrievePostStream(String stringUrl, String token, boolean async, String scheduled, String timezone, String extra, List<Extra> extras, File file) {

        HttpURLConnection con = null;
        FileInputStream fis = null;
        InputStream in = null;
        ByteArrayInputStream c = null;

        try {
            URL url = new URL(stringUrl);
            if (isSSLProtocol(url)) {
                con = openHttpsConnection(url);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }

            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            // The file length is cast to int, so the file must be smaller than 2 GiB for the
            // declared length to be correct.
            con.setFixedLengthStreamingMode(file != null ? (int) file.length() : 0);

            if (GeoQSDK.getInstance().getTimeout() != -1) {
                con.setReadTimeout(GeoQSDK.getInstance().getTimeout());
                con.setConnectTimeout(GeoQSDK.getInstance().getTimeout());
            }
            if (token != null && token.length() > 0) {
                con.addRequestProperty("token", token);
            }
            if (async) {
                con.addRequestProperty("async", "true");
            }
            if (scheduled != null && scheduled.length() > 0) {
                con.addRequestProperty("scheduled", scheduled);
            }
            if (timezone != null && timezone.length() > 0) {
                con.addRequestProperty("timezone", timezone);
            }
            if (extra != null && extra.length() > 0) {
                con.addRequestProperty("extra", extra);
            }

            if (file != null) {
                // The whole file is held in memory in an array sized to its length, and the same
                // array is written as the body.
                byte[] bArray = new byte[(int) file.length()];
                try {
                    fis = new FileInputStream(file);
                    fis.read(bArray);
                } catch (FileNotFoundException e) {
                    ErrorLogger.log(e);
                    // The error is logged and rethrown so the outer catch ends the request with a
                    // null result.
                    throw e;
                } catch (IOException e) {
                    ErrorLogger.log(e);
                    throw e;
                } finally {
                    try {
                        // Failures while closing the file are ignored so they cannot replace the
                        // original outcome.
                        fis.close();
                    } catch (Exception ignore) {

                    }
                }
                OutputStream out = con.getOutputStream();
                out.write(bArray);
                // The output stream is flushed but not closed here; the getInputStream call below
                // completes the request.
                out.flush();
            }

            try {
                in = null;
                in = new BufferedInputStream(con.getInputStream());
                // Buffers the full response before the stream is closed and the connection is
                // disconnected.
                c = new ByteArrayInputStream(readFullyAsBytes(in));
            } catch (Exception e) {
                c = null;
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException ex) {
            // a failed close after a successful read keeps the result
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return c;
    }

    /**
     * String counterpart of the single-file upload. It sends the same raw file body and returns
     * the UTF-8 decoded response, or null on failure.
     */
    public String retrievePostString(String stringUrl, String token, boolean async, String scheduled, String timezone, String extra, List<Extra> extras, File file) {
        String response = null;
        HttpURLConnection con = null;
        FileInputStream fis = null;
        InputStream in = null;

        try {
            URL url = new URL(stringUrl);
            if (isSSLProtocol(url)) {
                con = openHttpsConnection(url);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }

            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            // Same int cast as the stream variant, so the file must be under 2 GiB.
            con.setFixedLengthStreamingMode(file != null ? (int) file.length() : 0);

            if (GeoQSDK.getInstance().getTimeout() != -1) {
                con.setReadTimeout(GeoQSDK.getInstance().getTimeout());
                con.setConnectTimeout(GeoQSDK.getInstance().getTimeout());
            }
            if (token != null && token.length() > 0) {
                con.addRequestProperty("token", token);
            }
            if (async) {
                con.addRequestProperty("async", "true");
            }
            if (scheduled != null && scheduled.length() > 0) {
                con.addRequestProperty("scheduled", scheduled);
            }
            if (timezone != null && timezone.length() > 0) {
                con.addRequestProperty("timezone", timezone);
            }
            if (extra != null && extra.length() > 0) {
                con.addRequestProperty("extra", extra);
            }

            if (file != null) {
                byte[] bArray = new byte[(int) file.length()];
                try {
                    fis = new FileInputStream(file);
                    // The bytes read here are sent unchanged as the request body.
                    fis.read(bArray);
                } catch (FileNotFoundException e) {
                    ErrorLogger.log(e);
                    throw e;
                } catch (IOException e) {
                    ErrorLogger.log(e);
                    throw e;
                } finally {
                    try {
                        fis.close();
                    } catch (Exception ignore) {

                    }
                }
                OutputStream out = con.getOutputStream();
                out.write(bArray);
                out.flush();
            }

            try {
                in = null;
                in = new BufferedInputStream(con.getInputStream());
                // An empty response decodes to "", which differs from the null returned on
                // failure.
                response = convertStreamToString(in);
            } catch (Exception e) {
                response = null;
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException ex) {
            // a failed close after a successful read keeps the result
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return response;
    }

    /**
     * Sends only files.get(0) as the body, and any later elements are not sent. When files is
     * non-null it must contain at least one element, because both the declared length and the body
     * are taken from that first file.
     */
    public String retrievePostString(String stringUrl, String token, boolean async, String scheduled, String timezone, String extra, List<Extra> extras, List<File> files) {
        String response = null;
        HttpURLConnection con = null;
        FileInputStream fis = null;
        InputStream in = null;

        try {
            URL url = new URL(stringUrl);
            if (isSSLProtocol(url)) {
                con = openHttpsConnection(url);
            } else {
                con = (HttpURLConnection) url.openConnection();
            }

            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            // The declared length is the first file's size, matching the single array written
            // below.
            con.setFixedLengthStreamingMode(files != null ? (int) files.get(0).length() : 0);

            if (GeoQSDK.getInstance().getTimeout() != -1) {
                con.setReadTimeout(GeoQSDK.getInstance().getTimeout());
                con.setConnectTimeout(GeoQSDK.getInstance().getTimeout());
            }
            if (token != null && token.length() > 0) {
                con.addRequestProperty("token", token);
            }
            if (async) {
                con.addRequestProperty("async", "true");
            }
            if (scheduled != null && scheduled.length() > 0) {
                con.addRequestProperty("scheduled", scheduled);
            }
            if (timezone != null && timezone.length() > 0) {
                con.addRequestProperty("timezone", timezone);
            }
            if (extra != null && extra.length() > 0) {
                con.addRequestProperty("extra", extra);
            }

            if (files != null) {
                byte[] bArray = new byte[(int) files.get(0).length()];
                try {
                    // Only the first file is opened and read.
                    fis = new FileInputStream(files.get(0));
                    fis.read(bArray);
                } catch (FileNotFoundException e) {
                    ErrorLogger.log(e);
                    throw e;
                } catch (IOException e) {
                    ErrorLogger.log(e);
                    throw e;
                } finally {
                    try {
                        fis.close();
                    } catch (Exception ignore) {

                    }
                }
                OutputStream out = con.getOutputStream();
                out.write(bArray);
                out.flush();
            }

            try {
                in = null;
                in = new BufferedInputStream(con.getInputStream());
                // The response is decoded as UTF-8; failures leave response null.
                response = convertStreamToString(in);
            } catch (Exception e) {
                response = null;
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException ex) {
            // a failed close after a successful read keeps the result
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return response;
    }

    /**
     * The "\A" delimiter matches only at the start of input, so the single token returned by
     * next() is the entire stream. An empty stream has no token and returns "". The caller remains
     * responsible for closing the stream.
     */
    public String convertStreamToString(InputStream is) {
        java.util.Scanner s = new java.util.Scanner(is, "UTF-8").useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Uses the caller's timeout in milliseconds instead of the SDK setting. Returns the body only
     * for status 200 or 201; any other status, or a caught error, returns null.
     */
    public String getJSON(String stringUrl, int timeout) {
        HttpURLConnection c = null;
        try {
            URL url;
            url = new URL(stringUrl);
            if (isSSLProtocol(url)) {
                c = openHttpsConnection(url);
            } else {
                c = (HttpURLConnection) url.openConnection();
            }
            c.setRequestMethod("GET");
            // Declares an empty body for the GET request.
            c.setRequestProperty("Content-length", "0");
            c.setUseCaches(false);
            c.setAllowUserInteraction(false);
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            // Connects explicitly so that getResponseCode can select the branch before any body is
            // read.
            c.connect();
            int status = c.getResponseCode();

            switch (status) {
                case 200:
                case 201: {
                    // InputStreamReader here uses the platform default charset, unlike the UTF-8
                    // Scanner used in convertStreamToString.
                    BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        // A "\n" is appended after every line, so "a\r\nb" becomes "a\nb\n" and
                        // the result always ends with a newline when the body is non-empty.
                        sb.append(line + "\n");
                    }
                    br.close();
                    return sb.toString();
                }
            }
        } catch (MalformedURLException ex) {
            // Logged errors fall through to the null return at the end.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (c != null) {
                try {
                    c.disconnect();
                } catch (Exception ex) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return null;
    }

    /**
     * Returns the response body with all line breaks removed, for example "a\nb" becomes "ab", or
     * null on any exception. The SDK timeout is not applied, so the connection defaults are used.
     */
    public String getRealUrl(String stringUrl) {
        StringBuffer sb = new StringBuffer();
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            URL url = new URL(stringUrl);
            if (isSSLProtocol(url)) {
                conn = openHttpsConnection(url);
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }

            in = null;
            in = new BufferedInputStream(conn.getInputStream());

            // The reader wraps the buffered stream; closing the stream in finally also ends this
            // reader's source.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line="";
            while((line = reader.readLine())!=null)
            {
                sb.append(line);
            }

            // The finally block still runs after this return, disconnecting and then closing the
            // stream.
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            // Disconnect and close are each guarded separately, so a failure in one does not skip
            // the other.
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception ex) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Returns the minimum location update interval in milliseconds. The profile value is read as
     * seconds and multiplied by 1000; e.g. 30 becomes 30000. The default 60000 is already in
     * milliseconds and only applies if reading the profile throws or the connection set is empty.
     */
    public static long getLocationUpdateTime() {
        long minTimeMs = 60000L;
        try {
            Set<String> connectionIds = GeoQSDK.getInstance().getConnectionNames();
            // A null set of connection names falls back to the default configuration from the
            // no-argument getConfig. An empty set leaves the 60000 default unchanged.
            if (connectionIds != null) {
                // only the first connection's profile is used
                for (String connectionId : connectionIds) {
                    // Set iteration order decides which connection is "first"; for an unordered
                    // set this choice is not stable.
                    // The multiplication is done in long arithmetic because the factor is long, so
                    // large second counts do not overflow int.
                    minTimeMs = 1000L * GeoQSDK.getInstance().getConfig(connectionId).getTrackingProfile().getMinUpdateTime();
                    break;
                }
            } else {
                minTimeMs = 1000L * GeoQSDK.getInstance().getConfig().getTrackingProfile().getMinUpdateTime();
            }
        } catch (NumberFormatException e) {
            Log.e("Log",
                    "GeoQ Invalid preference for location min time", e);
        }
        return minTimeMs;
    }

    /**
     * Valid only when both coordinates are non-zero: (0, 12.5) and (48.1, 0) return false. The
     * location must not be null.
     */
    public static boolean validLocation(Location location) {
        return (location.getLatitude() != 0D && location.getLongitude() != 0D);
    }

    /**
     * Returns the minimum distance from the first connection's tracking profile, in the profile's
     * own unit. It follows the same selection rules as getLocationUpdateTime, including the
     * fallback to the default configuration when the set of names is null.
     */
    public static float getLocationMinDistance() {
        // Kept when the set of connection names is empty or reading the profile throws
        // NumberFormatException.
        float distance = 50.0F;
        try {
            Set<String> connectionIds = GeoQSDK.getInstance().getConnectionNames();
            if (connectionIds != null) {
                // only the first connection's profile is used
                for (String connectionId : connectionIds) {
                    distance = GeoQSDK.getInstance().getConfig(connectionId).getTrackingProfile().getMinDistance();
                    break;
                }
            } else {
                distance = GeoQSDK.getInstance().getConfig().getTrackingProfile().getMinDistance();
            }
        } catch (NumberFormatException e) {
            Log.e("Log",
                    "GeoQ Invalid preference for location min distance", e);
        }
        return distance;
    }

    /**
     * Applies the configured accuracy ceiling when one is set. The string is parsed on every call,
     * so a non-numeric value throws NumberFormatException to the caller.
     */
    public static boolean accuracyOk(Location location) {

        if (GeoQSDK.mAccuracyMaxValue != null && !GeoQSDK.mAccuracyMaxValue.isEmpty()) {
            int max = Integer.parseInt(GeoQSDK.mAccuracyMaxValue);
            // The comparison is strict: with max "20", accuracy 19.9 passes and 20.0 fails.
            return (location.getAccuracy() < max);
        } else {
            // A null or empty ceiling means no accuracy limit, so every fix passes.
            return true;
        }
    }

    /**
     * Scans running services for the SDK's tracking service (LocationUpdatesService) in the
     * foreground; false when none matches.
     */
    public boolean serviceIsRunningInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android versions getRunningServices lists only the caller's own services.
        // Integer.MAX_VALUE requests every entry the system returns.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LocationUpdatesService.class.getName().equals(service.service.getClassName())) {
                // A match must both name LocationUpdatesService and be marked foreground; a
                // running background instance does not count.
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }
}
