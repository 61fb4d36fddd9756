package soa.api.platform.core;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Injection
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Injection extends ApiElement {		
	// Api name
	private String api = null;	
	// Service local name
	private String service = null;
	// Pre Injection
	private String preService = null;
	// Post Injection
	private String postService = null;
		

	/**
	 * Default constructor
	 */
	public Injection() {
		// All fields are nullable; preService and postService may be left null when there is
		// nothing to run before or after.
		super();
	}

	/**
	 * Name constructor
	 * @param key Key name
	 */
	public Injection(String key) {
		super(key);
	}

	/**
	 * Main constructor
	 * @param key Key name
	 * @param api API name
	 * @param service Injection service name
	 * @param preService PreService
	 * @param postService PostService
	 */
	public Injection(String key, String api, String service, String preService, String postService) {
		// The names are stored as given; nothing here checks that the api or the services exist.
		super(key);
		this.api = api;
		this.service = service;
		this.preService = preService;
		this.postService = postService;
	}



	public String getApi() {
		return api;
	}

	public void setApi(String api) {
		this.api = api;
	}



	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	public String getPreService() {
		return preService;
	}
	public void setPreService(String preService) {
		this.preService = preService;
	}
	public String getPostService() {
		return postService;
	}
	public void setPostService(String postService) {
		this.postService = postService;
	}



}
