/*
 * Holds a draft rating's values, fixed at construction. Each value has two getters:
 * getSectionOrdinal, getPoiId, getCityName, getPicturesJson, getLanguage and getSource return the
 * same fields as getSection, getId, getAddress, getPicturePaths, getInitBy and getPoiType, so both
 * names always give one value.
 */
package unnamed;

/**
 * A rating kept on the device until the user logs in and it can be published: the rating, the
 * section it was made from (as an ordinal), the poi and the texts and pictures (as JSON) entered.
 */
public class Draft {

  private final int rating;
  private final int section;
  private final String id;
  private final String poiName;
  private final String comment;
  private final String address;
  private final String picturePaths;
  private final String initBy;
  private final String poiType;

  public Draft(int rating, int section, String id, String poiName, String comment, String address,
      String picturePaths, String initBy, String poiType) {
    this.rating = rating;
    this.section = section;
    this.id = id;
    this.poiName = poiName;
    this.comment = comment;
    this.address = address;
    this.picturePaths = picturePaths;
    this.initBy = initBy;
    this.poiType = poiType;
  }

  public int getRating() {
    return rating;
  }

  public int getSection() {
    return section;
  }

  public String getId() {
    return id;
  }

  public String getPoiName() {
    return poiName;
  }

  public String getComment() {
    return comment;
  }

  public String getAddress() {
    return address;
  }

  public String getPicturePaths() {
    return picturePaths;
  }

  public String getInitBy() {
    return initBy;
  }

  public String getPoiType() {
    return poiType;
  }

  public int getSectionOrdinal() {
    return section;
  }

  public String getPoiId() {
    return id;
  }

  public String getCityName() {
    // Returns the address field; there is no separate city value.
    return address;
  }

  public String getPicturesJson() {
    return picturePaths;
  }

  public String getLanguage() {
    // Returns the initBy field, the same value getInitBy gives.
    return initBy;
  }

  public String getSource() {
    return poiType;
  }
}
