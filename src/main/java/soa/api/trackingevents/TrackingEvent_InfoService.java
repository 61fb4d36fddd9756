/*
 * Wraps the remote info call, which looks up one record by a resource id. The caller fills a
 * ParametersIn obtained from NewInstance.getInputData and calls its execute, which passes it to a
 * new Service. Service runs ConnectionRunnable on a one-thread executor for an
 * AsyncCallbackListener and inline otherwise. ConnectionRunnable appends the resource id to the
 * URL path, sends the request with an empty parameter list and parses the JSON reply into
 * ParametersOut.SimplifiedMessage, whose data is a single TrackingEvent. The response field
 * selects onError, onWarning or onSuccess; a 1006 error with a token set triggers one re-login and
 * one retry.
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

public interface TrackingEvent_InfoService {
	/**
	 * Identifier of the service; the URL in ConnectionRunnable.execute repeats this text
	 * literally, so the two must be kept equal by hand.
	 */
	public static final String SERVICE = "soa.api.trackingevents.info";
		
	/**
	 * Passed as a whole to onWarning and onSuccess, while onError receives only the code and
	 * message taken from the message it holds.
	 */
	public static class ParametersOut implements com.pelmerex.services.IServiceParametersOut {
		
		/**
		 * Same reply shape as the find-target service except for data, which Gson reads here as
		 * one TrackingEvent object rather than a list.
		 */
		public static class SimplifiedMessage extends Bean {

			private String type = null;
			private Authenticate authenticate = null;
			private TrackingEvent data = null;
			private String ticket = null;
			private Paging paging = null;
			
			public String getType() { return type; } 
			public void setType(String p_type) { type = p_type; }
			public Authenticate getAuthenticate() { return authenticate; } 
			public void setAuthenticate(Authenticate p_authenticate) { authenticate = p_authenticate; }
			public TrackingEvent getData() { return data; } 
			public void setData(TrackingEvent p_data) { data = p_data; }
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
		 * Declares a single input, i_resourceId, as a String; getParameterType returns null for
		 * any other name.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
	    static{
	    	m_hmTypes.put("i_resourceId", "java.lang.String");
	    }

	    public String getParameterType(String p_parameterName){
	    	return m_hmTypes != null ? m_hmTypes.get(p_parameterName) : null;
	    }
	    
	    public String[] getParametersNames(){
	    	return new String[] {
				"i_resourceId"
	    	};
	    }
	    
	    public String[] getParametersTypes(){
	    	return new String[] {
				"java.lang.String"
	    	};
	    }
		    
		/**
		 * Passed unchanged to retrieveGetString for the first request and the retry.
		 * withAsynchronousExecution only sets the flag sent along; the threading follows the
		 * callback type in Service.execute.
		 */
		private boolean isAsync = false;
	    private String scheduled = null;
	    private String timezone = null;
		private String extra = null;
		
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
		 * Becomes the last URL path segment, not a query parameter. If it is null, the request
		 * goes to the bare info URL with no trailing slash.
		 */
		private String i_resourceId = null;
		
		public String getResourceId() {
			return i_resourceId;
		}

		public ParametersIn setResourceId(String i_resourceId) {
			this.i_resourceId = i_resourceId;
			return this;
		}
	}

	public static class NewInstance {
		public static ParametersIn getInputData() {
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
		
		/**
		 * The implementation class name has to be set before create_2 so that the factory builds
		 * this file's Service.
		 */
		public static IService getInstance() {
			IServiceFactory.ServiceFactory l_factory = IServiceFactory.ServiceFactory.getInstance();
				l_factory.setImplementationClassName(NewInstance.Service.class.getName());
				return l_factory.create_2();
		}
		
		public static class Service implements IService {
			/**
			 * For an async callback a new one-thread pool is made on each call; shutdown after
			 * submit still lets the submitted task run, and this method returns at once.
			 * Exceptions while starting the work, or from a synchronous run, become a -1
			 * Connection error.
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
				 * Runnable.run cannot throw checked exceptions, so an exception that escapes
				 * execute on the worker thread is discarded here.
				 */
				public void run() {
					try {
						execute();
					} catch (Exception ex) {
					}
				}

				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory l_factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				    	l_factoryOut.setImplementationClassName(soa.api.trackingevents.TrackingEvent_InfoService.ParametersOut.class.getName());
				    IServiceParametersOut l_resultOut = l_factoryOut.create_2();
					try {
						// With base B/, api X and resource id 42 the URL becomes
						// B/json/exec/X/soa.api.trackingevents.info/42. The id is appended as it
						// stands.
						String l_strUrl = auth.getURL() + "json/exec/" +  auth.getApi() + "/soa.api.trackingevents.info";						
					
						// Stays empty in this service, since the only input travels in the path.
						ArrayList<Extra> lstParameters = new ArrayList<Extra>();
						String lstrParametersIn = null;
						if (p_mapIn.getParametersNames() != null) {
							if (((ParametersIn)this.p_mapIn).getResourceId() != null) {
								l_strUrl = l_strUrl + "/"  + ((ParametersIn)this.p_mapIn).getResourceId().toString();
							}
						}
						
						Gson gsonIn = new Gson();

						// A null reply skips parsing and goes to the placeholder error branch at
						// the end.
						lstrParametersIn = Utility.getInstance().retrieveGetString(l_strUrl, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), lstParameters);


						if (lstrParametersIn != null) {
							try {
								ParametersOut.SimplifiedMessage simplifiedMessage = gsonIn.fromJson(lstrParametersIn, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)l_resultOut).setMessage(simplifiedMessage);
								
								if ("ERROR".equals(simplifiedMessage.getResponse())) {
									// Without a token the 1006 error goes straight to onError. For
									// a user type outside 1 to 4 no login runs, but the request is
									// still repeated once, re-reading auth.getToken().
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
										// If this retry returns null, onError is called with a
										// placeholder message.
										lstrParametersIn = Utility.getInstance().retrieveGetString(l_strUrl, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), lstParameters);
										if (lstrParametersIn != null) {
											try {
												simplifiedMessage = gsonIn.fromJson(lstrParametersIn, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)l_resultOut).setMessage(simplifiedMessage);
												// The retry's result is final: another ERROR,
												// including a second 1006, goes to onError with no
												// further attempt.
												if ("ERROR".equals(simplifiedMessage.getResponse())) {
													callback.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
												} else if ("WARNING".equals(simplifiedMessage.getResponse())) {
													callback.onWarning(l_resultOut);
												} else if ("OK".equals(simplifiedMessage.getResponse())) {
													callback.onSuccess(l_resultOut);
												}
												
											} catch (Exception ex) {
												// A retry reply that cannot be parsed is replaced by
												// a placeholder whose message is ERROR before
												// onError is called.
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
								// An exception while parsing or reading the first reply ends here
								// with the same placeholder and an onError call.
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
						// Failures outside the parsing block, such as building the URL or sending
						// the request, are reported with code -1 and Connection error, and no
						// message is stored in l_resultOut.
						callback.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
			/**
			 * Builds the empty ParametersIn that NewInstance.getInputData returns to callers.
			 */
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory l_factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
					l_factory.setImplementationClassName(soa.api.trackingevents.TrackingEvent_InfoService.ParametersIn.class.getName());
					return l_factory.create_2();
			}
			
			/**
			 * Not used by execute, which builds its own ParametersOut with the same factory steps.
			 */
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory l_factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					l_factory.setImplementationClassName(soa.api.trackingevents.TrackingEvent_InfoService.ParametersOut.class.getName());
					return l_factory.create_2();										
			}
			
		}
	}
}
