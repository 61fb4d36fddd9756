/*
 * Fetches a list of layers from a remote JSON service, sending the items and offset values as
 * extra arguments, and reports the outcome to a callback listener. A caller gets a ParametersIn
 * from NewInstance.getInputData, sets the values, and calls execute, which passes the request to a
 * Service created through the service factory. Service runs a ConnectionRunnable on a one-thread
 * executor when the listener is an AsyncCallbackListener, and inline otherwise. The runnable sends
 * a GET and parses the body with Gson into a message whose data field is a list of Layer. On
 * message code 1006 it logs in again and repeats the request once before calling the listener.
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

public interface Layer_ListService {

	/**
	 * Last fixed path segment of the request URL, placed after the API segment.
	 */
	public final static String SERVICE =  "soa.api.layer.list";

	/**
	 * Both values are kept as strings and forwarded unchanged; nothing here checks that they are
	 * numeric.
	 */
	public static class ParametersIn implements IServiceParametersIn
	{
		private String i_items = null;
		private String i_offset = null;
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		/**
		 * Type lookup for the two declared parameters, built once when the class loads.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		static
		{
			m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_offset", "java.lang.String");
		}

		public ParametersIn()
		{
		}

		/**
		 * Hands this request to a newly obtained Service; blocking or not depends on the listener
		 * passed in.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener)
		{
			NewInstance.getInstance().execute(auth, (IServiceParametersIn)this, listener);
		}

		/**
		 * Names outside the map, such as "i_resourceId", give null.
		 */
		public String getParameterType(String parameterName)
		{
			if (m_hmTypes != null)
				return m_hmTypes.get(parameterName);
			return null;
		}

		/**
		 * Matches getParametersTypes position by position; a fresh array is built on each call.
		 */
		public String[] getParametersNames()
		{
			String[] arr = {"i_items", "i_offset"};
			return arr;
		}

		public String[] getParametersTypes()
		{
			String[] arr = {"java.lang.String", "java.lang.String"};
			return arr;
		}

		/**
		 * Sets only a flag passed to the retrieval call; the thread the request runs on depends on
		 * the listener type.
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

		public String getItems()
		{
			return this.i_items;
		}

		/**
		 * Passing null leaves the items argument out of the next request.
		 */
		public ParametersIn setItems(String aItems)
		{
			this.i_items = aItems;
			return this;
		}

		public String getOffset()
		{
			return this.i_offset;
		}

		/**
		 * Passing null leaves the offset argument out of the next request.
		 */
		public ParametersIn setOffset(String aOffset)
		{
			this.i_offset = aOffset;
			return this;
		}
	}

	public static class ParametersOut implements IServiceParametersOut
	{
		/**
		 * Gson target for the body. An empty JSON array for data gives an empty list, and a
		 * missing data field leaves it null.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			private List<Layer> data = null;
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

			public List<Layer> getData()
			{
				return data;
			}

			public void setData(List<Layer> aData)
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
		 * Set by the runnable to the parsed body, to a fallback error message, or to the retried
		 * response.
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
		 * The cast holds because getParemetersInInstance sets ParametersIn as the input
		 * implementation class before creating.
		 */
		public static Layer_ListService.ParametersIn getInputData()
		{
			return (Layer_ListService.ParametersIn) Layer_ListService.NewInstance.getInstance().getParemetersInInstance();
		}

		/**
		 * Sets the implementation class name before create_2, so the object created is this file's
		 * Service.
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
			 * Carries the auth, parameters and listener to the worker thread, or runs inline when
			 * called directly.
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
				 * Executor entry point; an exception thrown by execute ends here without any
				 * listener call.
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
				 * For each response read, it calls at most one listener method: onError for ERROR,
				 * onWarning for WARNING, onSuccess for OK. Any other response value produces no
				 * callback. A first ERROR 1006 with a token is not reported itself; only the
				 * retried response is.
				 */
				public void execute() throws Exception
				{
					ParametersOut result = null;
					IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					serviceParametersOutFactory.setImplementationClassName(Layer_ListService.ParametersOut.class.getName());
					result = (ParametersOut) serviceParametersOutFactory.create_2();
					try {
						// Example: with URL U and API A, the request path is U + "json/exec/" + A
						// + "/soa.api.layer.list"; nothing is appended to the path.
						String strURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + Layer_ListService.SERVICE;
						ArrayList<Extra> args = new ArrayList<Extra>();
						// With ParametersIn this check always passes, because getParametersNames
						// returns an array literal.
						if (p_mapIn.getParametersNames() != null)
						{
							// Example: items "10" and offset null give args holding only
							// Extra("items", "10"). The class-name test holds for any non-null
							// String.
							if ((((Layer_ListService.ParametersIn) this.p_mapIn).getItems() != null) && (((Layer_ListService.ParametersIn) this.p_mapIn).getItems().getClass().getName().equals("java.lang.String")))
							{
								args.add(new Extra("items", ((Layer_ListService.ParametersIn) this.p_mapIn).getItems().toString()));
							}
							if ((((Layer_ListService.ParametersIn) this.p_mapIn).getOffset() != null) && (((Layer_ListService.ParametersIn) this.p_mapIn).getOffset().getClass().getName().equals("java.lang.String")))
							{
								args.add(new Extra("offset", ((Layer_ListService.ParametersIn) this.p_mapIn).getOffset().toString()));
							}
						}

						Gson gson = new Gson();
						// The same args list is reused unchanged if a retry follows.
						String json = Utility.getInstance().retrieveGetString(strURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), args);
						
						if (json != null)
						{
							try
							{
								Layer_ListService.ParametersOut.SimplifiedMessage simplifiedMessage = gson.fromJson(json, Layer_ListService.ParametersOut.SimplifiedMessage.class);

								result.setMessage(simplifiedMessage);

								if ("ERROR".equals(simplifiedMessage.getResponse()))
								{
									// The retry happens only when a token was sent; otherwise the
									// parsed error is reported as is.
									if (("1006".equals(simplifiedMessage.getMessageCode())) && (auth.getToken() != null))
									{
										// log in again with the current user type and retry the request once
										switch (auth.getUserType())
										{
											// User types 4, 2, 1 and 3 each select a login method.
											// Other values skip the login, but the request is
											// still repeated.
											case 4:  auth.getLogin().loginAsAnonymous(); break;
											case 2:  auth.getLogin().loginAsUser(); break;
											case 1:  auth.getLogin().loginAsApplication(); break;
											case 3:  auth.getLogin().loginAsDevice();
										}

										// Reads the token from auth again, so the value left by
										// the login is sent. This is the only retry, whatever this
										// response holds.
										json = Utility.getInstance().retrieveGetString(strURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), args);
										
										if (json != null)
										{
											try
											{
												simplifiedMessage = gson.fromJson(json, Layer_ListService.ParametersOut.SimplifiedMessage.class);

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
												// The fallback message sets only the message text,
												// so the error code passed on is what a fresh
												// message returns.
												simplifiedMessage = new Layer_ListService.ParametersOut.SimplifiedMessage();
												simplifiedMessage.setMessage("ERROR");

												result.setMessage(simplifiedMessage);

												this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
											}
										}
										else
										{
											simplifiedMessage = new Layer_ListService.ParametersOut.SimplifiedMessage();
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
								// Reached when the first body cannot be parsed, or when any other
								// step in this block throws, including the retry fetch.
								Layer_ListService.ParametersOut.SimplifiedMessage simplifiedMessage = new Layer_ListService.ParametersOut.SimplifiedMessage();
								simplifiedMessage.setMessage("ERROR");

								result.setMessage(simplifiedMessage);

								this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
							}
						}
						else
						{
							// A null first body gets the same local ERROR message as a parse
							// failure.
							Layer_ListService.ParametersOut.SimplifiedMessage simplifiedMessage = new Layer_ListService.ParametersOut.SimplifiedMessage();
							simplifiedMessage.setMessage("ERROR");

							result.setMessage(simplifiedMessage);

							this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
						}
					} catch (Exception e) {
						// Failures in URL building, argument collection or the first fetch are
						// reported as code -1 with no parsed message.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}

			/**
			 * Picks the thread by listener type. Calling shutdown right after submit still runs
			 * the queued task, and the thread ends when it finishes.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
			{
				try
				{
					Runnable worker = new Layer_ListService.NewInstance.Service.ConnectionRunnable(auth, p_mapIn, listener);
					if ((listener instanceof AsyncCallbackListener))
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(worker);
						executor.shutdown();
					} else {
						((Layer_ListService.NewInstance.Service.ConnectionRunnable) worker).execute();
					}
				} catch (Exception e) {
					// Catches failures from the inline path; exceptions on the executor thread
					// never reach this point.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}

			/**
			 * Sets ParametersIn as the implementation class before create_2, which the cast in
			 * getInputData depends on.
			 */
			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory serviceParametersInFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				serviceParametersInFactory.setImplementationClassName(Layer_ListService.ParametersIn.class.getName());
				return serviceParametersInFactory.create_2();
			}

			/**
			 * Sets ParametersOut as the implementation class before create_2, the same setup
			 * execute performs before building its result.
			 */
			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory serviceParametersOutFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				serviceParametersOutFactory.setImplementationClassName(Layer_ListService.ParametersOut.class.getName());
				return serviceParametersOutFactory.create_2();
			}
		}
	}
}
