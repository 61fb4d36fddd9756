/*
 * JAXB root element that carries a request's authentication data: a token, a serializer class name
 * and a resource id, each null until set. Message and SimplifiedMessage each hold one.
 */
package soa.api.common.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@SuppressWarnings("serial")
public class Authenticate implements Serializable {
	
	private String token = null;
	private String serializerClass = null;
	private String resourceId = null;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSerializerClass() {
		return serializerClass;
	}

	public void setSerializerClass(String serializerClass) {
		this.serializerClass = serializerClass;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}


}
