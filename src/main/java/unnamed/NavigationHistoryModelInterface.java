/*
 * Declares the getters and setters for a navigation history record's place id, event type, place
 * type, timestamp and occurrence count.
 */
package unnamed;

import java.util.Date;

public interface NavigationHistoryModelInterface {
   void setOcurrences(int ocurrences);

   void setPlaceId(String placeId);

   void setEventType(String eventType);

   void setTimestamp(Date timestamp);

   void setPlaceType(String placeType);

   String getPlaceId();

   String getEventType();

   String getPlaceType();

   Date getTimestamp();

   int getOcurrences();
}
