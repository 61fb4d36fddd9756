/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A map style: the JSON text of a raw resource. */
public final class MapStyleOptions {
  private final String json;

  public MapStyleOptions(String json) { this.json = json; }

  public String getJson() { return json; }

  /** Reads the raw resource; throws Resources.NotFoundException when it cannot be read. */
  public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
    try (InputStream in = context.getResources().openRawResource(resourceId)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int read;
      while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
      return new MapStyleOptions(out.toString("UTF-8"));
    } catch (IOException e) {
      throw new Resources.NotFoundException("map style " + resourceId + ": " + e.getMessage());
    }
  }
}
