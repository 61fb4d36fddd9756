/*
 * Calls the remote send-form service. A caller builds a ParametersIn, sets the form string and any
 * async, cron schedule, time zone and extra-header values, then calls execute, which hands the
 * input to a Service from the factory. Service wraps the call in a ConnectionRunnable. That
 * runnable runs on a one-thread executor when the listener is an AsyncCallbackListener, and on the
 * caller's thread otherwise. It POSTs to the service URL, parses the JSON reply with Gson into
 * ParametersOut.SimplifiedMessage, and reports ERROR, WARNING or OK through the listener. An ERROR
 * with code 1006 while a token is held triggers one fresh login by user type and one retry of the
 * same request.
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
import soa.api.common.services.ResourceId;

public interface Voilapp_SendFormService
{	
	/**
	 * Service identifier appended as the last path segment of the request URL.
	 */
	public static final String SERVICE = "soa.api.voilapp.send-form";
	
	public static class NewInstance
	{
		/**
		 * Returns an empty input object from a freshly obtained Service, ready for the fluent
		 * setters and then ParametersIn.execute.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
		
		public static IService getInstance()
		{
			// The implementation class name is set on the factory before create_2 is called, so
			// the factory builds a Service; each call repeats both steps.
			IServiceFactory.ServiceFactory sf = IServiceFactory.ServiceFactory.getInstance();
			sf.setImplementationClassName(Service.class.getName());
			return sf.create_2();
		}	
		
		public static class Service
		implements IService
		{
			/**
			 * Entry point for one request. Any exception while setting up, or while running
			 * synchronously, is reported as error -1 "Connection error" instead of being thrown to
			 * the caller.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, ICallbackListener listener)
			{
				try
				{
					Runnable runnable = new ConnectionRunnable(auth, in, listener);
					// Only the listener type decides threading. After submit, shutdown accepts no
					// further tasks but still lets the submitted one run, after which the pool's
					// thread ends.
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
			 * Carries the authentication, input and listener for one call, so the same request
			 * logic can run inline through execute or on an executor thread through run.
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
				 * Executor entry point; results and failures reach the caller only through the
				 * listener calls made inside execute.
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
				 * Builds and sends the request, then decodes the reply into a ParametersOut from
				 * the output factory, which is passed to the listener. Outcomes reach the listener
				 * only through onError, onWarning or onSuccess. A reply whose response is none of
				 * ERROR, WARNING or OK triggers none of them.
				 */
				public void execute()
				throws Exception
				{
					com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory pof = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					pof.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = pof.create_2();
					
					try
					{
						// Example: with getURL() "B/" and getApi() "A" the address is
						// "B/json/exec/A/soa.api.voilapp.send-form". No separator is added before
						// "json", so getURL() must supply it.
						String urlAddress		= auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> list	= new ArrayList<Extra>();			
						// Verificar los p_mapIn.getParametersNames() que no sean null y compararlo con los que se buscan
						if(p_mapIn != null)
						{
							// The form pair is added only when an input object exists and its form
							// is non-null; otherwise the extra list stays empty.
							if(p_mapIn.getParametersNames() != null)
							{
								// The cast assumes the input is this interface's ParametersIn; any
								// other implementation throws here and ends in the -1 "Connection
								// error" callback.
								if(((ParametersIn) p_mapIn).getForm() != null)
								{
									if(((ParametersIn) p_mapIn).getForm().getClass().getName().equals("java.lang.String"))
									{
										list.add(new Extra("form", ((ParametersIn) p_mapIn).getForm().toString()));
									}
								}
							}					
						}
						Gson gson 				= new Gson();
						
						
						// Sends the form as a POST with the caller's token and scheduling options;
						// a null result is handled below as a failed call.
						String response = Utility.getInstance().retrievePostString(urlAddress, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), list);
						if(response != null)
						{
							try
							{
								// Gson fills type, authenticate, data, ticket and paging by field
								// name; response, message code and message are read through
								// methods inherited from Bean. Malformed JSON, or a reply that
								// decodes to null, throws into the catch below and becomes an
								// ERROR message.
								ParametersOut.SimplifiedMessage object = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)p_mapOut).setMessage(object);
								
								if("ERROR".equals(object.getResponse()))
								{
									// Code 1006 with a token present is the only case that
									// triggers a new login; without a token the error goes
									// straight to the listener.
									if("1006".equals(object.getMessageCode())
										&& auth.getToken() != null)
									{
										// RELOGIN AND TRY AGAIN
										switch(auth.getUserType())
										{
											// User type 1 logs in as application, 2 as user, 3 as
											// device and 4 as anonymous. Any other value skips the
											// login, and the retry reuses the current token.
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
													
										// Single retry: auth.getToken() is read again, so the
										// request carries whatever token the login left on auth. A
										// second 1006 is reported as a plain error and not
										// retried.
										response = Utility.getInstance().retrievePostString(urlAddress, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), list);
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
												// A new SimplifiedMessage with message "ERROR"
												// replaces the parsed one, so the output and the
												// Error both carry that text.
												object = new ParametersOut.SimplifiedMessage();
												object.setMessage("ERROR");
												((ParametersOut)p_mapOut).setMessage(object);
												listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
											}
										}
										else
										{
											// No reply to the retry is reported the same way as an
											// unparsable one.
											object = new ParametersOut.SimplifiedMessage();
											object.setMessage("ERROR");
											((ParametersOut)p_mapOut).setMessage(object);
											listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
										}
									}
									else
									{
										// Any other ERROR passes the server's own code and message
										// to the listener.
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
								// Also reached when the relogin, the retry or a listener callback
								// above throws, so onError can follow another callback.
								ParametersOut.SimplifiedMessage object = new ParametersOut.SimplifiedMessage();
								object.setMessage("ERROR");
								((ParametersOut)p_mapOut).setMessage(object);
								listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
							}
						}
						else
						{
							// A null reply to the first request yields the same ERROR message as a
							// parse failure.
							ParametersOut.SimplifiedMessage object = new ParametersOut.SimplifiedMessage();
							object.setMessage("ERROR");
							((ParametersOut)p_mapOut).setMessage(object);
							listener.onError(new com.pelmerex.Error(object.getMessageCode(), object.getMessage()));
						}
					}
					catch(Exception e)
					{
						// Catches failures before the reply is parsed, such as a null auth or
						// input, a failed cast, or an exception from the first request. Failures
						// during relogin or the retry land in the inner catch instead.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}		

			/**
			 * Supplies NewInstance.getInputData with this interface's ParametersIn through the
			 * input factory.
			 */
			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory pif = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				pif.setImplementationClassName(ParametersIn.class.getName());
				return pif.create_2();
			}

			/**
			 * Output-factory counterpart; execute builds its ParametersOut the same way rather
			 * than calling this.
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
	 * Input for send-form: the form string plus async, schedule, time zone and extra values.
	 * Setters return this, so calls chain before execute.
	 */
	public static class ParametersIn
	implements IServiceParametersIn
	{
		/**
		 * Maps parameter name to Java type name; filled once by the static block and shared by all
		 * instances.
		 */
		private static HashMap<String, String> m_hmTypes	= new HashMap<String, String>();
		private boolean isAsync								= false;
		private String scheduled							= null;
		private String timezone								= null;
		private String extra								= null;
		
		private String i_form								= null;
		
		static
		{
			m_hmTypes.put("i_form", "java.lang.String");
		}
		
		/**
		 * Runs the request with this object as input; the listener's type decides whether it runs
		 * on another thread.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener)
		{
			NewInstance.getInstance().execute(auth, this, listener);
		}		

		public String getParameterType(String argv_sParameterName)
		{
			// Returns null for any name other than i_form.
			return m_hmTypes != null ? m_hmTypes.get(argv_sParameterName) : null;
		}
		
		/**
		 * Index-aligned with getParametersTypes: entry 0 of each describes the same parameter.
		 */
		public String[] getParametersNames()
		{
			return new String[]
			{
				"i_form"
			};
		}
		
		public String[] getParametersTypes()
		{
			return new String[]
			{
				"java.lang.String"
			};
		}
		
		public ParametersIn()
		{
			
		}

		/**
		 * Sets the async flag passed to the HTTP helper. The flag does not decide threading here;
		 * only the listener type does.
		 */
		public ParametersIn withAsynchronousExecution()
		{
			this.isAsync = true;
			return this;
		}
		
		/**
		 * The cron string, like the time zone below, is passed unchanged to the HTTP helper.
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
		 * Returns the value set by withExtra, which the service passes as the extra-header
		 * argument.
		 */
		public String getExtraHeader()
		{
			return this.extra;
		}
		
		public String getForm()
		{
			return this.i_form;
		}

		/**
		 * A null form means no form pair is sent.
		 */
		public ParametersIn setForm(String i_form)
		{
			this.i_form = i_form;
			return this;
		}
	}

	/**
	 * Result handed to the listener. It holds the SimplifiedMessage the service set last: the
	 * first reply, the retry's reply, or an ERROR message it built itself.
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
			 * Decoded from the reply's data array as ResourceId entries; null when the reply has
			 * no data key.
			 */
			private List<ResourceId> data		= null;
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
			
			public List<ResourceId> getData()
			{
				return this.data;
			}
			
			public void setData(List<ResourceId> data)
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
