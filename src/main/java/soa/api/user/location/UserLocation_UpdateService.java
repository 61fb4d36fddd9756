/*
 * Sends a user-location update to a JSON exec endpoint and reports the outcome through a callback
 * listener. A caller gets a ParametersIn from getInputData, sets the fields, and calls execute,
 * which builds a fresh Service and hands the call to a ConnectionRunnable. The runnable runs on
 * its own single-thread executor when the listener is an AsyncCallbackListener, and otherwise on
 * the caller's thread. It turns the set fields into POST extras and parses the reply into a
 * SimplifiedMessage held by ParametersOut. It then calls onError, onWarning or onSuccess, logging
 * in again and retrying once when the session has expired.
 */
package soa.api.user.location;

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
import soa.api.common.services.ResourceId;

public interface UserLocation_UpdateService {

	/**
	 * Forms the last segment of the request path, so renaming it changes which remote service is
	 * called.
	 */
	public final static String SERVICE = "soa.api.user.location.update";
	
	public static class NewInstance
	{
		/**
		 * The shared factory is told the implementation class name first and only then asked to
		 * create, so create_2 builds a Service.
		 */
		public static IService getInstance () {
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			
			IService service = factory.create_2 ();
					
			return service;
		}
		
		/**
		 * Builds a new Service on each call just to obtain its input object; the cast holds
		 * because getParemetersInInstance names ParametersIn as the class to create.
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}
		
		public static class Service implements com.pelmerex.services.IService
		{
			public Service () { }

			/**
			 * The kind of listener decides the thread: an AsyncCallbackListener gets a one-thread
			 * pool, and any other listener runs the request on the caller's thread.
			 */
			public void execute (GeoQAuthenticate auth, IServiceParametersIn parametersIn, ICallbackListener listener) {
				
				try
				{
					Runnable aux = new ConnectionRunnable (auth, parametersIn, listener);
					
					if (listener instanceof AsyncCallbackListener) {
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(aux);
						// shutdown lets the submitted task finish but takes no further tasks, so
						// the pool's thread ends once the request is done.
						executor.shutdown();
					} else {	
						((ConnectionRunnable) aux).execute();
					}
				}
				catch(Exception e){
					// Only exceptions raised while setting up or running the synchronous path
					// reach here; an exception inside an asynchronous task stays on the pool
					// thread.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			
			public IServiceParametersIn getParemetersInInstance () {
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				
				IServiceParametersIn parametersIn = factory.create_2 ();
				
				return parametersIn;
			}
			
			public IServiceParametersOut getParemetersOutInstance () {
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				
				IServiceParametersOut parametersOut = factory.create_2 ();
				
				return parametersOut;
			}
			
			/**
			 * Inner class of Service that captures the three arguments of one call and performs
			 * the HTTP exchange.
			 */
			public class ConnectionRunnable implements Runnable {

				private GeoQAuthenticate auth = null;
				private IServiceParametersIn parametersIn = null;
				private ICallbackListener listener = null;
				
				public ConnectionRunnable (GeoQAuthenticate GeoQAuthenticate, IServiceParametersIn parameters, ICallbackListener listener) {
					this.auth = GeoQAuthenticate;
					this.parametersIn = parameters;
					this.listener = listener;
				}

				/**
				 * Any exception that escapes execute is discarded here, so in asynchronous mode
				 * such a failure produces no listener callback.
				 */
				public void run() {

					try
					{
						execute();
					}
					catch(Exception e){
						// Do nothing
					}
				}
				
				/**
				 * The output object is created before the main try block, so an exception from the
				 * factory propagates to the caller instead of becoming a connection error.
				 */
				public void execute () throws Exception{
					
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					
					IServiceParametersOut parametersOut = factory.create_2 ();
					
					try
					{
						// With base URL B and API name A, the result is B + "json/exec/" + A +
						// "/soa.api.user.location.update", with no separator added between B and
						// "json".
						String strURL = this.auth.getURL() + "json/exec/" + this.auth.getApi() + "/" + SERVICE;
						
						ArrayList<Extra> extras = new ArrayList<Extra>();
						
						// getParametersNames always returns a new array here, so this check mainly
						// skips a null parametersIn. A null input then fails at the post call
						// below, which the outer catch reports as a connection error.
						if (this.parametersIn != null && this.parametersIn.getParametersNames() != null) {
							if (((ParametersIn) this.parametersIn).getExtra() != null) {
								// The field's runtime class name is compared with the entry in
								// m_hmTypes. Every entry is java.lang.String and every getter
								// returns a String, so any non-null value is added. The extra
								// named "extra" comes from setExtra, not from the header set by
								// withExtra.
								if (((ParametersIn) this.parametersIn).getExtra().getClass().getName().equals(ParametersIn.m_hmTypes.get("i_extra"))) {
									extras.add (new Extra("extra", ((ParametersIn) this.parametersIn).getExtra().toString()));
								}
							}
							if (((ParametersIn) this.parametersIn).getLongitude() != null) {
								if (((ParametersIn) this.parametersIn).getLongitude().getClass().getName().equals(ParametersIn.m_hmTypes.get("i_longitude"))) {
									extras.add (new Extra("longitude", ((ParametersIn) this.parametersIn).getLongitude().toString()));
								}
							}
							if (((ParametersIn) this.parametersIn).getApikey() != null) {
								if (((ParametersIn) this.parametersIn).getApikey().getClass().getName().equals(ParametersIn.m_hmTypes.get("i_apikey"))) {
									extras.add (new Extra("apikey", ((ParametersIn) this.parametersIn).getApikey().toString()));
								}
							}
							if (((ParametersIn) this.parametersIn).getTimestamp() != null) {
								if (((ParametersIn) this.parametersIn).getTimestamp().getClass().getName().equals(ParametersIn.m_hmTypes.get("i_timestamp"))) {
									extras.add (new Extra("timestamp", ((ParametersIn) this.parametersIn).getTimestamp().toString()));
								}
							}
							if (((ParametersIn) this.parametersIn).getDeviceId() != null) {
								if (((ParametersIn) this.parametersIn).getDeviceId().getClass().getName().equals(ParametersIn.m_hmTypes.get("i_deviceId"))) {
									extras.add (new Extra("deviceId", ((ParametersIn) this.parametersIn).getDeviceId().toString()));
								}
							}
							if (((ParametersIn) this.parametersIn).getLatitude() != null) {
								if (((ParametersIn) this.parametersIn).getLatitude().getClass().getName().equals(ParametersIn.m_hmTypes.get("i_latitude"))) {
									extras.add (new Extra("latitude", ((ParametersIn) this.parametersIn).getLatitude().toString()));
								}
							}
							// The resource id is not sent as an extra. It is appended to the path
							// without a type check, so "42" gives
							// ".../soa.api.user.location.update/42".
							if (((ParametersIn) this.parametersIn).getResourceId() != null) {	
								strURL += "/" + ((ParametersIn) this.parametersIn).getResourceId().toString();
							}
						}
					
						Gson json = new Gson ();
						
						// Besides the token and the extras, the async flag, cron schedule, time
						// zone and extra header are passed straight from the input object. A null
						// result means no usable reply.
						String response = Utility.getInstance().retrievePostString(strURL, this.auth.getToken(), this.parametersIn.isAsync(), 
							             this.parametersIn.getScheduled(), this.parametersIn.getTimeZone(), this.parametersIn.getExtraHeader(), extras);
						
						if (response != null) {					
							try {
								// A body Gson cannot parse throws here and ends in the catch
								// below. An empty body, which Gson maps to null, fails at
								// getResponse and ends there too.
								ParametersOut.SimplifiedMessage message = json.fromJson(response, ParametersOut.SimplifiedMessage.class);
								
								((ParametersOut)parametersOut).setMessage(message);
								
								// The reply's response field picks the callback. A value other
								// than ERROR, WARNING or OK, or a missing one, leads to no
								// listener call at all.
								if("ERROR".equals(message.getResponse()))
								{
									// Expired session: log in again with the same user type and retry once
									if("1006".equals(message.getMessageCode())&&auth.getToken()!=null)
									{
										// Login is expected to refresh the token held by auth, so
										// the retry sends the new token. A user type outside 1 to
										// 4 skips login but still retries with the old token.
										switch (auth.getUserType()) {
											case 1: auth.getLogin().loginAsApplication (); break;
											case 2: auth.getLogin().loginAsUser (); break;
											case 3: auth.getLogin().loginAsDevice (); break;
											case 4: auth.getLogin().loginAsAnonymous (); break;
										}
										
										// The retry reuses the same URL and extras. A second 1006
										// is reported through onError rather than retried again.
										response = Utility.getInstance().retrievePostString(strURL, this.auth.getToken(), this.parametersIn.isAsync(), 
							             this.parametersIn.getScheduled(), this.parametersIn.getTimeZone(), this.parametersIn.getExtraHeader(), extras);
							
										// If the retry returns null, an error is reported to the listener.
										if (response != null) {					
											try {
												message = json.fromJson(response, ParametersOut.SimplifiedMessage.class);
									
												((ParametersOut)parametersOut).setMessage(message);
									
												if("ERROR".equals(message.getResponse()))
												{
													listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
												}
												else if("WARNING".equals(message.getResponse()))
												{
													listener.onWarning(parametersOut);
												}
												else if("OK".equals(message.getResponse()))
												{
													listener.onSuccess(parametersOut);
												}
											}
											catch (Exception e) {
										
												// Only the message text is set, so the code passed
												// to onError is whatever a fresh SimplifiedMessage
												// holds by default.
												message = new ParametersOut.SimplifiedMessage ();
												message.setMessage("ERROR");
										
												((ParametersOut)parametersOut).setMessage(message);
												
												listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
											}
										} else {
											message = new ParametersOut.SimplifiedMessage ();
											message.setMessage("ERROR");
									
											((ParametersOut)parametersOut).setMessage(message);
											
											listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
										}
									}
									else
									{
										listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
									}
									
								}
								else if("WARNING".equals(message.getResponse()))
								{
									listener.onWarning(parametersOut);
								}
								else if("OK".equals(message.getResponse()))
								{
									// An exception thrown by a listener callback inside this try
									// also lands in the catch below, so the listener may then get
									// onError after onSuccess or onWarning.
									listener.onSuccess(parametersOut);
								}
							}
							catch (Exception e) {
						
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage ();
								message.setMessage("ERROR");
						
								((ParametersOut)parametersOut).setMessage(message);
								
								listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
							}
						} else {
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage ();
							message.setMessage("ERROR");
					
							((ParametersOut)parametersOut).setMessage(message);
							
							listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
						}
					}
					catch(Exception e){
						// Catches failures in building the URL or in the post call itself, and
						// reports them with code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}	
		}
	}
	
	/**
	 * Holds the request fields, each set through a chaining setter, plus execution options that
	 * are sent separately from the fields.
	 */
	public static class ParametersIn implements IServiceParametersIn
	{
		/**
		 * Maps each parameter name to the class name it must have. ConnectionRunnable reads it
		 * before adding a field as an extra, and getParameterType reads it too.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();

		static {
			
		    m_hmTypes.put("i_extra", "java.lang.String");
		    m_hmTypes.put("i_longitude", "java.lang.String");
		    m_hmTypes.put("i_apikey", "java.lang.String");
		    m_hmTypes.put("i_timestamp", "java.lang.String");
		    m_hmTypes.put("i_deviceId", "java.lang.String");
		    m_hmTypes.put("i_latitude", "java.lang.String");
		    m_hmTypes.put("i_resourceId", "java.lang.String");
		}
		
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		public void execute (GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}
		
		/**
		 * The map is filled when the class loads, so this returns null only for a name that is not
		 * one of the seven keys.
		 */
		public String getParameterType (String name) {
			if (m_hmTypes != null){
				return m_hmTypes.get(name);
			}
			return null;
		}
		
		/**
		 * Matches getParametersTypes position by position; both arrays must keep the same order
		 * and length as the m_hmTypes keys.
		 */
		public String[] getParametersNames () {
			return new String [] {"i_extra", "i_longitude", "i_apikey", "i_timestamp", "i_deviceId", "i_latitude", "i_resourceId"};
		}
		
		public String[] getParametersTypes () {
			return new String [] {"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"};
		}
		
		
		// Async
		public ParametersIn withAsynchronousExecution () {
			// Only sets a flag that is passed to the post call. Whether the request runs on
			// another thread depends on the listener type, not on this flag.
			this.isAsync = true;
			return this;
		}
		
		
		// Schedule service with CRON data
		public ParametersIn withScheduleCron (String cron) {
			this.scheduled = cron;
			return this;
		}
		
		// TimeZone
		public ParametersIn withTimeZone (String timezone) {
			this.timezone = timezone;
			return this;
		}
		
		// Extra Header
		public ParametersIn withExtra (String extra) {
			// Sets the value returned by getExtraHeader, which is separate from i_extra, the value
			// that setExtra sends as the "extra" field.
			this.extra = extra;
			return this;
		}
		
		public boolean isAsync () {
			return this.isAsync;
		}
		
		public String getScheduled () {
			return this.scheduled;
		}
		
		public String getTimeZone () {
			return this.timezone;
		}
			
		public String getExtraHeader () {
			return this.extra;
		}
		private String i_extra = null;
		public String getExtra ()  {
			return this.i_extra;
		}
		
		public ParametersIn setExtra (String value) {
			this.i_extra = value;
			return this;
		}
		
		private String i_longitude = null;
		public String getLongitude ()  {
			return this.i_longitude;
		}
		
		public ParametersIn setLongitude (String value) {
			this.i_longitude = value;
			return this;
		}
		
		private String i_apikey = null;
		public String getApikey ()  {
			return this.i_apikey;
		}
		
		public ParametersIn setApikey (String value) {
			this.i_apikey = value;
			return this;
		}
		
		private String i_timestamp = null;
		public String getTimestamp ()  {
			return this.i_timestamp;
		}
		
		public ParametersIn setTimestamp (String value) {
			this.i_timestamp = value;
			return this;
		}
		
		private String i_deviceId = null;
		public String getDeviceId ()  {
			return this.i_deviceId;
		}
		
		public ParametersIn setDeviceId (String value) {
			this.i_deviceId = value;
			return this;
		}
		
		private String i_latitude = null;
		public String getLatitude ()  {
			return this.i_latitude;
		}
		
		public ParametersIn setLatitude (String value) {
			this.i_latitude = value;
			return this;
		}
		
		/**
		 * Unlike the other fields, this value becomes a path segment of the URL instead of an
		 * extra.
		 */
		private String i_resourceId = null;
		public String getResourceId ()  {
			return this.i_resourceId;
		}
		
		public ParametersIn setResourceId (String value) {
			this.i_resourceId = value;
			return this;
		}
		
	}
	
	public static class ParametersOut implements IServiceParametersOut
	{
		/**
		 * Replaced after each parse, so after a retry it holds the retry's reply rather than the
		 * first one.
		 */
		private SimplifiedMessage message = null;
		
		
		public SimplifiedMessage getMessage  () {
			return this.message;
		}
		
		public void setMessage (SimplifiedMessage message) {
			this.message = message;
		}
		
		/**
		 * Gson fills this from the reply body by field name. The response, message code and
		 * message read in ConnectionRunnable come from its Bean superclass.
		 */
		static public class SimplifiedMessage extends Bean {

			private String type = null;
			private Authenticate authenticate = null;
			private List<ResourceId> data = null;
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

			public List<ResourceId> getData() {
				return data;
			}

			public void setData(List<ResourceId> data) {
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
		
	}

}
