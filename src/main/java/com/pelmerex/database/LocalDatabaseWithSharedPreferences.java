/*
 * Persists SDK state in two ways. Short values go into the given SharedPreferences under their
 * key. The location, place and candidate-stay maps are serialized with Java object streams into a
 * file named after the key in the app's files folder. A platform location is flattened to one
 * semicolon-joined string and parsed back by position. Map reads never return null: a missing or
 * unreadable file yields a fresh empty HashMap, and I/O errors are logged rather than thrown.
 */
package com.pelmerex.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmerex.GeoQCandidateStay;
import com.pelmerex.GeoQRelevantPlace;
import com.pelmerex.ILocalDatabase;
import com.pelmerex.Location;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ErrorLogger;

/**
 * The SDK's local store on SharedPreferences: plain values by key, a platform location as one
 * text value, and the maps of locations, places and candidate stays as serialized files under
 * the app's files folder, one file per key.
 */
public class LocalDatabaseWithSharedPreferences implements ILocalDatabase {
    private final SharedPreferences preferences;

    public LocalDatabaseWithSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void saveData(String key, String data) {
        // commit() writes to disk before returning, and its boolean result is not used here.
        preferences.edit().putString(key, data).commit();
    }

    @Override
    public String readData(String key) {
        // Returns null when the key is absent; a key that holds a non-string value makes getString
        // throw ClassCastException.
        return preferences.getString(key, null);
    }

    @Override
    public void deleteData(String key) {
        preferences.edit().remove(key).commit();
    }

    /**
     * The first stored entry, or null when nothing is stored.
     */
    @Override
    public Map.Entry<String, ?> getAll() {
        // Which entry comes first follows the iteration order of the map that getAll() returns,
        // and this code doesn't fix that order.
        Iterator<? extends Map.Entry<String, ?>> it = preferences.getAll().entrySet().iterator();
        return it.hasNext() ? it.next() : null;
    }

    /**
     * Stored as "latitude;longitude;accuracy;time;provider".
     */
    @Override
    public void saveLocation(android.location.Location location, String key) {
        // Example: latitude 52.5, longitude 13.4, accuracy 20.0, time 1000 and provider gps give
        // "52.5;13.4;20.0;1000;gps", which retrieveLocation reads back field by field in this
        // order.
        saveData(key, location.getLatitude() + ";" + location.getLongitude() + ";" + location.getAccuracy()
                + ";" + location.getTime() + ";" + location.getProvider());
    }

    @Override
    public android.location.Location retrieveLocation(String key) {
        String value = readData(key);
        if (value == null) {
            return null;
        }
        // The limit -1 keeps trailing empty fields, so an empty provider still yields five parts.
        // Fewer than four parts throws ArrayIndexOutOfBoundsException, and a non-numeric field
        // throws NumberFormatException; neither is caught here.
        String[] parts = value.split(";", -1);
        // The provider is optional: a four-part value builds a location whose provider is null.
        android.location.Location location = new android.location.Location(parts.length > 4 ? parts[4] : null);
        location.setLatitude(Double.parseDouble(parts[0]));
        location.setLongitude(Double.parseDouble(parts[1]));
        location.setAccuracy(Float.parseFloat(parts[2]));
        location.setTime(Long.parseLong(parts[3]));
        return location;
    }

    @Override
    public void saveMap(Context context, String key, Map<String, Location> map) {
        // Copying into a HashMap means the written object is a serializable HashMap, whatever Map
        // type the caller passes; the values still have to be serializable themselves.
        writeObject(context, key, new HashMap<String, Location>(map));
    }

    @Override
    public Map<String, Location> readMap(Context context, String key) {
        return readObject(context, key);
    }

    @Override
    public void writePositions(Context context, String key, Map<String, GeoQRelevantPlace> places) {
        writeObject(context, key, new HashMap<String, GeoQRelevantPlace>(places));
    }

    @Override
    public Map<String, GeoQRelevantPlace> readPositions(Context context, String key) {
        return readObject(context, key);
    }

    @Override
    public void writeCandidates(Context context, String key, Map<String, GeoQCandidateStay> candidates) {
        writeObject(context, key, new HashMap<String, GeoQCandidateStay>(candidates));
    }

    @Override
    public Map<String, GeoQCandidateStay> readCandidates(Context context, String key) {
        return readObject(context, key);
    }

    private void writeObject(Context context, String key, Object value) {
        ObjectOutputStream out = null;
        try {
            // Opening the FileOutputStream replaces any earlier file of the same name, so each
            // write keeps only the newest map.
            out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), key)));
            out.writeObject(value);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the caller gets no sign that the write
            // failed.
            ErrorLogger.log(e);
        } finally {
            try {
                if (out != null) out.close();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * An empty map when nothing was written under the key yet or it cannot be read.
     */
    @SuppressWarnings("unchecked")
    private <T> Map<String, T> readObject(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        if (!file.exists()) {
            return new HashMap<String, T>();
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // The cast is unchecked because of erasure. A stored object that isn't a Map throws
            // ClassCastException here, which the catch turns into an empty map. A map with other
            // value types passes and fails only when the caller uses its entries.
            return (Map<String, T>) in.readObject();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return new HashMap<String, T>();
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception ignore) {
            }
        }
    }
}
