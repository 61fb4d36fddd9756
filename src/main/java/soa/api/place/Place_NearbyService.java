/*
 * Runs the nearby-place lookup against a remote JSON service and reports the outcome through a
 * callback listener. A caller fills a ParametersIn, then calls its execute or passes it to
 * Service.execute, which runs a ConnectionRunnable on a one-thread executor when the listener is
 * an AsyncCallbackListener and on the calling thread otherwise. The runnable builds the request
 * URL and a list of query extras, sends it with the token held by the GeoQAuthenticate, and uses
 * Gson to parse the body into a ParametersOut message. The listener receives that ParametersOut,
 * whose message holds the place data and paging.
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

public interface Place_NearbyService {

	/** Service Name */
	static final String SERVICE = "soa.api.place.nearby";
	
	class NewInstance {
	
		public static ParametersIn getInputData() {
			// The cast needs getParemetersInInstance to return a ParametersIn; any other type
			// would throw ClassCastException here.
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {

			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory
					.getInstance();
	
			// The implementation class name is set before create_2 is called, so the service
			// returned below is built for this Service class.
			factory.setImplementationClassName(Service.class.getName());
	
			IService service = factory.create_2();
	
			return service;
	
		}
	
		public static class Service implements IService {
	
			public Service() {
	
			}
	
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn,
					ICallbackListener listener) {
	
				try {
	
					// Auth, input and listener are captured here so the runnable can work the same
					// way on either thread.
					ConnectionRunnable runnable = new ConnectionRunnable(auth,
							p_mapIn, listener);
	
					if (listener instanceof AsyncCallbackListener) {
						// A fresh single-thread pool is made for each call; shutdown right after
						// submit still lets the submitted task run to the end, and then the pool's
						// thread ends.
						ExecutorService executor = Executors
								.newFixedThreadPool(1);
						executor.submit(runnable);
						executor.shutdown();
					} else {
						runnable.execute();
					}
	
				} catch (Exception e) {
					// Only exceptions thrown while setting up or starting the runnable reach this
					// point; the code and text match the catch at the end of execute.
					listener.onError(new com.pelmerex.Error("-1",
							"Connection error"));
				}
	
			}
	
			public IServiceParametersIn getParemetersInInstance() {
	
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory
						.getInstance();
	
				factory.setImplementationClassName(ParametersIn.class.getName());
	
				IServiceParametersIn mapIn = factory.create_2();
	
				return mapIn;
	
			}
	
			public IServiceParametersOut getParemetersOutInstance() {
	
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory
						.getInstance();
	
				factory.setImplementationClassName(ParametersOut.class.getName());
	
				IServiceParametersOut mapOut = factory.create_2();
	
				return mapOut;
	
			}
	
			public class ConnectionRunnable implements Runnable {
	
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;
	
				public ConnectionRunnable(GeoQAuthenticate auth,
						IServiceParametersIn p_mapIn,
						ICallbackListener listener) {
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
	
				}
	
				public void run() {
	
					try {
	
						execute();
	
					} catch (Exception e) {
						// Errors are reported to the listener inside execute()
					}
	
				}
	
				/**
				 * This method builds the query, calls the service, retries once on an expired
				 * token, and dispatches the result to exactly one listener method, or to none for
				 * unknown responses.
				 */
				public void execute() throws Exception {
	
					// A new ParametersOut is made for each call, so listeners never share one
					// result object across requests.
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory
							.getInstance();
	
					factory.setImplementationClassName(ParametersOut.class
							.getName());
	
					IServiceParametersOut p_mapOut = factory.create_2();
	
					try {
	
						// No separator is added after getURL, so it must end with a slash: getURL
						// "base/" and getApi "v1" give "base/json/exec/v1/soa.api.place.nearby".
						String url = auth.getURL() + "json/exec/"
								+ auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> list = new ArrayList<Extra>();
	
						// For ParametersIn this array is never null, so the block always runs; if
						// p_mapIn were another type, the casts below would throw and the outer
						// catch would report "Connection error".
						if (p_mapIn.getParametersNames() != null) {
	
							// The class-name test passes for any non-null String, so in effect
							// each parameter is sent only when it was set; with just latitude and
							// longitude set, the list holds longitude then latitude.
							if (((ParametersIn) p_mapIn).getLongitude() != null && ((ParametersIn) p_mapIn).getLongitude().getClass().getName().equals("java.lang.String")) {
								list.add(new Extra("longitude", ((ParametersIn) p_mapIn).getLongitude().toString()));
							}
							if (((ParametersIn) p_mapIn).getLayerId() != null && ((ParametersIn) p_mapIn).getLayerId().getClass().getName().equals("java.lang.String")) {
								list.add(new Extra("layerId", ((ParametersIn) p_mapIn).getLayerId().toString()));
							}
							if (((ParametersIn) p_mapIn).getDistance() != null && ((ParametersIn) p_mapIn).getDistance().getClass().getName().equals("java.lang.String")) {
								list.add(new Extra("distance", ((ParametersIn) p_mapIn).getDistance().toString()));
							}
							if (((ParametersIn) p_mapIn).getLatitude() != null && ((ParametersIn) p_mapIn).getLatitude().getClass().getName().equals("java.lang.String")) {
								list.add(new Extra("latitude", ((ParametersIn) p_mapIn).getLatitude().toString()));
							}
	
						}
							
						Gson gson = new Gson();
						// The same token, async flag, schedule, time zone, extra header and extras
						// are passed again on the retry, so the second request matches the first
						// apart from the token.
						String response = Utility.getInstance().retrieveGetString(url, auth.getToken(),
								p_mapIn.isAsync(), p_mapIn.getScheduled(),
								p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(),
								list);
	
						if (response != null) {
	
							try {
	
								ParametersOut.SimplifiedMessage simplifiedMessage = gson
										.fromJson(
												response,
												ParametersOut.SimplifiedMessage.class);
	
								((ParametersOut) p_mapOut)
										.setMessage(simplifiedMessage);
	
								// The response field is read from the parsed message; any value
								// other than ERROR, WARNING or OK leads to no listener call.
								if ("ERROR".equals(simplifiedMessage
										.getResponse())) {
	
									// Expired token: log in again and retry once
									if ("1006".equals(simplifiedMessage
											.getMessageCode())
											&& auth.getToken() != null) {
	
										// User types 1 to 4 pick the matching login; for any other
										// type no login happens, yet the request is still retried
										// with the current token.
										if (auth.getUserType() == 1) {
	
											auth.getLogin().loginAsApplication();
	
										} else if (auth.getUserType() == 2) {
	
											auth.getLogin().loginAsUser();
	
										} else if (auth.getUserType() == 3) {
	
											auth.getLogin().loginAsDevice();
	
										} else if (auth.getUserType() == 4) {
	
											auth.getLogin().loginAsAnonymous();
	
										}
	
										// auth.getToken() is read again here, so a token changed
										// by the login call is the one sent; a second 1006 goes
										// straight to onError, so there is at most one retry.
										response = Utility.getInstance().retrieveGetString(url, auth.getToken(),
												p_mapIn.isAsync(),
												p_mapIn.getScheduled(),
												p_mapIn.getTimeZone(),
												p_mapIn.getExtraHeader(),
												list);
										// A null body from the retried request is reported the
										// same way as a null body from the first request.
										if (response == null) {
											simplifiedMessage = new ParametersOut.SimplifiedMessage();
											simplifiedMessage.setMessage("ERROR");
											((ParametersOut) p_mapOut).setMessage(simplifiedMessage);
											listener.onError(new com.pelmerex.Error(simplifiedMessage
													.getMessageCode(), simplifiedMessage.getMessage()));
										}
										if (response != null) {
	
											try {
	
												// The retried body replaces the first message in
												// p_mapOut, so listeners see only the latest
												// response.
												simplifiedMessage = gson
														.fromJson(
																response,
																ParametersOut.SimplifiedMessage.class);
	
												((ParametersOut) p_mapOut)
														.setMessage(simplifiedMessage);
	
												if ("ERROR"
														.equals(simplifiedMessage
																.getResponse())) {
	
													listener.onError(new com.pelmerex.Error(
															simplifiedMessage
																	.getMessageCode(),
															simplifiedMessage
																	.getMessage()));
	
												} else if ("WARNING"
														.equals(simplifiedMessage
																.getResponse())) {
	
													listener.onWarning(p_mapOut);
	
												} else if ("OK"
														.equals(simplifiedMessage
																.getResponse())) {
	
													listener.onSuccess(p_mapOut);
	
												}
	
											} catch (Exception e) {
	
												// A retried body that Gson cannot parse is reported
												// the same way as an unreadable first body.
												simplifiedMessage = new ParametersOut.SimplifiedMessage();
												simplifiedMessage
														.setMessage("ERROR");
												((ParametersOut) p_mapOut)
														.setMessage(simplifiedMessage);
	
												listener.onError(new com.pelmerex.Error(
														simplifiedMessage
																.getMessageCode(),
														simplifiedMessage
																.getMessage()));
	
											}
	
										}
	
									} else {
	
										// Any other ERROR code, or a 1006 while no token is held,
										// is reported without a retry, using the code and message
										// from the server's body.
										listener.onError(new com.pelmerex.Error(
												simplifiedMessage
														.getMessageCode(),
												simplifiedMessage.getMessage()));
	
									}
	
								} else if ("WARNING".equals(simplifiedMessage
										.getResponse())) {
	
									// The listener gets p_mapOut rather than the raw body; the
									// parsed data is reached through getMessage.
									listener.onWarning(p_mapOut);
	
								} else if ("OK".equals(simplifiedMessage
										.getResponse())) {
	
									listener.onSuccess(p_mapOut);
	
								}
	
							} catch (Exception e) {
	
								// Reached when Gson cannot parse the first body, or when any other
								// exception is thrown inside the parse-and-dispatch block above.
								ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
								simplifiedMessage.setMessage("ERROR");
								((ParametersOut) p_mapOut)
										.setMessage(simplifiedMessage);
	
								listener.onError(new com.pelmerex.Error(
										simplifiedMessage.getMessageCode(),
										simplifiedMessage.getMessage()));
	
							}
	
						} else {
	
							// A null body from the first request is turned into an error message
							// object so that onError still gets called.
							ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
							simplifiedMessage.setMessage("ERROR");
							((ParametersOut) p_mapOut)
									.setMessage(simplifiedMessage);
	
							listener.onError(new com.pelmerex.Error(simplifiedMessage
									.getMessageCode(), simplifiedMessage
									.getMessage()));
	
						}
	
					} catch (Exception e) {
	
						// Exceptions from building the URL, the casts or the request itself end
						// here with the fixed code "-1".
						listener.onError(new com.pelmerex.Error("-1",
								"Connection error"));
	
					}
	
				}
	
			}
	
		}
	
	}

	/**
	 * Holds the request settings and the four query values; each setter returns this so calls can
	 * be chained before execute.
	 */
	static class ParametersIn implements IServiceParametersIn {
	
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		/**
		 * Passed to the request as the extra header through getExtraHeader.
		 */
		private String extra = null;
		
		private String i_longitude = null;
		private String i_layerId = null;
		private String i_distance = null;
		private String i_latitude = null;
		
		/**
		 * Maps each parameter field name to its type name, so getParameterType returns null for
		 * any name not listed here.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		
		static 
		{
		
			m_hmTypes.put("i_longitude", "java.lang.String");
			m_hmTypes.put("i_layerId", "java.lang.String");
			m_hmTypes.put("i_distance", "java.lang.String");
			m_hmTypes.put("i_latitude", "java.lang.String");
		
		}
	
		public ParametersIn() {
	
		}
	
		/**
		 * Creates a new service for each call and passes this object as its input.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance()
					.execute(auth, this, listener);
		}
	
		public String getParameterType(String parameterName) {
			
			return m_hmTypes!= null ? m_hmTypes.get(parameterName) : null;
		}
		
		public String[] getParametersNames() {
			
			// A new array is built on each call, in the same order as getParametersTypes, so the
			// two arrays line up index by index.
			String [] parameters = {
					"i_longitude",
					"i_layerId",
					"i_distance",
					"i_latitude",
			};
			
			return parameters;
			
		}
		
		public String[] getParametersTypes() {
			
			String [] parameters = {
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
					"java.lang.String",
			};
			
			return parameters;
			
		}
	
		/**
		 * Setting this makes Service.execute use the one-thread executor only when the listener is
		 * also an AsyncCallbackListener; the flag itself is just passed on with the request.
		 */
		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}
	
		/**
		 * The cron text is not checked here; it is passed unchanged to the request.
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
	
		public boolean isAsync() {
			return this.isAsync;
		}
	
		public String getScheduled() {
			return this.scheduled;
		}
	
		public String getTimeZone() {
			return this.timezone;
		}
	
		public String getExtraHeader() {
			return this.extra;
		}
		
		public String getLongitude() {
			return this.i_longitude;
		}
		
		public ParametersIn setLongitude(String i_longitude) {
			this.i_longitude = i_longitude;
			return this;
		}
		
		public String getLayerId() {
			return this.i_layerId;
		}
		
		public ParametersIn setLayerId(String i_layerId) {
			this.i_layerId = i_layerId;
			return this;
		}
		
		public String getDistance() {
			return this.i_distance;
		}
		
		public ParametersIn setDistance(String i_distance) {
			this.i_distance = i_distance;
			return this;
		}
		
		public String getLatitude() {
			return this.i_latitude;
		}
		
		public ParametersIn setLatitude(String i_latitude) {
			this.i_latitude = i_latitude;
			return this;
		}
	
	}

	/**
	 * Filled by ConnectionRunnable.execute before it calls any listener method, so the message is
	 * set whenever a listener receives this object.
	 */
	public static class ParametersOut implements IServiceParametersOut {
	
		private SimplifiedMessage message = null;
	
		public ParametersOut() {
	
		}
	
		public SimplifiedMessage getMessage() {
			return this.message;
		}
	
		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
	
		/**
		 * Gson fills these fields from JSON keys with the same names, and also fills the response,
		 * message code and message read through the inherited Bean accessors.
		 */
		public static class SimplifiedMessage extends Bean {
	
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Holds the places returned by the lookup; it stays null when the body has no data
			 * key.
			 */
			private List<Place> data = null;
			private String ticket = null;
			/**
			 * Filled from the body's paging key and left null when the server sends none.
			 */
			private Paging paging = null;
	
			public SimplifiedMessage() {
	
			}
	
			public String getType() {
				return this.type;
			}
	
			public void setType(String type) {
				this.type = type;
			}
	
			public Authenticate getAuthenticate() {
				return this.authenticate;
			}
	
			public void setAuthenticate(Authenticate authenticate) {
				this.authenticate = authenticate;
			}
	
			public List<Place> getData() {
				return this.data;
			}
	
			public void setData(List<Place> data) {
				this.data = data;
			}
	
			public String getTicket() {
				return this.ticket;
			}
	
			public void setTicket(String ticket) {
				this.ticket = ticket;
			}
	
			public Paging getPaging() {
				return this.paging;
			}
	
			public void setPaging(Paging paging) {
				this.paging = paging;
			}
	
		}
	
	}

}
