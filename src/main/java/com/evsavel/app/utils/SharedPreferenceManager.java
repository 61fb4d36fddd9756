/*
 * Wraps the default SharedPreferences file in typed getters and setters, plus a generic get and
 * put that choose the stored type at runtime. Every write opens an Editor and calls apply, so the
 * new value is visible to reads at once and reaches disk in the background. The many other read
 * and write names only forward to get, put or a typed method.
 */
package com.evsavel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed access to the app's default shared preferences (the settings screens read the same
 * file). The generic read and write calls pick the stored type from the value or the default:
 * String, Boolean, Long, Integer or Float.
 */
public class SharedPreferenceManager {

    private final SharedPreferences preferences;

    public SharedPreferenceManager(Context context) {
        // The application context is preferred so the instance does not hold on to an activity.
        // The given context is used only when it returns no application context.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }

    // ---- reads ----

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * contains is checked first, so an absent key returns defValue as it is, even when defValue is
     * null.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        if (!preferences.contains(key)) {
            return defValue;
        }
        Object value;
        // The runtime type of defValue picks the getter. For example, a key stored as int 5 and
        // read with defValue 0L goes to getLong, which throws ClassCastException on a type
        // mismatch.
        if (defValue instanceof String) {
            value = preferences.getString(key, (String) defValue);
        } else if (defValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            value = preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defValue);
        } else {
            // A null default, or a default of another type, returns the raw stored object whatever
            // its type. The unchecked cast to T then fails only where the caller uses the value.
            value = preferences.getAll().get(key);
        }
        return (T) value;
    }

    public <T> T getPreference(String key, T defValue) {
        return get(key, defValue);
    }

    public <T> T read(String key, T defValue) {
        return get(key, defValue);
    }

    public <T> T getValue(String key, T defValue) {
        return get(key, defValue);
    }

    // ---- writes ----

    public void putString(String key, String value) {
        // apply returns before the write reaches disk, but a read made right after already sees
        // the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void saveLong(String key, long value) {
        putLong(key, value);
    }

    /** Stores a String, Boolean, Long, Integer or Float under the key; null removes it. */
    public void put(String key, Object value) {
        // Each call opens its own Editor and applies it, so consecutive puts are separate writes.
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any type other than the five, such as Double or a Set, throws before apply runs, so
            // the stored value stays unchanged.
            throw new IllegalArgumentException("Unsupported preference type for " + key + ": " + value.getClass());
        }
        editor.apply();
    }

    public void savePreference(String key, Object value) {
        put(key, value);
    }

    public void write(String key, Object value) {
        put(key, value);
    }

    public void save(String key, Object value) {
        put(key, value);
    }

    public void setValue(String key, Object value) {
        put(key, value);
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
