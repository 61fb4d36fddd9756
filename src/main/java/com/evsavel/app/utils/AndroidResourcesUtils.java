/*
 * Resolves strings, plurals, formatted strings, colours and raw-resource text by resource id
 * through the application Context injected under the name "ApplicationContext". Callers therefore
 * never hold a Context themselves, and a single shared instance is used.
 */
package com.evsavel.app.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.PluralsRes;
import android.support.annotation.RawRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import unnamed.StringUtils;

@Singleton
public class AndroidResourcesUtils {

    Context context;

    @Inject
    public AndroidResourcesUtils(@Named("ApplicationContext") Context context){
        this.context = context;
    }

    public String getString (@StringRes int id) {
        return context.getString(id);
    }

    public String getPluralString (@PluralsRes int id, int quantity){
        // The quantity chooses the plural form for the current locale, and it is not inserted as a
        // format argument.
        return context.getResources().getQuantityString(id, quantity);
    }

    public String getFormattedString(@StringRes int id, Object... formatArgs){
        return context.getString(id, formatArgs);
    }

    public int getColor (@ColorRes int id) {
        // ContextCompat resolves the colour in the same way across Android API levels.
        return ContextCompat.getColor(context, id);
    }

    public String getRawResourceText(@RawRes int id) {
        // The whole raw resource is read into one string, which is how the onboarding search loads
        // its JSON.
        return StringUtils.fromInputStream(context.getResources().openRawResource(id));
    }

    /**
     * The id is returned unchanged, only marked as a drawable resource.
     */
    public @DrawableRes int getDrawableResource(int id) {
        return id;
    }

}
