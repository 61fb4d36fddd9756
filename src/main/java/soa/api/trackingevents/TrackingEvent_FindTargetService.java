/*
 * Wraps the remote find-target call for Java callers. ParametersIn holds up to five optional
 * string filters and some execution options; NewInstance.Service turns them into a request, and
 * ConnectionRunnable passes the parsed reply to an ICallbackListener. Callers get a ParametersIn
 * from NewInstance.getInputData(), fill it with the chained setters and call its execute, which
 * hands itself to a newly created Service. Service runs the request on a one-thread executor when
 * the callback is an AsyncCallbackListener, and on the calling thread otherwise. The JSON reply is
 * read into ParametersOut.SimplifiedMessage, and its response field selects onError, onWarning or
 * onSuccess.
 */
package soa.api.trackingevents;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;
import com.pelmerex.services.IService;
import com.pelmerex.services.IServiceFactory;
import com.pelmerex.services.IServiceParametersIn;
import com.pelmerex.services.IServiceParametersInFactory;
import com.pelmerex.services.IServiceParametersOut;
import com.pelmerex.services.IServiceParametersOutFactory;
import com.pelmerex.util.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

public interface TrackingEvent_FindTargetService {
	/**
	 * Service identifier; ConnectionRunnable.execute spells out the same text in the request URL
	 * instead of reading this constant, so changing one does not change the other.
	 */
	public static final String SERVICE = "soa.api.trackingevents.find-target";
		
	/**
	 * Result holder passed as a whole to onWarning and onSuccess. Before every callback except the
	 * connection-error one, execute stores the parsed reply or a placeholder message here.
	 */
	public static class ParametersOut implements com.pelmerex.services.IServiceParametersOut {
		
		/**
		 * Gson target for the JSON reply, matched to fields by name, so data is read as a list of
		 * TrackingEvent. The response, message code and message that execute reads are not
		 * declared here and come from Bean.
		 */
		public static class SimplifiedMessage extends Bean {

			private String type = null;
			private Authenticate authenticate = null;
			private List<TrackingEvent> data = null;
			private String ticket = null;
			private Paging paging = null;
			
			public String getType() { return type; } 
			public void setType(String p_type) { type = p_type; }
			public Authenticate getAuthenticate() { return authenticate; } 
			public void setAuthenticate(Authenticate p_authenticate) { authenticate = p_authenticate; }
			public List<TrackingEvent> getData() { return data; } 
			public void setData(List<TrackingEvent> p_data) { data = p_data; }
			public String getTicket() { return ticket; } 
			public void setTicket(String p_ticket) { ticket = p_ticket; }
			public Paging getPaging() { return paging; } 
			public void setPaging(Paging p_paging) { paging = p_paging; }
		}
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
	}
	public static class ParametersIn implements com.pelmerex.services.IServiceParametersIn {

		public void execute(com.pelmerex.GeoQAuthenticate p_auth, com.pelmerex.ICallbackListener p_callback) {
			NewInstance.getInstance().execute(p_auth, this, p_callback);
		}
		/**
		 * Declared name-to-type map shared by all instances; getParameterType returns null for any
		 * name not listed, including a name written without the i_ prefix such as items.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
	    static{
	    	m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_target", "java.lang.String");
			m_hmTypes.put("i_category", "java.lang.String");
			m_hmTypes.put("i_event", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
	    }

	    public String getParameterType(String p_parameterName){
	    	return m_hmTypes != null ? m_hmTypes.get(p_parameterName) : null;
	    }
	    
	    /**
	     * Returns a new array on each call. Its order matches getParametersTypes index by index,
	     * so both lists must change together.
	     */
	    public String[] getParametersNames(){
	    	return new String[] {
				"i_items",
				"i_target",
				"i_category",
				"i_event",
				"i_type"
	    	};
	    }
	    
	    public String[] getParametersTypes(){
	    	return new String[] {
				"java.lang.String",
				"java.lang.String",
				"java.lang.String",
				"java.lang.String",
				"java.lang.String"
	    	};
	    }
		    
		/**
		 * Execution options, passed unchanged to Utility.retrieveGetString for the first request
		 * and for any retry; they default to false and null.
		 */
		private boolean isAsync = false;
	    private String scheduled = null;
	    private String timezone = null;
		private String extra = null;
		
		/**
		 * Only sets the flag sent with the request. Whether the call runs on another thread is
		 * decided in Service.execute by the type of the callback, not by this flag.
		 */
		public ParametersIn withAsynchronousExecution(){
			isAsync = true;
			return this;
		}
		
		public ParametersIn withScheduleCron(String p_schedule){
			scheduled = p_schedule;
			return this;
		}
		
		public ParametersIn withTimeZone(String p_timezone){
			timezone = p_timezone;
			return this;
		}
		
		public ParametersIn withExtra(String p_extra){
			extra = p_extra;
			return this;
		}

		public boolean isAsync() {
			return isAsync;
		}

		public String getScheduled() {
			return scheduled;
		}

		public String getTimeZone() {
			return timezone;
		}
		
		public String getExtraHeader() {
			return extra;
		}
		/**
		 * Filter values. A null field is left out of the request, and a set field is sent under
		 * its name without the i_ prefix; for example setTarget("t") adds an Extra with name
		 * target and value t.
		 */
		private String i_items = null;
		private String i_target = null;
		private String i_category = null;
		private String i_event = null;
		private String i_type = null;
		
		public String getItems() {
			return i_items;
		}

		public ParametersIn setItems(String i_items) {
			this.i_items = i_items;
			return this;
		}
		public String getTarget() {
			return i_target;
		}

		public ParametersIn setTarget(String i_target) {
			this.i_target = i_target;
			return this;
		}
		public String getCategory() {
			return i_category;
		}

		public ParametersIn setCategory(String i_category) {
			this.i_category = i_category;
			return this;
		}
		public String getEvent() {
			return i_event;
		}

		public ParametersIn setEvent(String i_event) {
			this.i_event = i_event;
			return this;
		}
		public String getType() {
			return i_type;
		}

		public ParametersIn setType(String i_type) {
			this.i_type = i_type;
			return this;
		}
	}

	public static class NewInstance {
		/**
		 * The cast holds because getParemetersInInstance names ParametersIn as the class the
		 * factory should build.
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
		
		/**
		 * The implementation class name must be set before create_2, so that the factory builds
		 * this file's Service.
		 */
		public static IService getInstance() {
			IServiceFactory.ServiceFactory l_factory = IServiceFactory.ServiceFactory.getInstance();
				l_factory.setImplementationClassName(NewInstance.Service.class.getName());
				return l_factory.create_2();
		}
		
		public static class Service implements IService {
			/**
			 * An async callback gets a new one-thread pool on each call. Calling shutdown right
			 * after submit lets the queued task finish and then lets the thread end, and this
			 * method returns before any callback fires. An exception thrown while starting the
			 * work, or during a synchronous run, becomes a -1 Connection error.
			 */
			public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_callback) {
				try {
					ConnectionRunnable thRunnable = new ConnectionRunnable(p_auth, p_mapIn, p_callback);
					if (p_callback instanceof AsyncCallbackListener){
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(thRunnable);
						executor.shutdown();
					} else {
						thRunnable.execute();
					}
				} catch (Exception ex) {
					p_callback.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			
			/**
			 * Carries one request's authentication, input and callback from Service.execute onto
			 * the worker thread or the current thread.
			 */
			public class ConnectionRunnable implements Runnable {
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener callback = null;

				public ConnectionRunnable (GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_callback) {
					auth = p_auth;
					this.p_mapIn = p_mapIn;
					this.callback = p_callback;
				}

				/**
				 * Runnable.run cannot throw checked exceptions, so anything that escapes execute
				 * on the worker thread is dropped here.
				 */
				public void run() {
					try {
						execute();
					} catch (Exception ex) {
					}
				}

				/**
				 * Sends the request, then calls exactly one of onError, onWarning or onSuccess,
				 * except when the response field matches none of ERROR, WARNING or OK, in which
				 * case no callback fires.
				 */
				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory l_factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				    	l_factoryOut.setImplementationClassName(soa.api.trackingevents.TrackingEvent_FindTargetService.ParametersOut.class.getName());
				    IServiceParametersOut l_resultOut = l_factoryOut.create_2();
					try {
						// No separator is added between getURL() and json/exec/, so the base must
						// end as needed; with base B/ and api X the URL is
						// B/json/exec/X/soa.api.trackingevents.find-target.
						String l_strUrl = auth.getURL() + "json/exec/" +  auth.getApi() + "/soa.api.trackingevents.find-target";						
					
						// Only non-null filters are added, always in the order items, target,
						// category, event, type.
						ArrayList<Extra> lstParameters = new ArrayList<Extra>();
						String lstrParametersIn = null;
						if (p_mapIn.getParametersNames() != null) {
							
							if (((ParametersIn)this.p_mapIn).getItems() != null && ((ParametersIn)this.p_mapIn).getItems().getClass().getName().equals("java.lang.String")) {
								lstParameters.add(new Extra("items",  ((ParametersIn)this.p_mapIn).getItems().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getTarget() != null && ((ParametersIn)this.p_mapIn).getTarget().getClass().getName().equals("java.lang.String")) {
								lstParameters.add(new Extra("target",  ((ParametersIn)this.p_mapIn).getTarget().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getCategory() != null && ((ParametersIn)this.p_mapIn).getCategory().getClass().getName().equals("java.lang.String")) {
								lstParameters.add(new Extra("category",  ((ParametersIn)this.p_mapIn).getCategory().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getEvent() != null && ((ParametersIn)this.p_mapIn).getEvent().getClass().getName().equals("java.lang.String")) {
								lstParameters.add(new Extra("event",  ((ParametersIn)this.p_mapIn).getEvent().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getType() != null && ((ParametersIn)this.p_mapIn).getType().getClass().getName().equals("java.lang.String")) {
								lstParameters.add(new Extra("type",  ((ParametersIn)this.p_mapIn).getType().toString()));
							}
						}
						
						Gson gsonIn = new Gson();

						// A null result skips parsing and goes to the placeholder error branch
						// further down.
						lstrParametersIn = Utility.getInstance().retrieveGetString(l_strUrl, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), lstParameters);


						if (lstrParametersIn != null) {
							try {
								ParametersOut.SimplifiedMessage simplifiedMessage = gsonIn.fromJson(lstrParametersIn, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)l_resultOut).setMessage(simplifiedMessage);
								
								if ("ERROR".equals(simplifiedMessage.getResponse())) {
									// Without a token, a 1006 error goes straight to onError. For
									// a user type other than 1 to 4 no login runs, but the request
									// is still sent once more.
									if ("1006".equals(simplifiedMessage.getMessageCode()) && this.auth.getToken() != null) {
										// Error 1006: log in again by user type, then retry the request
										switch (this.auth.getUserType()){
											case 1	:
												this.auth.getLogin().loginAsApplication();
												break;
											case 2	:
												this.auth.getLogin().loginAsUser();
												break;
											case 3		:
												this.auth.getLogin().loginAsDevice();
												break;
											case 4		:
												this.auth.getLogin().loginAsAnonymous();
												break;
										};
										// Reads auth.getToken() again, so the retry uses a token
										// changed by the login. The same parameter list is reused.
										lstrParametersIn = Utility.getInstance().retrieveGetString(l_strUrl, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), lstParameters);
										if (lstrParametersIn != null) {
											try {
												simplifiedMessage = gsonIn.fromJson(lstrParametersIn, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)l_resultOut).setMessage(simplifiedMessage);
												// The retry's outcome is final: another ERROR,
												// including a second 1006, goes to onError and no
												// further attempt is made.
												if ("ERROR".equals(simplifiedMessage.getResponse())) {
													callback.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
												} else if ("WARNING".equals(simplifiedMessage.getResponse())) {
													callback.onWarning(l_resultOut);
												} else if ("OK".equals(simplifiedMessage.getResponse())) {
													callback.onSuccess(l_resultOut);
												}
												
											} catch (Exception ex) {
												// A retry reply that cannot be parsed ends here: a
												// placeholder whose message is ERROR replaces the
												// stored result, and onError is called with it.
												simplifiedMessage = new ParametersOut.SimplifiedMessage();
												simplifiedMessage.setMessage("ERROR");
												((ParametersOut)l_resultOut).setMessage(simplifiedMessage);
												callback.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
											}

										} else {
											simplifiedMessage = new ParametersOut.SimplifiedMessage();
											simplifiedMessage.setMessage("ERROR");
											((ParametersOut)l_resultOut).setMessage(simplifiedMessage);
											callback.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
										}
									} else {
										callback.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
									}
								} else if ("WARNING".equals(simplifiedMessage.getResponse())) {
									callback.onWarning(l_resultOut);
								} else if ("OK".equals(simplifiedMessage.getResponse())) {
									callback.onSuccess(l_resultOut);
								}
							} catch (Exception ex) {
								// An exception while parsing or reading the first reply lands
								// here. ParametersOut then holds a placeholder message set to
								// ERROR, and onError is built from that placeholder.
								ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
								simplifiedMessage.setMessage("ERROR");
								((ParametersOut)l_resultOut).setMessage(simplifiedMessage);
								callback.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
							}
						} else {
							ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
							simplifiedMessage.setMessage("ERROR");
							((ParametersOut)l_resultOut).setMessage(simplifiedMessage);
							callback.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
						}						
					} catch (Exception ex) {
						// Failures outside the parsing block, such as building the URL or the
						// request call itself, are reported with code -1 and the fixed text
						// Connection error; l_resultOut is left without a message.
						callback.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
			/**
			 * Builds an empty ParametersIn through the factory; NewInstance.getInputData depends
			 * on this method to give callers an input object.
			 */
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory l_factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
					l_factory.setImplementationClassName(soa.api.trackingevents.TrackingEvent_FindTargetService.ParametersIn.class.getName());
					return l_factory.create_2();
			}
			
			/**
			 * Counterpart for ParametersOut. execute does not call it and builds its own result
			 * through the same factory steps.
			 */
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory l_factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					l_factory.setImplementationClassName(soa.api.trackingevents.TrackingEvent_FindTargetService.ParametersOut.class.getName());
					return l_factory.create_2();										
			}
			
		}
	}
}
