// Stand-in for com.google.android.gms.common.api.Api (play-services-base), part of the device's
// Google Play services stand-in (stubs/play-services): an API of the services that a GoogleApiClient
// is built with (LocationServices.API, Plus.API).
package com.google.android.gms.common.api;

public final class Api {
}
