package com.evsavel.app.data.base;

import android.content.Context;
import android.os.SystemClock;

import com.evsavel.app.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Named;

import kotlin.text.Charsets;

import org.apache.http.NameValuePair;
import unnamed.DateFormatUtils;
import unnamed.ErrorLogger;
import unnamed.HexUtils;
import unnamed.PreferenceUtils;
import unnamed.SntpClient;
import unnamed.UrlUtils;

/**
 * Class to make api signature of parameters.
 */
public final class Signature {

    /**
     * Application context used to read string resources for signing.
     */
    private final Context context;

    /**
     * Encode parameters and sign them.
     *
     * @param postParams List of post parameters.
     * @param timestamp  Timestamp that prefixes the signed string.
     * @return Hex encoded signature, or an empty string on failure.
     */

    public final String get(ArrayList<NameValuePair> postParams, String timestamp) {
        String result;
        try {
            String apiKeyPrefix = context.getString(R.string.mapi_api_key_prefix);
            // The signed string is timestamp, then prefix, then "name=value" pairs joined by "&".
            // For timestamp "100" and pairs a=1, b=2 it is "100" + prefix + "a=1&b=2".
            String parameters = timestamp + apiKeyPrefix;

            if (!postParams.isEmpty()) {
                // Only values are URL-encoded; names go in as they are.
                parameters += postParams.get(0).getName() + "=" + UrlUtils.encode(postParams.get(0).getValue());
            }

            int max = postParams.size();
            // Starts at 1 because the first pair is added above without a leading "&".
            for (int i = 1; i < max; i++) {
                parameters += "&" + postParams.get(i).getName() + "=" + UrlUtils.encode(postParams.get(i).getValue());
            }

            String lineSeparator = System.getProperty("line.separator");
            // The result is not used, so the signed string keeps any line separators
            parameters.replace(lineSeparator, "");

            // An empty string is returned if signing throws one of the caught exceptions.
            result = "";
            try {
                String apiKey = context.getString(R.string.mapi_private_api_key);
                result = computeSignature(parameters, apiKey);
            } catch (UnsupportedEncodingException | GeneralSecurityException e) {
                ErrorLogger.log(e);
            }
        } catch (OutOfMemoryError e) {
            ErrorLogger.log(e);
            result = "";
        }

        return result;
    }

    /**
     * Method to sign parameters
     *
     * @param baseString     List of parameters.
     * @param signatureBase  Key from mapi_private_api_key.
     * @return Encoded signature in string.
     * @throws java.security.GeneralSecurityException
     * @throws java.io.UnsupportedEncodingException
     */

    public final String computeSignature(String baseString, String signatureBase)
            throws GeneralSecurityException, UnsupportedEncodingException {
        try {
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = signatureBase.getBytes(charset);
            // The key is the UTF-8 bytes of the given key string, used for HMAC-SHA1.
            SecretKeySpec secret = new SecretKeySpec(keyBytes, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secret);
            byte[] valueBytes = baseString.getBytes(charset);
            byte[] digest = mac.doFinal(valueBytes);
            // A 20-byte SHA-1 digest becomes 40 hex characters.
            byte[] hexBytes = HexUtils.encode(digest);
            return new String(hexBytes, charset);
        } catch (Exception e) {
            // Every exception is wrapped in a RuntimeException, so callers receive it unchecked.
            throw new RuntimeException(e);
        }
    }


    /**
     * method to obtain the current time
     *
     * @param mContext Context application
     * @return actual time stamp in seconds
     */

    public final String getCurrentTimeStamp(Context mContext) {
        // "0" is returned when all NTP servers fail.
        String currentTimeStamp = "0";

        long lastNtpRequest = PreferenceUtils.getLong(mContext, "lastNtpRequest", 0L);

        long deltaTime = DateFormatUtils.now() - lastNtpRequest;

        // NTP is queried again when more than 600000 has passed since the last request, or when
        // the clock reads earlier than that request.
        if ((deltaTime > 600000) || (deltaTime < 0)) {
            boolean ntpSuccess = false;

            SntpClient sntpClient = new SntpClient();

            // The servers are tried in order; the first success stops the chain.
            if (sntpClient.requestTime("pool.ntp.org", 10 * 60)) {
                ntpSuccess = true;
            } else if (sntpClient.requestTime("2.android.pool.ntp.org", 10 * 60)) {
                ntpSuccess = true;
            } else if (sntpClient.requestTime("fr.pool.ntp.org", 10 * 60)) {
                ntpSuccess = true;
            } else if (sntpClient.requestTime("2.pool.ntp.org", 10 * 60)) {
                ntpSuccess = true;
            }

            if (ntpSuccess) {
                // The returned value is the freshly computed server time.
                deltaTime = getServerTime(mContext, sntpClient);
                currentTimeStamp = String.valueOf(deltaTime);
            }
        } else {
            // Within the window, the cached NTP time is used instead of a network call.
            long ntpTime = PreferenceUtils.getLong(mContext, "NtpTime", 0L);
            deltaTime += ntpTime;
            currentTimeStamp = String.valueOf(deltaTime);
        }

        return currentTimeStamp;
    }

    /**
     * @param context    : context application
     * @param sntpClient ntp client
     * @return server time in seconds
     */
    private long getServerTime(Context context, SntpClient sntpClient) {
        // The NTP time is advanced by the time elapsed since it was sampled. For example, 1000000
        // ms plus 5000 ms elapsed gives 1005 seconds after dividing by 1000.
        long ntpTime = sntpClient.getNtpTime() + SystemClock.elapsedRealtime() - sntpClient.getNtpTimeReference();

        ntpTime = ntpTime / 1000;
        // The request time is stored so the next calls stay in the cached window.
        PreferenceUtils.putLong(context, "lastNtpRequest", DateFormatUtils.now());
        PreferenceUtils.putLong(context, "NtpTime", ntpTime);

        return ntpTime;
    }

    /**
     * Constructor.
     *
     * @param context Context.
     */
    @Inject
    public Signature(@Named("ApplicationContext") final Context context) {
        this.context = context;
    }
}
