/*
 * Fetches one layer by resource id from a remote JSON service and reports the outcome to a
 * callback listener. A caller gets a ParametersIn from NewInstance.getInputData, sets the id and
 * options, and calls execute, which hands the request to a Service made by the service factory.
 * Service wraps the call in a ConnectionRunnable, which runs on a one-thread executor for an
 * AsyncCallbackListener and on the caller's thread otherwise. The runnable builds the URL, does a
 * GET, and parses the body with Gson into ParametersOut.SimplifiedMessage. On message code 1006 it
 * logs in again and retries once, then calls onSuccess, onWarning or onError according to the
 * response field.
 */
package soa.api.layer;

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

public interface Layer_InfoService {

	/**
	 * Used as the last fixed path segment of every request URL built in
	 * ConnectionRunnable.execute.
	 */
	public static final String SERVICE =  "soa.api.layer.info";

	/**
	 * Mutable request holder whose with- and set- methods return this for chaining; the values are
	 * only read when the request runs.
	 */
	public static class ParametersIn implements IServiceParametersIn {
		private String i_resourceId = null;
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		/**
		 * Maps each declared parameter name to its Java type name; it is filled once, when the
		 * class loads.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		static
		{
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}

		public ParametersIn()
		{
		}

		/**
		 * Obtains a new Service through NewInstance and runs this request with it; whether the
		 * call blocks depends on the listener type.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener)
		{
			NewInstance.getInstance().execute(auth, (IServiceParametersIn)this, listener);
		}

		/**
		 * Returns null for any name not in the map, for example "i_items".
		 */
		public String getParameterType(String parameterName)
		{
			if (m_hmTypes != null)
				return m_hmTypes.get(parameterName);
			return null;
		}

		/**
		 * Builds a new array on each call, in the same order as getParametersTypes.
		 */
		public String[] getParametersNames()
		{
			String[] arr = {"i_resourceId"};
			return arr;
		}

		public String[] getParametersTypes()
		{
			String[] arr = {"java.lang.String"};
			return arr;
		}

		/**
		 * Sets only a flag that is passed to the retrieval call; the thread the request runs on is
		 * chosen by the listener type in Service.execute.
		 */
		public ParametersIn withAsynchronousExecution()
		{
			isAsync = true;
			return this;
		}
		
		public ParametersIn withScheduleCron(String scheduled)
		{
			this.scheduled = scheduled;
			return this;
		}
		
		public ParametersIn withTimeZone(String timeZone)
		{
			this.timezone = timeZone;
			return this;
		}
		
		public ParametersIn withExtra(String aExtra)
		{
			this.extra = aExtra;
			return this;
		}

		public boolean isAsync()
		{
			return this.isAsync;
		}

		public String getScheduled()
		{
			return this.scheduled;
		}

		public String getTimeZone()
		{
			return this.timezone;
		}

		public String getExtraHeader()
		{
			return this.extra;
		}

		public String getResourceId()
		{
			return this.i_resourceId;
		}

		/**
		 * A null id leaves the URL ending at the service name, with no extra segment.
		 */
		public ParametersIn setResourceId(String aResourceId)
		{
			this.i_resourceId = aResourceId;
			return this;
		}
	}

	public static class ParametersOut implements IServiceParametersOut
	{
		/**
		 * Gson target for the JSON body; the response status, message code and message text are
		 * read through methods inherited from Bean.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			private Layer data = null;
			private String ticket = null;
			private Paging paging = null;

			public String getType()
			{
				return type;
			}

			public void setType(String aType)
			{
				type = aType;
			}

			public Authenticate getAuthenticate()
			{
				return authenticate;
			}

			public void setAuthenticate(Authenticate aAuthenticate)
			{
				authenticate = aAuthenticate;
			}

			public Layer getData()
			{
				return data;
			}

			public void setData(Layer aData)
			{
				data = aData;
			}

			public String getTicket()
			{
				return ticket;
			}

			public void setTicket(String aTicket)
			{
				ticket = aTicket;
			}

			public Paging getPaging()
			{
				return paging;
			}

			public void setPaging(Paging aPaging)
			{
				paging = aPaging;
			}
		}

		/**
		 * Holds the last message set by the runnable: the parsed body, or the fallback message
		 * when parsing fails, or the second response after a retry.
		 */
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return this.message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
	}

	public static class NewInstance
	{
		/**
		 * The cast holds because getParemetersInInstance sets the input factory to ParametersIn's
		 * class name before creating.
		 */
		public static Layer_InfoService.ParametersIn getInputData()
		{
			return (Layer_InfoService.ParametersIn) Layer_InfoService.NewInstance.getInstance().getParemetersInInstance();
		}

		/**
		 * The implementation class name must be set before create_2, so that the object created is
		 * this file's Service.
		 */
		public static IService getInstance()
		{
			IServiceFactory.ServiceFactory serviceFactory = IServiceFactory.ServiceFactory.getInstance();
			serviceFactory.setImplementationClassName(Service.class.getName());
			return serviceFactory.create_2();
		}

		public static class Service implements IService
		{
			/**
			 * Captures the auth, parameters and listener so the request can run later on another
			 * thread.
			 */
			public class ConnectionRunnable implements Runnable
			{
				private IServiceParametersIn p_mapIn = null;
				private GeoQAuthenticate auth = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
				{
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}

				/**
				 * Entry point for the executor thread; an exception thrown by execute stops here
				 * and reaches no listener.
				 */
				public void run()
				{
					try
					{
						execute();
					} catch (Exception ex) {
					}
				}
				
				
				/**
				 * For each response it reads, it calls at most one listener method: onError for
				 * ERROR, onWarning for WARNING, onSuccess for OK. A response field matching none
				 * of these triggers no callback. A first ERROR with code 1006 and a token produces
				 * no callback of its own; only the retried response is reported.
				 */
				public void execute() throws Exception
				{
					ParametersOut result = null;
					IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					serviceParametersOutFactory.setImplementationClassName(Layer_InfoService.ParametersOut.class.getName());
					result = (ParametersOut) serviceParametersOutFactory.create_2();
					try {
						// Example: with URL U, API A and resource id 42, the request goes to U +
						// "json/exec/" + A + "/soa.api.layer.info/42".
						String strURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + Layer_InfoService.SERVICE;
						// Stays empty for this service, because the resource id travels in the
						// path.
						ArrayList<Extra> args = new ArrayList<Extra>();
						if (p_mapIn.getParametersNames() != null)
						{
							if (((Layer_InfoService.ParametersIn) this.p_mapIn).getResourceId() != null)
							{
								strURL += "/" + ((Layer_InfoService.ParametersIn) this.p_mapIn).getResourceId().toString();
							}
						}

						Gson gson = new Gson();
						// A null body is handled below by building a local ERROR message instead
						// of parsing.
						String json = Utility.getInstance().retrieveGetString(strURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), args);

						if (json != null)
						{
							try
							{
								Layer_InfoService.ParametersOut.SimplifiedMessage simplifiedMessage = gson.fromJson(json, Layer_InfoService.ParametersOut.SimplifiedMessage.class);

								result.setMessage(simplifiedMessage);

								if ("ERROR".equals(simplifiedMessage.getResponse()))
								{
									// The retry path runs only when a token was sent; with a null
									// token the parsed error goes straight to the listener.
									if (("1006".equals(simplifiedMessage.getMessageCode())) && (auth.getToken() != null))
									{
										// log in again with the current user type and retry the request once
										switch (auth.getUserType())
										{
											// User types 4, 2, 1 and 3 each select a login method.
											// Any other value skips the login, but the request is
											// still sent again.
											case 4:  auth.getLogin().loginAsAnonymous(); break;
											case 2:  auth.getLogin().loginAsUser(); break;
											case 1:  auth.getLogin().loginAsApplication(); break;
											case 3:  auth.getLogin().loginAsDevice();
										}

										// Reads the token from auth again, so whatever the login
										// stored is used. No further retry follows, even if this
										// response is again ERROR 1006.
										json = Utility.getInstance().retrieveGetString(strURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), args);
										
										if (json != null)
										{
											try
											{
												simplifiedMessage = gson.fromJson(json, Layer_InfoService.ParametersOut.SimplifiedMessage.class);

												result.setMessage(simplifiedMessage);

												if ("ERROR".equals(simplifiedMessage.getResponse()))
												{
													this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
												} else if ("WARNING".equals(simplifiedMessage.getResponse())) {
													this.listener.onWarning(result);
												} else if ("OK".equals(simplifiedMessage.getResponse())) {
													this.listener.onSuccess(result);
												}
											} catch (Exception e) {
												// The replacement message has only its message text
												// set, so the error code passed on is whatever a
												// fresh message returns.
												simplifiedMessage = new Layer_InfoService.ParametersOut.SimplifiedMessage();
												simplifiedMessage.setMessage("ERROR");

												result.setMessage(simplifiedMessage);

												this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
											}
										} else {
											simplifiedMessage = new Layer_InfoService.ParametersOut.SimplifiedMessage();
											simplifiedMessage.setMessage("ERROR");

											result.setMessage(simplifiedMessage);

											this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
										}
									} else {
										this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
									}
								} else if ("WARNING".equals(simplifiedMessage.getResponse())) {
									this.listener.onWarning(result);
								} else if ("OK".equals(simplifiedMessage.getResponse())) {
									this.listener.onSuccess(result);
								}
							} catch (Exception e) {
								// Reached when Gson cannot parse the first body, or when any other
								// step inside this block throws, including the retry fetch.
								Layer_InfoService.ParametersOut.SimplifiedMessage simplifiedMessage = new Layer_InfoService.ParametersOut.SimplifiedMessage();
								simplifiedMessage.setMessage("ERROR");

								result.setMessage(simplifiedMessage);

								this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
							}
						} else {
							Layer_InfoService.ParametersOut.SimplifiedMessage simplifiedMessage = new Layer_InfoService.ParametersOut.SimplifiedMessage();
							simplifiedMessage.setMessage("ERROR");

							result.setMessage(simplifiedMessage);

							this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
						}
					} catch (Exception e) {
						// Exceptions from building the URL or from the first fetch end here and
						// are reported with code -1 and no parsed message.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}

			/**
			 * Chooses the thread by listener type. Shutting the executor down right after submit
			 * still lets the queued task finish, and then its thread ends.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
			{
				try
				{
					Runnable worker = new Layer_InfoService.NewInstance.Service.ConnectionRunnable(auth, p_mapIn, listener);
					if ((listener instanceof AsyncCallbackListener))
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(worker);
						executor.shutdown();
					} else {
						((Layer_InfoService.NewInstance.Service.ConnectionRunnable) worker).execute();
					}
				} catch (Exception e) {
					// Catches failures on the synchronous path; on the asynchronous path,
					// exceptions stay inside ConnectionRunnable.run.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			/**
			 * Sets ParametersIn as the implementation class before create_2, which
			 * NewInstance.getInputData relies on for its cast.
			 */
			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory serviceParametersInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				serviceParametersInFactory.setImplementationClassName(Layer_InfoService.ParametersIn.class.getName());
				return serviceParametersInFactory.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				serviceParametersOutFactory.setImplementationClassName(Layer_InfoService.ParametersOut.class.getName());
				return serviceParametersOutFactory.create_2();
			}
		}
	}
}
