/*
 * Sends the template-delete call for one resource id to a remote JSON service and turns the JSON
 * reply into listener callbacks. Callers set the id on a ParametersIn and call execute, which gets
 * a Service from NewInstance. Service runs a ConnectionRunnable on the caller's thread, or on a
 * one-thread executor when the listener is asynchronous. The runnable appends the id to the URL,
 * posts with an empty parameter list, parses the reply with Gson, retries once after a fresh login
 * on code 1006, and reports through onError, onWarning or onSuccess.
 */
package soa.api.template;

import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;
import com.pelmerex.services.IService;
import com.pelmerex.services.IServiceFactory;
import com.pelmerex.services.IServiceParametersIn;
import com.pelmerex.services.IServiceParametersInFactory;
import com.pelmerex.services.IServiceParametersOut;
import com.pelmerex.services.IServiceParametersOutFactory;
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

public interface Template_DeleteService
{
	/**
	 * Service name in the request path; there is no /upload suffix here, and the resource id
	 * follows as the last path segment.
	 */
	public final static String SERVICE = "soa.api.template.delete";

	/**
	 * Result holder handed to onWarning and onSuccess; each parsed reply or placeholder error
	 * replaces its message.
	 */
	public static class ParametersOut implements IServiceParametersOut
	{
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage()
		{
			return message;
		}

		public void setMessage(SimplifiedMessage _message)
		{
			this.message = _message;
		}
		
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Gson fills this as a list of ResourceId entries from the reply's data array; it
			 * stays null if the reply has none.
			 */
			private List<ResourceId> data = null;
			private String ticket = null;
			private Paging paging = null;

			public String getType()
			{
				return this.type;
			}

			public void setType(String _type)
			{
				this.type = _type;
			}

			public Authenticate getAuthenticate()
			{
				return this.authenticate;
			}

			public void setAuthenticate(Authenticate _authenticate)
			{
				this.authenticate = _authenticate;
			}

			public List<ResourceId> getData()
			{
				return this.data;
			}

			public void setData(List<ResourceId> _data)
			{
				this.data = _data;
			}

			public String getTicket()
			{
				return this.ticket;
			}

			public void setTicket(String _ticket)
			{
				this.ticket = _ticket;
			}

			public Paging getPaging()
			{
				return this.paging;
			}

			public void setPaging(Paging _paging)
			{
				this.paging = _paging;
			}
		}
	}

	public static class ParametersIn implements IServiceParametersIn
	{
			/**
			 * Static name-to-type map filled once at class load; getParameterType returns
			 * java.lang.String for i_resourceId and null for any other name.
			 */
			private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();

			static
			{
				m_hmTypes.put("i_resourceId", "java.lang.String");
			};

			/**
			 * Request options passed as separate arguments of the post call, not as named
			 * parameters.
			 */
			private boolean isAsync = false;
			private String scheduled = null;
			private String timezone = null;
			private String extra = null;

			/**
			 * Sent only as a URL path segment, never as a named parameter.
			 */
			private String i_resourceId = null;

			/**
			 * Gets a service from NewInstance on each call and delegates; the listener type
			 * decides which thread does the work.
			 */
			public void execute(GeoQAuthenticate auth, ICallbackListener listener)
			{
				com.pelmerex.services.IService connection = NewInstance.getInstance();
				connection.execute(auth, this, listener);
			}

			public String getParameterType(String _sParameterName)
			{
				if (m_hmTypes != null)
					return m_hmTypes.get(_sParameterName);
				return null;
			}
			
			/**
			 * Returns a new one-element array each call; ConnectionRunnable only checks it for
			 * null before reading the id.
			 */
			public String[] getParametersNames()
			{
				final String[] sParametersNames =
				{
					"i_resourceId"
				};
				return sParametersNames;
			}

			public String[] getParametersTypes()
			{
				final String[] sParametersType =
				{
					"java.lang.String"
				};
				return sParametersType;
			}

			/**
			 * Sets the flag sent with the request; client-side threading still depends only on the
			 * listener type.
			 */
			public ParametersIn withAsynchronousExecution()
			{
				this.isAsync = true;
				return this;
			}

			public ParametersIn withScheduleCron(String _scheduled)
			{
				this.scheduled = _scheduled;
				return this;
			}

			public ParametersIn withTimeZone(String _timezone)
			{
				this.timezone = _timezone;
				return this;
			}

			public ParametersIn withExtra(String _extra)
			{
				this.extra = _extra;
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
			public String getResourceId()
			{
				return  this.i_resourceId;
			}
			public ParametersIn setResourceId(String i_resourceId)
			{
				this.i_resourceId = i_resourceId;
				return this;
			}
	}

	public static class NewInstance
	{
		/**
		 * Obtains the parameter object through the service's factory path; the cast holds because
		 * getParemetersInInstance registers ParametersIn.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)getInstance().getParemetersInInstance();
		}

		/**
		 * Sets Service as the implementation class on the shared factory before each create_2
		 * call, then returns what the factory produces.
		 */
		public static IService getInstance()
		{
			final IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}

		public static class Service implements IService
		{
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, ICallbackListener listener)
			{
				try
				{
					ConnectionRunnable runnable = new ConnectionRunnable(auth, in, listener);
					// Asynchronous listeners get a fresh single-thread pool; shutdown after submit
					// lets the task complete and then frees the thread. Other listeners run on the
					// calling thread.
					if (listener instanceof com.pelmerex.AsyncCallbackListener)
					{
						ExecutorService executorService = Executors.newFixedThreadPool(1);
						executorService.submit(runnable);
						executorService.shutdown();
					}
					else
					{
						runnable.execute();
					}
				}
				catch (Exception e)
				{
					// Only failures on the calling thread reach this handler.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			public IServiceParametersIn getParemetersInInstance()
			{
				final IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance()
			{
				final IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
			}

			public class ConnectionRunnable implements Runnable
			{
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn in = null;
				private ICallbackListener listener = null;
	
				public ConnectionRunnable(GeoQAuthenticate _auth, IServiceParametersIn _in, ICallbackListener _listener)
				{
					this.auth = _auth;
					this.in = _in;
					this.listener = _listener;
				}
	
				/**
				 * Pool-thread entry; exceptions escaping execute are discarded and produce no
				 * callback.
				 */
				public void run()
				{
					try
					{
						execute();
					}
					catch (Exception e) { }
				}
	
				public void execute() throws Exception
				{
					final IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					// Made before the try so the object later passed to onWarning or onSuccess
					// carries the most recent parsed message.
					final IServiceParametersOut out = factory.create_2();
					try
					{
						// Base URL B and API name A give B + json/exec/A/soa.api.template.delete
						// before the id is added.
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> parameters = new ArrayList<Extra>();
						if (in != null)
						{
							if (in.getParametersNames() != null)
							{
								if (((ParametersIn)in).getResourceId() != null)
								{
									// With id 42 the post goes to .../soa.api.template.delete/42;
									// a null id leaves the URL without a trailing segment.
									url += "/" + ((ParametersIn)in).getResourceId().toString();
								}
							}
						}
	
						Gson gson = new Gson();
						// parameters is always empty here because the id travels in the path; a
						// null result leads to the placeholder error below.
						String json = com.pelmerex.util.Utility.getInstance().retrievePostString(url, auth.getToken(), in.isAsync(), in.getScheduled(), in.getTimeZone(), in.getExtraHeader(), parameters);
						if (json != null)
						{
							try
							{
								ParametersOut.SimplifiedMessage message = gson.fromJson(json, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(message);
								if ("ERROR".equals(message.getResponse()))
								{
									// A 1006 code without a token is reported as a plain error,
									// with no login or retry.
									if ("1006".equals(message.getMessageCode()) && auth.getToken() != null)
									{
										// Expired session: log in again with the same user type and retry once
										switch (auth.getUserType())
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
	
										// Retries with the same URL and options, reading the token
										// again so the new session's token is used.
										json = com.pelmerex.util.Utility.getInstance().retrievePostString(url, auth.getToken(), in.isAsync(), in.getScheduled(), in.getTimeZone(), in.getExtraHeader(), parameters);
										// If the retry returns null JSON, the listener gets an
										// error callback.
										if (json != null)
										{
											try
											{
												message = gson.fromJson(json, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)out).setMessage(message);
												if ("ERROR".equals(message.getResponse()))
												{
													listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
												}
												else if ("WARNING".equals(message.getResponse()))
												{
													listener.onWarning(out);
												}
												else if ("OK".equals(message.getResponse()))
												{
													listener.onSuccess(out);
												}
											}
											catch (Exception e)
											{
												// Placeholder message with text ERROR, used when the
												// retried reply cannot be parsed or a callback
												// throws.
												message = new ParametersOut.SimplifiedMessage();
												message.setMessage("ERROR");
												((ParametersOut)out).setMessage(message);
												listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
											}
										}
										else
										{
											message = new ParametersOut.SimplifiedMessage();
											message.setMessage("ERROR");
											((ParametersOut)out).setMessage(message);
											listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
										}
									}
									else
									{
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}
								}
								else if ("WARNING".equals(message.getResponse()))
								{
									listener.onWarning(out);
								}
								else if ("OK".equals(message.getResponse()))
								{
									listener.onSuccess(out);
								}
							}
							catch (Exception e)
							{
								// Handles a Gson parse failure, an empty body that parses to a
								// null message, or an exception from a listener callback.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)out).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						}
						else
						{
							// No reply body from the first post: error callback with a placeholder
							// message.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					}
					catch (Exception e)
					{
						// Any other failure, such as the post call throwing, becomes code -1 with
						// a generic connection error.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
		}
	}									
}
