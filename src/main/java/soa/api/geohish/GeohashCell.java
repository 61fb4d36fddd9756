/*
 * Holds a geohash cell's place link, tag, metadata, events and a daily schedule, and decides
 * through isActive whether the cell is live at the current moment. isActive first requires the
 * current instant to fall inside at least one event when an event list is set, then applies the
 * weekday list and the HH:mm window, handing the window test to checkTime. Null fields are left
 * out of the JSON form by the NON_NULL inclusion rule.
 */
package soa.api.geohish;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import soa.api.common.Event;
import soa.api.common.Extra;
import soa.api.common.services.ResourceId;
import soa.api.util.DateFormater;

@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public class GeohashCell extends ResourceId{
	
	private String placeId= null;
	private String placeOSMType= null;
	private String tag= null;
	private List<Extra> metadata= null;
	private List<Event> events= null;
	private String timeFrom = null;
	private String timeTo = null;
	private String days = null;

	
	public String getPlaceId() {
		return placeId;
	}
	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public List<Extra> getMetadata() {
		return metadata;
	}
	public void setMetadata(List<Extra> metadata) {
		this.metadata = metadata;
	}
	public String getPlaceOSMType() {
		return placeOSMType;
	}
	public void setPlaceOSMType(String placeOSMType) {
		this.placeOSMType = placeOSMType;
	}
	public List<Event> getEvents() {
		return events;
	}
	public void setEvents(List<Event> events) {
		this.events = events;
	}
	
	public String getTimeFrom() {
		return timeFrom;
	}
	public void setTimeFrom(String timeFrom) {
		this.timeFrom = timeFrom;
	}
	public String getTimeTo() {
		return timeTo;
	}
	public void setTimeTo(String timeTo) {
		this.timeTo = timeTo;
	}
	public String getDays() {
		return days;
	}
	public void setDays(String days) {
		this.days = days;
	}
	/**
	 * Starts from true, so a cell with no events, days or times is active. A non-null but empty
	 * event list makes it inactive, because the loop never finds a match. Event bounds are read
	 * with the UTC zone argument and compared inclusively with now. When only one of timeFrom and
	 * timeTo is set and days is null, the event result stands unchanged.
	 */
	public boolean isActive(String timeZone){
		boolean isActive = true;
		if (getEvents()!=null){
			isActive=false;
			for (Event e: getEvents()){
				Calendar evFrom = Calendar.getInstance();
				TimeZone tzUTC = TimeZone.getTimeZone("UTC");
				evFrom.setTimeZone(tzUTC);
				Date d = DateFormater.getFechaTimezone(e.getFrom(), "yyyy-MM-dd HH:mm:ss", "UTC");
				evFrom.setTime(d);
				long evFromms = evFrom.getTimeInMillis();
				Calendar evTo = Calendar.getInstance();
				evTo.setTimeZone(tzUTC);
				d = DateFormater.getFechaTimezone(e.getTo(), "yyyy-MM-dd HH:mm:ss", "UTC");
				evTo.setTime(d);
				long evToms = evTo.getTimeInMillis();
				Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
				long nowms = now.getTimeInMillis();
				if (evFromms <= nowms && nowms <= evToms){
					isActive=true;
					break;
				}
			}
		}
		
		if (isActive) { 
			 DateFormat sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
			 if (timeZone != null) {
				 sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
			 }
			 // The weekday name is taken in the timeZone argument (the JVM default when it is
			 // null), and is English and upper case, such as "MONDAY".
			 String today= sdf.format(Calendar.getInstance().getTime()).toUpperCase();
			 if (getTimeFrom()!=null && getTimeTo()!=null) {
				 if (getDays()!=null) {
					// The match is a substring test on the upper-cased list, so days must hold
					// full English names: "Monday,Friday" matches FRIDAY, but "Fri" never does.
					if (getDays().toUpperCase().contains(today)) {
						isActive = checkTime(timeZone, isActive);
					}else {
						isActive = false;
					}							
				 }else {
					 isActive = checkTime(timeZone, isActive);
				 }
			 }else if (getDays()!=null){
				 isActive = getDays().toUpperCase().contains(today);
			 }
			 
		}
		return isActive;
	}
	/**
	 * Only turns isActive to false; a true input stays true when now lies in the window. Both
	 * bounds copy now's date and seconds and replace hour and minute, read from positions 0-1 and
	 * 3-4 of an HH:mm string, so at 14:30:45 with 09:00 and 17:30 the bounds are 09:00:45 and
	 * 17:30:45 and the result is true. Because both bounds share one day, a start later than the
	 * end, such as 22:00 to 02:00, matches no moment.
	 */
	private boolean checkTime(String timeZone, boolean isActive) {
		// current time in the given time zone
		Calendar evFrom = Calendar.getInstance();
		String fecha = DateFormater.getFechaTimezone(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss", timeZone);
		evFrom.setTime(DateFormater.getFecha(fecha, "yyyy-MM-dd HH:mm:ss"));
		long nowms = evFrom.getTimeInMillis();
		Calendar evTo = (Calendar)evFrom.clone();
		evTo.set(Calendar.HOUR_OF_DAY, Integer.parseInt(getTimeFrom().substring(0, 2)));
		evTo.set(Calendar.MINUTE, Integer.parseInt(getTimeFrom().substring(3, 5)));
		long evFromms = evTo.getTimeInMillis();
		Calendar evToTo = (Calendar)evFrom.clone();
		evToTo.set(Calendar.HOUR_OF_DAY, Integer.parseInt(getTimeTo().substring(0, 2)));
		evToTo.set(Calendar.MINUTE, Integer.parseInt(getTimeTo().substring(3, 5)));
		long evToms = evToTo.getTimeInMillis();
		if (nowms < evFromms || nowms > evToms) {
			isActive =  false;
		}
		return isActive;
	}

}
