/*
 * Holds two tracking thresholds, a minimum update time and a minimum distance. Subclasses preset
 * both values through the two-argument constructor. The no-argument constructor leaves both at
 * zero, and setters can change them later.
 */
package com.pelmerex.profiles;

public abstract class TrackingProfile {
	private long minUpdateTime = 0;
	private float minDistance = 0.0f;
	
	public TrackingProfile(){}
	public TrackingProfile(long minUpdateTime, float minDistance){
		this.minUpdateTime = minUpdateTime;
		this.minDistance = minDistance;
	}
	public long getMinUpdateTime() {
		return minUpdateTime;
	}
	public void setMinUpdateTime(long minUpdateTime) {
		this.minUpdateTime = minUpdateTime;
	}
	public float getMinDistance() {
		return minDistance;
	}
	public void setMinDistance(float minDistance) {
		this.minDistance = minDistance;
	}
	
	
}
