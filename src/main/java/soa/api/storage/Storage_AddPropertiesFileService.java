/*
 * Client binding for the remote service named by SERVICE, whose two request parameters are an
 * extra value and a path. ParametersIn collects those values and call options through chained
 * setters, and its execute hands itself to a Service from NewInstance. The Service runs a
 * ConnectionRunnable on its own single-thread executor for an AsyncCallbackListener, and inline
 * otherwise. The runnable posts the non-null parameters as named extras, decodes the JSON reply
 * into ParametersOut.SimplifiedMessage, and dispatches on its response value to the listener. An
 * ERROR with code 1006 while a token is held leads to a new login of the same user type and
 * exactly one resend.
 */
package soa.api.storage;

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

public interface Storage_AddPropertiesFileService {
	/**
	 * Appended to base URL, json/exec/ and api value to form the endpoint, e.g.
	 * X/json/exec/v1/soa.api.storage.add-properties-file for base X/ and api v1.
	 */
	public static final String SERVICE = "soa.api.storage.add-properties-file";

	// Output Parameters
	public static class ParametersOut implements IServiceParametersOut {
		private SimplifiedMessage message = null;
		
		public SimplifiedMessage getMessage() {
			return this.message;
		}
        
        public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}				
	
		/**
		 * Reply body as decoded by Gson through matching field names; response, message code and
		 * message text come from the inherited Bean methods.
		 */
		public static class SimplifiedMessage extends Bean {
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Ids returned by the service; null when the reply has no data field, because Gson
			 * leaves absent fields untouched.
			 */
			private List<ResourceId> data = null;
			private String ticket = null;
			private Paging paging = null;
			
			public String getType() {
				return this.type;
			}
			
			public void setType(String type) {
				this.type = type;
			}
			
			public Authenticate getAuthenticate() {
				return this.authenticate;
			}
			
			public void setAuthenticate(Authenticate authenticate) {
				this.authenticate = authenticate;
			}
			
			public List<ResourceId> getData() {
				return this.data;
			}
			
			public void setData(List<ResourceId> data) {
				this.data = data;
			}
			
			public String getTicket() {
				return this.ticket;
			}
			
			public void setTicket(String ticket) {
				this.ticket = ticket;
			}
			
			public Paging getPaging() {
				return this.paging;
			}
			
			public void setPaging(Paging paging) {
				this.paging = paging;
			}
		}

	}
	
	// Input Parameters
	public static class ParametersIn implements IServiceParametersIn {
        /**
         * Starts the call with this object as input; results come only through listener callbacks,
         * which may fire after this returns on the async path.
         */
        public void execute(GeoQAuthenticate auth,
				ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
        }
        /**
         * Type lookup by parameter name; unknown names, including extra or path without the i_
         * prefix, give null.
         */
        private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
        
		/**
		 * Call options rather than request parameters, passed unchanged to retrievePostString on
		 * the first attempt and on the retry.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		static {
			m_hmTypes.put("i_extra","java.lang.String");
			m_hmTypes.put("i_path","java.lang.String");
		}

		@Override
		public String getParameterType(String name) {
			return m_hmTypes != null ? m_hmTypes.get(name) : null;
		}

        
        @Override
		public String[] getParametersNames() {
			// Same order as getParametersTypes so names and types pair up by index; execute only
			// checks this array for null.
			return new String[] { 
				"i_extra",
				"i_path"
			};
		}

        @Override
		public String[] getParametersTypes() {
			return new String[] { 
				"java.lang.String",
				"java.lang.String"
			};
		}
                
        
        /**
         * Fluent option setters returning this, so a caller can chain options and parameters
         * before execute.
         */
        public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}
		
		public ParametersIn withScheduleCron(String scheduled) {
			this.scheduled = scheduled;
			return this;
		}

		public ParametersIn withTimeZone(String timezone) {
			this.timezone = timezone;
			return this;
		}
		
		/**
		 * Sets the value passed as the extra-header argument of retrievePostString, distinct from
		 * setExtra, which fills the request parameter sent as extra.
		 */
		public ParametersIn withExtra(String extra) {
			this.extra = extra;
			return this;
		}

		@Override
		public boolean isAsync() {
			return this.isAsync;
		}

		@Override
		public String getScheduled() {
			return this.scheduled;
		}

		@Override
		public String getTimeZone() {
			return this.timezone;
		}

		@Override
		public String getExtraHeader() {
			return this.extra;
		}

		// public parameters
        private String i_extra = null;
        private String i_path = null;

        public String getExtra() {
			return this.i_extra;                
		}

		/**
		 * Fills the request parameter sent under the name extra; null leaves it out of the request
		 * rather than sending it empty.
		 */
		public ParametersIn setExtra(String i_extra) {
			this.i_extra = i_extra;
			return this;
		}

        public String getPath() {
			return this.i_path;                
		}

		public ParametersIn setPath(String i_path) {
			this.i_path = i_path;
			return this;
		}
	}
	
	//Service instance factory
	public static class NewInstance {
		/**
		 * Cast relies on getParemetersInInstance naming this file's ParametersIn class.
		 */
		public static ParametersIn getInputData(){
		  return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		/**
		 * Configures the factory with this file's Service class name immediately before create_2,
		 * on each call.
		 */
		public static IService getInstance() {
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}
		
		public static class Service implements IService {
			
			@Override
			public void execute(GeoQAuthenticate auth,
					IServiceParametersIn p_mapIn, ICallbackListener listener) {
				// Reports exceptions raised while creating the runnable or in a synchronous run
				// that reach this point as code -1, Connection error.
				try {
					ConnectionRunnable connectionrunnable = new Service.ConnectionRunnable(auth, p_mapIn, listener);
					if (listener instanceof AsyncCallbackListener){
						// Single worker per call; calling shutdown after submit lets the task
						// finish and then releases the thread without further cleanup.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connectionrunnable);
						executor.shutdown();							
					}else{
						// Inline path: every listener callback happens on the caller's thread
						// before this method returns.
						connectionrunnable.execute();							
					}
				} catch (Exception e) {
					listener.onError(new com.pelmerex.Error("-1","Connection error"));
				}
			}
			
			@Override
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory factoryIn = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factoryIn.setImplementationClassName(ParametersIn.class.getName());
				return factoryIn.create_2();
			}
			
			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factoryOut.setImplementationClassName(ParametersOut.class.getName());
				return factoryOut.create_2();
			}
			
			/**
			 * Bundles auth, input and listener for one call; being non-static, each instance
			 * belongs to the Service that created it.
			 */
			public class ConnectionRunnable implements Runnable {
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener =  null;

				
				public ConnectionRunnable(GeoQAuthenticate auth,
						IServiceParametersIn p_mapIn, ICallbackListener listener) {
					super();
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}
				
				@Override
				public void run() {
					// run cannot throw checked exceptions, so anything escaping execute is
					// discarded; only execute's own reports reach the listener on the async path.
					try {
						execute();
					} catch (Exception e) {
					}				
				}
				
				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factoryOut.setImplementationClassName(ParametersOut.class.getName());
					// New output object per call; each branch below sets its message before
					// notifying the listener.
					IServiceParametersOut o_mapOut = factoryOut.create_2();
					
					try {
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> extras = new ArrayList<Extra>();
						// Each value is sent only when non-null, named without the i_ prefix, so
						// setPath("p") adds path=p; the casts assume p_mapIn is this file's
						// ParametersIn.
						if (p_mapIn != null && p_mapIn.getParametersNames()!= null){
                            if (((ParametersIn)p_mapIn).getExtra()!=null && ((ParametersIn)p_mapIn).getExtra().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("extra",((ParametersIn)p_mapIn).getExtra().toString()));                            
                            if (((ParametersIn)p_mapIn).getPath()!=null && ((ParametersIn)p_mapIn).getPath().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("path",((ParametersIn)p_mapIn).getPath().toString()));                            
						}
						Gson gson = new Gson();
						// Token and the four call options go as separate arguments; a null return
						// means no reply and is handled by the final else.
						String strResponse = Utility.getInstance().retrievePostString (url,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extras);
						
						if (strResponse != null){
							try {
								// A decoding failure, or an exception thrown from a listener call
								// within this try, is caught below and turned into an onError.
								ParametersOut.SimplifiedMessage message = gson.fromJson(strResponse, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) o_mapOut).setMessage(message);
								if ("ERROR".equals(message.getResponse())){
									// Re-login and retry happen only for code 1006 with a non-null
									// token; other ERROR replies go straight to onError with the
									// server's code and message.
									if ("1006".equals(message.getMessageCode()) && auth.getToken() != null){
										// log in again with the same user type, then retry once
										switch(auth.getUserType()){
											case 1 : {
												auth.getLogin().loginAsApplication();
												break;
											}
											case 2: {
												auth.getLogin().loginAsUser();
												break;
											}
											case 3 : {
												auth.getLogin().loginAsDevice();
												break;
											}
											case 4 :{
												auth.getLogin().loginAsAnonymous();
												break;
											}
										}
										// Second attempt with identical parameters; a null reply
										// here is reported as on the first attempt.
										strResponse = Utility.getInstance().retrievePostString (url,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extras);
										if (strResponse != null){
											try{
												ParametersOut.SimplifiedMessage message2 = gson.fromJson(strResponse, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) o_mapOut).setMessage(message2);
												// No further retry here, so a second 1006 reply ends
												// in onError.
												if ("ERROR".equals(message2.getResponse())){
													listener.onError(new com.pelmerex.Error(message2.getMessageCode(),message2.getMessage()));
												}else if ("WARNING".equals(message2.getResponse())){
													listener.onWarning(o_mapOut);
												}else if ("OK".equals(message2.getResponse())){
													listener.onSuccess(o_mapOut);
												}											
											}catch(Exception e){
												// Failure while decoding or dispatching the retry's
												// reply: onError receives an Error built from a new
												// message whose message text is ERROR.
												ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
												errorMessage.setMessage("ERROR");
												((ParametersOut) o_mapOut).setMessage(errorMessage);
												listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(),errorMessage.getMessage()));										
											}												
										}else{
											ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
											errorMessage.setMessage("ERROR");
											((ParametersOut) o_mapOut).setMessage(errorMessage);
											listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(),errorMessage.getMessage()));
										}
									}else{
										listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));							
									}
								}else if ("WARNING".equals(message.getResponse())){
									listener.onWarning(o_mapOut);
								}else if ("OK".equals(message.getResponse())){
									// Any response value other than ERROR, WARNING or OK leaves
									// the message stored and notifies no one.
									listener.onSuccess(o_mapOut);
								}											
							}catch(Exception e){
								ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
								errorMessage.setMessage("ERROR");
								((ParametersOut) o_mapOut).setMessage(errorMessage);
								listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(),errorMessage.getMessage()));							
							}												
						}else{
							// A missing reply is reported just like a decoding failure.
							ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
							errorMessage.setMessage("ERROR");
							((ParametersOut) o_mapOut).setMessage(errorMessage);
							listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(),errorMessage.getMessage()));							
						}	
					}catch(Exception e){
						// Catches failures in building the URL, sending either request or logging
						// in again, all reported as -1, Connection error.
						listener.onError(new com.pelmerex.Error("-1","Connection error"));	
					}
				}						
			}		
		}				

	}
}
