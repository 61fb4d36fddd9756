/*
 * Deletes one place resource by calling a remote JSON service and reports the outcome through a
 * callback listener. Callers get a ParametersIn from NewInstance, set the resource id and call its
 * execute, which creates a Service that wraps the request in a ConnectionRunnable. The runnable
 * appends the id to the service path, posts the request with the authentication token, parses the
 * reply with Gson into ParametersOut.SimplifiedMessage and calls onSuccess, onWarning or onError
 * based on its response field. An ERROR with code 1006 triggers one fresh login and a single
 * retry. An AsyncCallbackListener makes the whole exchange run on a separate thread.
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
import soa.api.common.services.ResourceId;

public interface Place_DeleteService
{
	/**
	 * Last segment of the request path: with base URL "base/" and api "v1" the call goes to
	 * base/json/exec/v1/soa.api.place.delete.
	 */
	public static final String SERVICE = "soa.api.place.delete";

	public static class NewInstance
	{
		/**
		 * Builds a fresh Service only to ask it for an empty input object, so each call returns a
		 * new ParametersIn with default options.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		public static IService getInstance()
		{
			// The factory is a shared instance, and its implementation class name is set right
			// before create_2, so the name must be set first for the create to build this Service.
			IServiceFactory.ServiceFactory c_factory = IServiceFactory.ServiceFactory.getInstance();
			c_factory.setImplementationClassName(Service.class.getName());
			return c_factory.create_2();
		}

		public static class Service implements IService
		{

			public Service()
			{}

			/**
			 * Whichever path is taken, results reach the caller only through the listener; nothing
			 * is returned.
			 */
			public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
			{
				try
				{
					ConnectionRunnable c_connection = new ConnectionRunnable(
					    p_auth, p_mapIn, listener);
					// For an asynchronous listener this method returns at once and the callbacks
					// run on the pool thread.
					if (listener instanceof AsyncCallbackListener)
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(c_connection);
						// shutdown lets the already submitted task finish but accepts no new work,
						// so the single thread ends once the request is done.
						executor.shutdown();
					}
					else
					{
						// Any other listener runs the whole request on the calling thread and
						// returns only after the request and its callback are finished.
						c_connection.execute();
					}
				}
				catch (Exception e)
				{
					// Reached when the synchronous execute throws from code outside its own try,
					// such as creating the output object; the listener then gets code -1.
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
			 * Holds the three call arguments so the same request code can run inline through
			 * execute or on the executor through run.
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
				 * Executor entry point; execute reports request failures to the listener itself
				 * before returning.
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
					// A new output object is created for each request, so separate calls never
					// share a stored message.
					IServiceParametersOutFactory.ServiceParametersOutFactory c_factory = IServiceParametersOutFactory.ServiceParametersOutFactory
					    .getInstance();
					c_factory.setImplementationClassName(ParametersOut.class
					    .getName());
					IServiceParametersOut parametersOut = c_factory.create_2();

					try
					{
						String url = p_auth.getURL();
						String s_urlComplete = url
						    + "json/exec/"
						    + p_auth.getApi()
						    + "/"
						    + SERVICE;
						ArrayList<Extra> list = new ArrayList<Extra>();

						if (p_mapIn != null
						    && p_mapIn.getParametersNames() != null)
						{
							// ParametersIn never returns null from getParametersNames, so only the
							// id decides whether a path segment is added; with id 42 the URL ends
							// in /soa.api.place.delete/42. A p_mapIn that is not a ParametersIn
							// fails the cast and ends in the outer Connection error.
							if ((((ParametersIn) p_mapIn).getResourceId() != null))
							{
								s_urlComplete += "/"
								    + ((ParametersIn) p_mapIn).getResourceId()
								        .toString();
							}
						}

						Gson gson = new Gson();
						// Sends a POST with the current token, the input's async, schedule, time
						// zone and extra header settings and the empty Extra list; a null result
						// counts as a failed call below.
						String response = Utility.getInstance()
						    .retrievePostString(s_urlComplete,
						        p_auth.getToken(),
						        p_mapIn.isAsync(),
						        p_mapIn.getScheduled(),
						        p_mapIn.getTimeZone(),
						        p_mapIn.getExtraHeader(),
						        list);
						if (response != null)
						{
							ParametersOut.SimplifiedMessage c_message = null;
							try
							{
								// Gson maps the JSON fields onto SimplifiedMessage by name, and
								// the message is stored on the output before dispatch. If parsing
								// throws, or yields null so a getter throws, the catch below
								// reports an error.
								c_message = gson.fromJson(
								    response,
								    ParametersOut.SimplifiedMessage.class);
								((ParametersOut) parametersOut)
								    .setMessage(c_message);
								if ("ERROR".equals(c_message.getResponse()))
								{
									// expired token: log in again with the current user type and retry once
									if (("1006"
									    .equals(c_message.getMessageCode()) && p_auth
									    .getToken() != null))
									{
										// User types 1 to 4 choose the matching login; any other
										// value skips the login, but the retry still runs with
										// whatever token p_auth then holds.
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
										// Sends the same URL and Extra list again but reads the
										// token anew, so a token renewed by the login is used.
										response = Utility.getInstance()
										    .retrievePostString(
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
												// The retried reply is handled like the first,
												// except that an ERROR here, even code 1006, goes
												// straight to onError, so at most two requests are
												// sent.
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
												// A retried reply that cannot be parsed is replaced
												// by a message whose text is set to ERROR, stored on
												// the output and reported with that message's code
												// and text.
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
										// Covers every ERROR except code 1006 with a token held,
										// passing on the server's own code and text.
										listener.onError(new com.pelmerex.Error(
										    c_message.getMessageCode(),
										    c_message.getMessage()));
									}
								}
								else if ("WARNING".equals(c_message
								    .getResponse()))
								{
									// A response value other than ERROR, WARNING or OK calls none
									// of the listener methods.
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
							// No reply at all is reported the same way as a parse failure, through
							// a made-up message whose text is ERROR.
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
						// Catches exceptions that the inner catches do not handle, such as those
						// from reading the URL parts, the cast or the first request call.
						listener.onError(new com.pelmerex.Error(
						    "-1", "Connection error"));
					}
				}
			}

		}

	}

	/**
	 * Input for the delete call: the resource id plus shared execution options, with setters that
	 * return this for chaining.
	 */
	public static class ParametersIn implements IServiceParametersIn
	{

		/**
		 * Filled once when the class loads; getParameterType returns null for any name other than
		 * i_resourceId.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

		static
		{
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}

		/**
		 * Hands this input to a newly created Service, so the listener type alone decides whether
		 * the call runs on another thread.
		 */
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
		 * These two arrays run in parallel, so index 0 of each describes i_resourceId.
		 */
		public String[] getParametersNames()
		{
			return new String[] { "i_resourceId" };
		}

		public String[] getParametersTypes()
		{
			return new String[] { "java.lang.String" };
		}

		/**
		 * Forwarded to every request, the retry included; by default the request is synchronous,
		 * with no schedule, no time zone and no extra header.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		/**
		 * Only sets the flag passed to the request; the thread that runs the callbacks depends on
		 * the listener type, not on this flag.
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
		 * Appended to the request path when not null; when null, the request goes to the bare
		 * service path.
		 */
		private String i_resourceId = null;

		public String getResourceId()
		{
			return this.i_resourceId;
		}

		public ParametersIn setResourceId(String i_resourceId)
		{
			this.i_resourceId = i_resourceId;
			return this;
		}

	}

	/**
	 * Passed to onSuccess and onWarning. Its message is replaced on each parse, so after a retry
	 * it holds the second reply.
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
		 * The response, message code and message text used for dispatch are inherited from Bean;
		 * the fields declared here hold the typed payload.
		 */
		public static class SimplifiedMessage extends Bean
		{

			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * For a delete, Gson fills the payload as a list of ResourceId entries.
			 */
			private java.util.List<ResourceId> data = null;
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

			public java.util.List<ResourceId> getData()
			{
				return data;
			}

			public void setData(java.util.List<ResourceId> data)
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
