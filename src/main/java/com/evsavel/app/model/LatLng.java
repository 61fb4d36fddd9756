/*
 * Holds a coordinate pair as strings.
 */
package com.evsavel.app.model;

public class LatLng {

    public String latitude;
    public String longitude;

    public LatLng(String latitude, String longitude){

        this.latitude = latitude;
        this.longitude = longitude;

    }

    /**
     * String.valueOf gives Double.toString text, so 0.00001 becomes 1.0E-5.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = String.valueOf(latitude);
        this.longitude = String.valueOf(longitude);
    }
}
