/*
 * Defines a usage quota with a type, a time window and an allowed count. setType maps the type
 * name to an int code, and setTimeUnit turns the unit and interval into a window length in hours.
 * That hour value is computed only inside setTimeUnit, so the interval must already be set when
 * the unit is applied.
 */
package soa.api.platform.core;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

/**
 * Quota
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Quota extends ApiElement {	
	// Type options : unlimited, calendar, rolling
	public static final int QUOTA_TYPE_UNLIMITED = 1;
	public static final String QUOTA_TYPE_UNLIMITED_STR = "unlimited";
	public static final int QUOTA_TYPE_CALENDAR = 2;
	public static final String QUOTA_TYPE_CALENDAR_STR = "calendar";
	public static final int QUOTA_TYPE_ROLLING = 3;
	public static final String QUOTA_TYPE_ROLLING_STR = "rolling";
	// TimeUnit options -  days
	public static final int QUOTA_TIME_UNIT_DAY = 1;
	public static final String QUOTA_TIME_UNIT_DAY_STR = "day";
	/**
	 * These are day counts that setTimeUnit multiplies by interval and 24 to get hours.
	 */
	public static final int QUOTA_TIME_UNIT_WEEK = 7;
	public static final String QUOTA_TIME_UNIT_WEEK_STR = "week";
	public static final int QUOTA_TIME_UNIT_MONTH = 30;
	public static final String QUOTA_TIME_UNIT_MONTH_STR = "month";

	// Type   
	private String type = null;
	/**
	 * Stays at unlimited unless setType receives a recognised type name.
	 */
	private int intType = QUOTA_TYPE_UNLIMITED;
	// Time unit (day, week, month)
	private String timeUnit = null;
	// Interval  
	private int interval = 1;
	// Time unit in hours
	private int timeUnitInHours = 1;;
	// Allow count
	private long allowCount = 0;
	// Start time
	private Date startTime = null;

	
	/**
	 * Default constructor
	 */
	public Quota() {
		super();
	}
	
	
	public Quota(String name) {
		super(name);
	}



	/**
	 * @param key Key name
	 * @param type Type
	 */
	public Quota(String key, String type, String timeUnit, int interval, long allowCount, Date startTime) {
		// type and timeUnit must be non-null, because both setters call equals on them.
		super(key);
		// interval is needed by setTimeUnit to compute timeUnitInHours
		this.interval = interval;
		// An unrecognised type string is stored in type but leaves intType unchanged.
		setType(type);
		setTimeUnit(timeUnit);
		this.allowCount = allowCount;
		this.startTime = startTime;
	}	


	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
		// A null type throws NullPointerException; only the three exact lower-case names change
		// intType.
		if (type.equals(QUOTA_TYPE_UNLIMITED_STR)) this.intType = QUOTA_TYPE_UNLIMITED;
		else if (type.equals(QUOTA_TYPE_CALENDAR_STR)) this.intType = QUOTA_TYPE_CALENDAR;
		else if (type.equals(QUOTA_TYPE_ROLLING_STR)) this.intType = QUOTA_TYPE_ROLLING;
	}


	public String getTimeUnit() {
		return timeUnit;
	}

	public void setTimeUnit(String timeUnit) {
		this.timeUnit = timeUnit;
		// For example, "week" with interval 2 gives 7*2*24 = 336 hours, and "month" with interval
		// 1 gives 720. An unknown unit leaves the previous value, which is 1 by default. Very
		// large intervals overflow the int result.
		if (timeUnit.equals(QUOTA_TIME_UNIT_DAY_STR)) {
			timeUnitInHours = (QUOTA_TIME_UNIT_DAY * getInterval()) * 24;
		}
		else if (timeUnit.equals(QUOTA_TIME_UNIT_WEEK_STR)) {
			timeUnitInHours = (QUOTA_TIME_UNIT_WEEK * getInterval()) * 24;
		}
		else if (timeUnit.equals(QUOTA_TIME_UNIT_MONTH_STR)) {
			timeUnitInHours = (QUOTA_TIME_UNIT_MONTH * getInterval()) * 24;
		}
	}

	public int getInterval() {
		return interval;
	}
	public void setInterval(int interval) {
		// Changing the interval alone does not recompute timeUnitInHours; setTimeUnit must be
		// called again afterwards.
		this.interval = interval;
	}
	public long getAllowCount() {
		return allowCount;
	}
	public void setAllowCount(long allowCount) {
		this.allowCount = allowCount;
	}
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public int getIntType() {
		return intType;
	}
	/**
	 * Returns the value last computed by setTimeUnit, or 1 if it was never called with a known
	 * unit.
	 */
	public int getTimeUnitInHours() {
		return timeUnitInHours;
	}


	

}
