/*
 * Holds a gallery bucket's name, main image path and numeric id; the empty constructor leaves them
 * null and 0.
 */
package com.evsavel.app.model.viewmodel;

public class GalleryBucket {

  public GalleryBucket(String name, String mainImagePath, int bucketId) {
    this.name = name;
    this.mainImagePath = mainImagePath;
    this.bucketId = bucketId;
  }

  public GalleryBucket() {
  }

  public String name;
  public String mainImagePath;
  public int bucketId;

}
