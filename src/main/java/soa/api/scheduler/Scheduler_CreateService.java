/*
 * Client for the remote "soa.api.scheduler.create" service. ParametersIn gathers eleven string
 * fields plus async, schedule, time zone and extra-header options. NewInstance.Service runs a
 * ConnectionRunnable either on the caller's thread or on a one-thread executor, depending on the
 * listener type. The runnable builds the URL from the authentication object, turns each non-null
 * field into a name/value pair, POSTs them and parses the JSON reply into SimplifiedMessage with
 * Gson. It then reports the outcome through the listener's onError, onWarning or onSuccess,
 * logging in again and retrying once when the server returns code 1006.
 */
package soa.api.scheduler;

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
import soa.api.resource.Resource;

public interface Scheduler_CreateService {

	/**
	 * Used as the last path segment of the request URL built in ConnectionRunnable.execute.
	 */
	public static final String SERVICE = "soa.api.scheduler.create";


	public static class ParametersIn implements IServiceParametersIn {
		/**
		 * Static, so it is shared by every ParametersIn instance and filled once by the static
		 * block; it maps each i_ field name to its declared Java type.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		//Flags for Asynchronous Service
    	private boolean isAsync = false;
    	/**
    	 * Header-level options read by Utility.retrievePostString alongside the pairs; they stay
    	 * null unless the matching with* method is called.
    	 */
    	private String scheduled = null;
    	private String timezone = null;
    	private String extra = null;

    	//Parameters Tags
		private String i_description = null;
		/**
		 * Each i_ field is sent under its name without the "i_" prefix, and only when non-null, so
		 * unset fields are left out of the request entirely.
		 */
		private String i_cron = null;
		private String i_date = null;
		private String i_endExecution = null;
		private String i_serviceParameters = null;
		private String i_startExecution = null;
		private String i_service = null;
		private String i_name = null;
		private String i_executions = null;
		private String i_api = null;
		private String i_type = null;

		public ParametersIn() {
		}

		static {
	        // The keys must match the names in getParametersNames so that getParameterType answers
	        // for every listed parameter.
	        m_hmTypes.put("i_description", "java.lang.String");
	        m_hmTypes.put("i_cron", "java.lang.String");
	        m_hmTypes.put("i_date", "java.lang.String");
	        m_hmTypes.put("i_endExecution", "java.lang.String");
	        m_hmTypes.put("i_serviceParameters", "java.lang.String");
	        m_hmTypes.put("i_startExecution", "java.lang.String");
	        m_hmTypes.put("i_service", "java.lang.String");
	        m_hmTypes.put("i_name", "java.lang.String");
	        m_hmTypes.put("i_executions", "java.lang.String");
	        m_hmTypes.put("i_api", "java.lang.String");
	        m_hmTypes.put("i_type", "java.lang.String");
		}

		/**
		 * Creates a fresh service through NewInstance on each call and passes this object in as
		 * the input, so all setters must be called before execute.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}

		@Override
		public String getParameterType(String pName) {
			// Returns null for any name not in the map, for example getParameterType("cron") is
			// null while "i_cron" gives "java.lang.String".
			String sType = null;
			if (m_hmTypes != null) {
				sType = m_hmTypes.get(pName);
			}
			return sType;
		}

		@Override
		public String[] getParametersNames() {
			// A new array on every call; its order matches getParametersTypes position by
			// position.
			String[] pNames = {"i_description", "i_cron", "i_date", "i_endExecution", "i_serviceParameters", "i_startExecution", "i_service", "i_name", "i_executions", "i_api", "i_type"};
			return pNames;
		}

		@Override
		public String[] getParametersTypes() {
			// Parallel to getParametersNames, so index 0 ("i_description") pairs with the first
			// entry here, and so on for all eleven.
			String[] pTypes = { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" };
			return pTypes;
		}

		/**
		 * When set, the flag is forwarded to retrievePostString on each POST, including the retry.
		 */
		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
			return this;
		}

		/**
		 * The chaining with* methods return this so options and setters can be combined in one
		 * expression.
		 */
		public ParametersIn withScheduleCron(String cron) {
			this.scheduled = cron;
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

		public String getDescription() {
		  return this.i_description;
		}

		/**
		 * Setters also return this, unlike plain bean setters, to allow chaining after
		 * getInputData().
		 */
		public ParametersIn setDescription(String i_description) {
		  this.i_description = i_description;
		  return this;
		}

		public String getCron() {
		  return this.i_cron;
		}


		public ParametersIn setCron(String i_cron) {
		  this.i_cron = i_cron;
		  return this;
		}

		public String getDate() {
		  return this.i_date;
		}


		public ParametersIn setDate(String i_date) {
		  this.i_date = i_date;
		  return this;
		}

		public String getEndExecution() {
		  return this.i_endExecution;
		}

		public ParametersIn setEndExecution(String i_endExecution) {
		  this.i_endExecution = i_endExecution;
		  return this;
		}

		public String getServiceParameters() {
		  return this.i_serviceParameters;
		}

		public ParametersIn setServiceParameters(String i_serviceParameters) {
		  this.i_serviceParameters = i_serviceParameters;
		  return this;
		}

		public String getStartExecution() {
		  return this.i_startExecution;
		}

		public ParametersIn setStartExecution(String i_startExecution) {
		  this.i_startExecution = i_startExecution;
		  return this;
		}

		public String getService() {
		  return this.i_service;
		}

		public ParametersIn setService(String i_service) {
		  this.i_service = i_service;
		  return this;
		}

		public String getName() {
		  return this.i_name;
		}

		public ParametersIn setName(String i_name) {
		  this.i_name = i_name;
		  return this;
		}

		public String getExecutions() {
		  return this.i_executions;
		}

		public ParametersIn setExecutions(String i_executions) {
		  this.i_executions = i_executions;
		  return this;
		}

		public String getApi() {
		  return this.i_api;
		}

		public ParametersIn setApi(String i_api) {
		  this.i_api = i_api;
		  return this;
		}

		public String getType() {
		  return this.i_type;
		}

		public ParametersIn setType(String i_type) {
		  this.i_type = i_type;
		  return this;
		}
	}

	/**
	 * Filled by ConnectionRunnable with the parsed or synthesized message before any listener
	 * callback, so listeners can read getMessage().
	 */
	public static class ParametersOut implements IServiceParametersOut {
		private SimplifiedMessage message = null;

    	public SimplifiedMessage getMessage() {
			return this.message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}

		/**
		 * Gson fills these fields by matching JSON keys to field names; fields absent from the
		 * reply stay null.
		 */
		public static class SimplifiedMessage extends Bean {
			private String type = null;
			private Authenticate authenticate = null;
			private Resource data = null;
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

			public Resource getData() {
				return data;
			}

			public void setData(Resource data) {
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


	public static class NewInstance {

		/**
		 * Obtains the input object through the parameters-in factory and casts it, so callers get
		 * the concrete builder type.
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			// The implementation class name must be set on the shared factory before create_2,
			// which builds the instance from that name.
			serviceFactory.setImplementationClassName(Service.class.getName());
			return serviceFactory.create_2();
		}

		public static class Service implements IService {

			@Override
			public void execute(GeoQAuthenticate auth, IServiceParametersIn pIn, ICallbackListener listener) {
					try {
			    		// One runnable carries the auth, input and listener for a single request.
			    		ConnectionRunnable fork = new ConnectionRunnable(auth, pIn, listener);
			    		if (listener instanceof AsyncCallbackListener) {
			    			// A new single-thread pool per call; shutdown right after submit still
			    			// lets the submitted task run, then lets the thread end once it
			    			// finishes.
			    			ExecutorService executor = Executors.newFixedThreadPool(1);
			    			executor.submit(fork);
			    			executor.shutdown();
			    		} else {
			    			// Synchronous path: the request and every listener callback complete
			    			// before this execute returns.
			    			fork.execute();
			    		}
	    		} catch (Exception e) {
	    			// Only reached if creating or submitting the runnable throws; errors during
	    			// the request are handled inside ConnectionRunnable.execute.
	    			listener.onError(new com.pelmerex.Error("-1", "Connection error"));
	    		}
			}

			@Override
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory serviceParametersInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
                // Same set-then-create sequence as getInstance, applied to the parameters-in
                // factory.
                serviceParametersInFactory.setImplementationClassName(ParametersIn.class.getName());
                return serviceParametersInFactory.create_2();
			}

			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                serviceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
                return serviceParametersOutFactory.create_2();
			}


			public class ConnectionRunnable implements Runnable {
				/**
				 * Captured at construction and read by the worker thread when execution is
				 * asynchronous.
				 */
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn pIn, ICallbackListener listener) {
					this.auth = auth;
					this.p_mapIn = pIn;
					this.listener = listener;
				}


				public void run() {
					try {
						// Exceptions reaching here on the executor thread are not passed to the
						// listener.
						execute();
					} catch (Exception e) {
					}

				}

				public void execute() throws Exception {
					IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
	                serviceParametersOutFactory.setImplementationClassName(ParametersOut.class.getName());
	                // Output holder created before the request so every branch below can attach a
	                // message to the same object.
	                IServiceParametersOut mapOut = serviceParametersOutFactory.create_2();


					try {
						// For example, a base URL B/ and api A give
						// B/json/exec/A/soa.api.scheduler.create.
						String server = this.auth.getURL() + "json/exec/" + this.auth.getApi() + "/" + SERVICE;

						ArrayList<Extra> p_lstPairs = new ArrayList<Extra>();
						// If p_mapIn is null the pair list stays empty, but the later isAsync()
						// call then throws and the outer catch reports "-1"/"Connection error".
						if ((this.p_mapIn != null) && (this.p_mapIn.getParametersNames() != null)) {
							//description -> i_description
							if ((((ParametersIn)this.p_mapIn).getDescription() != null) && (((ParametersIn)this.p_mapIn).getDescription().getClass().getName().equals("java.lang.String"))) {
								// The class-name test is true for any non-null String, so in
								// effect each pair is added when its field is non-null; the list
								// order follows the order of these checks.
								p_lstPairs.add(new Extra("description", ((ParametersIn)p_mapIn).getDescription().toString()));
							}
							//cron -> i_cron
							if ((((ParametersIn)this.p_mapIn).getCron() != null) && (((ParametersIn)this.p_mapIn).getCron().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("cron", ((ParametersIn)p_mapIn).getCron().toString()));
							}
							//date -> i_date
							if ((((ParametersIn)this.p_mapIn).getDate() != null) && (((ParametersIn)this.p_mapIn).getDate().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("date", ((ParametersIn)p_mapIn).getDate().toString()));
							}
							//endExecution -> i_endExecution
							if ((((ParametersIn)this.p_mapIn).getEndExecution() != null) && (((ParametersIn)this.p_mapIn).getEndExecution().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("endExecution", ((ParametersIn)p_mapIn).getEndExecution().toString()));
							}
							//serviceParameters -> i_serviceParameters
							if ((((ParametersIn)this.p_mapIn).getServiceParameters() != null) && (((ParametersIn)this.p_mapIn).getServiceParameters().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("serviceParameters", ((ParametersIn)p_mapIn).getServiceParameters().toString()));
							}
							//startExecution -> i_startExecution
							if ((((ParametersIn)this.p_mapIn).getStartExecution() != null) && (((ParametersIn)this.p_mapIn).getStartExecution().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("startExecution", ((ParametersIn)p_mapIn).getStartExecution().toString()));
							}
							//service -> i_service
							if ((((ParametersIn)this.p_mapIn).getService() != null) && (((ParametersIn)this.p_mapIn).getService().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("service", ((ParametersIn)p_mapIn).getService().toString()));
							}
							//name -> i_name
							if ((((ParametersIn)this.p_mapIn).getName() != null) && (((ParametersIn)this.p_mapIn).getName().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("name", ((ParametersIn)p_mapIn).getName().toString()));
							}
							//executions -> i_executions
							if ((((ParametersIn)this.p_mapIn).getExecutions() != null) && (((ParametersIn)this.p_mapIn).getExecutions().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("executions", ((ParametersIn)p_mapIn).getExecutions().toString()));
							}
							//api -> i_api
							if ((((ParametersIn)this.p_mapIn).getApi() != null) && (((ParametersIn)this.p_mapIn).getApi().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("api", ((ParametersIn)p_mapIn).getApi().toString()));
							}
							//type -> i_type
							if ((((ParametersIn)this.p_mapIn).getType() != null) && (((ParametersIn)this.p_mapIn).getType().getClass().getName().equals("java.lang.String"))) {
								p_lstPairs.add(new Extra("type", ((ParametersIn)p_mapIn).getType().toString()));
							}
						}
						Gson gson = new Gson();
						// Sends the current token, the header options and the pairs; a null result
						// is treated as a failed call below.
						String strJsonResponse = Utility.getInstance().retrievePostString(server, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), p_lstPairs);
						if (strJsonResponse != null) {
							try {
								// Parse failures jump to the catch below, which reports an error
								// built from a fresh message.
								ParametersOut.SimplifiedMessage message = gson.fromJson(strJsonResponse, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)mapOut).setMessage(message);
								// Dispatch rule: "ERROR" goes to onError, "WARNING" to onWarning
								// and "OK" to onSuccess, while any other response value produces
								// no callback.
								if ("ERROR".equals(message.getResponse())) {
									// expired session: log in again with the same user type and retry once
									if ("1006".equals(message.getMessageCode()) && auth.getToken() != null) {
										// Picks the login call by user type 1 to 4; any other
										// value skips the login and still retries with the current
										// token.
										switch (auth.getUserType()) {
											case 1: { auth.getLogin().loginAsApplication(); break; }
											case 2: { auth.getLogin().loginAsUser(); break; }
											case 3: { auth.getLogin().loginAsDevice(); break; }
											case 4: { auth.getLogin().loginAsAnonymous(); break; }
										}

										// Reads auth.getToken() again, so the retry sends whatever
										// token auth holds after the login call; there is no
										// further retry after this one.
										strJsonResponse = Utility.getInstance().retrievePostString(server, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), p_lstPairs);
										if (strJsonResponse != null) {
											try {
												 message = gson.fromJson(strJsonResponse, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)mapOut).setMessage(message);
												// The second reply is dispatched with the same
												// ERROR/WARNING/OK rule as the first.
												if ("ERROR".equals(message.getResponse())) {
													listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
												} else if ("WARNING".equals(message.getResponse())) {
													listener.onWarning(mapOut);
												} else if ("OK".equals(message.getResponse())) {
													listener.onSuccess(mapOut);
												}
											} catch (Exception e) {
												// A parse failure on the retry replaces the message
												// with a fresh one whose message is set to "ERROR"
												// before reporting.
												message = new ParametersOut.SimplifiedMessage();
												message.setMessage("ERROR");
												((ParametersOut)mapOut).setMessage(message);
												listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
											}
										} else {
											message = new ParametersOut.SimplifiedMessage();
											message.setMessage("ERROR");
											((ParametersOut)mapOut).setMessage(message);
											listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
										}
									} else {
										// Errors other than 1006 go straight to the listener with
										// the server's code and message.
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}
								} else if ("WARNING".equals(message.getResponse())) {
									listener.onWarning(mapOut);
								} else if ("OK".equals(message.getResponse())) {
									// For example, a reply whose response is "OK" reaches
									// onSuccess with mapOut already holding the parsed message.
									listener.onSuccess(mapOut);
								}
							} catch (Exception e) {
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)mapOut).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						} else {
							// No reply at all is reported the same way as an unparseable one,
							// through a fresh message marked "ERROR".
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)mapOut).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					} catch (Exception e) {
						// Any exception in building the request or sending it ends here with the
						// fixed code "-1" and "Connection error".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}


			}

		}

	}
}
