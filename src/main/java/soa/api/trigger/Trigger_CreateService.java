/*
 * Sends a "create trigger" request to a remote JSON service and reports the outcome to a callback
 * listener. Callers fill a ParametersIn through chained setters, then call execute, which uses
 * factories to build a Service and runs a ConnectionRunnable either on the caller's thread or on a
 * one-thread executor. The runnable turns each non-null input field into a named Extra and posts
 * them with the token from GeoQAuthenticate. It parses the JSON reply into a SimplifiedMessage and
 * calls onError, onWarning or onSuccess. On error code 1006 it logs in again once and repeats the
 * post.
 */
package soa.api.trigger;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.Error;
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
import soa.api.common.services.ResourceId;

public interface Trigger_CreateService
{
	/**
	 * Appended as the last path segment of the request URL built in ConnectionRunnable.execute.
	 */
	public static final String SERVICE = "soa.api.trigger.create";

	/**
	 * Every branch of ConnectionRunnable.execute that handles a reply or a null reply stores a
	 * message here before calling the listener, so onWarning and onSuccess always receive a
	 * populated message.
	 */
	public class ParametersOut implements IServiceParametersOut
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
		 * Gson fills these fields by name from the JSON reply; any field missing from the reply
		 * stays null.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			private ResourceId data = null;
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
			public ResourceId getData()
			{
				return data;
			}
			public void setData(ResourceId data)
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
		 * Static and filled once at class load, so it is never null and the null check in
		 * getParameterType always passes.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		static
		{
			m_hmTypes.put("i_description", "java.lang.String");
			m_hmTypes.put("i_days", "java.lang.String");
			m_hmTypes.put("i_key", "java.lang.String");
			m_hmTypes.put("i_placeId", "java.lang.String");
			m_hmTypes.put("i_text", "java.lang.String");
			m_hmTypes.put("i_name", "java.lang.String");
			m_hmTypes.put("i_events", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
			m_hmTypes.put("i_template", "java.lang.String");
			m_hmTypes.put("i_extra", "java.lang.String");
			m_hmTypes.put("i_layerId", "java.lang.String");
			m_hmTypes.put("i_data", "java.lang.String");
			m_hmTypes.put("i_url", "java.lang.String");
			m_hmTypes.put("i_timeTo", "java.lang.String");
			m_hmTypes.put("i_timeFrom", "java.lang.String");
		};

		/**
		 * These four settings are not sent as Extras; they go to retrievePostString as separate
		 * arguments and are read through the IServiceParametersIn getters.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		/**
		 * Each non-null field here becomes one Extra named without the "i_" prefix, for example
		 * i_placeId becomes "placeId".
		 */
		private String i_description = null;
		private String i_days = null;
		private String i_key = null;
		private String i_placeId = null;
		private String i_text = null;
		private String i_name = null;
		private String i_events = null;
		private String i_type = null;
		private String i_template = null;
		private String i_extra = null;
		private String i_layerId = null;
		private String i_data = null;
		private String i_url = null;
		private String i_timeTo = null;
		private String i_timeFrom = null;

		/**
		 * Each call obtains a new Service through NewInstance.getInstance and passes this object
		 * as the input, so the settings must be complete before calling.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener)
		{
			NewInstance.getInstance().execute(auth, this, listener);
		}

		@Override
		public String getParameterType(String paramName)
		{
	    	// Returns null for any name not registered in the static block, for example
	    	// "description" without the "i_" prefix.
	    	return (m_hmTypes != null ? m_hmTypes.get(paramName) : null);
		}
		@Override
		public String[] getParametersNames()
		{
			// Index by index this array must match getParametersTypes and the keys of m_hmTypes;
			// all three list the same 15 names.
			return new String[] { "i_description", "i_days", "i_key", "i_placeId", "i_text", "i_name", "i_events", "i_type", "i_template", "i_extra", "i_layerId", "i_data", "i_url", "i_timeTo", "i_timeFrom" };
		}
		@Override
		public String[] getParametersTypes()
		{
			return new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" };
		}

		/**
		 * Only sets the flag forwarded to retrievePostString; whether the call runs on another
		 * thread depends on the listener type in Service.execute.
		 */
		public ParametersIn withAsynchronousExecution()
		{
			isAsync = true; return this;
		}
		public ParametersIn withScheduleCron(String scheduled)
		{
			this.scheduled = scheduled; return this;
		}
		public ParametersIn withTimeZone(String timezone)
		{
			this.timezone = timezone; return this;
		}
		/**
		 * Sets the extra header value returned by getExtraHeader, not the i_extra body field that
		 * setExtra writes.
		 */
		public ParametersIn withExtra(String extra)
		{
			this.extra = extra; return this;
		}

		@Override
		public boolean isAsync() {return isAsync;}
		@Override
		public String getScheduled() {return scheduled;}
		@Override
		public String getTimeZone() {return timezone;}
		@Override
		public String getExtraHeader() {return extra;}

		public String getDescription() {return i_description;}
		public ParametersIn setDescription(String i_description){this.i_description = i_description; return this;}

		public String getDays() {return i_days;}
		public ParametersIn setDays(String i_days){this.i_days = i_days; return this;}

		public String getKey() {return i_key;}
		public ParametersIn setKey(String i_key){this.i_key = i_key; return this;}

		public String getPlaceId() {return i_placeId;}
		public ParametersIn setPlaceId(String i_placeId){this.i_placeId = i_placeId; return this;}

		public String getText() {return i_text;}
		public ParametersIn setText(String i_text){this.i_text = i_text; return this;}

		public String getName() {return i_name;}
		public ParametersIn setName(String i_name){this.i_name = i_name; return this;}

		public String getEvents() {return i_events;}
		public ParametersIn setEvents(String i_events){this.i_events = i_events; return this;}

		public String getType() {return i_type;}
		public ParametersIn setType(String i_type){this.i_type = i_type; return this;}

		public String getTemplate() {return i_template;}
		public ParametersIn setTemplate(String i_template){this.i_template = i_template; return this;}

		public String getExtra() {return i_extra;}
		/**
		 * Sent as the Extra named "extra"; this is separate from the header value set by
		 * withExtra.
		 */
		public ParametersIn setExtra(String i_extra){this.i_extra = i_extra; return this;}

		public String getLayerId() {return i_layerId;}
		public ParametersIn setLayerId(String i_layerId){this.i_layerId = i_layerId; return this;}

		public String getData() {return i_data;}
		public ParametersIn setData(String i_data){this.i_data = i_data; return this;}

		public String getUrl() {return i_url;}
		public ParametersIn setUrl(String i_url){this.i_url = i_url; return this;}

		public String getTimeTo() {return i_timeTo;}
		public ParametersIn setTimeTo(String i_timeTo){this.i_timeTo = i_timeTo; return this;}

		public String getTimeFrom() {return i_timeFrom;}
		public ParametersIn setTimeFrom(String i_timeFrom){this.i_timeFrom = i_timeFrom; return this;}
	}

	public class NewInstance
	{
		/**
		 * The cast holds because getParemetersInInstance names ParametersIn as the implementation
		 * class.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)NewInstance.getInstance().getParemetersInInstance();
		}
		public static IService getInstance()
		{
			// The implementation class name is set on the returned factory right before create_2,
			// so these two calls need to stay together and in this order.
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());

			return factory.create_2();
		}

		public static class Service implements IService
		{
			@Override
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
			{
				try
				{
					ConnectionRunnable con = new ConnectionRunnable(auth, p_mapIn, listener);

					// An AsyncCallbackListener makes the call run in the background; any other
					// listener blocks until the reply is handled.
					if(listener instanceof AsyncCallbackListener)
					{
						// A new one-thread pool is made for each call; shutdown after submit still
						// lets the submitted task finish, after which the thread ends and execute
						// has already returned.
						ExecutorService executor = Executors.newFixedThreadPool(1);

						executor.submit(con);
						executor.shutdown();
					}
					else
					{
						// Listener callbacks run on the calling thread before this method returns.
						con.execute();
					}
				}
				catch (Exception e)
				{
			        // Catches failures thrown while starting the work; failures inside the request
			        // are reported by ConnectionRunnable itself.
			        listener.onError(new Error("-1", "Connection error"));
				}
			}

			@Override
			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());

				return factory.create_2();
			}
			@Override
			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());

				return factory.create_2();
			}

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

				@Override
				public void run()
				{
					// Exceptions are dropped here, and execute already catches its own failures
					// and reports them through the listener.
					try{execute();}catch(Exception e){}
				}
				public void execute() throws Exception
				{
					// A fresh ParametersOut is made for each run, so replies from separate calls
					// never share a message object.
					IServiceParametersOutFactory.ServiceParametersOutFactory facParametersOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					facParametersOut.setImplementationClassName(ParametersOut.class.getName());

					IServiceParametersOut p_solServiceOut = facParametersOut.create_2();

					try
					{
						// The base from getURL is joined without a separator, so it needs its
						// trailing slash; the result ends in
						// "json/exec/<api>/soa.api.trigger.create".
						String targetURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> listExtra = new ArrayList<Extra>();

						// With a null p_mapIn no Extras are built, but the isAsync call below then
						// throws and the outer catch reports "-1".
						if(p_mapIn != null && p_mapIn.getParametersNames() != null)
						{
							// Because every field is declared as String, this check passes for any
							// non-null value; setDescription("x") adds Extra("description", "x").
							if(((ParametersIn)p_mapIn).getDescription() != null && (((ParametersIn)p_mapIn).getDescription()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("description", ((ParametersIn)p_mapIn).getDescription().toString()));
							}
							if(((ParametersIn)p_mapIn).getDays() != null && (((ParametersIn)p_mapIn).getDays()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("days", ((ParametersIn)p_mapIn).getDays().toString()));
							}
							if(((ParametersIn)p_mapIn).getKey() != null && (((ParametersIn)p_mapIn).getKey()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("key", ((ParametersIn)p_mapIn).getKey().toString()));
							}
							if(((ParametersIn)p_mapIn).getPlaceId() != null && (((ParametersIn)p_mapIn).getPlaceId()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("placeId", ((ParametersIn)p_mapIn).getPlaceId().toString()));
							}
							if(((ParametersIn)p_mapIn).getText() != null && (((ParametersIn)p_mapIn).getText()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("text", ((ParametersIn)p_mapIn).getText().toString()));
							}
							if(((ParametersIn)p_mapIn).getName() != null && (((ParametersIn)p_mapIn).getName()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("name", ((ParametersIn)p_mapIn).getName().toString()));
							}
							if(((ParametersIn)p_mapIn).getEvents() != null && (((ParametersIn)p_mapIn).getEvents()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("events", ((ParametersIn)p_mapIn).getEvents().toString()));
							}
							if(((ParametersIn)p_mapIn).getType() != null && (((ParametersIn)p_mapIn).getType()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("type", ((ParametersIn)p_mapIn).getType().toString()));
							}
							if(((ParametersIn)p_mapIn).getTemplate() != null && (((ParametersIn)p_mapIn).getTemplate()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("template", ((ParametersIn)p_mapIn).getTemplate().toString()));
							}
							if(((ParametersIn)p_mapIn).getExtra() != null && (((ParametersIn)p_mapIn).getExtra()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("extra", ((ParametersIn)p_mapIn).getExtra().toString()));
							}
							if(((ParametersIn)p_mapIn).getLayerId() != null && (((ParametersIn)p_mapIn).getLayerId()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("layerId", ((ParametersIn)p_mapIn).getLayerId().toString()));
							}
							if(((ParametersIn)p_mapIn).getData() != null && (((ParametersIn)p_mapIn).getData()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("data", ((ParametersIn)p_mapIn).getData().toString()));
							}
							if(((ParametersIn)p_mapIn).getUrl() != null && (((ParametersIn)p_mapIn).getUrl()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("url", ((ParametersIn)p_mapIn).getUrl().toString()));
							}
							if(((ParametersIn)p_mapIn).getTimeTo() != null && (((ParametersIn)p_mapIn).getTimeTo()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("timeTo", ((ParametersIn)p_mapIn).getTimeTo().toString()));
							}
							if(((ParametersIn)p_mapIn).getTimeFrom() != null && (((ParametersIn)p_mapIn).getTimeFrom()).getClass().getName().equals("java.lang.String"))
							{
								listExtra.add(new Extra("timeFrom", ((ParametersIn)p_mapIn).getTimeFrom().toString()));
							}

						}

						Gson gson = new Gson();
						// Posts the Extras together with the token and the four settings; a null
						// result means no reply body and is handled as an error below.
						String res = Utility.getInstance().retrievePostString(targetURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), listExtra);

						if(res != null)
						{
							try
							{
								// A reply that is not valid JSON throws here and goes to the catch
								// that reports a generic "ERROR" message.
								ParametersOut.SimplifiedMessage message = gson.fromJson(res, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)p_solServiceOut).setMessage(message);

								// Only the exact strings "ERROR", "WARNING" and "OK" are handled;
								// any other response value leaves the listener uncalled.
								if("ERROR".equals(message.getResponse()))
								{
									// On error code 1006, log in again with the same user type and retry once
									if("1006".equals(message.getMessageCode()) && auth.getToken() != null)
									{
				        	    		// User types 1 to 4 each pick a login method; any other
				        	    		// type skips login and the retry below still uses the
				        	    		// existing token.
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

										// The post is repeated once with the refreshed token; a
										// second ERROR, even with code 1006, goes straight to
										// onError without another retry.
										res = Utility.getInstance().retrievePostString(targetURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), listExtra);

										if(res != null)
										{
											try
											{
												ParametersOut.SimplifiedMessage message2 = gson.fromJson(res, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)p_solServiceOut).setMessage(message2);

												// Same dispatch as the first reply: any response
												// value other than the three handled here calls no
												// listener method.
												if("ERROR".equals(message2.getResponse()))
												{
											        listener.onError(new Error(message2.getMessageCode(), message2.getMessage()));
												}
												else if("WARNING".equals(message2.getResponse()))
												{
											        listener.onWarning(p_solServiceOut);
												}
												else if("OK".equals(message2.getResponse()))
												{
											        listener.onSuccess(p_solServiceOut);
												}
											}
											catch(Exception e)
											{
												// The retried reply could not be parsed, so a
												// placeholder message marked "ERROR" is stored and
												// reported in place of the reply.
												ParametersOut.SimplifiedMessage message2 = new ParametersOut.SimplifiedMessage();
												message2.setMessage("ERROR");
												((ParametersOut)p_solServiceOut).setMessage(message2);

										        listener.onError(new Error(message2.getMessageCode(), message2.getMessage()));
											}
										}
										else
										{
											// The retry returned no body, so it is reported the
											// same way as a reply that could not be parsed.
											ParametersOut.SimplifiedMessage message2 = new ParametersOut.SimplifiedMessage();
											message2.setMessage("ERROR");
											((ParametersOut)p_solServiceOut).setMessage(message2);

									        listener.onError(new Error(message2.getMessageCode(), message2.getMessage()));
										}
									}
									else
									{
								        // Reached for error codes other than 1006, or for 1006
								        // when no token was present, so no login is tried.
								        listener.onError(new Error(message.getMessageCode(), message.getMessage()));
									}
								}
								else if("WARNING".equals(message.getResponse()))
								{
							        listener.onWarning(p_solServiceOut);
								}
								else if("OK".equals(message.getResponse()))
								{
							        // The listener receives the whole ParametersOut, and the
							        // parsed reply is read through getMessage.
							        listener.onSuccess(p_solServiceOut);
								}
							}
							catch(Exception e)
							{
								// The first reply was not valid JSON; a placeholder message marked
								// "ERROR" is stored so the output still holds a message.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)p_solServiceOut).setMessage(message);

						        listener.onError(new Error(message.getMessageCode(), message.getMessage()));
							}
						}
						else
						{
							// A null reply from retrievePostString is reported the same way as a
							// reply that could not be parsed.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)p_solServiceOut).setMessage(message);

					        listener.onError(new Error(message.getMessageCode(), message.getMessage()));
						}
					}
					catch (Exception e)
					{
				        // Catches failures such as a missing base URL or token from auth and
				        // reports them with code "-1", matching the code Service.execute uses.
				        listener.onError(new Error("-1", "Connection error"));
					}
				}
			}
		}
	}
}
