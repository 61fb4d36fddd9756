/*
 * Pairs an application's display name and package name with its icon; iconId holds a Drawable, not
 * a resource id.
 */
package com.evsavel.app.model.viewmodel;

import android.graphics.drawable.Drawable;

public class ApplicationData {
  public String name;
  public String packageName;
  public Drawable iconId;

  public ApplicationData(String name, Drawable iconId, String packageName) {
    this.name = name;
    this.iconId = iconId;
    this.packageName = packageName;
  }

}
