/*
 * Sends a password and a ticket to the remote soa.api.user.password-change operation as a POST and
 * reports the parsed reply to a callback listener. ParametersIn.execute gets a factory-built
 * Service. The Service runs a ConnectionRunnable either on a new one-thread pool, for an
 * AsyncCallbackListener, or directly on the caller's thread. The runnable turns non-null inputs
 * into Extras, posts them through Utility, and parses the JSON into a SimplifiedMessage stored in
 * a ParametersOut. It then calls onSuccess, onWarning or onError; a 1006 reply with a token held
 * leads to one login and one repeat.
 */
package soa.api.user;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.Error;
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
import soa.api.user.User_PasswordChangeService.ParametersOut.SimplifiedMessage;

@SuppressWarnings("all")
public interface User_PasswordChangeService {
	
	/**
	 * Joined after "json/exec/" and the api name to form the POST target, for example
	 * "B/json/exec/A/soa.api.user.password-change".
	 */
	public static final String SERVICE="soa.api.user.password-change";
	
	/**
	 * Mixes the two inputs, sent as Extras, with control values that go to Utility untouched. Each
	 * setter returns this for chaining.
	 */
	public static class ParametersIn implements IServiceParametersIn {
	
		/**
		 * Shared by all instances because it is static. Lookups need the prefixed name, so
		 * "i_password" is found but "password" gives null.
		 */
		private static HashMap<String,String> m_hmTypes=new HashMap<String,String>();
		
		static{
				m_hmTypes.put("i_password","java.lang.String");
				m_hmTypes.put("i_ticket","java.lang.String");
		}
			
		/* Control Parameters */
		
		private boolean isAsync=false;
		/**
		 * The scheduling, time zone and header values default to null and are forwarded as they
		 * stand.
		 */
		private String scheduled=null;
		private String timezone=null;
		private String extra=null;
		/**
		 * The listener decides the thread: an AsyncCallbackListener moves the request to a worker,
		 * while isAsync is only passed along to Utility.
		 */
		public void execute(GeoQAuthenticate auth,ICallbackListener listener){
			NewInstance.getInstance().execute(auth,this,listener);
		}
			
		/* Interface Methods */
				
		  public String getParameterType(String name ){
			  return (m_hmTypes!=null)?m_hmTypes.get(name):null;
		  }
		
		  public String[] getParametersNames(){
			  // Kept in the same order as getParametersTypes. The runnable needs this array to be
			  // non-null before it reads the inputs.
			  return new String[]{"i_password","i_ticket"};
		  }
		
		  public String[] getParametersTypes(){
			  return new String[]{"java.lang.String","java.lang.String"};
		  }
		
		/* Execution Parameters */
		
		public ParametersIn withAsynchronousExecution(){
			// Affects only the argument given to Utility, not where the request runs.
			this.isAsync=true;
			return this;
		}
	
		public ParametersIn withScheduleCron(String cron){
			this.scheduled=cron;
			return this;
		}
		 
		public ParametersIn withTimeZone(String timeZone){
			this.timezone=timeZone;
			return this;
		}
		
		public ParametersIn withExtra(String extra){
			this.extra=extra;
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
		
		/* Input data Attributes */
					
			private String i_password = null;
			public String getPassword() {
	            return this.i_password;
			}
			public ParametersIn setPassword(String v) {
				this.i_password = v;
				return this;
			}		
					
			private String i_ticket = null;
			public String getTicket() {
	            return this.i_ticket;
			}
			public ParametersIn setTicket(String v) {
				this.i_ticket = v;
				return this;
			}		
					
	}
	
	/**
	 * Receives the parsed reply, or an "ERROR" message on failure, and is what onSuccess and
	 * onWarning receive.
	 */
	public static class ParametersOut implements IServiceParametersOut {
		
		/* Output data Attributes */
		
			private soa.api.user.User_PasswordChangeService.ParametersOut.SimplifiedMessage message = null;
			public soa.api.user.User_PasswordChangeService.ParametersOut.SimplifiedMessage getMessage() {
	            return this.message;
			}
			public void setMessage(soa.api.user.User_PasswordChangeService.ParametersOut.SimplifiedMessage v) {
				this.message = v;
			}
		
			/**
			 * Target of Gson parsing. The response, message code and message come through Bean's
			 * getters, and data holds ResourceId entries.
			 */
			public static class SimplifiedMessage extends Bean {
			
				/* Data Attributes */
				
					private String type=null;
					public void setType(String type){
						this.type=type;
					}
					public String getType(){
						return this.type;
					}
					
					private Authenticate authenticate=null;
					public void setAuthenticate(Authenticate authenticate){
						this.authenticate=authenticate;
					}
					public Authenticate getAuthenticate(){
						return this.authenticate;
					}
		
					private List<ResourceId> data=null;
					public void setData(List<ResourceId> data){
						this.data=data;
					}
					public List<ResourceId> getData(){
						return this.data;
					}

					private String ticket=null;
					public void setTicket(String ticket){
						this.ticket=ticket;
					}
					public String getTicket(){
						return this.ticket;
					}
					
					private Paging paging = null;
					public void setPaging(Paging paging){
						this.paging=paging;
					}
					public Paging getPaging(){
						return this.paging;
					}
	
			}		
	
	}
	
	public static class NewInstance {
		
		/**
		 * Depends on getParemetersInInstance configuring the factory for ParametersIn before it
		 * creates the object that is cast here.
		 */
		public static ParametersIn getInputData(){
			return (ParametersIn) (NewInstance.getInstance().getParemetersInInstance());
		}
		
		public static IService getInstance(){
		 	// setImplementationClassName has to run before create_2 so the factory builds this
		 	// Service class.
		 	IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			serviceFactory.setImplementationClassName(Service.class.getName());
			return serviceFactory.create_2();
		}
		  
		public static class Service implements IService {
		
			/**
			 * A throw while building or directly executing the runnable becomes error "-1".
			 * Failures on the worker thread end in run instead.
			 */
			public void execute(GeoQAuthenticate auth,IServiceParametersIn inputData,ICallbackListener listener) {
				try {
							
					ConnectionRunnable connectionRunnable=new ConnectionRunnable(auth,inputData,listener);
					
					if(listener instanceof AsyncCallbackListener){
						// A new single-thread pool per call. shutdown after submit still runs the
						// queued task, then lets the thread end.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connectionRunnable);
						executor.shutdown();
					} else {
						// Without an AsyncCallbackListener, the whole request and its callbacks
						// finish on this thread.
						connectionRunnable.execute();
					}
					
				} catch (Exception e) {
					listener.onError(new Error("-1","Connection error"));
				}
			}
			
			/**
			 * Keeps one request's auth, inputs and listener so run and the direct call share the
			 * same execute.
			 */
			public class ConnectionRunnable implements Runnable {
				
				private GeoQAuthenticate auth=null;
				private IServiceParametersIn p_mapIn=null;
				private ICallbackListener listener=null;
				
				public ConnectionRunnable(GeoQAuthenticate auth,IServiceParametersIn p_mapIn,ICallbackListener listener){
					this.auth=auth;
					this.p_mapIn=p_mapIn;
					this.listener=listener;
				}
				
				/**
				 * Exceptions thrown out of execute stop here without reaching the listener.
				 */
				public void run() {
					try{
						execute();
					} catch (Exception e){
					}
				}
						
				
				/**
				 * Building the output first lets every branch store a message in it. The outer
				 * catch reports other exceptions as "-1", "Connection error".
				 */
				public void execute() throws Exception {
						
								IServiceParametersOutFactory.ServiceParametersOutFactory parametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
								parametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
								IServiceParametersOut out =parametersOutFactory.create_2();
								
								try {
							
								// getURL is concatenated directly with "json/exec/", so it must
								// already end with a separator.
								String url = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
								
								ArrayList<Extra> extra = new ArrayList();
								
								// A null p_mapIn skips the Extras, but the request line below
								// still reads it, so that case ends in the "-1" connection error.
								if (p_mapIn!=null && p_mapIn.getParametersNames()!=null) {
											
						// Because the getter returns String, the class-name test holds for every
						// non-null value. The password is added first, then the ticket, and each
						// is sent only when set.
						if (((soa.api.user.User_PasswordChangeService.ParametersIn)p_mapIn).getPassword()!=null && ((soa.api.user.User_PasswordChangeService.ParametersIn)p_mapIn).getPassword().getClass().getName().equals("java.lang.String")) {
								extra.add(new Extra("password",((soa.api.user.User_PasswordChangeService.ParametersIn)p_mapIn).getPassword().toString()));
						}
											
						if (((soa.api.user.User_PasswordChangeService.ParametersIn)p_mapIn).getTicket()!=null && ((soa.api.user.User_PasswordChangeService.ParametersIn)p_mapIn).getTicket().getClass().getName().equals("java.lang.String")) {
								extra.add(new Extra("ticket",((soa.api.user.User_PasswordChangeService.ParametersIn)p_mapIn).getTicket().toString()));
						}
								}
								
								Gson gson 	= null;
								String data = null;
								
								gson=new Gson();
								
								// POST rather than GET. The token and control values come from
								// auth and p_mapIn, and a null result is reported below.
								data = Utility.getInstance().retrievePostString(url,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extra);
								
								if(data!=null){
									try{
										SimplifiedMessage simplifiedMessage = gson.fromJson(data, SimplifiedMessage.class);
										((soa.api.user.User_PasswordChangeService.ParametersOut)out).setMessage(simplifiedMessage);
										// Three responses are recognised, each routed to one
										// listener method. An unrecognised or missing response
										// triggers no callback.
										if(("ERROR").equals(simplifiedMessage.getResponse())){
											// 1006: the session expired, log in again and retry once
											if( ("1006").equals(simplifiedMessage.getMessageCode()) && (auth.getToken()!=null)){
												// Login type 1 to 4 selects the refresh flow. Other
												// values skip it and the POST is still sent again
												// with the unchanged token.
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
												// A single retry after logging in again. A null
												// result is passed to onError, as is a repeated
												// 1006.
												data = Utility.getInstance().retrievePostString(url,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extra);
												 if(data!=null){
													try{
														simplifiedMessage = gson.fromJson(data, SimplifiedMessage.class);
														((soa.api.user.User_PasswordChangeService.ParametersOut)out).setMessage(simplifiedMessage);
														if(("ERROR").equals(simplifiedMessage.getResponse())){
															listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
														}else if(("WARNING").equals(simplifiedMessage.getResponse())){
															listener.onWarning(out);
														} else if(("OK").equals(simplifiedMessage.getResponse())){
															listener.onSuccess(out);
														}
													} catch (Exception e){
													
														// Only the message text is set, so the Error passed
														// on has "ERROR" as its message and no code from the
														// server.
														simplifiedMessage = new SimplifiedMessage();
														simplifiedMessage.setMessage("ERROR");
														((soa.api.user.User_PasswordChangeService.ParametersOut)out).setMessage(simplifiedMessage);
														listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
													}
													
												 } else {
													simplifiedMessage = new SimplifiedMessage();
													simplifiedMessage.setMessage("ERROR");
													((soa.api.user.User_PasswordChangeService.ParametersOut)out).setMessage(simplifiedMessage);
													listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
												 }
											}else{
												// Errors other than 1006, and 1006 when no token is
												// held, are reported once with the server's code and
												// text.
												listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
											}
										}else if(("WARNING").equals(simplifiedMessage.getResponse())){
											listener.onWarning(out);
										} else if(("OK").equals(simplifiedMessage.getResponse())){
											listener.onSuccess(out);
										}
									} catch (Exception e){
										// Catches a Gson parse failure or any throw after it, and
										// reports it like an empty reply.
										SimplifiedMessage simplifiedMessage = new SimplifiedMessage();
										simplifiedMessage.setMessage("ERROR");
										((soa.api.user.User_PasswordChangeService.ParametersOut)out).setMessage(simplifiedMessage);
										listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
								
									}
								} else {
									// No data came back from Utility, so an "ERROR" message is
									// stored and onError is called.
									SimplifiedMessage simplifiedMessage = new SimplifiedMessage();
									simplifiedMessage.setMessage("ERROR");
									((soa.api.user.User_PasswordChangeService.ParametersOut)out).setMessage(simplifiedMessage);
									listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
								}
								
								} catch (Exception e ){
									// Handles throws outside the parse blocks, such as a failed
									// POST call or a failed cast.
									listener.onError(new Error("-1","Connection error"));
								}
							
					}
				}
		
			/**
			 * Creates the input object that NewInstance.getInputData casts to ParametersIn.
			 */
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory parametersInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				parametersInFactory.setImplementationClassName(ParametersIn.class.getName());
				return parametersInFactory.create_2();
			}

			/**
			 * Mirrors the output construction done at the start of ConnectionRunnable.execute.
			 */
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory parametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				parametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
				return parametersOutFactory.create_2();
			}
		
		}
	
	}
	
}
