/*
 * Gathers what the app reports about where it runs: the client name and version code, the device's
 * build fields, an ip kept in shared preferences, and the public ip asked from a web service. The
 * methods are independent and share no state except the preference manager, which only getSavedIp
 * reads. fetchPublicIp is the only call that goes over the network.
 */
package com.evsavel.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import unnamed.AppLog;
import unnamed.ClientInfo;
import unnamed.ErrorLogger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

/**
 * In the two calls that can fail, failures are logged and turned into defaults (0 or an empty
 * string) instead of being thrown to the caller.
 */
public class EnviromentInfo {

    private SharedPreferenceManager preferences;

    @Inject
    public EnviromentInfo( SharedPreferenceManager preferenceManager ){
        this.preferences = preferenceManager;
    }

    /**
     * Version code is 0 if the package cannot be found; the failure is logged.
     */
    public ClientInfo getClientInfo(Context context){
        int code = 0;
        try{
            code= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        // The first two values are always the fixed string "Android"; only the version code
        // changes.
        return new ClientInfo("Android","Android",code);
    }


    public MyDeviceInfo getDeviceInfo(){
        // Build.VERSION.SDK is the SDK level as a string.
        return  new MyDeviceInfo(
        Build.VERSION.SDK,
        Build.DEVICE,
        Build.MODEL,
        Build.BRAND,
        Build.TYPE);
    }

    /**
     * Empty string when no ip has been stored.
     */
    public String getSavedIp(){
        // Reads the "ip" key; nothing in this class writes it.
        return preferences.getString("ip","");
    }

    /**
     * Makes a blocking network call, so it must not run on the main thread. Returns an empty
     * string on any error.
     */
    public String fetchPublicIp(){
        String ip="";
        try {
            // The service answers with the bare address as plain text.
            URL whatismyip = new URL("https://api.ipify.org");
            HttpURLConnection connection =(HttpURLConnection) whatismyip.openConnection();

            // getInputStream sends the request and throws on a connection failure or an error
            // status; the catch below turns that into an empty result.
            InputStream response = connection.getInputStream();

            // Bytes are decoded with the platform default charset, which on Android is UTF-8.
            BufferedReader reader = new BufferedReader(new InputStreamReader(response));

            StringBuilder stringBuilder = new StringBuilder();

            String line;
            // The lines of the response are joined with no separator.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            ip = stringBuilder.toString();

            response.close();
            reader.close();
            connection.disconnect();


        } catch (Exception e) {
            // Only the message is logged. A partly read answer is never returned, because ip is
            // assigned only after the whole loop has finished.
            AppLog.logError(e.getMessage());
        }
        // Trimmed so stray whitespace from the response does not end up in the result.
        return ip.trim();
    }
}
