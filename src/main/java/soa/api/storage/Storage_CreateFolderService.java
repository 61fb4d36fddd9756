/*
 * Sends a create-folder request to the storage API and reports the outcome to a callback listener.
 * Callers get a ParametersIn from NewInstance.getInputData, set path, fileFolderType and extra,
 * then call execute. That passes the request to a Service, which wraps it in a ConnectionRunnable.
 * The runnable runs on a one-thread executor when the listener is an AsyncCallbackListener, and on
 * the caller's thread otherwise. It posts the non-null values as form entries, parses the JSON
 * reply with Gson into ParametersOut.SimplifiedMessage and routes it to onError, onWarning or
 * onSuccess. An ERROR with code 1006 while a token is held triggers one re-login chosen by user
 * type and a single repeat of the same post.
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.common.services.ResourceId;

/**
 * Description: create-folder<br>
 * Creates a new file folder.<br>
 */
public interface Storage_CreateFolderService
{		
	/**
	 * Fully qualified service name, used as the last segment of the request URL built in
	 * ConnectionRunnable.execute.
	 */
	public final static String SERVICE = "soa.api.storage.create-folder";
	
    public static class NewInstance
    {    	
    	/**
		 * @return a new {@linkplain ParametersIn} created by the service
		 */
    	public static ParametersIn getInputData()
    	{
    		// The cast holds because getParemetersInInstance names ParametersIn as the class for
    		// the factory to create.
    		return (ParametersIn) getInstance().getParemetersInInstance();
    	}
    	
    	/**
		 * @return the {@linkplain IService} implementation of this service
		 */
    	public static IService getInstance()
    	{
			// The factory is given Service's class name before create_2 is called, so the IService
			// returned is this file's Service.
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
	    	 * Inner class that carries the authentication, input parameters and listener of one
	    	 * request; Service.execute makes a new instance on each call.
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
					// On the executor thread this is the entry point; execute reports its own
					// failures through the listener, and anything still thrown is dropped here
					// because run cannot throw checked exceptions.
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
					// The output object is created before the try, so a failure while building it
					// is thrown out of execute instead of being reported by the catch at the end
					// of this method.
					IServiceParametersOutFactory.ServiceParametersOutFactory oFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					oFactory.setImplementationClassName(ParametersOut.class.getName());						
					IServiceParametersOut oServiceParametersOut = oFactory.create_2();
						
					try
					{
						// If getURL returns U and getApi returns A, the result is U +
						// "json/exec/A/soa.api.storage.create-folder"; no slash is inserted
						// between U and "json".
						String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;								
						
						// Form entries for the post; a parameter left null is omitted, not sent
						// empty.
						ArrayList<Extra> list = new ArrayList<Extra>();
						
						if (p_mapIn != null)
						{
							String[] param = p_mapIn.getParametersNames();
							
							if (param != null)
							{
								// The class-name test passes for any non-null value because the
								// getter returns String. The "extra" key here carries the value
								// set by setExtra, which is separate from the header value set by
								// withExtra.
								if (
										((ParametersIn)p_mapIn).getExtra() != null
										&& ((ParametersIn)p_mapIn).getExtra().getClass().getName().equals("java.lang.String")
									)
								{
									list.add(new Extra("extra",((ParametersIn)p_mapIn).getExtra().toString()));
								}
								if (
									((ParametersIn)p_mapIn).getFileFolderType() != null
									&& ((ParametersIn)p_mapIn).getFileFolderType().getClass().getName().equals("java.lang.String")
								)
								{
									list.add(new Extra("fileFolderType",((ParametersIn)p_mapIn).getFileFolderType().toString()));
								}
								// Path is added last, so with all three values set the list order
								// is extra, fileFolderType, path.
								if (((ParametersIn)p_mapIn).getPath() != null 
										&& ((ParametersIn)p_mapIn).getPath().getClass().getName().equals("java.lang.String"))
								{
									list.add(new Extra("path",((ParametersIn)p_mapIn).getPath().toString()));
								}
							}								
						}
						
						Gson gson = new Gson();
						// Posts the form entries with the current token and the async flag, cron
						// schedule, time zone and extra header taken from the ParametersIn builder
						// methods; a null return is handled further down as a failed call.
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
								// Gson fills the SimplifiedMessage fields, including the response,
								// code and text read below through Bean's getters. A reply that is
								// not valid JSON throws into the catch below, which reports a
								// generic ERROR.
								ParametersOut.SimplifiedMessage message = gson.fromJson(sJsonInformation, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)oServiceParametersOut).setMessage(message);
		    					
		    					// The message is stored before branching, so a listener that
		    					// receives oServiceParametersOut can read it. A response other
		    					// than ERROR, WARNING or OK leads to no callback at all.
		    					if ("ERROR".equals(message.getResponse()))
		    					{
		    						// "1006" with a token present: log in again and retry once
		    						if ("1006".equals(message.getMessageCode()) && auth.getToken() != null)
		    						{		    							
		    							// getUserType picks the login call that refreshes the
		    							// token. Any other user type performs no login, and the
		    							// retry below still runs with the current token.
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
		    							
		    							// A null reply to the retry is reported as an error,
		    							// the same way as a null reply to the first post.
		    							if (sJsonInformation!=null)
		    							{
		    								// The second reply is parsed and dispatched like the
		    								// first. Here, though, any ERROR, including another
		    								// 1006, goes straight to onError, so at most one retry
		    								// happens per request.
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
		    									// A retry reply that cannot be parsed is reported
		    									// with a fresh message whose text is "ERROR"; only
		    									// the text is set, so the code is whatever a new
		    									// SimplifiedMessage holds.
		    									ParametersOut.SimplifiedMessage messageNew = new ParametersOut.SimplifiedMessage();
		    									messageNew.setMessage("ERROR");
		    									((ParametersOut)oServiceParametersOut).setMessage(messageNew);
		    									
		    									listener.onError(new com.pelmerex.Error(messageNew.getMessageCode(), messageNew.getMessage()));		    										
		    								}
		    							}
		    							else
		    							{
		    								// Same fallback when the retry post returns nothing.
		    								ParametersOut.SimplifiedMessage messageNew = new ParametersOut.SimplifiedMessage();
		    								messageNew.setMessage("ERROR");
		    								((ParametersOut)oServiceParametersOut).setMessage(messageNew);
		    								
		    								listener.onError(new com.pelmerex.Error(messageNew.getMessageCode(), messageNew.getMessage()));
		    							}
		    						}
		    						else
		    						{
		    							// Any other ERROR, or a 1006 when no token is held, goes
		    							// to the listener with the server's own code and text.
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
								// An unparseable first reply gets the same generic "ERROR" message
								// as the retry case.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut)oServiceParametersOut).setMessage(message);
										
								listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}
						}
						else
						{
							// A null reply to the first post is reported the same way, without a
							// retry.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)oServiceParametersOut).setMessage(message);
									
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					}
					catch (Exception e)
					{
						// Failures outside the parsing blocks, such as reading the URL or token
						// from auth or the post itself throwing, are reported with the fixed code
						// "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}	
				}				
	    	}
	    	
			/**
			 * An AsyncCallbackListener gets a new single-thread pool on each call. Calling
			 * shutdown right after submit still lets the queued task run, then lets the thread
			 * end. Any other listener runs the request on the caller's thread, so this method
			 * returns only after the request and any callback have finished.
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
					// Only the synchronous path reaches this catch, for example when building the
					// output object fails; exceptions on the executor thread stay in
					// ConnectionRunnable.run.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}				
			}

			@Override
			public IServiceParametersIn getParemetersInInstance() 
			{
				// Same factory pattern as getInstance; getInputData relies on the result being a
				// ParametersIn.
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
	 * Holds two groups of state: the three request values that become form entries, and the
	 * delivery options (async flag, cron schedule, time zone, extra header) passed to the post
	 * call. Setters and with-methods return this, so calls can be chained.
	 */
	public static class ParametersIn implements IServiceParametersIn
	{		
		/**
		 * Extra.
		 * return String instance
		 */
		private String i_extra = null;
		
		/**
		 * fileFolderType.
		 * return String instance
		 */
		private String i_fileFolderType = null;
		
		/**
		 * path.
		 * return String instance
		 */
		private String i_path = null;

		/**
		 * Maps each request field name to its type name; getParameterType returns null for a name
		 * not listed here.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
		static {
			m_hmTypes.put("i_extra", "java.lang.String");
			m_hmTypes.put("i_fileFolderType", "java.lang.String");
			m_hmTypes.put("i_path", "java.lang.String");
		};
		
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		/**
		 * Runs the request with this object as input, through a Service created by
		 * NewInstance.getInstance.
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
			// Names are in the same order as the types in getParametersTypes, matched by index.
			return new String[] {
				"i_extra", 
				"i_fileFolderType", 
				"i_path"};
		}

		@Override
		public String[] getParametersTypes() 
		{
			return new String[] {
				"java.lang.String", 
				"java.lang.String", 
				"java.lang.String"};
		}
		
		public ParametersIn withAsynchronousExecution()
		{
			// The flag only ever changes from false to true; it is passed as the async argument of
			// the post.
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
			// Value set by withExtra and sent through the post's extra-header argument; the
			// "extra" form entry comes from getExtra instead.
			return this.extra;
		}
		
		/**
		 * Get extra. Sent as the "extra" parameter.
		 * @return String instance
		 */
		public String getExtra()
		{
			return this.i_extra;
		}
		
		/**
		 * Set extra. Sent as the "extra" parameter.
		 * @return this instance
		 */
		public ParametersIn setExtra(String i_extra)
		{
			this.i_extra = i_extra;
			return this;
		}
		
		/**
		 * Get fileFolderType. Defines whether a file or a folder is created.
		 * @return String instance
		 */
		public String getFileFolderType()
		{
			return this.i_fileFolderType;
		}
		
		/**
		 * Set fileFolderType. Defines whether a file or a folder is created.
		 * @return this instance
		 */
		public ParametersIn setFileFolderType(String i_fileFolderType)
		{
			this.i_fileFolderType = i_fileFolderType;
			return this;
		}
		
		/**
		 * Get path. File path.
		 * @return String instance
		 */
		public String getPath()
		{
			return this.i_path;
		}
		
		/**
		 * Set path. File path.
		 * @return this instance
		 */
		public ParametersIn setPath(String i_path)
		{
			this.i_path = i_path;
			return this;
		}
	}
	
	/**
	 * Holds the parsed reply that the listener receives on success or warning; on error the
	 * listener gets an Error built from the same message's code and text.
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
		 * Gson target for the JSON reply, so field names must match the reply's keys. For this
		 * service, data holds a single ResourceId; a reply whose data is a list would fail to
		 * parse.
		 */
		public static class SimplifiedMessage extends Bean
		{
			private String type = null;
			private Authenticate authenticate = null;
			private ResourceId data = null;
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
			
			public ResourceId getData() {
				return data;
			}
			
			public void setData(ResourceId data) {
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
