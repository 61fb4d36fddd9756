/*
 * Queries the remote find operation for tracking events. A caller fills a ParametersIn with
 * optional category, event, type and label filters and runs it through Service, which wraps the
 * request in a ConnectionRunnable. The runnable builds the endpoint from the authenticate object
 * and SERVICE, and sends the non-null filters as named extras through Utility.retrieveGetString.
 * Gson parses the JSON reply into a SimplifiedMessage that is stored on a ParametersOut. The
 * reply's response value picks onError, onWarning or onSuccess, and an ERROR with code 1006 causes
 * one re-login and one repeated request. The work runs on a new one-thread executor when the
 * listener is an AsyncCallbackListener and on the calling thread otherwise.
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
public interface TrackingEvent_FindService
{
	//------------------------------------------------------------------------------------
	public static final String SERVICE = "soa.api.trackingevents.find";
	
	//------------------------------------------------------------------------------------
	public static class NewInstance
	{
		//------------------------------------------------------------------------------------
		public static ParametersIn getInputData()
		{
			// The cast holds because Service.getParemetersInInstance asks its factory for this
			// file's ParametersIn class.
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
		
		//------------------------------------------------------------------------------------
		public static IService getInstance()
		{
			// The class name must be set on the factory before create_2 runs, and each call
			// creates a new Service. The two parameter factories below follow the same
			// set-then-create order.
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
					// The runnable keeps references to the authenticate object, the parameters and
					// the listener. It reads them only when it runs, which on the asynchronous
					// path is after this method has returned.
					final ConnectionRunnable runnable = new ConnectionRunnable(authenticate, in, listener);
					// The listener's type picks the thread, not the parameters' isAsync flag. An
					// AsyncCallbackListener gets a fresh one-thread executor, and calling shutdown
					// right after submit lets that single task finish while refusing further work.
					if (listener instanceof AsyncCallbackListener){
						final ExecutorService es = Executors.newFixedThreadPool(1);
						es.submit(runnable);
						es.shutdown();
					}
					else{
						// On this path the request and every listener callback finish on the
						// caller's thread before execute returns.
						runnable.execute();
					}
				}
				catch (Exception err){
					// Reached when execute throws on the synchronous path, such as from the output
					// factory before its own try, or when creating or submitting to the executor
					// fails.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			
			//------------------------------------------------------------------------------------
			@Override
			public IServiceParametersIn getParemetersInInstance()
			{
				// Sets ParametersIn as the implementation class before create_2, which is the
				// class that NewInstance.getInputData casts to.
				final IServiceParametersInFactory.ServiceParametersInFactory instance = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				instance.setImplementationClassName(ParametersIn.class.getName());
				return instance.create_2();
			}
			
			//------------------------------------------------------------------------------------
			@Override
			public IServiceParametersOut getParemetersOutInstance()
			{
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
					// The constructor only stores the references and checks nothing. A null
					// authenticate or parameters object surfaces later inside execute as the
					// Connection error callback.
					super();
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}
				
				//------------------------------------------------------------------------------------
				@Override
				public void run()
				{
					// The executor calls this method. Any exception that escapes execute is
					// dropped here, so on the asynchronous path a failure before execute's own
					// try, or one thrown by the listener's onError, produces no callback.
					try
					{
						this.execute();
					}
					catch (Exception e){}
				}
				
				//------------------------------------------------------------------------------------
				public void execute() throws Exception
				{
					// The output object is created outside the try, so a factory failure here
					// reaches the caller of execute instead of becoming an onError.
					final IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					instance.setImplementationClassName(ParametersOut.class.getName());
					final IServiceParametersOut out = instance.create_2();
					try 
					{
						// With an authenticate URL B and an API value A, the endpoint is
						// Bjson/exec/A/soa.api.trackingevents.find. No separator is inserted
						// between the URL and json/exec/.
						final String url = this.auth.getURL()+ "json/exec/" + this.auth.getApi() + "/"+SERVICE;
						// Extras are added in a fixed order: category, event, type, label. Each
						// key drops the i_ prefix used in getParametersNames.
						final ArrayList<Extra> list = new ArrayList<>();
						// This file's ParametersIn always returns a non-null name array, so the
						// block runs. The casts need p_mapIn to be that class; any other
						// implementation throws a ClassCastException that ends in the Connection
						// error callback.
						if (this.p_mapIn.getParametersNames() != null)
						{
							
							// Only non-null filters are sent. Because the getters return String,
							// every non-null value passes the class-name check, an empty string
							// included.
							if (((ParametersIn)this.p_mapIn).getCategory() != null && ((ParametersIn)this.p_mapIn).getCategory().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("category", ((ParametersIn)this.p_mapIn).getCategory().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getEvent() != null && ((ParametersIn)this.p_mapIn).getEvent().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("event", ((ParametersIn)this.p_mapIn).getEvent().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getType() != null && ((ParametersIn)this.p_mapIn).getType().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("type", ((ParametersIn)this.p_mapIn).getType().toString()));
							}
							
							if (((ParametersIn)this.p_mapIn).getLabel() != null && ((ParametersIn)this.p_mapIn).getLabel().getClass().getName().equals("java.lang.String"))
							{
								list.add(new Extra("label", ((ParametersIn)this.p_mapIn).getLabel().toString()));
							}
							
						}
						final Gson gson = new Gson();
						// Passes the current token, the parameters' async flag, schedule, time
						// zone and extra header, and the filter extras. A null result is handled
						// like a failed call by the last else branch.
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
								// Gson fills SimplifiedMessage fields whose names match JSON keys
								// and leaves missing ones null. The message is set on out before
								// any callback, so onWarning and onSuccess receive it.
								final ParametersOut.SimplifiedMessage message = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(message);
								// A response other than ERROR, WARNING or OK calls no listener
								// method at all.
								if ("ERROR".equals(message.getResponse()))
								{
									// Error 1006: log in again with the same user type and retry once
									if ("1006".equals(message.getMessageCode()) && this.auth.getToken() != null)
									{
										// A user type outside 1 to 4 skips the login but still
										// repeats the request with whatever token is current.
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
										// The token is read again, so the retry uses the one the
										// login just obtained. The URL and extras are reused
										// unchanged, and a second 1006 is not retried.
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
												// This replaces the first message on out, so
												// listeners see only the retry's result.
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
												// When the retry reply fails to parse or dispatch,
												// out gets a fresh message whose text is ERROR, and
												// onError receives that message's code and text.
												final ParametersOut.SimplifiedMessage messageRetry = new ParametersOut.SimplifiedMessage();
												messageRetry.setMessage("ERROR");
												((ParametersOut)out).setMessage(messageRetry);
												this.listener.onError(new com.pelmerex.Error(messageRetry.getMessageCode(), messageRetry.getMessage()));
											}
										}
										else
										{
											// A null retry reply is reported the same way as a
											// failed parse.
											final ParametersOut.SimplifiedMessage messageRetry = new ParametersOut.SimplifiedMessage();
											messageRetry.setMessage("ERROR");
											((ParametersOut)out).setMessage(messageRetry);
											this.listener.onError(new com.pelmerex.Error(messageRetry.getMessageCode(), messageRetry.getMessage()));
										}
									}
									
									else
									{
										// Any other ERROR code, or a 1006 while no token is held,
										// goes straight to onError with the server's code and
										// text.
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
								// This also catches failures from the login calls, the retry
								// request and the listener callbacks inside this try. As a result,
								// onError can follow a callback that already ran and then threw.
								final ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)out).setMessage(message);
								this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						}
						
						else
						{
							// When the first request returns nothing, a fresh message marked ERROR
							// is set on out and reported.
							final ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					}
					catch (Exception err){
						// Failures while building the URL or the extras, during the casts, in the
						// first request, or inside the handlers above all become the fixed -1
						// Connection error.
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
		 * Filled once when the class loads, this table maps each i_ name to a Java type name for
		 * getParameterType.
		 */
		static 
		{
			m_hmTypes.put("i_category", "java.lang.String");
			m_hmTypes.put("i_event", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
			m_hmTypes.put("i_label", "java.lang.String");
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
		private String i_category = null;
		
		//------------------------------------------------------------------------------------
		private String i_event = null;
		
		//------------------------------------------------------------------------------------
		private String i_type = null;
		
		//------------------------------------------------------------------------------------
		private String i_label = null;
		
		//------------------------------------------------------------------------------------
		public void execute(final GeoQAuthenticate authenticate, final ICallbackListener callback) 
		{
			// Gets a new Service and runs this object through it, so the callback's type decides
			// whether the call blocks.
			NewInstance.getInstance().execute(authenticate, this, callback);
		}
		
		//------------------------------------------------------------------------------------
		@Override
	    public String getParameterType(final String parameter) 
		{
	        // Returns null for any name not in the table, such as category written without its i_
	        // prefix.
	        return (m_hmTypes != null) ? m_hmTypes.get(parameter) : null;
	    }
		
		//------------------------------------------------------------------------------------
		@Override
	    public String[] getParametersNames() 
		{
	        // A new array is built on each call, and its order matches getParametersTypes position
	        // by position.
	        return new String[]
	        {
				"i_category",
				"i_event",
				"i_type",
				"i_label"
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
				"java.lang.String"
	        };
	    }
		
		//------------------------------------------------------------------------------------
		public ParametersIn withAsynchronousExecution()
		{
			// This only sets the flag that is passed to Utility and does not move work to another
			// thread. No method clears it again.
			this.isAsync = true;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn withScheduleCron(final String scheduled)
		{
			// Stored unchecked and passed to Utility on every request, the retry included, as are
			// the time zone and extra header.
			this.scheduled = scheduled;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn withTimeZone(final String timezone)
		{
			this.timezone = timezone;
			return this;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn withExtra(final String extra)
		{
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
		public String getCategory()
		{
			return this.i_category;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn setCategory(final String i_category)
		{
			// Setters return this so that filters can be chained. A null value leaves the filter
			// out of the request.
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
		
		//------------------------------------------------------------------------------------
		public String getLabel()
		{
			return this.i_label;
		}
		
		//------------------------------------------------------------------------------------
		public ParametersIn setLabel(final String i_label)
		{
			this.i_label = i_label;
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
			// After a 1006 retry this holds the retry's message, not the first reply.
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
				// Built by Gson from the reply's data key as TrackingEvent objects, and null when
				// that key is absent.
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
