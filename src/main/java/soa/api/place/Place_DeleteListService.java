/*
 * Sends a request to the place delete-list service and passes the parsed reply to a callback
 * listener. Callers get a ParametersIn from NewInstance.getInputData, may set execution options,
 * and call its execute, which hands the object to a Service from the factory. Service runs a
 * ConnectionRunnable on a one-thread executor for an AsyncCallbackListener and inline otherwise.
 * The input declares no parameters, so the post carries only the token and execution options. The
 * reply's data is read as a list of ResourceId, and an error with code 1006 triggers one re-login
 * and resend.
 */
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
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.common.services.ResourceId;

public interface Place_DeleteListService {
	/**
	 * Identifier used as the final path segment of the request URL.
	 */
	public final static String SERVICE = "soa.api.place.delete-list";

	static class NewInstance {
		public static ParametersIn getInputData () {
			return (ParametersIn) getInstance().getParemetersInInstance ();
		}

		/**
		 * Sets the shared factory's implementation class to this file's Service just before
		 * create_2, so the instance built is this service's.
		 */
		public static IService getInstance () {
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance ();

			// ServiceFactory contains the implementation class name
			factory.setImplementationClassName (Service.class.getName ());
			return factory.create_2 ();
		}

		public static class Service implements IService {
			@Override
			public void execute (GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
				try {
					ConnectionRunnable runnable = new ConnectionRunnable (p_auth, p_mapIn, listener);
					// An AsyncCallbackListener gets a new single-thread pool that is shut down
					// after submit, so the task still completes and the caller returns at once;
					// other listeners get their callback before execute returns.
					if (listener instanceof AsyncCallbackListener) {
				        ExecutorService executor = Executors.newFixedThreadPool(1);
				        executor.submit(runnable);
				        executor.shutdown();
				    } else {
				    	runnable.execute ();
				    }
				} catch (Exception e) {
					listener.onError (new com.pelmerex.Error ("-1", "Connection error"));
				}
			}

			public IServiceParametersIn getParemetersInInstance () {
				IServiceParametersInFactory.ServiceParametersInFactory paramInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance ();
				paramInFactory.setImplementationClassName (ParametersIn.class.getName ());

				return paramInFactory.create_2 ();
			}
			
			public IServiceParametersOut getParemetersOutInstance () {
				IServiceParametersOutFactory.ServiceParametersOutFactory paramOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance ();
				paramOutFactory.setImplementationClassName (ParametersOut.class.getName ());

				return paramOutFactory.create_2 ();
			}
			
			/**
			 * Keeps one call's inputs so execute can run directly or through run on the executor.
			 */
			public class ConnectionRunnable implements Runnable {
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable (GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}

				@Override
				public void run () {
					// Anything execute throws on the background thread is dropped here without a
					// listener callback.
					try {
						execute ();
					} catch (Exception e) {
					}
				}

				@SuppressWarnings("unchecked")
				public void execute () throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory outFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					outFactory.setImplementationClassName (ParametersOut.class.getName ());
					IServiceParametersOut out = outFactory.create_2();
					try {
						// The URL is the base URL, then json/exec/, the API name, a slash and
						// SERVICE, with nothing inserted between the base and json.
						String urlService = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> paramsExtra = new ArrayList<Extra> ();
						// getParametersNames returns null for this input, so this block is
						// skipped, paramsExtra stays empty and the request carries no named
						// parameters.
						if ((p_mapIn != null) && (p_mapIn.getParametersNames () != null)) {
							 
						}

						Gson gson = new Gson();
						// Only the token, async flag, schedule, time zone and extra header from
						// ParametersIn reach the server, along with the empty parameter list.
						String data = Utility.getInstance().retrievePostString (urlService, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled (), p_mapIn.getTimeZone (), p_mapIn.getExtraHeader (), paramsExtra);
						if (data != null) {
							try {
								ParametersOut.SimplifiedMessage post = gson.fromJson(data, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) out).setMessage (post);
								if ("ERROR".equals(post.getResponse())) {
									// Error code 1006 with a token present leads to one login
									// matching the user type, then one resend whose outcome is
									// reported without further retries.
									if ("1006".equals(post.getMessageCode()) && auth.getToken() != null) {
										// Log in again and retry once
										switch(auth.getUserType()) {
										// User types 1, 3, 4 and 2 select application, device,
										// anonymous and user login; other values skip login, but
										// the resend still happens.
										case 1: {
											auth.getLogin().loginAsApplication();
											break;
										}
										case 3: {
											auth.getLogin().loginAsDevice();
											break;
										}
										case 4: {
											auth.getLogin().loginAsAnonymous();
											break;
										}
										case 2: {
											auth.getLogin().loginAsUser();
											break;
										}
										default: break;
										}
										// The token is read again after the login so the resend
										// uses whatever auth holds at that point.
										data = Utility.getInstance().retrievePostString (urlService, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled (), p_mapIn.getTimeZone (), p_mapIn.getExtraHeader (), paramsExtra);
										if (data != null) {
											try {
												post = gson.fromJson(data, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) out).setMessage (post);
												if ("ERROR".equals(post.getResponse())) {
													listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
												} else if ("WARNING".equals(post.getResponse())) {
													listener.onWarning (out);
												} else if ("OK".equals(post.getResponse())) {
													listener.onSuccess (out);
												}
											} catch (Exception e) {
												// A parse failure or null parse result on the resend
												// becomes a new message with text ERROR, so the
												// error callback still has a message.
												post = new ParametersOut.SimplifiedMessage ();
												post.setMessage("ERROR");
												((ParametersOut) out).setMessage (post);
												listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
											}
										} else {
											post = new ParametersOut.SimplifiedMessage ();
											post.setMessage("ERROR");
											((ParametersOut) out).setMessage (post);
											listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
										}
										
									} else {
										// Errors with any other code, or with no token, are
										// reported once without a retry.
										listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
									}
								} else if ("WARNING".equals(post.getResponse())) {
									// WARNING and OK pass the whole out object; responses other
									// than ERROR, WARNING and OK give no callback.
									listener.onWarning (out);
								} else if ("OK".equals(post.getResponse())) {
									listener.onSuccess (out);
								}
							} catch (Exception e) {
								ParametersOut.SimplifiedMessage post = new ParametersOut.SimplifiedMessage ();
								post.setMessage("ERROR");
								((ParametersOut) out).setMessage (post);
								listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
							}
						} else {
							// A null reply to the first post is reported as an error without a
							// retry.
							ParametersOut.SimplifiedMessage post = new ParametersOut.SimplifiedMessage ();
							post.setMessage("ERROR");
							((ParametersOut) out).setMessage (post);
							listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
						}
					} catch (Exception e) {
						// Failures outside parsing, such as in building the URL or posting, are
						// reported with code -1.
						listener.onError (new com.pelmerex.Error ("-1", "Connection error"));
					}
				}
			}
		}
	}

	/**
	 * Input for a request with no named parameters; it holds only the execution options sent with
	 * the post.
	 */
	public static class ParametersIn implements IServiceParametersIn {
		/**
		 * Never filled in this class, so getParameterType returns null for every name through its
		 * null check.
		 */
		private static HashMap<String,String> m_hmTypes;

		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		/**
		 * Runs the request with this object as input, through a Service from NewInstance.
		 */
		public void execute (GeoQAuthenticate p_auth, ICallbackListener listener) {
			//Calls the service
			NewInstance.getInstance().execute (p_auth, this, listener);
		}

		public String getParameterType(String p_strParamName) {
			return (m_hmTypes != null) ? m_hmTypes.get(p_strParamName) : null;
		}

		/**
		 * @return array with the parameters names
		 */
		public String[] getParametersNames() {
			// Returning null makes ConnectionRunnable.execute skip parameter collection entirely;
			// getParametersTypes likewise returns null.
			return null;
		}
		
		/**
		 * @return array with the parameters types
		 */
		public String[] getParametersTypes() {
			return null;
		}
		

		public ParametersIn withAsynchronousExecution () {
			isAsync = true;
			return this;
		}

		public ParametersIn withScheduleCron (String scheduledCron) {
			this.scheduled = scheduledCron;
			return this;
		}

		public ParametersIn withTimeZone (String timezone) {
			this.timezone = timezone;
			return this;
		}

		/**
		 * Sets the value passed to retrievePostString through getExtraHeader; this input has no
		 * separate extra parameter.
		 */
		public ParametersIn withExtra (String extra) {
			this.extra = extra;
			return this;
		}

		public boolean isAsync ()
		{
			return isAsync;
		}

		public String getScheduled ()
		{
			return scheduled;
		}

		public String getTimeZone () 
		{
			return timezone;
		}

		public String getExtraHeader ()
		{
			return extra;
		}
	}

	/**
	 * Carries the reply; execute sets its message before passing it to onSuccess or onWarning.
	 */
	public static class ParametersOut implements IServiceParametersOut {
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage pMessage) {
			message = pMessage;
		}
		
		/**
		 * Gson target for the reply, with data read as a list of ResourceId entries; the response
		 * fields used by execute come from the inherited Bean.
		 */
		public static class SimplifiedMessage extends Bean {
			private String type = null;
			private Authenticate authenticate = null;
			private List<ResourceId> data = null;
			private String ticket = null;
			private Paging paging = null;
			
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
			public List<ResourceId> getData() {
				return data;
			}
			public void setData(List<ResourceId> data) {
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
}
