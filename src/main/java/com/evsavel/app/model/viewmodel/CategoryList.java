package com.evsavel.app.model.viewmodel;

public class CategoryList  {

  public static int TOSEE = 2131755531;
  public static int TOSLEEP = 2131755532;
  public static int TOEAT = 2131755530;


  /**
   * Checks substrings in the order see, sleep, eat, and the first hit wins. Returns 0 when none
   * match; throws on a null category.
   */
  public static int getResource(String category) {
    if (category.contains("see")) return TOSEE;
    if (category.contains("sleep")) return TOSLEEP;
    if (category.contains("eat")) return TOEAT;
    return 0;
  }




}
