/*
 * Searches places by name, with optional page size and offset, through a remote JSON service and
 * delivers the matching Place list to a callback listener. A ParametersIn from NewInstance
 * collects the optional items, offset and name values, and its execute creates a Service that runs
 * a ConnectionRunnable either inline or, for an AsyncCallbackListener, on a one-thread executor.
 * The runnable turns each non-null value into an Extra, issues a GET with the token and execution
 * options, parses the reply with Gson and calls onSuccess, onWarning or onError based on its
 * response field. An ERROR with code 1006 causes one re-login by user type and one repeated
 * request.
 */
package soa.api.place;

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

public interface Place_FindPlacenameService
{
	/**
	 * Unlike a delete, the path never gets an id segment: with base URL "base/" and api "v1" every
	 * search goes to base/json/exec/v1/soa.api.place.find-placename.
	 */
	public static final String SERVICE = "soa.api.place.find-placename";

	public static class NewInstance
	{
		/**
		 * Returns a new ParametersIn with all three search values null and default options,
		 * created through the service's own factory method.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		public static IService getInstance()
		{
			// The shared factory's class name must be set before create_2, because the create
			// builds whatever class was named last.
			IServiceFactory.ServiceFactory c_factory = IServiceFactory.ServiceFactory.getInstance();
			c_factory.setImplementationClassName(Service.class.getName());
			return c_factory.create_2();
		}

		public static class Service implements IService
		{

			public Service()
			{}

			/**
			 * Results are never returned; they arrive only through the listener methods.
			 */
			public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
			{
				try
				{
					ConnectionRunnable c_connection = new ConnectionRunnable(
					    p_auth, p_mapIn, listener);
					// With an asynchronous listener this method returns straight away and every
					// callback runs on the executor thread.
					if (listener instanceof AsyncCallbackListener)
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(c_connection);
						// Shutting down after the submit still lets the queued search run, but
						// then lets the pool's only thread end.
						executor.shutdown();
					}
					else
					{
						// A plain listener gets its callback before this call returns, because the
						// whole search runs on the caller's thread.
						c_connection.execute();
					}
				}
				catch (Exception e)
				{
					// Reached when execute throws outside its own try, for example while creating
					// the output object, and reports code -1.
					listener.onError(new com.pelmerex.Error(
					    "-1", "Connection error"));
				}
			}

			@Override
			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory c_factory = IServiceParametersInFactory.ServiceParametersInFactory
				    .getInstance();
				c_factory.setImplementationClassName(ParametersIn.class
				    .getName());
				return c_factory.create_2();
			}

			@Override
			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory c_factory = IServiceParametersOutFactory.ServiceParametersOutFactory
				    .getInstance();
				c_factory.setImplementationClassName(ParametersOut.class
				    .getName());
				return c_factory.create_2();
			}

			/**
			 * Keeps the arguments so that run, on the executor, and execute, inline, share one
			 * request path.
			 */
			public class ConnectionRunnable implements Runnable
			{

				private GeoQAuthenticate p_auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
				{
					this.p_auth = p_auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}

				/**
				 * Executor entry point that delegates to execute, which reports failures to the
				 * listener itself.
				 */
				public void run()
				{
					try
					{
						execute();
					}
					catch (Exception e)
					{}
				}

				public void execute() throws Exception
				{
					IServiceParametersOutFactory.ServiceParametersOutFactory c_factory = IServiceParametersOutFactory.ServiceParametersOutFactory
					    .getInstance();
					c_factory.setImplementationClassName(ParametersOut.class
					    .getName());
					// A new output per search keeps the stored message of one call apart from any
					// other.
					IServiceParametersOut parametersOut = c_factory.create_2();

					try
					{
						String url = p_auth.getURL();
						String s_urlComplete = url
						    + "json/exec/"
						    + p_auth.getApi()
						    + "/"
						    + SERVICE;
						// Collects the search values as Extra entries for the GET call; an empty
						// list means no filters are sent.
						ArrayList<Extra> list = new ArrayList<Extra>();

						// For ParametersIn this array is never null, so the three checks below
						// always run. A p_mapIn of any other type fails the cast, which the outer
						// catch reports as Connection error.
						if (p_mapIn.getParametersNames() != null)
						{
							// Any non-null value passes the class check, since the getters return
							// String. Each value is sent only when set: with items "10" and name
							// "Rome" the list holds items=10 and name=Rome, and no offset entry.
							if (((ParametersIn) p_mapIn).getItems() != null
							    && ((ParametersIn) p_mapIn).getItems()
							        .getClass().getName()
							        .equals("java.lang.String"))
							{
								list.add(new Extra("items",
								    (((ParametersIn) p_mapIn).getItems()
								        .toString())));
							}
							if (((ParametersIn) p_mapIn).getOffset() != null
							    && ((ParametersIn) p_mapIn).getOffset()
							        .getClass().getName()
							        .equals("java.lang.String"))
							{
								list.add(new Extra("offset",
								    (((ParametersIn) p_mapIn).getOffset()
								        .toString())));
							}
							if (((ParametersIn) p_mapIn).getName() != null
							    && ((ParametersIn) p_mapIn).getName()
							        .getClass().getName()
							        .equals("java.lang.String"))
							{
								list.add(new Extra("name",
								    (((ParametersIn) p_mapIn).getName()
								        .toString())));
							}
						}

						// Sends a GET, not a POST, passing the Extra list along with the token and
						// the input's async, schedule, time zone and extra header settings.
						Gson gson = new Gson();
						String response = Utility.getInstance()
						    .retrieveGetString(s_urlComplete,
						        p_auth.getToken(),
						        p_mapIn.isAsync(),
						        p_mapIn.getScheduled(),
						        p_mapIn.getTimeZone(),
						        p_mapIn.getExtraHeader(),
						        list);
						// A null reply is not parsed but reported through the else branch as an
						// error.
						if (response != null)
						{
							ParametersOut.SimplifiedMessage c_message = null;
							try
							{
								// Gson fills SimplifiedMessage by field name, including the Place
								// list, and the message is stored on the output before any
								// callback. A parse exception, or a null result whose getter
								// throws, lands in the catch below.
								c_message = gson.fromJson(
								    response,
								    ParametersOut.SimplifiedMessage.class);
								((ParametersOut) parametersOut)
								    .setMessage(c_message);
								// Code 1006 is retried only while a token is held; with no token
								// even 1006 goes straight to onError.
								if ("ERROR".equals(c_message.getResponse()))
								{
									// expired token: log in again with the current user type and retry once
									if (("1006"
									    .equals(c_message.getMessageCode()) && p_auth
									    .getToken() != null))
									{
										// Values 1 to 4 choose application, user, device or
										// anonymous login; any other value skips the login and
										// still retries.
										switch (p_auth.getUserType())
										{
										case 1:
											p_auth.getLogin()
											    .loginAsApplication();
											break;
										case 2:
											p_auth.getLogin().loginAsUser();
											break;
										case 3:
											p_auth.getLogin().loginAsDevice();
											break;
										case 4:
											p_auth.getLogin()
											    .loginAsAnonymous();
											break;
										default:
											break;
										}
										// Repeats the identical GET with the same filters, reading
										// the token again so a renewed token takes effect.
										response = Utility.getInstance()
										    .retrieveGetString(
										        s_urlComplete,
										        p_auth.getToken(),
										        p_mapIn.isAsync(),
										        p_mapIn.getScheduled(),
										        p_mapIn.getTimeZone(),
										        p_mapIn.getExtraHeader(),
										        list);
										if (response != null)
										{
											try
											{
												c_message = gson
												    .fromJson(
												        response,
												        ParametersOut.SimplifiedMessage.class);
												((ParametersOut) parametersOut)
												    .setMessage(c_message);
												// The retry's result is final: another ERROR,
												// whatever its code, goes to onError, so a search
												// sends at most two requests.
												if ("ERROR".equals(c_message
												    .getResponse()))
												{
													listener.onError(new com.pelmerex.Error(
													    c_message.getMessageCode(),
													    c_message.getMessage()));
												}
												else if ("WARNING".equals(c_message
												    .getResponse()))
												{
													listener.onWarning(parametersOut);
												}
												else if ("OK".equals(c_message
												    .getResponse()))
												{
													listener.onSuccess(parametersOut);
												}
											}
											catch (Exception e)
											{
												// When the retried reply cannot be parsed, a made-up
												// message with text ERROR becomes the output's
												// message and is reported.
												c_message = new ParametersOut.SimplifiedMessage();
												c_message.setMessage("ERROR");
												((ParametersOut) parametersOut)
												    .setMessage(c_message);
												listener.onError(new com.pelmerex.Error(
												    c_message
												        .getMessageCode(),
												    c_message
												        .getMessage()));
											}
										}
										else
										{
											// A null reply to the retry is reported the same way
											// as a parse failure.
											c_message = new ParametersOut.SimplifiedMessage();
											c_message.setMessage("ERROR");
											((ParametersOut) parametersOut)
											    .setMessage(c_message);
											listener.onError(new com.pelmerex.Error(
											    c_message.getMessageCode(),
											    c_message.getMessage()));
										}
									}
									else
									{
										listener.onError(new com.pelmerex.Error(
										    c_message.getMessageCode(),
										    c_message.getMessage()));
									}
								}
								else if ("WARNING".equals(c_message
								    .getResponse()))
								{
									// WARNING still hands the full output, with any places found,
									// to onWarning. A response that is none of ERROR, WARNING or
									// OK calls no listener method.
									listener.onWarning(parametersOut);
								}
								else if ("OK".equals(c_message.getResponse()))
								{
									listener.onSuccess(parametersOut);
								}
							}
							catch (Exception e)
							{
								c_message = new ParametersOut.SimplifiedMessage();
								c_message.setMessage("ERROR");
								((ParametersOut) parametersOut)
								    .setMessage(c_message);
								listener.onError(new com.pelmerex.Error(
								    c_message.getMessageCode(),
								    c_message.getMessage()));
							}
						}
						else
						{
							ParametersOut.SimplifiedMessage c_message = new ParametersOut.SimplifiedMessage();
							c_message.setMessage("ERROR");
							((ParametersOut) parametersOut)
							    .setMessage(c_message);
							listener.onError(new com.pelmerex.Error(c_message
							    .getMessageCode(), c_message.getMessage()));
						}
					}
					catch (Exception e)
					{
						// Catches failures the inner handlers do not, such as reading the URL
						// parts, the cast or the first GET call, and reports them as code -1.
						listener.onError(new com.pelmerex.Error(
						    "-1", "Connection error"));
					}
				}
			}

		}

	}

	/**
	 * Search input: three optional string filters plus execution options, each setter returning
	 * this for chaining.
	 */
	public static class ParametersIn implements IServiceParametersIn
	{

		/**
		 * Built once when the class loads; getParameterType returns null for names other than the
		 * three listed here.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

		static
		{
			m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_offset", "java.lang.String");
			m_hmTypes.put("i_name", "java.lang.String");
		}

		public void execute(GeoQAuthenticate p_auth, ICallbackListener listener)
		{
			NewInstance.getInstance().execute(p_auth,
			    (IServiceParametersIn) this, listener);
		}

		public String getParameterType(String key)
		{
			return m_hmTypes != null ? m_hmTypes.get(key) : null;
		}

		/**
		 * Names and types are parallel arrays, so index 1 of each describes i_offset.
		 */
		public String[] getParametersNames()
		{
			return new String[] { "i_items", "i_offset", "i_name" };
		}

		public String[] getParametersTypes()
		{
			return new String[] { "java.lang.String", "java.lang.String",
			        "java.lang.String" };
		}

		/**
		 * Passed to both the first request and the retry; by default the search is synchronous,
		 * with no schedule, no time zone and no extra header.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		/**
		 * Only flags the request as async; the thread that runs the callbacks depends on the
		 * listener type.
		 */
		public ParametersIn withAsynchronousExecution()
		{
			this.isAsync = true;
			return this;
		}

		public ParametersIn withScheduleCron(String cron)
		{
			this.scheduled = cron;
			return this;
		}

		public ParametersIn withTimeZone(String timezone)
		{
			this.timezone = timezone;
			return this;
		}

		public ParametersIn withExtra(String extra)
		{
			this.extra = extra;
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

		/**
		 * All three are optional strings; a null value is left out of the request rather than sent
		 * empty.
		 */
		private String i_items = null;
		private String i_offset = null;
		private String i_name = null;

		public String getItems()
		{
			return this.i_items;
		}

		public ParametersIn setItems(String i_items)
		{
			this.i_items = i_items;
			return this;
		}

		public String getOffset()
		{
			return this.i_offset;
		}

		public ParametersIn setOffset(String i_offset)
		{
			this.i_offset = i_offset;
			return this;
		}

		public String getName()
		{
			return this.i_name;
		}

		public ParametersIn setName(String i_name)
		{
			this.i_name = i_name;
			return this;
		}

	}

	/**
	 * Given to onSuccess and onWarning; after a retry its message is the second reply's.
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
		 * Dispatch uses the response, code and text inherited from Bean; the fields here carry the
		 * typed payload of the reply.
		 */
		public static class SimplifiedMessage extends Bean
		{

			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Gson fills this with one Place per match; it is null when the reply has no data
			 * field.
			 */
			private java.util.List<Place> data = null;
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

			public java.util.List<Place> getData()
			{
				return data;
			}

			public void setData(java.util.List<Place> data)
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

}
