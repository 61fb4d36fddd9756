/*
 * Calls the remote soa.api.user.nearby operation with longitude, latitude, distance and an extra
 * value, and delivers the parsed reply to a callback listener. A caller fills a ParametersIn,
 * usually obtained from NewInstance.getInputData, and calls its execute. That builds a Service
 * through a factory, and the Service wraps the request in a ConnectionRunnable. The runnable runs
 * on a new one-thread pool when the listener is an AsyncCallbackListener, and on the caller's
 * thread otherwise. It sends non-null inputs as named Extras in a GET, parses the JSON into a
 * SimplifiedMessage held by a ParametersOut, and picks the listener method from the reply's
 * response.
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
import soa.api.user.User_NearbyService.ParametersOut.SimplifiedMessage;

@SuppressWarnings("all")
public interface User_NearbyService {
	
	/**
	 * Last path segment of the request URL; with getURL "B/" and getApi "A", the call goes to
	 * "B/json/exec/A/soa.api.user.nearby".
	 */
	public static final String SERVICE="soa.api.user.nearby";
	
	/**
	 * Holds two kinds of state: the request inputs, sent as query Extras, and the control values,
	 * passed unchanged to Utility. Setters return this, so calls can be chained before execute.
	 */
	public static class ParametersIn implements IServiceParametersIn {
	
		/**
		 * Static, so every instance shares it. Keys carry the i_ prefix, so
		 * getParameterType("longitude") returns null while "i_longitude" gives java.lang.String.
		 */
		private static HashMap<String,String> m_hmTypes=new HashMap<String,String>();
		
		static{
				m_hmTypes.put("i_longitude","java.lang.String");
				m_hmTypes.put("i_extra","java.lang.String");
				m_hmTypes.put("i_distance","java.lang.String");
				m_hmTypes.put("i_latitude","java.lang.String");
		}
			
		/* Control Parameters */
		
		private boolean isAsync=false;
		/**
		 * The control values stay null unless a with... method sets them, and they reach Utility
		 * as they are, null included.
		 */
		private String scheduled=null;
		private String timezone=null;
		/**
		 * Header value set by withExtra and read by getExtraHeader. It is separate from i_extra,
		 * the input sent as the "extra" query parameter.
		 */
		private String extra=null;
		/**
		 * Builds a Service and passes this object as its input. The listener's type decides
		 * whether the request leaves the caller's thread; the isAsync flag does not.
		 */
		public void execute(GeoQAuthenticate auth,ICallbackListener listener){
			NewInstance.getInstance().execute(auth,this,listener);
		}
			
		/* Interface Methods */
				
		  public String getParameterType(String name ){
			  return (m_hmTypes!=null)?m_hmTypes.get(name):null;
		  }
		
		  public String[] getParametersNames(){
			  // Names line up index by index with getParametersTypes. ConnectionRunnable only
			  // checks that this array is non-null before reading the inputs.
			  return new String[]{"i_longitude","i_extra","i_distance","i_latitude"};
		  }
		
		  public String[] getParametersTypes(){
			  return new String[]{"java.lang.String","java.lang.String","java.lang.String","java.lang.String"};
		  }
		
		/* Execution Parameters */
		
		public ParametersIn withAsynchronousExecution(){
			// Only sets the flag forwarded to Utility; the thread the call runs on is chosen in
			// Service.execute.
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
					
			private String i_longitude = null;
			public String getLongitude() {
	            return this.i_longitude;
			}
			public ParametersIn setLongitude(String v) {
				this.i_longitude = v;
				return this;
			}		
					
			private String i_extra = null;
			public String getExtra() {
	            return this.i_extra;
			}
			public ParametersIn setExtra(String v) {
				this.i_extra = v;
				return this;
			}		
					
			private String i_distance = null;
			public String getDistance() {
	            return this.i_distance;
			}
			public ParametersIn setDistance(String v) {
				this.i_distance = v;
				return this;
			}		
					
			private String i_latitude = null;
			public String getLatitude() {
	            return this.i_latitude;
			}
			public ParametersIn setLatitude(String v) {
				this.i_latitude = v;
				return this;
			}		
					
	}
	
	/**
	 * Filled by ConnectionRunnable.execute and handed to onSuccess or onWarning. When the reply is
	 * missing or cannot be parsed, it instead holds a new SimplifiedMessage whose message is
	 * "ERROR".
	 */
	public static class ParametersOut implements IServiceParametersOut {
		
		/* Output data Attributes */
		
			private soa.api.user.User_NearbyService.ParametersOut.SimplifiedMessage message = null;
			public soa.api.user.User_NearbyService.ParametersOut.SimplifiedMessage getMessage() {
	            return this.message;
			}
			public void setMessage(soa.api.user.User_NearbyService.ParametersOut.SimplifiedMessage v) {
				this.message = v;
			}
		
			/**
			 * Gson maps the reply JSON onto these fields and onto the response, message code and
			 * message read through Bean's getters. Here data holds a Device list.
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
		
					private List<Device> data=null;
					public void setData(List<Device> data){
						this.data=data;
					}
					public List<Device> getData(){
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
		 * The cast relies on getParemetersInInstance making the factory create ParametersIn.
		 */
		public static ParametersIn getInputData(){
			return (ParametersIn) (NewInstance.getInstance().getParemetersInInstance());
		}
		
		public static IService getInstance(){
		 	// The implementation class name has to be set on this factory before create_2 is
		 	// called, since that name tells it to build Service.
		 	IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			serviceFactory.setImplementationClassName(Service.class.getName());
			return serviceFactory.create_2();
		}
		  
		public static class Service implements IService {
		
			/**
			 * The catch sees only exceptions thrown while creating the runnable or running it
			 * directly. On the async path, failures inside the worker thread never reach it.
			 */
			public void execute(GeoQAuthenticate auth,IServiceParametersIn inputData,ICallbackListener listener) {
				try {
							
					ConnectionRunnable connectionRunnable=new ConnectionRunnable(auth,inputData,listener);
					
					if(listener instanceof AsyncCallbackListener){
						// Each request gets its own one-thread pool. shutdown still lets the
						// submitted task run, after which the thread ends.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connectionRunnable);
						executor.shutdown();
					} else {
						// Synchronous path: listener callbacks run on the caller's thread before
						// this method returns.
						connectionRunnable.execute();
					}
					
				} catch (Exception e) {
					listener.onError(new Error("-1","Connection error"));
				}
			}
			
			/**
			 * Carries the arguments of one request, so the same execute body serves both the pool,
			 * through run, and the direct call.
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
				 * Any exception that leaves execute is discarded here, so an async listener hears
				 * only what execute reports itself.
				 */
				public void run() {
					try{
						execute();
					} catch (Exception e){
					}
				}
						
				
				/**
				 * The output object is created first, so every parsed or failed outcome leaves a
				 * message in it. The outer catch turns any other exception into error "-1",
				 * "Connection error".
				 */
				public void execute() throws Exception {
						
								IServiceParametersOutFactory.ServiceParametersOutFactory parametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
								parametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
								IServiceParametersOut out =parametersOutFactory.create_2();
								
								try {
							
								// No separator is inserted after getURL, so the path joins
								// correctly only if that value already ends with one.
								String url = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
								
								// Extras go out in a fixed order: longitude, extra, distance,
								// latitude. Each is named without the i_ prefix, and null inputs
								// are left out.
								ArrayList<Extra> extra = new ArrayList();
								
								if (p_mapIn.getParametersNames()!=null) {
											
						// The getter's type is String, so the class-name test passes for any
						// non-null value and the check amounts to non-null. Any
						// IServiceParametersIn other than this ParametersIn fails the cast and
						// ends in the outer catch.
						if (((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getLongitude()!=null && ((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getLongitude().getClass().getName().equals("java.lang.String")) {
								extra.add(new Extra("longitude",((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getLongitude().toString()));
						}
											
						if (((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getExtra()!=null && ((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getExtra().getClass().getName().equals("java.lang.String")) {
								extra.add(new Extra("extra",((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getExtra().toString()));
						}
											
						if (((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getDistance()!=null && ((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getDistance().getClass().getName().equals("java.lang.String")) {
								extra.add(new Extra("distance",((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getDistance().toString()));
						}
											
						if (((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getLatitude()!=null && ((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getLatitude().getClass().getName().equals("java.lang.String")) {
								extra.add(new Extra("latitude",((soa.api.user.User_NearbyService.ParametersIn)p_mapIn).getLatitude().toString()));
						}
								}
								
								Gson gson 	= null;
								String data = null;
								
								gson=new Gson();
								
								// Same URL and arguments are reused for the retry below, so the
								// only change between the two requests is the token that auth
								// returns after logging in again.
								data = Utility.getInstance().retrieveGetString(url,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extra);
								
								if(data!=null){
									try{
										SimplifiedMessage simplifiedMessage = gson.fromJson(data, SimplifiedMessage.class);
										((soa.api.user.User_NearbyService.ParametersOut)out).setMessage(simplifiedMessage);
										// ERROR, WARNING and OK each map to one listener method.
										// Any other response, including a missing one, calls no
										// listener at all.
										if(("ERROR").equals(simplifiedMessage.getResponse())){
											// 1006: the session expired, log in again and retry once
											if( ("1006").equals(simplifiedMessage.getMessageCode()) && (auth.getToken()!=null)){
												// The user type picks the login flow that refreshes
												// auth's token. A value outside 1 to 4 skips the
												// login but still repeats the request.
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
												// The retry happens only once. A second 1006 goes to
												// onError, and a null result here is reported like a
												// parse failure.
												data = Utility.getInstance().retrieveGetString(url,auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extra);
												 if(data!=null){
													try{
														simplifiedMessage = gson.fromJson(data, SimplifiedMessage.class);
														((soa.api.user.User_NearbyService.ParametersOut)out).setMessage(simplifiedMessage);
														if(("ERROR").equals(simplifiedMessage.getResponse())){
															listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
														}else if(("WARNING").equals(simplifiedMessage.getResponse())){
															listener.onWarning(out);
														} else if(("OK").equals(simplifiedMessage.getResponse())){
															listener.onSuccess(out);
														}
													} catch (Exception e){
													
														// The new message gets only its message text,
														// "ERROR", so the reported Error holds that text and
														// no code taken from the reply.
														simplifiedMessage = new SimplifiedMessage();
														simplifiedMessage.setMessage("ERROR");
														((soa.api.user.User_NearbyService.ParametersOut)out).setMessage(simplifiedMessage);
														listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
													}
													
												 } else {
													simplifiedMessage = new SimplifiedMessage();
													simplifiedMessage.setMessage("ERROR");
													((soa.api.user.User_NearbyService.ParametersOut)out).setMessage(simplifiedMessage);
													listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
												 }
											}else{
												// Any other ERROR code, or a 1006 with no token
												// held, goes straight to onError with the server's
												// code and message.
												listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
											}
										}else if(("WARNING").equals(simplifiedMessage.getResponse())){
											listener.onWarning(out);
										} else if(("OK").equals(simplifiedMessage.getResponse())){
											listener.onSuccess(out);
										}
									} catch (Exception e){
										// Reached when Gson throws on malformed JSON or a later
										// step throws. It is reported the same way as a null
										// reply.
										SimplifiedMessage simplifiedMessage = new SimplifiedMessage();
										simplifiedMessage.setMessage("ERROR");
										((soa.api.user.User_NearbyService.ParametersOut)out).setMessage(simplifiedMessage);
										listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
								
									}
								} else {
									// Utility returned no data, so the same "ERROR" message and
									// onError report as for an unparsable reply.
									SimplifiedMessage simplifiedMessage = new SimplifiedMessage();
									simplifiedMessage.setMessage("ERROR");
									((soa.api.user.User_NearbyService.ParametersOut)out).setMessage(simplifiedMessage);
									listener.onError(new Error(simplifiedMessage.getMessageCode(),simplifiedMessage.getMessage()));
								}
								
								} catch (Exception e ){
									// Catches what the inner blocks do not, such as a failing
									// request call or a failed cast, and reports it with the fixed
									// "-1" code.
									listener.onError(new Error("-1","Connection error"));
								}
							
					}
				}
		
			/**
			 * Sets ParametersIn as the class to build and then creates it; getInputData casts the
			 * result.
			 */
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory parametersInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				parametersInFactory.setImplementationClassName(ParametersIn.class.getName());
				return parametersInFactory.create_2();
			}

			/**
			 * Same pattern for ParametersOut, matching what ConnectionRunnable.execute builds for
			 * itself.
			 */
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory parametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				parametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
				return parametersOutFactory.create_2();
			}
		
		}
	
	}
	
}
