/*
 * Fetches the caller's layer subscriptions from the remote "soa.api.layer.subscription" operation
 * and delivers the reply, whose data is a list of Layer objects, to an ICallbackListener.
 * ParametersIn.execute passes the input to a Service made by the factory, and a ConnectionRunnable
 * does the work. The runnable sends the request through Utility's GET-named helper, with an
 * optional id as a request parameter. It maps the JSON reply to a callback and, on code 1006, logs
 * in again and repeats the request once. An AsyncCallbackListener moves the work onto a new worker
 * thread; other listeners run it on the calling thread.
 */
package soa.api.layer;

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

/**
 * Recibir mis suscripciones
 */
public interface Layer_SubscriptionService {

	/**
	 * Final segment of the request URL.
	 */
	public static final String SERVICE = "soa.api.layer.subscription";

	public static class NewInstance {
		public static ParametersIn getInputData() {
			// Safe cast: getParemetersInInstance sets ParametersIn as the class the factory
			// builds.
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			// The factory builds whichever class name was set last, so this setting must come
			// directly before create_2.
			serviceFactory.setImplementationClassName(Service.class.getName());
			return serviceFactory.create_2();
		}

		public static class Service implements IService {
			/**
			 * Holds one request's state so it can be run inline through execute or on a thread
			 * through run.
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

				/**
				 * Exceptions that escape execute are discarded, so no callback fires for them on
				 * the threaded path.
				 */
				@Override
				public void run() {
					try {
						execute();
					} catch (Exception e) {
					
					}
				}

				/**
				 * Makes a ParametersOut, sends the request and calls at most one listener method
				 * for an ERROR, WARNING or OK response; any other response leaves the listener
				 * uncalled.
				 */
				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = factory.create_2();

					Utility util = Utility.getInstance();
					try {
						// For base B and api A the result is B + "json/exec/" + A +
						// "/soa.api.layer.subscription"; unlike the subscribe operation, no
						// resource id is appended.
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> parameters = new ArrayList<Extra>();
						// p_mapIn is not checked for null here, so a null input throws, and the
						// outer catch reports Connection error.
						if (p_mapIn.getParametersNames() != null) {
							// For a String-typed id the class-name check is true whenever the id
							// is non-null, so a set id is always sent as "id".
							if (((ParametersIn) p_mapIn).getId() != null && ((ParametersIn) p_mapIn).getId().getClass().getName().equals("java.lang.String")) {
								parameters.add(new Extra("id", ((ParametersIn) p_mapIn).getId().toString()));
							}
						}

						Gson l_gson = new Gson();
						String simplifiedResult = util.retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(),
								p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);
						String l_newLogin;
						if (simplifiedResult != null) {
							try {

								// Gson maps the JSON by field name; response and message code are
								// read through the Bean superclass.
								ParametersOut.SimplifiedMessage simplifiedMessage = l_gson.fromJson(simplifiedResult,
										ParametersOut.SimplifiedMessage.class);
								((ParametersOut) p_mapOut).setMessage(simplifiedMessage);
								if ("ERROR".equals(simplifiedMessage.getResponse())) {
									// Invalid token: log in again and retry once
									if ("1006".equals(simplifiedMessage.getMessageCode()) && auth.getToken() != null) {
										// Types 1 to 4 choose the login method; other values
										// repeat the request with the current token.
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
										// The token is fetched again after the login. The reply is
										// handled without a further retry, so a second 1006 goes
										// straight to onError.
										l_newLogin = util.retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(),
												p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);
										// A null reply to the retry is reported as a failure.
										if (l_newLogin != null) {
											try {

												ParametersOut.SimplifiedMessage simplifiedMessage2 = l_gson.fromJson(l_newLogin,
														ParametersOut.SimplifiedMessage.class);
												((ParametersOut) p_mapOut).setMessage(simplifiedMessage2);
												if ("ERROR".equals(simplifiedMessage2.getResponse())) {
													listener.onError(new com.pelmerex.Error(simplifiedMessage2.getMessageCode(), simplifiedMessage2.getMessage()));
												} else if ("WARNING".equals(simplifiedMessage2.getResponse())) {
													listener.onWarning(p_mapOut);
												} else if ("OK".equals(simplifiedMessage2.getResponse())) {
													listener.onSuccess(p_mapOut);
												}
											} catch (Exception e) {
												// Placeholder with message text "ERROR", used when
												// the retry's reply cannot be parsed.
												ParametersOut.SimplifiedMessage simplifiedMessage2 = new ParametersOut.SimplifiedMessage();
												simplifiedMessage2.setMessage("ERROR");
												((ParametersOut) p_mapOut).setMessage(simplifiedMessage2);
												listener.onError(new com.pelmerex.Error(simplifiedMessage2.getMessageCode(), simplifiedMessage2.getMessage()));
											}
										} else {
											ParametersOut.SimplifiedMessage simplifiedMessage2 = new ParametersOut.SimplifiedMessage();
											simplifiedMessage2.setMessage("ERROR");
											((ParametersOut) p_mapOut).setMessage(simplifiedMessage2);
											listener.onError(new com.pelmerex.Error(simplifiedMessage2.getMessageCode(), simplifiedMessage2.getMessage()));
										}
									} else {
										listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
									}
								} else if ("WARNING".equals(simplifiedMessage.getResponse())) {
									listener.onWarning(p_mapOut);
								} else if ("OK".equals(simplifiedMessage.getResponse())) {
									listener.onSuccess(p_mapOut);
								}
							} catch (Exception e) {
								// Covers both a Gson failure and an exception thrown by a listener
								// callback inside the try.
								ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
								simplifiedMessage.setMessage("ERROR");
								((ParametersOut) p_mapOut).setMessage(simplifiedMessage);
								listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
							}
						} else {
							// A null first reply becomes the same "ERROR" placeholder.
							ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
							simplifiedMessage.setMessage("ERROR");
							((ParametersOut) p_mapOut).setMessage(simplifiedMessage);
							listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
						}
					} catch (Exception e) {
						// Catches exceptions from URL building and sending and reports them as
						// code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
					
				}
			}

			/**
			 * Chooses threading by listener type: asynchronous listeners get a one-thread pool per
			 * call, which is shut down right after submit and closes once the task ends; others
			 * block until the callback has run.
			 */
			@Override
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
				try {
					ConnectionRunnable connectionRunnable = new ConnectionRunnable(auth, p_mapIn, listener);
					if (listener instanceof AsyncCallbackListener) {
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connectionRunnable);
						executor.shutdown();
					} else {
						connectionRunnable.execute();
					}
				} catch (Exception e) {
					// On the inline path, catches failures thrown from ConnectionRunnable.execute
					// before its own try.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}

			}

			@Override
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
			}

			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
			}

		}
	}

	/**
	 * Input for the subscription query; the only request value is the optional id, and the other
	 * fields shape how Utility sends the request.
	 */
	public static class ParametersIn implements IServiceParametersIn {
		/**
		 * Static type table shared by every instance, used by getParameterType.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		public ParametersIn withAsynchronousExecution() {
			isAsync = true;
			return this;
		}

		public ParametersIn withScheduleCron(String cron) {
			scheduled = cron;
			return this;
		}

		public ParametersIn withTimeZone(String tmzone) {
			timezone = tmzone;
			return this;
		}

		public ParametersIn withExtra(String extraValue) {
			extra = extraValue;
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

		static {
			m_hmTypes.put("i_id", "java.lang.String");
		}

		@Override
		public String[] getParametersNames() {
			return new String[] { "i_id" };
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] { "java.lang.String" };
		}

		@Override
		public String getParameterType(String paramName) {
			// Unknown names give null.
			return m_hmTypes != null ? m_hmTypes.get(paramName) : null;
		}

		/**
		 * Runs the service with this object as input; with a non-async listener the callback has
		 * fired before this returns.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}

		private String i_id = null;

		public String getId() {
			return i_id;
		}

		public ParametersIn setId(String value) {
			i_id = value;
			return this;
		}

	}

	public static class ParametersOut implements IServiceParametersOut {

		/**
		 * Reply shape; data carries the subscribed Layer objects.
		 */
		public static class SimplifiedMessage extends Bean {

			private String type = null;
			private Authenticate authenticate = null;
			private List<Layer> data = null;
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

			public List<Layer> getData() {
				return data;
			}

			public void setData(List<Layer> data) {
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

		/**
		 * Latest reply stored by ConnectionRunnable, which can be a placeholder when parsing
		 * failed.
		 */
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage value) {
			message = value;
		}

	}

}
