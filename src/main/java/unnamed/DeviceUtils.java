/*
 * Keeps the Context it is constructed with in a final field for its instance.
 */
package unnamed;

import android.content.Context;

/**
 * Facts about the device; the graph builds one over the application context.
 */
public class DeviceUtils {

    private final Context context;

    public DeviceUtils(Context context) {
        this.context = context;
    }
}
