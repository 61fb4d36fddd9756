/*
 * Describes one remote call that sends a longitude, a latitude and an extra value to an
 * update-location endpoint, with an optional resource id, and parses the JSON reply. Callers get a
 * ParametersIn from NewInstance.getInputData, fill it through its chained setters, then call
 * execute, which hands it to a Service built by a factory. Service runs a ConnectionRunnable on
 * the calling thread, or on a one-thread executor when the listener is an AsyncCallbackListener.
 * The runnable posts the request and stores the parsed reply in a ParametersOut. It retries once
 * after a new login on a session error, then reports onSuccess, onWarning or onError to the
 * listener.
 */
package soa.api.user.location;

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

public interface UserLocation_UpdateLocationService {
	/**
	 * Appended after the API name to form the request path, as getURL() + "json/exec/" + getApi()
	 * + "/" + SERVICE.
	 */
	String SERVICE="soa.api.user.location.update-location";
	/**
	 * Result holder filled by ConnectionRunnable.execute and passed to onWarning or onSuccess;
	 * message stays null until a parsed reply or a substitute error message is set.
	 */
	public static class ParametersOut implements IServiceParametersOut {
		private SimplifiedMessage message=null;
		
		/**
		 * Recupera el atributo raiz del mensaje
		 * @return El raiz del resultado de consumo de servicio
		 */
		public SimplifiedMessage getMessage() {
			return message;
		}
		/**
		 * Establece el atributo del mensaje
		 * @param message El raiz que fué regresado del consumo del servicio
		 */
		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
		/**
		 * Bean que contiene todo el resultado de la ejecución del servicio
		 *
		 */
		public static class SimplifiedMessage extends Bean {
			private String type=null;
			private Authenticate authenticate=null;
			private List<ResourceId> data=null;
			private String ticket=null;
			private Paging paging=null;
			
			/**
			 * Recupera el tipo de respuesta
			 * @return El tipo de respuesta
			 */
			public String getType(){
				return this.type;
			}
			/**
			 * Establece el tipo de la respuesta
			 * @param type El tipo de la respuesta
			 */
			public void setType(final String type){
				this.type = type;
			}			
			/**
			 * Recupera el nodo de autenticación 
			 * @return Bean del nodo de autenticación del mensaje
			 */
			public Authenticate getAuthenticate(){
				return this.authenticate;
			}
			/**
			 * Establece la autenticación que regresó el servicio
			 * @param authenticate El nodo de autenticación que regresó el servicio
			 */
			public void setAuthenticate(final Authenticate authenticate){
				this.authenticate = authenticate;
			}
			/**
			 * Recupera los datos de respuesta del servicio
			 * @return Una lista de ResourceId que representan la respuesta del servicio
			 */
			public List<ResourceId> getData(){
				return this.data;
			}
			/**
			 * Establece la lista con los datos de respuesta del servicio
			 * @param data La lista de ResourceId que representa los datos de respuesta del servicio
			 */
			public void setData(final List<ResourceId> data){
				this.data = data;
			}	
			/**
			 * Recupera el ticket generado por el servidor para 
			 * ejecución asincrona
			 */
			public String getTicket() {
				return ticket;
			}
			/**
			 * Establece el tiket generado por el servidor tras una 
			 * ejecución asincrona
			 */
			public void setTicket(String ticket) {
				this.ticket = ticket;
			}
			/**
			 * Recupera los datos de paginación
			 */
			public Paging getPaging() {
				return paging;
			}
			/**
			 * Establece los datos de paginación
			 */
			public void setPaging(Paging paging) {
				this.paging = paging;
			}
		}
	}
	public static class ParametersIn implements IServiceParametersIn {
		/**
		 * Static table shared by all instances and filled once by the block below; it must stay in
		 * step with getParametersNames and getParametersTypes, so a new parameter is added in all
		 * three places.
		 */
		private static HashMap<String, String> m_hmTypes= new HashMap<String,String>();
		
		static {
			m_hmTypes.put( "i_extra", "java.lang.String" );
			m_hmTypes.put( "i_longitude", "java.lang.String" );
			m_hmTypes.put( "i_latitude", "java.lang.String" );
			m_hmTypes.put( "i_resourceId", "java.lang.String" );
		}
		/**
		 * Runs the call through a newly created Service; whether this blocks depends on the
		 * listener type, as decided in Service.execute.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener){
			UserLocation_UpdateLocationService.NewInstance.getInstance().execute(auth, this, listener);
		}
		public String getParameterType(String pname){
			// Returns null for any name not registered in the static block.
			return  m_hmTypes!=null?m_hmTypes.get(pname):null;
		}
		public String[] getParametersNames(){
			return new String[] {
			
				"i_extra",
				
				"i_longitude",
				
				"i_latitude",
				
				"i_resourceId"				
			};
		}

		public String[] getParametersTypes(){
			return new String[] {

				"java.lang.String",
			
				"java.lang.String",
			
				"java.lang.String",
			
				"java.lang.String"				
			};
		}
		/**
		 * Sets the isAsync flag that is handed to retrievePostString; it is separate from the
		 * background thread, which depends only on the listener type.
		 */
		public ParametersIn withAsynchronousExecution(){
			this.isAsync=true;
			return this;
		}
		public ParametersIn withScheduleCron(String scheduled){
			this.scheduled=scheduled;
			return this;
		}
		public ParametersIn withTimeZone(String timezone){
			this.timezone=timezone;
			return this;
		}
		/**
		 * Sets the extra header read by getExtraHeader, not the i_extra input read by getExtra;
		 * the two values travel separately.
		 */
		public ParametersIn withExtra(String extra){
			this.extra=extra;
			return this;
		}
		private boolean isAsync=false;
		private String scheduled=null;
		private String timezone=null;
		private String extra = null;
		
		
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
		private String i_extra=null;
		private String i_longitude=null;
		private String i_latitude=null;
		private String i_resourceId=null;
		public String getExtra(){
			return this.i_extra; 
		}
		/**
		 * Sets i_extra, which is sent as the "extra" entry among the request extras, unlike the
		 * header set by withExtra.
		 */
		public ParametersIn setExtra(final String extra){
			this.i_extra = extra;
			return this;
		}
		public String getLongitude(){
			return this.i_longitude; 
		}
		public ParametersIn setLongitude(final String longitude){
			this.i_longitude = longitude;
			return this;
		}
		public String getLatitude(){
			return this.i_latitude; 
		}
		public ParametersIn setLatitude(final String latitude){
			this.i_latitude = latitude;
			return this;
		}
		public String getResourceId(){
			return this.i_resourceId; 
		}
		/**
		 * The resource id is not sent as an extra; when non-null it is appended to the URL as a
		 * final path segment.
		 */
		public ParametersIn setResourceId(final String resourceId){
			this.i_resourceId = resourceId;
			return this;
		}
	}
	public static class NewInstance {
		/**
		 * The cast holds because getParemetersInInstance names ParametersIn as the implementation
		 * class.
		 */
		public static ParametersIn getInputData(){
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
		public static IService getInstance(){
			// The implementation class name must be set on the factory before create_2 is called,
			// so these two calls must stay in this order.
			final IServiceFactory.ServiceFactory sf = IServiceFactory.ServiceFactory.getInstance();
			sf.setImplementationClassName(Service.class.getName());
			return sf.create_2();
		}
		public static class Service implements IService {
			public void execute(GeoQAuthenticate auth, IServiceParametersIn paramsIn, ICallbackListener listener) {
				
				try {
					final ConnectionRunnable r = new ConnectionRunnable(auth, paramsIn, listener);
					// An AsyncCallbackListener gets the work on a new single-thread executor, so
					// execute returns at once, and shutdown lets the submitted task finish before
					// the thread is released. Any other listener runs the request on the caller's
					// thread.
					if(listener instanceof AsyncCallbackListener){
						ExecutorService executor = Executors.newFixedThreadPool(1);	
						executor.submit(r);
						executor.shutdown();
					} else {
						r.execute();
					}
				} catch(Exception e){
					// Reached when creating or running the request throws on the caller's thread;
					// a task already submitted to the executor reports through its own handling.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			/**
			 * Carries one call's authentication, parameters and listener, so the same request can
			 * run inline through execute or on an executor through run.
			 */
			public class ConnectionRunnable implements Runnable {
				private GeoQAuthenticate auth=null;
				private IServiceParametersIn paramsIn = null;
				private ICallbackListener listener=null;
				public ConnectionRunnable(GeoQAuthenticate auth,IServiceParametersIn paramsIn,  ICallbackListener listener){
					this.auth=auth;
					this.paramsIn=paramsIn;
					this.listener=listener;
				}
				public void run() {
					//TODO Que hacemos cuando la conexión se hace asincrona?
					try {
						execute();
					} catch(Exception e) {
						// No ahi nada que hacer
					}
				}
				public void execute() throws Exception {
					// Builds the ParametersOut that collects the parsed message and is handed to
					// the listener.
					final IServiceParametersOutFactory.ServiceParametersOutFactory sf = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					sf.setImplementationClassName(ParametersOut.class.getName());
					final IServiceParametersOut out = sf.create_2();
					
					try {
						// No slash is inserted between getURL() and "json/exec/", so the base URL
						// must supply its own separator.
						String url = auth.getURL()+"json/exec/"+
							(auth.getApi()+"/"+SERVICE);
						// Each non-null extra, longitude or latitude becomes a named Extra sent
						// with the post; null inputs are left out rather than sent empty.
						final ArrayList<Extra> extras = new ArrayList<Extra>();
						if(paramsIn!=null 
								&& paramsIn.getParametersNames() != null){
							
								if(((ParametersIn)paramsIn).getExtra()!=null && ((ParametersIn)paramsIn).getExtra().getClass().getName().equals("java.lang.String")){
									extras.add(new Extra("extra", ((ParametersIn)paramsIn).getExtra().toString()));
								}
								if(((ParametersIn)paramsIn).getLongitude()!=null && ((ParametersIn)paramsIn).getLongitude().getClass().getName().equals("java.lang.String")){
									extras.add(new Extra("longitude", ((ParametersIn)paramsIn).getLongitude().toString()));
								}
								if(((ParametersIn)paramsIn).getLatitude()!=null && ((ParametersIn)paramsIn).getLatitude().getClass().getName().equals("java.lang.String")){
									extras.add(new Extra("latitude", ((ParametersIn)paramsIn).getLatitude().toString()));
								}
								// With resource id r, the URL gains "/r" after SERVICE.
								if(((ParametersIn)paramsIn).getResourceId()!=null){
									url+="/"+((ParametersIn)paramsIn).getResourceId().toString();	
								}
							
						}
						final Gson gson = new Gson();
						// Posts with the token auth holds now, plus the scheduling, time zone and
						// header options; a null reply is handled as an error below.
						final String response = Utility.getInstance().retrievePostString(url, auth.getToken(),paramsIn.isAsync(),paramsIn.getScheduled(),paramsIn.getTimeZone(),paramsIn.getExtraHeader(), extras);

						if (response != null ) {
							try {
								// A reply that cannot be parsed falls to the catch below and is
								// reported through onError.
								final ParametersOut.SimplifiedMessage message = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
								
								((ParametersOut)out).setMessage(message);
								// The reply's response value picks the callback: ERROR, WARNING or
								// OK; any other value leads to no callback at all.
								if("ERROR".equals(message.getResponse())){
									// 1006: la sesión expiró, se vuelve a autenticar y se reintenta
									if("1006".equals(message.getMessageCode()) && auth.getToken()!=null){
										// Reached only when a token was present. The login
										// matching the user type runs before the retry; an unknown
										// type skips login, and the retry uses whatever token auth
										// then holds.
										switch(auth.getUserType()){
											case 1: // aplicación
												auth.getLogin().loginAsApplication();
												break;
											case 2: // usuario
												auth.getLogin().loginAsUser();
												break;
											case 3: // dispositivo
												auth.getLogin().loginAsDevice();
												break;
											case 4: // anónimo
												auth.getLogin().loginAsAnonymous();
												break;
											default:
												break;
										}
										// Single retry with the same URL and extras; a second
										// session error is reported as an error and not retried
										// again.
										final String response2 = Utility.getInstance().retrievePostString(url, auth.getToken(),paramsIn.isAsync(),paramsIn.getScheduled(),paramsIn.getTimeZone(),paramsIn.getExtraHeader(), extras);
										if (response2 != null ) {
											try {
												final ParametersOut.SimplifiedMessage message2 = gson.fromJson(response2, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)out).setMessage(message2);
												if("ERROR".equals(message2.getResponse())){
													listener.onError(new com.pelmerex.Error(message2.getMessageCode(), message2.getMessage()));
												} else if("WARNING".equals(message2.getResponse())){
													listener.onWarning(out);
												} else if("OK".equals(message2.getResponse())){
													listener.onSuccess(out);
												}// else DO NOTHING
											} catch(Exception e) {
												// The retry reply could not be parsed, or a callback
												// threw; a substitute message is stored so that out
												// still holds a message when onError fires.
												final ParametersOut.SimplifiedMessage message2 = new ParametersOut.SimplifiedMessage();
												message2.setMessage("ERROR");
												((ParametersOut)out).setMessage(message2);
												listener.onError(new com.pelmerex.Error(message2.getMessageCode(), message2.getMessage()));
											}
										}else{
											// No reply to the retry, handled the same way as a
											// missing first reply.
											final ParametersOut.SimplifiedMessage message2 = new ParametersOut.SimplifiedMessage();
											message2.setMessage("ERROR");
											((ParametersOut)out).setMessage(message2);
											listener.onError(new com.pelmerex.Error(message2.getMessageCode(), message2.getMessage()));
										}
									}else{
										// Any ERROR other than the session code, or a session
										// error with no token, goes straight to the listener with
										// the server's code and message.
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}
								} else if("WARNING".equals(message.getResponse())){
									listener.onWarning(out);
								} else if("OK".equals(message.getResponse())){
									listener.onSuccess(out);
								}// else DO NOTHING
							} catch(Exception e) {
								// Parsing failed or a listener callback threw, so a callback that
								// throws leads to an extra onError call; the substitute message
								// replaces any message stored above.
								final ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)out).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						}else{
							// retrievePostString returned null for the first request.
							final ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}					
					} catch(Exception e) {
						// Failures outside the parse blocks, such as building the URL or posting,
						// end here with a fixed code and text.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}					
				}
			}
			/**
			 * Returns a new, empty input object; NewInstance.getInputData calls this.
			 */
			public IServiceParametersIn getParemetersInInstance() {
				final IServiceParametersInFactory.ServiceParametersInFactory sf = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				sf.setImplementationClassName(ParametersIn.class.getName());
				return sf.create_2();
			}
			/**
			 * Builds an empty ParametersOut the same way execute does for each call.
			 */
			public IServiceParametersOut getParemetersOutInstance() {
				final IServiceParametersOutFactory.ServiceParametersOutFactory sf = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				sf.setImplementationClassName(ParametersOut.class.getName());
				return sf.create_2();
			}
		}
	}
}
