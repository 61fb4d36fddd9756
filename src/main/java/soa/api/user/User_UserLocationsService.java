/*
 * Fetches a user's locations from a remote service and reports the decoded reply through a
 * callback listener. A caller gets a ParametersIn from NewInstance.getInputData(), sets the
 * resource id, period and type plus optional schedule, time zone and extra header, then calls
 * execute with an authentication object and a listener. Service.execute wraps the work in a
 * ConnectionRunnable and runs it either on a thread of its own or inline. The runnable builds the
 * path, sends the request through Utility.retrieveGetString, and decodes the JSON with Gson into
 * ParametersOut.SimplifiedMessage. It then maps the reply's response value to onSuccess, onWarning
 * or onError, logging in again and retrying once on code 1006.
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.Location;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

/**
 * Groups the nested types and the SERVICE id that they share.
 */
public interface User_UserLocationsService  {

/**
 * Becomes a segment of the request path after the API name; a resource id, when set, is appended
 * after it.
 */
public static final String SERVICE = "soa.api.user.user-locations";

	/**
	 * Result holder passed to onSuccess and onWarning; execute() stores a message in it before
	 * either of those is called.
	 */
	public static class ParametersOut implements IServiceParametersOut {

	    /**
	     * Gson fills these fields from JSON keys of the same names; the response, message code and
	     * message getters used by execute() are inherited from Bean.
	     */
	    public static class SimplifiedMessage extends Bean {
		private String type = null ;

		private Authenticate authenticate = null ;

		/**
		 * Keeps its null initializer when the reply has no data key, so callers must check it even
		 * on success.
		 */
		private List<Location> data = null ;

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
		public List<Location> getData() {
			return this.data;
		}
		public void setData(List<Location> p_data) {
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


	/**
	 * Entry points for callers: getInputData for a parameter object and getInstance for the
	 * service, both built through the shared factories.
	 */
	public static class NewInstance {

		public static class Service implements IService {
			public Service () { }

			/**
			 * The thread is chosen from the listener type alone; the parameters' isAsync flag is
			 * only forwarded to the request. Anything thrown by the inline run ends up here and is
			 * reported as error -1.
			 */
			public void execute (GeoQAuthenticate auth, IServiceParametersIn p_mapIn,  ICallbackListener listener) {

				try {
					ConnectionRunnable connectionRunnable = new ConnectionRunnable( auth, p_mapIn, listener);

					if (listener instanceof AsyncCallbackListener) {
					// A one-thread pool per call; calling shutdown() right after submit lets the
					// task finish and then ends the thread, so execute returns before the reply
					// arrives.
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
			 * Holds one request's authentication, parameters and listener so the same code runs
			 * inline through execute() or on the pool thread through run().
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

				public void execute() throws Exception {

					// The implementation name is set before create_2 so that p_mapOut can be cast
					// to this file's ParametersOut further down.
					IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					serviceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = serviceParametersOutFactory.create_2();

					try {


						// Example: URL "U/", API "A" and resource id "42" give
						// "U/json/exec/A/soa.api.user.user-locations/42"; no separator is added
						// before json/exec/, so the URL must end with one.
						String path = this.auth.getURL() + "json/exec/" + this.auth.getApi() + "/" + SERVICE;

						ArrayList<Extra> lstParams = new ArrayList();


						// getParametersNames() returns a fixed array here, so this block always
						// runs; if p_mapIn is not this file's ParametersIn, the cast throws and
						// the outer catch reports error -1.
						if (this.p_mapIn.getParametersNames() != null) {

							if (((ParametersIn) this.p_mapIn).getResourceId() != null) path += "/"+((ParametersIn) this.p_mapIn).getResourceId().toString();


							// The field is declared String, so the class-name test passes whenever
							// the value is non-null; period "P" adds Extra("period", "P"), and a
							// null period adds nothing.
							if (((ParametersIn) this.p_mapIn).getPeriod() != null && ((ParametersIn) this.p_mapIn).getPeriod().getClass().getName().equals("java.lang.String")) {
								lstParams.add(new Extra("period", ((ParametersIn) this.p_mapIn).getPeriod().toString()));
							}


							if (((ParametersIn) this.p_mapIn).getType() != null && ((ParametersIn) this.p_mapIn).getType().getClass().getName().equals("java.lang.String")) {
								lstParams.add(new Extra("type", ((ParametersIn) this.p_mapIn).getType().toString()));
							}

						}

						Gson gson = new Gson();


						// The token, async flag, schedule, time zone and extra header all come
						// from the caller's objects; a null result goes to the else branch below.
						String response = Utility.getInstance().retrieveGetString(path, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), lstParams);
						
						if (response != null) {

							try {

								// The reply is stored before its status is checked so listeners
								// see it. An empty reply makes Gson return null, and the call on
								// pri then throws into the catch below.
								ParametersOut.SimplifiedMessage pri = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) p_mapOut).setMessage(pri);
								if ("ERROR".equals(pri.getResponse())) {

									// Code 1006 with a token present leads to one fresh login and
									// one repeat of the request. User types other than 1 to 4 skip
									// the login but still repeat. An ERROR from the repeat is
									// reported, never retried.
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

										// Same path and extras as the first call; getToken() is
										// read again so the value held after the login is sent.
										String responseAuthenticate = Utility.getInstance().retrieveGetString(path, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), lstParams);
										
										// A null reply to the retry is treated like an unparsable one.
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
								// Reached when decoding fails or any call in this try throws; a
								// fresh message replaces the stored one, and onError gets its code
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

						// Catches failures from building or sending the request and reports code
						// -1 without storing a message in p_mapOut.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}

			/**
			 * Gives callers an empty result object of this service's output type.
			 */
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
		 * The cast holds because getParemetersInInstance configures its factory with ParametersIn.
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
	 * Request settings filled by the caller; setters return this for chaining, and a null field
	 * leaves that part out of the request.
	 */
	public static class ParametersIn implements IServiceParametersIn {

		/**
		 * Shared by all instances and filled once in the static block; getParameterType returns
		 * null for names it does not list.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		private boolean isAsync=false;
		private String scheduled=null;
		private String timezone=null;
		private String extra=null;

		private java.lang.String i_resourceId = null;
		private java.lang.String i_period = null;
		private java.lang.String i_type = null;

		static {
		        m_hmTypes.put("i_resourceId", "java.lang.String");
		        m_hmTypes.put("i_period", "java.lang.String");
		        m_hmTypes.put("i_type", "java.lang.String");
		}

		/**
		 * Runs this request through a service from NewInstance.getInstance(), passing itself as
		 * the input.
		 */
		public void execute(GeoQAuthenticate authenticate, ICallbackListener callback) {
			NewInstance.getInstance().execute(authenticate, this, callback);
		}

		public String getParameterType(String parameterName) {

		        return (m_hmTypes != null ? m_hmTypes.get(parameterName) : null);
		}

		public String[] getParametersNames() {
            return new String[]{"i_resourceId", "i_period", "i_type"};
		}

		public String[] getParametersTypes() {
            return new String[]{"java.lang.String", "java.lang.String", "java.lang.String"};
		}

		/**
		 * Only sets the flag passed to retrieveGetString; whether the call leaves the caller's
		 * thread depends on the listener type.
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

		public java.lang.String getPeriod() {
			return this.i_period;
		}

		public ParametersIn setPeriod(java.lang.String value) {
			this.i_period = value;
			return this;
		}

		public java.lang.String getType() {
			return this.i_type;
		}

		public ParametersIn setType(java.lang.String value) {
			this.i_type = value;
			return this;
		}

	}
}
