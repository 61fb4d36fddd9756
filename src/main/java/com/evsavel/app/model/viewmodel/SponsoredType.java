/*
 * Lists three sponsored trip kinds, each tied to the string that identifies it.
 */
package com.evsavel.app.model.viewmodel;

public enum SponsoredType {
    ONE_CLICK("sponsored_oneclick"),
    LIST_BASED("sponsored_listbased"),
    CUSTOM("sponsored_custom");

    private String stringValue;

    SponsoredType(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * Returns the constant whose string equals value, e.g. "sponsored_custom" gives CUSTOM;
     * anything else, null included, gives null.
     */
    public static SponsoredType fromStringValue(String value) {
        for (SponsoredType type : SponsoredType.values()) {
            if (type.stringValue.equals(value)) {
                return type;
            }
        }
        return null;
    }

    public String getStringValue() {
        return stringValue;
    }
}
