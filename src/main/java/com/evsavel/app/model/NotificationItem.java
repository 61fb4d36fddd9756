/*
 * Pairs a notification's display data (image, user name and description) with an int type code and
 * a payload of any type T, all set once by the constructor.
 */
package com.evsavel.app.model;

public class NotificationItem<T> {
	
	public String image;
	public String userName;
	public String description;

	public int type;
	

	public T notificationContent;

	public NotificationItem(String image, String userName, String description, int type, T notificationContent){
		this.image = image;
		this.userName = userName;
		this.description = description;
		this.type = type;
		this.notificationContent = notificationContent;
	}
}
