/*
 * Defines the client call that asks the remote API to create a user group, with its input and
 * output parameter types. A caller gets a ParametersIn from NewInstance.getInputData, sets
 * description, key, name and optional async, schedule, time zone and extra values, then calls
 * execute with credentials and a listener. Service wraps the work in a ConnectionRunnable, run on
 * its own thread for an AsyncCallbackListener and inline otherwise, which posts the non-null
 * fields, parses the JSON reply into SimplifiedMessage and calls onSuccess, onWarning or onError.
 * An ERROR reply with code 1006 triggers one new login and one resend.
 */
package soa.api.group;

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

/**
 * Service "Create a user group"
 * <p> 
 * Service to create a user group.
 */
public interface UserGroup_CreateService {

	/**
	 * Service namespace
	 */
	public static final String SERVICE = "soa.api.group.create";

	/**
	 * Service output parameters
	 */
	public static class ParametersOut implements IServiceParametersOut{
		/**
		 * Set from the reply before any listener call, so onSuccess and onWarning receive an
		 * output whose message is already filled.
		 */
		private SimplifiedMessage message= null;
		
		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
		
		
		/**
		 * Object that represents outgoing json parameters
		 */
		public static class SimplifiedMessage extends Bean {
			/**
			 * <b>Title</b>:<i>Message type</i>
			 * Message type
			 */
			private String type = null;

			/**
			 * <b>Title</b>:<i>Authentication object</i>
			 */
			private Authenticate authenticate = null;
			/**
			 * Response data
			 */
			private ResourceId data = null;
			/**
			 * <b>Title</b>:<i>Report ticket</i>
			 * Report ticket
			 */
			private String ticket = null;
			/**
			 * Paging configuration
			 */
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
		
			/**
			 * Gson fills data from the JSON key of the same name as a plain ResourceId, its
			 * declared type, so JSON fields that only a subclass would hold are not kept.
			 */
			public ResourceId getData() {
				return data;
			}
		
			public void setData(ResourceId data) {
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
	
	/**
	 * Service input parameters
	 */
	public static class ParametersIn implements IServiceParametersIn {	
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		/**
		 * Maps each of the three input names to its Java type name; it is filled once in the
		 * static block, before any instance exists.
		 */
		private static HashMap<String, String> m_hmTypes;
		
		static{
			m_hmTypes = new HashMap<String, String>();
			m_hmTypes.put("i_description", "java.lang.String");
			m_hmTypes.put("i_key", "java.lang.String");
			m_hmTypes.put("i_name", "java.lang.String");
		}

		/**
		 * <b>Title</b>:<i>Description</i>
		 * Group description
		 */
		private String i_description = null;
		
		/**
		 * <b>Title</b>:<i>Key</i>
		 * Group identifier key
		 */
		private String i_key = null;
		
		/**
		 * <b>Title</b>:<i>Name</i>
		 * Group name
		 */
		private String i_name = null;
		

		/**
		 * Obtains a new Service through NewInstance on every call and runs it with this object as
		 * input; Service.execute decides whether the call blocks.
		 */
		public void execute(GeoQAuthenticate auth,ICallbackListener listener){
			NewInstance.getInstance().execute(auth, this, listener);
		}
		
		/**
		 * Returns null for any name not in the map, such as isAsync or timezone, which are call
		 * options rather than service parameters.
		 */
		public String getParameterType(String key)
		{
			if(null != m_hmTypes){
				return m_hmTypes.get(key);
			}
			return null;
		}

		/**
		 * The order must match getParametersTypes index by index and the names must match
		 * m_hmTypes; ConnectionRunnable only checks that this array is non-null before reading the
		 * fields.
		 */
		public String[] getParametersNames()
		{
			return new String[]{"i_description","i_key","i_name"};
		}
		
		public String[] getParametersTypes()
		{
			return new String[]{"java.lang.String","java.lang.String","java.lang.String"};
		}
		
		/**
		 * Only changes the flag passed to retrievePostString; whether the Java call returns at
		 * once depends on the listener type in Service.execute, not on this flag.
		 */
		public ParametersIn withAsynchronousExecution(){			
			isAsync = true;
			return this;
		}
		
		public ParametersIn withScheduleCron(String scheduled){
			this.scheduled = scheduled;
			return this;
		}
		
		public ParametersIn withTimeZone(String timezone){
			this.timezone = timezone;
			return this;
		}

		public ParametersIn withExtra(String extra){
			this.extra = extra;
			return this;
		}

		public boolean isAsync() {
			return isAsync;
		}

		public String getScheduled() {
			return scheduled;
		}

		public String getTimeZone() {
			return this.timezone;
		}

		
		public String getExtraHeader(){
			return extra;
		}

		/**
		 * @return <b>Title</b>:<i>Description</i>
		 * Group description
		 */
		public String getDescription() {
			return i_description;
		}

		/**
		 * <b>Title</b>:<i>Description</i>
		 * Group description
		 */
		public ParametersIn setDescription(String description) {
			i_description = description;
			return this;
		}

		/**
		 * @return <b>Title</b>:<i>Key</i>
		 * Group identifier key
		 */
		public String getKey() {
			return i_key;
		}

		/**
		 * <b>Title</b>:<i>Key</i>
		 * Group identifier key
		 */
		public ParametersIn setKey(String key) {
			i_key = key;
			return this;
		}

		/**
		 * @return <b>Title</b>:<i>Name</i>
		 * Group name
		 */
		public String getName() {
			return i_name;
		}

		/**
		 * <b>Title</b>:<i>Name</i>
		 * Group name
		 */
		public ParametersIn setName(String name) {
			i_name = name;
			return this;
		}

		
	}
	

	public static class NewInstance 
	{
		public static ParametersIn getInputData() 
		{
			// The cast holds because getParemetersInInstance names ParametersIn as the class to
			// build before create_2 runs.
			return (ParametersIn) UserGroup_CreateService.NewInstance.getInstance().getParemetersInInstance();
		}
		
		
		/**
		 * Service is registered as the class to build and create_2 is called right after, in that
		 * order on each call.
		 */
		public static IService getInstance()
		{
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}
		
		
		public static class Service implements IService
		{
		
			public Service()
			{
				super();
			}
			
			/**
			 * For an AsyncCallbackListener the request runs on a new single-thread pool that is
			 * shut down right after submit, which lets the queued task finish and then ends the
			 * thread; the method returns at once. For any other listener the request runs on the
			 * caller's thread, and an exception escaping it is reported here as error -1,
			 * Connection error.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, ICallbackListener listener)
			{
				try{
					ConnectionRunnable conn = new ConnectionRunnable(auth,in, listener);
					if(listener instanceof AsyncCallbackListener){
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(conn);
						executor.shutdown();
					}
					else
					{
						conn.execute();
					}
				}
				catch(Exception e)
				{
					listener.onError(new com.pelmerex.Error((new Integer(-1)).toString(), "Connection error"));
				}
			}
	
			@Override
			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory factory_i = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory_i.setImplementationClassName(ParametersIn.class.getName());
				return factory_i.create_2();
			}
			
			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory factory_o = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory_o.setImplementationClassName(ParametersOut.class.getName());
				return factory_o.create_2();
			}
	
			public class ConnectionRunnable implements Runnable{
				
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;
	
				public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_input, ICallbackListener p_listener)
				{
					auth = p_auth;
					p_mapIn = p_input;
					listener = p_listener;
				}
				
				
				/**
				 * An exception escaping execute on the pool thread is dropped, so the listener
				 * gets no callback for it.
				 */
				public void run() 
				{
					try{
						execute();
					}
					catch(Exception e){	
					}
				}
				public void execute() throws Exception
				{
					IServiceParametersOutFactory.ServiceParametersOutFactory parametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					parametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut out = parametersOutFactory.create_2();
					try{
						
						// The service name soa.api.group.create is the last path segment after the
						// base URL, json/exec/ and the API name.
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> list = new ArrayList<Extra>();
						// Only non-null fields are sent, under the names description, key and
						// name; the fields are String, a final class, so each non-null value
						// passes the class-name test.
						if (p_mapIn!=null && p_mapIn.getParametersNames()!=null) {
							if (((ParametersIn) p_mapIn).getDescription()!=null) {
								if (((ParametersIn) p_mapIn).getDescription().getClass().getName().equals("java.lang.String")){
									list.add(new Extra("description",((ParametersIn) p_mapIn).getDescription().toString()));
								}
							}
							if (((ParametersIn) p_mapIn).getKey()!=null) {
								if (((ParametersIn) p_mapIn).getKey().getClass().getName().equals("java.lang.String")){
									list.add(new Extra("key",((ParametersIn) p_mapIn).getKey().toString()));
								}
							}
							if (((ParametersIn) p_mapIn).getName()!=null) {
								if (((ParametersIn) p_mapIn).getName().getClass().getName().equals("java.lang.String")){
									list.add(new Extra("name",((ParametersIn) p_mapIn).getName().toString()));
								}
							}
						}
						
						Gson gson = new Gson();
						
						// With a null input the block above is skipped but this call throws, and
						// the outer catch reports error -1; an input that is not a ParametersIn
						// fails the same way at the casts above.
						String data = Utility.getInstance().retrievePostString(url, auth.getToken(), p_mapIn.isAsync(),p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), list);
						if(data != null)
						{
							try{
								ParametersOut.SimplifiedMessage simplifiedMessage = gson.fromJson(data, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(simplifiedMessage);
								// Dispatch is on the response field; a reply whose response is
								// none of ERROR, WARNING or OK, or is missing, reaches no listener
								// method at all.
								if("ERROR".equals(simplifiedMessage.getResponse()))
								{
									// expired token: log in again and retry once
									if("1006".equals(simplifiedMessage.getMessageCode()) && auth.getToken() !=null)
									{
										// User types 1 to 4 pick application, user, device or
										// anonymous login; any other type skips login and resends
										// with the unchanged token.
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
											default:
												break;
										}
											// The token is read again here, after the login above;
											// this second reply is not checked for code 1006, so
											// at most one resend happens.
											data = Utility.getInstance().retrievePostString(url, auth.getToken(), p_mapIn.isAsync(),p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), list);

											// A null reply to the retry is reported to the
											// listener as an error.
											if(data != null)
											{
												try{
													simplifiedMessage = gson.fromJson(data, ParametersOut.SimplifiedMessage.class);
													((ParametersOut)out).setMessage(simplifiedMessage);
													if("ERROR".equals(simplifiedMessage.getResponse()))
													{
														listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
													}
													else if("WARNING".equals(simplifiedMessage.getResponse()))
													{
														listener.onWarning(out);
													}
													else if("OK".equals(simplifiedMessage.getResponse()))
													{
														listener.onSuccess(out);
													}
												}
												catch(Exception e){
													// A second reply that Gson cannot parse, or an
													// exception from a listener call inside this try,
													// ends here as onError built from a fresh message
													// whose message text is ERROR.
													simplifiedMessage = new ParametersOut.SimplifiedMessage();
													simplifiedMessage.setMessage("ERROR");
													((ParametersOut)out).setMessage(simplifiedMessage);
													listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
												}
											}
											else
											{
												simplifiedMessage = new ParametersOut.SimplifiedMessage();
												simplifiedMessage.setMessage("ERROR");
												((ParametersOut)out).setMessage(simplifiedMessage);
												listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
											}
									}
									else
									{
										listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
									}
								}
								else if("WARNING".equals(simplifiedMessage.getResponse()))
								{
									listener.onWarning(out);
								}
								else if("OK".equals(simplifiedMessage.getResponse()))
								{
									listener.onSuccess(out);
								}
							}
							catch(Exception e){
								// Also reached when onSuccess or onWarning above throws, so the
								// listener can receive onError after a success callback.
								ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
								simplifiedMessage.setMessage("ERROR");
								((ParametersOut)out).setMessage(simplifiedMessage);
								listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
							}
						}
						else
						{
							// A null first reply is reported the same way as an unparsable one.
							ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
							simplifiedMessage.setMessage("ERROR");
							((ParametersOut)out).setMessage(simplifiedMessage);
							listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
						}
					}
					catch(Exception e)
					{
						// new Integer(-1).toString() gives the error code "-1".
						listener.onError(new com.pelmerex.Error((new Integer(-1)).toString(), "Connection error"));
					}
				}			
			}
		}
	}	
	
	
	
}
