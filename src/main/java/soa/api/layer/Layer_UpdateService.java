/*
 * Sends an update request for an existing layer to a remote JSON endpoint and reports the outcome
 * to a callback listener. Callers get a ParametersIn from NewInstance.getInputData, fill it with
 * chained setters and call execute, which hands it to Service.execute. Service wraps the call in a
 * ConnectionRunnable and runs it on a single-thread executor when the listener is an
 * AsyncCallbackListener, or on the calling thread otherwise. ConnectionRunnable builds the URL and
 * a name/value list from the fields that are set, posts them with the auth token and parses the
 * JSON reply into ParametersOut.SimplifiedMessage. It then calls onSuccess, onWarning or onError,
 * logging in again and retrying once when the reply carries code 1006.
 */
package soa.api.layer;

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

/**
 * Description: Updates the information of an existing layer. Invoking this service, the client is able to modify an existing layer.<br>
 */
public interface Layer_UpdateService
{
	
	/** The Constant SERVICE. */
	public static final String SERVICE = "soa.api.layer.update";
	
	/**
	 * Holds the parsed reply for the listener; ConnectionRunnable attaches a message on every
	 * branch before it calls the listener, so getMessage is the place to read the result.
	 */
	public static class ParametersOut implements IServiceParametersOut
	{
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
		/**
		 * Gson fills this class from the reply, matching JSON keys to field names, so renaming a
		 * field stops that key from being read. The response, message code and message that
		 * ConnectionRunnable checks are not declared here, so they come from Bean.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Stays null unless the reply contains a data array.
			 */
			private List<ResourceId> data = null;
			private String ticket = null;
			private Paging paging = null;
			public String getType() {
				return type;
			}
			public void setType(String type) {
				this.type = type;
			}
			public Authenticate getAuthenticate() {
				return authenticate;
			}
			public void setAuthenticate(Authenticate authenticate) {
				this.authenticate = authenticate;
			}
			public List<ResourceId> getData() {
				return data;
			}
			public void setData(List<ResourceId> data) {
				this.data = data;
			}
			public String getTicket() {
				return ticket;
			}
			public void setTicket(String ticket) {
				this.ticket = ticket;
			}
			public Paging getPaging() {
				return paging;
			}
			public void setPaging(Paging paging) {
				this.paging = paging;
			}
		}
	}
	
	public static class ParametersIn implements IServiceParametersIn
	{
		/**
		 * Static map from parameter name to Java type name, filled once by the static block and
		 * shared by all instances. Its keys must stay in step with getParametersNames and
		 * getParametersTypes, which list the same eight entries.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();
		static
		{
			m_hmTypes.put("i_extra","java.lang.String");
			m_hmTypes.put("i_description","java.lang.String");
			m_hmTypes.put("i_deletePlacesIds","java.lang.String");
			m_hmTypes.put("i_addPlacesIds","java.lang.String");
			m_hmTypes.put("i_url","java.lang.String");
			m_hmTypes.put("i_icon","java.lang.String");
			m_hmTypes.put("i_resourceId","java.lang.String");
			m_hmTypes.put("i_name","java.lang.String");				
		}	
		
		
		
		/**
		 * These four are request options rather than service parameters; ConnectionRunnable passes
		 * them to retrievePostString as separate arguments, never in the parameter list.
		 */
		private boolean isAsync=false;
		private String scheduled=null;
		private String timezone=null;
		private String extra=null;
		/**
		 * *
		 * Extra
		 * *
		 */
		private String i_extra = null;
		/**
		 * *
		 * Optional description of the layer
		 * *
		 */
		private String i_description = null;
		/**
		 * *
		 * Comma separated identifier set of places to delete from the layer
		 * *
		 */
		private String i_deletePlacesIds = null;
		/**
		 * *
		 * Comma separated identifier set of places to add to the layer
		 * *
		 */
		private String i_addPlacesIds = null;
		
		/**
		 * *
		 * Url of the layer
		 * *
		 */
		private String i_url = null;
		/**
		 * *
		 * Url of the icon for this layer
		 * *
		 */
		private String i_icon = null;
		/**
		 * *
		 * Identifier of this layer
		 * *
		 */
		private String i_resourceId = null;
		/**
		 * *
		 * Name of the layer
		 * *
		 */
		private String i_name = null;
		
		/**
		 * Creates a service through NewInstance and passes this object and the listener to it; the
		 * listener type decides whether the request runs on this thread.
		 */
		public void execute(GeoQAuthenticate auth,ICallbackListener listener)
		{
			NewInstance.getInstance().execute(auth,this,listener);
		}

		
		/**
		 * Returns null for any name not in the map, for example "name" without its i_ prefix.
		 */
		public String getParameterType(String paramName) {
			if (m_hmTypes!=null)
				return m_hmTypes.get(paramName);
			else
				return null;
		}

		
		/**
		 * The order here must match getParametersTypes index by index.
		 */
		public String[] getParametersNames() {
			return new String[]{"i_extra","i_description","i_deletePlacesIds","i_addPlacesIds","i_url","i_icon","i_resourceId","i_name"};
		}

		
		public String[] getParametersTypes() {
			return new String[]
			{
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
					"java.lang.String"
			}
			;
		}				
		
		/**
		 * The with methods return this, so they can be chained with the setters before execute.
		 */
		public ParametersIn withAsynchronousExecution()
		{
			isAsync = true;
			return this;
		}
		
		/**
		 * The expression is stored as given and is only forwarded to retrievePostString.
		 */
		public ParametersIn withScheduleCron(String expression)
		{
			scheduled = expression;
			return this;
		}
		
		public ParametersIn withTimeZone(String tm)
		{
			this.timezone =  tm;
			return this;
		}		
		public ParametersIn withExtra(String extra)
		{
			this.extra = extra;
			return this;
		}
		
		public boolean isAsync() {
			return this.isAsync;
		}

		
		public String getScheduled() {
			return this.scheduled;
		}

		
		public String getTimeZone() {
			return this.timezone;
		}

		
		/**
		 * Returns the value from withExtra, which is separate from the i_extra parameter returned
		 * by getExtra.
		 */
		public String getExtraHeader() {
			return this.extra;
		}
		
		public String getExtra() {
			return i_extra;
		}
		
		/**
		 * Sets the i_extra parameter, which is sent under the key "extra"; this is not the option
		 * set by withExtra.
		 */
		public ParametersIn setExtra(String extra)
		{
			this.i_extra = extra;
			return this;
		}
		
		
		
		
				
		public String getDescription() {
			return i_description;
		}
		
		public ParametersIn setDescription(String description)
		{
			this.i_description = description;
			return this;
		}
		
		
		
		
				
		public String getDeletePlacesIds() {
			return i_deletePlacesIds;
		}
		
		/**
		 * The comma separated id string is sent unchanged as "deletePlacesIds".
		 */
		public ParametersIn setDeletePlacesIds(String deletePlacesIds)
		{
			this.i_deletePlacesIds = deletePlacesIds;
			return this;
		}
		
		
		
		
				
		public String getAddPlacesIds() {
			return i_addPlacesIds;
		}
		
		public ParametersIn setAddPlacesIds(String addPlacesIds)
		{
			this.i_addPlacesIds = addPlacesIds;
			return this;
		}
		
		
		
		
				
		public String getUrl() {
			return i_url;
		}
		
		public ParametersIn setUrl(String url)
		{
			this.i_url = url;
			return this;
		}
		
		
		
		
				
		public String getIcon() {
			return i_icon;
		}
		
		public ParametersIn setIcon(String icon)
		{
			this.i_icon = icon;
			return this;
		}
		
		
		
		
				
		public String getResourceId() {
			return i_resourceId;
		}
		
		/**
		 * The resource id is never sent as a parameter; ConnectionRunnable appends it to the
		 * service URL as a path segment.
		 */
		public ParametersIn setResourceId(String resourceId)
		{
			this.i_resourceId = resourceId;
			return this;
		}
		
		
		
		
				
		public String getName() {
			return i_name;
		}
		
		public ParametersIn setName(String name)
		{
			this.i_name = name;
			return this;
		}				
	}
	
	public static class NewInstance
	{
		/**
		 * The cast works because getParemetersInInstance sets the factory to ParametersIn before
		 * it creates the object.
		 */
		static public ParametersIn getInputData()
		{
			return (ParametersIn)NewInstance.getInstance().getParemetersInInstance();
		}		
		
		/**
		 * The factory is given Service's class name right before create_2, so the object it
		 * creates is this Service.
		 */
		static public IService getInstance()
		{
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}
		
		public static class Service implements IService
		{

			
			/**
			 * Any exception while the runnable is created or started is reported as error code
			 * "-1" with "Connection error". On the synchronous path, exceptions that escape
			 * ConnectionRunnable.execute also reach this catch, while on the asynchronous path run
			 * discards them.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn args,ICallbackListener listener) 
			{
				Runnable r;
				try 
				{
					r = new ConnectionRunnable(auth, args,listener);
					if (listener instanceof AsyncCallbackListener)
					{						
						// A one-thread pool is made for each call. shutdown lets the task already
						// submitted finish and then lets the thread end, so no pool outlives the
						// request.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(r);
						executor.shutdown();
					} else
						((ConnectionRunnable)r).execute();
				} catch (Exception e) {
					listener.onError( new com.pelmerex.Error(""+-1,"Connection error"));
				}						
			}

			
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
			}

			
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
			}
			
			/**
			 * Carries the auth object, parameters and listener of a single request, so it can run
			 * later on another thread.
			 */
			public class ConnectionRunnable implements Runnable
			{
				
				private GeoQAuthenticate auth = null;
				
				
				private IServiceParametersIn paramsIn = null;
				
				private ICallbackListener listener = null;
				
				
				public ConnectionRunnable(GeoQAuthenticate auth,IServiceParametersIn params,ICallbackListener listener)
				{
					this.auth = auth;
					this.paramsIn = params;
					this.listener = listener;
				}					
				
				
				/**
				 * The executor calls this; any exception escaping execute is dropped here, and no
				 * callback follows from it.
				 */
				public void run() 
				{
					try
					{						
						execute();
					}catch (Exception e){}
				}
				
				
				public void execute()throws Exception
				{
					
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					// The output object is created before the request so that every branch,
					// including failures, can attach a message to it.
					IServiceParametersOut paramsOut = factory.create_2();
					
					try{
						
						// For a base "B" and api "A" this gives
						// "Bjson/exec/A/soa.api.layer.update"; no separator is added after the
						// base. A resource id "42" then makes the URL end in
						// ".../soa.api.layer.update/42".
						String serviceURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						
						
						ArrayList<Extra> parameters = new ArrayList<Extra>();
						// Only fields that are not null become entries, so an unset field is left
						// out rather than sent empty. The casts need paramsIn to be a
						// ParametersIn; otherwise the outer catch reports a connection error.
						if (this.paramsIn!=null && this.paramsIn.getParametersNames()!=null)
						{
							
							// Any non-null String passes the class-name test, so in practice only
							// the null check decides.
							if ((((ParametersIn)paramsIn).getExtra()!=null) && (((ParametersIn)paramsIn).getExtra().getClass().getName().equals("java.lang.String")))
								parameters.add(new Extra("extra", ((ParametersIn)paramsIn).getExtra().toString()));
							
							if ((((ParametersIn)paramsIn).getDescription()!=null) && (((ParametersIn)paramsIn).getDescription().getClass().getName().equals("java.lang.String")))
								parameters.add(new Extra("description", ((ParametersIn)paramsIn).getDescription().toString()));
							
							if ((((ParametersIn)paramsIn).getDeletePlacesIds()!=null) && (((ParametersIn)paramsIn).getDeletePlacesIds().getClass().getName().equals("java.lang.String")))
								parameters.add(new Extra("deletePlacesIds", ((ParametersIn)paramsIn).getDeletePlacesIds().toString()));
							
							if ((((ParametersIn)paramsIn).getAddPlacesIds()!=null) && (((ParametersIn)paramsIn).getAddPlacesIds().getClass().getName().equals("java.lang.String")))
								parameters.add(new Extra("addPlacesIds", ((ParametersIn)paramsIn).getAddPlacesIds().toString()));
							
							if ((((ParametersIn)paramsIn).getUrl()!=null) && (((ParametersIn)paramsIn).getUrl().getClass().getName().equals("java.lang.String")))
								parameters.add(new Extra("url", ((ParametersIn)paramsIn).getUrl().toString()));
							
							if ((((ParametersIn)paramsIn).getIcon()!=null) && (((ParametersIn)paramsIn).getIcon().getClass().getName().equals("java.lang.String")))
								parameters.add(new Extra("icon", ((ParametersIn)paramsIn).getIcon().toString()));
							
							if ((((ParametersIn)paramsIn).getResourceId()!=null))
								serviceURL +=  "/" + ((ParametersIn)paramsIn).getResourceId().toString();
							
							if ((((ParametersIn)paramsIn).getName()!=null) && (((ParametersIn)paramsIn).getName().getClass().getName().equals("java.lang.String")))
								parameters.add(new Extra("name", ((ParametersIn)paramsIn).getName().toString()));
										
						}
						
						Gson gson = new Gson();
						// retrievePostString gets the URL, token, async flag, schedule, time zone,
						// extra header and parameter list; a null result leads to the error branch
						// at the end.
						String postData = Utility.getInstance().retrievePostString(serviceURL, auth.getToken(),this.paramsIn.isAsync(),this.paramsIn.getScheduled(),this.paramsIn.getTimeZone(),this.paramsIn.getExtraHeader(),parameters);
						if (postData!=null)
						{
							try
							{
								// A parse failure, or a null message from empty input, throws into
								// the catch below and becomes an error callback.
								ParametersOut.SimplifiedMessage message = gson.fromJson(postData,ParametersOut.SimplifiedMessage.class);
								((ParametersOut)paramsOut).setMessage(message);
								
								// Only "ERROR", "WARNING" and "OK" lead to a callback; any other
								// response, including null, ends the request without calling the
								// listener.
								if ("ERROR".equals(message.getResponse()))
								{														
									// Code 1006: log in again with the same user type and retry once
									if ("1006".equals(message.getMessageCode()) && auth.getToken()!=null)
									{
										// The login call is chosen by the user type. A type
										// outside 1 to 4 skips login but still retries with the
										// current token.
										switch(auth.getUserType())
										{
											case 1: auth.getLogin().loginAsApplication();
												break;
											case 3: auth.getLogin().loginAsDevice();
												break;
											case 2: auth.getLogin().loginAsUser();
												break;
											case 4: auth.getLogin().loginAsAnonymous();
												break;
										}
										
										// The retry sends the same URL and parameters and reads
										// the token from auth again, so the new login's token is
										// used. Only one retry is made; a second 1006 goes to
										// onError.
										postData = Utility.getInstance().retrievePostString(serviceURL, auth.getToken(),this.paramsIn.isAsync(),this.paramsIn.getScheduled(),this.paramsIn.getTimeZone(),this.paramsIn.getExtraHeader(),parameters);
										if (postData==null)
										{
											// With no reply text, the error is reported from a new
											// message whose message text is "ERROR".
											ParametersOut.SimplifiedMessage message2 = new ParametersOut.SimplifiedMessage();
											message2.setMessage("ERROR");
											((ParametersOut)paramsOut).setMessage(message2);
											listener.onError( new com.pelmerex.Error(message2.getMessageCode(),message2.getMessage()));
										}
										// postData is not changed after the null check, so this
										// acts as the else branch of the check above.
										if (postData!=null)
										{
											try
											{
												message = gson.fromJson(postData,ParametersOut.SimplifiedMessage.class);
												((ParametersOut)paramsOut).setMessage(message);
												if ("ERROR".equals(message.getResponse()))														
													listener.onError( new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));													
												else
													if ("WARNING".equals(message.getResponse()))
														listener.onWarning(paramsOut);
													else
														if ("OK".equals(message.getResponse()))
															listener.onSuccess(paramsOut);
											}catch(Exception e)
											{
												// A reply to the retry that cannot be parsed is
												// reported the same way as a missing reply.
												ParametersOut.SimplifiedMessage message2 = new ParametersOut.SimplifiedMessage();
												message2.setMessage("ERROR");
												((ParametersOut)paramsOut).setMessage(message2);
												listener.onError( new com.pelmerex.Error(message2.getMessageCode(),message2.getMessage()));
											}
										}									
									}else
										listener.onError( new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
								}else
									if ("WARNING".equals(message.getResponse()))
										listener.onWarning(paramsOut);
									else
										if ("OK".equals(message.getResponse()))
											listener.onSuccess(paramsOut);
							}catch(Exception e)
							{
								// This catch also receives exceptions thrown by onSuccess or
								// onWarning, so a listener that throws is then also sent onError.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)paramsOut).setMessage(message);
								listener.onError( new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
							}
						}else
						{
							// A null reply from the first post is reported with a new message
							// whose message text is "ERROR".
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)paramsOut).setMessage(message);
							listener.onError( new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
						}
					}catch(Exception e)
					{
						// Failures outside the parsing blocks, such as a null auth object, a wrong
						// parameters type or an exception from the post call, are all reported as
						// code "-1" with "Connection error".
						listener.onError( new com.pelmerex.Error(""+-1,"Connection error"));
					}				
				}
				
			}
			
		}
	}
}
