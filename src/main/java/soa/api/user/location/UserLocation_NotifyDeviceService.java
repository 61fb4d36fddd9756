/*
 * Wraps the remote call soa.api.user.location.notify-device as a typed client. ParametersIn
 * gathers longitude, latitude and a resource id, NewInstance builds the Service, and
 * ConnectionRunnable posts the request and reports the outcome. Control runs from
 * ParametersIn.execute into Service.execute, which does the work on the caller's thread, or on a
 * one-thread pool when the listener is an AsyncCallbackListener. ConnectionRunnable turns the
 * coordinates into Extra form entries, appends the resource id to the URL, posts with the token
 * held by GeoQAuthenticate, parses the JSON reply into SimplifiedMessage and calls onSuccess,
 * onWarning or onError. A reply with message code 1006 triggers one re-login and one repeated
 * post.
 */
package soa.api.user.location;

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

public interface UserLocation_NotifyDeviceService
{
	//Keys
	public static final String SERVICE = "soa.api.user.location.notify-device";


	/**
	 * Holds the parsed reply; execute stores the message here before any callback fires, so
	 * listeners read the outcome through getMessage.
	 */
	public static class ParametersOut implements IServiceParametersOut
	{
		
		private SimplifiedMessage message = null;
		


	public SimplifiedMessage getMessage ()
	{
		return message;
	
	}
	
	public void setMessage (SimplifiedMessage u_Message)
	{
		message = u_Message;
	
	}
	

		        
		/**
		 * Gson fills these fields from JSON keys of the same names; the status, message code and
		 * message text that execute checks are inherited from Bean.
		 */
		public static class SimplifiedMessage extends Bean
		{
			
			private String type = null;
			private Authenticate authenticate = null;
			private List<ResourceId> data = null;
			private String ticket = null;
			private Paging paging = null;
			

		public String getType()
		{
			return type;
		}
		
		public void setType(String u_Type)
		{
			this.type = u_Type;
		}
	
		public Authenticate getAuthenticate()
		{
			return authenticate;
		}
		
		public void setAuthenticate(Authenticate u_Authenticate)
		{
			this.authenticate = u_Authenticate;
		}
	
		public List<ResourceId> getData()
		{
			return data;
		}
		
		public void setData(List<ResourceId> u_Data)
		{
			this.data = u_Data;
		}
	
		public String getTicket()
		{
			return ticket;
		}
		
		public void setTicket(String u_Ticket)
		{
			this.ticket = u_Ticket;
		}
	
		public Paging getPaging()
		{
			return paging;
		}
		
		public void setPaging(Paging u_Paging)
		{
			this.paging = u_Paging;
		}
	

			       		
			
		}
		
	}
	
	public static class ParametersIn implements IServiceParametersIn
	{
		
		/**
		 * Static and shared by every instance; its keys match getParametersNames and its values
		 * match getParametersTypes position by position, and getParameterType gives null for any
		 * name not put here.
		 */
		private static HashMap<String, String> m_hmTypes			= new HashMap<String, String>();
		static {
			
			m_hmTypes.put("i_longitude", "java.lang.String");
			m_hmTypes.put("i_latitude", "java.lang.String");
			m_hmTypes.put("i_resourceId", "java.lang.String");
			
		};
		
		//Async parameters
		private boolean isAsync		= false;
		/**
		 * Like isAsync, these settings are never sent as form fields; execute passes them as
		 * separate arguments to retrievePostString on both the first post and the retry.
		 */
		private String scheduled	= null;
		private String timezone		= null;
	
		private String extra = null;
		
		/**
		 * Coordinates stay strings and are sent unchanged; no parsing or range check is done on
		 * this side.
		 */
		private String i_longitude;
		private String i_latitude;
		private String i_resourceId;
		

		/**
		 * Needs a non-null listener, since every outcome is reported through it; with an
		 * AsyncCallbackListener this returns before the request has finished.
		 */
		public void execute(GeoQAuthenticate geoQAuthenticate, ICallbackListener callbackListener)
		{
			NewInstance.getInstance().execute(geoQAuthenticate, this, callbackListener);
		}
	
		
		/**
		 * @param Name - Parameter name.
		 * @return method will return data type of passed parameter name. 
		 */
		public String getParameterType(String Name)
		{
			if (m_hmTypes != null)
				return m_hmTypes.get(Name);
			else
				return null;
		};
		
		
		/**
		 * @return method will return the parameter names
		 */
		public String[] getParametersNames()
		{
			return new String[]
			{
					"i_longitude",
					"i_latitude",
					"i_resourceId",
			};
		}
		
		
		/**
		 * @return method will return the types for parameters
		 */
		public String[] getParametersTypes()
		{
			return new String[]
			{
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
			};
		}
		
		
		/**
		 * Only forwards a flag to retrievePostString; whether the call runs on a background thread
		 * here depends solely on the listener type checked in Service.execute.
		 */
		public ParametersIn withAsynchronousExecution(){
			this.isAsync = true;
			return this;
		}
		
		public ParametersIn withScheduleCron(String u_Scheduled){
			this.scheduled = u_Scheduled;
			return this;
		}
		
		public ParametersIn withTimeZone(String u_Timezone){
			this.timezone = u_Timezone;
			return this;
		}
		
		public ParametersIn withExtra(String u_Extra){
			this.extra = u_Extra;
			return this;
		}
		
		public boolean isAsync(){
			return this.isAsync;
		}
		
		public String getScheduled(){
			return this.scheduled;
		}

		public String getTimeZone(){
			return this.timezone;
		}
		
		public String getExtraHeader(){
			return this.extra;
		}
		
		

		public String getLongitude ()
	{
		return i_longitude;
	
	}
	/**
	 * Setters return this so calls chain, e.g.
	 * getInputData().setLongitude("2.1").setLatitude("41.3").execute(auth, listener).
	 */
	public ParametersIn setLongitude (String u_i_longitude)
	{
		i_longitude = u_i_longitude;
		return this;
	
	}
	

		

		public String getLatitude ()
	{
		return i_latitude;
	
	}
	public ParametersIn setLatitude (String u_i_latitude)
	{
		i_latitude = u_i_latitude;
		return this;
	
	}
	

		

		public String getResourceId ()
	{
		return i_resourceId;
	
	}
	/**
	 * A non-null id is appended as one more path segment; an empty string still adds a trailing
	 * slash.
	 */
	public ParametersIn setResourceId (String u_i_resourceId)
	{
		i_resourceId = u_i_resourceId;
		return this;
	
	}
	

		
	}
	
	public static class NewInstance
	{
		/**
		 * @return a new input parameters instance
		 */
		public static ParametersIn getInputData()
		{	
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		
		public static IService getInstance()
		{
			
			// The implementation class name is set just before create_2, which ties the returned
			// IService to the Service class below.
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}
		
		public static class Service implements IService
		{
			
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener object)
			{
				try
				{
					ConnectionRunnable task = new ConnectionRunnable(auth, p_mapIn, object);
					
					// A one-thread pool is made per call and shut down right after submit;
					// shutdown still lets the queued task run and then lets its thread end, and
					// anything escaping the task on this path is swallowed by run rather than sent
					// to onError.
					if (object instanceof AsyncCallbackListener)
					{
						ExecutorService r_executor = Executors.newFixedThreadPool(1);
						r_executor.submit(task);
						r_executor.shutdown();
					}
					else
					{
						// On this synchronous path an exception escaping execute reaches the catch
						// below and becomes the generic -1 "Connection error".
						task.execute();
					}
		
				} 
				catch (Exception e)
				{
					object.onError(new com.pelmerex.Error("-1","Connection error"));
				}
			}
			
		
			public IServiceParametersIn getParemetersInInstance()
			{
				
				IServiceParametersInFactory.ServiceParametersInFactory instance = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				instance.setImplementationClassName(ParametersIn.class.getName());
				return instance.create_2();
			}
			
		
			public IServiceParametersOut getParemetersOutInstance()
			{
				
				IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				instance.setImplementationClassName(ParametersOut.class.getName());
				return instance.create_2();
			}
			
			public class ConnectionRunnable implements Runnable
			{

				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener object = null;
				

				public ConnectionRunnable(GeoQAuthenticate _auth, IServiceParametersIn _mapIn, ICallbackListener _object)
				{
					auth		= _auth;
					p_mapIn		= _mapIn;
					object		= _object;
				}
				
				/**
				 * Exceptions are dropped here because execute reports its own failures; only
				 * errors raised before its outer try, such as from the output factory, pass by
				 * without a callback.
				 */
				public void run()
				{
					try
					{
						execute();
					} 
					catch (Exception e)
					{
						
					}
				}
					
				public void execute() throws Exception
				{
					
					IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					instance.setImplementationClassName(ParametersOut.class.getName());
					// A new output object is made per call, and this same instance is handed to
					// onSuccess or onWarning once its message is set.
					IServiceParametersOut p_mapOut = instance.create_2();
					
					try
					{
					
						// The base URL is joined with no separator added, so it must end in one;
						// e.g. base ".../", api "a" and resource id "7" give
						// ".../json/exec/a/soa.api.user.location.notify-device/7".
						String r_URL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						
						ArrayList<Extra> data = new ArrayList<Extra>();
						
						// A null p_mapIn skips the fields, but the isAsync call further down then
						// throws, which ends in the -1 "Connection error" callback.
						if (p_mapIn != null)
							if (p_mapIn.getParametersNames() != null)
							{
								
								//longitude
								if (((ParametersIn) p_mapIn).getLongitude()!=null && ((ParametersIn) p_mapIn).getLongitude() instanceof java.lang.String)
								{							
									// Each coordinate is added only when set, so a missing one is
									// left out of the form data instead of being sent empty.
									Extra param = new Extra("longitude", ((ParametersIn) p_mapIn).getLongitude());
									data.add(param);
								}
								
								
								
								//latitude
								if (((ParametersIn) p_mapIn).getLatitude()!=null && ((ParametersIn) p_mapIn).getLatitude() instanceof java.lang.String)
								{							
									Extra param = new Extra("latitude", ((ParametersIn) p_mapIn).getLatitude());
									data.add(param);
								}
								
								
								if (((ParametersIn) p_mapIn).getResourceId() != null)
									r_URL += "/" + ((ParametersIn) p_mapIn).getResourceId();
									
								
							}
						
						
						Gson Gson = new Gson();
						
						// A null result is treated as a failed call and handled by the else branch
						// at the end with a placeholder error.
						String r_Str = Utility.getInstance().retrievePostString(r_URL, auth.getToken(),
								p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),data);
						
						if (r_Str != null)
						{
							
							try
							{
								// Gson returns null for empty input, so getResponse then throws
								// and the catch below reports the placeholder error.
								ParametersOut.SimplifiedMessage response = Gson.fromJson(r_Str, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) p_mapOut).setMessage(response);
								
								// The status string picks the callback; a status other than ERROR,
								// WARNING or OK, or none at all, calls no callback.
								if ("ERROR".equals(response.getResponse())){
									
									// Expired token: log in again with the same user type and retry once
									if ("1006".equals(response.getMessageCode()) && auth.getToken() != null)
									{
										
										
										// Re-login follows the user type stored on auth: 1
										// application, 2 user, 3 device, 4 anonymous; any other
										// value skips login and the retry goes out with the old
										// token.
										switch (auth.getUserType()) {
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
										default:
											break;
										}
										
										
										
										// Exactly one retry is sent, with the same URL and form
										// data; a second 1006 goes straight to onError and is not
										// retried.
										r_Str = Utility.getInstance().retrievePostString(r_URL, auth.getToken(),
												p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), data);
										
										// If the retry returns null, the placeholder ERROR
										// message is reported through onError.
										if (r_Str != null)
										{
											
											try
											{
												
												response = Gson.fromJson(r_Str, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) p_mapOut).setMessage(response);
												
												if ("ERROR".equals(response.getResponse())){
													object.onError(new com.pelmerex.Error(response.getMessageCode(), response.getMessage()));
												}
												
												else if ("WARNING".equals(response.getResponse())){
													object.onWarning(p_mapOut);
												}
												
												else if ("OK".equals(response.getResponse())){
													object.onSuccess(p_mapOut);
												}
												
												
											}
											catch (Exception e)
											{
												ParametersOut.SimplifiedMessage err = new ParametersOut.SimplifiedMessage();
												// The fresh bean only has its message set, so the
												// code and text in the Error are whatever the bean
												// reports for them.
												err.setMessage("ERROR");
												((ParametersOut) p_mapOut).setMessage(err);
												object.onError(new com.pelmerex.Error(err.getMessageCode(), err.getMessage()));
											}
										}
										else
										{
											ParametersOut.SimplifiedMessage err = new ParametersOut.SimplifiedMessage();
											err.setMessage("ERROR");
											((ParametersOut) p_mapOut).setMessage(err);
											object.onError(new com.pelmerex.Error(err.getMessageCode(), err.getMessage()));
										}
										
										
									}
									else {
										// Any other server error, or a 1006 when no token was
										// sent, reaches the listener with the server's own code
										// and message.
										object.onError(new com.pelmerex.Error(response.getMessageCode(), response.getMessage()));
									}
								}
								
								else if ("WARNING".equals(response.getResponse())){
									object.onWarning(p_mapOut);
								}
								
								else if ("OK".equals(response.getResponse())){
									object.onSuccess(p_mapOut);
								}
								
							}
							catch (Exception e)
							{
								ParametersOut.SimplifiedMessage err = new ParametersOut.SimplifiedMessage();
								err.setMessage("ERROR");
								((ParametersOut) p_mapOut).setMessage(err);
								object.onError(new com.pelmerex.Error(err.getMessageCode(), err.getMessage()));
							}
						}
						
						else
						{
							ParametersOut.SimplifiedMessage err = new ParametersOut.SimplifiedMessage();
							err.setMessage("ERROR");
							((ParametersOut) p_mapOut).setMessage(err);
							object.onError(new com.pelmerex.Error(err.getMessageCode(), err.getMessage()));
						}
					
					} 
					catch (Exception e)
					{
						// Any exception thrown while building or sending the request, such as from
						// a null auth, ends here with the fixed code "-1".
						object.onError(new com.pelmerex.Error("-1","Connection error"));
					}
				
				}
			
			}
		}
		
	}
}
