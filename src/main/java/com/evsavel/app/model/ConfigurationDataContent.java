/*
 * Plain mutable pair with public fields; both start as null.
 */
package com.evsavel.app.model;

/**
 * One key/value pair of the config table.
 */
public class ConfigurationDataContent {
    public String key;
    public String value;
}
