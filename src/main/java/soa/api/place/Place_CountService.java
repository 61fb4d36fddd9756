/*
 * Calls a remote count service for a place layer and reports the parsed reply to a callback
 * listener. Callers fill a ParametersIn (layer id plus optional async, cron, time zone and
 * extra-header settings) and call execute. This obtains a Service through NewInstance, and the
 * Service runs a ConnectionRunnable either on a one-thread executor, when the listener is an
 * AsyncCallbackListener, or on the caller's thread. The runnable sends a GET, parses the JSON into
 * SimplifiedMessage with Gson, and calls onError, onWarning or onSuccess. When the reply carries
 * message code "1006" and a token is set, it logs in again and retries once.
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Count;
import soa.api.common.services.Paging;

public interface Place_CountService {
	/**
	 * Used as the last path segment of the request URL, giving base URL + "json/exec/" + api +
	 * "/soa.api.place.count".
	 */
	public final static String SERVICE = "soa.api.place.count";

	public class ParametersIn implements IServiceParametersIn {

		/**
		 * Static, so it is shared by all instances and filled once in the static block;
		 * getParameterType returns null for any name not put here.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		/**
		 * These four options stay at false or null unless the with-methods set them, and are
		 * passed as they are to retrieveGetString.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		// Input Parameters
		private String i_layerId = null;

		static {
			m_hmTypes.put("i_layerId", "java.lang.String");
		}

		/**
		 * Passes this object as the parameters to a Service created through NewInstance, so the
		 * listener receives the outcome.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}

		@Override
		public String getParameterType(String a_name) {
			return m_hmTypes != null ? m_hmTypes.get(a_name) : null;
		}

		@Override
		public String[] getParametersNames() {
			// Names and types are kept in the same order, so index 0 of this array matches index 0
			// of getParametersTypes and the entry in m_hmTypes.
			return new String[] { "i_layerId" };
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] { "java.lang.String" };
		}

		/**
		 * Returns this so options can be chained, for example
		 * withAsynchronousExecution().withTimeZone(tz).setLayerId(id).
		 */
		public ParametersIn withAsynchronousExecution() {
			isAsync = true;
			return this;
		}

		public ParametersIn withScheduleCron(String a_scheduled) {
			this.scheduled = a_scheduled;
			return this;
		}

		public ParametersIn withTimeZone(String a_timezone) {
			this.timezone = a_timezone;
			return this;
		}

		public ParametersIn withExtra(String a_extra) {
			this.extra = a_extra;
			return this;
		}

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

		public String getLayerId() {
			return i_layerId;
		}

		/**
		 * Unlike a plain setter, returns this so it can end a chain of with-calls.
		 */
		public ParametersIn setLayerId(String a_layerId) {
			i_layerId = a_layerId;
			return this;
		}
	}

	public class NewInstance {

		public static ParametersIn getInputData() {
			// The cast holds because getParemetersInInstance sets the factory's implementation
			// class to ParametersIn before creating the object.
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			// Sets the factory's implementation class name to Service and then calls create_2, so
			// each call yields an IService for this service.
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}

		/**
		 * Service Implementation
		 */
		public static class Service implements IService {

			public Service() {
				super();
			}

			public void execute(GeoQAuthenticate auth, IServiceParametersIn parameters, ICallbackListener listener) {
				try {
					Runnable r = new ConnectionRunnable(auth, parameters, listener);
					if (listener instanceof AsyncCallbackListener) {
						// Creates a new one-thread pool for each call; shutdown after submit lets
						// the queued task finish while accepting no new work.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(r);
						executor.shutdown();
					} else {
						((ConnectionRunnable) r).execute();
					}
				} catch (Exception e) {
					// Only exceptions raised while starting the work land here; on the synchronous
					// path, execute handles its own failures and reports them before returning.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			@Override
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory
						.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
			}

			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory
						.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
			}

			/**
			 * Holds one call's authentication, input parameters and listener so that the request
			 * can run on either thread.
			 */
			public class ConnectionRunnable implements Runnable {

				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate a_auth, IServiceParametersIn a_mapIn,
						ICallbackListener a_listener) {
					super();
					this.auth = a_auth;
					this.p_mapIn = a_mapIn;
					this.listener = a_listener;
				}

				public void run() {
					try {
						execute();
					} catch (Exception e) {

					}
				}

				public void execute() throws Exception {

					// A new ParametersOut is made for each call and receives the parsed message
					// before any listener method sees it.
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory
							.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = factory.create_2();

					try {
						String sURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;

						ArrayList<Extra> extra = new ArrayList<Extra>();
						if (p_mapIn.getParametersNames() != null) {
							// Only a non-null layer id is sent, as an Extra named "layerId"; with
							// none set, the request goes out with an empty extra list.
							if (((ParametersIn) p_mapIn).getLayerId() != null
									&& ((ParametersIn) p_mapIn).getLayerId().getClass().getName()
											.equals("java.lang.String"))
								extra.add(new Extra("layerId", ((ParametersIn) p_mapIn).getLayerId().toString()));
						}

						Gson gson = new Gson();
						String sValue = Utility.getInstance().retrieveGetString(sURL, auth.getToken(),
								p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(),
								p_mapIn.getExtraHeader(), extra);
						if (sValue != null)
							try {
								ParametersOut.SimplifiedMessage message = gson
										.fromJson(sValue, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) p_mapOut).setMessage(message);
								// Only the responses "ERROR", "WARNING" and "OK" lead to a
								// listener call; any other response value leaves the listener
								// uncalled.
								if ("ERROR".equals(message.getResponse())) {

									// token error?
									if ("1006".equals(message.getMessageCode()) && auth.getToken() != null) {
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

										// retry the get again
										sValue = Utility.getInstance().retrieveGetString(sURL, auth.getToken(),
												p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(),
												p_mapIn.getExtraHeader(), extra);
										if (sValue != null)
											try {
												message = gson.fromJson(sValue,
														ParametersOut.SimplifiedMessage.class);
												((ParametersOut) p_mapOut).setMessage(message);
												if ("ERROR".equals(message.getResponse())) {
													listener.onError(new com.pelmerex.Error(message.getMessageCode(),
															message.getMessage()));
												} else if ("WARNING".equals(message.getResponse())) {
													listener.onWarning(p_mapOut);
												} else if ("OK".equals(message.getResponse())) {
													listener.onSuccess(p_mapOut);
												}
											} catch (Exception e) {
												// A reply that Gson cannot parse is replaced by a
												// blank message whose text is "ERROR", and that
												// message is sent to onError.
												message = new ParametersOut.SimplifiedMessage();
												message.setMessage("ERROR");
												((ParametersOut) p_mapOut).setMessage(message);
												listener.onError(
														new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
											}
										else {
											// A null reply to the retry is reported the same way
											// as an unparseable one.
											message = new ParametersOut.SimplifiedMessage();
											message.setMessage("ERROR");
											((ParametersOut) p_mapOut).setMessage(message);
											listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
										}

									} else
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
								} else if ("WARNING".equals(message.getResponse())) {
									listener.onWarning(p_mapOut);
								} else if ("OK".equals(message.getResponse())) {
									listener.onSuccess(p_mapOut);
								}
							} catch (Exception e) {
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut) p_mapOut).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						else {
							// A null first reply yields the same placeholder "ERROR" message and
							// onError call.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut) p_mapOut).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					} catch (Exception e) {
						// Any exception raised outside the parse blocks, for example while
						// building the URL or fetching the reply, is reported with code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}

		}

	}

	/**
	 * Carries the parsed reply to the listener; getMessage returns null until execute sets it.
	 */
	public class ParametersOut implements IServiceParametersOut {

		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage a_message) {
			message = a_message;
		}

		/**
		 * Gson fills these fields from matching JSON names; the response, message code and message
		 * that execute checks come from Bean, and data holds the Count result.
		 */
		public static class SimplifiedMessage extends Bean {

			private String type = null;
			private Authenticate authenticate = null;
			private Count data = null;
			private String ticket = null;
			private Paging paging = null;

			public String getType() {
				return type;
			}

			public void setType(String a_type) {
				type = a_type;
			}

			public Authenticate getAuthenticate() {
				return authenticate;
			}

			public void setAuthenticate(Authenticate a_authenticate) {
				authenticate = a_authenticate;
			}

			public Count getData() {
				return data;
			}

			public void setData(Count a_data) {
				data = a_data;
			}

			public String getTicket() {
				return ticket;
			}

			public void setTicket(String a_ticket) {
				ticket = a_ticket;
			}

			public Paging getPaging() {
				return paging;
			}

			public void setPaging(Paging a_paging) {
				paging = a_paging;
			}
		}
	}

}
