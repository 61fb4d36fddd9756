/*
 * Sends a count-source request to the remote service and reports the reply through a callback
 * listener. It follows the same path as the count-events call, with a fourth filter, source. A
 * ParametersIn holds the category, event, source and type filters and the async, schedule,
 * time-zone and extra-header options. Its execute gets a Service from the factory, which runs a
 * ConnectionRunnable either inline or, for an AsyncCallbackListener, on a one-thread executor. The
 * runnable sends an HTTP request through Utility.retrieveGetString, parses the JSON into
 * ParametersOut.SimplifiedMessage with Gson, and chooses onSuccess, onWarning or onError from the
 * response field. An error with code 1006 causes one re-login matching the user type, then one
 * more request.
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

public interface TrackingEvent_CountSourceService
{
	/**
	 * Last path segment of the request URL; the endpoint is getURL() + "json/exec/" + getApi() +
	 * "/" + this value.
	 */
	public static final String SERVICE = "soa.api.trackingevents.count-source";

	/**
	 * Output passed to onSuccess and onWarning; when a 1006 retry happens, its message is
	 * overwritten with the retry's reply.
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
		 * Gson maps the JSON reply onto these fields and the inherited Bean fields (response,
		 * message code, message), leaving any key the reply lacks as null.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Carries the count returned by the service.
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
		 * Name-to-type lookup for the four i_ input parameters, filled once when the class loads.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();

		static {
			m_hmTypes.put("i_category", "java.lang.String");
			m_hmTypes.put("i_event", "java.lang.String");
			m_hmTypes.put("i_source", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
		}
		
		/**
		 * Forwarded to retrieveGetString on every attempt; it does not by itself choose a worker
		 * thread, since that depends on the listener class.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		private String i_category = null;
		private String i_event = null;
		/**
		 * Source filter; when null it is not added to the request.
		 */
		private String i_source = null;
		private String i_type = null;

		/**
		 * Passes this object as the service input, so the settings made before this call are the
		 * ones sent.
		 */
		public void execute(GeoQAuthenticate p_auth,ICallbackListener p_callback)
		{
			IService l_service = NewInstance.getInstance();
			l_service.execute(p_auth,this, p_callback);
		}
		
		/**
		 * Unknown names give null.
		 */
		public String getParameterType(String p_name)
		{
			if(m_hmTypes != null){
				return m_hmTypes.get(p_name);
			}
			return null;
		}

		/**
		 * Returns a fresh array whose order matches getParametersTypes entry for entry.
		 */
		public String[] getParametersNames()
		{
			String[] parametersNames = { "i_category", "i_event", "i_source", "i_type"};
			return parametersNames;
		}

		public String[] getParametersTypes()
		{
			String[] parametersTypes = { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"};
			return parametersTypes;
		}

		public ParametersIn()
		{
		}

		/**
		 * Chainable, like the other with* and set* methods, since each returns this.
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
		
		public String getSource()
		{
			return i_source;
		}

		/**
		 * Chainable, e.g. setSource("s").setEvent("e") adds source=s and event=e to the request
		 * and leaves category and type out.
		 */
		public ParametersIn setSource(String p_source)
		{
			i_source = p_source;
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
		 * The factory's product is cast to ParametersIn, so a different implementation class there
		 * would throw ClassCastException.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)NewInstance.getInstance().getParemetersInInstance();
		}

		public static IService getInstance()
		{
			IServiceFactory.ServiceFactory l_factory = IServiceFactory.ServiceFactory.getInstance();
			// The factory is told which implementation to build immediately before create_2.
			l_factory.setImplementationClassName(Service.class.getName());
			
			return l_factory.create_2();
		}

		public static class Service implements IService
		{
			/**
			 * The runnable is built first so both branches share it. With an AsyncCallbackListener
			 * it is submitted to a one-thread pool that is shut down at once, which lets the
			 * queued task complete before the thread exits. Otherwise it runs inline, and an
			 * exception reaching here becomes error "-1" "Connection error".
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
			 * Carries the credentials, input and listener for a single call and its possible
			 * retry.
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
				 * Used by the executor; exceptions that escape execute are dropped, so the
				 * listener hears only what execute reports.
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

					// The output object exists before any branch so each outcome can store its
					// message before a callback fires.
					IServiceParametersOutFactory.ServiceParametersOutFactory l_factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					l_factory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut l_out = l_factory.create_2();

					try {
						// No separator is added after getURL, so with URL "U/" and API "A" the
						// endpoint becomes U/json/exec/A/soa.api.trackingevents.count-source.
						String endpoint = auth.getURL() + "json/exec/" + auth.getApi() + "/" +TrackingEvent_CountSourceService.SERVICE;

						ArrayList<Extra> parameters = new ArrayList<Extra>();
						
						// Each non-null filter becomes one Extra named without its i_ prefix;
						// category "c" and source "s" with event and type null give two entries,
						// category then source.
						if(p_mapIn.getParametersNames() != null){
							// A non-ParametersIn input fails this cast inside the try and is
							// reported as "-1" Connection error.
							if(((ParametersIn)p_mapIn).getCategory()!=null && ((ParametersIn)p_mapIn).getCategory().getClass().getName().equals("java.lang.String")){
								parameters.add(new Extra("category", ((ParametersIn)p_mapIn).getCategory().toString()));
							}
							if(((ParametersIn)p_mapIn).getEvent()!=null && ((ParametersIn)p_mapIn).getEvent().getClass().getName().equals("java.lang.String")){
								parameters.add(new Extra("event", ((ParametersIn)p_mapIn).getEvent().toString()));
							}
							if(((ParametersIn)p_mapIn).getSource()!=null && ((ParametersIn)p_mapIn).getSource().getClass().getName().equals("java.lang.String")){
								parameters.add(new Extra("source", ((ParametersIn)p_mapIn).getSource().toString()));
							}
							if(((ParametersIn)p_mapIn).getType()!=null && ((ParametersIn)p_mapIn).getType().getClass().getName().equals("java.lang.String")){
								parameters.add(new Extra("type", ((ParametersIn)p_mapIn).getType().toString()));
							}
						}

						Gson json = new Gson();
						// Called again below with identical arguments except for the token, which
						// the re-login may have replaced.
						String message = Utility.getInstance().retrieveGetString(endpoint,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),parameters);
						if(message != null){
							try {
								ParametersOut.SimplifiedMessage messageObject = json.fromJson(message, ParametersOut.SimplifiedMessage.class);

								((ParametersOut)l_out).setMessage(messageObject);
								
								// The parsed message goes into l_out first, so every callback sees
								// the reply that decided it.
								if("ERROR".equals(messageObject.getResponse())){
									// Error 1006: log in again with the current user type and retry once
									if("1006".equals(messageObject.getMessageCode()) && auth.getToken() != null){
										// User types 1 to 4 pick a matching login method; for any
										// other type no login runs, yet the second request is
										// still sent.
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
										
										// This retry is the only one; its outcome, even another
										// 1006, is passed to the listener as is.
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
												
												// When the retry reply cannot be parsed, the
												// listener gets an empty message whose message text
												// is "ERROR".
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
										// Reached for any error code other than 1006, or for 1006
										// when no token is held.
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
								
								// An unparseable first reply is replaced by the same "ERROR"
								// placeholder and reported through onError.
								ParametersOut.SimplifiedMessage error = new ParametersOut.SimplifiedMessage();
								error.setMessage("ERROR");
								((ParametersOut)l_out).setMessage(error);
								listener.onError(new com.pelmerex.Error(error.getMessageCode(), error.getMessage()));
							}
						}else{
							// A null first reply takes the same placeholder path, with no retry.
							ParametersOut.SimplifiedMessage error = new ParametersOut.SimplifiedMessage();
							error.setMessage("ERROR");
							((ParametersOut)l_out).setMessage(error);
							listener.onError(new com.pelmerex.Error(error.getMessageCode(), error.getMessage()));
						}
					} catch (Exception e) {
						// Catches failures in building the request, in the HTTP call, and in a
						// listener callback, all reported as "-1" "Connection error".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
		}
	}

}
