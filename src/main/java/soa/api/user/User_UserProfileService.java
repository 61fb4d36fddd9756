/*
 * Fetches one user profile from a remote service and passes the decoded result to a callback
 * listener. A caller obtains ParametersIn through NewInstance.getInputData(), optionally sets a
 * resource id and request settings, and calls execute with an authentication object and listener.
 * Service.execute hands the work to a ConnectionRunnable, running it on a new single thread when
 * the listener is asynchronous and inline otherwise. The runnable builds the path, requests it,
 * decodes the JSON into ParametersOut.SimplifiedMessage with Gson, and signals onSuccess,
 * onWarning or onError, logging in again and retrying once when the service answers with code
 * 1006.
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
import soa.api.profiler.UserProfile;

public interface User_UserProfileService  {

/**
 * Used as a segment of the request path, followed by the resource id when one is set.
 */
public static final String SERVICE = "soa.api.user.user-profile";

	/**
	 * Carries the decoded profile reply to onSuccess and onWarning; execute() fills its message
	 * before calling either.
	 */
	public static class ParametersOut implements IServiceParametersOut {

	    /**
	     * Mirrors the reply JSON by field name; the response status, message code and message text
	     * read in execute() come from Bean.
	     */
	    public static class SimplifiedMessage extends Bean {
		private String type = null ;

		private Authenticate authenticate = null ;

		/**
		 * Remains null if the reply carries no data key.
		 */
		private UserProfile data = null ;

		private String ticket = null ;

		private Paging paging = null ;

		public String getType() {
			return this.type;
		}
		public void setType(String p_type) {
			this.type = p_type;
		}
		public Authenticate getAuthenticate() {
			return this.authenticate;
		}
		public void setAuthenticate(Authenticate p_authenticate) {
			this.authenticate = p_authenticate;
		}
		public UserProfile getData() {
			return this.data;
		}
		public void setData(UserProfile p_data) {
			this.data = p_data;
		}
		public String getTicket() {
			return this.ticket;
		}
		public void setTicket(String p_ticket) {
			this.ticket = p_ticket;
		}
		public Paging getPaging() {
			return this.paging;
		}
		public void setPaging(Paging p_paging) {
			this.paging = p_paging;
		}
	    }

		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}

	}


	public static class NewInstance {

		public static class Service implements IService {
			public Service () { }

			/**
			 * Listener type alone picks inline or threaded execution; exceptions escaping the
			 * inline path become error -1.
			 */
			public void execute (GeoQAuthenticate auth, IServiceParametersIn p_mapIn,  ICallbackListener listener) {

				try {
					ConnectionRunnable connectionRunnable = new ConnectionRunnable( auth, p_mapIn, listener);

					if (listener instanceof AsyncCallbackListener) {
					// One thread per request; shutdown() lets the queued task complete and then
					// releases the thread, so this method returns before the listener is called.
					ExecutorService threadExecutor = Executors.newFixedThreadPool(1);
					threadExecutor.submit(connectionRunnable);
					threadExecutor.shutdown();
					} else {
						connectionRunnable.execute();
					}

				} catch (Exception e) {
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			/**
			 * Bundles one request's inputs so the identical logic can run directly or as a task on
			 * the pool thread.
			 */
			public class ConnectionRunnable implements Runnable {

				private GeoQAuthenticate auth = null;

				private IServiceParametersIn p_mapIn = null;

				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}

				@Override
				public void run() {
					try {
						execute();
					} catch (Exception e) {
						// failures are reported to the listener inside execute()
					}
				}

				/**
				 * At most one listener call results; an unknown response value calls none.
				 */
				public void execute() throws Exception {

					IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					// Configured with this file's ParametersOut so the casts of p_mapOut below
					// succeed.
					serviceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = serviceParametersOutFactory.create_2();

					try {


						// With URL "U/", API "A" and resource id "7" the path becomes
						// "U/json/exec/A/soa.api.user.user-profile/7"; the URL supplies its own
						// trailing separator.
						String path = this.auth.getURL() + "json/exec/" + this.auth.getApi() + "/" + SERVICE;

						// Stays empty for this service: the resource id goes into the path, and
						// there are no extra parameters.
						ArrayList<Extra> lstParams = new ArrayList();


						if (this.p_mapIn.getParametersNames() != null) {

							// The cast requires p_mapIn to be this file's ParametersIn; another
							// input class throws and is reported as error -1 by the outer catch.
							if (((ParametersIn) this.p_mapIn).getResourceId() != null) path += "/"+((ParametersIn) this.p_mapIn).getResourceId().toString();

						}

						Gson gson = new Gson();


						// A null reply is routed to the else branch that reports a generic error.
						String response = Utility.getInstance().retrieveGetString(path, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), lstParams);
						
						if (response != null) {

							try {

								// Gson returns null for an empty reply, so the next status check
								// throws and the catch below reports the error.
								ParametersOut.SimplifiedMessage pri = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) p_mapOut).setMessage(pri);
								if ("ERROR".equals(pri.getResponse())) {

									// Only a reply with code 1006 and an existing token is
									// retried, once; user types outside 1 to 4 make no login call
									// but the request is still repeated.
									if ("1006".equals(pri.getMessageCode()) && this.auth.getToken() != null) {
										// log in again with the same user type and retry the request
										switch (this.auth.getUserType()) {

											case 1:
												this.auth.getLogin().loginAsApplication();
												break;

											case 2:
												this.auth.getLogin().loginAsUser();
												break;

											case 3:
												this.auth.getLogin().loginAsDevice();
												break;

											case 4:
												this.auth.getLogin().loginAsAnonymous();
												break;
										}

										// Re-sends the identical request, reading the token again
										// so the value held after the login is used.
										String responseAuthenticate = Utility.getInstance().retrieveGetString(path, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), lstParams);
										
										// A missing retry reply is reported the same way as a
										// missing first reply.
										if (responseAuthenticate != null) {

											try {
												ParametersOut.SimplifiedMessage priAux = gson.fromJson(responseAuthenticate, ParametersOut.SimplifiedMessage.class);

												((ParametersOut) p_mapOut).setMessage(priAux);

												if ("ERROR".equals(priAux.getResponse())) {
													this.listener.onError(new com.pelmerex.Error(priAux.getMessageCode(), priAux.getMessage()));
												} else if ("WARNING".equals(priAux.getResponse())) {
													this.listener.onWarning(p_mapOut);
												} else if ("OK".equals(priAux.getResponse())) {
													this.listener.onSuccess(p_mapOut);
												}
											} catch (Exception e) {
												ParametersOut.SimplifiedMessage priAux = new ParametersOut.SimplifiedMessage();
												priAux.setMessage("ERROR");
												((ParametersOut) p_mapOut).setMessage(priAux);
												this.listener.onError(new com.pelmerex.Error(priAux.getMessageCode(), priAux.getMessage()));
											}
										} else {
											ParametersOut.SimplifiedMessage priAux = new ParametersOut.SimplifiedMessage();
											priAux.setMessage("ERROR");
											((ParametersOut) p_mapOut).setMessage(priAux);
											this.listener.onError(new com.pelmerex.Error(priAux.getMessageCode(), priAux.getMessage()));
										}
									} else {
										this.listener.onError(new com.pelmerex.Error(pri.getMessageCode(), pri.getMessage()));
									}
								} else if ("WARNING".equals(pri.getResponse())) {
									this.listener.onWarning(p_mapOut);
								} else if ("OK".equals(pri.getResponse())) {
									this.listener.onSuccess(p_mapOut);
								}
							} catch (Exception e) {
								// Any failure inside this try, decoding or otherwise, replaces the
								// stored message with a new one and calls onError with its code
								// and message.
								ParametersOut.SimplifiedMessage priAux = new ParametersOut.SimplifiedMessage();
								priAux.setMessage("ERROR");
								((ParametersOut) p_mapOut).setMessage(priAux);
								this.listener.onError(new com.pelmerex.Error(priAux.getMessageCode(), priAux.getMessage()));
							}
						} else {
							ParametersOut.SimplifiedMessage priAux = new ParametersOut.SimplifiedMessage();
							priAux.setMessage("ERROR");
							((ParametersOut) p_mapOut).setMessage(priAux);
							this.listener.onError(new com.pelmerex.Error(priAux.getMessageCode(), priAux.getMessage()));
						}
					} catch (Exception e) {

						// Failures while building or sending the request end here with code -1,
						// and p_mapOut is left without a message.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}

			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory serviceAuthParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				serviceAuthParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
				return serviceAuthParametersOutFactory.create_2();
			}

			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory serviceAuthParametersInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				serviceAuthParametersInFactory.setImplementationClassName(ParametersIn.class.getName());
				return serviceAuthParametersInFactory.create_2();
			}
		}

		/**
		 * Safe to cast because the input factory was just configured with ParametersIn.
		 */
		public static ParametersIn getInputData() {
		        return (ParametersIn)getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			serviceFactory.setImplementationClassName(Service.class.getName());
			return serviceFactory.create_2();
		}
	}

	/**
	 * Chainable request settings; resource id is the only service parameter, and leaving it null
	 * requests the path without an id segment.
	 */
	public static class ParametersIn implements IServiceParametersIn {

		/**
		 * Static name-to-type lookup filled once; unknown names yield null from getParameterType.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		private boolean isAsync=false;
		private String scheduled=null;
		private String timezone=null;
		private String extra=null;

		private java.lang.String i_resourceId = null;

		static {
		        m_hmTypes.put("i_resourceId", "java.lang.String");
		}

		/**
		 * Delegates to a service from NewInstance.getInstance() with this object as the input.
		 */
		public void execute(GeoQAuthenticate authenticate, ICallbackListener callback) {
			NewInstance.getInstance().execute(authenticate, this, callback);
		}

		public String getParameterType(String parameterName) {

		        return (m_hmTypes != null ? m_hmTypes.get(parameterName) : null);
		}

		public String[] getParametersNames() {
            return new String[]{"i_resourceId"};
		}

		public String[] getParametersTypes() {
            return new String[]{"java.lang.String"};
		}

		/**
		 * Affects only the flag forwarded to retrieveGetString, not the thread the request runs
		 * on.
		 */
		public ParametersIn withAsynchronousExecution() {
			this.isAsync=true;
		    return this;
		}

		public ParametersIn withScheduleCron(String value) {
			this.scheduled=value;
		    return this;
		}

		public ParametersIn withTimeZone(String value) {
			this.timezone=value;
		    return this;
		}

		public ParametersIn withExtra(String value) {
			this.extra=value;
		    return this;
		}

		public boolean isAsync() { return this.isAsync; }

		public String getScheduled() { return this.scheduled; }

		public String getTimeZone() { return this.timezone; }

		public String getExtraHeader() { return this.extra; }

		public java.lang.String getResourceId() {
			return this.i_resourceId;
		}

		public ParametersIn setResourceId(java.lang.String value) {
			this.i_resourceId = value;
			return this;
		}

	}
}
