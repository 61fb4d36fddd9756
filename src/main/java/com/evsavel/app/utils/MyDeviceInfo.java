/*
 * Immutable holder of five device description strings, set once in the constructor and read back
 * through plain getters. Nothing here reads Build values itself, so whatever the caller passes,
 * null included, is returned unchanged.
 */
package com.evsavel.app.utils;

/**
 * What the device says of itself (Build values): the SDK level, device, model, brand and build
 * type. The permissions calls send it along with the user's choices.
 */
public class MyDeviceInfo {

    private final String sdk;
    private final String device;
    private final String model;
    private final String brand;
    private final String type;

    /**
     * Arguments are stored as given, in the order sdk, device, model, brand, type.
     */
    public MyDeviceInfo(String sdk, String device, String model, String brand, String type) {
        this.sdk = sdk;
        this.device = device;
        this.model = model;
        this.brand = brand;
        this.type = type;
    }

    public String getSdk() {
        return sdk;
    }

    public String getDevice() {
        return device;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public String getType() {
        return type;
    }
}
