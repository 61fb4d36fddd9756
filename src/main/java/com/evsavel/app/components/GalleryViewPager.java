/*
 * A ViewPager that adds nothing beyond its two constructors, so it can be named separately in
 * layouts.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of a picture gallery, one picture a page.
 */
public class GalleryViewPager extends ViewPager {

  public GalleryViewPager(Context context) {
    super(context);
  }

  public GalleryViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
