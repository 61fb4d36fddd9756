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

/**
 * The Interface Scheduler_InfoService.
 */
public interface Scheduler_InfoService {
	
	/**
	 * Service name appended to the request URL after the API segment, so it must match the
	 * server's service identifier exactly.
	 */
	public static final String SERVICE = "soa.api.scheduler.info";
	
	// Parameters out implementation
	
	/**
	 * The Class ParametersOut.
	 */
	public static class ParametersOut implements IServiceParametersOut
	{
		// Variables
		
		/** The message. */
		private SimplifiedMessage message = null;
		
		// Properties
		
		/**
		 * Gets the message.
		 *
		 * @return the message
		 */
		public SimplifiedMessage getMessage() { return message; }
		
		/**
		 * Sets the message.
		 *
		 * @param message the new message
		 */
		public void setMessage(SimplifiedMessage message) { this.message = message; }
		
		// Bean
		
		/**
		 * The Class SimplifiedMessage.
		 */
		public static class SimplifiedMessage extends Bean
		{
			// Variables
			
			/** The type. */
			private String type = null;
			
			/** The authenticate. */
			private Authenticate authenticate = null;
			
			/** The data. */
			private Task data = null;
			
			/** The ticket. */
			private String ticket = null;
			
			/** The paging. */
			private Paging paging = null;
			
			// Properties
			
			/**
			 * Gets the type.
			 *
			 * @return the type
			 */
			public String getType() { return type; }
			
			/**
			 * Sets the type.
			 *
			 * @param type the new type
			 */
			public void setType(String type) { this.type = type; }
			
			/**
			 * Gets the authenticate.
			 *
			 * @return the authenticate
			 */
			public Authenticate getAuthenticate() { return authenticate; }
			
			/**
			 * Sets the authenticate.
			 *
			 * @param authenticate the new authenticate
			 */
			public void setAuthenticate(Authenticate authenticate) { this.authenticate = authenticate; }
			
			/**
			 * Gets the data.
			 *
			 * @return the data
			 */
			public Task getData() { return data; }
			
			/**
			 * Sets the data.
			 *
			 * @param data the new data
			 */
			public void setData(Task data) { this.data = data; }
			
			/**
			 * Gets the ticket.
			 *
			 * @return the ticket
			 */
			public String getTicket() { return ticket; }
			
			/**
			 * Sets the ticket.
			 *
			 * @param ticket the new ticket
			 */
			public void setTicket(String ticket) { this.ticket = ticket; }
			
			/**
			 * Gets the paging.
			 *
			 * @return the paging
			 */
			public Paging getPaging() { return paging; }
			
			/**
			 * Sets the paging.
			 *
			 * @param paging the new paging
			 */
			public void setPaging(Paging paging) { this.paging = paging; }
		}
	}
	
	// Parameters in implementation
	
	/**
	 * The Class ParametersIn.
	 */
	public static class ParametersIn implements IServiceParametersIn
	{
		// Variables
		
		/** The parameter types by name. */
		static private HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		
		/** The is async. */
		private boolean isAsync = false;
		
		/** The scheduled. */
		private String scheduled = null;
		
		/** The timezone. */
		private String timezone = null;
		
		/** The extra. */
		private String extra = null;
		
		// Static initializer
		
		static
		{
			// Only declared parameter; getParameterType returns null for any other name. Keep this
			// entry in step with getParametersNames and getParametersTypes.
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}
		
		// Methods
		
		/**
		 * Execute.
		 *
		 * @param authenticate the authenticate
		 * @param listener the listener
		 */
		public void execute(GeoQAuthenticate authenticate, ICallbackListener listener)
		{
			// Each call obtains a fresh service from the factory, so no service state is shared
			// between executions.
			NewInstance.getInstance().execute(authenticate, this, listener);
		}
		
		// IServiceParametersIn implementation
		
		/* (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getParameterType(java.lang.String)
		 */
		public String getParameterType(String p_strParameterName)
		{
			// Lookup is by exact name; an unknown or null name yields null.
			return (m_hmTypes != null) ? m_hmTypes.get(p_strParameterName) : null;
		}
		
		/* (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getParametersNames()
		 */
		public String [] getParametersNames()
		{
			// Same order as getParametersTypes: index 0 of each array describes the same
			// parameter.
			return new String [] { "i_resourceId" };
		}
		
		/* (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getParametersTypes()
		 */
		public String [] getParametersTypes()
		{
			return new String [] { "java.lang.String" };
		}
		
		// Builder methods
		
		/**
		 * With asynchronous execution.
		 *
		 * @return the parameters in
		 */
		public ParametersIn withAsynchronousExecution()
		{
			// Stored only; the flag is forwarded to the request call, while the threading choice
			// depends on the listener type, not on this flag.
			isAsync = true;
			
			return this;
		}
		
		/**
		 * With schedule cron.
		 *
		 * @param scheduled the scheduled
		 * @return the parameters in
		 */
		public ParametersIn withScheduleCron(String scheduled)
		{
			// Passed unchanged with the request; null means none is sent by this class.
			this.scheduled = scheduled;
			
			return this;
		}
		
		/**
		 * With time zone.
		 *
		 * @param timezone the timezone
		 * @return the parameters in
		 */
		public ParametersIn withTimeZone(String timezone)
		{
			this.timezone = timezone;
			
			return this;
		}
		
		/**
		 * With extra.
		 *
		 * @param extra the extra
		 * @return the parameters in
		 */
		public ParametersIn withExtra(String extra)
		{
			this.extra = extra;
			
			return this;
		}
		
		// Properties
		
		/* (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#isAsync()
		 */
		public boolean isAsync() { return isAsync; }
		
		/* (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getScheduled()
		 */
		public String getScheduled() { return scheduled; }
		
		/* (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getTimeZone()
		 */
		public String getTimeZone() { return timezone; }
		
		/* (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getExtraHeader()
		 */
		public String getExtraHeader() { return extra; }
		
		// Variables
		
		/** The i_resource id. */
		private String i_resourceId = null;
		
		// Properties
		
		/**
		 * Gets the resource id.
		 *
		 * @return the resource id
		 */
		public String getResourceId() { return i_resourceId; }
		
		/**
		 * Sets the resource id.
		 *
		 * @param i_resourceId the new resource id
		 * @return the parameters in
		 */
		public ParametersIn setResourceId(String i_resourceId) { this.i_resourceId = i_resourceId; return this; }
	}
	
	// Service implementation
	
	/**
	 * The Class NewInstance.
	 */
	public static class NewInstance
	{
		// Methods
		
		/**
		 * Gets the input data.
		 *
		 * @return the input data
		 */
		public static ParametersIn getInputData()
		{
			// The factory is told to build ParametersIn, so this cast holds as long as
			// getParemetersInInstance keeps that class name.
			IServiceParametersIn serviceParametersIn = getInstance().getParemetersInInstance();
			
			return (ParametersIn) serviceParametersIn;
		}
		
		/**
		 * Gets a service instance from the service factory.
		 *
		 * @return the service instance
		 */
		static public IService getInstance()
		{
			IServiceFactory.ServiceFactory instance = IServiceFactory.ServiceFactory.getInstance();
			// The implementation class name is set on the shared factory just before create_2, so
			// the two calls must stay together and in this order.
			instance.setImplementationClassName(Service.class.getName());
			
			return instance.create_2();
		}
		
		// IService implementation
		
		/**
		 * The Class Service.
		 */
		public static class Service implements IService
		{
			/* (non-Javadoc)
			 * @see com.pelmerex.services.IService#execute(com.pelmerex.GeoQAuthenticate, com.pelmerex.services.IServiceParametersIn, com.pelmerex.ICallbackListener)
			 */
			public void execute(GeoQAuthenticate p_Authenticate,
					IServiceParametersIn p_mapIn, ICallbackListener p_Listener)
			{
				try
				{
					ConnectionRunnable oRunnable = new ConnectionRunnable(p_Authenticate, p_mapIn, p_Listener);
					
					if(p_Listener instanceof AsyncCallbackListener)
					{
						// A single-thread pool per call; shutdown lets the submitted task finish
						// and then frees the thread, so no executor outlives the request.
						ExecutorService es = Executors.newFixedThreadPool(1);
						es.submit(oRunnable);
						es.shutdown();
					}
					else oRunnable.execute();
				}
				catch(Exception e) { p_Listener.onError(new com.pelmerex.Error("-1", "Connection error")); }
			}
			
			/* (non-Javadoc)
			 * @see com.pelmerex.services.IService#getParemetersInInstance()
			 */
			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory instance = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				instance.setImplementationClassName(ParametersIn.class.getName());
				
				return instance.create_2();
			}
			
			/* (non-Javadoc)
			 * @see com.pelmerex.services.IService#getParemetersOutInstance()
			 */
			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				instance.setImplementationClassName(ParametersOut.class.getName());
				
				return instance.create_2();
			}
			
			// Inner classes
			
			/**
			 * The Class ConnectionRunnable.
			 */
			public class ConnectionRunnable implements Runnable
			{
				// Variables
				
				/** The auth. */
				private GeoQAuthenticate auth = null;
				
				/** The p_map in. */
				private IServiceParametersIn p_mapIn = null;
				
				/** The listener. */
				private ICallbackListener listener = null;
				
				// Constructor
				
				/**
				 * Instantiates a new connection runnable.
				 *
				 * @param auth the auth
				 * @param mapIn the map in
				 * @param listener the listener
				 */
				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn mapIn, ICallbackListener listener)
				{
					this.auth = auth;
					p_mapIn = mapIn;
					this.listener = listener;
				}
				
				// Runnable implementation
				
				/* (non-Javadoc)
				 * @see java.lang.Runnable#run()
				 */
				public void run()
				{
					// Exceptions on the pool thread are swallowed here; execute already reports
					// its own failures through the listener.
					try { execute(); }
					catch(Exception e) { }
				}
				
				// Methods
				
				/**
				 * Execute.
				 *
				 * @throws Exception the exception
				 */
				public void execute() throws Exception
				{
					IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					instance.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut oParametersOut = instance.create_2();
					
					try
					{
						String result = null;
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + Scheduler_InfoService.SERVICE;
						ArrayList<Extra> llExtra = new ArrayList<Extra>();
						
						// The resource id becomes an extra path segment only when set; with null
						// the base URL is requested. The cast assumes p_mapIn is this service's
						// ParametersIn.
						if(p_mapIn.getParametersNames() != null && ((ParametersIn) p_mapIn).getResourceId() != null) url += "/" + ((ParametersIn) p_mapIn).getResourceId().toString();
						Gson gson = new Gson();
						// llExtra stays empty, so no extra entries accompany the request.
						result = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), llExtra);
						
						if(result != null)
						{
							try
							{
								// Here data is a single Task, not a list; a JSON array in that
								// field makes parsing throw and is reported as an error.
								ParametersOut.SimplifiedMessage simplifiedMessage = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) oParametersOut).setMessage(simplifiedMessage);
								
								// Only "ERROR", "WARNING" and "OK" notify the listener; any other
								// response value ends without a callback.
								if("ERROR".equals(simplifiedMessage.getResponse()))
								{
									// Expired token: log in again and retry once
									if("1006".equals(simplifiedMessage.getMessageCode()) && auth.getToken() != null)
									{
										// Logs in again with the same kind of identity as before;
										// a user type outside 1 to 4 skips login and the retry
										// uses the old token.
										switch(auth.getUserType())
										{
											case 1: auth.getLogin().loginAsApplication(); break;
											case 2: auth.getLogin().loginAsUser(); break;
											case 3: auth.getLogin().loginAsDevice(); break;
											case 4: auth.getLogin().loginAsAnonymous(); break;
										}
										
										// Retried exactly once; a second "1006" is reported as an
										// ordinary error, not retried again.
										result = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), llExtra);
										
										// A null result on retry is reported as an error.
										if(result != null)
										{
											try
											{
												simplifiedMessage = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) oParametersOut).setMessage(simplifiedMessage);
												
												if("ERROR".equals(simplifiedMessage.getResponse())) listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
												else if("WARNING".equals(simplifiedMessage.getResponse())) listener.onWarning(oParametersOut);
												else if("OK".equals(simplifiedMessage.getResponse())) listener.onSuccess(oParametersOut);
											}
											catch(Exception e)
											{
												simplifiedMessage = new ParametersOut.SimplifiedMessage();
												// The message code stays unset, so the reported
												// error carries a null code.
												simplifiedMessage.setMessage("ERROR");
												((ParametersOut) oParametersOut).setMessage(simplifiedMessage);
												listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
											}
										}
										else
										{
											simplifiedMessage = new ParametersOut.SimplifiedMessage();
											simplifiedMessage.setMessage("ERROR");
											((ParametersOut) oParametersOut).setMessage(simplifiedMessage);
											listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
										}
									}
									else listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
								}
								else if("WARNING".equals(simplifiedMessage.getResponse())) listener.onWarning(oParametersOut);
								else if("OK".equals(simplifiedMessage.getResponse())) listener.onSuccess(oParametersOut);
							}
							catch(Exception e)
							{
								// Parse failures and listener exceptions from the first attempt
								// both land here and become one error report.
								ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
								simplifiedMessage.setMessage("ERROR");
								((ParametersOut) oParametersOut).setMessage(simplifiedMessage);
								listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
							}
						}
						else
						{
							ParametersOut.SimplifiedMessage simplifiedMessage = new ParametersOut.SimplifiedMessage();
							// No response body counts as an error; the message code is left null.
							simplifiedMessage.setMessage("ERROR");
							((ParametersOut) oParametersOut).setMessage(simplifiedMessage);
							listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
						}
					}
					catch(Exception e) { listener.onError(new com.pelmerex.Error("-1", "Connection error")); }
				}
			}
		}
	}
}
