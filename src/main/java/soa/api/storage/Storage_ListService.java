/*
 * Sends a request that lists storage contents and reports the reply to a callback listener. The
 * caller gets a ParametersIn from NewInstance.getInputData(), sets an extra value, a path and
 * delivery options, then calls execute with an auth object and a listener. Service wraps the
 * request in a ConnectionRunnable. The runnable sends both inputs as request extras to a URL that
 * ends with the service name, parses the JSON reply with Gson into ParametersOut.SimplifiedMessage
 * and calls onError, onWarning or onSuccess. An AsyncCallbackListener gets its callbacks on a new
 * worker thread, any other listener on the caller's thread, and a "1006" reply causes one login
 * and one repeated request.
 */
package soa.api.storage;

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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

public interface Storage_ListService {

	/**
	 * Service name that forms the final URL segment; this service adds nothing after it.
	 */
	public static final String SERVICE = "soa.api.storage.list";

	/**
	 * Request holder with chained setters and options; two different values are both called extra
	 * here, the header set by withExtra and the i_extra input set by setExtra.
	 */
	public static class ParametersIn implements IServiceParametersIn {

		// ............................................................
		// Sync / Async options
		private boolean isAsync = false;
		/**
		 * Delivery options passed unchanged to Utility.retrieveGetString with both the first
		 * request and the retry; null means not set, and isAsync stays false until
		 * withAsynchronousExecution is called.
		 */
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		// ............................................................
		// Check parameter in and types
		private static java.util.HashMap< String, String > m_hmTypes = new java.util.HashMap< String, String >();

		static {
			// Static table shared by every instance; getParameterType returns null for any name
			// missing from it.
			m_hmTypes.put("i_extra", "java.lang.String");
			m_hmTypes.put("i_path", "java.lang.String");
		}

		// ............................................................
		// Execute
		public void execute(GeoQAuthenticate p_auth, ICallbackListener p_iCallbackListener) {
			// Creates a new Service per call; the thread used depends on the listener's type, not
			// on isAsync.
			NewInstance.getInstance().execute(p_auth, this, p_iCallbackListener);
		}

		@Override
		public String getParameterType(String p_param) {
			return (m_hmTypes != null) ? m_hmTypes.get(p_param) : null;
		}

		@Override
		public String[] getParametersNames() {
			// Same order as getParametersTypes, so index i pairs a name with its type.
			return new String[] { "i_extra", "i_path" };
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] { "java.lang.String", "java.lang.String" };
		}

		// ............................................................
		// Options
		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}

		public ParametersIn withScheduleCron(String p_strCron) {
			this.scheduled = p_strCron;
			return this;
		}

		public ParametersIn withTimeZone(String p_strTimeZone) {
			this.timezone = p_strTimeZone;
			return this;
		}

		/**
		 * Sets the header value, not i_extra; use setExtra to send the "extra" request parameter.
		 */
		public ParametersIn withExtra(String p_strExtra) {
			this.extra = p_strExtra;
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

		// ............................................................
		// GETS and SETS
		public String getExtra() {
			return i_extra;
		}

		/**
		 * A non-null value is sent as an Extra named "extra", ahead of "path" in the list.
		 */
		public ParametersIn setExtra(String p_extra) {
			this.i_extra = p_extra;
			return this;
		}

		public String getPath() {
			return i_path;
		}

		/**
		 * A non-null value is sent as an Extra named "path"; null leaves it out of the request.
		 */
		public ParametersIn setPath(String p_path) {
			this.i_path = p_path;
			return this;
		}

		// ............................................................
		// Globals parameters
		private String i_extra = null;
		private String i_path = null;

	}

	/**
	 * Response holder whose message is overwritten by each parse or failure, so after a retry it
	 * holds the last reply.
	 */
	public static class ParametersOut implements IServiceParametersOut {

		// ............................................................
		// Properties
		private SimplifiedMessage message = null;

		// ............................................................
		// Response

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage p_message) {
			this.message = p_message;
		}

		// ............................................................
		// Children
		public static class SimplifiedMessage extends Bean {

			/**
			 * Filled by Gson by field name; the response, message code and message text used for
			 * branching are inherited from Bean.
			 */
			private String type = null;
			private Authenticate authenticate = null;
			private Node data = null;
			private String ticket = null;
			private Paging paging = null;

			public String getType() {
				return type;
			}

			public void setType(String p_type) {
				this.type = p_type;
			}

			public Authenticate getAuthenticate() {
				return authenticate;
			}

			public void setAuthenticate(Authenticate p_authenticate) {
				this.authenticate = p_authenticate;
			}

			public Node getData() {
				return data;
			}

			public void setData(Node p_data) {
				this.data = p_data;
			}

			public String getTicket() {
				return ticket;
			}

			public void setTicket(String p_ticket) {
				this.ticket = p_ticket;
			}

			public Paging getPaging() {
				return paging;
			}

			public void setPaging(Paging p_paging) {
				this.paging = p_paging;
			}

		}

	}

	/**
	 * Static entry point that ties this service's classes to the shared factories.
	 */
	static class NewInstance {

		/**
		 * Generate the input data corresponding to this service
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		/**
		 * Generate the corresponding instance
		 */
		public static IService getInstance() {
			// The class name is set before create_2 so the factory produces this file's Service;
			// keep that order.
			IServiceFactory.ServiceFactory l_factory = IServiceFactory.ServiceFactory.getInstance();
			l_factory.setImplementationClassName(Service.class.getName());
			return l_factory.create_2();
		}

		/**
		 * Inner class
		 *
		 */
		public static class Service implements IService {

			// ............................................................
			// Execute
			@Override
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
				// Exceptions while building or synchronously running the request become error "-1"
				// for the listener.
				try {
					ConnectionRunnable runnable = new ConnectionRunnable(auth, p_mapIn, listener);

					if (listener instanceof AsyncCallbackListener) {
						// A new one-thread pool per request; shutting it down after submit lets
						// the task finish, then frees the thread, while execute returns at once.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(runnable);
						executor.shutdown();
					} else {
						// Synchronous path: callbacks fire before execute returns.
						runnable.execute();
					}
				} catch (Exception e) {
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			@Override
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory sFactory = IServiceParametersInFactory.ServiceParametersInFactory
						.getInstance();
				sFactory.setImplementationClassName(ParametersIn.class.getName());

				return sFactory.create_2();
			}

			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory sFactory = IServiceParametersOutFactory.ServiceParametersOutFactory
						.getInstance();
				sFactory.setImplementationClassName(ParametersOut.class.getName());

				return sFactory.create_2();
			}

			// ............................................................
			// Inner class (runnable)
			public class ConnectionRunnable implements Runnable {

				/**
				 * Fixed at construction; a login during execute changes the token auth returns for
				 * the retry.
				 */
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn,
						ICallbackListener listener) {
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}

				@Override
				public void run() {
					// Exceptions escaping execute on the worker thread are dropped; execute
					// reports most failures through onError itself.
					try {
						this.execute();
					} catch (Exception e) {
						// NOTHING
					}
				}

				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory sFactory = IServiceParametersOutFactory.ServiceParametersOutFactory
							.getInstance();
					sFactory.setImplementationClassName(ParametersOut.class.getName());
					// New output per run, passed to onWarning and onSuccess.
					IServiceParametersOut out = sFactory.create_2();

					try {
						// Example: getURL() "U/" and getApi() "v" give
						// "U/json/exec/v/soa.api.storage.list", with no further segments.
						String l_strServer = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> l_extras = new ArrayList<Extra>();

						if (p_mapIn.getParametersNames() != null) {
							String l_strName = null;

							// The cast assumes this service's ParametersIn; another type throws
							// into the outer catch as error "-1".
							if (((ParametersIn) p_mapIn).getExtra() != null) {
								if (((ParametersIn) p_mapIn).getExtra().getClass().getName()
										.equals("java.lang.String")) {
									l_strName = "extra";
									l_extras.add(new Extra(l_strName, ((ParametersIn) p_mapIn).getExtra().toString()));
								}
							}

							if (((ParametersIn) p_mapIn).getPath() != null) {
								if (((ParametersIn) p_mapIn).getPath().getClass().getName()
										.equals("java.lang.String")) {
									l_strName = "path";
									l_extras.add(new Extra(l_strName, ((ParametersIn) p_mapIn).getPath().toString()));
								}
							}

						}

						Gson l_strGson = new Gson();
						// First GET with the current token; extras hold zero, one or two entries
						// depending on which inputs are non-null.
						String l_strResponse = Utility.getInstance().retrieveGetString(l_strServer, auth.getToken(),
								p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(),
								p_mapIn.getExtraHeader(), l_extras);

						if (l_strResponse != null) {
							try {
								// Failing or null parses throw here and are answered with a stub
								// error in the catch below.
								ParametersOut.SimplifiedMessage l_message = l_strGson.fromJson(l_strResponse,
										ParametersOut.SimplifiedMessage.class);
								((ParametersOut) out).setMessage(l_message);

								// ERROR, WARNING and OK map to onError, onWarning and onSuccess;
								// any other response value triggers no callback.
								if ("ERROR".equals(l_message.getResponse())) {

									// Session expired: log in again and retry once
									if ("1006".equals(l_message.getMessageCode())
											&& auth.getToken() != null) {

										// Login by user type: 1 application, 2 user, 3 device, 4
										// anonymous; other values log in nowhere, yet the request
										// is still repeated.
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
										}

										// A single repeat with the same URL and extras and the
										// refreshed token; a second "1006" is passed to onError
										// unchanged.
										l_strResponse = Utility.getInstance().retrieveGetString(l_strServer,
												auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(),
												p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), l_extras);

										// A null response on the retry is reported with the same stub message.
										if (l_strResponse != null) {
											try {
												l_message = l_strGson.fromJson(l_strResponse,
														ParametersOut.SimplifiedMessage.class);
												((ParametersOut) out).setMessage(l_message);

												if ("ERROR".equals(l_message.getResponse())) 
													listener.onError(new com.pelmerex.Error(l_message.getMessageCode(), l_message.getMessage()));
												else if ("WARNING".equals(l_message.getResponse())) 
													listener.onWarning(out);
												else if ("OK".equals(l_message.getResponse())) 
													listener.onSuccess(out);
											} catch (Exception e) {
												// The stub sets only its message text to "ERROR";
												// its message code is the default of a new Bean.
												l_message = new ParametersOut.SimplifiedMessage();
												l_message.setMessage("ERROR");
												((ParametersOut) out).setMessage(l_message);
												listener.onError(new com.pelmerex.Error(l_message.getMessageCode(), l_message.getMessage()));
											}
										} else {
											l_message = new ParametersOut.SimplifiedMessage();
											l_message.setMessage("ERROR");
											((ParametersOut) out).setMessage(l_message);
											listener.onError(new com.pelmerex.Error(l_message.getMessageCode(), l_message.getMessage()));
										}

									} else
										listener.onError(new com.pelmerex.Error(l_message.getMessageCode(), l_message.getMessage()));
								} else if ("WARNING".equals(l_message.getResponse()))
									listener.onWarning(out);
								else if ("OK".equals(l_message.getResponse()))
									listener.onSuccess(out);
							} catch (Exception e) {
								// Also reached when a callback throws, so onError may follow
								// onSuccess or onWarning.
								ParametersOut.SimplifiedMessage l_message = new ParametersOut.SimplifiedMessage();
								l_message.setMessage("ERROR");
								((ParametersOut) out).setMessage(l_message);
								listener.onError(new com.pelmerex.Error(l_message.getMessageCode(), l_message.getMessage()));
							}
						} else {
							ParametersOut.SimplifiedMessage l_message = new ParametersOut.SimplifiedMessage();
							l_message.setMessage("ERROR");
							((ParametersOut) out).setMessage(l_message);
							listener.onError(new com.pelmerex.Error(l_message.getMessageCode(), l_message.getMessage()));
						}
					} catch (Exception e) {
						// Catches a throw from building the URL, from the GET or from onError in
						// the branches above, and reports it as error "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}

			}// ConnectionRunnable

		}

	}

}
