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
import soa.api.common.services.Paging;

/**
 * Client binding for the tracking-event create service; it POSTs the event fields as headers and
 * reports the result through exactly one listener callback, or none when the response code is
 * outside ERROR, WARNING and OK.
 */
public interface TrackingEvent_CreateService {

	/** 
	 * <p>
	 * 	<b>
	 * 		<h1><p><b>Save a TrackingEvent object</b></h1>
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
	 * 						<td>extra</td>
	 * 						<td>STRING</td>
	 * 						<td>Extra object</td>
	 * 					</tr>
	 * 					<tr>
	 * 						<td>target</td>
	 * 						<td>STRING</td>
	 * 						<td>Target like email, user id, phone or any kind of id address</td>
	 * 					</tr>
	 * 					<tr>
	 * 						<td>category</td>
	 * 						<td>STRING</td>
	 * 						<td>Category like order, sms, mail, user,device, client</td>
	 * 					</tr>
	 * 					<tr>
	 * 						<td>source</td>
	 * 						<td>STRING</td>
	 * 						<td>Source</td>
	 * 					</tr>
	 * 					<tr>
	 * 						<td>label</td>
	 * 						<td>STRING</td>
	 * 						<td>Label or description like SENDING, SENT, RECEIVED, READ</td>
	 * 					</tr>
	 * 					<tr>
	 * 						<td>type</td>
	 * 						<td>STRING</td>
	 * 						<td>Type of event (useful to recognize different applications on the same account for device tracking)</td>
	 * 					</tr>
	 * 				</tbody>
	 * 			</table>
	 * 			<h3><p><b>Response data:</b></h3>
	 * 				created object
	 * 		</p>
	 * </p>
	 */
	 
	public final static String SERVICE = "soa.api.trackingevents.create";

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
		 * Gson fills this from the response JSON; data holds the created TrackingEvent as the
		 * server returns it.
		 */
		public static class SimplifiedMessage extends Bean {
	
			// Class Attributes
			private String type = null;
			private Authenticate authenticate = null;
			private TrackingEvent data = null;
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
			public TrackingEvent getData() {
				return this.data;
			}
	
			public void setData(TrackingEvent var) {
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
	  * Input holder for the create call; the setters chain. The i_extra field is separate from the
	  * extra headers field set by withExtra.
	  */
	 public static class ParametersIn implements IServiceParametersIn {
	
		// Create the type map
		private static HashMap<String, String> m_hmTypes = null;
	
		static {
			m_hmTypes = new HashMap<String, String>();
			
			// Keys must match getParametersNames and getParametersTypes, because getParameterType
			// looks them up by name.
			m_hmTypes.put("i_extra", "java.lang.String");
			m_hmTypes.put("i_target", "java.lang.String");
			m_hmTypes.put("i_category", "java.lang.String");
			m_hmTypes.put("i_source", "java.lang.String");
			m_hmTypes.put("i_label", "java.lang.String");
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
			
	
	private String i_extra = null;
	private String i_target = null;
	private String i_category = null;
	private String i_source = null;
	private String i_label = null;
	private String i_type = null;

	/**
	 * Blocks until a callback fires unless the listener is an AsyncCallbackListener, in which case
	 * the request runs on a worker thread.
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
		// The order follows the type array; both arrays and the map change together.
		return new String[]{"i_extra", "i_target", "i_category", "i_source", "i_label", "i_type" };	}
	
	/**
	 * Returns an arrangement with the dat types of the list of parameters of entry
	 * @return
	 */
	public String[] getParametersTypes(){
		return new String[]{"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" };	}
	
	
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

		// Metodos get y set del parametro de entrada extra

	public String getExtra(){
		return(i_extra);
	}

	/**
	 * Sent as the "extra" header; this is not the raw header string given to withExtra.
	 */
	public ParametersIn setExtra(String val){
		i_extra = val;
		return this;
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

		// Metodos get y set del parametro de entrada source

	public String getSource(){
		return(i_source);
	}

	public ParametersIn setSource(String val){
		i_source = val;
		return this;
	}

		// Metodos get y set del parametro de entrada label

	public String getLabel(){
		return(i_label);
	}

	public ParametersIn setLabel(String val){
		i_label = val;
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
		 * The factory is shared and its implementation class is set per call, so the set and
		 * create_2 must stay adjacent.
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
					
					// One thread per call, shut down right after submit; the task still finishes.
					if(listener instanceof AsyncCallbackListener){
				        ExecutorService pool = Executors.newFixedThreadPool(1);		 
				        pool.submit(oConnection);		 
				        pool.shutdown();	
					}else{
						oConnection.execute();
					}
				}catch (Exception ex){
					// Covers only synchronous failures; errors on the worker thread are swallowed
					// in run.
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
				 * Swallowing exceptions here means an async caller may never get a callback.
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
	
					// The null check guards only this block; a null p_mapIn still fails on isAsync
					// below and is reported as a connection error.
					if (p_mapIn != null && p_mapIn.getParametersNames() != null){
						// Only fields that were set become headers, so unset fields are omitted
						// rather than sent empty.
						if (((ParametersIn)p_mapIn).getExtra() != null && ((ParametersIn)p_mapIn).getExtra().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("extra", ((ParametersIn)p_mapIn).getExtra().toString()));
						}
						if (((ParametersIn)p_mapIn).getTarget() != null && ((ParametersIn)p_mapIn).getTarget().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("target", ((ParametersIn)p_mapIn).getTarget().toString()));
						}
						if (((ParametersIn)p_mapIn).getCategory() != null && ((ParametersIn)p_mapIn).getCategory().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("category", ((ParametersIn)p_mapIn).getCategory().toString()));
						}
						if (((ParametersIn)p_mapIn).getSource() != null && ((ParametersIn)p_mapIn).getSource().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("source", ((ParametersIn)p_mapIn).getSource().toString()));
						}
						if (((ParametersIn)p_mapIn).getLabel() != null && ((ParametersIn)p_mapIn).getLabel().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("label", ((ParametersIn)p_mapIn).getLabel().toString()));
						}
						if (((ParametersIn)p_mapIn).getType() != null && ((ParametersIn)p_mapIn).getType().getClass().getName().equals("java.lang.String")){
							headers.add(new Extra("type", ((ParametersIn)p_mapIn).getType().toString()));
						}
						
					}	
	
					Gson gson = new Gson();
					
					// Unlike the count-target service, this uses POST, but the parameters still
					// travel as headers.
					String response = Utility.getInstance().retrievePostString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(), p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), headers);					
					if (response!=null){
						//The message is deserialized into a SimplifiedMessage
						try{
						    ParametersOut.SimplifiedMessage message = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);   
						   ((ParametersOut)out).setMessage(message);
							//Find if the response is an ERROR, WARNING or OK
							if("ERROR".equals(message.getResponse())){
								// Code 1006 with an existing token means one re-login for the
								// current user type and a single retry; any later error goes
								// straight to onError.
								if("1006".equals(message.getMessageCode()) && auth.getToken()!=null){									
									// User types other than 1 to 4 leave the token unchanged
									// before the retry.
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
									
									// The token is fetched again so the retry uses the refreshed
									// login.
									response = Utility.getInstance().retrievePostString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(), p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), headers);
									// When the retry returns null, the error is reported as on the first attempt.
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
											// A parse failure still leaves a non-null message set
											// to "ERROR" on out.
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
							// This also catches a null parsed message, which happens when the body
							// parses to JSON null.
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
						// Code "-1" covers any failure outside parsing, such as a null auth or a
						// network error thrown by Utility.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
						
				}		
			}
		}
	}	
}
