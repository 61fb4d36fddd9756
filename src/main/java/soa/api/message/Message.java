/*
 * Serializable bean that extends the resource id with twelve string fields, all starting null and
 * set one by one. No field depends on another here: the type isn't derived from the url, and
 * nothing checks how many targets are filled. Exports through formatToRecord still carry only the
 * inherited id.
 */
package soa.api.message;

import soa.api.common.services.ResourceId;

/**
 * A sent message as messaging.list answers it: its id, its type (text, or web when it has a url) and
 * what it was sent with (text, template, url, data, badge and the user, device, layer, group, place
 * or platform it went to).
 */
@SuppressWarnings("serial")
public class Message extends ResourceId {
	private String type = null;
	private String text = null;
	private String template = null;
	private String url = null;
	/**
	 * Opaque payload string, stored without parsing.
	 */
	private String data = null;
	/**
	 * Kept as a string, not a number, so callers parse it if they need a count.
	 */
	private String badge = null;
	/**
	 * These six fields name where the message went; any subset may be set, and the rest stay null.
	 */
	private String userId = null;
	private String deviceId = null;
	private String layerId = null;
	private String groupId = null;
	private String placeId = null;
	private String platform = null;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getBadge() {
		return badge;
	}

	public void setBadge(String badge) {
		this.badge = badge;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getLayerId() {
		return layerId;
	}

	public void setLayerId(String layerId) {
		this.layerId = layerId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getPlaceId() {
		return placeId;
	}

	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}
}
