/*
 * Calls the regions-counter endpoint of a remote JSON service, with one optional country filter,
 * and reports the parsed reply to a callback listener. Callers fill a ParametersIn and call its
 * execute. That asks NewInstance for a Service built through a shared factory, which wraps the
 * call in a ConnectionRunnable. The runnable runs on the caller's thread, or on a single worker
 * thread when the listener is an AsyncCallbackListener. It sends a GET, parses the JSON into
 * ParametersOut.SimplifiedMessage and routes it by response kind to onSuccess, onWarning or
 * onError, logging in again and retrying once on code 1006.
 */
package soa.api.user.maps;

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
import soa.api.user.location.Location;

public interface UserMaps_RegionsCounterService {

	/**
	 * Appended after the API segment, so the request path ends in
	 * json/exec/<api>/soa.api.user.maps.regions-counter.
	 */
	static final String SERVICE = "soa.api.user.maps.regions-counter";
	
	static class ParametersIn
		implements IServiceParametersIn {
		
		/**
		 * Maps each accepted input name to its Java type name, and getParameterType returns null
		 * for any name not put here. A new input must be added here and in both array getters to
		 * keep the three consistent.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		
		static {
			m_hmTypes.put("i_country", "java.lang.String");
		}
		
		/**
		 * Execution options handed unchanged to the GET helper; each stays false or null unless
		 * its with-method is called.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		public ParametersIn() {}
		
		/**
		 * Builds a fresh Service on every call and passes this object to it, so the country and
		 * options must be set before calling.
		 */
		public void execute(GeoQAuthenticate p_auth, ICallbackListener p_listener) {
			
			NewInstance.getInstance().execute(p_auth, this, p_listener);
			
		}
		
		@Override
		public String getParameterType(String p_strName) {
			
			return m_hmTypes != null ? m_hmTypes.get(p_strName) : null;
			
		}
		
		@Override
		public String[] getParametersNames() { return new String[] { "i_country" }; }
			
		@Override
		public String[] getParametersTypes() { return new String[] { "java.lang.String" }; }
		
		/**
		 * Each with-method returns this so calls chain, for example new
		 * ParametersIn().setCountry(c).withAsynchronousExecution().execute(auth, listener).
		 */
		public ParametersIn withAsynchronousExecution() {
			
			isAsync = true;
			return this;
			
		}
		
		public ParametersIn withScheduleCron(String p_scheduled) {
			
			scheduled = p_scheduled;
			return this;
			
		}
		
		public ParametersIn withTimeZone(String p_timezone) {
			
			timezone = p_timezone;
			return this;
			
		}
		
		public ParametersIn withExtra(String p_extra) {
			
			extra = p_extra;
			return this;
			
		}
		
		public boolean isAsync() { return isAsync; }
		
		public String getScheduled() { return scheduled; }
		
		public String getTimeZone() { return timezone; }
		
		public String getExtraHeader() { return extra; }
			
		/**
		 * Sent as the query extra named country only when non-null; left null, the request carries
		 * no extras at all.
		 */
		private String i_country = null;
		public String getCountry() { return i_country; }
		public ParametersIn setCountry(String p_country) { i_country = p_country; return this; }
		
	};
	
	public static class ParametersOut
		implements IServiceParametersOut {
	
		private ParametersOut.SimplifiedMessage message = null;
		
		public ParametersOut.SimplifiedMessage getMessage() { return message; }
		public void setMessage(ParametersOut.SimplifiedMessage value) { message = value; }
		
		/**
		 * Target type for Gson. The response kind, message code and message text that the runnable
		 * reads are inherited from Bean rather than declared here, and data receives the returned
		 * Location list.
		 */
		public static class SimplifiedMessage
			extends Bean {
			
			private String type = null;
			public String getType() { return type; }
			public void setType(String value) { type = value; }
			
			private Authenticate authenticate = null;
			public Authenticate getAuthenticate() { return authenticate; }
			public void setAuthenticate(Authenticate value) { authenticate = value; }
			
			private List<Location> data = null;
			public List<Location> getData() { return data; }
			public void setData(List<Location> value) { data = value; }
	
			private String ticket = null;
			public String getTicket() { return ticket; }
			public void setTicket(String value) { ticket = value; }
	
			private Paging paging = null;
			public Paging getPaging() { return paging; }
			public void setPaging(Paging value) { paging = value; }
	
		}
		
	}

	static class NewInstance {
		
		/**
		 * The cast holds because getParemetersInInstance configures the input factory with the
		 * ParametersIn class name.
		 */
		public static ParametersIn getInputData() { return (ParametersIn)UserMaps_RegionsCounterService.NewInstance.getInstance().getParemetersInInstance(); }
		
		public static IService getInstance() {
			
			// The factory is a shared instance configured by class name, so the name has to be set
			// right before create_2 for the result to be this Service.
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(UserMaps_RegionsCounterService.NewInstance.Service.class.getName());
			return factory.create_2();
			
		}
		
		public static class Service
			implements IService {
		
			public Service() {}
			
			@Override
			public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) {
				
				try {
					ConnectionRunnable runnable = new ConnectionRunnable(p_auth, p_mapIn, p_listener);
					
					// For an async listener the work goes to a new one-thread pool and execute
					// returns at once; shutdown after submit still lets the queued task run, then
					// lets the thread end. Any other listener blocks the caller until the
					// callbacks have run.
					if(p_listener instanceof AsyncCallbackListener) {
						
						ExecutorService threadExecutor = Executors.newFixedThreadPool(1);
						threadExecutor.submit(runnable);
						threadExecutor.shutdown();
						
					} else runnable.execute();
				} catch(Exception e) { p_listener.onError(new com.pelmerex.Error("-1", "Connection error")); }
				
			}
			
			public IServiceParametersIn getParemetersInInstance() {
				
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
				
			}
			
			public IServiceParametersOut getParemetersOutInstance() {
				
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
				
			}
			
			public class ConnectionRunnable
				implements Runnable {
				
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;
				
				public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) {
					
					auth = p_auth;
					this.p_mapIn = p_mapIn;
					listener = p_listener;
					
				}
				
				/**
				 * Used only on the async path; exceptions are dropped here because execute turns
				 * its own failures into onError calls.
				 */
				public void run() {
					
					try { this.execute(); } catch(Exception e) {}
					
				}
				
				/**
				 * Creates a new ParametersOut for each run and stores the message in it before any
				 * callback fires, so onWarning and onSuccess receive it populated.
				 */
				public void execute()
					throws Exception {
					
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(UserMaps_RegionsCounterService.ParametersOut.class.getName());
					IServiceParametersOut p_out = factory.create_2();
					try {
						// With getURL returning <base> and getApi returning <api>, this gives
						// <base>json/exec/<api>/soa.api.user.maps.regions-counter; the base must
						// already end with a slash.
						String p_strURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" +  SERVICE;
						ArrayList<Extra> p_arrExtra = new ArrayList<Extra>();
						// The class-name test passes for any non-null String, so in practice only
						// a null country leaves the extra out.
						if(p_mapIn.getParametersNames() != null && (((ParametersIn)p_mapIn).getCountry() != null) && (((ParametersIn)p_mapIn).getCountry().getClass().getName().equals("java.lang.String")))
							p_arrExtra.add(new Extra("country", ((ParametersIn)p_mapIn).getCountry().toString()));
						
						Gson gson = new Gson();
			            // auth.getToken() is read again for the retry rather than reused, so the
			            // retry sends whatever token auth holds after the login call.
			            String strResult = Utility.getInstance().retrieveGetString(p_strURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), p_arrExtra);
			            
			            if(strResult != null) {
			            	
			            	try {
				            	ParametersOut.SimplifiedMessage messageOut = gson.fromJson(strResult, ParametersOut.SimplifiedMessage.class);
				            	((ParametersOut)p_out).setMessage(messageOut);
				            	// ERROR goes to onError, WARNING to onWarning and OK to onSuccess;
				            	// any other value, including null, calls no listener method.
				            	// Because the listener calls sit inside this try, an exception
				            	// thrown by onSuccess or onWarning lands in the catch below and
				            	// also produces an onError.
				            	if("ERROR".equals(messageOut.getResponse())) {
				            		
				            		// Only code 1006 with a token present triggers the new login;
				            		// with no token the error is reported directly.
				            		if("1006".equals(messageOut.getMessageCode()) && auth.getToken() != null) {
				            			
				            			// expired session: log in again with the same user type and retry once
				            			switch(auth.getUserType()) {
				            			// User types outside 1 to 4 skip the login, but the
				            			// request is still repeated.
				            			case 1: auth.getLogin().loginAsApplication(); break;
				            			case 2: auth.getLogin().loginAsUser(); break;
				            			case 3: auth.getLogin().loginAsDevice(); break;
				            			case 4: auth.getLogin().loginAsAnonymous(); break;
				            			}
				            			
				            			String p_strResultCopy = Utility.getInstance().retrieveGetString(p_strURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), p_arrExtra);
				            			
				            			// A null reply to the retry is treated the same as a null
				            			// first reply.
				            			if(p_strResultCopy != null) {
				            				
				            				try {
				            	            	// The retry result is dispatched like the first, but
				            	            	// it is never retried again, even if it is another
				            	            	// 1006.
				            	            	ParametersOut.SimplifiedMessage messageOutCopy = gson.fromJson(p_strResultCopy, ParametersOut.SimplifiedMessage.class);
				            	            	((ParametersOut)p_out).setMessage(messageOutCopy);
				            	            	if("ERROR".equals(messageOutCopy.getResponse())) listener.onError(new com.pelmerex.Error(messageOutCopy.getMessageCode(), messageOutCopy.getMessage()));
				            	            	else if("WARNING".equals(messageOutCopy.getResponse())) listener.onWarning(p_out);
				            	            	else if("OK".equals(messageOutCopy.getResponse())) listener.onSuccess(p_out);
				            	            } catch(Exception e) {
				            	            	// A retry reply that fails to parse, or parses to
				            	            	// null, becomes a new message whose text is set to
				            	            	// ERROR, and onError gets its code and text.
				            	            	ParametersOut.SimplifiedMessage messageOutCopy = new ParametersOut.SimplifiedMessage();
				            	                messageOutCopy.setMessage("ERROR");
				            	                ((ParametersOut)p_out).setMessage(messageOutCopy);
				            	                listener.onError(new com.pelmerex.Error(messageOutCopy.getMessageCode(), messageOutCopy.getMessage()));
				            	            }
			            				
				            			}
				            			
				            			else {
				            				ParametersOut.SimplifiedMessage messageOutCopy = new ParametersOut.SimplifiedMessage();
				            				messageOutCopy.setMessage("ERROR");
				            				((ParametersOut)p_out).setMessage(messageOutCopy);
				            				listener.onError(new com.pelmerex.Error(messageOutCopy.getMessageCode(), messageOutCopy.getMessage()));
				            			}
				            			
				            		} else listener.onError(new com.pelmerex.Error(messageOut.getMessageCode(), messageOut.getMessage()));
				            		
				            	}
				            	else if("WARNING".equals(messageOut.getResponse())) listener.onWarning(p_out);
				            	else if("OK".equals(messageOut.getResponse())) listener.onSuccess(p_out);
				            	
				            } catch(Exception e) {
				            	// Same fallback for the first reply: an empty reply, for example,
				            	// makes Gson return null, getResponse then throws and lands here.
				            	ParametersOut.SimplifiedMessage messageOut = new ParametersOut.SimplifiedMessage();
				                messageOut.setMessage("ERROR");
				                ((ParametersOut)p_out).setMessage(messageOut);
				                listener.onError(new com.pelmerex.Error(messageOut.getMessageCode(), messageOut.getMessage()));
				            }
			            	
			            } else {
			            	// A null first reply also yields this message with its text set to
			            	// ERROR, and no login or retry is attempted.
			            	ParametersOut.SimplifiedMessage messageOut = new ParametersOut.SimplifiedMessage();
			                messageOut.setMessage("ERROR");
			                ((ParametersOut)p_out).setMessage(messageOut);
			                listener.onError(new com.pelmerex.Error(messageOut.getMessageCode(), messageOut.getMessage()));
			            }
			            
					} catch(Exception e) { listener.onError(new com.pelmerex.Error("-1", "Connection error")); }

				}
				
			}
			
		}
	
	}

}
