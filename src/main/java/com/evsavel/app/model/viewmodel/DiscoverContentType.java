/*
 * Lists the discover content kinds, each with a lowercase text form; fromStringValue matches that
 * form exactly and case-sensitively, returning null for unknown or null input.
 */
package com.evsavel.app.model.viewmodel;

public enum DiscoverContentType  {
  SPONSORED("sponsored"),
  EDITORIAL("editorial"),
  STANDARD("standard");


  private String stringValue;

  private DiscoverContentType(String toString) {
    stringValue = toString;
  }

  public static DiscoverContentType fromStringValue(String value) {
    for(DiscoverContentType it : values()) if (it.stringValue.equals(value)) return it;
    return null;
  }

  public String getStringValue() {
    return stringValue;
  }
}
