/*
 * Creates and keeps one visitor id in shared preferences under "vid". generate returns the stored
 * id when there is one, and otherwise builds "a-<web_version>-<android_id>-<uuid without
 * hyphens>-<creation millis>" and saves it. regenerateIfNeeded reads that last segment as the
 * creation time to decide whether to replace the id.
 */
package com.evsavel.app.data.stats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.evsavel.app.R;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VidGenerator {
    public static final Companion Companion = new Companion();
    private final Context context;
    private final SharedPreferenceManager sharedPreferences;

    public static final class Companion {
        private Companion() {}
    }

    @Inject
    public VidGenerator(@Named("ApplicationContext") Context context, SharedPreferenceManager sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    @SuppressLint({"HardwareIds"})
    public final String generate() {
        String key = "vid";
        // Any non-empty stored value is returned as is, so the id stays the same across calls
        // until it is cleared.
        if (this.sharedPreferences.read(key, "").length() > 0) {
            return this.sharedPreferences.read(key, "");
        }
        String webVersion = this.context.getResources().getString(R.string.web_version);
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("a-");
        stringBuilder.append(webVersion);
        stringBuilder.append('-');
        stringBuilder.append(androidId);
        stringBuilder.append('-');
        String uuid = UUID.randomUUID().toString();
        // Hyphens are stripped, so the UUID adds no separators of its own.
        stringBuilder.append(StringsKt.replace(uuid, "-", "", false));
        stringBuilder.append('-');
        // The creation time must stay the final segment, because regenerateIfNeeded parses the
        // text after the last hyphen as a long.
        stringBuilder.append(System.currentTimeMillis());
        String vid = stringBuilder.toString();
        this.sharedPreferences.write("vid", vid);
        return vid;
    }

    /**
     * Returns true when a new id was made (none stored, too old, or source changed) and false when
     * the stored one is kept.
     */
    public final boolean regenerateIfNeeded() {
        String vid = this.sharedPreferences.read("vid", "");
        boolean result = true;
        if (vid.length() > 0) {
            // The vid ends with its creation time; it is renewed after 30 days or when the source changed.
            long age = System.currentTimeMillis() - Long.parseLong(CollectionsKt.last(StringsKt.split(vid, new String[]{"-"}, false, 0)));
            // DAYS.convert truncates, so an id 30 days and 23 hours old counts as 30 and is kept,
            // while one 31 days old is replaced.
            if (TimeUnit.DAYS.convert(age, TimeUnit.MILLISECONDS) <= 30 && Intrinsics.areEqual(this.sharedPreferences.read("source", ""), this.sharedPreferences.read("current_source", ""))) {
                result = false;
            } else {
                // Clearing first is needed because generate would otherwise return the old stored
                // id.
                this.sharedPreferences.write("vid", "");
                generate();
            }
        } else {
            generate();
        }
        return result;
    }
}
