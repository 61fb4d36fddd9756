/*
 * Sends a delete-file request to the storage API and reports the outcome to a callback listener. A
 * ParametersIn from NewInstance.getInputData carries a path, posted as a form entry, and a
 * resource id, appended to the URL. Its execute method passes it to a Service, whose
 * ConnectionRunnable runs on a one-thread executor for an AsyncCallbackListener and on the
 * caller's thread otherwise. The JSON reply is parsed with Gson into
 * ParametersOut.SimplifiedMessage, whose data is a list of ResourceId, then dispatched to onError,
 * onWarning or onSuccess. An ERROR with code 1006 while a token is held triggers one re-login by
 * user type and one repeat of the same post.
 */
package soa.api.storage;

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
import soa.api.common.services.ResourceId;

/**
 * Description: delete-file<br>
 */
public interface Storage_DeleteFileService
{		
	/**
	 * Fully qualified service name; it forms the URL segment just before an optional resource id.
	 */
	public final static String SERVICE = "soa.api.storage.delete-file";
	
    public static class NewInstance
    {    	
    	/**
		 * @return a new {@linkplain ParametersIn} created by the service
		 */
    	public static ParametersIn getInputData()
    	{
    		// The cast relies on getParemetersInInstance telling the factory to build
    		// ParametersIn.
    		return (ParametersIn) getInstance().getParemetersInInstance();
    	}
    	
    	/**
		 * @return the {@linkplain IService} implementation of this service
		 */
    	public static IService getInstance()
    	{
			// The implementation class is named before create_2, so the factory returns this
			// file's Service.
			IServiceFactory.ServiceFactory oServiceFactory = IServiceFactory.ServiceFactory.getInstance();
			oServiceFactory.setImplementationClassName(Service.class.getName());
			return oServiceFactory.create_2();
    	}
    	
    	public static class Service implements IService
    	{		
	    	public Service()
	    	{
	    		super();
	    	}
	    	
	    	/**
	    	 * Per-request carrier of auth, input and listener; a new one is built on each
	    	 * Service.execute call.
	    	 */
	    	public class ConnectionRunnable implements Runnable 
	    	{
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;
	    		
	    		public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) 
	    		{
	    			this.auth = auth;
	    			this.p_mapIn = p_mapIn;
	    			this.listener = listener;
	    		}

				@Override
				public void run() 
				{
					// Executor entry point; the listener already hears of handled failures, and
					// exceptions that escape execute are dropped because run cannot throw checked
					// exceptions.
					try
					{
						execute();
					}
					catch (Exception e)
					{
					}
				}
								
				public void execute() throws Exception 
				{
					// Created outside the try, so a factory failure here leaves execute instead of
					// being reported as a connection error below.
					IServiceParametersOutFactory.ServiceParametersOutFactory oFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					oFactory.setImplementationClassName(ParametersOut.class.getName());						
					IServiceParametersOut oServiceParametersOut = oFactory.create_2();
						
					try
					{
						// With getURL returning U and getApi returning A this gives U +
						// "json/exec/A/soa.api.storage.delete-file"; U supplies any slash before
						// "json".
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;								
						
						// Only the path can become a form entry for this service; the resource id
						// goes into the URL instead.
						ArrayList<Extra> list = new ArrayList<Extra>();
						
						if (p_mapIn != null)
						{
							String[] param = p_mapIn.getParametersNames();
							
							if (param != null)
							{
								// The type check is true for every non-null path because getPath
								// returns String, so a null path is simply left out.
								if (((ParametersIn)p_mapIn).getPath() != null 
										&& ((ParametersIn)p_mapIn).getPath().getClass().getName().equals("java.lang.String"))
								{
									list.add(new Extra("path",((ParametersIn)p_mapIn).getPath().toString()));
								}
								//Resource id is appended to the URL path
								if (((ParametersIn)p_mapIn).getResourceId() != null)
								{
									// With resource id "42" the URL ends in
									// "/soa.api.storage.delete-file/42". The id is added as given,
									// and url is not changed again, so the retry after a re-login
									// posts to the same path.
									url += "/" + ((ParametersIn)p_mapIn).getResourceId().toString();
								}
							}								
						}
						
						Gson gson = new Gson();
						// Sends the path entry with the current token and the async, schedule,
						// time zone and extra-header options from ParametersIn; a null result is
						// reported further down as an error.
						String sJsonInformation = Utility.getInstance().retrievePostString(
							url, 
							auth.getToken(), 
							p_mapIn.isAsync(), 
							p_mapIn.getScheduled(), 
							p_mapIn.getTimeZone(),
							p_mapIn.getExtraHeader(),
							list);

						if (sJsonInformation!=null)
						{
							try
							{
								// data is declared as List<ResourceId>, so a reply whose data is a
								// single JSON object instead of an array makes Gson throw into the
								// catch below.
								ParametersOut.SimplifiedMessage message = gson.fromJson(sJsonInformation, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)oServiceParametersOut).setMessage(message);
		    					
		    					// The parsed message is stored first so onWarning and onSuccess
		    					// can pass it along; a response other than ERROR, WARNING or OK
		    					// leads to no callback.
		    					if ("ERROR".equals(message.getResponse()))
		    					{
		    						// "1006" with a token present: log in again and retry once
		    						if ("1006".equals(message.getMessageCode()) && auth.getToken() != null)
		    						{		    							
		    							// The stored user type selects which login refreshes the
		    							// token; any other value skips the login but the post is
		    							// still repeated.
		    							switch (auth.getUserType()) {
		    							case 1:
			    							//Calls a re-Login as application
			    							auth.getLogin().loginAsApplication();
		    								break;
		    							case 2:
			    							//Calls a re-Login as user
			    							auth.getLogin().loginAsUser();
		    								break;
		    							case 3:
			    							//Calls a re-Login as device
			    							auth.getLogin().loginAsDevice();
		    								break;
		    							case 4:
			    							//Calls a re-Login as anonymous
			    							auth.getLogin().loginAsAnonymous();
		    							default:
		    								break;
		    							}
		    							
		    							//Re-call application service with the same parameters, but after login
		    							sJsonInformation = Utility.getInstance().retrievePostString(
		    									url, 
		    									auth.getToken(), 
		    									p_mapIn.isAsync(), 
		    									p_mapIn.getScheduled(), 
		    									p_mapIn.getTimeZone(),
		    									p_mapIn.getExtraHeader(),
		    									list);
		    							
		    							// A null reply to the retry is reported as an error.
		    							if (sJsonInformation!=null)
		    							{
		    								// Parsed and dispatched like the first reply, except
		    								// that a second ERROR, even code 1006, is reported
		    								// directly, which limits each request to one retry.
		    								try
		    								{
		    									ParametersOut.SimplifiedMessage messageNew = gson.fromJson(sJsonInformation, ParametersOut.SimplifiedMessage.class);
		    									((ParametersOut)oServiceParametersOut).setMessage(messageNew);

		    									if ("ERROR".equals(messageNew.getResponse()))
		    				    				{
		    				    					listener.onError(new com.pelmerex.Error(messageNew.getMessageCode(), messageNew.getMessage()));
		    				    				}
		    				    				else if ("WARNING".equals(messageNew.getResponse()))
		    				    				{
		    				    					listener.onWarning(oServiceParametersOut);
		    				    				}
		    				    				else if ("OK".equals(messageNew.getResponse()))
		    				    				{
		    				    					listener.onSuccess(oServiceParametersOut);
		    				    				}
		    								}
		    								catch (Exception e)
		    								{		    										
		    									// Fallback for a retry reply Gson cannot read; only
		    									// the text "ERROR" is set on the new message.
		    									ParametersOut.SimplifiedMessage messageNew = new ParametersOut.SimplifiedMessage();
		    									messageNew.setMessage("ERROR");
		    									((ParametersOut)oServiceParametersOut).setMessage(messageNew);
		    									
		    									listener.onError(new com.pelmerex.Error(messageNew.getMessageCode(), messageNew.getMessage()));		    										
		    								}
		    							}
		    							else
		    							{
		    								// The same fallback applies when the retry post
		    								// returns null.
		    								ParametersOut.SimplifiedMessage messageNew = new ParametersOut.SimplifiedMessage();
		    								messageNew.setMessage("ERROR");
		    								((ParametersOut)oServiceParametersOut).setMessage(messageNew);
		    								listener.onError(new com.pelmerex.Error(messageNew.getMessageCode(), messageNew.getMessage()));
		    							}
		    						}
		    						else
		    						{
		    							// Errors other than 1006, or a 1006 without a token, are
		    							// forwarded with the server's code and text.
		    							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
		    						}
		    					}
		    					else if ("WARNING".equals(message.getResponse()))
		    					{
		    						listener.onWarning(oServiceParametersOut);
		    					}
		    					else if ("OK".equals(message.getResponse()))
		    					{
		    						listener.onSuccess(oServiceParametersOut);
		    					}	    							
							}
							catch (Exception e)
							{										
								// An unreadable first reply also becomes a generic "ERROR"
								// message.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)oServiceParametersOut).setMessage(message);
										
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						}
						else
						{
							// A null first reply is reported without any retry.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)oServiceParametersOut).setMessage(message);
									
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					}
					catch (Exception e)
					{
						// Covers exceptions outside the parse blocks, such as those from auth or
						// from the post call itself, with code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}	
				}				
	    	}
	    	
			/**
			 * For an AsyncCallbackListener the request runs on a pool of one thread created for
			 * this call; shutdown after submit lets that task finish and then releases the thread.
			 * Any other listener gets the request on the calling thread, blocking until it
			 * completes.
			 */
			@Override
			public void execute(
				GeoQAuthenticate auth,
				IServiceParametersIn p_mapIn, 
				ICallbackListener listener
			) 
			{
				try
				{
					ConnectionRunnable runnable = new ConnectionRunnable(auth, p_mapIn, listener);
					if (listener instanceof AsyncCallbackListener)
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(runnable);
						executor.shutdown();
					}
					else
					{
						runnable.execute();
					}
				}
				catch (Exception e)
				{
					// Reached only in the synchronous case; work submitted to the executor reports
					// through the listener or is dropped in run.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}				
			}

			@Override
			public IServiceParametersIn getParemetersInInstance() 
			{
				// The factory is told to build ParametersIn, which getInputData depends on.
				IServiceParametersInFactory.ServiceParametersInFactory oFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				oFactory.setImplementationClassName(ParametersIn.class.getName());						
				return oFactory.create_2();
			}
			
			@Override
			public IServiceParametersOut getParemetersOutInstance() 
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory oFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				oFactory.setImplementationClassName(ParametersOut.class.getName());						
				return oFactory.create_2();
			}
    	}    	
    }     		

	/**
	 * Carries the path and resource id for the request plus delivery options (async flag, cron
	 * schedule, time zone, extra header); setters and with-methods return this for chaining.
	 */
	public static class ParametersIn implements IServiceParametersIn
	{		
		/**
		 * path.
		 * return String instance
		 */
		private String i_path = null;
		
		/**
		 * Resource id to delete.
		 * return String instance
		 */
		private String i_resourceId = null;

		/**
		 * Field name to type name lookup used by getParameterType; names not listed give null.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		static {
			m_hmTypes.put("i_path", "java.lang.String");
			m_hmTypes.put("i_resourceId", "java.lang.String");
		};
		
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		/**
		 * Convenience entry point that hands this object to a newly created Service.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) 
		{
			NewInstance.getInstance().execute(auth, this, listener);
		}
		
		@Override
		public String getParameterType(String sPropertyName) 
		{
			return (m_hmTypes != null) ? m_hmTypes.get(sPropertyName) : null;
		}
		
		@Override
		public String[] getParametersNames() 
		{
			// Kept in the same order as getParametersTypes so entries match by index.
			return new String[] {
				"i_path", 
				"i_resourceId"};
		}

		@Override
		public String[] getParametersTypes() 
		{
			return new String[] {
				"java.lang.String", 
				"java.lang.String"};
		}
		
		public ParametersIn withAsynchronousExecution()
		{
			// Once set, the flag stays true for this object; it becomes the async argument of the
			// post.
			this.isAsync  = true;
			return this;
		}

		public ParametersIn withScheduleCron(String scheduled)
		{
			this.scheduled  = scheduled;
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
			// Returns the withExtra value, sent through the post's extra-header argument.
			return this.extra;
		}
		
		/**
		 * Get path. File or folder path.
		 * @return String instance
		 */
		public String getPath()
		{
			return this.i_path;
		}
		
		/**
		 * Set path. File or folder path.
		 * @return this instance
		 */
		public ParametersIn setPath(String i_path)
		{
			this.i_path = i_path;
			return this;
		}
		
		/**
		 * Get resourceId. Id of the resource to delete, appended to the service URL path.
		 * @return String instance
		 */
		public String getResourceId()
		{
			// Read by ConnectionRunnable.execute and appended after a slash to the service URL
			// when not null.
			return this.i_resourceId;
		}
		
		/**
		 * Set resourceId. Id of the resource to delete, appended to the service URL path.
		 * @return this instance
		 */
		public ParametersIn setResourceId(String i_resourceId)
		{
			this.i_resourceId = i_resourceId;
			return this;
		}
	}
	
	/**
	 * Passed to onSuccess or onWarning with the parsed reply; error paths store a message here
	 * too, but the listener then receives an Error instead.
	 */
	public static class ParametersOut implements IServiceParametersOut 
	{		
		private SimplifiedMessage message = null;	
		
		public SimplifiedMessage getMessage()
		{
			return message;
		}

		public void setMessage(SimplifiedMessage message)
		{
			this.message = message;
		}
		
		/**
		 * Gson maps reply keys onto these fields by name; for this service data is a list of
		 * ResourceId.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			private List<ResourceId> data = null;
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
			
			public List<ResourceId> getData() {
				return data;
			}
			
			public void setData(List<ResourceId> data) {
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
