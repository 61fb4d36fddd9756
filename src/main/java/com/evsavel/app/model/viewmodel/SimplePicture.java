/*
 * Mutable picture record whose strings default to empty and coordinates are kept as text.
 */
package com.evsavel.app.model.viewmodel;

public class SimplePicture {
    public boolean isSelected = false;
    public String mainImagePath = "";
    public String name = "";
    public String latitude = "";
    public String longitude = "";
    public int bucketId;
}
