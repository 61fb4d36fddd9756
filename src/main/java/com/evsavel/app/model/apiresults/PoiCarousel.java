/*
 * Serializable bean of one card with private fields and plain getters and setters that neither
 * check nor convert values; being Serializable lets a card be passed on as a serialized object.
 */
package com.evsavel.app.model.apiresults;

import java.io.Serializable;

/**
 * A card of the places-to-rate stack, mapped from a {@link PoiCarouselResource}. A card built
 * without data keeps type -1, which the swipe adapter shows as the loading card.
 */
public class PoiCarousel implements Serializable {

  private String title;
  private String subtitle;
  private String image;
  /**
   * The place ids are longs and cityId is an int; an int passed to the long setters widens without
   * any error.
   */
  private long idLocatedPoi;
  private long idRealPoi;
  private int cityId;
  /**
   * Only type starts at a non-zero value; a card that never calls setType keeps the -1 marker.
   */
  private int type = -1;
  /**
   * color and source are kept as plain strings, with no parsing here.
   */
  private String color;
  private String source;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public long getIdLocatedPoi() {
    return idLocatedPoi;
  }

  public void setIdLocatedPoi(long idLocatedPoi) {
    this.idLocatedPoi = idLocatedPoi;
  }

  public long getIdRealPoi() {
    return idRealPoi;
  }

  public void setIdRealPoi(long idRealPoi) {
    this.idRealPoi = idRealPoi;
  }

  public int getCityId() {
    return cityId;
  }

  public void setCityId(int cityId) {
    this.cityId = cityId;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }
}
