package soa.api.trackingevents;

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
import soa.api.common.services.Count;
import soa.api.common.services.Paging;

/**
 * Client binding for the count-target tracking service; each call issues one GET to SERVICE and
 * reports the result through exactly one listener callback, or none when the response code is
 * outside ERROR, WARNING and OK.
 */
public interface TrackingEvent_CountTargetService {

	/** 
	 * <p>
	 * 	<b>
	 * 		<h1><p><b>Get count of tracking events</b></h1>
	 * 	</b>
	 * </p>
	 * <p>
	 * 		<h3><p><b>Request parameters:</b></h3>
	 * 			<table>
	 * 				<thead>
	 * 					<th>Param</th>
	 * 					<th>Type</th>
	 * 					<th>Description</th>
	 * 				</thead>
	 * 				<tbody><tr>
	 * 						<td>target</td>
	 * 						<td>STRING</td>
	 * 						<td>Target for tracking event (email, android id (aid), ios device token (iid), device (did), unknown device (udid), user name, user id (uuid) 404 phone, phone, phone id (pid), ...</td>
	 * 					</tr>
	 * 					<tr>
	 * 						<td>category</td>
	 * 						<td>STRING</td>
	 * 						<td>Tracking category like order, sms, mail, user,device, client</td>
	 * 					</tr>
	 * 					<tr>
	 * 						<td>event</td>
	 * 						<td>STRING</td>
	 * 						<td>Tracking event like sent, triggered, recieved, read, notification, etc</td>
	 * 					</tr>
	 * 					<tr>
	 * 						<td>type</td>
	 * 						<td>STRING</td>
	 * 						<td>Target type MAIL (logged user email) ID (logged user id), DEVICE (logged device id), PHONE (logged user phone) USER (logged user name)</td>
	 * 					</tr>
	 * 				</tbody>
	 * 			</table>
	 * 			<h3><p><b>Response data:</b></h3>
	 * 				Target and specific count.
	 * 		</p>
	 * </p>
	 */
	 
	public final static String SERVICE = "soa.api.trackingevents.count-target";

	/** 
	 * <h4>Output Parameter Description:</h4>
	 * <p> - message:  Data object definition, explained in the next subsections.</p>
	 */
	public static class ParametersOut implements IServiceParametersOut{
	
	
	
		private SimplifiedMessage message = null;
	
		public SimplifiedMessage getMessage() {
			return message;
		}
	
		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
	
		/**
		 * Gson fills this from the response JSON, so the field names must match the keys the
		 * server returns; data carries the count.
		 */
		public static class SimplifiedMessage extends Bean {
	
			// Class Attributes
			private String type = null;
			private Authenticate authenticate = null;
			private Count data = null;
			private String ticket = null;
			private Paging paging = null;
	
			// Metodos get y set de Type
			public String getType() {
				return this.type;
			}
	
			public void setType(String var) {
				this.type = var;
			}
	
			// Metodos get y set de Authenticate
			public Authenticate getAuthenticate() {
				return this.authenticate;
			}
	
			public void setAuthenticate(Authenticate var) {
				this.authenticate = var;
			}
	
			// Metodos get y set de Data
			public Count getData() {
				return this.data;
			}
	
			public void setData(Count var) {
				this.data = var;
			}
	
			// Metodos get y set de Ticket
			public String getTicket() {
				return this.ticket;
			}
	
			public void setTicket(String var) {
				this.ticket = var;
			}
	
			// Metodos get y set de Paging
			public Paging getPaging() {
				return this.paging;
			}
	
			public void setPaging(Paging var) {
				this.paging = var;
			}
	
		}
	
	}
	
	 /**
	  * Input holder; every setter returns this so calls can be chained before execute.
	  */
	 public static class ParametersIn implements IServiceParametersIn {
	
		// Create the type map
		private static HashMap<String, String> m_hmTypes = null;
	
		static {
			m_hmTypes = new HashMap<String, String>();
			
			// Keys here must stay in step with getParametersNames and getParametersTypes, since
			// getParameterType looks them up by the same names.
			m_hmTypes.put("i_target", "java.lang.String");
			m_hmTypes.put("i_category", "java.lang.String");
			m_hmTypes.put("i_event", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
		}
		
		//Indicates if asynchronous execution will be performed
		private boolean isAsync = false;
		//Indicates if schedule
		private String scheduled = null;
		//Indicates time zone
		private String timezone = null;
		//Indicates extra headers
		private String extra = null;
			
	
	private String i_target = null;
	private String i_category = null;
	private String i_event = null;
	private String i_type = null;

	/**
	 * Runs synchronously unless the listener is an AsyncCallbackListener, in which case this
	 * returns before any callback fires.
	 */
	public void execute(GeoQAuthenticate auth, ICallbackListener listener ){
	IService service = NewInstance.getInstance();
	service.execute(auth, this, listener);
	}

	/**
	 * Returns the type of the input parameter
	 * @param key
	 * @return
	 */
	public String getParameterType(String key){
		return(m_hmTypes!=null)? m_hmTypes.get(key) : null;
	}
	 
	/**
	 * Returns an arrangement of the list of parameters of entry
	 * @return
	 */
	public String[] getParametersNames(){
		// Order matches getParametersTypes entry for entry; adding a parameter means updating both
		// arrays and the type map.
		return new String[]{"i_target", "i_category", "i_event", "i_type" };	}
	
	/**
	 * Returns an arrangement with the dat types of the list of parameters of entry
	 * @return
	 */
	public String[] getParametersTypes(){
		return new String[]{"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" };	}
	
	
	/**
	 * Indicates that the consumption of the service should be asynchronous
	 */
	public ParametersIn withAsynchronousExecution(){
		this.isAsync = true;
		return this;
	}

	/**
	 * Indicates schedule and frequency
	 */
	public ParametersIn withScheduleCron(String scheduled) {
		this.scheduled = scheduled;
		return this;
	}

	/**
	 * Indicates time zone if scheduled
	 */
	public ParametersIn withTimeZone(String timeZone) {
		this.timezone = timeZone;
		return this;
	}

	/**
	 * Indicates service extra headers
	 */
	public ParametersIn withExtra(String strHeaders) {
		this.extra = strHeaders;
		return this;
	}

	
	/**
	 * Indicates whether consuming the service should be asynchronous
	 */
	public boolean isAsync() {
		return this.isAsync;
	}

	/**
	 * Indicates schedule and frequency
	 */
	public String getScheduled() {
		return this.scheduled;
	}

	/**
	 * Indicates time zone if scheduled
	 */
	public String getTimeZone() {
		return this.timezone;
	}

	/**
	 * Indicates service extra headers
	 */
	public String getExtraHeader() {
		return this.extra;
	}

		// Metodos get y set del parametro de entrada target

	public String getTarget(){
		return(i_target);
	}

	public ParametersIn setTarget(String val){
		i_target = val;
		return this;
	}

		// Metodos get y set del parametro de entrada category

	public String getCategory(){
		return(i_category);
	}

	public ParametersIn setCategory(String val){
		i_category = val;
		return this;
	}

		// Metodos get y set del parametro de entrada event

	public String getEvent(){
		return(i_event);
	}

	public ParametersIn setEvent(String val){
		i_event = val;
		return this;
	}

		// Metodos get y set del parametro de entrada type

	public String getType(){
		return(i_type);
	}

	public ParametersIn setType(String val){
		i_type = val;
		return this;
	}


	}

//---------------------------------------
//	Implementation
//---------------------------------------
	
	public static class NewInstance {
	
		public static ParametersIn getInputData(){
			return (ParametersIn) getInstance().getParemetersInInstance();
		}
	
		/**
		 * The factory is a shared instance whose implementation class name is set before every
		 * create_2, so the name must be set immediately before creating.
		 */
		public static IService getInstance() {
			IServiceFactory.ServiceFactory oFactory = IServiceFactory.ServiceFactory.getInstance();
			oFactory.setImplementationClassName(Service.class.getName());
			return oFactory.create_2();
		}
	
		public static class Service implements IService {
			 public void execute(GeoQAuthenticate authenticate, IServiceParametersIn mapIn, ICallbackListener listener){
				try{
					ConnectionRunnable oConnection = new ConnectionRunnable(authenticate, mapIn, listener);
					
					// A new single-thread pool per call; shutdown lets the submitted task finish
					// and then releases the thread.
					if(listener instanceof AsyncCallbackListener){
				        ExecutorService pool = Executors.newFixedThreadPool(1);		 
				        pool.submit(oConnection);		 
				        pool.shutdown();	
					}else{
						oConnection.execute();
					}
				}catch (Exception ex){
					// Only exceptions thrown while starting or running synchronously land here;
					// failures on the pool thread are swallowed in run.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			 }
		
			public IServiceParametersIn getParemetersInInstance(){
				IServiceParametersInFactory.ServiceParametersInFactory oFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				oFactory.setImplementationClassName(ParametersIn.class.getName());
				return oFactory.create_2();
			}
		
			public IServiceParametersOut getParemetersOutInstance(){
				IServiceParametersOutFactory.ServiceParametersOutFactory oFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				oFactory.setImplementationClassName(ParametersOut.class.getName());
				return oFactory.create_2();
			}	
		
			public class ConnectionRunnable implements Runnable {
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;
			
				public ConnectionRunnable(GeoQAuthenticate authenticate, IServiceParametersIn map, ICallbackListener list) {
					auth = authenticate;
					p_mapIn = map;
					listener = list;
				}
			
				/**
				 * Exceptions escaping execute on the background thread are dropped, so the
				 * listener hears nothing in that case.
				 */
				public void run() {
					try {
						execute();
					} catch (Exception e) {

						}	
				}
		
				public void execute() throws Exception{
							
					// Creates the output data
					IServiceParametersOutFactory.ServiceParametersOutFactory oFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					oFactory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut out = oFactory.create_2();
					try {
						
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> headers = new ArrayList<Extra>();
	
					// p_mapIn is cast to this service's ParametersIn; passing another
					// IServiceParametersIn throws ClassCastException, which is reported as a
					// connection error.
					if (p_mapIn.getParametersNames() != null){
						// Null parameters are left out, so the server sees no header for them
						// rather than an empty value.
						if (((ParametersIn)p_mapIn).getTarget() != null && ((ParametersIn)p_mapIn).getTarget().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("target", ((ParametersIn)p_mapIn).getTarget().toString()));
						}
						if (((ParametersIn)p_mapIn).getCategory() != null && ((ParametersIn)p_mapIn).getCategory().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("category", ((ParametersIn)p_mapIn).getCategory().toString()));
						}
						if (((ParametersIn)p_mapIn).getEvent() != null && ((ParametersIn)p_mapIn).getEvent().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("event", ((ParametersIn)p_mapIn).getEvent().toString()));
						}
						if (((ParametersIn)p_mapIn).getType() != null && ((ParametersIn)p_mapIn).getType().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("type", ((ParametersIn)p_mapIn).getType().toString()));
						}
						
					}	
	
					Gson gson = new Gson();
					
					// Parameters travel as headers in a GET request, not in a body.
					String response = Utility.getInstance().retrieveGetString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(), p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), headers);					
					if (response!=null){
						//The message is deserialized into a SimplifiedMessage
						try{
						    ParametersOut.SimplifiedMessage message = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);   
						   ((ParametersOut)out).setMessage(message);
							//Find if the response is an ERROR, WARNING or OK
							if("ERROR".equals(message.getResponse())){
								// Code 1006 with a token present triggers one re-login, matching
								// the stored user type, and a single retry; a second 1006 is
								// passed on as an error.
								if("1006".equals(message.getMessageCode()) && auth.getToken()!=null){									
									// User types other than 1 to 4 skip the re-login, but the
									// request is still retried with the current token.
									switch(auth.getUserType()){
									case 1: auth.getLogin().loginAsApplication();
										break;
									case 2: auth.getLogin().loginAsUser();
										break;	
									case 3: auth.getLogin().loginAsDevice();
										break;
									case 4: auth.getLogin().loginAsAnonymous();
										break;
									}
									
									// The retry reads the token again, because the login above may
									// have replaced it.
									response = Utility.getInstance().retrieveGetString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(), p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), headers);
									// A null retry response is reported as an error.
									if (response==null){
										message = new ParametersOut.SimplifiedMessage();
										message.setMessage("ERROR");
										((ParametersOut)out).setMessage(message);
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}else{
										try{
											message = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);   
											((ParametersOut)out).setMessage(message);
												//Find if the response is an ERROR, WARNING or OK
												if("ERROR".equals(message.getResponse())){
													listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));																														
												}else if("WARNING".equals(message.getResponse())){
													listener.onWarning(out);													
												}else if("OK".equals(message.getResponse())){
													listener.onSuccess(out);
												}	
										}catch(Exception e2){
											// On a parse failure the output still carries a
											// message set to "ERROR", so listeners never receive a
											// null message.
											message = new ParametersOut.SimplifiedMessage();
											message.setMessage("ERROR");
											((ParametersOut)out).setMessage(message);
											listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
										}											
									}													
								}else{
									listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
								}
							}else if("WARNING".equals(message.getResponse())){
								listener.onWarning(out);
								
							}else if("OK".equals(message.getResponse())){
								listener.onSuccess(out);
							}
						  }catch(Exception e){
							ParametersOut.SimplifiedMessage  message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));							
						}
					} else{
						ParametersOut.SimplifiedMessage  message = new ParametersOut.SimplifiedMessage();
						message.setMessage("ERROR");
						((ParametersOut)out).setMessage(message);
						listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
					}

					} catch (Exception e) {
						// Any exception before or around the request, including a missing auth,
						// ends here with code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
						
				}		
			}
		}
	}	
}
