package soa.api.place;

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
import soa.api.common.services.Bean;

/**
 * Manages the service 'soa.api.place.update' with its request and response
 * objects. To execute the call, create the input data, fill it and pass a
 * callback listener.
 */
public interface Place_UpdateService {

	/**
	 * The service name also serves as the last fixed segment of the request URL.
	 */
	public static final String SERVICE="soa.api.place.update";

	class ParametersOut implements IServiceParametersOut {

		public static class SimplifiedMessage  extends Bean{
			private String type=null;
			private soa.api.common.services.Authenticate authenticate=null;
			/**
			@return Response object: type 
			*/
			public String getType(){
				return type;
			}
			public void setType(String type){
				this.type=type;
			}
			/**
			@return Response object: authenticate 
			*/
			public soa.api.common.services.Authenticate getAuthenticate(){
				return authenticate;
			}
			public void setAuthenticate(soa.api.common.services.Authenticate authenticate){
				this.authenticate=authenticate;
			}
			private List<soa.api.common.services.ResourceId> data=null;
			/**
			@return Response object: data 
			*/
			public List<soa.api.common.services.ResourceId> getData(){
				return data;
			}
			public void setData(List<soa.api.common.services.ResourceId> data){
				this.data=data;
			}
			private String ticket=null;

			public String getTicket(){return ticket;}

			public void setTicket(String ticket){this.ticket=ticket;}

			private soa.api.common.services.Paging paging=null;

			/**
			@return Response object: paging 
			*/
			public soa.api.common.services.Paging getPaging(){
				return paging;
			}

			public void setPaging(soa.api.common.services.Paging paging){
				this.paging=paging;
			}
		}
		/**
		It can be a warning, error or successful message
		*/
		private SimplifiedMessage message=null;

		public SimplifiedMessage getMessage(){

			return message;
		}
		public void setMessage(SimplifiedMessage message){

			this.message=message;
		}
	}

	class ParametersIn implements IServiceParametersIn {

		/**
		 * The keys must match getParametersNames(), and each type must match the entry at the same
		 * position in getParametersTypes(). Every parameter is a String.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();
		static {
			m_hmTypes.put("i_extra","java.lang.String");
			m_hmTypes.put("i_longitude","java.lang.String");
			m_hmTypes.put("i_description","java.lang.String");
			m_hmTypes.put("i_layerId","java.lang.String");
			m_hmTypes.put("i_url","java.lang.String");
			m_hmTypes.put("i_latitude","java.lang.String");
			m_hmTypes.put("i_resourceId","java.lang.String");
			m_hmTypes.put("i_events","java.lang.String");
			m_hmTypes.put("i_name","java.lang.String");
			m_hmTypes.put("i_radius","java.lang.String");
		}
		/**
		* Default constructor for ParametersIn.
		*/
		public ParametersIn(){
		}
		/**
		* Execute the default flow for this service.
		*/
		public void execute(GeoQAuthenticate authentication, ICallbackListener cListener) {
			// Each execution obtains a fresh Service through the factory and passes this object as
			// the input parameters.
			NewInstance.getInstance().execute(authentication,this,cListener);
		}
		/**
		* Get the parameter's type of the parameter with this name. If there is
		* no such parameter returns null.
		* @param strParameterName name of the parameter.
		* @return the type.
		*/
		@Override
		public String getParameterType(String strParameterName) {
			// An unknown parameter name gives null.
			return m_hmTypes != null?m_hmTypes.get(strParameterName):null;
		}
		/**
		* Get an array with the names of all the parameters.
		* @return an array with the names.
		*/
		@Override
		public String[] getParametersNames() {
			// This order must line up one-to-one with getParametersTypes().
			return new String[] {
				"i_extra", "i_longitude", "i_description", "i_layerId", "i_url", "i_latitude", "i_resourceId", "i_events", "i_name", "i_radius"
			};
		}
		/**
		* Get an array of the same size and order as returned by getParametersNames()
		* with the types of the parameters.
		* @return an array with the types.
		*/
		@Override
		public String[] getParametersTypes() {
			// There are ten entries, one per name in getParametersNames(), all strings.
			return new String[] {
				"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"
			};
		}
		/**
		Whether the call is made in asynchronous mode
		*/
		private boolean isAsync=false;
		/**
		Marks the call to be made in asynchronous mode
		@return this request object
		*/
		public ParametersIn withAsynchronousExecution(){
			// The flag is set once and cannot be cleared on this object.
			isAsync=true;
			return this;
		}
		/**
		The cron expression used to schedule the request
		*/
		private String scheduled=null;
		/**
		Sets the cron information which means scheduling this request
		@return this request object
		*/
		public ParametersIn withScheduleCron(String scheduled){
			// The cron value and time zone are forwarded unchanged with the POST. A null value
			// means the request is not scheduled.
			this.scheduled=scheduled;
			return this;
		}
		/**
		The timezone identifier for the schedule
		*/
		private String timezone=null;
		/**
		Sets the time zone in which the user wants to schedule
		@return this request object
		*/
		public ParametersIn withTimeZone(String timezone){
			this.timezone=timezone;
			return this;
		}
		/**
		Extra header sent with the call
		*/
		private String extra=null;
		/**
		Sets the extra header sent with the call
		@return this request object
		*/
		public ParametersIn withExtra(String extra){
			this.extra=extra;
			return this;
		}
		/**
		@return Request object: isAsync 
		*/
		@Override
		public boolean isAsync(){
			return this.isAsync;
		}
		/**
		@return Request object: scheduled 
		*/
		@Override
		public String getScheduled(){
			return this.scheduled;
		}
		/**
		@return Request object: timezone 
		*/
		@Override
		public String getTimeZone(){
			return this.timezone;
		}
		/**
		@return Request object: extra 
		*/
		@Override
		public String getExtraHeader(){
			return this.extra;
		}

	//POJOs
	private String i_extra = null;
	public String getExtra(){return i_extra;}
	public ParametersIn setExtra(String i_extra){
		this.i_extra = i_extra;
		return this;
	}
	private String i_longitude = null;
	public String getLongitude(){return i_longitude;}
	public ParametersIn setLongitude(String i_longitude){
		this.i_longitude = i_longitude;
		return this;
	}
	private String i_description = null;
	public String getDescription(){return i_description;}
	public ParametersIn setDescription(String i_description){
		this.i_description = i_description;
		return this;
	}
	private String i_layerId = null;
	public String getLayerId(){return i_layerId;}
	public ParametersIn setLayerId(String i_layerId){
		this.i_layerId = i_layerId;
		return this;
	}
	private String i_url = null;
	public String getUrl(){return i_url;}
	public ParametersIn setUrl(String i_url){
		this.i_url = i_url;
		return this;
	}
	private String i_latitude = null;
	public String getLatitude(){return i_latitude;}
	public ParametersIn setLatitude(String i_latitude){
		this.i_latitude = i_latitude;
		return this;
	}
	/**
	Appended to the service URL as a path segment
	*/
	private String i_resourceId = null;
	public String getResourceId(){return i_resourceId;}
	public ParametersIn setResourceId(String i_resourceId){
		this.i_resourceId = i_resourceId;
		return this;
	}
	private String i_events = null;
	public String getEvents(){return i_events;}
	public ParametersIn setEvents(String i_events){
		this.i_events = i_events;
		return this;
	}
	private String i_name = null;
	public String getName(){return i_name;}
	public ParametersIn setName(String i_name){
		this.i_name = i_name;
		return this;
	}
	private String i_radius = null;
	public String getRadius(){return i_radius;}
	public ParametersIn setRadius(String i_radius){
		this.i_radius = i_radius;
		return this;
	}
}
	public static class NewInstance{
		/**
		 * Returns a new instance of the input class to call 
		 * the service method
		 *
		 * @return the new ParametersIn instance.
		 */
		public static Place_UpdateService.ParametersIn getInputData(){
				// The cast holds because Service.getParemetersInInstance registers ParametersIn as
				// the implementation class.
				return (Place_UpdateService.ParametersIn)NewInstance.getInstance().getParemetersInInstance();
		}

		/**
		  * Returns a new instance of the current class specified into the IServiceFactory singleton.
		  *
		  * @return the new IService instance registered.
		  */
		public static IService getInstance(){
			IService instance = null;
			IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			// The factory is a shared singleton. The implementation class name must be set
			// immediately before create_2(), because another service may have changed it since.
			serviceFactory.setImplementationClassName(Service.class.getName());
			instance = serviceFactory.create_2();
			return instance;
		}
		/**
		 * Inner class to get the instance of the caller for the input and out parameters implementation.
		 *
		 */
		public static class Service implements IService {
			/**
			* Executes the service. If the given callback is an Async one then an
			* asynchronous connection will be made, if not the connection is made
			* by the same thread.
			*/
			@Override
			public void execute(GeoQAuthenticate authentication, IServiceParametersIn inputParameters, ICallbackListener callbackListener) {
					try{
						Service.ConnectionRunnable cRunnable = new Service.ConnectionRunnable(authentication, inputParameters,callbackListener);
						if(callbackListener instanceof AsyncCallbackListener){
							// An asynchronous listener gets its own single-thread pool, so this
							// method returns at once.
							ExecutorService executor = Executors.newFixedThreadPool(1);
							executor.submit(cRunnable);
							// shutdown() stops new tasks only; the submitted task still runs to
							// completion, and then the thread is released.
							executor.shutdown();
						}else{
							// A listener that is not asynchronous runs the call on the caller's
							// thread, so execute() blocks until the listener has been notified.
							cRunnable.execute();
						}
					}catch (Exception e){
						// Exceptions thrown while creating or starting the runnable on the
						// synchronous path are turned into a "-1" connection error.
						callbackListener.onError(new com.pelmerex.Error("-1","Connection error"));
					}
			}
			/**
			* Factory method for creating ParametersIn instances.
			* @return ParametersIn the created instance.
			*/
			@Override
			public IServiceParametersIn getParemetersInInstance() {
				// As with the service factory, the class name is set on the shared instance right
				// before create_2() so that a ParametersIn is built.
				IServiceParametersInFactory.ServiceParametersInFactory serviceFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				serviceFactory.setImplementationClassName(ParametersIn.class.getName());
				return serviceFactory.create_2();
			}
			/**
			* Factory method for creating ParametersOut instances.
			* @return ParametersOut the created instance.
			*/
			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory serviceFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				serviceFactory.setImplementationClassName(ParametersOut.class.getName());
				return serviceFactory.create_2();
			}
			/**
			* Runnable class to make the connection through a new thread and
			* return the result via the callback listener
			*
			*/
			public class ConnectionRunnable implements Runnable {
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn in = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate authentication, IServiceParametersIn inputParameters, ICallbackListener callbackListener) {
					auth = authentication;
					in = inputParameters;
					listener = callbackListener;
				}
				/**
				* Runs on a new thread and makes the connection.
				* It forwards the results to the callback listener
				*/
				@Override
				public void run() {
					// execute() already reports its own failures to the listener, so anything that
					// escapes here on the pool thread is dropped.
					try {
						this.execute();
					}catch (Exception e){
						// ignored
					}
				}

				public void execute() throws Exception{
					// The output object is created before the request so that every path,
					// including the error paths, can attach a message to it.
					IServiceParametersOutFactory.ServiceParametersOutFactory serviceFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					serviceFactory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut out =  serviceFactory.create_2();
					try {
						String url = auth.getURL()+"json/exec/" + auth.getApi() + "/" + SERVICE; 
		    				ArrayList<Extra> header=new ArrayList<Extra>();
						// Header entries are collected only when input parameters exist. Their
						// order in the list follows the order of these checks.
						if (in != null && in.getParametersNames()!=null) {
							// Each getter returns a String, so the class-name test always passes
							// for a non-null value. The real rule is that a null field is left out
							// of the header list.
							if (((ParametersIn)in).getExtra()!= null && ((ParametersIn)in).getExtra().getClass().getName().equals("java.lang.String")) {
								// This i_extra field travels as an "extra" entry in the header
								// list. It is separate from the withExtra value, which is passed
								// on its own through getExtraHeader().
								header.add(new Extra("extra",((ParametersIn)in).getExtra().toString()));
							}
							if (((ParametersIn)in).getLongitude()!= null && ((ParametersIn)in).getLongitude().getClass().getName().equals("java.lang.String")) {
								header.add(new Extra("longitude",((ParametersIn)in).getLongitude().toString()));
							}
							if (((ParametersIn)in).getDescription()!= null && ((ParametersIn)in).getDescription().getClass().getName().equals("java.lang.String")) {
								header.add(new Extra("description",((ParametersIn)in).getDescription().toString()));
							}
							if (((ParametersIn)in).getLayerId()!= null && ((ParametersIn)in).getLayerId().getClass().getName().equals("java.lang.String")) {
								header.add(new Extra("layerId",((ParametersIn)in).getLayerId().toString()));
							}
							if (((ParametersIn)in).getUrl()!= null && ((ParametersIn)in).getUrl().getClass().getName().equals("java.lang.String")) {
								header.add(new Extra("url",((ParametersIn)in).getUrl().toString()));
							}
							if (((ParametersIn)in).getLatitude()!= null && ((ParametersIn)in).getLatitude().getClass().getName().equals("java.lang.String")) {
								header.add(new Extra("latitude",((ParametersIn)in).getLatitude().toString()));
							}
							// The resource id goes into the URL as an extra path segment, not into
							// the header list. It is appended only when non-null, so "42" gives
							// ".../soa.api.place.update/42".
							if(((ParametersIn)in).getResourceId() != null)
								url = url +"/"+((ParametersIn)in).getResourceId().toString();
							if (((ParametersIn)in).getEvents()!= null && ((ParametersIn)in).getEvents().getClass().getName().equals("java.lang.String")) {
								header.add(new Extra("events",((ParametersIn)in).getEvents().toString()));
							}
							if (((ParametersIn)in).getName()!= null && ((ParametersIn)in).getName().getClass().getName().equals("java.lang.String")) {
								header.add(new Extra("name",((ParametersIn)in).getName().toString()));
							}
							if (((ParametersIn)in).getRadius()!= null && ((ParametersIn)in).getRadius().getClass().getName().equals("java.lang.String")) {
								header.add(new Extra("radius",((ParametersIn)in).getRadius().toString()));
							}
						}
						Gson gson = new Gson();
						String strResponse = Utility.getInstance().retrievePostString(url,auth.getToken()
							,in.isAsync(),in.getScheduled(),in.getTimeZone(),in.getExtraHeader(),header);
						if(strResponse!=null){
							try{
								// The response type, message code and message are read through
								// getters inherited from Bean, since SimplifiedMessage declares
								// only type, authenticate, data, ticket and paging.
								ParametersOut.SimplifiedMessage out_type = gson.fromJson(strResponse, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(out_type);
								// Only the exact strings "ERROR", "WARNING" and "OK" choose
								// onError, onWarning and onSuccess.
								if ("ERROR".equals(out_type.getResponse())) {
									/**
									 * IF THE REQUEST WAS AN INVALID TOKEN THEN WE TRY TO LOGIN AGAIN.
									 */
									if("1006".equals(out_type.getMessageCode()) && auth.getToken() != null){
										// User types 1 to 4 choose the login flow. Any other value
										// skips the login but the request is still resent once.
										switch (auth.getUserType()){
											case 1: // application
												auth.getLogin().loginAsApplication();
												break;
											case 2: // user
												auth.getLogin().loginAsUser();
												break;
											case 3: // device
												auth.getLogin().loginAsDevice();
												break;
											case 4: // anonymous
												auth.getLogin().loginAsAnonymous();
												break;
										}
										// This resends using auth.getToken(), which is read again
										// here so the token from the new login is used.
										strResponse = Utility.getInstance().retrievePostString(url, auth.getToken()
											, in.isAsync(), in.getScheduled(), in.getTimeZone(), in.getExtraHeader(), header);
										if(strResponse!=null){
											try{
												out_type = gson.fromJson(strResponse, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)out).setMessage(out_type);
												if ("ERROR".equals(out_type.getResponse()))
													listener.onError(new com.pelmerex.Error(out_type.getMessageCode(), out_type.getMessage()));
												else if ("WARNING".equals(out_type.getResponse()))
													listener.onWarning(out);
												else if ("OK".equals(out_type.getResponse()))
													listener.onSuccess(out);
											}catch (Exception e){
												// If the retried response cannot be parsed, a
												// synthetic message marked "ERROR" is reported
												// instead, the same as on the first attempt.
												out_type = new ParametersOut.SimplifiedMessage();
												out_type.setMessage("ERROR");
												((ParametersOut)out).setMessage(out_type);
												// Any exception thrown will be sent to the callback listener.
												listener.onError(new com.pelmerex.Error(out_type.getMessageCode(), out_type.getMessage()));
											}
										}else{
											out_type = new ParametersOut.SimplifiedMessage();
											out_type.setMessage("ERROR");
											((ParametersOut)out).setMessage(out_type);
											listener.onError(new com.pelmerex.Error(out_type.getMessageCode(), out_type.getMessage()));
										}
									}else{
										listener.onError(new com.pelmerex.Error(out_type.getMessageCode(), out_type.getMessage()));
									}
								}else if ("WARNING".equals(out_type.getResponse())) {
									listener.onWarning(out);
								}else if ("OK".equals(out_type.getResponse())) {
									listener.onSuccess(out);
								}
							}catch (Exception e){
								// A Gson parse failure, or any exception from the branches above,
								// lands here. It is reported as an ERROR built on a fresh message
								// rather than the partly parsed one.
								ParametersOut.SimplifiedMessage out_type = new ParametersOut.SimplifiedMessage();
								out_type.setMessage("ERROR");
								((ParametersOut)out).setMessage(out_type);
								// Any exception thrown will be sent to the callback listener.
								listener.onError(new com.pelmerex.Error(out_type.getMessageCode(), out_type.getMessage()));
							}
						}else{
							// A null response from the POST is reported to the listener as an
							// ERROR.
							ParametersOut.SimplifiedMessage out_type = new ParametersOut.SimplifiedMessage();
							out_type.setMessage("ERROR");
							((ParametersOut)out).setMessage(out_type);
							listener.onError(new com.pelmerex.Error(out_type.getMessageCode(), out_type.getMessage()));
						}
					}catch (Exception e){
						// Any failure while building the URL or sending the request is reported
						// with code "-1".
						listener.onError(new com.pelmerex.Error("-1","Connection error"));
					}
				}
			}
		}
	}
}
