// Stand-in for the obfuscated library class fnf that EvsavelApplication.initStrictMode calls as
// fnf.c(context) then fnf.a(context); the library is not known, and its calls sit in initStrictMode, so
// this stand-in turns on Android's StrictMode policies (log only) for debuggable builds: c sets the
// thread policy, a the VM policy. Release builds are left untouched.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;

public final class fnf {
    private fnf() {
    }

    private static boolean isDebuggable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void c(Context context) {
        if (isDebuggable(context)) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        }
    }

    public static void a(Context context) {
        if (isDebuggable(context)) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        }
    }
}
