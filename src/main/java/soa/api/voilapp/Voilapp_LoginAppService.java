/*
 * Calls the remote login-app operation with a username and password. A caller fills a
 * ParametersIn, usually from NewInstance.getInputData, and calls execute with an authentication
 * object and a listener. Service runs a ConnectionRunnable on a one-thread executor for an
 * AsyncCallbackListener, and on the calling thread otherwise. The runnable POSTs the credentials,
 * parses the JSON reply into SimplifiedMessage and calls onSuccess, onWarning or onError according
 * to its response field. A 1006 error while a token exists triggers one re-login, chosen by user
 * type, and one repeated POST.
 */
package soa.api.voilapp;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.Error;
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

public interface Voilapp_LoginAppService
{
	/**
	 * Final path segment of the request URL; the full path is the base URL, "json/exec/", the API
	 * name, a slash and this value.
	 */
	public static final String SERVICE = "soa.api.voilapp.login-app";


	public static class ParametersIn implements IServiceParametersIn
	{
		/**
		 * One static map for all instances, filled by the static block below; a name not listed
		 * there gives null from getParameterType.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;

		/**
		 * Credentials that become the password and username request parameters; each is sent only
		 * when it is non-null.
		 */
		private String i_password = null;
		private String i_username = null;

		static 
		{
			m_hmTypes.put("i_password", "java.lang.String");
			m_hmTypes.put("i_username", "java.lang.String");
		}

		/**
		 * Creates a new service through NewInstance and passes this object to it; results come
		 * back only through the callback.
		 */
		public void execute(GeoQAuthenticate factor, ICallbackListener callback) {
			NewInstance.getInstance().execute(factor, this, callback);
		}

		@Override
		public String getParameterType(String p_strParameter)
		{
			return (m_hmTypes != null) ? m_hmTypes.get(p_strParameter) : null;
		}

		@Override
		public String[] getParametersNames()
		{
			// Order matches getParametersTypes index by index; both arrays and m_hmTypes must
			// change together when a parameter is added.
			String[] names = {"i_password","i_username"};
			return names;
		}

		@Override
		public String[] getParametersTypes()
		{
			String[] types = {"java.lang.String","java.lang.String"};
			return types;
		}

		/**
		 * Chainable option setters, e.g.
		 * getInputData().setUsername(u).setPassword(p).withAsynchronousExecution().execute(auth,
		 * cb).
		 */
		public ParametersIn withAsynchronousExecution()
		{
			this.isAsync = true;
			return this;
		}

		public ParametersIn withScheduleCron(String cron)
		{
			this.scheduled = cron;
			return this;
		}

		public ParametersIn withTimeZone(String timezone)
		{
			this.timezone = timezone;
			return this;
		}

		public ParametersIn withExtra(String extra)
		{
			this.extra = extra;
			return this;
		}

		@Override
		public boolean isAsync()
		{
			return this.isAsync;
		}

		@Override
		public String getScheduled()
		{
			return this.scheduled;
		}

		@Override
		public String getTimeZone()
		{
			return this.timezone;
		}

		/**
		 * Returns the withExtra value, which goes to the request helper alongside the timezone and
		 * schedule, not into the parameter list.
		 */
		@Override
		public String getExtraHeader()
		{
			return this.extra;
		}

		
		public String getPassword()
		{
			return this.i_password;
		}
		
		public ParametersIn setPassword(String o)
		{
			this.i_password = o;
			return this;
		}
		

		
		public String getUsername()
		{
			return this.i_username;
		}
		
		public ParametersIn setUsername(String o)
		{
			this.i_username = o;
			return this;
		}
		

	}


	public static class ParametersOut implements IServiceParametersOut
	{
		/**
		 * Assigned before any callback fires, so onSuccess and onWarning receivers find the parsed
		 * reply here.
		 */
		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage()
		{
			return message;
		}

		public void setMessage(SimplifiedMessage p_smMessage)
		{
			message = p_smMessage;
		}

		/**
		 * Gson maps the reply JSON into this object; the fields that pick the callback (response,
		 * message code, message) come through Bean.
		 */
		public static class SimplifiedMessage extends Bean
		{                        
			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * Reply data is read as a list of Extra entries, unlike the single Resource of the
			 * info-app reply.
			 */
			private List<Extra> data = null;
			private String ticket = null;
			private Paging paging = null;

			public SimplifiedMessage() {
				super();
			}

			public String getType()
			{
				return this.type;
			}

			public void setType(String p_strType)
			{
				this.type = p_strType;
			}

			public Authenticate getAuthenticate()
			{
				return this.authenticate;
			}

			public void setAuthenticate(Authenticate p_smAuthenticate)
			{
				this.authenticate = p_smAuthenticate;
			}

			
			public List<Extra> getData()
			{
				return this.data;
			}

			public void setData(List<Extra> p_strData)
			{
				this.data = p_strData;
			}

			public String getTicket()
			{
				return this.ticket;
			}

			public void setTicket(String p_strTicket)
			{
				this.ticket = p_strTicket;
			}

			public Paging getPaging()
			{
				return this.paging;
			}

			public void setPaging(Paging p_smPaging)
			{
				this.paging = p_smPaging;
			}

		}
	}


	/**
	 * Static entry point; each getInstance call configures the shared factory with Service's class
	 * name and builds a fresh service.
	 */
	public static class NewInstance
	{
		public static ParametersIn getInputData() {
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		public static IService getInstance()
		{
			IServiceFactory.ServiceFactory svFactory = IServiceFactory.ServiceFactory.getInstance();
			svFactory.setImplementationClassName(Service.class.getName());

			return svFactory.create_2();
		}

		public static class Service implements IService
		{
			/**
			 * An AsyncCallbackListener makes the call run on a new one-thread pool that ends after
			 * its single task; any other listener blocks the caller until the reply is handled. An
			 * exception escaping the synchronous path becomes onError with code -1.
			 */
			public void execute(GeoQAuthenticate p_gaAuth, IServiceParametersIn p_mapIn,ICallbackListener p_iRunnable) {
				try 
				{
					ConnectionRunnable runnable = new ConnectionRunnable(p_gaAuth, p_mapIn, p_iRunnable);
					if(p_iRunnable instanceof AsyncCallbackListener) {
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(runnable);
						executor.shutdown();
					}else {
						runnable.execute();	
					}
				}
				catch (Exception e) 
				{
					p_iRunnable.onError(new Error("-1", "Connection error"));
				}
			}

			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory svPIFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				svPIFactory.setImplementationClassName(ParametersIn.class.getName());

				return svPIFactory.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory svPOFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				svPOFactory.setImplementationClassName(ParametersOut.class.getName());

				return svPOFactory.create_2();
			}

			/**
			 * Holds one call's auth, input and listener; execute reports through that listener,
			 * and a reply with an unknown response value triggers none of its methods.
			 */
			public class ConnectionRunnable implements Runnable {

				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate p_gaAuth, IServiceParametersIn p_mapIn,ICallbackListener p_iRunnable) {
					super();
					this.auth = p_gaAuth;
					this.p_mapIn = p_mapIn;
					this.listener = p_iRunnable;
				}

				@Override
				public void run() {
					try {
						execute();
					}catch (Exception e) {
					}
				}

				public void execute() throws Exception{
					// Create the output container.
					IServiceParametersOutFactory.ServiceParametersOutFactory svPOFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					svPOFactory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut svPOService = svPOFactory.create_2();
					

					try 
					{
						// The base URL is concatenated with no separator, so it must end in one;
						// with API A the URL ends in json/exec/A/soa.api.voilapp.login-app.
						String strUrl = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> parameters = new ArrayList<Extra>();

						// Password is added first, then username; a null value omits its key, and
						// with both null the POST carries no parameters.
						if (p_mapIn.getParametersNames() != null)
							if(( (ParametersIn)p_mapIn).getPassword() != null) {
								if(( (ParametersIn)p_mapIn).getPassword().getClass().getName().equals("java.lang.String"))
									parameters.add(new Extra("password",( (ParametersIn)p_mapIn).getPassword().toString()));
							}
						if (p_mapIn.getParametersNames() != null)
							if(( (ParametersIn)p_mapIn).getUsername() != null) {
								if(( (ParametersIn)p_mapIn).getUsername().getClass().getName().equals("java.lang.String"))
									parameters.add(new Extra("username",( (ParametersIn)p_mapIn).getUsername().toString()));
							}

						Gson gson = new Gson();
						// The credentials go out in the body of a POST request, together with the
						// current token, which may be null before any login.
						String jsonData =  Utility.getInstance().retrievePostString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);
						// A non-null reply is parsed; a null one falls to the else branch and is
						// reported as an error.
						if (jsonData != null)
						{
							try
							{
								// A malformed reply, or one that parses to null, fails here or at
								// getResponse and is reported through the catch below with the
								// placeholder message.
								ParametersOut.SimplifiedMessage out =  gson.fromJson(jsonData, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)svPOService).setMessage(out);
								if ("ERROR".equals(out.getResponse()))
								{
									// Code 1006 with a token re-logs in by user type (1
									// application, 2 user, 3 device, 4 anonymous) and POSTs once
									// more; an unmatched type logs in no one but still repeats the
									// POST.
									if ("1006".equals(out.getMessageCode()))
										if(auth.getToken() != null) {
											// reautenticar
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
											// Hacer la peticin de nuevo
											jsonData =  Utility.getInstance().retrievePostString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);
											// The repeated POST gets the same null, parse and
											// response handling as the first, but never a second
											// re-login, so another 1006 ends in onError.
											if (jsonData == null)
											{
												ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage() ;
												message.setMessage( "ERROR");
												((ParametersOut) svPOService).setMessage(message);
												listener.onError(new Error(message.getMessageCode(), message.getMessage()));
											}
											if (jsonData != null)
											{
												try
												{
													out =  gson.fromJson(jsonData, ParametersOut.SimplifiedMessage.class);
													((ParametersOut)svPOService).setMessage(out);
													if ("ERROR".equals(out.getResponse()))
													{
														listener.onError(new Error(out.getMessageCode(),out.getMessage()));
													}
													else if ("WARNING".equals(out.getResponse()))
													{
														listener.onWarning(svPOService);
													}
													else if ("OK".equals(out.getResponse()))
													{
														listener.onSuccess(svPOService);
													}
												}
												catch (Exception e1) {
													ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage() ;
													message.setMessage( "ERROR");
													((ParametersOut)svPOService).setMessage(message);
													listener.onError(new Error(message.getMessageCode(), message.getMessage()));
												}
											}										
											
										}
										else {
											// Without a token there is nothing to refresh, so the
											// 1006 error is reported with the server's code and
											// message.
											listener.onError(new Error(out.getMessageCode(), out.getMessage()));
										}
									else {
										// Error codes other than 1006 go to the listener as the
										// server sent them.
										listener.onError(new Error(out.getMessageCode(), out.getMessage()));
									}
								}
								else if ("WARNING".equals(out.getResponse()))
								{
									// The listener gets the output object, whose message holds the
									// parsed reply, including any data list.
									listener.onWarning(svPOService);
								}
								else if ("OK".equals(out.getResponse()))
								{
									listener.onSuccess(svPOService);
								}

							}
							catch (Exception e)
							{
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage() ;
								message.setMessage( "ERROR");
								((ParametersOut) svPOService).setMessage(message);
								listener.onError(new Error(message.getMessageCode(), message.getMessage()));
							}
						}
						else
						{
							// A null reply from the POST call is reported as an error through the
							// same placeholder message.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage() ;
							message.setMessage( "ERROR");
							((ParametersOut) svPOService).setMessage(message);
							listener.onError(new Error(message.getMessageCode(), message.getMessage()));
						}
					}
					catch (Exception e) 
					{
						// Reached when building the URL or the POST helper throws, and reported
						// with code -1 instead of the server's code.
						listener.onError(new Error("-1", "Connection error"));
					}				
				}
			};
		}
	}
}
