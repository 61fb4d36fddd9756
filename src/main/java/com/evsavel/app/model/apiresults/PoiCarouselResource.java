/*
 * Carousel entry that Gson fills from JSON and that, as a RealmObject, can also be stored in a
 * Realm database. It holds display text and an image, the located and real point-of-interest ids
 * with a city and a numeric type, and a color, source and insertion timestamp. Fields are private
 * and reached through the getter and setter pairs, which is also how Realm reads and writes a
 * managed instance.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PoiCarouselResource extends RealmObject {

  /**
   * general data
   */
  @SerializedName("title") private String title;
  @SerializedName("subtitle") private String subtitle;
  @SerializedName("image") private String image;

  /**
   * experience and poi data
   */
  @SerializedName("id_located") private long idLocatedPoi;
  @SerializedName("id_real") private long idRealPoi;

  /**
   * Unlike the String ids in the other models, cityId and type are ints, so their JSON values must
   * be whole numbers.
   */
  @SerializedName("city_id") private int cityId;
  @SerializedName("type") private int type;

  /**
   * additional data
   */
  @SerializedName("color") private String color;
  @SerializedName("source") private String source;
  /**
   * Starts at 0 and changes only when JSON supplies insertion_timestamp or setInsertionTimestamp
   * is called. The setter accepts any value.
   */
  @SerializedName("insertion_timestamp") private long insertionTimestamp = 0;

  public long getInsertionTimestamp() {
    return insertionTimestamp;
  }

  public void setInsertionTimestamp(long insertionTimestamp) {
    this.insertionTimestamp = insertionTimestamp;
  }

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
