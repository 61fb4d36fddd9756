/*
 * Builds and sends the template-create call for a remote JSON service, optionally with file
 * uploads, and turns the JSON reply into listener callbacks. Callers fill a ParametersIn through
 * its chained setters and call one of its execute overloads, which asks NewInstance for a Service
 * and hands the parameters over. Service wraps the inputs in a ConnectionRunnable and runs it on
 * the caller's thread, or on a one-thread executor when the listener is asynchronous. The runnable
 * posts the non-null fields as named parameters, parses the reply with Gson, retries once after a
 * fresh login on server code 1006, and then calls onError, onWarning or onSuccess.
 */
package soa.api.template;

import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;
import com.pelmerex.services.IServiceParametersIn;
import com.pelmerex.services.IServiceParametersInFactory;
import com.pelmerex.services.IServiceParametersOut;
import com.pelmerex.services.IServiceParametersOutFactory;
import com.pelmerex.services.IUploadService;
import com.pelmerex.services.IUploadServiceFactory;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

public interface Template_CreateService
{
	/**
	 * Service name placed in the request URL: with base URL B and API name A the post goes to B +
	 * json/exec/A/soa.api.template.create/upload, so B must already end with a slash.
	 */
	public final static String SERVICE = "soa.api.template.create";

	/**
	 * Result holder handed to onWarning and onSuccess; its message is replaced by each parsed
	 * reply or by a placeholder error message.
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
		
		/**
		 * Gson target for the reply body; Gson fills these fields by name from the JSON, while the
		 * response status, message code and message text that ConnectionRunnable reads come
		 * through the Bean base class.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Created template as returned by the server; stays null when the reply carries no
			 * data field.
			 */
			private Template data = null;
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

			public Template getData()
			{
				return this.data;
			}

			public void setData(Template _data)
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
			 * Static lookup from parameter name to Java type name, shared by all instances and
			 * filled once at class load; keys keep the i_ prefix, while the posted names drop it.
			 */
			private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();

			static
			{
				m_hmTypes.put("i_description", "java.lang.String");
				m_hmTypes.put("i_subType", "java.lang.String");
				m_hmTypes.put("i_name", "java.lang.String");
				m_hmTypes.put("i_type", "java.lang.String");
			};

			/**
			 * Request options passed to the post call as separate arguments rather than as named
			 * template parameters.
			 */
			private boolean isAsync = false;
			private String scheduled = null;
			private String timezone = null;
			private String extra = null;

			/**
			 * Template fields; each non-null one is posted under its name without the i_ prefix,
			 * and null ones are left out of the request.
			 */
			private String i_description = null;
			private String i_subType = null;
			private String i_name = null;
			private String i_type = null;

			/**
			 * Each call gets a service from NewInstance.getInstance and delegates to it; whether
			 * the work runs now or on another thread depends only on the listener type.
			 */
			public void execute(GeoQAuthenticate auth, ICallbackListener listener)
			{
				com.pelmerex.services.IUploadService connection = NewInstance.getInstance();
				connection.execute(auth, this, listener);
			}

			/**
			 * A null file is passed on and ends up as no file list at all.
			 */
			public void execute(GeoQAuthenticate auth, File file, ICallbackListener listener)
			{
				com.pelmerex.services.IUploadService connection = NewInstance.getInstance();
				connection.execute(auth, this, file, listener);
			}

			public void execute(GeoQAuthenticate auth, List files, ICallbackListener listener)
			{
				com.pelmerex.services.IUploadService connection = NewInstance.getInstance();
				connection.execute(auth, this, files, listener);
			}

			/**
			 * Returns the type name for a known key such as i_name, and null for any other key,
			 * including the unprefixed name.
			 */
			public String getParameterType(String _sParameterName)
			{
				if (m_hmTypes != null)
					return m_hmTypes.get(_sParameterName);
				return null;
			}
			
			/**
			 * Builds a new array on every call, in the same order as getParametersTypes, so index
			 * i of one matches index i of the other.
			 */
			public String[] getParametersNames()
			{
				final String[] sParametersNames =
				{
					"i_description",
					"i_subType",
					"i_name",
					"i_type"
				};
				return sParametersNames;
			}

			public String[] getParametersTypes()
			{
				final String[] sParametersType =
				{
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
					"java.lang.String"
				};
				return sParametersType;
			}

			/**
			 * Only sets a flag sent with the request; it does not make the client call
			 * asynchronous, which Service decides from the listener type.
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
			public String getDescription()
			{
				return  this.i_description;
			}
			/**
			 * Setters return this so calls can be chained, e.g.
			 * getInputData().setName(n).setType(t).execute(auth, listener).
			 */
			public ParametersIn setDescription(String i_description)
			{
				this.i_description = i_description;
				return this;
			}
			public String getSubType()
			{
				return  this.i_subType;
			}
			public ParametersIn setSubType(String i_subType)
			{
				this.i_subType = i_subType;
				return this;
			}
			public String getName()
			{
				return  this.i_name;
			}
			public ParametersIn setName(String i_name)
			{
				this.i_name = i_name;
				return this;
			}
			public String getType()
			{
				return  this.i_type;
			}
			public ParametersIn setType(String i_type)
			{
				this.i_type = i_type;
				return this;
			}
	}

	public static class NewInstance
	{
		/**
		 * Creates the parameter object through the service's factory path; the cast holds because
		 * getParemetersInInstance registers ParametersIn as the implementation.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)getInstance().getParemetersInInstance();
		}

		/**
		 * Sets Service as the implementation class on the shared factory before every create_2
		 * call, then returns what the factory produces.
		 */
		public static IUploadService getInstance()
		{
			final IUploadServiceFactory.ServiceFactory factory = IUploadServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}

		public static class Service implements IUploadService
		{
			/**
			 * Wraps a single file in a one-element list; a null file leaves the list null, so the
			 * post call gets no files.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, File file, ICallbackListener listener)
			{
				try
				{
					List files = null;
					if (file != null)
					{
						files = new ArrayList(1);
						files.add(file);
					}
					ConnectionRunnable runnable = new ConnectionRunnable(auth, in, files, listener);
					// An asynchronous listener gets a one-thread pool per call; shutdown right
					// after submit lets the queued task finish and then releases the thread, so no
					// pool is kept between calls. Any other listener runs the request on the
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
					// Reached when building or running the request fails on the calling thread;
					// failures on the pool thread do not come here.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			/**
			 * Same dispatch as the single-file overload, with the caller's list passed through as
			 * given.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, List<File> files, ICallbackListener listener)
			{
				try
				{
					ConnectionRunnable runnable = new ConnectionRunnable(auth, in, files, listener);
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
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			/**
			 * Request without files: the runnable gets a null list.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, ICallbackListener listener)
			{
				try
				{
					ConnectionRunnable runnable = new ConnectionRunnable(auth, in, null, listener);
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

			/**
			 * One request with its inputs held in fields, so it can run either directly through
			 * execute or on a pool thread through run.
			 */
			public class ConnectionRunnable implements Runnable
			{
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn in = null;
				private ICallbackListener listener = null;
				private List<File> files = null;
	
				public ConnectionRunnable(GeoQAuthenticate _auth, IServiceParametersIn _in, List<File> _files, ICallbackListener _listener)
				{
					this.auth = _auth;
					this.in = _in;
					this.listener = _listener;
					this.files = _files;
				}
	
				/**
				 * Pool-thread entry; exceptions leaving execute are dropped here, so no callback
				 * follows them.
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
					// Created before the try so that the object onWarning and onSuccess receive is
					// the same one holding the latest parsed message.
					final IServiceParametersOut out = factory.create_2();
					try
					{
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE + "/upload";
						ArrayList<Extra> parameters = new ArrayList<Extra>();
						if (in != null)
						{
							if (in.getParametersNames() != null)
							{
								if (((ParametersIn)in).getDescription() != null)
								{
								 // A non-null String always passes this class-name check, so in
								 // practice only the null check decides whether a field is posted.
								 if (((ParametersIn)in).getDescription().getClass().getName().equals("java.lang.String"))
								 {
									// Posted without the prefix: setDescription("d") yields the
									// parameter description=d.
									parameters.add(new Extra("description", ((ParametersIn)in).getDescription().toString()));
								 }
								}
								if (((ParametersIn)in).getSubType() != null)
								{
								 if (((ParametersIn)in).getSubType().getClass().getName().equals("java.lang.String"))
								 {
									parameters.add(new Extra("subType", ((ParametersIn)in).getSubType().toString()));
								 }
								}
								if (((ParametersIn)in).getName() != null)
								{
								 if (((ParametersIn)in).getName().getClass().getName().equals("java.lang.String"))
								 {
									parameters.add(new Extra("name", ((ParametersIn)in).getName().toString()));
								 }
								}
								if (((ParametersIn)in).getType() != null)
								{
								 if (((ParametersIn)in).getType().getClass().getName().equals("java.lang.String"))
								 {
									parameters.add(new Extra("type", ((ParametersIn)in).getType().toString()));
								 }
								}
							}
						}
	
						Gson gson = new Gson();
						// Sends the token and request options with the parameter list and files; a
						// null return means no usable reply and leads to the placeholder error
						// below.
						String json = com.pelmerex.util.Utility.getInstance().retrievePostString(url, auth.getToken(), in.isAsync(), in.getScheduled(), in.getTimeZone(), in.getExtraHeader(), parameters, files);
						if (json != null)
						{
							try
							{
								ParametersOut.SimplifiedMessage message = gson.fromJson(json, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(message);
								if ("ERROR".equals(message.getResponse()))
								{
									// Only a 1006 code with a token present triggers the login and
									// retry; without a token, 1006 is reported like any other
									// error.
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
	
										// Reads the token again after the login so the retry uses
										// the new session, with the same URL, parameters and
										// files.
										json = com.pelmerex.util.Utility.getInstance().retrievePostString(url, auth.getToken(), in.isAsync(), in.getScheduled(), in.getTimeZone(), in.getExtraHeader(), parameters, files);
										// If the retry returns null, an error is reported as on the first attempt.
										// Also, a user type other than 1 to 4 skips the login but
										// still retries.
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
												// Placeholder reply whose message text is set to
												// ERROR, so the error callback still has a message
												// when the retried body cannot be handled.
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
								// Covers Gson parse failures, an empty body that parses to a null
								// message, and exceptions thrown by the listener callbacks above.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)out).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						}
						else
						{
							// No reply body from the first post: the listener gets an error built
							// from a placeholder message.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					}
					catch (Exception e)
					{
						// Failures outside the parse step, such as building the URL or the post
						// call throwing, become a generic connection error with code -1.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
		}
	}									
}
