/*
 * Client stub for the remote heat-geohashes user call: a caller fills a ParametersIn with month,
 * app, year and a resource id, then calls execute with an authentication object and a listener.
 * NewInstance builds a Service through the service factory, and Service hands the request to a
 * ConnectionRunnable. The runnable runs on the caller's thread, or on a one-thread executor when
 * the listener is asynchronous. It builds the URL and extras, performs a GET, parses the JSON into
 * ParametersOut, and reports to the listener by the response field. When the server returns code
 * 1006 while a token is held, it logs in again and retries once.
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
import soa.api.profiler.heat.HeatGeohashes;

public interface User_HeatGeohashesService {

	/**
	 * The URL built in execute repeats this name as a literal, so changing one means changing
	 * both.
	 */
	public static final String SERVICE = "soa.api.user.heat-geohashes";

	/**
	 * Result holder handed to onSuccess and onWarning; its message is set before any listener
	 * call, including failure paths where a placeholder message is used.
	 */
	public static class ParametersOut implements IServiceParametersOut {

		private SimplifiedMessage message = null;

		/**
		 * Gson target for the whole JSON reply, filled by matching JSON keys to these field names;
		 * the response, message code and message text read in execute come from Bean.
		 */
		public static class SimplifiedMessage extends Bean {

			private String type = null;

			private Authenticate authenticate = null;

			/**
			 * Payload of a successful reply, deserialized as HeatGeohashes from the data key.
			 */
			private HeatGeohashes data = null;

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

			public HeatGeohashes getData() {
				return data;
			}

			public void setData(HeatGeohashes data) {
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

	/**
	 * Request builder; the setters and with* methods return this so calls can be chained before
	 * execute.
	 */
	public static class ParametersIn implements IServiceParametersIn {

		/**
		 * Static and shared by all instances, filled once by the static block; maps each i_ field
		 * name to its declared type name for getParameterType.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

		/**
		 * Only forwarded to the GET helper; whether the request runs on another thread is decided
		 * by the listener type in Service.execute.
		 */
		private boolean isAsync = false;

		private String scheduled = null;

		private String timezone = null;

		private String extra = null;

		private java.lang.String i_month = null;
		private java.lang.String i_app = null;
		private java.lang.String i_year = null;
		private java.lang.String i_resourceId = null;

		static {
			m_hmTypes.put("i_month", "java.lang.String");
			m_hmTypes.put("i_app", "java.lang.String");
			m_hmTypes.put("i_year", "java.lang.String");
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}

		/**
		 * Each call builds a fresh Service through the factory and passes this object as its
		 * input; results arrive only through the listener, never as a return value.
		 */
		public void execute(GeoQAuthenticate p_auth, ICallbackListener p_listener) {
			NewInstance.getInstance().execute(p_auth, this, p_listener);
		}

		@Override
		public String getParameterType(String p_strName) {
			// Returns null for any name outside the four registered ones.
			return (m_hmTypes != null) ? m_hmTypes.get(p_strName) : null;
		}

		@Override
		public String[] getParametersNames() {
			// Positions match getParametersTypes one for one; execute only checks this array for
			// null, and this literal is never null, so the field checks always run.
			return new String[] { "i_month", "i_app", "i_year", "i_resourceId" };
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" };
		}

		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}

		/**
		 * Scheduling, time zone and extra header are stored without checks and passed unchanged to
		 * the GET helper.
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

		public java.lang.String getMonth() {
			return i_month;
		}

		/**
		 * A field left null is left out of the request.
		 */
		public ParametersIn setMonth(java.lang.String p_i_month) {
			this.i_month = p_i_month;
			return this;
		}

		public java.lang.String getApp() {
			return i_app;
		}

		public ParametersIn setApp(java.lang.String p_i_app) {
			this.i_app = p_i_app;
			return this;
		}

		public java.lang.String getYear() {
			return i_year;
		}

		public ParametersIn setYear(java.lang.String p_i_year) {
			this.i_year = p_i_year;
			return this;
		}

		public java.lang.String getResourceId() {
			return i_resourceId;
		}

		/**
		 * Unlike the other three values, the resource id goes into the URL path rather than into
		 * the extras.
		 */
		public ParametersIn setResourceId(java.lang.String p_i_resourceId) {
			this.i_resourceId = p_i_resourceId;
			return this;
		}

	}

	/**
	 * Both entry points set the implementation class name on a factory and then call create_2,
	 * which builds an instance of that class.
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
			 * Carries one request's authentication, input and listener so the same code can run
			 * inline or on a worker thread.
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

				/**
				 * Builds the request, performs it and maps the reply to a listener call; a
				 * response other than ERROR, WARNING or OK calls no listener method.
				 */
				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory instanceOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					instanceOut.setImplementationClassName(ParametersOut.class.getName());
					// Created before the try so every failure branch can still attach a
					// placeholder message to it.
					ParametersOut out = (ParametersOut) instanceOut.create_2();

					try {

						// No separator is added after the base URL, so it must end with one; base
						// B and API name A give Bjson/exec/A/soa.api.user.heat-geohashes, and a
						// resource id 7 then makes it .../soa.api.user.heat-geohashes/7.
						String strUrl = auth.getURL() + "json/exec/" + auth.getApi() + "/soa.api.user.heat-geohashes";

						ArrayList<Extra> al = new ArrayList<Extra>();

						// The casts assume the input came from this service's factory; any other
						// implementation throws ClassCastException, which the outer catch reports
						// as a connection error.
						if (p_mapIn.getParametersNames() != null) {
							if (((ParametersIn) p_mapIn).getMonth() != null) {
								// For a field declared String, this class-name test holds for
								// every non-null value, so month, app and year are sent whenever
								// they are set.
								if (((ParametersIn) p_mapIn).getMonth().getClass().getName().equals("java.lang.String"))
									al.add(new Extra("month", ((ParametersIn) p_mapIn).getMonth().toString()));
							}
							if (((ParametersIn) p_mapIn).getApp() != null) {
								if (((ParametersIn) p_mapIn).getApp().getClass().getName().equals("java.lang.String"))
									al.add(new Extra("app", ((ParametersIn) p_mapIn).getApp().toString()));
							}
							if (((ParametersIn) p_mapIn).getYear() != null) {
								if (((ParametersIn) p_mapIn).getYear().getClass().getName().equals("java.lang.String"))
									al.add(new Extra("year", ((ParametersIn) p_mapIn).getYear().toString()));
							}
							if (((ParametersIn) p_mapIn).getResourceId() != null) {
								strUrl += "/" + ((ParametersIn) p_mapIn).getResourceId().toString();
							}
						}
						Gson gson = new Gson();
						// The token is read from auth at each call, so the retry below sends
						// whatever token the re-login left there.
						String strJson = Utility.getInstance().retrieveGetString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), al);
						if (strJson != null) {
							try {
								// A malformed body makes fromJson throw, and an empty body yields
								// null so getResponse throws; both end in the catch that reports
								// an ERROR placeholder.
								ParametersOut.SimplifiedMessage message = gson.fromJson(strJson, ParametersOut.SimplifiedMessage.class);
								out.setMessage(message);

								if ("ERROR".equals(message.getResponse())) {
									// Only code 1006 with a token present leads to re-login and
									// one retry; any other ERROR goes straight to onError with the
									// server's code and text.
									if ("1006".equals(message.getMessageCode()) && auth.getToken() != null) {
										// renew token
										switch (auth.getUserType()) {
										// A user type outside 1 to 4 matches no case, so no login
										// happens but the request is still retried once.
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

										// The retry keeps the same URL and extras; a null reply
										// here is reported as an error.
										strJson = Utility.getInstance().retrieveGetString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), al);
										if (strJson != null) {
											try {
												message = gson.fromJson(strJson, ParametersOut.SimplifiedMessage.class);
												out.setMessage(message);

												if ("ERROR".equals(message.getResponse())) {
													// The retry is not repeated: a second ERROR, even
													// 1006 again, ends in onError.
													listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
												} else if ("WARNING".equals(message.getResponse())) {
													listener.onWarning(out);
												} else if ("OK".equals(message.getResponse())) {
													listener.onSuccess(out);
												}

											} catch (Exception e) {
												// Only the text ERROR is set on the placeholder, so
												// the Error's code is whatever a newly built message
												// returns.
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
									listener.onSuccess(out);
								}

							} catch (Exception e) {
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
						// Reached when URL building, a cast or the GET call throws; the listener
						// receives code -1.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}

				}

			}

			@Override
			public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) {

				try {

					// Connection...
					ConnectionRunnable runnable = new ConnectionRunnable(p_auth, p_mapIn, p_listener);
					// Threading follows the listener type, not isAsync: an AsyncCallbackListener
					// gets a new one-thread pool per request, and shutdown lets the submitted task
					// finish while accepting no more.
					if (p_listener instanceof AsyncCallbackListener) {
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(runnable);
						executor.shutdown();
					} else {
						// Inline path: listener callbacks run on the caller's thread before this
						// method returns.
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
				return instance.create_2();
			}

			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				// Builds the same kind of empty result object that execute creates for each
				// request.
				IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				instance.setImplementationClassName(ParametersOut.class.getName());
				return instance.create_2();
			}

		}

	}

}
