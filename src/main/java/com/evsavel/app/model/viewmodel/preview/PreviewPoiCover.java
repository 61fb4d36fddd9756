/*
 * Plain holder pairing the poiTitle and photosCount strings; the constructor sets both public,
 * mutable fields.
 */
package com.evsavel.app.model.viewmodel.preview;

public class PreviewPoiCover {
  public String poiTitle;
  public String photosCount;

  public PreviewPoiCover(String poiTitle, String photosCount) {
    this.poiTitle = poiTitle;
    this.photosCount = photosCount;
  }
}
