package com.evsavel.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A place's map as the router opens it: one marker on the place, the camera on it. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void placeIsMarkedAndCentred() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("name", "Belem Tower").putExtra("address", "Av. Brasilia")
                .putExtra("latitude", "38.6916").putExtra("longitude", "-9.2160");
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        GoogleMap map = screen.getMap();
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals("Belem Tower", marker.getTitle());
        assertEquals(new LatLng(38.6916, -9.2160), marker.getPosition());
        assertEquals(new LatLng(38.6916, -9.2160), map.getCameraUpdate().getTarget());
    }
}
