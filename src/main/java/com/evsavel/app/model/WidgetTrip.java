/*
 * Lighter Gson model of a trip that uses the same top-level keys as VisualFullTrip but has no
 * content, user or related trips. It reuses that class's Privileges and TripUser types.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WidgetTrip
{
    public Boolean DOWNLOADED_BY_ME = false;
    public Boolean HAVE_DATES = true;

    @SerializedName("Trip")
    public Trip TRIP = new Trip();

    @SerializedName("Thumbnail")
    public Thumbnail THUMBNAIL = new Thumbnail();

    @SerializedName("Privileges")
    public VisualFullTrip.Privileges PRIVILEGES = new VisualFullTrip.Privileges();

    @SerializedName("Permission")
    public String PERMISSION = "";

    @SerializedName("Users")
    public List<VisualFullTrip.TripUser> USERS = new ArrayList();
}
