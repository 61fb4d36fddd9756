/*
 * Client stub for a remote lookup that takes a location string and a country code and returns a
 * list of Place objects. Callers obtain a ParametersIn from NewInstance.getInputData, set inputs
 * and options with chained calls, and call execute, which passes the object to a new Service.
 * Service runs a ConnectionRunnable inline, or on a one-thread executor when the listener is
 * async. The runnable sends non-null inputs as query extras in a GET and maps the JSON reply with
 * Gson into ParametersOut. On error code 1006 with a token present it logs in again and retries
 * once, then calls onError, onWarning or onSuccess.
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.place.Place;

public interface Voilapp_FindLocationService {
	/**
	 * Last path segment of the request URL; changing it changes which remote operation is called.
	 */
	public static final String SERVICE = "soa.api.voilapp.find-location";

	/* Parameters out */
	public static class ParametersOut implements IServiceParametersOut
        {
			/**
			 * Reply holder handed to onWarning and onSuccess. execute overwrites it after a retry,
			 * or with a placeholder bean when a body is missing or cannot be mapped.
			 */
			private SimplifiedMessage message = null;

			public SimplifiedMessage getMessage() 
			{
				return message;
			}

			public void setMessage(SimplifiedMessage p_messageFromBean) 
			{
				this.message = p_messageFromBean;
			}

			/**
			 * Gson fills these fields by JSON name; the response status, message code and message
			 * used for dispatch come from Bean.
			 */
			public static class SimplifiedMessage extends Bean
			{
				private String type = null;
				private Authenticate authenticate = null;
				/**
				 * A list, so the reply's data field is expected as a JSON array of places; a
				 * mismatched shape makes Gson throw, and execute then reports an error.
				 */
				private List<Place> data = null;
				private String ticket = null;
				private Paging paging = null;
				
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
				
				public List<Place> getData()
				{
					return data;
				}
				
				public void setData(List<Place> data)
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
	/* Parameters in */
	public static class ParametersIn implements IServiceParametersIn
		{
			/**
			 * Filled once by the static block and shared across instances; it answers
			 * getParameterType lookups.
			 */
			private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
			/**
			 * Forwarded to the request only; whether work leaves the caller's thread is decided by
			 * the listener type in Service.execute.
			 */
			private boolean isAsync = false;
			private String scheduled = null;
			private String timezone = null;
			private String extra = null;
			
			/**
			 * Either input may stay null; a null input is simply left out of the request.
			 */
			private String i_location = null;
			private String i_countryCode = null;
			
			static 
			{
				
				m_hmTypes.put("i_location", "java.lang.String");
				m_hmTypes.put("i_countryCode", "java.lang.String");
				}
			
			/**
			 * Hands this object to a fresh Service as its input map, so inputs and options must
			 * already be set.
			 */
			public void execute(GeoQAuthenticate p_auth, ICallbackListener p_listener) 
			{
				NewInstance.getInstance().execute(p_auth, this, p_listener);
			}
			
			public String getParameterType(String p_sParameterName) 
			{
				// A name other than i_location or i_countryCode yields null.
				return m_hmTypes != null ? m_hmTypes.get(p_sParameterName) : null;
			}

			public String[] getParametersNames() 
			{
				// Index-aligned with getParametersTypes; each call builds a new array.
				String[] names = { "i_location", "i_countryCode" };
				return names;
			}
			
			public String[] getParametersTypes()
			{
				String[] types = { "java.lang.String", "java.lang.String"};
				return types;
			}
			
			/**
			 * Chainable option setters; each returns this.
			 */
			public ParametersIn withAsynchronousExecution()
			{
				this.isAsync = true;
				return this;
			}
			
			public ParametersIn withScheduleCron(String p_cronExpression)
			{
				this.scheduled = p_cronExpression;
				return this;
			}
			
			public ParametersIn withTimeZone(String timezone)
			{
				this.timezone = timezone;
				return this;
			}
			
			public ParametersIn withExtra(String extraLabel)
			{
				this.extra = extraLabel;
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
			
			public String getExtraHeader()
			{
				return this.extra;
			}


			public String getLocation() 
			{
				return i_location;
			}

			/**
			 * Returns this so that a call such as setLocation(a).setCountryCode(b) chains.
			 */
			public ParametersIn setLocation(String p_jsonLocation)
			{
				this.i_location = p_jsonLocation;
				return this;
			}
			
			public String getCountryCode() 
			{
				return i_countryCode;
			}

			public ParametersIn setCountryCode(String p_sCountryCode)
			{
				this.i_countryCode = p_sCountryCode;
				return this;
			}
		}
		
	/* New instance */
	public static class NewInstance
		{
			public static ParametersIn getInputData()
			{
				// The cast is valid because getParemetersInInstance tells the factory to create
				// ParametersIn.
				return (Voilapp_FindLocationService.ParametersIn) NewInstance.getInstance().getParemetersInInstance();
			}
			
			public static IService getInstance()
			{
				// The factory instance is shared, so setting the class name right before create_2
				// is what makes it produce this file's Service.
				IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
				serviceFactory.setImplementationClassName(NewInstance.Service.class.getName());
				return serviceFactory.create_2();
			}
			
			public static class Service implements IService
			{
				/**
				 * A failure while starting the work, or anywhere in a synchronous run that escapes
				 * execute, reaches the listener as code -1 with the text Connection error.
				 */
				public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) 
				{
					try{
						ConnectionRunnable cr = new ConnectionRunnable(p_auth, p_mapIn, p_listener);
						// Only an AsyncCallbackListener gets its callback from another thread;
						// otherwise the callback fires before this method returns.
						if(p_listener instanceof AsyncCallbackListener)
						{
							// Each call creates its own one-thread pool. shutdown after submit
							// still runs the queued task, then releases the thread without waiting
							// on it.
							ExecutorService executorService = Executors.newFixedThreadPool(1);
							executorService.submit(cr);
							executorService.shutdown();
						}else
						{
							cr.execute();
						}
					}catch(Exception e){
						p_listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
					
					
				/**
				 * Sets the class name, then creates, the same order as getInstance.
				 */
				public IServiceParametersIn getParemetersInInstance() 
				{
					IServiceParametersInFactory.ServiceParametersInFactory serviceParametersInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
					serviceParametersInFactory.setImplementationClassName(ParametersIn.class.getName());
					return serviceParametersInFactory.create_2();
				}

				public IServiceParametersOut getParemetersOutInstance() 
				{
					IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					serviceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
					return serviceParametersOutFactory.create_2();
				}
					
				/**
				 * Bundles one call's auth, inputs and listener, so execute can run inline or,
				 * through run, on a pool thread.
				 */
				public class ConnectionRunnable implements Runnable
				{
					private GeoQAuthenticate auth = null;
					private IServiceParametersIn p_mapIn = null;
					private ICallbackListener listener = null;
					
					public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
					{
						this.auth=auth;
						this.p_mapIn=p_mapIn;
						this.listener=listener;
					}
					
					/**
					 * Executor entry point; exceptions that escape execute stop here and are not
					 * rethrown.
					 */
					public void run()
					{
						try 
						{
							execute();
						} catch (Exception ex) 
						{
						}
					}
					
					public void execute() throws Exception
					{
						// Class name set before create_2 so that the created holder can be cast to
						// ParametersOut.
						IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
						serviceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
						ParametersOut out = (ParametersOut) serviceParametersOutFactory.create_2();

						// The outer try turns any exception not handled inside, from URL building
						// onward, into error -1.
						try
						{
							//Check every parameter if it is needed for this execution.
							String url = auth.getURL() + "json/exec/"+auth.getApi()	+ "/" + SERVICE;
							// The URL above appends json/exec/ directly to auth.getURL(), so that
							// base needs a trailing slash. Base B/ with API A yields
							// B/json/exec/A/soa.api.voilapp.find-location.
							ArrayList<Extra> extraParams = new ArrayList<Extra>();
							// This class always supplies a names array, so location and then
							// countryCode are added when non-null. p_mapIn must be this file's
							// ParametersIn, or the casts throw and the outer catch reports a
							// connection error.
							if (p_mapIn.getParametersNames() != null) 
							{
								if(((ParametersIn)p_mapIn).getLocation()!=null && ((ParametersIn)p_mapIn).getLocation().getClass().getName().equals("java.lang.String"))
								{
									extraParams.add(new Extra("location", ((ParametersIn)p_mapIn).getLocation().toString()));
								}
								
								// For example, a country code of FR adds Extra("countryCode",
								// "FR"), while null leaves it out.
								if(((ParametersIn)p_mapIn).getCountryCode()!=null && ((ParametersIn)p_mapIn).getCountryCode().getClass().getName().equals("java.lang.String"))
								{
									extraParams.add(new Extra("countryCode", ((ParametersIn)p_mapIn).getCountryCode().toString()));
								}
								
							}
							
							Gson gson = new Gson();
							
							
							// The token, async flag, schedule, time zone and extra header
							// accompany the extras, and a null body goes to the else branch as an
							// error.
							String result = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extraParams);
							if(result!=null)
							{
								try 
								{
									// An unmappable body, or one that maps to null, throws here,
									// and the catch below reports a placeholder error.
									ParametersOut.SimplifiedMessage bean = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
									// Set before dispatch so that onWarning and onSuccess receive
									// the decoded reply.
									out.setMessage(bean);
									
									// Dispatch matches only ERROR, WARNING and OK exactly; any
									// other or absent response triggers no listener call.
									if("ERROR".equals(bean.getResponse()))
									{
										/* Managing the expired token */
										if("1006".equals(bean.getMessageCode()) && auth.getToken()!=null)
										{
											// Types 1 to 4 select the login call, and other types
											// skip login yet still retry. The retry then reads
											// auth.getToken() afresh, picking up whatever the
											// login left.
											switch(auth.getUserType())
											{
												case 1 : auth.getLogin().loginAsApplication();break;
												case 2 : auth.getLogin().loginAsUser();break;
												case 3 : auth.getLogin().loginAsDevice();break;
												case 4 : auth.getLogin().loginAsAnonymous();break; 
												default : break;
											}
											// Second attempt with the identical URL, options and
											// extras.
											String result2 = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extraParams);
											// A null retry body is reported as an error, as on the first request.
											if(result2!=null)
											{
												try 
												{
													ParametersOut.SimplifiedMessage bean2 = gson.fromJson(result2, ParametersOut.SimplifiedMessage.class);
													
													// Overwrites the first reply, so listeners only ever
													// see the retry's outcome.
													out.setMessage(bean2);
													
													// No further retry: a second 1006 is reported
													// through onError.
													if("ERROR".equals(bean2.getResponse()))
													{
														listener.onError(new com.pelmerex.Error(bean2.getMessageCode(), bean2.getMessage()));	
													}else if("WARNING".equals(bean2.getResponse()))
													{
														listener.onWarning(out);
													}else if("OK".equals(bean2.getResponse()))
													{
														listener.onSuccess(out);
													}
												} catch (Exception e) 
												{
													// Placeholder with its message set to ERROR, used
													// when the retry body cannot be mapped.
													ParametersOut.SimplifiedMessage bean2 = new ParametersOut.SimplifiedMessage();
													bean2.setMessage("ERROR");
													out.setMessage(bean2);
													listener.onError(new com.pelmerex.Error(bean2.getMessageCode(), bean2.getMessage()));
												}
											}else
											{
												ParametersOut.SimplifiedMessage bean2 = new ParametersOut.SimplifiedMessage();
												bean2.setMessage("ERROR");
												out.setMessage(bean2);
												listener.onError(new com.pelmerex.Error(bean2.getMessageCode(), bean2.getMessage()));
											}
										}else
										{
											// Any other ERROR is passed on with the server's own
											// code and message.
											listener.onError(new com.pelmerex.Error(bean.getMessageCode(), bean.getMessage()));
										}
									}else if("WARNING".equals(bean.getResponse()))
									{
										listener.onWarning(out);
									}else if("OK".equals(bean.getResponse()))
									{
										listener.onSuccess(out);
									}
								} catch (Exception e) 
								{
									// Placeholder error for a first body that cannot be mapped or
									// dispatched.
									ParametersOut.SimplifiedMessage bean = new ParametersOut.SimplifiedMessage();
									bean.setMessage("ERROR");
									out.setMessage(bean);
									listener.onError(new com.pelmerex.Error(bean.getMessageCode(), bean.getMessage()));
								}
							}else
							{
								ParametersOut.SimplifiedMessage bean = new ParametersOut.SimplifiedMessage();
								bean.setMessage("ERROR");
								out.setMessage(bean);
								listener.onError(new com.pelmerex.Error(bean.getMessageCode(), bean.getMessage()));
							}
						}catch(Exception e)
						{
							// Fixed code -1 and text Connection error for failures outside reply
							// handling, such as a failed request or a wrong input type.
							listener.onError(new com.pelmerex.Error("-1", "Connection error"));
						}
					}
				}
			}
		}
}
