/*
 * Subscribes the caller to a layer by sending one request to the remote "soa.api.layer.subscribe"
 * operation and passing the parsed reply to an ICallbackListener. A caller fills a ParametersIn
 * and calls its execute, which gets a Service from the factory and hands the work to a
 * ConnectionRunnable. The id goes out as a request parameter and the resource id as a URL path
 * segment. The runnable sends the request through Utility, parses the JSON into
 * ParametersOut.SimplifiedMessage and, on an invalid-token code, logs in again and retries once.
 * The listener's type decides whether this runs on the calling thread or on a new worker thread.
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
import soa.api.common.services.ResourceId;

/**
 * Suscribir al usuario a un layer.
 */
public interface Layer_SubscribeService {

	/**
	 * Operation name placed at the end of the request URL, after the API segment.
	 */
	public static final String SERVICE = "soa.api.layer.subscribe";

	public static class NewInstance {
		public static ParametersIn getInputData() {
			// The cast holds because getParemetersInInstance sets ParametersIn as the factory's
			// implementation class before creating the object.
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			// The class name is set on the factory just before create_2, so the returned IService
			// is this file's Service; moving these two calls apart changes which class create_2
			// builds.
			IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			serviceFactory.setImplementationClassName(Service.class.getName());
			return serviceFactory.create_2();
		}

		public static class Service implements IService {
			/**
			 * Carries one request's auth, input and listener, so the same work can run directly
			 * through execute or on an executor thread through run.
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
				 * Any exception escaping execute is dropped here, so on this path the listener
				 * hears only of failures that execute's own catch blocks turn into onError calls.
				 */
				@Override
				public void run() {
					try {
						execute();
					} catch (Exception e) {

					}
				}

				/**
				 * Builds and sends the request, then calls at most one listener method: onError,
				 * onWarning or onSuccess. A reply whose response is none of ERROR, WARNING or OK
				 * reaches no callback. Failures while creating the output object or Utility happen
				 * before the try and propagate to the caller.
				 */
				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = factory.create_2();

					Utility util = Utility.getInstance();
					try {
						// With base B from auth.getURL() and api A, the URL is B + "json/exec/" +
						// A + "/soa.api.layer.subscribe"; no separator is added before "json", so
						// B must already end with one.
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> parameters = new ArrayList<Extra>();
						if (p_mapIn != null && p_mapIn.getParametersNames() != null) {
							// getId is declared as String, so the class-name test passes for every
							// non-null id.
							if (((ParametersIn) p_mapIn).getId() != null && ((ParametersIn) p_mapIn).getId().getClass().getName().equals("java.lang.String")) {
								parameters.add(new Extra("id", ((ParametersIn) p_mapIn).getId().toString()));
							}

							if (((ParametersIn) p_mapIn).getResourceId() != null) {
								// A resource id R adds a path segment, giving
								// .../soa.api.layer.subscribe/R.
								url += "/" + ((ParametersIn) p_mapIn).getResourceId().toString();
							}
						}

						Gson l_gson = new Gson();
						// A null p_mapIn passes the guard above but fails here, and the outer
						// catch then reports Connection error. Schedule, time zone and extra
						// header come from the ParametersIn builders.
						String simplifiedResult = util.retrievePostString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(),
								p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);
						String l_newLogin;
						if (simplifiedResult != null) {
							try {

								// Gson fills the fields by name; response, message code and
								// message come from the Bean superclass. A parse failure goes to
								// the catch below and is reported as a placeholder ERROR.
								ParametersOut.SimplifiedMessage simplifiedMessage = l_gson.fromJson(simplifiedResult,
										ParametersOut.SimplifiedMessage.class);
								((ParametersOut) p_mapOut).setMessage(simplifiedMessage);
								if ("ERROR".equals(simplifiedMessage.getResponse())) {
									// Invalid token: log in again and retry once
									if ("1006".equals(simplifiedMessage.getMessageCode()) && auth.getToken() != null) {
										// User types 1 to 4 pick the login call; any other value
										// skips login, and the retry goes out with the unchanged
										// token.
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
										// auth.getToken() is read again here, so the retry carries
										// whatever token the login left in auth. This is the only
										// retry: a second 1006 is reported as an ordinary error.
										l_newLogin = util.retrievePostString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(),
												p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);
										// A null reply to the retry is reported as an error.
										if (l_newLogin != null) {
											try {

												// The retry's reply replaces the first one in
												// p_mapOut, so the listener sees only the latest
												// reply.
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
												// Placeholder whose message text is "ERROR"; its
												// message code is whatever a new SimplifiedMessage
												// holds.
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
								ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
								simplifiedMessage.setMessage("ERROR");
								((ParametersOut) p_mapOut).setMessage(simplifiedMessage);
								listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
							}
						} else {
							// A null reply to the first request is reported with the same
							// placeholder as an unparseable one.
							ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
							simplifiedMessage.setMessage("ERROR");
							((ParametersOut) p_mapOut).setMessage(simplifiedMessage);
							listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
						}
					} catch (Exception e) {
						// Any exception from building the URL or sending, including a null auth,
						// is reported as code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}

				}
			}

			/**
			 * With an AsyncCallbackListener, a new single-thread pool runs the request and this
			 * method returns at once. shutdown still lets the submitted task finish, and then the
			 * thread ends. Any other listener runs the request on the calling thread, so the
			 * callback fires before this method returns.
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
					// On the synchronous path, catches exceptions that escape
					// ConnectionRunnable.execute, such as a failure to create the output object.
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
	 * Request input, filled through chained setters and builders that each return this. Schedule,
	 * time zone and extra header pass unchanged to Utility with each request.
	 */
	public static class ParametersIn implements IServiceParametersIn {
		/**
		 * Static and shared by all instances; maps each parameter name to its type name.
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
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}

		@Override
		public String[] getParametersNames() {
			// Names here and types in getParametersTypes match up by position.
			return new String[] { "i_id", "i_resourceId" };
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] { "java.lang.String", "java.lang.String" };
		}

		@Override
		public String getParameterType(String paramName) {
			// Returns null for any name not registered in the static block.
			return m_hmTypes != null ? m_hmTypes.get(paramName) : null;
		}

		/**
		 * Shortcut that obtains a Service and runs it with this object as the input.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}

		private String i_id = null;
		private String i_resourceId = null;

		public String getId() {
			return i_id;
		}

		public ParametersIn setId(String value) {
			i_id = value;
			return this;
		}

		public String getResourceId() {
			return i_resourceId;
		}

		public ParametersIn setResourceId(String value) {
			i_resourceId = value;
			return this;
		}

	}

	public static class ParametersOut implements IServiceParametersOut {

		/**
		 * Reply shape parsed by Gson; here data holds ResourceId entries.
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

		/**
		 * Set by ConnectionRunnable; after a retry it holds the retry's reply or the placeholder.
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
