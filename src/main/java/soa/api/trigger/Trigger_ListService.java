/*
 * Lists triggers from the remote JSON service, optionally narrowed by a layer id and a place id,
 * and passes the parsed reply to a callback. ParametersIn collects the two ids and the request
 * options, and its execute runs through a Service obtained from NewInstance. ConnectionRunnable
 * sends the ids as name/value extras on a GET request, parses the JSON with Gson into
 * ParametersOut.SimplifiedMessage, and reports ERROR, WARNING or OK to the listener. An ERROR with
 * code 1006 while a token is held leads to a login matching the user type and one resend.
 */
package soa.api.trigger;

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

public interface Trigger_ListService
{
	/**
	 * Last fixed segment of the request URL; filters go as extras, not extra path segments.
	 */
	public static final String SERVICE = "soa.api.trigger.list";

	public class ParametersIn implements IServiceParametersIn
	{
		/**
		 * Type lookup for getParameterType; only i_layerId and i_placeId resolve, and any other
		 * key gives null.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String,String>();
		static
		{
         m_hmTypes.put("i_layerId","java.lang.String");
         m_hmTypes.put("i_placeId","java.lang.String");
		}

		/**
		 * Options forwarded unchanged to Utility on both the first send and the resend; they stay
		 * false or null unless a with... builder sets them.
		 */
		private boolean isAsync    = false;
		private String  scheduled  = null;
		private String  timezone   = null;
		private String  extra      = null;
		/**
		 * Optional filters; a null id is simply left out of the request.
		 */
		private String i_layerId = null;
		private String i_placeId = null;

		/**
		 * Delegates to a new Service, which decides from the callback's type whether this call
		 * blocks.
		 */
		public void execute(GeoQAuthenticate authenticate, ICallbackListener callback)
		{
			NewInstance.getInstance().execute(authenticate,this,callback);
		}

		public String getParameterType(String key)
		{
			if (m_hmTypes != null) return m_hmTypes.get(key);
			return null;
		}

		/**
		 * Names and types line up by index, so entry 1 of each array describes i_placeId.
		 */
		public String[] getParametersNames()
		{
			return new String[] {"i_layerId","i_placeId"};
		}

		public String[] getParametersTypes()
		{
			return new String[] {"java.lang.String","java.lang.String"};
		}

		/**
		 * Builders return this so options can be chained before execute.
		 */
		public ParametersIn withAsynchronousExecution() { isAsync = true; return this; }
		public ParametersIn withScheduleCron(String p_scheduled) { this.scheduled = p_scheduled; return this; }
		public ParametersIn withTimeZone(String p_timezone) { this.timezone = p_timezone; return this; }
		public ParametersIn withExtra(String p_extra) { this.extra = p_extra; return this; }

		public boolean isAsync() { return this.isAsync; }
		public String getScheduled() { return this.scheduled; }
		public String getTimeZone() {	return this.timezone; }
		public String getExtraHeader() { return this.extra; }

		public String getLayerId() { return i_layerId; }
		public ParametersIn setLayerId(String p_i_layerId) { i_layerId = p_i_layerId; return this; }
		public String getPlaceId() { return i_placeId; }
		public ParametersIn setPlaceId(String p_i_placeId) { i_placeId = p_i_placeId; return this; }
	}
	
	public static class ParametersOut implements IServiceParametersOut
	{
		/**
		 * Gson target whose data holds the returned Trigger list; status, message code and message
		 * text are read through methods inherited from Bean.
		 */
		public static class SimplifiedMessage extends Bean 
		{
			private String type = null;
			private Authenticate authenticate = null;
			private List<Trigger> data = null;
			private String ticket = null;
			private Paging paging = null;
			
			public String getType() { return type; }
			public void setType(String type) { this.type = type; }
			public Authenticate getAuthenticate() { return authenticate; }
			public void setAuthenticate(Authenticate authenticate) { this.authenticate = authenticate; }
			public List<Trigger> getData() { return data; }
			public void setData(List<Trigger> data) { this.data = data; }
			public String getTicket() { return ticket; }
			public void setTicket(String ticket) { this.ticket = ticket; }
			public Paging getPaging() { return paging; }
			public void setPaging(Paging paging) { this.paging = paging; }
		}

		/**
		 * After a resend this holds the resend's reply; after a null reply or a failed parse it
		 * holds a placeholder whose message is set to ERROR.
		 */
		private SimplifiedMessage message = null;
		
		public SimplifiedMessage getMessage(){	return message; }
		public void setMessage(SimplifiedMessage p_message){ this.message = p_message; }
	}

	public static class NewInstance
	{
		/**
		 * The cast holds because getParemetersInInstance asks its factory for ParametersIn.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)getInstance().getParemetersInInstance();
		}

		/**
		 * Setting the implementation class name before create_2 makes the factory build this
		 * Service.
		 */
		public static IService getInstance()
		{
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}

		public static class Service implements IService
		{
			/**
			 * An AsyncCallbackListener moves the request onto a one-thread executor and returns at
			 * once; other callbacks run it on the calling thread. An exception while starting is
			 * reported as error -1.
			 */
			public void execute(GeoQAuthenticate geoQAuthenticate, IServiceParametersIn p_args, ICallbackListener callback)
			{
				try
				{
					ConnectionRunnable connection = new ConnectionRunnable(geoQAuthenticate,p_args,callback);
					if (callback instanceof AsyncCallbackListener)
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connection);					
						// The executor finishes its single task after shutdown and then ends its
						// thread.
						executor.shutdown();
					}
					else connection.execute();
				}
				catch(Exception ex)
				{
					callback.onError(new com.pelmerex.Error("-1","Connection error"));
				}
			}

			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
			}

			public class ConnectionRunnable implements Runnable
			{
				/**
				 * Set by the constructor; auth supplies the base URL, API name, token, user type
				 * and login for the resend.
				 */
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn  p_mapIn  = null;
				private ICallbackListener         listener = null;

				public ConnectionRunnable(GeoQAuthenticate p_auth,IServiceParametersIn p_args, ICallbackListener p_listener)
				{
					auth = p_auth; p_mapIn  = p_args; listener = p_listener;
				}

				/**
				 * Runs on the executor thread; failures were already reported by execute, so
				 * exceptions here are dropped.
				 */
				public void run()
				{
					try{ execute(); }
					catch (Exception ex){/*exception has been handle before.*/}
				}

				/**
				 * Builds and sends the GET, then maps the reply status to a listener call; a
				 * response other than ERROR, WARNING or OK produces no callback.
				 */
				public void execute() throws Exception
				{
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut out = factory.create_2();
					try
					{
						// Pieces are joined without separators, e.g. base B and api v1 give
						// Bjson/exec/v1/soa.api.trigger.list.
						String url = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
						ArrayList<Extra> extras = new ArrayList<Extra>();
						
						if (p_mapIn.getParametersNames()!=null)
						{
							// Each non-null id becomes a named Extra for Utility; with only
							// placeId set, the list holds one Extra, placeId.
							if (((ParametersIn)p_mapIn).getLayerId()!=null && ((ParametersIn)p_mapIn).getLayerId().getClass().getName().equals("java.lang.String")) extras.add(new Extra("layerId",((ParametersIn)p_mapIn).getLayerId().toString()));
							if (((ParametersIn)p_mapIn).getPlaceId()!=null && ((ParametersIn)p_mapIn).getPlaceId().getClass().getName().equals("java.lang.String")) extras.add(new Extra("placeId",((ParametersIn)p_mapIn).getPlaceId().toString()));
						}
						
						Gson gson = new Gson();
						// Sent as a GET with the token, the four options and the filter extras.
						String jsonstring = Utility.getInstance().retrieveGetString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extras);
						if (jsonstring!=null)
						{
							try
							{
								// Stored on out before the status check, so the callback receives
								// the parsed reply.
								ParametersOut.SimplifiedMessage message = gson.fromJson(jsonstring, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(message);
								if ("ERROR".equals(message.getResponse()))
								{
									boolean retry = false;
									// Code 1006 while a token is held triggers a login for
									// auth.getUserType() and one resend; an unknown user type
									// skips the login but still resends.
									if ("1006".equals(message.getMessageCode()) && auth.getToken()!=null)
									{
										// user types: 1 application, 2 user, 3 device, 4 anonymous
										switch(auth.getUserType())
										{
											case 1: auth.getLogin().loginAsApplication();break;
											case 2: auth.getLogin().loginAsUser();break;
											case 3: auth.getLogin().loginAsDevice();break;
											case 4: auth.getLogin().loginAsAnonymous(); break;
											default:break;
										}

										retry = true;
									}
									
									if (retry)
									{
										// The retry sends the same URL and extras. A null reply
										// here is reported to onError.
										jsonstring = Utility.getInstance().retrieveGetString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extras);
										if (jsonstring!=null)
										{
											try
											{
												ParametersOut.SimplifiedMessage messageretry = gson.fromJson(jsonstring, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)out).setMessage(messageretry);
												// The resend is not repeated: even another 1006 goes
												// straight to onError.
												if ("ERROR".equals(messageretry.getResponse())) listener.onError(new com.pelmerex.Error(messageretry.getMessageCode(),messageretry.getMessage()));
												else if ("WARNING".equals(messageretry.getResponse())) listener.onWarning(out);
												else if ("OK".equals(messageretry.getResponse())) listener.onSuccess(out);
											}
											catch(Exception ex)
											{ 
												// A parse failure on the resend reply gets the same
												// ERROR placeholder as a null reply.
												ParametersOut.SimplifiedMessage messageretry = new ParametersOut.SimplifiedMessage();
												messageretry.setMessage("ERROR");
												((ParametersOut)out).setMessage(messageretry);
												listener.onError(new com.pelmerex.Error(messageretry.getMessageCode(),messageretry.getMessage()));
											}
										}
										else
										{
											ParametersOut.SimplifiedMessage messageretry = new ParametersOut.SimplifiedMessage();
											messageretry.setMessage("ERROR");
											((ParametersOut)out).setMessage(messageretry);
											listener.onError(new com.pelmerex.Error(messageretry.getMessageCode(),messageretry.getMessage()));
										}
									}
									else listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
								}
								else if ("WARNING".equals(message.getResponse())) listener.onWarning(out);
								else if ("OK".equals(message.getResponse())) listener.onSuccess(out);
							}
							catch(Exception ex)
							{
								// Catches parse failures and anything thrown in the status
								// handling above, and reports them through an ERROR placeholder.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage(); 
								message.setMessage("ERROR");
								((ParametersOut)out).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
							}
						}
						else
						{
							// A null first reply also yields a placeholder whose message is set to
							// ERROR.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage(); 
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
						}
					}
					catch(Exception ex)
					{
						// Errors outside the parse blocks, such as a failing first send, become
						// error -1 Connection error.
						listener.onError(new com.pelmerex.Error("-1","Connection error"));
					}
				}
			}
		}
	}
}
