/*
 * Deletes one scheduler resource by sending a POST request to a URL built from the
 * authentication's base URL, its API name, the SERVICE constant and the resource id. A caller
 * builds a ParametersIn, either through NewInstance.getInputData or directly, sets the resource id
 * and any with* options, and then calls execute with a GeoQAuthenticate and a listener.
 * Service.execute wraps the call in a ConnectionRunnable, which runs on a one-thread executor when
 * the listener is an AsyncCallbackListener and on the calling thread otherwise. The runnable
 * parses the JSON reply into ParametersOut.SimplifiedMessage, retries once after logging in again
 * when the reply has code 1006, and reports the result through onSuccess, onWarning or onError.
 */
package soa.api.scheduler;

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

/**
* Parameters of a Service
*/
public interface Scheduler_DeleteService {

	/**
	 * Constant to identify this service in the server
	 */
	public static final String SERVICE = "soa.api.scheduler.delete";

	/**
	 * Parameters IN of the Service
	 */
	public static class ParametersIn implements IServiceParametersIn {

		/**
		 * Maps each parameter name to its Java type name for getParameterType; it holds only the
		 * one input parameter, so any other name returns null.
		 */
		private static HashMap<String, String> m_hmTypes;
		static {
			m_hmTypes = new HashMap<String, String>();
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}

		/**
		 * Request options that ConnectionRunnable passes unchanged to each request call; they stay
		 * false or null unless a with* method sets them.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null; 
		private String extra = null;

		/**
		 * When set, the id becomes the last path segment of the request URL; when null, the
		 * request goes to the bare service URL.
		 */
		private String i_resourceId = null;

		/**
		 * Gets a new Service from NewInstance and runs it with this object as input, so whether
		 * the work runs on another thread depends only on the listener's type.
		 */
		public void execute(GeoQAuthenticate p_a, ICallbackListener p_cl) {
			IService s = NewInstance.getInstance();
			s.execute(p_a, this, p_cl);
		}

		@Override
		public String getParameterType(String p_sParameterName) {
			return (m_hmTypes != null) ? m_hmTypes.get(p_sParameterName) : null;
		}

		@Override
		public String[] getParametersNames() {
			// Must match getParametersTypes and m_hmTypes in names and order; ConnectionRunnable
			// reads the resource id only when this array is non-null.
			return new String[] {"i_resourceId"};
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] {"java.lang.String"};
		}

		/**
		 * Sets only the flag handed to the request utility; this client's own threading is chosen
		 * separately, by the listener type in Service.execute.
		 */
		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}

		/**
		 * The schedule, time zone and extra values are stored as given and not checked here; the
		 * request utility receives them on both the first attempt and the retry.
		 */
		public ParametersIn withScheduleCron(String p_scheduled) {
			this.scheduled = p_scheduled;
			return this;
		}
		
		public ParametersIn withTimeZone(String p_timezone) {
			this.timezone = p_timezone;			
			return this;
		}
		
		public ParametersIn withExtra(String p_extra) {
			this.extra = p_extra;			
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
		
		/**
		 * Returns the resource identifier.
		 */
		public String getResourceId() {
			return this.i_resourceId;
		}

		/**
		 * Sets the resource identifier.
		 */
		public ParametersIn setResourceId(String p_sResourceId) {
			this.i_resourceId = p_sResourceId;
			return this;
		}

	}

	/**
	 * Parameters OUT of the Service
	 */
	public static class ParametersOut implements IServiceParametersOut {

		/**
		 * Holds the latest parsed reply; a retry replaces it with the retry's message, and a parse
		 * failure or empty body replaces it with a placeholder whose message text is ERROR.
		 */
		private SimplifiedMessage message = null;

		/**
		 * Get the message information for Simplified mode
		 */
		public SimplifiedMessage getMessage() {
			return this.message;
		}

		/**
		 * Set the message information for Simplified mode
		 */		
		public void setMessage(SimplifiedMessage p_object) {
			this.message = p_object;
		}

		/**
		 * Message information for Simplified mode
		 */
		public static class SimplifiedMessage extends Bean {

			/**
			 * Gson fills these fields from the reply JSON by field name, with data holding the
			 * returned resource ids; the response and message code that ConnectionRunnable checks
			 * come from the inherited Bean.
			 */
			private String type = null;
			private Authenticate authenticate = null;
			private List<ResourceId> data = null;
			private String ticket = null;
			private Paging paging = null;

			/**
			 * Simplified Message Constructor
			 */
			public SimplifiedMessage() {
				super();
			}

			/**
			 * Get the type information
			 */
			public String getType(){
				return type;
			}

			/**
			 * Get the authenticate information
			 */
			public Authenticate getAuthenticate(){
				return authenticate;
			}

			/**
			 * Get the data information
			 */
			public List<ResourceId> getData(){
				return data;
			}

			/**
			 * Get the ticket information
			 */
			public String getTicket(){
				return ticket;
			}

			/**
			 * Get the paging information
			 */
			public Paging getPaging(){
				return paging;
			}

			/**
			 * Set the type information
			 * @param p_value Value to set inside Type
			 */
			public void setType(String p_value){
				type = p_value;
			}

			/**
			 * Set the authenticate information
			 * @param p_value Value to set inside Authenticate
			 */
			public void setAuthenticate(Authenticate p_value){
				authenticate = p_value;
			}

			/**
			 * Set the data information
			 * @param p_value Value to set inside Data
			 */
			public void setData(List<ResourceId> p_value){
				data = p_value;
			}

			/**
			 * Set the ticket information
			 * @param p_value Value to set inside Ticket
			 */
			public void setTicket(String p_value){
				ticket = p_value;
			}

			/**
			 * Set the paging information
			 * @param p_value Value to set inside Paging
			 */
			public void setPaging(Paging p_value){
				paging = p_value;
			}

		}

	}

	/**
	 * New instance of the Service
	 */
	public static class NewInstance {

		/**
		 * Get a new instance of the data in IN Parameters
		 */
		public static ParametersIn getInputData() {
			// The cast holds because getParemetersInInstance sets the parameters factory to
			// ParametersIn's class name before it creates the object.
			IServiceParametersIn p_b = getInstance().getParemetersInInstance();
			return (ParametersIn)p_b;
		}

		/**
		 * Get an instance of the Service
		 */
		public static IService getInstance() {
			IServiceFactory.ServiceFactory oIServiceFactory = IServiceFactory.ServiceFactory.getInstance();
			// The factory comes from getInstance and is given a class name on each call, so the
			// name must be set immediately before create_2.
			oIServiceFactory.setImplementationClassName(Service.class.getName());
			return oIServiceFactory.create_2();
		}

		/**
		 * Basic implementation of the Service
		 */
		public static class Service implements IService {

			/**
			 * Service Constructor Default Constructor
			 */
			public Service() {
			}

			/**
			 * Execute Service
			 */
			@Override
			public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) {
				try {
					ConnectionRunnable r = new ConnectionRunnable(p_auth, p_mapIn, p_listener);
					if (p_listener instanceof AsyncCallbackListener) {
						// A new single-thread pool is made for each call, and shutdown right after
						// submit lets the queued task finish while refusing new ones, so the
						// thread ends once the request is done. The caller returns at once, and
						// every callback arrives on that worker thread.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(r);
						executor.shutdown();
					} else {
						// On this path every callback fires before execute returns, and exceptions
						// come back up to the catch below.
						r.execute();
					}
				} catch(Exception e) {
					// Failures while building or starting the runnable, and exceptions that escape
					// a synchronous run, reach the listener with code -1.
					p_listener.onError(new Error("-1","Connection error"));
				}
			}

			/**
			 * Get a new instance of the data in IN Parameters
			 */
			@Override
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory oIServiceParametersInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				oIServiceParametersInFactory.setImplementationClassName(ParametersIn.class.getName());
				return oIServiceParametersInFactory.create_2();
			}

			/**
			 * Get a new instance of the data in OUT Parameters
			 */
			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory oIServiceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				oIServiceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
				return oIServiceParametersOutFactory.create_2();
			}

			/**
			 * Carries one request: the authentication, input and listener captured when it is
			 * built. execute performs the call, and run lets an executor invoke it.
			 */
			public class ConnectionRunnable implements Runnable {

				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null; 

				public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) {
					this.auth = p_auth;
					this.p_mapIn = p_mapIn;
					this.listener = p_listener;
				}

				@Override
				public void run() {
					try {
						execute();
					} catch(Exception e) {
					}
				}

				/**
				 * Execute Service
				 */
				public void execute() throws Exception {

					// A new output object is made for each run and handed to onWarning or
					// onSuccess, so the listener reads the parsed reply through getMessage.
					IServiceParametersOutFactory.ServiceParametersOutFactory oIServiceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					oIServiceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut out = oIServiceParametersOutFactory.create_2();

					try {
						// For example, base URL B and API name A give B + "json/exec/" + A +
						// "/soa.api.scheduler.delete", and a resource id X then adds "/X".
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						// This service sends no extras, so both attempts receive an empty list.
						ArrayList<Extra> extras = new ArrayList<Extra>();

						if (p_mapIn != null && p_mapIn.getParametersNames() != null) {
							if (((ParametersIn) p_mapIn).getResourceId() != null)
								url += "/" + ((ParametersIn)p_mapIn).getResourceId().toString();
						}
						Gson gson = new Gson();
						// The token is read from auth at call time; a null result is treated as an
						// error further down.
						String sContent = Utility.getInstance().retrievePostString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);

						if (sContent != null) {

							try {
								ParametersOut.SimplifiedMessage message = gson.fromJson(sContent, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(message);

								// Each reply takes only one branch, and a response value other
								// than ERROR, WARNING or OK triggers no callback.
								if ("ERROR".equals(message.getResponse())) {

									// Session expired: log in again as the same user type and retry once
									if ("1006".equals(message.getMessageCode()) && auth.getToken() != null) {

										// User types 1 to 4 select a login method; any other value
										// skips logging in, and the retry then uses whatever token
										// auth currently holds.
										switch(auth.getUserType()) {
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
										}
										// The retry uses the same URL and extras and reads the
										// token again so that it sends the one stored by the
										// login; no further retry follows, whatever the outcome.
										sContent = Utility.getInstance().retrievePostString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);

										// If the retry returns no body, an error is reported,
										// as on the first attempt.
										if (sContent != null) {
											try {
												message = gson.fromJson(sContent, ParametersOut.SimplifiedMessage.class);

												((ParametersOut)out).setMessage(message);

												// These are separate ifs, but the response holds a
												// single value, so at most one callback fires.
												if ("ERROR".equals(message.getResponse())) {
													listener.onError(new Error(message.getMessageCode(), message.getMessage()));
												}
												if ("WARNING".equals(message.getResponse())) {
													listener.onWarning(out);
												}
												if ("OK".equals(message.getResponse())) {
													listener.onSuccess(out);
												}

											} catch(Exception messageError) {	
												// A placeholder used when the retry's body cannot be
												// parsed; the listener's error carries the
												// placeholder's message code and the text ERROR.
												message = new ParametersOut.SimplifiedMessage();
												message.setMessage("ERROR");
												((ParametersOut)out).setMessage(message);
												listener.onError(new Error(message.getMessageCode(), message.getMessage()));
											}
										} else {
											message = new ParametersOut.SimplifiedMessage();
											message.setMessage("ERROR");
											((ParametersOut)out).setMessage(message);
											listener.onError(new Error(message.getMessageCode(), message.getMessage()));
										}
										
									} else {
										// An ERROR reply with another code, or with no token, is
										// reported at once using the server's own code and
										// message.
										listener.onError(new Error(message.getMessageCode(), message.getMessage()));
									}
								} else if ("WARNING".equals(message.getResponse())) {
									listener.onWarning(out);
								} else if ("OK".equals(message.getResponse())) {
									listener.onSuccess(out);
								} 

							} catch(Exception messageError) {

								// Any exception raised while parsing or dispatching the first
								// reply ends here and is reported as an ERROR placeholder.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)out).setMessage(message);
								listener.onError(new Error(message.getMessageCode(), message.getMessage()));
							}
						} else {
							// The first attempt returned no body, so the same ERROR placeholder is
							// reported without a retry.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							listener.onError(new Error(message.getMessageCode(), message.getMessage()));
						}

					} catch(Exception e) {
						// Anything that escapes the steps above, such as a failure inside the
						// request utility, becomes code -1 with "Connection error".
						listener.onError(new Error("-1","Connection error"));
					}

				}

			};

		}

	}

}
