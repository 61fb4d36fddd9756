/*
 * Holds a home town's id, name and zone as strings.
 */
package com.evsavel.app.model;

public class Hometown {

    public String id;

    public String name;

    public String zone;

    public Hometown() {
    }

    /**
     * Takes name, zone, id in that order, unlike the field order.
     */
    public Hometown(String name, String zone, String id) {
        this.name = name;
        this.zone = zone;
        this.id = id;
    }


}
