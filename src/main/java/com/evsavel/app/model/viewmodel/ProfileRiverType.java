/*
 * Maps the string "POI" to its one enum constant.
 */
package com.evsavel.app.model.viewmodel;

public enum ProfileRiverType {
    POI("POI");

    private String stringValue;

    ProfileRiverType(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * Linear search over the constants; any unmatched or null value returns null rather than
     * throwing.
     */
    public static ProfileRiverType fromStringValue(String value) {
        for (ProfileRiverType type : ProfileRiverType.values()) {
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
