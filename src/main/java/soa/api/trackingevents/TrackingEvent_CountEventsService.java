/*
 * Sends a count-events request to the remote service and reports the reply through a callback
 * listener. A caller fills a ParametersIn with optional category, event and type filters, plus
 * async, schedule, time-zone and extra-header settings, and calls execute. execute gets a Service
 * from the factory, and the Service wraps the call in a ConnectionRunnable. That runnable runs on
 * the caller's thread, or on a one-thread executor when the listener is an AsyncCallbackListener.
 * The runnable builds the endpoint and query parameters, fetches JSON with
 * Utility.retrieveGetString, parses it with Gson into ParametersOut.SimplifiedMessage, and calls
 * onSuccess, onWarning or onError according to the response field, re-logging in and retrying once
 * on error code 1006.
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
import soa.api.common.services.Count;
import soa.api.common.services.Paging;

public interface TrackingEvent_CountEventsService
{
	/**
	 * Operation name appended as the last path segment of the request URL built in
	 * ConnectionRunnable.execute.
	 */
	public static final String SERVICE = "soa.api.trackingevents.count-events";

	/**
	 * Holds the parsed reply handed to onSuccess and onWarning; after a 1006 retry it holds the
	 * second reply, not the first.
	 */
	public class ParametersOut implements IServiceParametersOut
	{
		private SimplifiedMessage message = null;

		public ParametersOut()
		{
		}

		public SimplifiedMessage getMessage()
		{
			return message;
		}

		public void setMessage(SimplifiedMessage message)
		{
			this.message = message;
		}

		/**
		 * Gson target for the JSON reply; Gson fills these fields and the inherited Bean fields
		 * (response, message code, message) by matching JSON keys, leaving absent keys null.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * The count result itself, carried in the reply's data field.
			 */
			private Count data = null;
			private String ticket = null;
			private Paging paging = null;

			public SimplifiedMessage()
			{
			}

			public String getType()
			{
				return type;
			}

			public void setType(String type)
			{
				this.type = type;
			}

			public Authenticate getAuthenticate()
			{
				return authenticate;
			}

			public void setAuthenticate(Authenticate authenticate)
			{
				this.authenticate = authenticate;
			}

			public Count getData()
			{
				return data;
			}

			public void setData(Count data)
			{
				this.data = data;
			}

			public String getTicket()
			{
				return ticket;
			}

			public void setTicket(String ticket)
			{
				this.ticket = ticket;
			}

			public Paging getPaging()
			{
				return paging;
			}

			public void setPaging(Paging paging)
			{
				this.paging = paging;
			}
		}
	}
	
	public class ParametersIn implements IServiceParametersIn
	{
		/**
		 * Maps each declared input parameter name to its Java type name; getParameterType looks
		 * names up here.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();

		static {
			m_hmTypes.put("i_category", "java.lang.String");
			m_hmTypes.put("i_event", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
		}
		
		/**
		 * Set only by withAsynchronousExecution; read through isAsync and passed to
		 * retrieveGetString on both the first request and the retry.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		/**
		 * Null means the filter is left out of the request, not sent empty.
		 */
		private String i_category = null;
		private String i_event = null;
		private String i_type = null;

		/**
		 * Whether this runs on the caller's thread or a worker thread is decided by the listener's
		 * type, not by isAsync.
		 */
		public void execute(GeoQAuthenticate p_auth,ICallbackListener p_callback)
		{
			IService l_service = NewInstance.getInstance();
			l_service.execute(p_auth,this, p_callback);
		}
		
		/**
		 * Returns null for any name outside the three i_ parameters.
		 */
		public String getParameterType(String p_name)
		{
			if(m_hmTypes != null){
				return m_hmTypes.get(p_name);
			}
			return null;
		}

		/**
		 * A new array on each call, in the same order as getParametersTypes so entries pair by
		 * index.
		 */
		public String[] getParametersNames()
		{
			String[] parametersNames = { "i_category", "i_event", "i_type"};
			return parametersNames;
		}

		public String[] getParametersTypes()
		{
			String[] parametersTypes = { "java.lang.String", "java.lang.String", "java.lang.String"};
			return parametersTypes;
		}

		public ParametersIn()
		{
		}

		/**
		 * The with* methods return this, so settings can be chained before execute.
		 */
		public ParametersIn withAsynchronousExecution(){
			isAsync = true;
			return this;
		}
		
		public ParametersIn withScheduleCron(String p_scheduled){
			scheduled = p_scheduled;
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
		
		public boolean isAsync(){
			return isAsync;
		}
		
		public String getScheduled(){
			return scheduled;
		}
		
		public String getTimeZone(){
			return timezone;
		}
		
		public String getExtraHeader(){
			return extra;
		}
		
		public String getCategory()
		{
			return i_category;
		}

		/**
		 * Setters return this so filters can be chained, e.g.
		 * setCategory("a").setType("b").execute(auth, cb).
		 */
		public ParametersIn setCategory(String p_category)
		{
			i_category = p_category;
			return this;
		}
		
		public String getEvent()
		{
			return i_event;
		}

		public ParametersIn setEvent(String p_event)
		{
			i_event = p_event;
			return this;
		}
		
		public String getType()
		{
			return i_type;
		}

		public ParametersIn setType(String p_type)
		{
			i_type = p_type;
			return this;
		}
	}

	public class NewInstance
	{
		
		/**
		 * Casts the factory's product to ParametersIn, so it fails with ClassCastException if the
		 * factory yields any other class.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)NewInstance.getInstance().getParemetersInInstance();
		}

		public static IService getInstance()
		{
			IServiceFactory.ServiceFactory l_factory = IServiceFactory.ServiceFactory.getInstance();
			// The implementation class is named on the factory just before create_2 is called.
			l_factory.setImplementationClassName(Service.class.getName());
			
			return l_factory.create_2();
		}

		public static class Service implements IService
		{
			/**
			 * A listener that is an AsyncCallbackListener gets the work on a new single-thread
			 * pool; shutdown lets the submitted task finish and then ends the thread. Any other
			 * listener runs execute inline, and an exception escaping it is turned into error
			 * "-1".
			 */
			public void execute(GeoQAuthenticate p_auth,IServiceParametersIn p_parameters,ICallbackListener p_callback)
			{
				ConnectionRunnable runnable = null;
				try {
					runnable = new ConnectionRunnable(p_auth,p_parameters,p_callback);
					if(p_callback instanceof AsyncCallbackListener){
						ExecutorService l_executor = Executors.newFixedThreadPool(1);
						l_executor.submit(runnable);
						l_executor.shutdown();
					}
					else{
							runnable.execute();
					}
				}catch (Exception e) {
					p_callback.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory l_factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				l_factory.setImplementationClassName(ParametersIn.class.getName());
				return l_factory.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory l_factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				l_factory.setImplementationClassName(ParametersOut.class.getName());
				return l_factory.create_2();
			}

			/**
			 * One request attempt, with at most one retry, bound to its credentials, input and
			 * listener.
			 */
			public class ConnectionRunnable implements Runnable
			{
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
				{
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}

				/**
				 * Executor entry point; execute already reports its own failures to the listener,
				 * and anything still thrown here is discarded.
				 */
				public void run()
				{
					try {
						this.execute();
					} catch (Exception e) {
					}
				}

				public void execute() throws Exception
				{

					// Output holder created before the request so every path can store a message
					// in it before notifying the listener.
					IServiceParametersOutFactory.ServiceParametersOutFactory l_factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					l_factory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut l_out = l_factory.create_2();

					try {
						// getURL is joined straight to json/exec/, so with URL "U/" and API "A"
						// the endpoint is U/json/exec/A/soa.api.trackingevents.count-events.
						String endpoint = auth.getURL() + "json/exec/" + auth.getApi() + "/" +TrackingEvent_CountEventsService.SERVICE;

						ArrayList<Extra> parameters = new ArrayList<Extra>();
						
						// Only non-null filters become query parameters, named without the i_
						// prefix; with category "gps" and the rest null, the list holds one Extra
						// ("category", "gps").
						if(p_mapIn.getParametersNames() != null){
							// The cast to ParametersIn throws ClassCastException for any other
							// input type, which the outer catch reports as "-1" Connection error.
							if(((ParametersIn)p_mapIn).getCategory()!=null && ((ParametersIn)p_mapIn).getCategory().getClass().getName().equals("java.lang.String")){
								parameters.add(new Extra("category", ((ParametersIn)p_mapIn).getCategory().toString()));
							}
							if(((ParametersIn)p_mapIn).getEvent()!=null && ((ParametersIn)p_mapIn).getEvent().getClass().getName().equals("java.lang.String")){
								parameters.add(new Extra("event", ((ParametersIn)p_mapIn).getEvent().toString()));
							}
							if(((ParametersIn)p_mapIn).getType()!=null && ((ParametersIn)p_mapIn).getType().getClass().getName().equals("java.lang.String")){
								parameters.add(new Extra("type", ((ParametersIn)p_mapIn).getType().toString()));
							}
						}

						Gson json = new Gson();
						// The same token, settings and parameter list are reused for the retry
						// below, so only the token can differ between attempts.
						String message = Utility.getInstance().retrieveGetString(endpoint,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),parameters);
						if(message != null){
							try {
								ParametersOut.SimplifiedMessage messageObject = json.fromJson(message, ParametersOut.SimplifiedMessage.class);

								((ParametersOut)l_out).setMessage(messageObject);
								
								// The message is stored in l_out before branching, so the listener
								// sees the parsed reply whichever callback fires.
								if("ERROR".equals(messageObject.getResponse())){
									// Error 1006: log in again with the current user type and retry once
									if("1006".equals(messageObject.getMessageCode()) && auth.getToken() != null){
										// Only user types 1 to 4 trigger a re-login; any other
										// value skips it, but the request is still sent again with
										// the unchanged token.
										switch(auth.getUserType()){
										case 1:
											auth.getLogin().loginAsApplication();
											break;
										case 2:
											auth.getLogin().loginAsUser();
											break;
										case 3:
											auth.getLogin().loginAsDevice();
											break;
										case 4:
											auth.getLogin().loginAsAnonymous();
											break;
									}
										
										// A second ERROR, including another 1006, goes straight to
										// onError; no further retry happens.
										message = Utility.getInstance().retrieveGetString(endpoint,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),parameters);
										if(message != null){
											try {
												messageObject = json.fromJson(message, ParametersOut.SimplifiedMessage.class);

												((ParametersOut)l_out).setMessage(messageObject);
												
												if("ERROR".equals(messageObject.getResponse())){
													listener.onError(new com.pelmerex.Error(messageObject.getMessageCode(), messageObject.getMessage()));
												}
												else if("WARNING".equals(messageObject.getResponse())){
													listener.onWarning(l_out);
												}
												else if("OK".equals(messageObject.getResponse())){
													listener.onSuccess(l_out);
												}
												
											}
											catch (Exception e) {
												
												// A reply that fails to parse is replaced by an
												// empty message whose message text is "ERROR".
												ParametersOut.SimplifiedMessage error = new ParametersOut.SimplifiedMessage();
												error.setMessage("ERROR");
												((ParametersOut)l_out).setMessage(error);
												listener.onError(new com.pelmerex.Error(error.getMessageCode(), error.getMessage()));
											}
										}else{
											ParametersOut.SimplifiedMessage error = new ParametersOut.SimplifiedMessage();
											error.setMessage("ERROR");
											((ParametersOut)l_out).setMessage(error);
											listener.onError(new com.pelmerex.Error(error.getMessageCode(), error.getMessage()));
										}
									}
									else{
										// Errors other than 1006, and 1006 without a token, are
										// reported without a retry.
										listener.onError(new com.pelmerex.Error(messageObject.getMessageCode(), messageObject.getMessage()));
									}
									
									
								}
								else if("WARNING".equals(messageObject.getResponse())){
									listener.onWarning(l_out);
								}
								else if("OK".equals(messageObject.getResponse())){
									listener.onSuccess(l_out);
								}
								
							}
							catch (Exception e) {
								
								ParametersOut.SimplifiedMessage error = new ParametersOut.SimplifiedMessage();
								error.setMessage("ERROR");
								((ParametersOut)l_out).setMessage(error);
								listener.onError(new com.pelmerex.Error(error.getMessageCode(), error.getMessage()));
							}
						}else{
							// A null reply gets the same placeholder error message as a parse
							// failure.
							ParametersOut.SimplifiedMessage error = new ParametersOut.SimplifiedMessage();
							error.setMessage("ERROR");
							((ParametersOut)l_out).setMessage(error);
							listener.onError(new com.pelmerex.Error(error.getMessageCode(), error.getMessage()));
						}
					} catch (Exception e) {
						// Any exception from URL building, the request, or a listener callback
						// ends here with code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
		}
	}

}
