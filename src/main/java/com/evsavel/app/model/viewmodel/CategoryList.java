/*
 * Maps a category string to a string resource id by substring match, checking "see", then "sleep",
 * then "eat".
 */
package com.evsavel.app.model.viewmodel;

import com.evsavel.app.R;

public class CategoryList  {

  public static int TOSEE = R.string.SegmentedControllToSee;
  public static int TOSLEEP = R.string.list_category_sleep;
  public static int TOEAT = R.string.section_drink;


  /**
   * The first match wins, so "sleep-see" returns TOSEE; no match returns 0, and a null category
   * throws NullPointerException.
   */
  public static int getResource(String category) {
    if (category.contains("see")) return TOSEE;
    if (category.contains("sleep")) return TOSLEEP;
    if (category.contains("eat")) return TOEAT;
    return 0;
  }




}
