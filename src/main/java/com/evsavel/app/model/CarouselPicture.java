/*
 * Mutable holder for one picture with public fields; the empty constructor leaves path null and
 * both flags false.
 */
package com.evsavel.app.model;

/**
 * A picture of an experience on the rating form: its path (a local file or a remote url), whether
 * the path is local, and whether it still has to be uploaded when the experience is published.
 */
public class CarouselPicture {

  public String path;
  public boolean isLocalReference;
  public boolean needToUpload;

  public CarouselPicture() {
  }

  public CarouselPicture(String path, boolean isLocalReference, boolean needToUpload) {
    this.path = path;
    this.isLocalReference = isLocalReference;
    this.needToUpload = needToUpload;
  }
}
