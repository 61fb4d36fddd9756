/*
 * Calls the scheduler list remote service with items, offset and type arguments, and delivers the
 * parsed JSON reply to a listener. Callers take a ParametersIn from NewInstance.getInputData, fill
 * it, and call its execute, which obtains a Service via NewInstance.getInstance. Service runs a
 * ConnectionRunnable directly, or hands it to a one-thread executor for an asynchronous listener.
 * The runnable builds the URL and query parameters, sends a GET, parses the reply with Gson into
 * ParametersOut.SimplifiedMessage, logs in again and resends once on code 1006, and maps ERROR,
 * WARNING and OK to onError, onWarning and onSuccess.
 */
package soa.api.scheduler;

import com.pelmerex.util.Utility;
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

/**
 * 
 * List tasks.
 * 
 *
 **/
public interface Scheduler_ListService {

	/**
	 * The Service Name.
	 * List tasks.
	 **/
	public final static String SERVICE = "soa.api.scheduler.list";

	/**
	 * Passed to onSuccess and onWarning. After a re-login its message is overwritten by the second
	 * reply, and after a missing reply or a thrown exception by a placeholder set to ERROR.
	 */
	public static class ParametersOut implements com.pelmerex.services.IServiceParametersOut {

		
		private SimplifiedMessage message = null;
		
		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
		
		/**
		 * Filled by Gson, which matches JSON keys to these field names and leaves missing ones
		 * null. getResponse, getMessageCode and getMessage, used by execute, are inherited from
		 * Bean.
		 */
		public static class SimplifiedMessage extends Bean {

			private String type = null;
			private Authenticate authenticate = null;
			private java.util.List<Task> data = null;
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
			public java.util.List<Task> getData() {
				return data;
			}
			public void setData(java.util.List<Task> data) {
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

	public static class ParametersIn implements com.pelmerex.services.IServiceParametersIn {

		/**
		 * Field-name-to-type lookup behind getParameterType, which returns null for an unknown
		 * name. It must list the same three names as getParametersNames.
		 */
		private static java.util.HashMap<String, String> m_hmTypes = new java.util.HashMap<String, String>();
		static {

		
			m_hmTypes.put("i_items", "java.lang.String");

		
			m_hmTypes.put("i_offset", "java.lang.String");

		
			m_hmTypes.put("i_type", "java.lang.String");

		}

		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		/**
		 * Hands this object to a fresh Service from NewInstance.getInstance. The listener's type
		 * decides whether the work happens on this thread.
		 */
		public void execute(com.pelmerex.GeoQAuthenticate authenticate, com.pelmerex.ICallbackListener listener) {
			NewInstance.getInstance().execute(authenticate, this, listener);
		}

		public String getParameterType(String strName) {
			return m_hmTypes == null ? null : m_hmTypes.get(strName);
		}
		/**
		 * Same order as getParametersTypes, so index i in both arrays describes one field. execute
		 * tests only that this array is non-null.
		 */
		public String[] getParametersNames() {
			return new String[] {

					"i_items", 

					"i_offset", 

					"i_type" 

			};
		}
		public String[] getParametersTypes() {
			return new String[] {

					"java.lang.String" ,

					"java.lang.String" ,

					"java.lang.String"

			};
		}
		
		/**
		 * These options are kept on the object and forwarded as-is to retrieveGetString on the
		 * first request and on any resend. Returning this allows chaining, e.g.
		 * setOffset("0").withTimeZone(tz).
		 */
		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}
		public ParametersIn withScheduleCron(String value) {
			this.scheduled = value;
			return this;
		}
		public ParametersIn withTimeZone(String value) {
			this.timezone = value;
			return this;
		}
		public ParametersIn withExtra(String value) {
			this.extra = value;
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
		* Items per page.
		**/
		private String i_items = null;
		public String getItems() {
			return this.i_items;
		}
		public ParametersIn setItems(String i_items) {
			this.i_items = i_items;
			return this;
		}

		/**
		* Initial objetct number.
		**/
		private String i_offset = null;
		public String getOffset() {
			return this.i_offset;
		}
		public ParametersIn setOffset(String i_offset) {
			this.i_offset = i_offset;
			return this;
		}

		/**
		 * Sent as query parameter "type" when non-null, and omitted otherwise.
		 */
		private String i_type = null;
		public String getType() {
			return this.i_type;
		}
		public ParametersIn setType(String i_type) {
			this.i_type = i_type;
			return this;
		}

	}

	public static class NewInstance {
		/**
		 * The cast is valid because getParemetersInInstance configures the input factory with
		 * ParametersIn before calling create_2.
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		/**
		 * The implementation class is set before create_2 on every call, so each call returns a
		 * new Service of this interface.
		 */
		public static com.pelmerex.services.IService getInstance() {
			com.pelmerex.services.IServiceFactory.ServiceFactory _oFactory = com.pelmerex.services.IServiceFactory.ServiceFactory.getInstance();
			_oFactory.setImplementationClassName(Service.class.getName());
			return _oFactory.create_2();
		}

		public static class Service implements com.pelmerex.services.IService {

			/**
			 * Exceptions from creating the runnable, or from running it on this thread, are turned
			 * into onError with code -1 and "Connection error".
			 */
			public void execute(com.pelmerex.GeoQAuthenticate authenticate, com.pelmerex.services.IServiceParametersIn paramsIn, com.pelmerex.ICallbackListener listener) {
				try {
					ConnectionRunnable connectionRunnable = new ConnectionRunnable(authenticate, paramsIn, listener);
					// For an AsyncCallbackListener, a new one-thread executor runs the request and
					// this method returns at once. shutdown after submit still lets the submitted
					// task run to completion.
					if (listener instanceof com.pelmerex.AsyncCallbackListener) {
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connectionRunnable);
						executor.shutdown();
					}
					else {
						connectionRunnable.execute();
					}
				} catch (Exception e) {
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			/**
			 * Bundles the authenticate object, input parameters and listener so the request can
			 * run on either the caller's thread or the executor's.
			 */
			public class ConnectionRunnable implements Runnable {

				private com.pelmerex.GeoQAuthenticate auth = null;
				private com.pelmerex.services.IServiceParametersIn paramsIn = null;
				private com.pelmerex.ICallbackListener listener = null;

				public ConnectionRunnable(com.pelmerex.GeoQAuthenticate authenticate, com.pelmerex.services.IServiceParametersIn paramsIn, com.pelmerex.ICallbackListener listener) {
					super();
					this.auth = authenticate;
					this.paramsIn = paramsIn;
					this.listener = listener;
				}

				/**
				 * Exceptions escaping execute on the executor thread end here. execute reports its
				 * own failures to the listener.
				 */
				public void run() {
					try {
						execute();
					} catch (Exception e) {}
				}

				/**
				 * paramsOut exists before the request so that each failure branch can store a
				 * placeholder message in it.
				 */
				public void execute() throws Exception {
					com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory _oFactory = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					_oFactory.setImplementationClassName(ParametersOut.class.getName());
					com.pelmerex.services.IServiceParametersOut paramsOut = _oFactory.create_2();

					try {
						// With base B from auth.getURL() and api A, the URL is B + "json/exec/" +
						// A + "/soa.api.scheduler.list". Nothing is inserted between B and "json".
						String strURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						java.util.ArrayList<Extra> parameters = new java.util.ArrayList<Extra>();
						if (paramsIn.getParametersNames() != null) {
		
							// Null inputs are skipped, and the rest are sent without the i_
							// prefix. items "5" and offset "10" with type null give items=5,
							// offset=10.
							if (((ParametersIn)paramsIn).getItems() != null && ((ParametersIn)paramsIn).getItems().getClass().getName().equals("java.lang.String")) {
								parameters.add(new Extra("items", (((ParametersIn)paramsIn).getItems().toString())));
							}
				
							if (((ParametersIn)paramsIn).getOffset() != null && ((ParametersIn)paramsIn).getOffset().getClass().getName().equals("java.lang.String")) {
								parameters.add(new Extra("offset", (((ParametersIn)paramsIn).getOffset().toString())));
							}
				
							if (((ParametersIn)paramsIn).getType() != null && ((ParametersIn)paramsIn).getType().getClass().getName().equals("java.lang.String")) {
								parameters.add(new Extra("type", (((ParametersIn)paramsIn).getType().toString())));
							}
				
						}
						Gson gson = new Gson();
						// The same parameter list is sent again on a resend.
						String res = Utility.getInstance().retrieveGetString(strURL, auth.getToken(), paramsIn.isAsync(), paramsIn.getScheduled(), paramsIn.getTimeZone(), paramsIn.getExtraHeader(), parameters);
						if (res != null) {
							try {
								// Stored in paramsOut before the response check, so the listener
								// sees this reply on WARNING or OK. An exception here or in a
								// callback lands in the catch below.
								ParametersOut.SimplifiedMessage message = gson.fromJson(res, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)paramsOut).setMessage(message);
								// Only code 1006 with a non-null token leads to re-login. Other
								// ERROR replies go to onError with the server's code and message.
								if ("ERROR".equals(message.getResponse())) {
									if ("1006".equals(message.getMessageCode()) && auth.getToken() != null) {
										// expired session: log in again with the same kind of user and retry once
										switch(auth.getUserType()) {
											case 1: auth.getLogin().loginAsApplication(); break;
											case 2: auth.getLogin().loginAsUser(); break;
											case 3: auth.getLogin().loginAsDevice(); break;
											case 4: auth.getLogin().loginAsAnonymous(); break;
											default:break;
										}
										// Exactly one resend; its reply overwrites the first in
										// paramsOut even if it is again 1006.
										res = Utility.getInstance().retrieveGetString(strURL, auth.getToken(), paramsIn.isAsync(), paramsIn.getScheduled(), paramsIn.getTimeZone(), paramsIn.getExtraHeader(), parameters);
										// A null reply to the retry is reported through onError.
										if (res != null) {
											try {
												ParametersOut.SimplifiedMessage msg = gson.fromJson(res, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)paramsOut).setMessage(msg);
												if ("ERROR".equals(msg.getResponse())) {
													listener.onError(new com.pelmerex.Error(msg.getMessageCode(), msg.getMessage()));
												}
												else if ("WARNING".equals(msg.getResponse())) {
													listener.onWarning(paramsOut);
												}
												else if ("OK".equals(msg.getResponse())) {
													listener.onSuccess(paramsOut);
												}
											} catch (Exception e) {
												ParametersOut.SimplifiedMessage msg = new ParametersOut.SimplifiedMessage();
												msg.setMessage("ERROR");
												((ParametersOut)paramsOut).setMessage(msg);
												listener.onError(new com.pelmerex.Error(msg.getMessageCode(), msg.getMessage()));
											}
										}
										else {
											ParametersOut.SimplifiedMessage msg = new ParametersOut.SimplifiedMessage();
											msg.setMessage("ERROR");
											((ParametersOut)paramsOut).setMessage(msg);
											listener.onError(new com.pelmerex.Error(msg.getMessageCode(), msg.getMessage()));
										}
									}
									else {
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}
								}
								else if ("WARNING".equals(message.getResponse())) {
									listener.onWarning(paramsOut);
								}
								else if ("OK".equals(message.getResponse())) {
									listener.onSuccess(paramsOut);
								}
							} catch (Exception e) {
								// Parsing or a callback threw: a new SimplifiedMessage with
								// message ERROR is stored, and its code and message are passed to
								// onError.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)paramsOut).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						}
						else {
							// A null reply is reported just like one that fails to parse.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)paramsOut).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					} catch (Exception e) {
						// Errors outside the parsing blocks, such as URL building or the HTTP
						// call, become code -1, "Connection error".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}

			/**
			 * Sets ParametersIn as the input factory's implementation class, then returns a new
			 * instance from create_2.
			 */
			public com.pelmerex.services.IServiceParametersIn getParemetersInInstance() {
				com.pelmerex.services.IServiceParametersInFactory.ServiceParametersInFactory _oFactory = com.pelmerex.services.IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				_oFactory.setImplementationClassName(ParametersIn.class.getName());
				return _oFactory.create_2();
			}

			/**
			 * Same factory steps that execute uses to create paramsOut, with ParametersOut as the
			 * implementation class.
			 */
			public com.pelmerex.services.IServiceParametersOut getParemetersOutInstance() {
				com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory _oFactory = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				_oFactory.setImplementationClassName(ParametersOut.class.getName());
				return _oFactory.create_2();
			}
		}
	}

}
