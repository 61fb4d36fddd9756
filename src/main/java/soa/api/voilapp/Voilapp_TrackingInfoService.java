/*
 * Queries the remote tracking-info service with an optional longitude and latitude, both kept as
 * strings. A caller fills a ParametersIn and calls execute, which passes it to a Service from the
 * factory. Service runs a ConnectionRunnable on a one-thread executor for an AsyncCallbackListener
 * and on the calling thread for any other listener. The runnable sends a GET request, decodes the
 * JSON reply with Gson into ParametersOut.SimplifiedMessage, whose data is a TrackingInfo, and
 * reports ERROR, WARNING or OK to the listener. On an ERROR with code 1006 while a token is held,
 * it logs in again by user type and repeats the request once.
 */
package soa.api.voilapp;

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

public interface Voilapp_TrackingInfoService
{	
	/**
	 * Service identifier used as the final segment of the request URL.
	 */
	public static final String SERVICE = "soa.api.voilapp.tracking-info";
	
	public static class NewInstance
	{
		/**
		 * Returns an empty input object from a freshly obtained Service, to be filled with
		 * coordinates before ParametersIn.execute.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
		
		public static IService getInstance()
		{
			// The class name must be set on the factory before create_2, so the factory builds a
			// Service; both steps repeat on each call.
			IServiceFactory.ServiceFactory sf = IServiceFactory.ServiceFactory.getInstance();
			sf.setImplementationClassName(Service.class.getName());
			return sf.create_2();
		}	
		
		public static class Service
		implements IService
		{
			/**
			 * Starts one request. Setup failures, and any exception while running synchronously,
			 * become error -1 "Connection error" on the listener.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, ICallbackListener listener)
			{
				try
				{
					Runnable runnable = new ConnectionRunnable(auth, in, listener);
					// Threading follows the listener type alone. Calling shutdown right after
					// submit lets the submitted task finish, after which the single thread ends.
					if(listener instanceof AsyncCallbackListener)
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(runnable);
						executor.shutdown();
					}
					else
					{
						((ConnectionRunnable)runnable).execute();
					}
				}
				catch(Exception e)
				{
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			
			/**
			 * Holds one call's authentication, input and listener, so the request can run inline
			 * through execute or on an executor through run.
			 */
			public class ConnectionRunnable
			implements Runnable
			{
				private GeoQAuthenticate auth							= null;
				private IServiceParametersIn p_mapIn					= null;
				private ICallbackListener listener						= null;
				
				public ConnectionRunnable(GeoQAuthenticate auth
					, IServiceParametersIn p_mapIn
					, ICallbackListener listener)
				{
					this.auth			= auth;
					this.p_mapIn 		= p_mapIn;
					this.listener		= listener;
				}

				/**
				 * Executor entry point; the caller learns the outcome only from the listener calls
				 * inside execute.
				 */
				public void run()
				{
					try
					{
						execute();
					}
					catch(Exception e)
					{
						
					}
				}
				
				/**
				 * Sends the request and turns the reply into a ParametersOut from the output
				 * factory for the listener. Results go out only through onError, onWarning or
				 * onSuccess. A parsed reply whose response is none of ERROR, WARNING or OK
				 * produces no callback.
				 */
				public void execute()
				throws Exception
				{
					com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory pof = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					pof.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = pof.create_2();
					
					try
					{
						// Example: getURL() "B/" and getApi() "A" give
						// "B/json/exec/A/soa.api.voilapp.tracking-info"; getURL() must end with
						// its own separator.
						String urlAddress		= auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> list	= new ArrayList<Extra>();
						// p_mapIn must be non-null and a ParametersIn. A null input or another
						// implementation throws here and ends in the -1 "Connection error"
						// callback.
						if(p_mapIn.getParametersNames() != null)
						{
							// Each coordinate is added only when set, so the list holds zero, one
							// or two pairs, longitude first. For example, only setLatitude("41.3")
							// gives a single latitude pair.
							if(((ParametersIn) p_mapIn).getLongitude() != null)
							{
								if(((ParametersIn) p_mapIn).getLongitude().getClass().getName().equals("java.lang.String"))
								{
									list.add(new Extra("longitude", ((ParametersIn) p_mapIn).getLongitude().toString()));
								}
							}
							if(((ParametersIn) p_mapIn).getLatitude() != null)
							{
								if(((ParametersIn) p_mapIn).getLatitude().getClass().getName().equals("java.lang.String"))
								{
									list.add(new Extra("latitude", ((ParametersIn) p_mapIn).getLatitude().toString()));
								}
							}

						}
						Gson gson 				= new Gson();
						
						
						// Sends a GET with the caller's token, scheduling options and the
						// coordinate pairs; a null result is treated below as a failed call.
						String response = Utility.getInstance().retrieveGetString(urlAddress, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), list);
						if(response != null)
						{
							try
							{
								// Gson fills type, authenticate, data as a TrackingInfo, ticket
								// and paging by field name; response, code and message come
								// through Bean's methods. Bad JSON or a null decode throws into
								// the catch below.
								ParametersOut.SimplifiedMessage object = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)p_mapOut).setMessage(object);
								
								if("ERROR".equals(object.getResponse()))
								{
									// Only code 1006 with a token present triggers a new login;
									// any other ERROR goes straight to the listener.
									if("1006".equals(object.getMessageCode())
										&& auth.getToken() != null)
									{
										// RELOGIN AND TRY AGAIN
										switch(auth.getUserType())
										{
											// User types 1 to 4 pick application, user, device or
											// anonymous login. Other values skip the login, so the
											// retry sends the same token.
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
													
										// One retry only: the token is read from auth again after
										// the login. A second 1006 is not retried but reported as
										// an error.
										response = Utility.getInstance().retrieveGetString(urlAddress, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), list);
										if(response != null)
										{
											try
											{
												object = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)p_mapOut).setMessage(object);
												
												if("ERROR".equals(object.getResponse()))
												{
													listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
												}
												else if("WARNING".equals(object.getResponse()))
												{
													listener.onWarning(p_mapOut);
												}
												else if("OK".equals(object.getResponse()))
												{
													listener.onSuccess(p_mapOut);
												}
											}
											catch(Exception e)
											{
												// An unparsable retry reply is replaced by a new
												// message with text "ERROR", which the output and
												// the Error both carry.
												object = new ParametersOut.SimplifiedMessage();
												object.setMessage("ERROR");
												((ParametersOut)p_mapOut).setMessage(object);
												listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
											}
										}
										else
										{
											// A null reply to the retry is reported like an
											// unparsable one.
											object = new ParametersOut.SimplifiedMessage();
											object.setMessage("ERROR");
											((ParametersOut)p_mapOut).setMessage(object);
											listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
										}
									}
									else
									{
										// Passes the server's own code and message through for any
										// ERROR that is not retried.
										listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
									}
								}
								else if("WARNING".equals(object.getResponse()))
								{
									listener.onWarning(p_mapOut);
								}
								else if("OK".equals(object.getResponse()))
								{
									listener.onSuccess(p_mapOut);
								}
							}
							catch(Exception e)
							{
								// Also reached when relogin, the retry or a listener callback
								// above throws, so onError can follow another callback.
								ParametersOut.SimplifiedMessage object = new ParametersOut.SimplifiedMessage();
								object.setMessage("ERROR");
								((ParametersOut)p_mapOut).setMessage(object);
								listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
							}
						}
						else
						{
							// A null reply to the first request produces the same ERROR message as
							// a parse failure.
							ParametersOut.SimplifiedMessage object = new ParametersOut.SimplifiedMessage();
							object.setMessage("ERROR");
							((ParametersOut)p_mapOut).setMessage(object);
							listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
						}
					}
					catch(Exception e)
					{
						// Catches failures before any reply is parsed, such as a null auth or
						// input, a failed cast, or an exception from the first request. Relogin
						// and retry failures are caught by the inner handler.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}		

			/**
			 * Lets NewInstance.getInputData obtain this interface's ParametersIn through the input
			 * factory.
			 */
			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory pif = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				pif.setImplementationClassName(ParametersIn.class.getName());
				return pif.create_2();
			}

			/**
			 * Output-factory counterpart; execute creates its own ParametersOut the same way
			 * instead of calling this.
			 */
			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory pof = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				pof.setImplementationClassName(ParametersOut.class.getName());
				return pof.create_2();
			}
		}
	}
	
	/**
	 * Input for tracking-info: longitude and latitude strings plus the async, schedule, time zone
	 * and extra values. Setters return this for chaining.
	 */
	public static class ParametersIn
	implements IServiceParametersIn
	{
		/**
		 * Maps parameter name to Java type name; filled once by the static block and shared across
		 * instances.
		 */
		private static HashMap<String, String> m_hmTypes	= new HashMap<String, String>();
		private boolean isAsync								= false;
		private String scheduled							= null;
		private String timezone								= null;
		private String extra								= null;
		
		private String i_longitude							= null;
		private String i_latitude							= null;
		
		static
		{
			m_hmTypes.put("i_longitude", "java.lang.String");
			m_hmTypes.put("i_latitude", "java.lang.String");
		}
		
		/**
		 * Runs the request with this object as input; the listener type decides the thread.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener)
		{
			NewInstance.getInstance().execute(auth, this, listener);
		}		

		/**
		 * Returns the type for i_longitude or i_latitude, and null for any other name.
		 */
		public String getParameterType(String argv_sParameterName)
		{
			return m_hmTypes != null ? m_hmTypes.get(argv_sParameterName) : null;
		}
		
		/**
		 * Index-aligned with getParametersTypes: position 0 is longitude and position 1 is
		 * latitude in both arrays.
		 */
		public String[] getParametersNames()
		{
			return new String[]
			{
				"i_longitude",
				"i_latitude"
			};
		}
		
		public String[] getParametersTypes()
		{
			return new String[]
			{
				"java.lang.String",
				"java.lang.String"
			};
		}
		
		public ParametersIn()
		{
			
		}

		/**
		 * Sets the async flag passed to the HTTP helper; it does not affect whether the call runs
		 * on another thread.
		 */
		public ParametersIn withAsynchronousExecution()
		{
			this.isAsync = true;
			return this;
		}
		
		/**
		 * The cron string and the time zone are forwarded unchanged to the HTTP helper.
		 */
		public ParametersIn withScheduleCron(String argv_sScheduled)
		{
			this.scheduled = argv_sScheduled;
			return this;
		}
		
		public ParametersIn withTimeZone(String argv_sTimeZone)
		{
			this.timezone = argv_sTimeZone;
			return this;
		}
		
		public ParametersIn withExtra(String argv_sExtra)
		{
			this.extra = argv_sExtra;
			return this;
		}
		
		public boolean isAsync()
		{
			return this.isAsync;
		}
		
		public String getScheduled()
		{
			return this.scheduled;
		}
		
		public String getTimeZone()
		{
			return this.timezone;
		}
		
		/**
		 * Returns the withExtra value, sent as the extra-header argument of the request.
		 */
		public String getExtraHeader()
		{
			return this.extra;
		}
		
		public String getLongitude()
		{
			return this.i_longitude;
		}

		/**
		 * Coordinates stay strings and are sent as given; a null value leaves that pair out.
		 */
		public ParametersIn setLongitude(String i_longitude)
		{
			this.i_longitude = i_longitude;
			return this;
		}
		
		public String getLatitude()
		{
			return this.i_latitude;
		}

		public ParametersIn setLatitude(String i_latitude)
		{
			this.i_latitude = i_latitude;
			return this;
		}
		
	}

	/**
	 * Result given to the listener. It holds the message set last: the first reply, the retry's
	 * reply, or an ERROR message the service built itself.
	 */
	public static class ParametersOut
	implements IServiceParametersOut
	{
		private SimplifiedMessage message = null;
		
		public SimplifiedMessage getMessage()
		{
			return this.message;
		}
		
		public void setMessage(SimplifiedMessage message)
		{
			this.message = message;
		}
		
		
		public static class SimplifiedMessage
		extends Bean
		{
			private String type							= null;
			private Authenticate authenticate			= null;
			/**
			 * Decoded from the reply's data object as a TrackingInfo; null when the reply has no
			 * data key.
			 */
			private TrackingInfo data				= null;
			private String ticket						= null;
			private Paging paging						= null;
			
			public String getType()
			{
				return this.type;
			}
			
			public void setType(String type)
			{
				this.type = type;
			}
			
			public Authenticate getAuthenticate()
			{
				return this.authenticate;
			}
			
			public void setAuthenticate(Authenticate authenticate)
			{
				this.authenticate = authenticate;
			}
			
			public TrackingInfo getData()
			{
				return this.data;
			}
			
			public void setData(TrackingInfo data)
			{
				this.data = data;
			}
			
			public String getTicket()
			{
				return this.ticket;
			}
			
			public void setTicket(String ticket)
			{
				this.ticket = ticket;
			}
			
			public Paging getPaging()
			{
				return this.paging;
			}
			
			public void setPaging(Paging paging)
			{
				this.paging = paging;
			}
		}
	}
}
