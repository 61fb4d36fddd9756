/*
 * Models a place, with name, description, WKT geometry, geohash, coordinates, layer, country,
 * source, extras and two location objects, and answers through isActive whether it is live now.
 * isActive applies an event window when events are set, then the weekday list, then the HH:mm
 * window in checkTime, all in the timeZone the caller passes. addExtra and addEvent grow their
 * lists lazily, so items can be added without first calling the setters. JSON output drops null
 * fields.
 */
package soa.api.geohish;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
public class Place  extends ResourceId{
	private String OSMType = null;
	private String name = null;
	private String description= null;
	private String wkt= null;
	private String geohash= null;
	private String tag= null;
	private String latitude = null;
	private String longitude = null;
	private List<Extra> extra = null;
	private String layerId = null; 
	private String country = null;
	private String source = null;
	private List<Event> events = null;
	private String timeFrom = null;
	private String timeTo = null;
	private String days = null;
	/**
	 * This Location is a type of this package, distinct from the soa.api.common.Location held in
	 * maxmindLocation.
	 */
	private Location location = null;
	private soa.api.common.Location maxmindLocation = null;
	/**
	 * Primitive, so the NON_NULL rule never omits it; an unset value is written as 0.
	 */
	private long timestamp =0;

	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getWkt() {
		return wkt;
	}
	public void setWkt(String wkt) {
		this.wkt = wkt;
	}
	public String getGeohash() {
		return geohash;
	}
	public void setGeohash(String geohash) {
		this.geohash = geohash;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public List<Extra> getExtra() {
		return extra;
	}
	public void setExtra(List<Extra> extra) {
		this.extra = extra;
	}
	
	public String getLayerId() {
		return layerId;
	}
	public void setLayerId(String layerId) {
		this.layerId = layerId;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getOSMType() {
		return OSMType;
	}
	public void setOSMType(String oSMType) {
		OSMType = oSMType;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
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
	 * Creates the list on first use; a list given earlier through setExtra is appended to
	 * directly, so the caller's list object sees the new item.
	 */
	public void addExtra(Extra extra) {
		if (getExtra()==null) {
			this.extra = new ArrayList<>();
		}
		
		this.extra.add(extra);
	}
	/**
	 * The first call turns a place with no event constraint into one that is active only while now
	 * lies inside an added event's window.
	 */
	public void addEvent(Event event) {
		if (getEvents()==null) {
			this.events = new ArrayList<>();
		}
		
		this.events.add(event);
	}
	public Location getLocation() {
		return location;
	}
	public void setLocation(Location location) {
		this.location = location;
	}
	public soa.api.common.Location getMaxmindLocation() {
		return maxmindLocation;
	}
	public void setMaxmindLocation(soa.api.common.Location maxmindLocation) {
		this.maxmindLocation = maxmindLocation;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	/**
	 * With the event check passed: no times and no days gives true; days only gives the weekday
	 * match; both times without days gives checkTime; both times and days need the weekday and
	 * then checkTime. Each event's from and to are read as yyyy-MM-dd HH:mm:ss strings with the
	 * UTC zone argument, and the first event that contains now ends the loop.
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
			 // The weekday is taken in timeZone, the same zone that checkTime uses.
			 String today= sdf.format(Calendar.getInstance().getTime()).toUpperCase();
			 if (getTimeFrom()!=null && getTimeTo()!=null) {
				 if (getDays()!=null) {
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
	 * Passes isActive through unless now falls outside the window; the bounds keep now's date,
	 * seconds and milliseconds. With timeFrom and timeTo both 08:15, at 08:15:30 both bounds equal
	 * now, so an equal start and end is active for that whole minute. Times must be HH:mm with the
	 * minutes at index 3; a shorter string throws StringIndexOutOfBoundsException and a non-digit
	 * hour throws NumberFormatException.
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
