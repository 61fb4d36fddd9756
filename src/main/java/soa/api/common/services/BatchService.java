/*
 * Serializable record of one batch invocation. It holds the caller's details (auth type, api name
 * and key, device, account, token, ticket, user agent, timezone), the work to run (a process name,
 * a Process with parameters, and extra text), and three lifecycle timestamps. Because of NON_NULL,
 * Jackson omits null String and object properties. The primitive authType and timestamps are never
 * null, so they are always written.
 */
package soa.api.common.services;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("serial")
public class BatchService implements Serializable {
	
	/**
	 * Starts at -1 rather than 0, so an instance built by the no-arg constructor and never given
	 * an auth type reads -1.
	 */
	private int authType = -1;
	/**
	 * The timestamps are longs that default to 0; the slim constructor sets only pendingTimestamp,
	 * so the processing and ended times need their setters.
	 */
	private long pendingTimestamp;
	private long processingTimestamp;
	private long endedTimestamp;
	private String apiname = null;
	private String apikey = null;
	private String mobileDeviceId = null;
	private String accountId = null;
	private String token = null;
	private String ticket = null;
	private String userAgent = null;
	private String timezone = null;
	private String extra = null;
	/**
	 * process holds a plain string (setProcess names its argument classname), while proc holds the
	 * Process object with its id and parameters.
	 */
	private String process = null;
	private Process proc = null;
	/**
	 * Neither constructor sets this; only setMessage fills it.
	 */
	private Message message = null;
	
	public BatchService() {
	}
	
	/**
	 * Constructor de uso delgado (slim).
	 * @param pendingTimestamp
	 * @param authType
	 * @param apiname
	 * @param apikey
	 * @param mobileDeviceId
	 * @param token
	 * @param ticket
	 * @param userAgent
	 * @param timezone
	 * @param process
	 * @param proc
	 * @param extra
	 */
	public BatchService(long pendingTimestamp, int authType, String apiname, 
			String apikey, String mobileDeviceId, String token, String ticket,
			String userAgent, String timezone, String process, Process proc, String extra) {
		// accountId, message and the processing and ended timestamps keep their defaults here.
		super();
		this.pendingTimestamp = pendingTimestamp;
		this.authType = authType;
		this.apiname = apiname;
		this.apikey = apikey;
		this.mobileDeviceId = mobileDeviceId;
		this.token = token;
		this.ticket = ticket;
		this.userAgent = userAgent;
		this.timezone = timezone;
		
		this.extra = extra;
		this.process = process;
		this.proc = proc;
	}


	
	
	
	public int getAuthType() {
		return authType;
	}

	public void setAuthType(int authType) {
		this.authType = authType;
	}

	public String getApiname() {
		return apiname;
	}

	public void setApiname(String apiname) {
		this.apiname = apiname;
	}

	public String getApikey() {
		return apikey;
	}

	public void setApikey(String apikey) {
		this.apikey = apikey;
	}

	public String getMobileDeviceId() {
		return mobileDeviceId;
	}

	
	public void setMobileDeviceId(String mobileDeviceId) {
		this.mobileDeviceId = mobileDeviceId;
	}
	
	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	public long getPendingTimestamp() {
		return pendingTimestamp;
	}

	public void setPendingTimestamp(long pendingTimestamp) {
		this.pendingTimestamp = pendingTimestamp;
	}

	public long getProcessingTimestamp() {
		return processingTimestamp;
	}

	public void setProcessingTimestamp(long processingTimestamp) {
		this.processingTimestamp = processingTimestamp;
	}

	public long getEndedTimestamp() {
		return endedTimestamp;
	}

	public void setEndedTimestamp(long endedTimestamp) {
		this.endedTimestamp = endedTimestamp;
	}

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String classname) {
		this.process = classname;
	}

	public Process getProc() {
		return proc;
	}

	public void setProc(Process proc) {
		this.proc = proc;
	}

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}




}
