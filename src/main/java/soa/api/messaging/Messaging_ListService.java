/*
 * Lists messages through one remote service call: builds a GET request from the authentication
 * object's base URL, its API name and SERVICE, sends the set inputs as query parameters, parses
 * the JSON reply with Gson and reports the outcome to a callback listener. ParametersIn holds the
 * caller's inputs and execution options and starts a call through NewInstance. Service runs the
 * request either on a one-thread executor, when the listener is an AsyncCallbackListener, or
 * directly on the caller's thread. When the server answers ERROR with code 1006 and a token is
 * present, the code logs in again for the user type and retries once.
 */
package soa.api.messaging;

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
import soa.api.message.Message;

public interface Messaging_ListService {

	/**
	 * Static helpers that build Service and ParametersIn objects through the shared service
	 * factories, naming the implementation class just before each create call.
	 */
	class NewInstance {

		// New DynamicService Instance
		public static IService getInstance() {

			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			// Invoke API Implementation
			factory.setImplementationClassName(Service.class.getName());
			// Return object  
			return factory.create_2();
		}

	    // New Input Parameters Instance
		public static ParametersIn getInputData() {

			// A whole Service is built only to get a new input object; the cast holds because
			// Service.getParemetersInInstance names ParametersIn as the class to create.
			IService service = getInstance();
			// Return object
			return (ParametersIn) service.getParemetersInInstance();
		}

		// Execution Service
		public static class Service implements IService {

            /**
             * Failures while building or starting the runnable are reported as error "-1"
             * "Connection error". In the direct path, exceptions thrown out of execute are
             * reported the same way.
             */
            public void execute(GeoQAuthenticate auth, IServiceParametersIn parameters, ICallbackListener listener) {
				
				try {

					ConnectionRunnable runnable = new ConnectionRunnable(auth, parameters, listener);
                    // Asynchronous listeners run on a background thread
					if (listener instanceof AsyncCallbackListener) {

						// Each asynchronous call gets its own single-thread pool; shutdown right
						// after submit lets the submitted task finish but accepts no more tasks,
						// so the thread ends once the request completes.
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(runnable);
						executor.shutdown();

					} else {

						// Runs on the caller's thread, so every listener callback has happened by
						// the time execute returns.
						runnable.execute();

					}

				} catch(Exception e) {

					listener.onError(new com.pelmerex.Error("-1", "Connection error"));

				}
			}
			
			/**
			 * Carries one call's authentication, inputs and listener to whichever thread performs
			 * the request.
			 */
			public class ConnectionRunnable implements Runnable {
				
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn params = null;
				private ICallbackListener listener = null;
				
				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn params, ICallbackListener listener) {

					this.auth = auth;
					this.params = params;
					this.listener = listener;

				}
				
				/**
				 * Exceptions escaping execute are dropped here, so an asynchronous caller hears of
				 * the outcome only through listener calls made inside execute.
				 */
				public void run() {

					try {
					
						execute();

					} catch(Exception e) { }

				}

				/**
				 * Creates the ParametersOut that every callback receives, then builds the request,
				 * runs it and dispatches on the response status. A response whose status is not
				 * ERROR, WARNING or OK produces no callback.
				 */
				public void execute() throws Exception {

					IServiceParametersOutFactory.ServiceParametersOutFactory factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					// Invoke API Implementation
					factoryOut.setImplementationClassName(ParametersOut.class.getName());
					// Return object
					IServiceParametersOut out = factoryOut.create_2();

					// Anything thrown outside the inner parse blocks, such as a failed cast of
					// params to ParametersIn, ends in the outer catch as error "-1" "Connection
					// error".
					try {
									
						// No separator is added after getURL, so the base must end with a slash.
						// For example, base "base/" and API "v1" give
						// "base/json/exec/v1/soa.api.messaging.list".
						String _url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + Messaging_ListService.SERVICE;
						// Query parameters
						ArrayList<Extra> extra = new ArrayList<Extra>();
						// Forming object
						if (params.getParametersNames() != null) {
							
							// An input is sent only when it has been set; unset inputs are left
							// out of the query rather than sent empty. The getters return String,
							// so any non-null value passes the class-name test.
							if (((ParametersIn)params).getItems() != null && ((ParametersIn)params).getItems().getClass().getName().equals("java.lang.String")) {
								// New Parameter
								Extra extraElement = new Extra("items", ((ParametersIn)params).getItems().toString());
								extra.add(extraElement);
							}
							
							if (((ParametersIn)params).getOffset() != null && ((ParametersIn)params).getOffset().getClass().getName().equals("java.lang.String")) {
								// New Parameter
								Extra extraElement = new Extra("offset", ((ParametersIn)params).getOffset().toString());
								extra.add(extraElement);
							}
							
							if (((ParametersIn)params).getType() != null && ((ParametersIn)params).getType().getClass().getName().equals("java.lang.String")) {
								// New Parameter
								Extra extraElement = new Extra("type", ((ParametersIn)params).getType().toString());
								extra.add(extraElement);
							}
						}
						// Connection
                        Gson gson = new Gson();
						// The token, scheduling, time zone and extra header come from the same
						// call, and the query list holds only the inputs added above. A null
						// result counts as a failed request.
						String json = Utility.getInstance().retrieveGetString(_url, auth.getToken(), params.isAsync(), params.getScheduled(), params.getTimeZone(), params.getExtraHeader(), extra);
                        if (json != null) {
                            // Response received
                            try {
                                // New message
                                ParametersOut.SimplifiedMessage message = gson.fromJson(json, ParametersOut.SimplifiedMessage.class);
                                // Mapping object into results object
                                ((ParametersOut)out).setMessage(message);
                                // Dispatches on the response status. The parsed message is stored
                                // in out before any callback, so listeners can read it through
                                // getMessage.
                                if ("ERROR".equals(message.getResponse())) {
                                    // Invalid token
                                    if ("1006".equals(message.getMessageCode()) && auth.getToken() != null) {

                                        // User types 1 to 4 pick the login flavour. Any other
                                        // value skips login, yet the request is still retried with
                                        // the unchanged token.
                                        switch(auth.getUserType()) {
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
                                        // Connection
                                        json = Utility.getInstance().retrieveGetString(_url, auth.getToken(), params.isAsync(), params.getScheduled(), params.getTimeZone(), params.getExtraHeader(), extra);
                                        if (json != null) {
                                            // Response received
                                            try {
                                                // New message
                                                message = gson.fromJson(json, ParametersOut.SimplifiedMessage.class);
                                                // Mapping object into results object
                                                ((ParametersOut)out).setMessage(message);
                                                // Validating execution
                                                if ("ERROR".equals(message.getResponse())) {
                                                    // Callback error
                                                    listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                                } else if ("WARNING".equals(message.getResponse())) {
                                                    // Callback warning
                                                    listener.onWarning(out);
                                                } else if ("OK".equals(message.getResponse())) {
                                                    // Callback success
                                                    listener.onSuccess(out);
                                                }
                                            } catch(Exception sException) {
                                                // Exception
                                                message = new ParametersOut.SimplifiedMessage();
                                                // A reply that cannot be parsed is replaced by a new
                                                // message whose text is "ERROR", so out still
                                                // carries a message when onError fires.
                                                message.setMessage("ERROR");
                                                // Mapping object into results object
                                                ((ParametersOut)out).setMessage(message);
                                                // Callback error
                                                listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                            }
                                        } else {
                                            // A null retry response is reported the same way as a
                                            // parse failure.
                                            message = new ParametersOut.SimplifiedMessage();
                                            message.setMessage("ERROR");
                                            // Mapping object into results object
                                            ((ParametersOut)out).setMessage(message);
                                            // Callback error
                                            listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                        }
                                    } else {
                                        // Callback error
                                        listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                    }
                                } else if ("WARNING".equals(message.getResponse())) {
                                    // Callback warning
                                    listener.onWarning(out);

                                } else if ("OK".equals(message.getResponse())) {
                                    // Callback success
                                    listener.onSuccess(out);
                                }

                            } catch(Exception sException) {
                                // Exception
                                ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                                // Parse failures, and exceptions thrown by listener callbacks
                                // inside this block, turn into an onError with a synthetic "ERROR"
                                // message.
                                message.setMessage("ERROR");
                                // Mapping object into results object
                                ((ParametersOut)out).setMessage(message);
                                // Callback error
                                listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                            }
                        } else {
                            ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                            // A null first response skips both the status check and the retry and
                            // is reported at once.
                            message.setMessage("ERROR");
                            // Mapping object into results object
                            ((ParametersOut)out).setMessage(message);
                            // Callback error
                            listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                        }

					} catch(Exception e) { 

						// Callback error
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));

					}

				}
			}
			
			/**
			 * Names ParametersIn before creating, which is what makes the cast in getInputData and
			 * in the request code hold.
			 */
			public IServiceParametersIn getParemetersInInstance() {
				
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				// Invoke API Implementation
				factory.setImplementationClassName(ParametersIn.class.getName());
				// Return object
				return factory.create_2();
				
			}
			
			/**
			 * Gives a new, empty output object of the same class that execute fills.
			 */
			public IServiceParametersOut getParemetersOutInstance() {
				
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				// Invoke API Implementation
				factory.setImplementationClassName(ParametersOut.class.getName());
				// Return object
				return factory.create_2();
				
			}
			
		}

	}

	/**
	 * Holds the three query inputs and the execution options. Its setters return this, so calls
	 * chain, for example getInputData().setItems("10").setOffset("0").execute(auth, listener).
	 */
	class ParametersIn implements IServiceParametersIn {

		/**
		 * Maps each input name to its Java type name. Lookups with unknown keys, such as "items"
		 * without the i_ prefix, return null.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

		static {

			m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_offset", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
			
		}

        /**
         *
         * Service execution
         *
         * @param auth
         * @param listener
         *
         */
        public void execute(GeoQAuthenticate auth, ICallbackListener listener) {

            // Each call builds a fresh Service, so no state carries over between calls.
            NewInstance.getInstance().execute(auth, this, listener);

        }

        /**
         *
         * Retrieve type of parameter
         *
         * @param key
         * @return
         *
         */
        public String getParameterType(String key) {

            return m_hmTypes != null? m_hmTypes.get(key) : null;

        }

        /**
         *
         * Retrieve input parameters names
         *
         * @return
         *
         */
        public String[] getParametersNames() {

            // Never null, so the request code always checks every input. This array, the types
            // array and the type map must keep the same names in the same order.
            return new String[] {"i_items", "i_offset", "i_type"};

        }

        /**
         *
         * Retrieve input parameters types
         *
         * @return
         *
         */
        public String[] getParametersTypes() {

            // Lines up by position with getParametersNames: index 0 is i_items, 1 is i_offset, 2
            // is i_type.
            return new String[] {"java.lang.String", "java.lang.String", "java.lang.String"};

        }

        /**
         * Options passed unchanged to the request helper. They are separate from the query inputs
         * and are never added to the query list.
         */
        private boolean isAsync = false;
        private String scheduled = null;
        private String timezone = null;
        private String extra = null;

        /**
         *
         * Asynchronous execution
         *
         * @return
         */
        public ParametersIn withAsynchronousExecution() {

            // Only sets the flag handed to the request helper; whether a background thread is used
            // depends on the listener type in Service.execute.
            isAsync = true;
            // Parameters In
            return this;

        }

        /**
         *
         * Cron execution
         *
         * @param cron
         * @return
         */
        public ParametersIn withScheduleCron(String cron) {

            // The cron text is passed as-is to the request helper; null means no schedule is sent.
            scheduled = cron;
            // Parameters In
            return this;

        }

        /**
         *
         * Time Zone execution
         *
         * @param timeZone
         * @return
         */
        public ParametersIn withTimeZone(String timeZone) {

            // Passed unchanged to the request helper next to the schedule.
            timezone = timeZone;
            // Parameters In
            return this;

        }

        /**
         *
         * Extra HTTP headers
         *
         * @param extra
         * @return
         */
        public ParametersIn withExtra(String extra) {

            // Goes to the request as the extra-header argument, not as a query parameter.
            this.extra = extra;
            // Parameters In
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

        /**
         * Query inputs; a null value leaves the parameter out of the request.
         */
        private String i_items = null;
		public String getItems() { return i_items; }
		public ParametersIn setItems(String items) { i_items = items; return this; }
		
		private String i_offset = null;
		public String getOffset() { return i_offset; }
		public ParametersIn setOffset(String offset) { i_offset = offset; return this; }
		
		private String i_type = null;
		public String getType() { return i_type; }
		public ParametersIn setType(String type) { i_type = type; return this; }
		
	}

	/**
	 * The result object handed to every listener callback; its message is set before any callback
	 * fires.
	 */
	class ParametersOut implements IServiceParametersOut {

		private SimplifiedMessage message = null;

        public ParametersOut.SimplifiedMessage getMessage() {
            return message;
        }
		public void setMessage(ParametersOut.SimplifiedMessage message) { this.message = message; }

        /**
         * Gson target for the whole reply. The Gson instance has no naming policy, so field names
         * here must match the JSON keys, and absent keys leave fields null.
         */
        public static class SimplifiedMessage extends Bean {

            private String type = null;

            public String getType() {

                return type;

            }

            public void setType(String type) {

                this.type = type;

            }

            private Authenticate authenticate = null;

            public Authenticate getAuthenticate() {

                return authenticate;

            }

            public void setAuthenticate(Authenticate authenticate) {

                this.authenticate = authenticate;

            }

            /**
             * Messages returned by the list call; null when the reply has no data key.
             */
            private List<Message> data = null;

            public List<Message> getData() {

                return data;

            }

            public void setData(List<Message> data) {

                this.data = data;

            }

            private String ticket = null;

            public String getTicket() {

                return ticket;

            }

            public void setTicket(String ticket) {

                this.ticket = ticket;

            }

            /**
             * Paging details of the reply, if the server sends them, for requesting later pages
             * through the offset input.
             */
            private Paging paging = null;

            public Paging getPaging() {

                return paging;

            }

            public void setPaging(Paging paging) {

                this.paging = paging;

            }

        }

	}

    /**
     * Last path segment of the request URL built in ConnectionRunnable.execute.
     */
    String SERVICE = "soa.api.messaging.list";

}
