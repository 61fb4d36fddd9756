/*
 * Client stub for the remote user info call, whose reply data is deserialized as an Account. A
 * caller gets a ParametersIn from NewInstance, optionally sets a resource id and the scheduling,
 * time zone and extra header options, then calls execute with authentication and a listener.
 * Service runs a ConnectionRunnable inline, or on a one-thread executor for an
 * AsyncCallbackListener. The runnable issues a GET with no extras, parses the JSON reply and calls
 * onSuccess, onWarning or onError. An ERROR with code 1006 while a token is held causes a re-login
 * by user type and a single retry.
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

public interface User_InfoService {

	/**
	 * Repeated as a literal in the URL built by execute, so the two must change together.
	 */
	public static final String SERVICE = "soa.api.user.info";

	/**
	 * Passed to onSuccess or onWarning; on ERROR the listener gets an Error instead, though out's
	 * message is still set.
	 */
	public static class ParametersOut implements IServiceParametersOut {

		private SimplifiedMessage message = null;

		public static class SimplifiedMessage extends Bean {

			private String type = null;

			private Authenticate authenticate = null;

			/**
			 * Account is not imported, so it resolves within this package; Gson fills it from the
			 * data key of the reply.
			 */
			private Account data = null;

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

			public Account getData() {
				return data;
			}

			public void setData(Account data) {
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

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}

	}

	public static class ParametersIn implements IServiceParametersIn {

		/**
		 * Holds the single i_resourceId entry, so getParameterType returns null for any other
		 * name.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

		/**
		 * Only passed to the GET helper; threading is chosen from the listener type in
		 * Service.execute.
		 */
		private boolean isAsync = false;

		private String scheduled = null;

		private String timezone = null;

		private String extra = null;

		private java.lang.String i_resourceId = null;

		static {
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}

		/**
		 * Builds a new Service per call; the outcome reaches the caller only through the listener.
		 */
		public void execute(GeoQAuthenticate p_auth, ICallbackListener p_listener) {
			NewInstance.getInstance().execute(p_auth, this, p_listener);
		}

		@Override
		public String getParameterType(String p_strName) {
			return (m_hmTypes != null) ? m_hmTypes.get(p_strName) : null;
		}

		@Override
		public String[] getParametersNames() {
			// execute only checks that this is non-null, and the literal never is, so the resource
			// id check always runs.
			return new String[] { "i_resourceId" };
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] { "java.lang.String" };
		}

		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}

		/**
		 * Stored without checks and forwarded unchanged to the GET helper, like the time zone and
		 * extra header.
		 */
		public ParametersIn withScheduleCron(String scheduled) {
			this.scheduled = scheduled;
			return this;
		}

		public ParametersIn withTimeZone(String timezone) {
			this.timezone = timezone;
			return this;
		}

		public ParametersIn withExtra(String extra) {
			this.extra = extra;
			return this;
		}

		@Override
		public boolean isAsync() {
			return isAsync;
		}

		@Override
		public String getScheduled() {
			return scheduled;
		}

		@Override
		public String getTimeZone() {
			return timezone;
		}

		@Override
		public String getExtraHeader() {
			return extra;
		}

		public java.lang.String getResourceId() {
			return i_resourceId;
		}

		/**
		 * Returns this for chaining; a null id leaves the URL ending at the service name.
		 */
		public ParametersIn setResourceId(java.lang.String p_i_resourceId) {
			this.i_resourceId = p_i_resourceId;
			return this;
		}

	}

	/**
	 * Both methods set the implementation class on a factory before create_2, which builds an
	 * instance of that class.
	 */
	public static class NewInstance {

		public static ParametersIn getInputData() {
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}

		public static class Service implements IService {

			/**
			 * Holds the per-request state so execute behaves the same on the caller's thread or a
			 * pool thread.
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
					}

				}

				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory instanceOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					instanceOut.setImplementationClassName(ParametersOut.class.getName());
					// Created before the try so every failure path can still put a placeholder
					// message on it.
					ParametersOut out = (ParametersOut) instanceOut.create_2();

					try {

						// No separator is added after the base URL, so it must end with one; base
						// B and API A give Bjson/exec/A/soa.api.user.info.
						String strUrl = auth.getURL() + "json/exec/" + auth.getApi() + "/soa.api.user.info";

						// Stays empty in this service but is still passed to both GET calls.
						ArrayList<Extra> al = new ArrayList<Extra>();

						if (p_mapIn.getParametersNames() != null) {
							// A failed cast throws inside the try and is reported as -1 Connection
							// error; an id abc gives .../soa.api.user.info/abc.
							if (((ParametersIn) p_mapIn).getResourceId() != null) {
								strUrl += "/" + ((ParametersIn) p_mapIn).getResourceId().toString();
							}
						}
						Gson gson = new Gson();
						String strJson = Utility.getInstance().retrieveGetString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), al);
						if (strJson != null) {
							try {
								// fromJson returns null for an empty body, so the getResponse call
								// below throws and the catch reports an ERROR placeholder.
								ParametersOut.SimplifiedMessage message = gson.fromJson(strJson, ParametersOut.SimplifiedMessage.class);
								out.setMessage(message);

								if ("ERROR".equals(message.getResponse())) {
									// The server code must be exactly the string 1006 and a token
									// must already exist; without a token the ERROR is passed on
									// directly.
									if ("1006".equals(message.getMessageCode()) && auth.getToken() != null) {
										// renew token
										switch (auth.getUserType()) {
										// Values other than 1 to 4 fall through the switch with no
										// login, and the retry still runs with the current token.
										case 1: {
											auth.getLogin().loginAsApplication();
											break;
										}
										case 2: {
											auth.getLogin().loginAsUser();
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

										}

										strJson = Utility.getInstance().retrieveGetString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), al);
										// When the retry returns null, onError is called.
										if (strJson != null) {
											try {
												message = gson.fromJson(strJson, ParametersOut.SimplifiedMessage.class);
												out.setMessage(message);

												// A second ERROR, even 1006 again, ends in onError;
												// there is no further retry.
												if ("ERROR".equals(message.getResponse())) {
													listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
												} else if ("WARNING".equals(message.getResponse())) {
													listener.onWarning(out);
												} else if ("OK".equals(message.getResponse())) {
													listener.onSuccess(out);
												}

											} catch (Exception e) {
												message = new ParametersOut.SimplifiedMessage();
												message.setMessage("ERROR");
												out.setMessage(message);
												listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
											}

										} else {
											message = new ParametersOut.SimplifiedMessage();
											message.setMessage("ERROR");
											out.setMessage(message);
											listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
										}

									} else {
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}

								} else if ("WARNING".equals(message.getResponse())) {
									listener.onWarning(out);
								} else if ("OK".equals(message.getResponse())) {
									// As on the retry, a response other than ERROR, WARNING or OK
									// leaves the listener uncalled.
									listener.onSuccess(out);
								}

							} catch (Exception e) {
								// Catches parse failures and exceptions from listener callbacks
								// alike, so a listener that throws in onSuccess then also receives
								// onError.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								out.setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						} else {
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							out.setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					} catch (Exception e) {
						// Code -1 marks a failure before or during the GET rather than a server
						// reply.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}

				}

			}

			@Override
			public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) {

				try {

					// Connection...
					ConnectionRunnable runnable = new ConnectionRunnable(p_auth, p_mapIn, p_listener);
					// A new single-thread pool per request; shutdown after submit lets that task
					// finish, after which the pool ends.
					if (p_listener instanceof AsyncCallbackListener) {
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(runnable);
						executor.shutdown();
					} else {
						// Synchronous path: listener callbacks run before this method returns.
						runnable.execute();
					}

				} catch (Exception e) {
					p_listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}

			}

			@Override
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory instance = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				instance.setImplementationClassName(ParametersIn.class.getName());
				// Returns a new, empty ParametersIn; NewInstance.getInputData casts it back.
				return instance.create_2();
			}

			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				instance.setImplementationClassName(ParametersOut.class.getName());
				// Builds the same kind of empty result object that execute creates for each
				// request.
				return instance.create_2();
			}

		}

	}

}
