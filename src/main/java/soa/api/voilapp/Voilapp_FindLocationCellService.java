/*
 * Client stub for a remote lookup that takes four cell-related string inputs and returns a single
 * Location. A caller gets a ParametersIn from NewInstance.getInputData, fills it with chained
 * setters and execution options, then calls execute, which hands the object to a newly built
 * Service. Service wraps the call in a ConnectionRunnable and runs it either on the caller's
 * thread or, for an async listener, on a one-thread executor. The runnable turns the non-null
 * inputs into query extras and issues a GET. It maps the JSON reply with Gson into ParametersOut,
 * retries once after a fresh login when the reply carries error code 1006 and a token is present,
 * and reports through the listener's error, warning or success callback.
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
import soa.api.user.location.Location;

public interface Voilapp_FindLocationCellService {
	/**
	 * Service identifier, used as the last path segment of the request URL built in
	 * ConnectionRunnable.execute.
	 */
	public static final String SERVICE = "soa.api.voilapp.find-location-cell";

	/* Parameters out */
	public static class ParametersOut implements IServiceParametersOut
        {
			/**
			 * Holds the decoded reply. execute replaces it after a retry, or with a placeholder
			 * bean on failure, and this same ParametersOut is what onWarning and onSuccess
			 * receive.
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
			 * Gson target for the reply body. Its own fields are filled by matching JSON field
			 * names, while the response status, message code and message that execute reads come
			 * through Bean's getters.
			 */
			public static class SimplifiedMessage extends Bean
			{
				private String type = null;
				private Authenticate authenticate = null;
				/**
				 * A single Location, so the reply's data field must be a JSON object rather than
				 * an array; otherwise Gson throws and execute reports an error.
				 */
				private Location data = null;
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
				
				public Location getData()
				{
					return data;
				}
				
				public void setData(Location data)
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
			 * Static and shared by all instances, filled once in the static block; it maps each
			 * input name to its Java type name.
			 */
			private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
			/**
			 * Set only by withAsynchronousExecution and forwarded to the request. It does not
			 * choose the thread; that depends on the listener type in Service.execute.
			 */
			private boolean isAsync = false;
			private String scheduled = null;
			private String timezone = null;
			private String extra = null;
			
			/**
			 * Each input is sent only when non-null, under its name without the i_ prefix.
			 */
			private String i_net = null;
			private String i_mcc = null;
			private String i_cell = null;
			private String i_area = null;
			
			static 
			{
				
				m_hmTypes.put("i_net", "java.lang.String");
				m_hmTypes.put("i_mcc", "java.lang.String");
				m_hmTypes.put("i_cell", "java.lang.String");
				m_hmTypes.put("i_area", "java.lang.String");
				}
			
			/**
			 * Delegates to a newly built Service, passing this object as the input map, so all
			 * options and inputs must be set before this call.
			 */
			public void execute(GeoQAuthenticate p_auth, ICallbackListener p_listener) 
			{
				NewInstance.getInstance().execute(p_auth, this, p_listener);
			}
			
			/**
			 * Returns null for any name outside the four registered inputs.
			 */
			public String getParameterType(String p_sParameterName) 
			{
				return m_hmTypes != null ? m_hmTypes.get(p_sParameterName) : null;
			}

			public String[] getParametersNames() 
			{
				// Order pairs index by index with getParametersTypes, and a new array is returned
				// on each call.
				String[] names = { "i_net", "i_mcc", "i_cell", "i_area" };
				return names;
			}
			
			public String[] getParametersTypes()
			{
				String[] types = { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"};
				return types;
			}
			
			/**
			 * The with methods return this so that execution options can be chained before
			 * execute.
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


			public String getNet() 
			{
				return i_net;
			}

			/**
			 * Input setters also return this, so a call such as setMcc(a).setCell(b) chains.
			 */
			public ParametersIn setNet(String p_jsonNet)
			{
				this.i_net = p_jsonNet;
				return this;
			}
			
			public String getMcc() 
			{
				return i_mcc;
			}

			public ParametersIn setMcc(String p_sMcc)
			{
				this.i_mcc = p_sMcc;
				return this;
			}
			
			public String getCell() 
			{
				return i_cell;
			}

			public ParametersIn setCell(String p_sCell)
			{
				this.i_cell = p_sCell;
				return this;
			}
			
			public String getArea() 
			{
				return i_area;
			}

			public ParametersIn setArea(String p_sArea)
			{
				this.i_area = p_sArea;
				return this;
			}
		}
		
	/* New instance */
	public static class NewInstance
		{
			public static ParametersIn getInputData()
			{
				// The cast holds because getParemetersInInstance names ParametersIn as the class
				// for the factory to create.
				return (Voilapp_FindLocationCellService.ParametersIn) NewInstance.getInstance().getParemetersInInstance();
			}
			
			public static IService getInstance()
			{
				// The factory is a shared singleton, so the implementation class name is set
				// immediately before create_2 to make it build Service.
				IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
				serviceFactory.setImplementationClassName(NewInstance.Service.class.getName());
				return serviceFactory.create_2();
			}
			
			public static class Service implements IService
			{
				/**
				 * An exception thrown while building or starting the runnable, or during a
				 * synchronous run, is reported as code -1 with the text Connection error.
				 */
				public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) 
				{
					try{
						ConnectionRunnable cr = new ConnectionRunnable(p_auth, p_mapIn, p_listener);
						// Only an async listener moves the work off the caller's thread; any other
						// listener gets its callback before execute returns.
						if(p_listener instanceof AsyncCallbackListener)
						{
							// A one-thread pool is created for each call. Calling shutdown right
							// after submit lets the queued task finish and then lets the thread
							// end, without blocking the caller.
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
				 * Same pattern as getInstance: set the class name, then create.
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
				 * Carries the auth, inputs and listener for one call, so the same work can run
				 * inline through execute or on a pool thread through run.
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
					 * Pool entry point that calls execute; exceptions escaping execute stop here
					 * and are not rethrown.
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
						// The reply holder comes from the factory, with the class name set first
						// so that the cast to ParametersOut holds.
						IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
						serviceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
						ParametersOut out = (ParametersOut) serviceParametersOutFactory.create_2();

						// Everything from URL building to the callbacks sits in this try, so any
						// exception the inner handlers miss ends as error -1.
						try
						{
							//Check every parameter if it is needed for this execution.
							String url = auth.getURL() + "json/exec/"+auth.getApi()	+ "/" + SERVICE;
							// The URL above joins auth.getURL() directly to json/exec/, so that
							// base must end in a slash. With base B/ and API A it reads
							// B/json/exec/A/soa.api.voilapp.find-location-cell.
							ArrayList<Extra> extraParams = new ArrayList<Extra>();
							// This class always returns a names array, so every non-null input is
							// added, in the order net, mcc, cell, area. p_mapIn must be this
							// file's ParametersIn, or the casts throw and the outer catch reports
							// a connection error.
							if (p_mapIn.getParametersNames() != null) 
							{
								if(((ParametersIn)p_mapIn).getNet()!=null && ((ParametersIn)p_mapIn).getNet().getClass().getName().equals("java.lang.String"))
								{
									extraParams.add(new Extra("net", ((ParametersIn)p_mapIn).getNet().toString()));
								}
								
								// For example, an mcc value of 208 adds Extra("mcc", "208"), while
								// a null mcc adds nothing.
								if(((ParametersIn)p_mapIn).getMcc()!=null && ((ParametersIn)p_mapIn).getMcc().getClass().getName().equals("java.lang.String"))
								{
									extraParams.add(new Extra("mcc", ((ParametersIn)p_mapIn).getMcc().toString()));
								}
								
								if(((ParametersIn)p_mapIn).getCell()!=null && ((ParametersIn)p_mapIn).getCell().getClass().getName().equals("java.lang.String"))
								{
									extraParams.add(new Extra("cell", ((ParametersIn)p_mapIn).getCell().toString()));
								}
								
								if(((ParametersIn)p_mapIn).getArea()!=null && ((ParametersIn)p_mapIn).getArea().getClass().getName().equals("java.lang.String"))
								{
									extraParams.add(new Extra("area", ((ParametersIn)p_mapIn).getArea().toString()));
								}
							}
							
							Gson gson = new Gson();
							
							
							// The token, async flag, cron schedule, time zone and extra header go
							// with the extras; a null body is handled as an error in the else
							// branch below.
							String result = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extraParams);
							if(result!=null)
							{
								try 
								{
									// A body Gson cannot map, or one that maps to null, throws
									// inside this block and falls to the catch, which reports a
									// placeholder error.
									ParametersOut.SimplifiedMessage bean = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
									// Stored before branching so that the warning and success
									// callbacks see the decoded reply.
									out.setMessage(bean);
									
									// Only the exact strings ERROR, WARNING and OK are handled;
									// any other response value, including none, reaches no
									// callback.
									if("ERROR".equals(bean.getResponse()))
									{
										/* Managing the expired token */
										if("1006".equals(bean.getMessageCode()) && auth.getToken()!=null)
										{
											// User types 1 to 4 pick the matching login call, and
											// any other type skips login but still retries once.
											// The retry reads auth.getToken() again, so it uses
											// whatever token the login call left in auth.
											switch(auth.getUserType())
											{
												case 1 : auth.getLogin().loginAsApplication();break;
												case 2 : auth.getLogin().loginAsUser();break;
												case 3 : auth.getLogin().loginAsDevice();break;
												case 4 : auth.getLogin().loginAsAnonymous();break; 
												default : break;
											}
											// The retry reuses the same URL, options and extras as
											// the first request.
											String result2 = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extraParams);
											// If the retry returns null, onError is called.
											if(result2!=null)
											{
												try 
												{
													ParametersOut.SimplifiedMessage bean2 = gson.fromJson(result2, ParametersOut.SimplifiedMessage.class);
													
													// Replaces the first reply so that listeners see
													// only the retry's outcome.
													out.setMessage(bean2);
													
													// The retry's result is final: even a second 1006
													// goes to onError, with no further login.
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
													// Placeholder reply when the retry body cannot be
													// mapped; its message is set to ERROR, and its code
													// and message go to onError.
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
											// Any ERROR other than the retryable case passes
											// straight through with the server's code and message.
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
									// Same placeholder as after a failed retry, here for a first
									// body that cannot be mapped or read.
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
							// Fixed code -1 and text Connection error cover failures outside reply
							// handling, such as a failed request or a bad cast.
							listener.onError(new com.pelmerex.Error("-1", "Connection error"));
						}
					}
				}
			}
		}
}
