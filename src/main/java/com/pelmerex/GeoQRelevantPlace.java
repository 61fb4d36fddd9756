/*
 * Serializable value holding one geohash id, set in the constructor and never changed.
 */
package com.pelmerex;

import java.io.Serializable;

/**
 * A place where the user's stays gather, kept by geohash id in the local database.
 */
public class GeoQRelevantPlace implements Serializable {
    private String idGeoHash = null;

    public GeoQRelevantPlace(String idGeoHash) {
        this.idGeoHash = idGeoHash;
    }

    public String getIdGeoHash() {
        return idGeoHash;
    }
}
