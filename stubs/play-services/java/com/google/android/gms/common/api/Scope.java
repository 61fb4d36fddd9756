// Stand-in for com.google.android.gms.common.api.Scope (play-services-basement), part of the device's
// Google Play services stand-in (stubs/play-services): an OAuth scope that a client asks for. The
// stand-in's sign-in asks for no consent, so the scope is not kept.
package com.google.android.gms.common.api;

public final class Scope {

    public Scope(String scopeUri) {
    }
}
