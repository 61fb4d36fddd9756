/*
 * Reads this app's own version name and code and the platform SDK level, checks whether another
 * package is installed, and computes a hex HMAC-SHA1 of a string. Each method is static and stands
 * alone. The Context methods query the PackageManager for the calling app's package name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

public class AppInfoUtils {

    /**
     * Returns an empty string, not null, when the package manager cannot find the app's own
     * package.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        }
        catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Falls back to 0 when the package lookup fails, so callers cannot tell a failure apart from a
     * real code of 0.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Key and value are turned into bytes with the platform default charset. The 20-byte digest is
     * hex-encoded to 40 characters. Every exception is rethrown wrapped in a RuntimeException.
     */
    public static String hmacSha1(String value, String key)
            throws GeneralSecurityException, UnsupportedEncodingException {

        try {
            final byte[] keyBytes = key.getBytes();
            SecretKeySpec signinKey = new SecretKeySpec(keyBytes, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signinKey);
            byte[] rawHmac = mac.doFinal(value.getBytes());
            byte[] hexArray = new Hex().encode(rawHmac);
            return new String(hexArray, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The uri argument is used as a package name. A NameNotFoundException is reported as false.
     */
    public static Boolean isPackageInstalled(Context context, String uri){
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(uri, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
