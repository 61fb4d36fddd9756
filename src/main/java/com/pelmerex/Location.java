/*
 * Serializable location record. Latitude and longitude are fixed by the constructor, and accuracy
 * starts there but can be changed by its setter. Speed, altitude, bearing, provider and time start
 * at zero or null until set. LocationUpdatesService reads the three strings when it sends a
 * position, and writes latitude and longitude to its sent-locations record.
 */
package com.pelmerex;

import java.io.Serializable;

/**
 * The SDK's own location: coordinates and accuracy kept as text, as the server takes them,
 * with the platform location's other readings.
 */
public class Location implements Serializable {
    private String latitude = null;
    private String longitude = null;
    private String accuracy = null;
    private float speed = 0;
    private double altitude = 0;
    private float bearing = 0;
    private String provider = null;
    private long time = 0;

    /**
     * Latitude and longitude have no setters, so a different position needs a new object.
     */
    public Location(String latitude, String longitude, String accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
