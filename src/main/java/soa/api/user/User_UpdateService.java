/*
 * Sends an update request for one user resource to a remote JSON service and reports the outcome
 * to a callback listener. Callers fill a ParametersIn, then call its execute, which gets a Service
 * through NewInstance. Service runs a ConnectionRunnable on the caller's thread, or on a
 * one-thread executor for an AsyncCallbackListener. The runnable sends the non-null fields as
 * Extra pairs, puts the resource id into the path, parses the Gson reply into a ParametersOut and
 * calls onSuccess, onWarning or onError. A reply with code 1006 leads to one re-login by user type
 * and one repeated post.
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.common.services.ResourceId;

/**
 * Client for the soa.api.user.update service.
 */
@SuppressWarnings("all")
public interface User_UpdateService {
	
	
	/**
	 * Path segment placed after the API name and before the resource id.
	 */
	public static final String SERVICE = "soa.api.user.update";
	
    
	/**
	 * Input holder; setters and with methods return this so calls can be chained. setExtra and
	 * withExtra are separate: the first fills the extra parameter, the second the request header
	 * value.
	 */
	public static class ParametersIn implements IServiceParametersIn{ 
		
		/**
		 * Static and shared by all instances, filled once in the block below with the prefixed
		 * field names.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		
		/**
		 * Request options passed unchanged to retrievePostString, never as Extra pairs.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		// ParametersIn Variables
		private String i_extra = null;
		/**
		 * Each of these fields is sent only when non-null, so a field left null is omitted from
		 * the update rather than cleared.
		 */
		private String i_version = null;
		private String i_password = null;
		private String i_email = null;
		private String i_notificationsToken = null;
		/**
		 * Listed among the parameter names like the others, but used only to extend the path.
		 */
		private String i_resourceId = null;
		
		static
		{
			m_hmTypes.put("i_extra", "java.lang.String");
			m_hmTypes.put("i_version", "java.lang.String");
			m_hmTypes.put("i_password", "java.lang.String");
			m_hmTypes.put("i_email", "java.lang.String");
			m_hmTypes.put("i_notificationsToken", "java.lang.String");
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}
		
		public ParametersIn (){ }
		
		/**
		 * Runs the request with this object as input; the listener type passed here decides
		 * whether the call blocks.
		 */
		public void execute( GeoQAuthenticate auth, ICallbackListener callback )
		{
			NewInstance.getInstance().execute(auth, this, callback);
		}
		
		/**
		 * Looks up a prefixed name such as i_password; an unlisted name, or one without the
		 * prefix, gives null.
		 */
		public String getParameterType(String name)
		{
			return m_hmTypes!=null?m_hmTypes.get(name):null;
		}
		
		/**
		 * Index i here pairs with index i in getParametersTypes, so both arrays must change
		 * together with the fields and the type map.
		 */
		public String[] getParametersNames()
		{
			return new String[]{"i_extra", "i_version", "i_password", "i_email", "i_notificationsToken", "i_resourceId"};
		}
		
		public String[] getParametersTypes()
		{			
			return new String[]{"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"};
		}
		
		/**
		 * Sets a flag that is only forwarded to the request; the choice of thread depends on the
		 * listener alone.
		 */
		public ParametersIn withAsynchronousExecution()
		{
			isAsync = true;
			return this;
		}
		
		public ParametersIn withScheduleCron(String parametersScheduledCron)
		{
			scheduled = parametersScheduledCron;
			return this;
		}
		
		public ParametersIn withTimeZone(String parametersTimeZone)
		{
			timezone = parametersTimeZone;
			return this;
		}
		
		/**
		 * Fills getExtraHeader, which travels as a request option; it is unrelated to i_extra and
		 * setExtra.
		 */
		public ParametersIn withExtra(String parametersExtra)
		{
			extra = parametersExtra;
			return this;
		}
		
		public boolean isAsync() {
			return isAsync;
		}
		
		public String getScheduled() {
			return scheduled;
		}
		
		public String getTimeZone() {
			return timezone;
		}
		
		public String getExtraHeader() {
			return extra;
		}
		
		public String getExtra() {
			return 		i_extra;
		}
		/**
		 * Fills the parameter sent under the name extra, not the header set by withExtra.
		 */
		public ParametersIn setExtra(String p_i_extra)
		{ 
			this.i_extra = p_i_extra;
			return this;
		}
		
		public String getVersion() {
			return 		i_version;
		}
		public ParametersIn setVersion(String p_i_version)
		{ 
			this.i_version = p_i_version;
			return this;
		}
		
		public String getPassword() {
			return 		i_password;
		}
		public ParametersIn setPassword(String p_i_password)
		{ 
			this.i_password = p_i_password;
			return this;
		}
		
		public String getEmail() {
			return 		i_email;
		}
		public ParametersIn setEmail(String p_i_email)
		{ 
			this.i_email = p_i_email;
			return this;
		}
		
		public String getNotificationsToken() {
			return 		i_notificationsToken;
		}
		public ParametersIn setNotificationsToken(String p_i_notificationsToken)
		{ 
			this.i_notificationsToken = p_i_notificationsToken;
			return this;
		}
		
		public String getResourceId() {
			return 		i_resourceId;
		}
		public ParametersIn setResourceId(String p_i_resourceId)
		{ 
			this.i_resourceId = p_i_resourceId;
			return this;
		}
		
	}
	
	/**
	 * Result holder given to onWarning and onSuccess; its message is set before every callback.
	 */
	@SuppressWarnings("all")
	public static class ParametersOut implements IServiceParametersOut{ 
		
		// ParametersOut Variables
		private SimplifiedMessage message = null;
		
		public ParametersOut (){ }
		
		public SimplifiedMessage getMessage() {
			return 		message;
		}
		public void setMessage(SimplifiedMessage nmessage)
		{ 
			this.message = nmessage;
		}
		
		/**
		 * Gson maps the reply's JSON fields onto these by name; the response, code and message
		 * accessors come from the superclass.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type;
			private Authenticate authenticate;
			private List<ResourceId> data;
			private String ticket;
			private Paging paging;
			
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
	
	/**
	 * Entry points that build a Service and its parameter objects through the factories.
	 */
	public static class NewInstance
	{
		
		/**
		 * Gives callers a new ParametersIn from the Service's own factory method, cast to this
		 * file's type.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn) getInstance().getParemetersInInstance();
		}
		
		/**
		 * Sets the implementation class name before create_2, so the factory builds this file's
		 * Service.
		 */
		public static IService getInstance()
		{
			 IServiceFactory.ServiceFactory sf = IServiceFactory.ServiceFactory.getInstance();
			 sf.setImplementationClassName(Service.class.getName());
			 return sf.create_2();
		}
		
		public static class Service implements IService{
			/**
			 * An AsyncCallbackListener gets a new single-thread pool, shut down right after
			 * submit; the submitted task still runs to the end and the thread then ends. Any other
			 * listener runs the request inline, so its exceptions reach the catch below.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn paramsIn, ICallbackListener listener)
			{
				try{
					ConnectionRunnable connection = new ConnectionRunnable(auth, paramsIn, listener);
			        if(listener instanceof AsyncCallbackListener)
			        {
				        ExecutorService es = Executors.newFixedThreadPool(1);
				        es.submit(connection);
				        es.shutdown();
			        }
			        else
			        {
				        connection.execute();
			        }
				}
				catch (Exception e){				
					// Reached only for failures on the calling thread or while submitting, never
					// for failures inside the pooled task.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory sf = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				sf.setImplementationClassName(ParametersIn.class.getName());
				return sf.create_2();
			}
			
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory sf = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				sf.setImplementationClassName(ParametersOut.class.getName());
				return sf.create_2();
			}
			
			/**
			 * Holds the call's authentication, input and listener, so the same request can run
			 * through execute directly or through run on a worker.
			 */
			public class ConnectionRunnable implements Runnable  { 
		    	private GeoQAuthenticate auth = null;
				private IServiceParametersIn paramsIn = null;
				private ICallbackListener listener = null;
		    	
		    	public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_paramsIn, ICallbackListener p_listener)
		    	{
		    		auth = p_auth;
		    		paramsIn = p_paramsIn;
		    		listener = p_listener;
		    	} 
		    	
		        /**
		         * Exceptions from execute are discarded here; on the async path only the listener
		         * calls made inside execute report the result.
		         */
		        public void run()  {
		        	try{
		        		execute();
		        	}
		        	catch (Exception e) {
		        	}
		        	return;
		        }
		        
		        public void execute()throws Exception {
		        	
		        	// A new ParametersOut is created for each call, so separate calls never share
		        	// a result.
		        	IServiceParametersOut out = null;
		        	IServiceParametersOutFactory.ServiceParametersOutFactory sf = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					sf.setImplementationClassName(ParametersOut.class.getName());
					out = sf.create_2();
		    		
		    		try{
		    			// getURL() must end with a separator, as none is added; with getURL() = U
		    			// and getApi() = A this gives U + json/exec/A/soa.api.user.update.
		    			String servicePath = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
		            	
		            	// Create arrayList with all the in parameters
		            	ArrayList<Extra> arrayList = new ArrayList<Extra>();
		            	// A paramsIn of another class makes this cast throw, and the outer catch
		            	// then reports a connection error.
		            	ParametersIn params = (ParametersIn)paramsIn;
		        		if(params!=null && params.getParametersNames()!=null)
		        		{
			    			Extra e = null;	
			    						
			    			// String is final, so the class-name test always holds once the value
			    			// is non-null; only null values are skipped. With only a password and
			    			// an email set, the list holds two Extra pairs, password then email.
			    			if(params.getExtra()!=null && params.getExtra().getClass().getName().equals("java.lang.String"))
							{		
			    				// Names sent to the service drop the i_ prefix used in
			    				// getParametersNames.
			    				e = new Extra("extra", params.getExtra().toString());
			    				arrayList.add(e);
							}				
			    			if(params.getVersion()!=null && params.getVersion().getClass().getName().equals("java.lang.String"))
							{		
			    				e = new Extra("version", params.getVersion().toString());
			    				arrayList.add(e);
							}				
			    			if(params.getPassword()!=null && params.getPassword().getClass().getName().equals("java.lang.String"))
							{		
			    				e = new Extra("password", params.getPassword().toString());
			    				arrayList.add(e);
							}				
			    			if(params.getEmail()!=null && params.getEmail().getClass().getName().equals("java.lang.String"))
							{		
			    				e = new Extra("email", params.getEmail().toString());
			    				arrayList.add(e);
							}				
			    			if(params.getNotificationsToken()!=null && params.getNotificationsToken().getClass().getName().equals("java.lang.String"))
							{		
			    				e = new Extra("notificationsToken", params.getNotificationsToken().toString());
			    				arrayList.add(e);
							}				
			    			// The resource id is passed in the path, not as a parameter
			    			if(params.getResourceId()!=null)
			    			{
			    				// A resource id of 42 makes the path end in
			    				// soa.api.user.update/42; the path is extended before any post, so
			    				// the retry below uses the same path.
			    				servicePath += "/" + params.getResourceId().toString();
			    			} 
		        		}
		    			
		            	// Retrieve the message returned by the service call
		            	Gson gson = new Gson();
						
						// The token is read now, and the options come from the ParametersIn, so a
						// later login can change the token sent by the retry.
						String response = Utility.getInstance().retrievePostString(servicePath, auth.getToken(), paramsIn.isAsync(), paramsIn.getScheduled(), paramsIn.getTimeZone(), paramsIn.getExtraHeader(), arrayList);
						if(response != null)
						{
							try {
								// Malformed JSON makes fromJson throw; the catch below then stores
								// and reports an ERROR message.
								ParametersOut.SimplifiedMessage msg = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) out).setMessage(msg);
					    		// Only ERROR, WARNING and OK produce a callback; any other
					    		// response value, or none, ends the call silently.
					    		if("ERROR".equals(msg.getResponse()))
								{									            								           					
									// Expired token: log in again with the same user type and retry once
									if("1006".equals(msg.getMessageCode()) && auth.getToken()!=null)
									{                    
		    							// A user type other than 1 to 4 skips the login, and the
		    							// post is still repeated with the old token.
		    							switch(auth.getUserType()){
		    								case 1:{		            							
		    									auth.getLogin().loginAsApplication();
		    									break;
		    								}
		    								case 2:{		            							
		    									auth.getLogin().loginAsUser();
		    									break;
		    								}
		    								case 3:{		            							
		    									auth.getLogin().loginAsDevice();
		    									break;
		    								}
		    								case 4:{		            							
		    									auth.getLogin().loginAsAnonymous();
		    									break;
		    								}
		    							}
										
										// Sent once only: if this reply is another 1006, it goes
										// to onError with no further login.
										response = Utility.getInstance().retrievePostString(servicePath, auth.getToken(), paramsIn.isAsync(), paramsIn.getScheduled(), paramsIn.getTimeZone(), paramsIn.getExtraHeader(), arrayList);
										
										if(response != null)
										{
											try {
												// The retry's parse replaces the message stored from
												// the first reply, so out reflects only the last
												// reply.
												msg = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) out).setMessage(msg);												
									    		if("ERROR".equals(msg.getResponse()))
												{									        								           								
								        			listener.onError(new com.pelmerex.Error(msg.getMessageCode(), msg.getMessage()));
												}
												else if("WARNING".equals(msg.getResponse()))
												{									        								           								
								        			listener.onWarning(out);
												}
												else if("OK".equals(msg.getResponse()))
												{									        								           								
								        			listener.onSuccess(out);
												}
												
											}
											catch (Exception e1) {					        							
												ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
												errorMessage.setMessage("ERROR");
												((ParametersOut) out).setMessage(errorMessage);					        								           								
							        			listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(), errorMessage.getMessage()));
											}
										}
										else
										{
											// A null reply to the retry is reported like the first null response.
											ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
											errorMessage.setMessage("ERROR");
											((ParametersOut) out).setMessage(errorMessage);
											listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(), errorMessage.getMessage()));
										}
										
									}
									else
									{									        								           								
					        			// ERROR codes other than 1006, or a 1006 while no token is
					        			// set, are reported straight away.
					        			listener.onError(new com.pelmerex.Error(msg.getMessageCode(), msg.getMessage()));
									}
								}
					    		else if("WARNING".equals(msg.getResponse()))
								{									        								           								
				        			listener.onWarning(out);
								}
					    		else if("OK".equals(msg.getResponse()))
								{									        								           								
				        			listener.onSuccess(out);
								}
							}
							catch (Exception e1) {					        							
								ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
								errorMessage.setMessage("ERROR");
								((ParametersOut) out).setMessage(errorMessage);					        								           								
			        			listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(), errorMessage.getMessage()));
							}
						}
						else
						{							
							// With no reply, out is given a message marked ERROR so it is not left
							// without a message when onError runs.
							ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
							errorMessage.setMessage("ERROR");
							((ParametersOut) out).setMessage(errorMessage);					        								           								
	        				listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(), errorMessage.getMessage()));
						}
		            	
		        	}
		        	catch(Exception e){
		        		// Catches anything not handled above, for instance a null auth or
		        		// retrievePostString throwing, and reports it with the fixed code -1.
		        		listener.onError(new com.pelmerex.Error("-1", "Connection error"));
		        	}
		        }
		    }
		}
	}
}
