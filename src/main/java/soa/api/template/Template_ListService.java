/*
 * Client call for the remote service named in SERVICE. ParametersIn holds four optional string
 * filters and some execution options. NewInstance.Service turns the filters into name–value
 * extras, sends a GET request through Utility and has Gson parse the JSON reply into
 * ParametersOut.SimplifiedMessage. The reply's response field decides whether the caller's
 * ICallbackListener gets onSuccess, onWarning or onError. An AsyncCallbackListener makes the
 * request run on a one-thread executor, and any other listener runs it on the calling thread.
 * Error code 1006, when a token was sent, leads to a new login and a single resend.
 */
package soa.api.template;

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

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

/**
 * Declares no methods of its own; it only groups the service name, the input and output types and
 * the factory entry point as static members.
 */
public interface Template_ListService {

	/**
	 * The URL in ConnectionRunnable.execute spells this name out again as a literal instead of
	 * reading the constant, so a rename has to touch both places.
	 */
	public static String SERVICE = "soa.api.template.list";

	/**
	 * Result holder passed to onSuccess and onWarning; execute creates it through the
	 * parameters-out factory and stores the parsed reply in it before any listener call.
	 */
	public static class ParametersOut implements IServiceParametersOut {

		/**
		 * Stays null until execute stores either the parsed reply or a fallback message built
		 * after a failure.
		 */
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}

		/**
		 * Gson fills these fields from JSON keys of the same names, with data read as a list of
		 * Template items. getResponse, getMessageCode and getMessage, which execute uses to route
		 * the reply, are not declared here, so they come from Bean.
		 */
		public static class SimplifiedMessage extends Bean {
			private String type = null;
			private Authenticate authenticate = null;
			private java.util.List<Template> data = null;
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
			public java.util.List<Template> getData() {
				return data;
			}
			public void setData(java.util.List<Template> data) {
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

	public static class ParametersIn implements IServiceParametersIn {

		/**
		 * Lets getParameterType look up each i_ name; unknown names give null. Keep it in step
		 * with getParametersNames and getParametersTypes.
		 */
		private static java.util.HashMap<String, String> m_hmTypes = new java.util.HashMap<String, String>();
		static {
			m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_subType", "java.lang.String");
			m_hmTypes.put("i_offset", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
		}

		public ParametersIn() {
		}

		/**
		 * Runs this object as the input of a freshly built service. With an AsyncCallbackListener
		 * the call returns before the reply arrives; otherwise it returns once the request has
		 * finished.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}

		public String getParameterType(String i_name) {
			return m_hmTypes != null ? m_hmTypes.get(i_name) : null;
		}

		/**
		 * The names line up index by index with getParametersTypes, and each call returns a new
		 * array.
		 */
		public String[] getParametersNames() {
			return new String[] { "i_items", "i_subType", "i_offset", "i_type" };
		}

		public String[] getParametersTypes() {
			return new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" };
		}

		/**
		 * Do it asynchronously.
		 */
		private boolean isAsync = false;

		/**
		 * Only sets the async argument that is passed to Utility. Which thread runs the request
		 * depends solely on the listener type checked in Service.execute.
		 */
		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}

		/**
		 * Schedule the task.
		 */
		private String scheduled = null;

		/**
		 * The cron text is passed to Utility with the request exactly as given; null is the
		 * default.
		 */
		public ParametersIn withScheduleCron(String cron) {
			this.scheduled = cron;
			return this;
		}

		/**
		 * Time zone
		 */
		private String timezone = null;

		public ParametersIn withTimeZone(String cron) {
			this.timezone = cron;
			return this;
		}

		/**
		 * Attribute for the extra header.
		 */
		private String extra = null;

		/**
		 * Passed to Utility as the extra header argument, apart from the name–value extras built
		 * from the i_ fields.
		 */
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

		/**
		 * Sent as the items extra when not null. Like the other i_ fields it stays null until its
		 * setter is called, and null fields are left out of the request.
		 */
		private String i_items = null;

		public String getItems() {
			return i_items;
		}

		public ParametersIn setItems(String i_items) {
			this.i_items = i_items;
			return this;
		}

		private String i_subType = null;

		public String getSubType() {
			return i_subType;
		}

		public ParametersIn setSubType(String i_subType) {
			this.i_subType = i_subType;
			return this;
		}

		private String i_offset = null;

		public String getOffset() {
			return i_offset;
		}

		public ParametersIn setOffset(String i_offset) {
			this.i_offset = i_offset;
			return this;
		}

		private String i_type = null;

		public String getType() {
			return i_type;
		}

		public ParametersIn setType(String i_type) {
			this.i_type = i_type;
			return this;
		}

	}

	public static class NewInstance {

		/**
		 * The cast holds because getParemetersInInstance names ParametersIn as the class for the
		 * factory to create.
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			// The class name must be set before create_2 so the factory returns this file's
			// Service and not another implementation.
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}

		public static class Service implements IService {

			public Service() {
			}

			/**
			 * An AsyncCallbackListener gets a one-thread pool that calls ConnectionRunnable.run;
			 * shutdown right after submit still lets that task finish but accepts no new work, so
			 * the thread ends once the task is done. Any other listener runs execute on the
			 * caller's thread.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, ICallbackListener listener) {
				try {
					ConnectionRunnable connector = new ConnectionRunnable(auth, in, listener);
					if (listener instanceof AsyncCallbackListener) {
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connector);
						executor.shutdown();
					} else {
						connector.execute();
					}
				} catch (Exception e) {
					// Reports code -1 when setup fails or a synchronous execute throws, for
					// example in the output factory calls that come before execute's own try
					// block.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
			}

			/**
			 * Carries one request's auth, parameters and listener, so the same code can run inline
			 * through execute or on the pool through run.
			 */
			public class ConnectionRunnable implements Runnable {

				private GeoQAuthenticate auth = null;
				private IServiceParametersIn parameters = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn parameters, ICallbackListener listener) {
					this.auth = auth;
					this.parameters = parameters;
					this.listener = listener;
				}

				/**
				 * run cannot throw checked exceptions, so anything that escapes execute on the
				 * pool is dropped and the listener hears nothing about it.
				 */
				public void run() {
					try {
						this.execute();
					} catch (Exception e) {
					}
				}

				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					// Each request gets its own output object, filled in before onSuccess or
					// onWarning receives it.
					IServiceParametersOut out = factory.create_2();
					try {
						// No separator is added after the base URL from auth, so with base B/ and
						// api A this gives B/json/exec/A/soa.api.template.list.
						String l_url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + "soa.api.template.list";

						java.util.ArrayList<Extra> l_extra = new java.util.ArrayList<Extra>();
						// The casts below fail with ClassCastException for any other
						// IServiceParametersIn type, and the outer catch reports that as a
						// connection error. A null parameters object skips this block but then
						// fails at isAsync in the request call, with the same result.
						if (this.parameters != null && this.parameters.getParametersNames() != null) {
							// Every field is declared String, so the class-name test is true
							// whenever the value is non-null, and only null fields are skipped.
							// Extras are added in the order items, subType, offset, type, under
							// names without the i_ prefix.
							if (((ParametersIn) this.parameters).getItems() != null
									&& ((ParametersIn) this.parameters).getItems().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("items", ((ParametersIn) this.parameters).getItems().toString()));
							}
							if (((ParametersIn) this.parameters).getSubType() != null
									&& ((ParametersIn) this.parameters).getSubType().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("subType", ((ParametersIn) this.parameters).getSubType().toString()));
							}
							if (((ParametersIn) this.parameters).getOffset() != null
									&& ((ParametersIn) this.parameters).getOffset().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("offset", ((ParametersIn) this.parameters).getOffset().toString()));
							}
							if (((ParametersIn) this.parameters).getType() != null
									&& ((ParametersIn) this.parameters).getType().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("type", ((ParametersIn) this.parameters).getType().toString()));
							}
						}

						Gson gson = new Gson();

						// A null result means no reply arrived and goes to the else branch at the
						// end.
						String l_response = Utility.getInstance().retrieveGetString(
								l_url,
								auth.getToken(),
								this.parameters.isAsync(),
								this.parameters.getScheduled(),
								this.parameters.getTimeZone(),
								this.parameters.getExtraHeader(),
								l_extra);

						if (l_response != null) {
							try {
								// A body Gson cannot read, or one it reads as null, makes this
								// line or the next one throw, and the catch below reports it
								// through onError.
								ParametersOut.SimplifiedMessage out_message = gson.fromJson(l_response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) out).setMessage(out_message);
								// Only ERROR, WARNING and OK reach the listener. Any other
								// response value, or a missing one, ends execute without a
								// callback.
								if ("ERROR".equals(out_message.getResponse())) {
									// expired session: log in again with the same user type and retry once
									if ("1006".equals(out_message.getMessageCode()) && auth.getToken() != null) {
										// User types 1 to 4 choose the login method. Any other
										// value skips the login, and the resend goes out with the
										// unchanged token.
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
										// The resend uses the same URL and extras but reads
										// auth.getToken() again, so it carries the token from the
										// new login. A second 1006 is not retried and goes to
										// onError.
										l_response = Utility.getInstance().retrieveGetString(
												l_url,
												auth.getToken(),
												this.parameters.isAsync(),
												this.parameters.getScheduled(),
												this.parameters.getTimeZone(),
												this.parameters.getExtraHeader(),
												l_extra);
										// If the retry returns null, it is reported through onError
										// with a placeholder message, like an unparseable body.
										if (l_response != null) {
											try {
												out_message = gson.fromJson(l_response, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) out).setMessage(out_message);
												if ("ERROR".equals(out_message.getResponse())) {
													this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
												} else if ("WARNING".equals(out_message.getResponse())) {
													this.listener.onWarning(out);
												} else if ("OK".equals(out_message.getResponse())) {
													this.listener.onSuccess(out);
												}
											} catch (Exception e) {
												out_message = new ParametersOut.SimplifiedMessage();
												out_message.setMessage("ERROR");
												((ParametersOut) out).setMessage(out_message);
												this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
											}
										} else {
											out_message = new ParametersOut.SimplifiedMessage();
											out_message.setMessage("ERROR");
											((ParametersOut) out).setMessage(out_message);
											this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
										}
									} else {
										// Errors other than 1006, and 1006 when no token was sent,
										// go straight to onError with the reply's own code and
										// message.
										this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
									}
								} else if ("WARNING".equals(out_message.getResponse())) {
									this.listener.onWarning(out);
								} else if ("OK".equals(out_message.getResponse())) {
									this.listener.onSuccess(out);
								}
							} catch (Exception e) {
								// The fallback message replaces any half-parsed one, so
								// ParametersOut never keeps the content of a reply that failed
								// partway.
								ParametersOut.SimplifiedMessage out_message = new ParametersOut.SimplifiedMessage();
								out_message.setMessage("ERROR");
								((ParametersOut) out).setMessage(out_message);
								this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
							}
						} else {
							// A first request with no reply at all is reported in the same way as
							// one that cannot be read.
							ParametersOut.SimplifiedMessage out_message = new ParametersOut.SimplifiedMessage();
							out_message.setMessage("ERROR");
							((ParametersOut) out).setMessage(out_message);
							this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
						}
					} catch (Exception e) {
						// Covers failures outside the parse blocks, such as building the URL or
						// the request call itself. The listener gets code -1 and never sees a
						// parsed message.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}

		}

	}

}
