// Stand-in for Fabric (io.fabric.sdk.android.Fabric, not served): Fabric.with,
// which EvsavelApplication.initFabric calls once with the Twitter and Crashlytics kits.
// Here it keeps the application context and the kits it was given; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static Fabric singleton;

    private final Context context;
    private final List<Object> kits;

    private Fabric(Context context, List<Object> kits) {
        this.context = context;
        this.kits = kits;
    }

    /** Fabric.with: the first call sets up the instance; later calls return it unchanged. */
    public static synchronized Fabric with(Context context, Object... kits) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        if (singleton == null) {
            singleton = new Fabric(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                    Collections.unmodifiableList(new ArrayList<>(Arrays.asList(kits))));
        }
        return singleton;
    }

    public Context getContext() {
        return context;
    }

    public List<Object> getKits() {
        return kits;
    }
}
