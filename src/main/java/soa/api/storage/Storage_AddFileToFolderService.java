/*
 * Client binding for the remote service named by SERVICE, which takes a source path and a
 * destination path. A caller fills a ParametersIn through chained setters and calls its execute,
 * which asks NewInstance for a Service. The Service runs a ConnectionRunnable on a one-thread
 * executor when the listener is an AsyncCallbackListener, and on the caller's thread otherwise.
 * The runnable sends the non-null paths as named extras in a POST, parses the JSON reply with Gson
 * into ParametersOut.SimplifiedMessage, and reports it through onSuccess, onWarning or onError. An
 * ERROR reply with code 1006, while a token is held, triggers a fresh login of the same user type
 * and one retry.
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

public interface Storage_AddFileToFolderService {
	/**
	 * Last segment of the request URL, appended after the base URL, the literal json/exec/ and the
	 * api value; with getURL giving X/ and getApi giving v1 the URL is
	 * X/json/exec/v1/soa.api.storage.add-file-to-folder.
	 */
	public static final String SERVICE = "soa.api.storage.add-file-to-folder";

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
		 * Gson target for the reply body, filled by matching JSON field names; the response,
		 * message code and message read in execute are inherited from Bean.
		 */
		public static class SimplifiedMessage extends Bean {
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Resource ids carried by the reply; it stays null when the JSON has no data field,
			 * since Gson leaves absent fields at their initial value.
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
         * Runs the call with this object as input; the result arrives only through listener, and
         * on the async path this returns before any callback fires.
         */
        public void execute(GeoQAuthenticate auth,
				ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
        }
        /**
         * Maps parameter name to Java type name; getParameterType returns null for any name not
         * listed, such as fromPath without the i_ prefix.
         */
        private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
        
		/**
		 * These four options are not request parameters: they go as separate arguments to
		 * retrievePostString on every attempt, the retry included.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		static {
			m_hmTypes.put("i_fromPath","java.lang.String");
			m_hmTypes.put("i_toPath","java.lang.String");
		}

		@Override
		public String getParameterType(String name) {
			return m_hmTypes != null ? m_hmTypes.get(name) : null;
		}

        
        @Override
		public String[] getParametersNames() {
			// Kept in the same order as getParametersTypes, so index i of one matches index i of
			// the other; execute only checks that this array is non-null.
			return new String[] { 
				"i_fromPath",
				"i_toPath"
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
         * Each with-method sets one option and returns this, so options and paths can be chained
         * in one expression ending in execute.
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
        private String i_fromPath = null;
        private String i_toPath = null;

        public String getFromPath() {
			return this.i_fromPath;                
		}

		/**
		 * A null value leaves fromPath out of the request entirely instead of sending it empty.
		 */
		public ParametersIn setFromPath(String i_fromPath) {
			this.i_fromPath = i_fromPath;
			return this;
		}

        public String getToPath() {
			return this.i_toPath;                
		}

		public ParametersIn setToPath(String i_toPath) {
			this.i_toPath = i_toPath;
			return this;
		}
	}
	
	//Service instance factory
	public static class NewInstance {
		/**
		 * Casts the factory result to this file's ParametersIn, relying on getParemetersInInstance
		 * naming that class.
		 */
		public static ParametersIn getInputData(){
		  return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		/**
		 * Goes through the factory on every call; this file's Service class name is set on the
		 * factory just before create_2.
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
				// Exceptions thrown while building the runnable or during a synchronous run that
				// escape it are reported as code -1, Connection error.
				try {
					ConnectionRunnable connectionrunnable = new Service.ConnectionRunnable(auth, p_mapIn, listener);
					if (listener instanceof AsyncCallbackListener){
						// One thread per call; shutdown right after submit still lets the queued
						// task run, then ends the pool's thread, so nothing has to be closed
						// later.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connectionrunnable);
						executor.shutdown();							
					}else{
						// Synchronous path: all callbacks fire on the caller's thread before
						// execute returns.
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
			 * Carries one call's auth, input and listener; as an inner class of Service, each
			 * instance is tied to the Service that created it.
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
					// Exceptions escaping execute are dropped here because run cannot throw them,
					// so on the async path the listener hears only what execute reports itself.
					try {
						execute();
					} catch (Exception e) {
					}				
				}
				
				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factoryOut.setImplementationClassName(ParametersOut.class.getName());
					// A fresh output object per call; every branch below stores a message in it
					// before calling the listener.
					IServiceParametersOut o_mapOut = factoryOut.create_2();
					
					try {
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> extras = new ArrayList<Extra>();
						// Each path is sent only when non-null, under its name without the i_
						// prefix, so setFromPath("a/b") yields an extra fromPath=a/b; the casts
						// assume p_mapIn is this file's ParametersIn.
						if (p_mapIn != null && p_mapIn.getParametersNames()!= null){
                            if (((ParametersIn)p_mapIn).getFromPath()!=null && ((ParametersIn)p_mapIn).getFromPath().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("fromPath",((ParametersIn)p_mapIn).getFromPath().toString()));                            
                            if (((ParametersIn)p_mapIn).getToPath()!=null && ((ParametersIn)p_mapIn).getToPath().getClass().getName().equals("java.lang.String"))
								extras.add(new Extra("toPath",((ParametersIn)p_mapIn).getToPath().toString()));                            
						}
						Gson gson = new Gson();
						// The token and the four options from the input are passed as separate
						// arguments; a null return means no reply and takes the last else branch.
						String strResponse = Utility.getInstance().retrievePostString (url,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extras);
						
						if (strResponse != null){
							try {
								// A Gson parse failure, or an exception thrown by a listener
								// callback inside this try, lands in the catch below, which then
								// calls onError.
								ParametersOut.SimplifiedMessage message = gson.fromJson(strResponse, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) o_mapOut).setMessage(message);
								if ("ERROR".equals(message.getResponse())){
									// Only code 1006 with a token present gets the re-login and
									// retry; any other ERROR goes straight to onError with the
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
										// The retry reuses the same extras and headers; a null
										// reply here is reported as on the first attempt.
										strResponse = Utility.getInstance().retrievePostString (url,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extras);
										if (strResponse != null){
											try{
												ParametersOut.SimplifiedMessage message2 = gson.fromJson(strResponse, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) o_mapOut).setMessage(message2);
												// The retry's reply is handled like the first one
												// but with no further retry, so a second 1006 ends
												// in onError.
												if ("ERROR".equals(message2.getResponse())){
													listener.onError(new com.pelmerex.Error(message2.getMessageCode(),message2.getMessage()));
												}else if ("WARNING".equals(message2.getResponse())){
													listener.onWarning(o_mapOut);
												}else if ("OK".equals(message2.getResponse())){
													listener.onSuccess(o_mapOut);
												}											
											}catch(Exception e){
												// A parse failure or callback exception on the
												// retry: the listener gets an Error built from a new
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
									// A response value other than ERROR, WARNING or OK stores the
									// message but calls no listener method.
									listener.onSuccess(o_mapOut);
								}											
							}catch(Exception e){
								ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
								errorMessage.setMessage("ERROR");
								((ParametersOut) o_mapOut).setMessage(errorMessage);
								listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(),errorMessage.getMessage()));							
							}												
						}else{
							// No reply at all is reported the same way as a parse failure.
							ParametersOut.SimplifiedMessage errorMessage = new ParametersOut.SimplifiedMessage();
							errorMessage.setMessage("ERROR");
							((ParametersOut) o_mapOut).setMessage(errorMessage);
							listener.onError(new com.pelmerex.Error(errorMessage.getMessageCode(),errorMessage.getMessage()));							
						}	
					}catch(Exception e){
						// Covers failures outside the reply handling, such as building the URL,
						// sending either request or logging in again, all reported as code -1.
						listener.onError(new com.pelmerex.Error("-1","Connection error"));	
					}
				}						
			}		
		}				

	}
}
