/*
 * JAXB root message envelope holding a type string, authentication data, the Process to run, a
 * ticket, paging state and a base Class.
 */
package soa.api.common.services;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@SuppressWarnings("serial")
public class Message extends Bean {
	
	/**
	 * Candidate values for the type field; setType does not check its argument against them.
	 */
	public static String MESSAGE_TYPE_AUTHENTICATE = "AUTHENTICATION";
	public static String MESSAGE_TYPE_BATCH_EXECUTE = "BATCH_EXECUTION";
	public static String MESSAGE_TYPE_EXECUTE = "EXECUTION";
	public static String MESSAGE_TYPE_TRANSACTION = "TRANSACTION";

	private String type = null;
	private Authenticate authenticate = null;
	private Process process = null;
	private String ticket = null;
	private Paging paging = null;
	/**
	 * Raw Class with no type parameter; it is only stored and returned by this class.
	 */
	private Class baseType = null;

	public Class getBaseType() {
		return baseType;
	}

	public void setBaseType(Class baseType) {
		this.baseType = baseType;
	}
	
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

	public Process getProcess() {
		return process;
	}

	public void setProcess(Process process) {
		this.process = process;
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
