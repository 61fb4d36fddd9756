/*
 * Calls the remote user-segments service for one user and passes the parsed answer to a callback
 * listener. NewInstance builds the Service through the factories, ParametersIn carries the
 * resource id and call options, and Service.execute wraps them in a ConnectionRunnable. That
 * runnable runs on its own single-thread executor for an AsyncCallbackListener, or inline
 * otherwise. It builds the GET URL, fetches the body through Utility, parses it with Gson into
 * ParametersOut.SimplifiedMessage and calls onSuccess, onWarning or onError based on the response
 * field. An ERROR with code 1006 while a token is held triggers one re-login by user type and a
 * single retry.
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.profiler.UserSegments;

/**
 * 
 * Return all the segments to which a User belongs.
 * 
 *
 */
public interface User_UserSegmentsService {

	/**
	 * Last path segment of the request URL; as an interface field it is implicitly static and
	 * final, so every nested class reads the same value.
	 */
	public final String SERVICE="soa.api.user.user-segments";
	
	public static class NewInstance{
		
		/**
		 * Builds a fresh Service and asks it for its input holder; the cast holds because
		 * getParemetersInInstance names this interface's ParametersIn as the implementation class.
		 */
		public static ParametersIn getInputData(){
			return (ParametersIn)getInstance().getParemetersInInstance();
		}
		
		/**
		 * The implementation class name is set on the factory just before create_2, so the created
		 * service is this interface's Service.
		 */
		public static IService getInstance(){
			IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			serviceFactory.setImplementationClassName(Service.class.getName());
			return serviceFactory.create_2();
		}
		
		public static class Service implements com.pelmerex.services.IService{
			
			
			@Override
			public void execute(GeoQAuthenticate p_geo,IServiceParametersIn p_mapIn,ICallbackListener p_listener){
		
				try{
						ConnectionRunnable c = new ConnectionRunnable(p_geo,p_mapIn,p_listener);
						// Only the listener type picks the thread, not ParametersIn.isAsync.
						// Calling shutdown right after submit lets the one queued task finish
						// while refusing new ones, so the pool's thread ends when the call
						// completes.
						if(p_listener instanceof AsyncCallbackListener){
							ExecutorService executor = Executors.newFixedThreadPool(1);
						    executor.submit(c);
						    executor.shutdown();
						}else{			
							c.execute();
						}
				}catch(Exception e){
					// Reached only on the inline path or if building the runnable or submitting it
					// throws; on the executor path, failures stay inside run and never reach this
					// catch.
					p_listener.onError(new com.pelmerex.Error("-1","Connection error"));
				}
						
			}
			
			@Override
			public IServiceParametersIn getParemetersInInstance(){
			// Creates the input holder by naming ParametersIn as the implementation class;
			// NewInstance.getInputData relies on this to cast the result.
			IServiceParametersInFactory.ServiceParametersInFactory serviceFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
			serviceFactory.setImplementationClassName(ParametersIn.class.getName());
			return serviceFactory.create_2();	
		}
	
		@Override
		public IServiceParametersOut getParemetersOutInstance(){
			IServiceParametersOutFactory.ServiceParametersOutFactory serviceFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
			serviceFactory.setImplementationClassName(ParametersOut.class.getName());
			return serviceFactory.create_2();	
		}
	
			/**
			 * Inner, non-static class, so each runnable belongs to the Service that built it; its
			 * three fields are set once in the constructor and read by execute.
			 */
			public class ConnectionRunnable implements Runnable {
	
										
				/**Authentication for current service*/		
				private GeoQAuthenticate auth=null; 
				/**Parameters for current service*/		
				private IServiceParametersIn p_mapIn=null;
				/**Listener for current service*/		
				private ICallbackListener listener=null;
				
	
				/**
				 * Instantiates a new connection runnable
				 * @param p_listener
				 */
				public ConnectionRunnable(GeoQAuthenticate p_geo,IServiceParametersIn p_mapIn,ICallbackListener p_listener) {
					this.auth=p_geo;
					this.p_mapIn=p_mapIn;
					this.listener=p_listener;
				}
	
				@Override
				public void run() {
					
					// Swallows whatever execute throws; the result reaches the caller only through
					// the listener callbacks made inside execute.
					try{
						execute();
					}catch(Exception e){
					
					}
					
				}
					
				/**
				 * Execute the current service
				 * @throws Exception 
				 */
				public void execute() throws Exception{
			
				// A new output holder is created for each call, so concurrent executions never
				// share a result object.
				IServiceParametersOutFactory.ServiceParametersOutFactory outFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				outFactory.setImplementationClassName(ParametersOut.class.getName());
				IServiceParametersOut out = outFactory.create_2();
				
					// General execution
				
				try { 	
			
					// No separator is added after getURL, so the base must end with one; for a
					// base "B/" and api "A" this gives "B/json/exec/A/soa.api.user.user-segments".
					String url = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
					// Stays empty for this service, because the only input travels in the path
					// rather than as a query parameter.
					ArrayList<Extra> parameters = new ArrayList<Extra>(); 
					
					
					//process URL parameters
				
					if(p_mapIn.getParametersNames()!=null){	
			
							// With resource id "u1" the URL ends in
							// ".../soa.api.user.user-segments/u1"; a null id adds no segment. The
							// cast requires p_mapIn to be this interface's ParametersIn; any other
							// type throws ClassCastException, which the outer catch reports as
							// "-1".
							if(((ParametersIn)p_mapIn).getResourceId()!=null){
									url+="/"+((ParametersIn)p_mapIn).getResourceId().toString();
								}
							
					}					
					
					
				
					//Add result handler using Gson. 
					Gson gson = new Gson();
			
					
					// Sends the request with the current token and the call options from
					// ParametersIn; its string result is the JSON body parsed below, and null is
					// handled as a failed call.
					String whole_url=Utility.getInstance().retrieveGetString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), parameters);
					if(whole_url!=null){
						try{
						// Gson fills the bean's fields by name; the data field is typed
						// UserSegments, so the payload arrives already mapped to that class.
						ParametersOut.SimplifiedMessage messageOut = gson.fromJson(whole_url, ParametersOut.SimplifiedMessage.class);	
						((ParametersOut)out).setMessage(messageOut);
									// getResponse, getMessageCode and getMessage are inherited
									// from Bean. A response other than ERROR, WARNING or OK, or a
									// missing one, makes no callback at all.
									if("ERROR".equals(messageOut.getResponse())){
										
										// Code 1006 with a token present gets exactly one re-login
										// and retry; the outcome of the retry is reported as is,
										// even if it is 1006 again.
										if("1006".equals(messageOut.getMessageCode()) && auth.getToken()!=null){
											// User types 1 to 4 choose the login call; any other
											// value skips login, but the request is still repeated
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
											// Same URL and query list as the first attempt, but
											// auth.getToken() is read again so the token set by
											// the login above is used.
											String whole_url2=Utility.getInstance().retrieveGetString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), parameters);
											// A null body on the retry is reported as an "ERROR" message.
											if(whole_url2!=null){
												try{
												ParametersOut.SimplifiedMessage messageOut2 = gson.fromJson(whole_url2, ParametersOut.SimplifiedMessage.class);	
												((ParametersOut)out).setMessage(messageOut2);
												if("ERROR".equals(messageOut2.getResponse())){
													listener.onError(new com.pelmerex.Error(messageOut2.getMessageCode(), messageOut2.getMessage()));
												} else if("WARNING".equals(messageOut2.getResponse())){
													listener.onWarning(out);
												} else if("OK".equals(messageOut2.getResponse())){
													listener.onSuccess(out);
												}
												}  catch (Exception e) {
													// Only the message text is set to "ERROR"; the
													// reported code is whatever a new Bean holds by
													// default.
													ParametersOut.SimplifiedMessage messageERROR = new ParametersOut.SimplifiedMessage();
													messageERROR.setMessage("ERROR");
													((ParametersOut)out).setMessage(messageERROR);
													listener.onError(new com.pelmerex.Error(messageERROR.getMessageCode(), messageERROR.getMessage()));
												}
											} else {
												ParametersOut.SimplifiedMessage messageERROR = new ParametersOut.SimplifiedMessage();
												messageERROR.setMessage("ERROR");
												((ParametersOut)out).setMessage(messageERROR);
												listener.onError(new com.pelmerex.Error(messageERROR.getMessageCode(), messageERROR.getMessage()));
											}
										} else {
											// Any other ERROR, or a 1006 without a token, is
											// passed on with the server's own code and message.
											listener.onError(new com.pelmerex.Error(messageOut.getMessageCode(), messageOut.getMessage()));
										}
									} else if("WARNING".equals(messageOut.getResponse())){
										listener.onWarning(out);
									} else if("OK".equals(messageOut.getResponse())){
										listener.onSuccess(out);
									}
								}  catch (Exception e) {
										// Catches parse failures and any exception thrown inside
										// the try, including one from a listener callback, and
										// reports a generic ERROR message in its place.
										ParametersOut.SimplifiedMessage messageOut = new ParametersOut.SimplifiedMessage();
										messageOut.setMessage("ERROR");
										((ParametersOut)out).setMessage(messageOut);
										listener.onError(new com.pelmerex.Error(messageOut.getMessageCode(), messageOut.getMessage()));
								}
							} else {
								// A null body from the first request skips parsing and is reported
								// as a generic ERROR message.
								ParametersOut.SimplifiedMessage messageOut = new ParametersOut.SimplifiedMessage();
								messageOut.setMessage("ERROR");
								((ParametersOut)out).setMessage(messageOut);
								listener.onError(new com.pelmerex.Error(messageOut.getMessageCode(), messageOut.getMessage()));
							}
					
					} catch (Exception e) {
						// Catches failures in building the URL, casting the parameters or
						// performing the request, plus anything thrown by the error callbacks
						// above, and reports them all as code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				    }
					
				}	
		}
		}
	}
		

		
		/**
		* Parameters In wrapper
		*/
		public class ParametersIn implements IServiceParametersIn{
			
			/**
			 * Static and shared by every ParametersIn; maps each parameter name to its Java type
			 * name and is filled once by the static block below.
			 */
			private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();
			
			//Add all the parameters
			static{		
				m_hmTypes.put("i_resourceId","java.lang.String");
			}
	
			/** async mode*/
			private boolean isAsync=false;
			/** scheduled */
			private String scheduled=null;
			/** timezone*/
			private String timezone=null;
			/** extra*/
			private String extra=null;
	
			
			/** i_resourceId - User identifier, appended to the URL*/
			private String i_resourceId=null;
	
	
			
				
			/*
				 * Execute service with the parameters of current instance
				 */
			public void execute(GeoQAuthenticate p_geo,ICallbackListener p_listener){
				
				// Builds a new Service for each call and passes this holder as the input, so all
				// options set through the with-methods travel with it.
				NewInstance.getInstance().execute(p_geo,this,p_listener);
			}
			
			public ParametersIn(){
			}
	
			/*
				 * Retrieve parameter type
				 */
			public String getParameterType(String p_params){
				// Returns null for any name not registered in the map, such as "resourceId"
				// without the i_ prefix.
				return m_hmTypes!=null ? m_hmTypes.get(p_params) : null;
			}
	
			/*
				 * Retrieve parameter names
				 */
			public String[] getParametersNames(){
		
				// Keys match those of m_hmTypes; ConnectionRunnable only checks that this array is
				// non-null before reading the resource id.
				return new String[]{"i_resourceId"};
					
			}
	
			/*
				 * Retrieve parameter types
				 */
			public String[] getParametersTypes(){
		
				// Parallel to getParametersNames by index: entry 0 is the type of "i_resourceId".
				return new String[]{"java.lang.String"};
			}
	
			/**
			 * The with- and set-methods return this so calls chain, e.g.
			 * getInputData().setResourceId("u1").withAsynchronousExecution().execute(auth,
			 * listener); this flag only reaches retrieveGetString and does not change the thread
			 * the call runs on.
			 */
			public ParametersIn withAsynchronousExecution(){
				isAsync=true;
				return this;
			}
				
			/**
			 * Stored as given and passed unchanged to retrieveGetString; no format check is made
			 * here.
			 */
			public ParametersIn withScheduleCron(String p_date){
				scheduled=p_date;
				return this;
			}
	
			public ParametersIn withTimeZone(String p_timezone){
				timezone=p_timezone;
				return this;
			}
							
		public ParametersIn withExtra(String p_extra_header){
			extra=p_extra_header;
			return this;
		}
		
			public boolean isAsync(){
				return isAsync;
			}
				
			public String getScheduled(){
				return scheduled;
			}
	
			public String getTimeZone(){
			return timezone;
			}
			public String getExtraHeader(){
			return extra;
			}
				
			
			/**
			* @return i_resourceId -  User identifier, appended to the URL
			*/
			public String getResourceId(){
				return i_resourceId;
			}		
	
			/**
			* @param p_i_resourceId [ User identifier, appended to the URL ]
			*/
			public ParametersIn  setResourceId(String p_i_resourceId){
				this.i_resourceId=p_i_resourceId;
				return this;
			}
		
	
	
		}
	
		/**
			* Parameters Out wrapper
			*/
		public class ParametersOut implements IServiceParametersOut{
	
			/**
			 * Holds the last message set by the runnable; after a 1006 retry it is replaced by the
			 * retry's message or a generic ERROR one.
			 */
			private SimplifiedMessage message =null;
		
			public SimplifiedMessage getMessage(){
				return message;
			}
		
			public void setMessage(SimplifiedMessage p_message ){
				this.message = p_message;
			}

		
			/**
			 * Target of Gson parsing; the fields here carry the payload while the response status,
			 * code and text come from the Bean superclass.
			 */
			public static class SimplifiedMessage extends Bean{
				private String type=null;
				private Authenticate authenticate=null;
				/**
				 * Segment data of the user, filled from the JSON "data" field.
				 */
				private UserSegments data=null; 
				private String ticket=null;
				private Paging paging=null;
		
				/**
				 * Get the type of the message
				 */
				public String getType(){
					return type;
				}
		
				/**
				 * Set the type of the message
				 */
				public void setType(String p_type){
					this.type=p_type;
				}
			
		
				/**
				 * Get authenticate parameters from the response.
				 */
				public Authenticate getAuthenticate(){
					return authenticate;
				}
		
				/**
				 * Set authenticate parameters from the response.
				 */
				public void setAuthenticate(Authenticate p_authenticate){
					this.authenticate=p_authenticate;
				}
			
		
				/**
				 * get the data returned from the service.
				 */
				public UserSegments getData(){
					return data;
				}
		
				/**
				 * set the data returned from the service.
				 */
				public void setData(UserSegments p_data){
					this.data=p_data;
				}
			
		
		public String getTicket(){
			return ticket;
		}
		
		public void setTicket(String p_ticket){
			this.ticket = p_ticket;
		}
		
		
		/**
				 * get the paging information returned from the service.
				 */
				public Paging getPaging(){
					return paging;
				}
		
				/**
				 * set the paging information returned from the service.
				 */
				public void setPaging(Paging p_paging){
					this.paging=p_paging;
				}
		}
	}
}
