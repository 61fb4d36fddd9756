/*
 * Builds the set-once first_visit_time property from today's date, and in the same call saves the
 * install time in shared preferences when none is stored yet. setData() must be called before
 * property() is read, because entry stays null until then. It returns this so it can be chained
 * straight after the constructor.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.SetOnceTrackingUserProperty;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Date;

public class FirstVisitTimeUserProperty extends SetOnceTrackingUserProperty {

  AbstractMap.SimpleEntry<String, String> entry;

  private final SharedPreferenceManager preferenceManager;

  public FirstVisitTimeUserProperty(SharedPreferenceManager preferenceManager) {
    this.preferenceManager = preferenceManager;
  }

  public FirstVisitTimeUserProperty setData() {
    entry = new AbstractMap.SimpleEntry<>("first_visit_time", generateDateWithFormat());

    // Store the installation date only if none has been saved yet
    if (preferenceManager.getLong("installation_date", 0) == 0)
      preferenceManager.putLong("installation_date", new Date().getTime());
    return this;
  }

  private String generateDateWithFormat() {
    // As the visit tracking sends first_visit_time: 5 March 2024 gives "2024-03-05".
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    return dateFormat.format(new Date());
  }

  protected AbstractMap.SimpleEntry<String, String> property() {
    return entry;
  }
}
