/*
 * Lists the places of a layer from a remote JSON API, using an item count and offset, and hands
 * the decoded reply to a callback listener. A ParametersIn from NewInstance.getInputData carries
 * the layer ID, item count, offset and request options. Its execute creates a Service, which runs
 * a ConnectionRunnable on the calling thread, or on a one-thread executor when the listener is an
 * AsyncCallbackListener. The runnable sends the three inputs as named extras on a GET request,
 * decodes the JSON with Gson into ParametersOut.SimplifiedMessage, and calls onSuccess, onWarning
 * or onError from the reply's response field. On code 1006 it logs in again and retries once.
 */
package soa.api.place;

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

public interface Place_ListService { 


	/**
	 * Service name used as the last path segment of the request URL; every input travels as an
	 * extra, not in the path.
	 */
	public final static String SERVICE = "soa.api.place.list";

	 


 
	/**
	 * Result holder given to onSuccess and onWarning. It wraps the decoded reply; on the failure
	 * paths it wraps a fresh SimplifiedMessage whose message was set to ERROR.
	 */
	static class ParametersOut implements IServiceParametersOut {
		public ParametersOut(){

		}

		private SimplifiedMessage message = null;
		public SimplifiedMessage getMessage() {
			return message;
		}
		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
		/**
		 * Gson fills these fields by matching JSON keys to their names, and fields absent from the
		 * reply stay null. Response, message code and message are read through methods inherited
		 * from Bean.
		 */
		public static class SimplifiedMessage extends Bean {
			 	private String type = null;
				private Authenticate authenticate = null;
				/**
				 * A list of places, where the info service holds a single place. It stays null if
				 * the reply has no data key.
				 */
				private List<Place> data = null;
				private String ticket = null;
				private Paging paging = null;
	
				public SimplifiedMessage() {
					super();
					
					}
	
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
				public List<Place> getData() {
					return data;
				}
				public void setData(List<Place> data) {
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

 
	static class ParametersIn implements IServiceParametersIn {

	public ParametersIn(){

	}
	/**
	 * Static and shared by every instance: maps each input property name to its Java type name,
	 * filled once by the static block below.
	 */
	private static HashMap<String , String> m_hmTypes = new HashMap<String , String>();

	/**
	 * Request options passed unchanged to Utility.retrieveGetString on both the first request and
	 * the retry. isAsync can only be switched on.
	 */
	private boolean 			isAsync		= false;
	private String 				scheduled	= null;
	private String 				timezone	= null;
	private String 				extra		= null;
 
	//Inputs    
	   private String i_layerId = null;  
	   /**
	    * Item count and offset are kept as strings and sent exactly as given; nothing here checks
	    * that they are numbers.
	    */
	   private String i_items = null;  
	   private String i_offset = null;    
	static {
		//Inputs    
	 	m_hmTypes.put("i_layerId", "java.lang.String");
	 	m_hmTypes.put("i_items", "java.lang.String");
	 	m_hmTypes.put("i_offset", "java.lang.String");
	}




	/**
	 * Each call builds a new Service and runs the request with this object as input. The listener
	 * type, not isAsync, decides which thread runs it.
	 */
	public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
		NewInstance.getInstance().execute(auth, this, listener);
	}


	/**
	 * Returns null for any name not in the static map, for example layerId without the i_ prefix.
	 */
	public String getParameterType(String prop) { 
		return (m_hmTypes != null) ? m_hmTypes.get(prop) : null;
	}

	public String[] getParametersNames() {
		// Same order as getParametersTypes and as the static map entries.
		return new String[] { "i_layerId", "i_items", "i_offset" };
	}

	public String[] getParametersTypes() {
		return new String[] { "java.lang.String", "java.lang.String", "java.lang.String" };
	}
	
	public ParametersIn withAsynchronousExecution(){
		this.isAsync = true;
		return this;
	}
	
	public ParametersIn withScheduleCron(String pCron){
		this.scheduled = pCron;
		return this;
	}
	
	public ParametersIn withTimeZone(String pTZ){
		this.timezone = pTZ;
		return this;
	}
	
	public ParametersIn withExtra(String pExtra){
		this.extra = pExtra;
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
	
	public String getLayerId(){
		return i_layerId;
	}
	
	/**
	 * Returns this for chaining. A null value leaves the layerId extra out of the request.
	 */
	public ParametersIn setLayerId(String valueIn_layerId){
		this.i_layerId = valueIn_layerId;
		return this;
	}
	
	public String getItems(){
		return i_items;
	}
	
	public ParametersIn setItems(String valueIn_items){
		this.i_items = valueIn_items;
		return this;
	}
	
	public String getOffset(){
		return i_offset;
	}
	
	public ParametersIn setOffset(String valueIn_offset){
		this.i_offset = valueIn_offset;
		return this;
	}

	}

	static class NewInstance {	
		/**
		 * Creates the input object through the Service's parameters factory, so a caller starts
		 * with every field at its default.
		 */
		public static ParametersIn getInputData(){
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
	
		/**
		 * The class name is set on the shared factory type right before create_2, so the instance
		 * created is this file's Service.
		 */
		public static IService getInstance(){
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}
	
		public static class Service implements IService {	
	 
			public void execute(GeoQAuthenticate auth, IServiceParametersIn pIn, ICallbackListener listener) {
				try { 
					ConnectionRunnable execute = new ConnectionRunnable(auth, pIn, listener);
					// An asynchronous listener gets its own one-thread pool for each call. Calling
					// shutdown after submit lets the task finish and then ends the thread. Any
					// other listener blocks the caller until the reply is handled.
					if ( listener instanceof AsyncCallbackListener  ) {
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(execute); 
		                executor.shutdown();
					} else { 
						// This calls execute rather than run, so an escaping exception reaches the
						// catch below as a -1 Connection error.
						execute.execute();
					}
				} catch (Exception e) {
					Error error = new Error("-1", "Connection error");
					listener.onError(error);
				}				
			}

			public IServiceParametersIn getParemetersInInstance(){
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance(){
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
			}

			public class ConnectionRunnable implements Runnable {

				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;
				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener){
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}

				/**
				 * Executor entry point. Any exception thrown by execute is dropped here, so on the
				 * asynchronous path it leads to no callback.
				 */
				public void run() {
					try {
						execute();
					} catch (Exception e) {
					}
				}

				public void execute() throws Exception {
 
					// mapOut is created first so that every reply branch attaches its message to
					// the same object.
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					ParametersOut mapOut = (ParametersOut)factory.create_2();

					try{ 
						// The base URL must end with its own separator. With base B/ and API a1
						// the result is B/json/exec/a1/soa.api.place.list, and nothing is appended
						// after it.
						String urlApi = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
						ArrayList<Extra> extras = new ArrayList<Extra>();
						if (p_mapIn.getParametersNames() != null){
	
							// Each input becomes a named extra only when it is not null. The
							// class-name test always holds for a non-null value, because the
							// fields are declared String and String is final. With layer L1, items
							// 20 and no offset, extras hold layerId=L1 and items=20.
							if (((ParametersIn)p_mapIn).getLayerId() != null && ((ParametersIn)p_mapIn).getLayerId().getClass().getName().equals("java.lang.String")){
								extras.add(new Extra("layerId", ((ParametersIn)p_mapIn).getLayerId().toString()));
							}
	       
							if (((ParametersIn)p_mapIn).getItems() != null && ((ParametersIn)p_mapIn).getItems().getClass().getName().equals("java.lang.String")){
								extras.add(new Extra("items", ((ParametersIn)p_mapIn).getItems().toString()));
							}
	       
							if (((ParametersIn)p_mapIn).getOffset() != null && ((ParametersIn)p_mapIn).getOffset().getClass().getName().equals("java.lang.String")){
								extras.add(new Extra("offset", ((ParametersIn)p_mapIn).getOffset().toString()));
							}
	 
						} 
						
						Gson gson = new Gson();
						// The same extras list is used again for the retry below, so both requests
						// carry the same inputs.
						String jsonResponse = Utility.getInstance().retrieveGetString(urlApi, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);

						if (jsonResponse != null){
							try {
								ParametersOut.SimplifiedMessage simpleResponse = gson.fromJson(jsonResponse, ParametersOut.SimplifiedMessage.class);
								mapOut.setMessage(simpleResponse);


								 // Only ERROR, WARNING and OK lead to a callback. A reply whose
								 // response is null or any other value calls no listener method.
								 if ("ERROR".equals(simpleResponse.getResponse())){
									// Expired token: log in again and retry once
									if ("1006".equals(simpleResponse.getMessageCode()) && auth.getToken() != null){
										// Picks the login that matches stored user types 1 to 4.
										// Any other type skips the login, and the retry reuses the
										// current token.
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
										// Exactly one retry, sent with the token the login above
										// may have refreshed. A second ERROR with any code, 1006
										// included, goes straight to onError.
										jsonResponse = Utility.getInstance().retrieveGetString(urlApi, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);

										// A null body on the retry is reported the same way as on the first request.
										if (jsonResponse == null){
											simpleResponse = new ParametersOut.SimplifiedMessage();
											simpleResponse.setMessage("ERROR");
											mapOut.setMessage(simpleResponse);

											Error error = new Error(simpleResponse.getMessageCode(), simpleResponse.getMessage());

											listener.onError(error);
										}
										if (jsonResponse != null){
											try {
												simpleResponse = gson.fromJson(jsonResponse, ParametersOut.SimplifiedMessage.class);
												mapOut.setMessage(simpleResponse);
												if ("ERROR".equals(simpleResponse.getResponse())){
													Error error = new Error(simpleResponse.getMessageCode(), simpleResponse.getMessage());
	
													listener.onError(error);
												} else if ("WARNING".equals(simpleResponse.getResponse())){
													listener.onWarning(mapOut);
												} else if ("OK".equals(simpleResponse.getResponse())){
													listener.onSuccess(mapOut);
												}
											} catch (Exception e) {
												simpleResponse = new ParametersOut.SimplifiedMessage();
												simpleResponse.setMessage("ERROR");
												mapOut.setMessage(simpleResponse);

												Error error = new Error(simpleResponse.getMessageCode(), simpleResponse.getMessage());

												listener.onError(error);
											}
										}										
									} else {
										// An ERROR with another code, or with 1006 when no token
										// was set, is reported without a retry.
										Error error = new Error(simpleResponse.getMessageCode(), simpleResponse.getMessage());

										listener.onError(error);
									}
	
								} else if ("WARNING".equals(simpleResponse.getResponse())){
									listener.onWarning(mapOut);
								} else if ("OK".equals(simpleResponse.getResponse())){
									listener.onSuccess(mapOut);
								}
							} catch (Exception e) {
								// Lands here if Gson cannot parse the reply, or if anything in the
								// branches above throws, a listener callback included. Either way
								// it becomes an error callback.
								ParametersOut.SimplifiedMessage simpleResponse = new ParametersOut.SimplifiedMessage();
								simpleResponse.setMessage("ERROR");
								mapOut.setMessage(simpleResponse);

								Error error = new Error(simpleResponse.getMessageCode(), simpleResponse.getMessage());

								listener.onError(error);
							}
						} else {
							// A null reply from retrieveGetString is reported the same way as a
							// parse failure.
							ParametersOut.SimplifiedMessage simpleResponse = new ParametersOut.SimplifiedMessage();
							simpleResponse.setMessage("ERROR");
							mapOut.setMessage(simpleResponse);

							Error error = new Error(simpleResponse.getMessageCode(), simpleResponse.getMessage());

							listener.onError(error);
						}

					}catch (Exception e) {
						// Exceptions outside the reply handling, such as one raised while building
						// the request or sending it, are reported with code -1.
						Error error = new Error("-1", "Connection error");
						listener.onError(error);
					}
				}
			}
		}
	}

}
