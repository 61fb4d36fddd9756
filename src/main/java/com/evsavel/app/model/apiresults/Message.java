/*
 * Message pairs an id and a type string with a payload kept raw in json, plus a processing
 * counter, a failure count, a pause flag and a trip id. getByCursor rebuilds one from the current
 * row of a database cursor whose columns id_message, json, type, in_process, fails and paused map
 * onto those fields. The inner classes are further Gson models carrying trip ids, picture content
 * lists and counters.
 */
package com.evsavel.app.model.apiresults;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Message {
  @SerializedName("id") public String id;
  @SerializedName("message") public String json;
  @SerializedName("type") public String type;
  public int inProcess = 0;
  public int fails = 0;
  public boolean isPaused;
  public String tripId = "";

  /**
   * Always returns a new Message. When the cursor is null or closed, it keeps the defaults: null
   * strings, zero counters and isPaused false. It reads the row the cursor currently points at, so
   * the caller must position it first. It never sets tripId, which stays empty.
   */
  public static Message getByCursor(Cursor messageCursor) {
    Message m = new Message();
    if (messageCursor != null && !messageCursor.isClosed()) {
      m.id = messageCursor.getString(messageCursor.getColumnIndex("id_message"));
      m.json =
          messageCursor.getString(messageCursor.getColumnIndex("json"));
      m.type =
          messageCursor.getString(messageCursor.getColumnIndex("type"));
      m.inProcess =
          messageCursor.getInt(messageCursor.getColumnIndex("in_process"));
      m.fails = messageCursor.getInt(messageCursor.getColumnIndex("fails"));
      // Only this column has a fallback. Any nonzero stored value, e.g. 1 or 2, becomes true, and
      // the other columns are read with no guard.
      try {
        m.isPaused =
            messageCursor.getInt(messageCursor.getColumnIndex("paused"))
                != 0;
      } catch (IllegalStateException e) {
        // the "paused" column may be missing
        m.isPaused = false;
      }
    }
    return m;
  }

  public class InfoMessage {
    @SerializedName("content") public String content;
    @SerializedName("weight") public Integer weight;
    @SerializedName("category") public String category;
    @SerializedName("trip_id") public String tripId;
  }

  public class MessageContent {
    @SerializedName("id") public String id;
    @SerializedName("local_reference") public String localReference;
    @SerializedName("trip_id") public String tripId;
  }

  public class MessageContentTripReady {
    @SerializedName("trip_id") public String tripId;
  }

  /**
   * Holds the trip id and a list of Content instances.
   */
  public class MessageContentTripImages {
    @SerializedName("trip_id") public String tripId;
    /**
     * Inside this class the simple name Content resolves to the nested
     * MessageContentTripImages.Content declared below, not to Message.Content.
     */
    @SerializedName("content") public List<Content> content = new ArrayList<Content>();

    public class Content {
      @SerializedName("id") public String id;
      @SerializedName("local_reference") public String localReference;
      /**
       * Untyped, so Gson stores whatever JSON value arrives here.
       */
      @SerializedName("evsavelPictureId") public Object evsavelPictureId;
      @SerializedName("take_time") public String takeTime;
      @SerializedName("latitude") public String latitude;
      @SerializedName("longitude") public String longitude;
      @SerializedName("thumb_uploaded") public Boolean thumbUploaded;
      /**
       * The key "uploaded" lands in fileUploaded here, while Message.Content keeps the name
       * uploaded.
       */
      @SerializedName("uploaded") public Boolean fileUploaded;
      @SerializedName("deleted") public String deleted;
      @SerializedName("userId") public String userId;
      @SerializedName("reference_id") public String referenceId;
      @SerializedName("postTime") public String postTime;
      @SerializedName("updatedTime") public String updatedTime;
    }
  }

  public class MiddleTripPictureMessage {
    /**
     * Here Content means Message.Content, the variant with url and url_thumbnail, not the nested
     * type in MessageContentTripImages.
     */
    @SerializedName("content") public List<Content> content = new ArrayList<Content>();
    @SerializedName("trip_id") public String tripId;
  }

  /**
   * The fields are private and no accessors are declared here, and Gson reads and writes private
   * fields reflectively.
   */
  public class PicturesMessage {
    @SerializedName("id") private String id;
    @SerializedName("local_reference") private String localReference;
    @SerializedName("evsavelPictureId") private Object evsavelPictureId;
    @SerializedName("uploaded") private Boolean fileUploaded;
    @SerializedName("thumb_uploaded") private Boolean thumbUploaded;
    @SerializedName("take_time") private String takeTime;
    @SerializedName("latitude") private String latitude;
    @SerializedName("longitude") private String longitude;
    @SerializedName("deleted") private String deleted;
    @SerializedName("userId") private String userId;
    @SerializedName("reference_id") private String referenceId;
    @SerializedName("postTime") private String postTime;
    @SerializedName("updatedTime") private String updatedTime;
  }

  public class Content {
    @SerializedName("id") public String id;
    @SerializedName("local_reference") public String localReference;
    @SerializedName("take_time") public String takeTime;
    @SerializedName("latitude") public String latitude;
    @SerializedName("longitude") public String longitude;
    @SerializedName("uploaded") public Boolean uploaded;
    @SerializedName("url") public String url;
    @SerializedName("url_thumbnail") public String urlThumbnail;
    @SerializedName("thumb_uploaded") public Boolean thumbUploaded;
  }

  public class ProcessCompleteMessage {
    @SerializedName("last_trip_id") public String lastTripId;
  }

  public class TotalImagesUploadMessage {
    @SerializedName("total_images") public Integer totalImages;
  }
}
