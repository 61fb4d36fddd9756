/*
 * Holds the display data for one destination row, which type marks as TYPE_POI or TYPE_LIST.
 * Coordinates and level are kept as strings and, like enabledFlag, are final once constructed.
 * cityName has only a getter after construction. worldLocation is not set by the constructor and
 * stays null until setWorldLocation is called.
 */
package com.evsavel.app.model.viewmodel;

import com.evsavel.app.model.WorldLocation;

public class DestinationItemViewModel {
  public static final int TYPE_POI = 0;
  public static final int TYPE_LIST = 1;
  public String name;
  public String id;
  public String imageUrl;
  public int type;
  public boolean isSaved = false;
  public final boolean enabledFlag;
  public String subcategoryName;
  public String color;
  /**
   * Defaults to 0 but is always overwritten by the constructor's rating argument.
   */
  public float rating = 0;
  public String totalRatings;
  private WorldLocation worldLocation;
  private String cityName;
  public final String level;
  public final String latitude;
  public final String longitude;


  public DestinationItemViewModel(String name, String id, String imageUrl, int type, String latitude, String longitude, String level, boolean enabledFlag, boolean isSaved, String cityName, String subcategoryName, String color, float rating, String totalRatings) {
    this.name = name;
    this.id = id;
    this.imageUrl = imageUrl;
    this.type = type;
    this.latitude = latitude;
    this.longitude = longitude;
    this.level = level;
    this.enabledFlag = enabledFlag;
    this.isSaved = isSaved;
    this.cityName = cityName;
    this.subcategoryName = subcategoryName;
    this.color = color;
    this.rating = rating;
    this.totalRatings = totalRatings;
  }

  public WorldLocation getWorldLocation() {
    return worldLocation;
  }

  public void setWorldLocation(WorldLocation worldLocation) {
    this.worldLocation = worldLocation;
  }

  public String getCityName() {
    return cityName;
  }
}
