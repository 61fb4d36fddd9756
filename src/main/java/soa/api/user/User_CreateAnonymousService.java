/*
 * Sends a request that creates an anonymous user to a remote JSON endpoint and passes the parsed
 * reply to a callback listener. A caller fills a ParametersIn with optional device and client
 * fields and calls its execute. That creates a Service through a factory, and the Service wraps
 * the call in a ConnectionRunnable. The runnable runs on a new single-thread executor when the
 * listener is asynchronous, and on the calling thread otherwise. It POSTs each set field as a
 * named extra, parses the JSON into a SimplifiedMessage held by a ParametersOut, and calls
 * onSuccess, onWarning or onError according to the reply's response field.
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
* User.Create.Anonymous: Create an anonymous user
* 
*/

public interface User_CreateAnonymousService 
{
	/**
	 * Used as the last path segment of the request URL built in ConnectionRunnable.execute.
	 */
	public final static String SERVICE = "soa.api.user.create-anonymous";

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
		 * file's Service.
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
			 * Chooses the thread for the request from the listener's type; results arrive only
			 * through the listener.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
			{
				try
				{
					ConnectionRunnable updateTask = new ConnectionRunnable(auth, p_mapIn, listener);

					if(listener instanceof AsyncCallbackListener)
					{
						// Each asynchronous call gets its own one-thread pool. Calling shutdown
						// right after submit lets the task finish and then lets the thread end,
						// while the caller returns at once.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(updateTask);
						executor.shutdown();		    
					}
					else
					{
						// Synchronous path: the listener callbacks fire on the caller's thread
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
			 * Holds the call arguments so the request can run later on a worker thread; each
			 * instance belongs to the Service that created it.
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
				 * Makes exactly one request and calls at most one listener method. A reply whose
				 * response is not ERROR, WARNING or OK triggers no callback.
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
						// "B/json/exec/A/soa.api.user.create-anonymous".
						String strUrl = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;    		  
						ArrayList<Extra> extras = new ArrayList<Extra>();

						// Each field is sent only when set, under its name without the "i_"
						// prefix. They are added in a fixed order: extra, version, key, deviceId,
						// notificationsToken, device, platform. If none is set, the request goes
						// out with an empty extras list.
						if(p_mapIn != null && p_mapIn.getParametersNames() != null)
						{
							if(((ParametersIn)p_mapIn).getExtra() != null && ((ParametersIn)p_mapIn).getExtra().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("extra", ((ParametersIn)p_mapIn).getExtra().toString()));
							if(((ParametersIn)p_mapIn).getVersion() != null && ((ParametersIn)p_mapIn).getVersion().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("version", ((ParametersIn)p_mapIn).getVersion().toString()));
							if(((ParametersIn)p_mapIn).getKey() != null && ((ParametersIn)p_mapIn).getKey().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("key", ((ParametersIn)p_mapIn).getKey().toString()));
							if(((ParametersIn)p_mapIn).getDeviceId() != null && ((ParametersIn)p_mapIn).getDeviceId().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("deviceId", ((ParametersIn)p_mapIn).getDeviceId().toString()));
							if(((ParametersIn)p_mapIn).getNotificationsToken() != null && ((ParametersIn)p_mapIn).getNotificationsToken().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("notificationsToken", ((ParametersIn)p_mapIn).getNotificationsToken().toString()));
							if(((ParametersIn)p_mapIn).getDevice() != null && ((ParametersIn)p_mapIn).getDevice().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("device", ((ParametersIn)p_mapIn).getDevice().toString()));
							if(((ParametersIn)p_mapIn).getPlatform() != null && ((ParametersIn)p_mapIn).getPlatform().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("platform", ((ParametersIn)p_mapIn).getPlatform().toString()));
						}
						Gson gson = new Gson();                    
						// This service uses a POST, and the extras travel with it. The header
						// argument is the value given to withExtra, not the "extra" field added
						// above.
						String result = Utility.getInstance().retrievePostString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);
						if(result!=null)
						{
							try
							{
								// Gson fills the message from the JSON. A parse failure, or a null
								// message, throws and lands in the catch below.
								ParametersOut.SimplifiedMessage message = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) output).setMessage(message);
								if("ERROR".equals(message.getResponse()))
								{
									// Every ERROR reply, whatever its code, goes to the listener
									// with the server's code and text; this service never logs in
									// again or retries.
									listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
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
								// The reply could not be parsed or read. The listener gets a fresh
								// message with text "ERROR" and the code such a new message
								// carries.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut) output).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));                    
							}
						}
						else
						{                                  
							// No reply body came back; this is reported the same way as a parse
							// failure.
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
		 * Static and shared by every instance. It maps each of the seven parameter names to its
		 * Java type name, and an unknown name yields null.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();

		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		/**
		 * Set by withExtra and sent as the request's extra header.
		 */
		private String extra = null;
		/**
		 * Set by setExtra and sent as the named extra "extra". It is kept apart from the header
		 * field above.
		 */
		private String i_extra = null;
		private String i_version = null;
		private String i_key = null;
		private String i_deviceId = null;
		private String i_notificationsToken = null;
		private String i_device = null;
		private String i_platform = null;

		static
		{
			m_hmTypes.put("i_extra", "java.lang.String");
			m_hmTypes.put("i_version", "java.lang.String");
			m_hmTypes.put("i_key", "java.lang.String");
			m_hmTypes.put("i_deviceId", "java.lang.String");
			m_hmTypes.put("i_notificationsToken", "java.lang.String");
			m_hmTypes.put("i_device", "java.lang.String");
			m_hmTypes.put("i_platform", "java.lang.String");
		}

		public void execute(GeoQAuthenticate auth, ICallbackListener listener)
		{
			// Runs a new Service with this object as its input; results go only to the listener.
			User_CreateAnonymousService.NewInstance.getInstance().execute(auth, this, listener);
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
			String[] _names = {"i_extra", "i_version", "i_key", "i_deviceId", "i_notificationsToken", "i_device", "i_platform"};        
			return _names;
		}

		public String[] getParametersTypes()
		{
			String[] _types = {"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"};        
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

		/**
		 * Returns the header value from withExtra, while getExtra below returns the field sent as
		 * the "extra" parameter.
		 */
		public String getExtraHeader()
		{
			return this.extra;
		}		
		public String getExtra()
		{
			return this.i_extra;
		}

		public ParametersIn setExtra(String p_extra)
		{
			this.i_extra = p_extra;
			return this;
		}
		public String getVersion()
		{
			return this.i_version;
		}

		public ParametersIn setVersion(String p_version)
		{
			this.i_version = p_version;
			return this;
		}
		public String getKey()
		{
			return this.i_key;
		}

		public ParametersIn setKey(String p_key)
		{
			this.i_key = p_key;
			return this;
		}
		public String getDeviceId()
		{
			return this.i_deviceId;
		}

		public ParametersIn setDeviceId(String p_deviceId)
		{
			this.i_deviceId = p_deviceId;
			return this;
		}
		public String getNotificationsToken()
		{
			return this.i_notificationsToken;
		}

		public ParametersIn setNotificationsToken(String p_notificationsToken)
		{
			this.i_notificationsToken = p_notificationsToken;
			return this;
		}
		public String getDevice()
		{
			return this.i_device;
		}

		public ParametersIn setDevice(String p_device)
		{
			this.i_device = p_device;
			return this;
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
			 * Holds the reply's data payload, typed by this package's Data class.
			 */
			private Data data = null;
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

			public Data getData()
			{
				return this.data;
			}
			public void setData(Data p_data)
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
