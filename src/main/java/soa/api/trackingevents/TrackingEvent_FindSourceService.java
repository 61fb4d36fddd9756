/*
 * Calls the remote find-source operation for tracking events and reports the outcome to a callback
 * listener. ParametersIn collects five optional string filters: items, category, event, source and
 * type. Service hands the filters to a ConnectionRunnable, either on a one-thread executor for an
 * AsyncCallbackListener or directly on the caller's thread. The runnable sends the non-null
 * filters as named extras to the endpoint built from the authenticate object and SERVICE, then
 * parses the JSON reply with Gson into a SimplifiedMessage held by ParametersOut. ERROR, WARNING
 * and OK replies map to onError, onWarning and onSuccess. A 1006 error code triggers one re-login
 * by user type followed by a single repeated request.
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

//****************************************************************************************
public interface TrackingEvent_FindSourceService
{
	//------------------------------------------------------------------------------------
	public static final String SERVICE = "soa.api.trackingevents.find-source";
	
	//------------------------------------------------------------------------------------
	public static class NewInstance
	{
		//------------------------------------------------------------------------------------
		public static ParametersIn getInputData()
		{
			// The returned builder is this file's ParametersIn, because
			// Service.getParemetersInInstance names that class to its factory.
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
		
		//------------------------------------------------------------------------------------
		public static IService getInstance()
		{
			// setImplementationClassName must come before create_2, and each call yields a new
			// Service object.
			final IServiceFactory.ServiceFactory instance = IServiceFactory.ServiceFactory.getInstance();
			instance.setImplementationClassName(Service.class.getName());
			return instance.create_2();
		}
		
		//------------------------------------------------------------------------------------
		public static class Service implements IService
		{
			//------------------------------------------------------------------------------------
			@Override
			public void execute(final GeoQAuthenticate authenticate, final IServiceParametersIn in, final ICallbackListener listener) 
			{
				try
				{
					// The listener and the parameters are captured by reference and read when the
					// runnable executes, not copied at this point.
					final ConnectionRunnable runnable = new ConnectionRunnable(authenticate, in, listener);
					// isAsync on the parameters plays no part in this choice. Only an
					// AsyncCallbackListener moves the call onto a new single-thread executor,
					// which is shut down after submit so it ends once the task completes.
					if (listener instanceof AsyncCallbackListener){
						final ExecutorService es = Executors.newFixedThreadPool(1);
						es.submit(runnable);
						es.shutdown();
					}
					else{
						// Synchronous path: all callbacks have run on this thread by the time
						// execute returns.
						runnable.execute();
					}
				}
				catch (Exception err){
					// Catches exceptions from the executor setup, or from runnable.execute on the
					// synchronous path, such as a failing output factory. It reports them as the
					// fixed -1 Connection error.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			
			//------------------------------------------------------------------------------------
			@Override
			public IServiceParametersIn getParemetersInInstance()
			{
				// Names ParametersIn to the input factory before create_2, which is what makes the
				// cast in getInputData valid.
				final IServiceParametersInFactory.ServiceParametersInFactory instance = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				instance.setImplementationClassName(ParametersIn.class.getName());
				return instance.create_2();
			}
			
			//------------------------------------------------------------------------------------
			@Override
			public IServiceParametersOut getParemetersOutInstance()
			{
				// Output counterpart of the method above. ConnectionRunnable.execute builds its
				// ParametersOut with the same factory steps instead of calling this method.
				final IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				instance.setImplementationClassName(ParametersOut.class.getName());
				return instance.create_2();
			}
			
			//******************************************************************************
			public class ConnectionRunnable implements Runnable
			{
				//------------------------------------------------------------------------------------
				private GeoQAuthenticate auth = null;
				
				//------------------------------------------------------------------------------------
				private IServiceParametersIn p_mapIn = null;
				
				//------------------------------------------------------------------------------------
				private ICallbackListener listener = null;
				
				//------------------------------------------------------------------------------------
				public ConnectionRunnable(final GeoQAuthenticate auth, final IServiceParametersIn p_mapIn, final ICallbackListener listener)
				{
					// Nothing is validated here. A null auth or p_mapIn throws inside execute's
					// try and ends in the Connection error callback.
					super();
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}
				
				//------------------------------------------------------------------------------------
				@Override
				public void run()
				{
					// Entry point for the executor thread. Exceptions escaping execute are
					// discarded, so a failing output factory or an onError that throws leaves the
					// asynchronous caller without any callback.
					try
					{
						this.execute();
					}
					catch (Exception e){}
				}
				
				//------------------------------------------------------------------------------------
				public void execute() throws Exception
				{
					// Created before the try block, so an exception here propagates out of execute
					// instead of reaching the listener through this method.
					final IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					instance.setImplementationClassName(ParametersOut.class.getName());
					final IServiceParametersOut out = instance.create_2();
					try 
					{
						// For an authenticate URL B and API value A this gives
						// Bjson/exec/A/soa.api.trackingevents.find-source. The URL is joined to
						// json/exec/ with no separator in between.
						final String url = this.auth.getURL()+ "json/exec/" + this.auth.getApi() + "/"+SERVICE;
						// Keys are added in the order items, category, event, source, type, each
						// without the i_ prefix that getParametersNames uses.
						final ArrayList<Extra> list = new ArrayList<>();
						// The name array from this file's ParametersIn is never null, so the
						// checks below always run. Each cast requires p_mapIn to be that class;
						// otherwise the ClassCastException becomes the Connection error callback.
						if (this.p_mapIn.getParametersNames() != null)
						{
							
							// Null filters are skipped. Since every getter returns String, any
							// non-null value passes the class-name test and is sent, even an empty
							// string.
							if (((ParametersIn)this.p_mapIn).getItems() != null && ((ParametersIn)this.p_mapIn).getItems().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("items", ((ParametersIn)this.p_mapIn).getItems().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getCategory() != null && ((ParametersIn)this.p_mapIn).getCategory().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("category", ((ParametersIn)this.p_mapIn).getCategory().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getEvent() != null && ((ParametersIn)this.p_mapIn).getEvent().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("event", ((ParametersIn)this.p_mapIn).getEvent().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getSource() != null && ((ParametersIn)this.p_mapIn).getSource().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("source", ((ParametersIn)this.p_mapIn).getSource().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getType() != null && ((ParametersIn)this.p_mapIn).getType().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("type", ((ParametersIn)this.p_mapIn).getType().toString()));
							}
							
						}
						final Gson gson = new Gson();
						// The token is read at call time. Alongside the extras go the parameters'
						// async flag, cron schedule, time zone and extra header, and a null reply
						// is handled by the final else branch.
						final String response = Utility.getInstance().retrieveGetString(
							url, 
							this.auth.getToken(), 
							this.p_mapIn.isAsync(), 
							this.p_mapIn.getScheduled(), 
							this.p_mapIn.getTimeZone(), 
							this.p_mapIn.getExtraHeader(), 
							list
						);
						if (response != null)
						{
							try
							{
								// Gson sets SimplifiedMessage fields whose names match the reply's
								// keys. Storing the message on out before dispatch lets onWarning
								// and onSuccess read it through getMessage.
								final ParametersOut.SimplifiedMessage message = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(message);
								// Exactly one listener method is called for ERROR, WARNING or OK.
								// Any other response value ends without a callback.
								if ("ERROR".equals(message.getResponse()))
								{
									// Error 1006: log in again with the same user type and retry once
									if ("1006".equals(message.getMessageCode()) && this.auth.getToken() != null)
									{
										// The login method is chosen from the stored user type: 1
										// application, 2 user, 3 device, 4 anonymous. Other values
										// perform no login but still retry.
										switch (this.auth.getUserType())	
										{
											case 1:
												this.auth.getLogin().loginAsApplication();
												break;
											case 2:
												this.auth.getLogin().loginAsUser();
												break;
											case 3:
												this.auth.getLogin().loginAsDevice();
												break;
											case 4:
												this.auth.getLogin().loginAsAnonymous();
												break;
										}
										// The second request re-reads the token refreshed by the
										// login and reuses the URL and extras built earlier. There
										// is no loop, so a repeated 1006 is reported as an error.
										final String responseRetry = Utility.getInstance().retrieveGetString(
											url, 
											this.auth.getToken(), 
											this.p_mapIn.isAsync(), 
											this.p_mapIn.getScheduled(), 
											this.p_mapIn.getTimeZone(), 
											this.p_mapIn.getExtraHeader(), 
											list
										);
										if (responseRetry != null)
										{
											try
											{
												// The retry's message overwrites the first one on
												// out before its own dispatch.
												final ParametersOut.SimplifiedMessage messageRetry = gson.fromJson(responseRetry, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)out).setMessage(messageRetry);
												if ("ERROR".equals(messageRetry.getResponse())){
													
													this.listener.onError(new com.pelmerex.Error(messageRetry.getMessageCode(), messageRetry.getMessage()));
												}
												else if ("WARNING".equals(messageRetry.getResponse())){
													this.listener.onWarning(out);
												}
												else if ("OK".equals(messageRetry.getResponse()))
												{
													this.listener.onSuccess(out);
												}
											}
											catch (Exception err){
												// When the retry reply cannot be parsed or
												// dispatched, out gets a fresh message whose text is
												// ERROR, and onError receives that message's code
												// and text.
												final ParametersOut.SimplifiedMessage messageRetry = new ParametersOut.SimplifiedMessage();
												messageRetry.setMessage("ERROR");
												((ParametersOut)out).setMessage(messageRetry);
												this.listener.onError(new com.pelmerex.Error(messageRetry.getMessageCode(), messageRetry.getMessage()));
											}
										}
										else
										{
											// A null retry reply produces the same ERROR message
											// and callback as a failed parse.
											final ParametersOut.SimplifiedMessage messageRetry = new ParametersOut.SimplifiedMessage();
											messageRetry.setMessage("ERROR");
											((ParametersOut)out).setMessage(messageRetry);
											this.listener.onError(new com.pelmerex.Error(messageRetry.getMessageCode(), messageRetry.getMessage()));
										}
									}
									
									else
									{
										// Error codes other than 1006, or a 1006 received without
										// a token, are passed to onError with the server's code
										// and message and are not retried.
										this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}
								}
								
								else if ("WARNING".equals(message.getResponse()))
								{
									this.listener.onWarning(out);
								}
								
								else if ("OK".equals(message.getResponse()))
								{
									this.listener.onSuccess(out);
								}
							}
							
							catch (Exception err)
							{
								// Covers exceptions from parsing, the re-login, the retry request
								// and any callback inside this try. A callback that already ran
								// and then threw is therefore followed by onError.
								final ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)out).setMessage(message);
								this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						}
						
						else
						{
							// The first request returned null, which is reported as an ERROR
							// message set on out.
							final ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					}
					catch (Exception err){
						// Catches failures in URL or extras construction, the casts, the first
						// request, and the handlers above, all reported with code -1.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
		}
	}
	
	//------------------------------------------------------------------------------------
	public static class ParametersIn implements IServiceParametersIn
	{
		//------------------------------------------------------------------------------------
		private static HashMap<String, String> m_hmTypes = new HashMap<>();
	
		/**
		 * Loaded once per class, this table gives the Java type name for each i_ parameter name
		 * and backs getParameterType.
		 */
		static 
		{
			m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_category", "java.lang.String");
			m_hmTypes.put("i_event", "java.lang.String");
			m_hmTypes.put("i_source", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
		}
		
		//------------------------------------------------------------------------------------
		private boolean isAsync = false;
		
		//------------------------------------------------------------------------------------
		private String scheduled = null;
		
		//------------------------------------------------------------------------------------
		private String timezone = null;
		
		//------------------------------------------------------------------------------------
		private String extra = null;
		
		//------------------------------------------------------------------------------------
		private String i_items = null;
		
		//------------------------------------------------------------------------------------
		private String i_category = null;
		
		//------------------------------------------------------------------------------------
		private String i_event = null;
		
		//------------------------------------------------------------------------------------
		private String i_source = null;
		
		//------------------------------------------------------------------------------------
		private String i_type = null;
		
		//------------------------------------------------------------------------------------
		public void execute(final GeoQAuthenticate authenticate, final ICallbackListener callback) 
		{
			// Shortcut that creates a Service and runs this builder with the given callback.
			// Whether the call blocks depends on the callback's type.
			NewInstance.getInstance().execute(authenticate, this, callback);
		}
		
		//------------------------------------------------------------------------------------
		@Override
	    public String getParameterType(final String parameter) 
		{
	        // Lookup is by exact i_ name. Unknown names, including the extra keys such as source,
	        // return null.
	        return (m_hmTypes != null) ? m_hmTypes.get(parameter) : null;
	    }
		
		//------------------------------------------------------------------------------------
		@Override
	    public String[] getParametersNames() 
		{
	        // A fresh array on every call, positionally aligned with getParametersTypes.
	        return new String[]
	        {
				"i_items",
				"i_category",
				"i_event",
				"i_source",
				"i_type"
	        };
	    }
		
		//------------------------------------------------------------------------------------
		@Override
	    public String[] getParametersTypes() 
		{
	        return new String[]
	        {
				"java.lang.String",
				"java.lang.String",
				"java.lang.String",
				"java.lang.String",
				"java.lang.String"
	        };
	    }
		
		//------------------------------------------------------------------------------------
		public ParametersIn withAsynchronousExecution()
		{
			// This only marks the request for Utility; thread choice is made from the listener in
			// Service.execute. The flag cannot be cleared.
			this.isAsync = true;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn withScheduleCron(final String scheduled)
		{
			// The cron text is passed unchanged to Utility with every request, the retry included.
			this.scheduled = scheduled;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn withTimeZone(final String timezone)
		{
			// Passed unchanged to Utility as the time-zone argument of each request.
			this.timezone = timezone;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn withExtra(final String extra)
		{
			// Exposed through getExtraHeader and sent as the extra-header argument.
			this.extra = extra;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		@Override
		public boolean isAsync() 
		{
			return isAsync;
		}
		
		//------------------------------------------------------------------------------------
		@Override
		public String getScheduled() 
		{
			return scheduled;
		}
		
		//------------------------------------------------------------------------------------
		@Override
		public String getTimeZone() 
		{
			return timezone;
		}
		
		//------------------------------------------------------------------------------------
		@Override
		public String getExtraHeader() 
		{
			return extra;
		}
		
		//------------------------------------------------------------------------------------
		public String getItems()
		{
			return this.i_items;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn setItems(final String i_items)
		{
			// Chained setter. A null value keeps items out of the request, while any other string
			// is sent as is.
			this.i_items = i_items;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public String getCategory()
		{
			return this.i_category;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn setCategory(final String i_category)
		{
			this.i_category = i_category;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public String getEvent()
		{
			return this.i_event;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn setEvent(final String i_event)
		{
			this.i_event = i_event;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public String getSource()
		{
			return this.i_source;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn setSource(final String i_source)
		{
			// Same rule for source: null omits it, and any non-null string is added as the source
			// extra.
			this.i_source = i_source;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public String getType()
		{
			return this.i_type;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn setType(final String i_type)
		{
			this.i_type = i_type;
			return this;
		}
	}
	
	//------------------------------------------------------------------------------------
	public static class ParametersOut implements IServiceParametersOut
	{
		//------------------------------------------------------------------------------------
		private SimplifiedMessage message = null;
		
		//------------------------------------------------------------------------------------
		public SimplifiedMessage getMessage()
		{
			// Null until the runnable sets a message. After a 1006 retry it holds the retry's
			// reply rather than the first.
			return this.message;
		}
		//------------------------------------------------------------------------------------
		public void setMessage(final SimplifiedMessage message)
		{
			this.message = message;
		}
		
		//******************************************************************************************
		public static class	SimplifiedMessage extends Bean
		{
			//------------------------------------------------------------------------------------
			private String type = null;
			
			//------------------------------------------------------------------------------------
			private Authenticate authenticate = null;
			
			//------------------------------------------------------------------------------------
			private List<TrackingEvent> data = null;
			
			//------------------------------------------------------------------------------------
			private String ticket = null;
			
			//------------------------------------------------------------------------------------
			private Paging paging = null;
			
			
			//------------------------------------------------------------------------------------
			public String getType() 
			{
				return type;
			}
			
			//------------------------------------------------------------------------------------
			public void setType(final String type) 
			{
				this.type = type;
			}
	
			//------------------------------------------------------------------------------------
			public Authenticate getAuthenticate() 
			{
				return authenticate;
			}
			
			//------------------------------------------------------------------------------------
			public void setAuthenticate(final Authenticate authenticate) 
			{
				this.authenticate = authenticate;
			}
			
			//------------------------------------------------------------------------------------
			public List<TrackingEvent> getData() 
			{
				// Gson builds this list of TrackingEvent objects from the reply's data key, and it
				// stays null when that key is absent.
				return data;
			}
			
			//------------------------------------------------------------------------------------
			public void setData(final List<TrackingEvent> data) 
			{
				this.data = data;
			}
			
			//------------------------------------------------------------------------------------
			public String getTicket() 
			{
				return ticket;
			}
			
			//------------------------------------------------------------------------------------
			public void setTicket(final String ticket) 
			{
				this.ticket = ticket;
			}
			
			//------------------------------------------------------------------------------------
			public Paging getPaging() 
			{
				return paging;
			}
			
			//------------------------------------------------------------------------------------
			public void setPaging(final Paging paging) 
			{
				this.paging = paging;
			}
		}
	}
}
