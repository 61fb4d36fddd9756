package com.evsavel.app.tracking;
// SKELETON
public class ToursTransactionParamsBuilder {
    public ToursTransactionParamsBuilder() {}
    public void send() {}
    public ToursTransactionParamsBuilder buildTracking() { return this; }
}
