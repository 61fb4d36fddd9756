/*
 * Sends a user-count request to a remote JSON endpoint and passes the parsed reply to a callback
 * listener. A caller fills a ParametersIn, optionally with a platform, and calls its execute. That
 * creates a Service through a factory, and the Service wraps the call in a ConnectionRunnable. The
 * runnable runs on a new single-thread executor when the listener is asynchronous, and on the
 * calling thread otherwise. It issues a GET, parses the JSON into a SimplifiedMessage held by a
 * ParametersOut, and calls onSuccess, onWarning or onError according to the reply's response
 * field. An expired-token error leads to one re-login and one retry.
 */
package soa.api.user;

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

/**
* 
* Count users
* 
*/

public interface User_CountService 
{
	/**
	 * Used as the last path segment of the request URL built in ConnectionRunnable.execute.
	 */
	public final static String SERVICE = "soa.api.user.count";

	public static class NewInstance 
	{
		/**
		 * Asks a freshly created Service for its input object; the cast holds because
		 * getParemetersInInstance names ParametersIn as the class the input factory must build.
		 */
		public static ParametersIn getInputData()
		{
			IServiceParametersIn input = getInstance().getParemetersInInstance();
			return ((ParametersIn)input);
		}

		/**
		 * The implementation class name is set just before create, so the factory builds this
		 * file's Service rather than any other IService.
		 */
		public static IService getInstance()
		{
			IServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create();
		}

		public static class Service implements IService
		{		
			/**
			 * Chooses the thread for the request from the listener's type; in both cases results
			 * arrive only through the listener, never as a return value.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
			{
				try
				{
					ConnectionRunnable updateTask = new ConnectionRunnable(auth, p_mapIn, listener);

					if(listener instanceof AsyncCallbackListener)
					{
						// Each asynchronous call gets its own one-thread pool. Calling shutdown
						// right after submit lets the queued task finish and then lets the thread
						// end, so the caller returns at once.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(updateTask);
						executor.shutdown();		    
					}
					else
					{
						// Synchronous path: every listener callback fires on the caller's thread
						// before execute returns.
						updateTask.execute();
					}
				}
				catch(Exception e) 
				{
					// Reached only when building the runnable or a synchronous run throws; it
					// reports the fixed code "-1".
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));            				       	
				}

			}

			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory factory_in = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory_in.setImplementationClassName(ParametersIn.class.getName());
				return factory_in.create();
			}

			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory factory_out = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory_out.setImplementationClassName(ParametersOut.class.getName());
				return factory_out.create();
			}


			/**
			 * Holds the three call arguments so the same request can run later on a worker thread;
			 * it is an inner class, so each instance belongs to the Service that created it.
			 */
			public class ConnectionRunnable implements Runnable
			{
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;
				public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_p_mapIn, ICallbackListener p_listener)
				{
					auth = p_auth;
					p_mapIn = p_p_mapIn;
					listener = p_listener;
				}

				/**
				 * Executor entry point; execute already reports failures through the listener, so
				 * nothing is rethrown here.
				 */
				public void run()
				{
					try
					{
						execute();
					}
					catch(Exception ex)
					{
						
					}
				}

				/**
				 * Makes one request, or two when the token has expired, and ends by calling at
				 * most one listener method per reply it dispatches. A reply whose response is not
				 * ERROR, WARNING or OK triggers no callback.
				 */
				public void execute() throws Exception
				{
					//Service output within de "SimplifiedMessage" varaible.
					IServiceParametersOutFactory factory_out = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory_out.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut output = factory_out.create();

					try
					{			
						// For example, a base URL of "B/" and an API name of "A" give
						// "B/json/exec/A/soa.api.user.count".
						String strUrl = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;    		  
						ArrayList<Extra> extras = new ArrayList<Extra>();

						// The platform is sent as an extra only when one was set, so an unset
						// platform adds nothing to the request.
						if(p_mapIn.getParametersNames() != null && ((ParametersIn)p_mapIn).getPlatform() != null && ((ParametersIn)p_mapIn).getPlatform().getClass().getName().equals("java.lang.String"))
							extras.add(new Extra("platform", ((ParametersIn)p_mapIn).getPlatform().toString()));

						Gson gson = new Gson();                    
						// The token, async flag, cron schedule, time zone and extra header all
						// come from the auth and input objects. The header is the value given to
						// withExtra.
						String result = Utility.getInstance().retrieveGetString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);
						if(result!=null)
						{
							try
							{
								// Gson fills the message from the JSON. Any parse failure, or a
								// null message, throws and lands in the catch below.
								ParametersOut.SimplifiedMessage message = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) output).setMessage(message);
								if("ERROR".equals(message.getResponse()))
								{
									// Expired token: log in again with the same user type and retry once
									if("1006".equals(message.getMessageCode()) && auth.getToken()!=null)
									{
										// User types 1 to 4 pick the login kind. Any other value
										// skips the login and retries with the unchanged token.
										switch(auth.getUserType())
										{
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

										// The single retry. A second "1006" reply goes straight to
										// onError and is not retried again.
										result = Utility.getInstance().retrieveGetString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);
										if(result!=null)
										{
											try
											{
												ParametersOut.SimplifiedMessage messageToken = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) output).setMessage(messageToken);
												if("ERROR".equals(messageToken.getResponse()))
												{
													listener.onError(new com.pelmerex.Error(messageToken.getMessageCode(), messageToken.getMessage()));
												}
												else if("WARNING".equals(messageToken.getResponse()))
												{
													listener.onWarning(output);
												}
												else if("OK".equals(messageToken.getResponse()))
												{	
													listener.onSuccess(output);
												}
											}
											catch(Exception ex)
											{
												// The retry reply could not be parsed. A fresh
												// message whose text is "ERROR" replaces it, so
												// output never holds a half-read reply.
												ParametersOut.SimplifiedMessage messageError = new ParametersOut.SimplifiedMessage();
												messageError.setMessage("ERROR");
												((ParametersOut) output).setMessage(messageError);
												listener.onError(new com.pelmerex.Error(messageError.getMessageCode(), messageError.getMessage()));  
											}
										}
										else
										{
											// The retry returned no body; this is reported the
											// same way as a parse failure.
											ParametersOut.SimplifiedMessage messageError = new ParametersOut.SimplifiedMessage();
											messageError.setMessage("ERROR");
											((ParametersOut) output).setMessage(messageError);
											listener.onError(new com.pelmerex.Error(messageError.getMessageCode(), messageError.getMessage()));
										}
									}
									else
									{
										// Every ERROR reply other than an expired token goes to
										// the listener with the server's own code and text.
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									} 
								}
								else if("WARNING".equals(message.getResponse()))
								{
									listener.onWarning(output);
								}
								else if("OK".equals(message.getResponse()))
								{	
									listener.onSuccess(output);
								}
							}
							catch(Exception ex)
							{                                                       
								// The first reply could not be parsed or read. The listener gets a
								// fresh message with text "ERROR" and the code such a new message
								// carries.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut) output).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));                    
							}
						}
						else
						{                                  
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");		          
							((ParametersOut) output).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}                              
					} 
					catch(Exception e) 
					{
						// Any failure outside reply parsing is reported as code "-1", for example
						// while building the URL or making the request.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));            				       	
					}
				}
			}
		}
	}


	/**
	 * Request input, built by chaining: each with or set method returns this, so calls can be
	 * strung together before execute.
	 */
	public static class ParametersIn implements IServiceParametersIn
	{   
		/**
		 * Static and shared by every instance. It maps each parameter name from getParametersNames
		 * to its Java type name, and an unknown name yields null.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();

		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		/**
		 * Sent as the extra header argument of the request, not as a named extra.
		 */
		private String extra = null;
		private String i_platform = null;

		static
		{
			m_hmTypes.put("i_platform", "java.lang.String");
		}

		/**
		 * Runs a new Service with this object as its input; results go only to the listener.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener)
		{
			User_CountService.NewInstance.getInstance().execute(auth, this, listener);
		}

		public String getParameterType(String p_strParameter)
		{
			if(m_hmTypes!=null)
			{
				return m_hmTypes.get(p_strParameter);
			}
			return null;
		}

		public String[] getParametersNames()
		{
			// The order matches getParametersTypes position by position.
			String[] _names = {"i_platform"};        
			return _names;
		}

		public String[] getParametersTypes()
		{
			String[] _types = {"java.lang.String"};        
			return _types;
		}

		public ParametersIn withAsynchronousExecution()
		{
			this.isAsync = true;
			return this;
		}

		public ParametersIn withScheduleCron(String p_scheduled)
		{
			this.scheduled = p_scheduled;
			return this;
		}    

		public ParametersIn withTimeZone(String p_timezone)
		{
			this.timezone = p_timezone;
			return this;
		}

		public ParametersIn withExtra(String p_extra)
		{
			this.extra = p_extra;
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
		public String getPlatform()
		{
			return this.i_platform;
		}

		public ParametersIn setPlatform(String p_platform)
		{
			this.i_platform = p_platform;
			return this;
		}

	}



	/**
	 * Passed whole to onSuccess and onWarning, so listeners read the reply through getMessage.
	 */
	public static class ParametersOut implements IServiceParametersOut
	{
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage()
		{
			return message;
		}

		public void setMessage(SimplifiedMessage message)
		{
			this.message = message;
		}


		/**
		 * Gson fills these fields from the JSON keys of the same names. The response, code and
		 * text that execute checks are read through methods this class inherits from Bean.
		 */
		public static class SimplifiedMessage extends Bean 
		{
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Holds the count payload of the reply.
			 */
			private soa.api.common.services.Count data = null;
			private String ticket = null;
			private Paging paging = null;


			public String getType()
			{
				return this.type;
			}
			public void setType(String p_type)
			{
				this.type = p_type;
			}

			public Authenticate getAuthenticate()
			{
				return this.authenticate;
			}
			public void setAuthenticate(Authenticate p_authenticate)
			{
				this.authenticate = p_authenticate;
			}        

			public soa.api.common.services.Count getData()
			{
				return this.data;
			}
			public void setData(soa.api.common.services.Count p_data)
			{
				this.data = p_data;
			}

			public String getTicket()
			{
				return this.ticket;
			}
			public void setTicket(String p_ticket)
			{
				this.ticket = p_ticket;
			}

			public Paging getPaging()
			{
				return this.paging;
			}
			public void setPaging(Paging p_paging)
			{
				this.paging = p_paging;
			}

		}    
	}
}
