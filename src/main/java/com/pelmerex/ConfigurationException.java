/*
 * Checked exception carrying only a message, with no cause attached.
 */
package com.pelmerex;

/**
 * Thrown by GeoQConfig.Builder.build when a required field is missing.
 */
public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
