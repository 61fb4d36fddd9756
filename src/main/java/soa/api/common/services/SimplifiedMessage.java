/*
 * Lighter message envelope with the same type, authentication, ticket and paging fields as
 * Message, but an arbitrary data object in place of the Process and no base Class.
 */
package soa.api.common.services;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@SuppressWarnings("serial")
public class SimplifiedMessage extends Bean {
	
	private String type = null;
	private Authenticate authenticate = null;
	/**
	 * Untyped payload: any object can be set, and callers must cast it when reading.
	 */
	private Object data = null;
	private String ticket = null;
	private Paging paging = null;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Authenticate getAuthenticate() {
		return authenticate;
	}

	public void setAuthenticate(Authenticate authenticate) {
		this.authenticate = authenticate;
	}

    public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public Paging getPaging() {
		return paging;
	}

	public void setPaging(Paging paging) {
		this.paging = paging;
	}

	
}
