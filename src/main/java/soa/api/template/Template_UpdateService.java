/*
 * Client call for the remote service named in SERVICE, sending a POST request. ParametersIn holds
 * six optional strings: the resource id is appended to the URL path, and the other five become
 * name–value extras alongside the execution options. Service.execute runs ConnectionRunnable on a
 * one-thread executor for an AsyncCallbackListener and on the caller's thread otherwise. Gson
 * parses the reply into ParametersOut.SimplifiedMessage, whose data is a list of ResourceId. The
 * response field picks onSuccess, onWarning or onError, and error code 1006 with a token sent
 * triggers one new login and one resend.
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
import soa.api.common.services.ResourceId;

/**
 * Same layout as the list service but with update fields; all members are static types plus the
 * service name.
 */
public interface Template_UpdateService {

	/**
	 * execute builds its URL from a literal copy of this name, so both have to change together.
	 */
	public static String SERVICE = "soa.api.template.update";

	/**
	 * Holds the parsed reply that onSuccess and onWarning receive; onError gets a separate Error
	 * object instead.
	 */
	public static class ParametersOut implements IServiceParametersOut {

		/**
		 * Null until execute stores the parsed reply or the fallback message built after a
		 * failure.
		 */
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}

		/**
		 * Gson maps JSON keys onto these fields by name. data is a list of ResourceId here, and
		 * the response, message code and message used for routing are inherited from Bean.
		 */
		public static class SimplifiedMessage extends Bean {
			private String type = null;
			private Authenticate authenticate = null;
			private java.util.List<ResourceId> data = null;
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
			public java.util.List<ResourceId> getData() {
				return data;
			}
			public void setData(java.util.List<ResourceId> data) {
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
		 * Backs getParameterType: each i_ name maps to String, and names not listed give null.
		 */
		private static java.util.HashMap<String, String> m_hmTypes = new java.util.HashMap<String, String>();
		static {
			m_hmTypes.put("i_description", "java.lang.String");
			m_hmTypes.put("i_subType", "java.lang.String");
			m_hmTypes.put("i_url", "java.lang.String");
			m_hmTypes.put("i_resourceId", "java.lang.String");
			m_hmTypes.put("i_name", "java.lang.String");
			m_hmTypes.put("i_type", "java.lang.String");
		}

		public ParametersIn() {
		}

		/**
		 * Passes this object as the input to a service built by NewInstance.getInstance. Whether
		 * the call returns before the reply depends on the listener type.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}

		public String getParameterType(String i_name) {
			return m_hmTypes != null ? m_hmTypes.get(i_name) : null;
		}

		/**
		 * Six names in the same order as getParametersTypes. The request code only checks this
		 * array for null and then reads the getters directly.
		 */
		public String[] getParametersNames() {
			return new String[] { "i_description", "i_subType", "i_url", "i_resourceId", "i_name", "i_type" };
		}

		public String[] getParametersTypes() {
			return new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" };
		}

		/**
		 * Do it asynchronously.
		 */
		private boolean isAsync = false;

		/**
		 * Sets the async argument for Utility only; Service.execute picks the thread from the
		 * listener type alone.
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
		 * Passed unchanged to Utility with each request, including the resend after a new login.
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
		 * Passed to Utility as the extra header argument, separate from the extras built from the
		 * i_ fields.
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
		 * Becomes the description extra when not null; null fields are left out of the request.
		 */
		private String i_description = null;

		public String getDescription() {
			return i_description;
		}

		public ParametersIn setDescription(String i_description) {
			this.i_description = i_description;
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

		private String i_url = null;

		public String getUrl() {
			return i_url;
		}

		public ParametersIn setUrl(String i_url) {
			this.i_url = i_url;
			return this;
		}

		/**
		 * Never sent as an extra. execute only uses it to extend the URL path, and unlike the
		 * other fields it skips the String class test.
		 */
		private String i_resourceId = null;

		public String getResourceId() {
			return i_resourceId;
		}

		public ParametersIn setResourceId(String i_resourceId) {
			this.i_resourceId = i_resourceId;
			return this;
		}

		private String i_name = null;

		public String getName() {
			return i_name;
		}

		public ParametersIn setName(String i_name) {
			this.i_name = i_name;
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
		 * The cast is sound because getParemetersInInstance sets ParametersIn as the class the
		 * factory creates.
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			// The class name is set before create_2 so the factory produces this file's Service.
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}

		public static class Service implements IService {

			public Service() {
			}

			/**
			 * Async listeners get a one-thread pool. Calling shutdown right after submit lets the
			 * queued task finish but accepts nothing new, so the thread ends with the task. Other
			 * listeners run execute inline and get its outcome before this method returns.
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
					// example in the output factory calls placed before execute's own try block.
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
			 * Bundles one request's auth, parameters and listener, so the same logic serves both
			 * the inline path and the pool.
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
				 * Exceptions that escape execute on the pool are discarded here, so no callback is
				 * made for them.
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
					// A new output object per request, filled in before onSuccess or onWarning
					// receives it.
					IServiceParametersOut out = factory.create_2();
					try {
						// The base URL from auth is joined without a separator; with base B/ and
						// api A the URL starts as B/json/exec/A/soa.api.template.update.
						String l_url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + "soa.api.template.update";

						java.util.ArrayList<Extra> l_extra = new java.util.ArrayList<Extra>();
						// The getters are reached through casts to ParametersIn, so another input
						// type throws ClassCastException and ends as a connection error. Null
						// parameters skip this block but fail at isAsync in the request call.
						if (this.parameters != null && this.parameters.getParametersNames() != null) {
							// For a String field the class-name test holds whenever the value is
							// non-null, so the check only filters out nulls. Extra names drop the
							// i_ prefix.
							if (((ParametersIn) this.parameters).getDescription() != null
									&& ((ParametersIn) this.parameters).getDescription().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("description", ((ParametersIn) this.parameters).getDescription().toString()));
							}
							if (((ParametersIn) this.parameters).getSubType() != null
									&& ((ParametersIn) this.parameters).getSubType().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("subType", ((ParametersIn) this.parameters).getSubType().toString()));
							}
							if (((ParametersIn) this.parameters).getUrl() != null
									&& ((ParametersIn) this.parameters).getUrl().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("url", ((ParametersIn) this.parameters).getUrl().toString()));
							}
							// the resource id goes into the path, not the parameters
							if (((ParametersIn) this.parameters).getResourceId() != null) {
								// For resource id 42 the URL becomes
								// B/json/exec/A/soa.api.template.update/42. This only changes
								// l_url, so where it sits among the extra checks does not matter,
								// as long as it comes before the request.
								l_url = l_url + "/" + ((ParametersIn) this.parameters).getResourceId().toString();
							}
							if (((ParametersIn) this.parameters).getName() != null
									&& ((ParametersIn) this.parameters).getName().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("name", ((ParametersIn) this.parameters).getName().toString()));
							}
							if (((ParametersIn) this.parameters).getType() != null
									&& ((ParametersIn) this.parameters).getType().getClass().getName().equals("java.lang.String")) {
								l_extra.add(new Extra("type", ((ParametersIn) this.parameters).getType().toString()));
							}
						}

						Gson gson = new Gson();

						// POST with the current token, the execution options and up to five
						// extras; how they are placed in the request is up to Utility. A null
						// result means no reply.
						String l_response = Utility.getInstance().retrievePostString(
								l_url,
								auth.getToken(),
								this.parameters.isAsync(),
								this.parameters.getScheduled(),
								this.parameters.getTimeZone(),
								this.parameters.getExtraHeader(),
								l_extra);

						if (l_response != null) {
							try {
								// An unreadable body, or one Gson reads as null, throws here or on
								// the next line and ends in the catch below.
								ParametersOut.SimplifiedMessage out_message = gson.fromJson(l_response, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) out).setMessage(out_message);
								// Only ERROR, WARNING and OK trigger a callback; any other
								// response value returns without notifying the listener.
								if ("ERROR".equals(out_message.getResponse())) {
									// expired session: log in again with the same user type and retry once
									if ("1006".equals(out_message.getMessageCode()) && auth.getToken() != null) {
										// User types 1 to 4 choose the login call. Other values
										// skip the login and resend with the same token.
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
										// Sends the same URL and extras again but reads the token
										// anew after the login. There is only this one resend: a
										// second 1006 is passed to onError.
										l_response = Utility.getInstance().retrievePostString(
												l_url,
												auth.getToken(),
												this.parameters.isAsync(),
												this.parameters.getScheduled(),
												this.parameters.getTimeZone(),
												this.parameters.getExtraHeader(),
												l_extra);
										// A null reply to the resend is reported like a parse failure.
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
										// Codes other than 1006, or 1006 when no token was sent,
										// reach onError with the reply's own code and message.
										this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
									}
								} else if ("WARNING".equals(out_message.getResponse())) {
									this.listener.onWarning(out);
								} else if ("OK".equals(out_message.getResponse())) {
									this.listener.onSuccess(out);
								}
							} catch (Exception e) {
								// Any partly parsed message is replaced by this fallback before
								// onError, so the output never holds a broken reply.
								ParametersOut.SimplifiedMessage out_message = new ParametersOut.SimplifiedMessage();
								out_message.setMessage("ERROR");
								((ParametersOut) out).setMessage(out_message);
								this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
							}
						} else {
							// Having no first reply at all is reported like an unreadable body.
							ParametersOut.SimplifiedMessage out_message = new ParametersOut.SimplifiedMessage();
							out_message.setMessage("ERROR");
							((ParametersOut) out).setMessage(out_message);
							this.listener.onError(new com.pelmerex.Error(out_message.getMessageCode(), out_message.getMessage()));
						}
					} catch (Exception e) {
						// Reports code -1 for failures outside the parse blocks, such as URL
						// building or the POST call itself.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}

		}

	}

}
