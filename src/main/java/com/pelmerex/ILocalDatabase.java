/*
 * Storage contract the SDK relies on to save and read key-addressed strings, Android Location
 * objects, and keyed maps of locations, GeoQRelevantPlace and GeoQCandidateStay objects. Each
 * write method is paired with a read method that takes the same key. An instance is supplied
 * through GeoQConfig.Builder.withLocalDatabase and is required by build().
 */
package com.pelmerex;

import android.content.Context;

import java.util.Map;

public interface ILocalDatabase {
    //******************************Funciones estandard*******************************
    public void saveData(String key, String data);
    public String readData(String key);
    public void deleteData(String key);

    //******************************Funciones necesarias para algunos metodos*******************************
    public Map.Entry<String, ?> getAll();
    public android.location.Location retrieveLocation(String key);
    public void saveLocation(android.location.Location location, String key);
    public void saveMap(Context context, String key, Map<String, Location> map );
    public Map<String, Location> readMap(Context context, String key);
    public void writePositions(Context context, String key, Map<String, GeoQRelevantPlace> places);
    public Map<String, GeoQRelevantPlace> readPositions(Context context, String key);
    public void writeCandidates(Context context, String key, Map<String, GeoQCandidateStay> candidates);
    public Map<String, GeoQCandidateStay> readCandidates(Context context, String key);
}
