/*
 * Builds and sends a request that creates a place, posting up to ten string parameters to a JSON
 * endpoint and passing the parsed reply to a callback listener. Callers get a ParametersIn from
 * NewInstance.getInputData, fill it through the chained setters, and call its execute, which gets
 * a Service from the factory and hands itself over. Service wraps the work in a
 * ConnectionRunnable. The runnable runs on a one-thread executor when the listener is an
 * AsyncCallbackListener, and on the caller's thread otherwise. It posts the parameters and
 * deserializes the reply with Gson into ParametersOut.SimplifiedMessage. On error code 1006 it
 * logs in again and resends once, then calls onError, onWarning or onSuccess.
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
import soa.api.common.services.Paging;

public interface Place_CreateService {
	/**
	 * Service identifier appended as the last path segment of the request URL built in
	 * ConnectionRunnable.execute.
	 */
	String SERVICE = "soa.api.place.create";

	
	/**
	 * Static entry points that configure the shared factories and return new service and
	 * input-parameter objects.
	 */
	static class NewInstance {
		/**
		 * Creates the input object through the service's factory method and casts it, so the
		 * result is a ParametersIn as long as getParemetersInInstance builds that class.
		 */
		public static ParametersIn getInputData () {
			return (ParametersIn) getInstance().getParemetersInInstance ();
		}

		/**
		 * The factory is fetched through getInstance, and its implementation class name is set
		 * just before create_2, so each call points it at this file's Service.
		 */
		public static IService getInstance () {
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance ();

			// ServiceFactory contains the implementation class name
			factory.setImplementationClassName (Service.class.getName ());
			return factory.create_2 ();
		}

		/**
		 * Implements IService by choosing between the caller's thread and a background thread,
		 * then handing the request work to ConnectionRunnable.
		 */
		public static class Service implements IService {
			@Override
			public void execute (GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
				try {
					ConnectionRunnable runnable = new ConnectionRunnable (p_auth, p_mapIn, listener);
					// Only an AsyncCallbackListener gets a background thread; with any other
					// listener execute runs inline and the callback fires before this method
					// returns.
					if (listener instanceof AsyncCallbackListener) {
				        // A new one-thread pool is made for each call; calling shutdown right
				        // after submit lets the queued task finish and then lets the thread end,
				        // without blocking this caller.
				        ExecutorService executor = Executors.newFixedThreadPool(1);
				        executor.submit(runnable);
				        executor.shutdown();
				    } else {
				    	runnable.execute ();
				    }
				} catch (Exception e) {
					// This catch sees exceptions from the inline path or from building the
					// runnable; failures inside the background task stay on that thread.
					listener.onError (new com.pelmerex.Error ("-1", "Connection error"));
				}
			}

			/**
			 * Builds a fresh input object by pointing the parameters-in factory at ParametersIn
			 * before calling create_2.
			 */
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
			 * Holds one call's inputs so the same work can run inline through execute or on an
			 * executor through run.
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
					// run cannot throw checked exceptions, so anything that escapes execute is
					// dropped here and the listener gets no callback for it.
					try {
						execute ();
					} catch (Exception e) {
					}
				}

				@SuppressWarnings("unchecked")
				public void execute () throws Exception {
					// The output object is created before the network call so every branch below
					// can attach a message to it and pass it to the listener.
					IServiceParametersOutFactory.ServiceParametersOutFactory outFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					outFactory.setImplementationClassName (ParametersOut.class.getName ());
					IServiceParametersOut out = outFactory.create_2();
					try {
						// With a base URL B and API name A, the request goes to B + "json/exec/" +
						// A + "/soa.api.place.create"; no slash is inserted between B and json.
						String urlService = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> paramsExtra = new ArrayList<Extra> ();
						// Each non-null parameter is copied into paramsExtra under its name
						// without the i_ prefix, in a fixed order from extra to radius, and null
						// parameters are left out of the request. The class-name test passes for
						// any non-null value here because every field is declared as String. The
						// cast assumes p_mapIn is a ParametersIn.
						if ((p_mapIn != null) && (p_mapIn.getParametersNames () != null)) {
							 if (((ParametersIn)p_mapIn).getExtra() != null && (((ParametersIn)p_mapIn).getExtra().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("extra", ((ParametersIn)p_mapIn).getExtra().toString ()));
							 if (((ParametersIn)p_mapIn).getLongitude() != null && (((ParametersIn)p_mapIn).getLongitude().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("longitude", ((ParametersIn)p_mapIn).getLongitude().toString ()));
							 if (((ParametersIn)p_mapIn).getDescription() != null && (((ParametersIn)p_mapIn).getDescription().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("description", ((ParametersIn)p_mapIn).getDescription().toString ()));
							 if (((ParametersIn)p_mapIn).getLayerId() != null && (((ParametersIn)p_mapIn).getLayerId().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("layerId", ((ParametersIn)p_mapIn).getLayerId().toString ()));
							 if (((ParametersIn)p_mapIn).getKey() != null && (((ParametersIn)p_mapIn).getKey().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("key", ((ParametersIn)p_mapIn).getKey().toString ()));
							 if (((ParametersIn)p_mapIn).getUrl() != null && (((ParametersIn)p_mapIn).getUrl().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("url", ((ParametersIn)p_mapIn).getUrl().toString ()));
							 if (((ParametersIn)p_mapIn).getLatitude() != null && (((ParametersIn)p_mapIn).getLatitude().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("latitude", ((ParametersIn)p_mapIn).getLatitude().toString ()));
							 if (((ParametersIn)p_mapIn).getEvents() != null && (((ParametersIn)p_mapIn).getEvents().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("events", ((ParametersIn)p_mapIn).getEvents().toString ()));
							 if (((ParametersIn)p_mapIn).getName() != null && (((ParametersIn)p_mapIn).getName().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("name", ((ParametersIn)p_mapIn).getName().toString ()));
							 if (((ParametersIn)p_mapIn).getRadius() != null && (((ParametersIn)p_mapIn).getRadius().getClass().getName().equals ("java.lang.String")))
									paramsExtra.add (new Extra ("radius", ((ParametersIn)p_mapIn).getRadius().toString ()));
						}

						Gson gson = new Gson();
						// The token, async flag, cron schedule, time zone and the header value
						// from withExtra are sent along with the posted parameters; a null reply
						// is treated as a failure below.
						String data = Utility.getInstance().retrievePostString (urlService, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled (), p_mapIn.getTimeZone (), p_mapIn.getExtraHeader (), paramsExtra);
						if (data != null) {
							try {
								// Gson fills the SimplifiedMessage from the reply; the response,
								// message code and message read below come from its Bean
								// superclass.
								ParametersOut.SimplifiedMessage post = gson.fromJson(data, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) out).setMessage (post);
								// ERROR, WARNING and OK each map to one listener method; a reply
								// whose response is none of these still sets the message on out
								// but triggers no callback.
								if ("ERROR".equals(post.getResponse())) {
									// Code 1006 with an existing token starts one re-login and
									// resend; any other error code, or a null token, goes straight
									// to onError.
									if ("1006".equals(post.getMessageCode()) && auth.getToken() != null) {
										// Log in again and retry once
										switch(auth.getUserType()) {
										// The login method follows the stored user type: 1
										// application, 3 device, 4 anonymous, 2 user. Any other
										// value skips login, but the resend below still happens.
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
										// The resend repeats the first call with the same URL and
										// parameters and reads the token again after the login.
										// Its result is reported directly, so a second 1006 ends
										// in onError rather than another retry.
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
												// An exception while parsing or handling the resent
												// reply, including a null parse result, lands here;
												// a new message with text ERROR replaces it so out
												// and the error callback still carry a message.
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
										listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
									}
								} else if ("WARNING".equals(post.getResponse())) {
									listener.onWarning (out);
								} else if ("OK".equals(post.getResponse())) {
									listener.onSuccess (out);
								}
							} catch (Exception e) {
								// Same fallback as in the retry: an exception while parsing or
								// handling the first reply becomes an ERROR message and one
								// onError call.
								ParametersOut.SimplifiedMessage post = new ParametersOut.SimplifiedMessage ();
								post.setMessage("ERROR");
								((ParametersOut) out).setMessage (post);
								listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
							}
						} else {
							// A null reply from the first post is reported as an error without a
							// retry.
							ParametersOut.SimplifiedMessage post = new ParametersOut.SimplifiedMessage ();
							post.setMessage("ERROR");
							((ParametersOut) out).setMessage (post);
							listener.onError (new com.pelmerex.Error (post.getMessageCode(), post.getMessage()));
						}
					} catch (Exception e) {
						// Exceptions outside the parse blocks, such as from building the URL or
						// posting, are reported with code -1 and out is not passed on.
						listener.onError (new com.pelmerex.Error ("-1", "Connection error"));
					}
				}
			}
		}
	}

	/**
	 * Holds the ten string parameters of the create request, plus execution options that are
	 * passed as separate request settings rather than as parameters.
	 */
	public static class ParametersIn implements IServiceParametersIn {
		/**
		 * Maps each i_-prefixed parameter name to its Java type name; for example
		 * getParameterType("i_radius") gives "java.lang.String", and an unknown name gives null.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String, String> ();

		static {
			m_hmTypes.put("i_extra", "java.lang.String");
			m_hmTypes.put("i_longitude", "java.lang.String");
			m_hmTypes.put("i_description", "java.lang.String");
			m_hmTypes.put("i_layerId", "java.lang.String");
			m_hmTypes.put("i_key", "java.lang.String");
			m_hmTypes.put("i_url", "java.lang.String");
			m_hmTypes.put("i_latitude", "java.lang.String");
			m_hmTypes.put("i_events", "java.lang.String");
			m_hmTypes.put("i_name", "java.lang.String");
			m_hmTypes.put("i_radius", "java.lang.String");
		}

		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		/**
		 * Runs the request with this object as input, through a Service obtained from NewInstance.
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
			// Returns a new array on each call, in the same order as getParametersTypes, so index
			// i of one describes index i of the other.
			return new String [] {"i_extra", "i_longitude", "i_description", "i_layerId", "i_key", "i_url", "i_latitude", "i_events", "i_name", "i_radius"};
		}
		
		/**
		 * @return array with the parameters types
		 */
		public String[] getParametersTypes() {
			return new String [] {"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"};
		}
		

		/**
		 * The flag is only forwarded to retrievePostString; whether the call runs on a background
		 * thread here depends solely on the listener type.
		 */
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
		 * Sets the value returned by getExtraHeader, which is passed as its own argument to
		 * retrievePostString; this differs from setExtra, which fills i_extra, sent as the "extra"
		 * parameter.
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

		/**
		 * Stores the extra request parameter; like the other setters it returns this so calls can
		 * be chained, and a null value keeps the parameter out of the request.
		 */
		public ParametersIn setExtra (java.lang.String p_val) {
			i_extra = p_val;
			return this;
		}
		public java.lang.String getExtra () {
			return i_extra;
		}
		public ParametersIn setLongitude (java.lang.String p_val) {
			i_longitude = p_val;
			return this;
		}
		public java.lang.String getLongitude () {
			return i_longitude;
		}
		public ParametersIn setDescription (java.lang.String p_val) {
			i_description = p_val;
			return this;
		}
		public java.lang.String getDescription () {
			return i_description;
		}
		public ParametersIn setLayerId (java.lang.String p_val) {
			i_layerId = p_val;
			return this;
		}
		public java.lang.String getLayerId () {
			return i_layerId;
		}
		public ParametersIn setKey (java.lang.String p_val) {
			i_key = p_val;
			return this;
		}
		public java.lang.String getKey () {
			return i_key;
		}

		public ParametersIn setUrl (java.lang.String p_val) {
			i_url = p_val;
			return this;
		}

		public java.lang.String getUrl () {
			return i_url;
		}
		public ParametersIn setLatitude (java.lang.String p_val) {
			i_latitude = p_val;
			return this;
		}
		public java.lang.String getLatitude () {
			return i_latitude;
		}
		public ParametersIn setEvents (java.lang.String p_val) {
			i_events = p_val;
			return this;
		}
		public java.lang.String getEvents () {
			return i_events;
		}
		public ParametersIn setName (java.lang.String p_val) {
			i_name = p_val;
			return this;
		}
		public java.lang.String getName () {
			return i_name;
		}
		public ParametersIn setRadius (java.lang.String p_val) {
			i_radius = p_val;
			return this;
		}
		public java.lang.String getRadius () {
			return i_radius;
		}

		/**
		 * Declarations for the input parameters
		 */
		private java.lang.String i_extra = null;private java.lang.String i_longitude = null;private java.lang.String i_description = null;private java.lang.String i_layerId = null;private java.lang.String i_key = null;private java.lang.String i_url = null;private java.lang.String i_latitude = null;private java.lang.String i_events = null;private java.lang.String i_name = null;private java.lang.String i_radius = null;
	}

	/**
	 * Carries the reply to the listener; execute sets its message before passing it to onSuccess
	 * or onWarning.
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
		 * Gson target for the JSON reply; data holds a single Place, while the response, message
		 * code and message are read through the inherited Bean.
		 */
		public static class SimplifiedMessage extends Bean {
			private String type = null;
			private Authenticate authenticate = null;
			private Place data = null;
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
			public Place getData() {
				return data;
			}
			public void setData(Place data) {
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
