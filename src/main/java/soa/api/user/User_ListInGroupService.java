/*
 * Calls the remote list-in-group operation with optional items, groupId and offset values and
 * hands the parsed JSON reply to a callback listener. A caller gets a ParametersIn from
 * NewInstance.getInputData, fills it with the chained setters and calls its execute, which obtains
 * Service from a factory. Service wraps the call in a ConnectionRunnable that runs on a one-thread
 * executor when the listener is an AsyncCallbackListener and on the caller's thread otherwise.
 * ConnectionRunnable builds the URL and query extras, fetches the body through Utility, parses it
 * into ParametersOut.SimplifiedMessage and reports onSuccess, onWarning or onError, with one
 * re-login and retry for message code 1006.
 */
package soa.api.user;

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

public interface User_ListInGroupService
{
	/**
	 * Last path segment of the request URL; ConnectionRunnable.execute appends it after the API
	 * name.
	 */
	static final String SERVICE = "soa.api.user.list-in-group";
	
	public static class NewInstance
    {
        /**
         * Returns an empty parameter object for this service; the cast holds because
         * getParemetersInInstance names ParametersIn on its factory before creating.
         */
        public static ParametersIn getInputData()
        {
			return (ParametersIn)getInstance().getParemetersInInstance();
        }

        /**
         * The class name is set right before create_2 on every call because the same factory
         * singleton is also used by User_ListService with its own Service class.
         */
        public static IService getInstance()
        {
            IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
            factory.setImplementationClassName(Service.class.getName());
            return factory.create_2();
        }

        public static class Service implements IService
        {
            public Service()
            {
            }
            
            /**
             * For an AsyncCallbackListener the task goes to a new one-thread pool, and shutdown
             * right after submit still lets that one task finish before the thread ends; execute
             * returns before the reply arrives. Any other listener runs the task on the caller's
             * thread, so execute returns only after the callback has fired.
             */
            public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_callBack) 
            {
				try
	            {
	            	ConnectionRunnable task = new ConnectionRunnable(p_auth, p_mapIn, p_callBack);

					if(p_callBack instanceof AsyncCallbackListener)
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
		                executor.submit(task);
		                executor.shutdown();
					}
					else
					{
						task.execute();
					}
	            }
	            catch (Exception e)
                {
                	// Reached when setup, submit or the synchronous run throws past the task's own
                	// handlers; the listener gets the fixed code -1.
                	p_callBack.onError(new com.pelmerex.Error("-1", "Connection error"));
                } 
            }

            /**
             * Same factory pattern as getInstance; getInputData casts the result to ParametersIn.
             */
            public IServiceParametersIn getParemetersInInstance()
            {
                IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
                factory.setImplementationClassName(ParametersIn.class.getName());
                return factory.create_2();
            }

            public IServiceParametersOut getParemetersOutInstance()
            {
                IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                factory.setImplementationClassName(ParametersOut.class.getName());
                return factory.create_2();
            } 
            
            /**
             * Keeps one request's authentication, parameters and listener so the work can run on
             * an executor thread through run or directly through execute.
             */
            public class ConnectionRunnable implements Runnable 
            {
            	private GeoQAuthenticate auth = null;
            	private IServiceParametersIn p_mapIn = null;
            	private ICallbackListener p_callBack = null;
            	
            	public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_callBack) 
            	{
            		auth = p_auth;
            		this.p_mapIn = p_mapIn;
            		this.p_callBack = p_callBack;
            	}
            	
            	/**
            	 * execute already reports its own failures to the listener; anything still thrown
            	 * here is dropped with no report.
            	 */
            	public void run() 
            	{
            		try
            		{
	            		execute();
            		}
            		catch (Exception e) 
            		{
            		}
            	}	
            	
            	/**
            	 * A fresh ParametersOut per request; its message is set before every callback
            	 * except the connection-error one, so listeners read the reply through getMessage.
            	 */
            	public void execute() throws Exception
            	{
	            	IServiceParametersOutFactory.ServiceParametersOutFactory factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
	            	factoryOut.setImplementationClassName(ParametersOut.class.getName());
	            	IServiceParametersOut out = factoryOut.create_2();
	            	
		            try
		            {
						// No separator is added after getURL, so it must end with one; a URL of
						// <base>/ and API <api> give
						// <base>/json/exec/<api>/soa.api.user.list-in-group.
						String url = auth.getURL() + "json/exec/" + auth.getApi()+ "/" + SERVICE;
		            	// Query parameters for the GET, added in the order items, groupId, offset
		            	// and named without the i_ prefix.
		            	ArrayList<Extra> extra = new ArrayList<Extra>();
	
						// getParametersNames returns a fixed array, so this block always runs; the
						// casts need p_mapIn to be this ParametersIn, and any other type throws
						// into the connection-error catch.
						if( ((p_mapIn.getParametersNames()) != null) )
						{
							// The getter returns String, so a non-null value always passes the
							// class-name check; a null value leaves the parameter out entirely
							// rather than sending it empty.
							if( (((ParametersIn)p_mapIn).getItems() != null) && (((ParametersIn)p_mapIn).getItems().getClass().getName().equals("java.lang.String")))
		            		{
					extra.add(new Extra("items",((ParametersIn)p_mapIn).getItems().toString()));
		            		}
							if( (((ParametersIn)p_mapIn).getGroupId() != null) && (((ParametersIn)p_mapIn).getGroupId().getClass().getName().equals("java.lang.String")))
		            		{
					extra.add(new Extra("groupId",((ParametersIn)p_mapIn).getGroupId().toString()));
		            		}
							if( (((ParametersIn)p_mapIn).getOffset() != null) && (((ParametersIn)p_mapIn).getOffset().getClass().getName().equals("java.lang.String")))
		            		{
					extra.add(new Extra("offset",((ParametersIn)p_mapIn).getOffset().toString()));
		            		}
						}
		            	
		            	Gson gson = new Gson();
		            	// Token, async flag, schedule, time zone and extra header come from auth
		            	// and the input object; a null body falls to the generic ERROR branch
		            	// below.
		            	String strJson = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extra);
		            	
		            	if (strJson != null)
		            	{
	                		try
	                    	{
			                	// A body that fails to parse, or parses to null, throws here or on
			                	// getResponse and ends in the generic ERROR catch below.
			                	ParametersOut.SimplifiedMessage objRespAux = gson.fromJson(strJson, ParametersOut.SimplifiedMessage.class);
			                	((ParametersOut)out).setMessage(objRespAux);
			                	// A response other than ERROR, WARNING or OK, including a missing
			                	// one, matches no branch and the listener gets no callback at all.
			                	if ("ERROR".equals(objRespAux.getResponse()))
				                	{
	                				// Code 1006: log in again with the same user type and retry once
	                				if("1006".equals(objRespAux.getMessageCode()) && auth.getToken() != null)
	                				{
	                					// A user type outside 1 to 4 matches no case, so no new
	                					// login happens and the retry below sends the unchanged
	                					// token.
	                					switch(auth.getUserType())
	                					{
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
	                					// The token is read again after the login so the retry
	                					// carries whatever token the login left on auth, with the
	                					// same URL and extras. The retry runs only once: an ERROR
	                					// reply to it, 1006 included, goes straight to onError.
	                					strJson = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extra);
	                    				
	                					// If the retry returns null, the listener gets a generic
	                					// ERROR through onError.
	                					if (strJson != null)
		                            	{
			                        		try
			                            	{
			        		                	objRespAux = gson.fromJson(strJson, ParametersOut.SimplifiedMessage.class);
			        		                	((ParametersOut)out).setMessage(objRespAux);
			        		                	if ("ERROR".equals(objRespAux.getResponse()))
			        		                	{
			        		                		p_callBack.onError(new com.pelmerex.Error(objRespAux.getMessageCode(), objRespAux.getMessage()));
			        		                	}
			        		                	else if("WARNING".equals(objRespAux.getResponse()))
			        		                	{
			        		                		p_callBack.onWarning(out);
			        		                	}
			        		                	else if("OK".equals(objRespAux.getResponse()))
			        		                	{
			        		                		p_callBack.onSuccess(out);
			        		                	}
			                            	}
			                            	catch (Exception e)
			                    			{
			                    				// A retry body that does not parse gets the same
			                    				// ERROR placeholder as a failed first parse.
			                    				objRespAux = new ParametersOut.SimplifiedMessage();
			                    				objRespAux.setMessage("ERROR");
			                    				((ParametersOut)out).setMessage(objRespAux);
				                            	p_callBack.onError(new com.pelmerex.Error(objRespAux.getMessageCode(), objRespAux.getMessage()));
			                    			}
		                            	}
		                            	else
		                            	{
		                            		ParametersOut.SimplifiedMessage objRespErr = new ParametersOut.SimplifiedMessage();
		                            		objRespErr.setMessage("ERROR");
		                            		((ParametersOut)out).setMessage(objRespErr);
		                            		p_callBack.onError(new com.pelmerex.Error(objRespErr.getMessageCode(), objRespErr.getMessage()));
		                            	}
	                				}
	                				else
	                				{
	                					// Any other ERROR code, or 1006 when no token was set, is
	                					// passed on with the server's own code and message.
	                					p_callBack.onError(new com.pelmerex.Error(objRespAux.getMessageCode(), objRespAux.getMessage()));
	                				}
		                	}
		                	else if("WARNING".equals(objRespAux.getResponse()))
		                	{
		                		p_callBack.onWarning(out);
		                	}
		                	else if("OK".equals(objRespAux.getResponse()))
		                	{
		                		p_callBack.onSuccess(out);
		                	}
	                    	}
	                    	catch (Exception e)
	            			{
	            				// Login calls and the retry fetch run inside this try too, so
	            				// their exceptions end here as a generic ERROR rather than as a
	            				// connection error.
	            				ParametersOut.SimplifiedMessage objRespErr = new ParametersOut.SimplifiedMessage();
	            				objRespErr.setMessage("ERROR");
	            				((ParametersOut)out).setMessage(objRespErr);
		                    	p_callBack.onError(new com.pelmerex.Error(objRespErr.getMessageCode(), objRespErr.getMessage()));
	            			}
		            	}
		            	else
		            	{
		            		ParametersOut.SimplifiedMessage objRespErr = new ParametersOut.SimplifiedMessage();
		            		objRespErr.setMessage("ERROR");
		            		((ParametersOut)out).setMessage(objRespErr);
			                p_callBack.onError(new com.pelmerex.Error(objRespErr.getMessageCode(), objRespErr.getMessage()));
		            	}
		            }
		            catch (Exception e)
	                {
	                	// Reached when URL building or the first fetch throws; out's message is
	                	// never set on this path.
	                	p_callBack.onError(new com.pelmerex.Error("-1", "Connection error"));
	                } 
	    		}
	    	}
		}
	}

    
    /**
     * Three string query values plus delivery options (async flag, schedule, time zone, extra
     * header) that ConnectionRunnable forwards to Utility; every setter and with-method returns
     * this so calls chain.
     */
    public static class ParametersIn implements IServiceParametersIn 
    { 
    	private boolean isAsync = false;
    	private String scheduled = null;
    	private String timezone = null;
    	private String extra = null;
    	private String i_items = null;
		private String i_groupId = null;
		private String i_offset = null;
		
		/**
		 * Static and shared by all instances, filled once by the block below.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();
    	
    	static 
    	{
    		m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_groupId", "java.lang.String");
			m_hmTypes.put("i_offset", "java.lang.String");
    	};
    	
    	/**
    	 * Runs this object through a new service; the listener's type alone decides whether the
    	 * call is asynchronous, while the isAsync flag is only forwarded to Utility.
    	 */
    	public void execute(GeoQAuthenticate p_auth, ICallbackListener p_callBack) 
       	{
    		NewInstance.getInstance().execute(p_auth, this, p_callBack);
       	}
    	
    	/**
    	 * Names must carry the i_ prefix: getParameterType("i_items") gives java.lang.String,
    	 * while "items" or any unknown name gives null.
    	 */
    	public String getParameterType(String p_strName) 
       	{
       		return (m_hmTypes != null)? m_hmTypes.get(p_strName) : null;
       	}
    	
    	/**
    	 * A new array on each call, in the same order as getParametersTypes, so a caller changing
    	 * it has no effect on later calls.
    	 */
    	public String[] getParametersNames() 
       	{
       		String[] p_strNames = {"i_items","i_groupId","i_offset"};
       		return p_strNames;
       	}
    	
    	public String[] getParametersTypes() 
       	{
       		String[] p_strTypes = {"java.lang.String","java.lang.String","java.lang.String"};
       	    return p_strTypes;
       	}

        public ParametersIn withAsynchronousExecution()
        {
        	isAsync = true;
        	return this;
        }
        
        public ParametersIn withScheduleCron(String p_scheduled)
        {
        	this.scheduled = p_scheduled;
        	return this;
        }
   
        public ParametersIn withTimeZone(String p_timezone)
        {
        	this.timezone = p_timezone;
        	return this;
        }
        
        /**
         * Feeds getExtraHeader, which Utility receives apart from the query-parameter list built
         * in ConnectionRunnable.
         */
        public ParametersIn withExtra(String p_extra)
        {
        	this.extra = p_extra;
        	return this;
        }

		public boolean isAsync() 
		{
			return isAsync;
		}

		public String getScheduled() 
		{
			return scheduled;
		}

		public String getTimeZone() 
		{
			return timezone;
		}

		public String getExtraHeader() 
		{
			return extra;
		}
		
		public String getItems() {
    		return i_items;
    	}

        public ParametersIn setItems(String p_val) {
    		this.i_items = p_val;
    		return this;
    	}
		public String getGroupId() {
		    		return i_groupId;
    	}

        public ParametersIn setGroupId(String p_val) {
    		this.i_groupId = p_val;
    		return this;
    	}
		public String getOffset() {
		    		return i_offset;
    	}

        public ParametersIn setOffset(String p_val) {
    		this.i_offset = p_val;
    		return this;
    	}

    }
    

    
    /**
     * Handed to onSuccess and onWarning; message holds the parsed reply, or an ERROR placeholder
     * when the body was missing or unreadable.
     */
    public static class ParametersOut implements IServiceParametersOut 
    {
   		private SimplifiedMessage message = null;
   		
        public SimplifiedMessage getMessage()
        {
            return message;
        }

        public void setMessage(SimplifiedMessage p_message)
        {
            message = p_message;
        }
        
        /**
         * Gson fills these fields from JSON keys of the same name and leaves them null when a key
         * is absent; response, message code and message come through Bean's accessors.
         */
        public static class SimplifiedMessage extends Bean
		{
        	private String type = null;
        	private Authenticate authenticate = null;
        	/**
        	 * Account has no import, so it resolves from this package.
        	 */
        	private java.util.List<Account> data = null;
        	private String ticket = null;
        	private Paging paging = null;
			
        	public String getType() 
        	{
        		return type;
        	}
			public void setType(String p_type) 
			{
				this.type = p_type;

			}
			
        	public Authenticate getAuthenticate() 
        	{
        		return authenticate;
        	}

        	public void setAuthenticate(Authenticate p_authenticate) 
        	{
        		this.authenticate = p_authenticate;
        	}
        	
        	public java.util.List<Account> getData() 
        	{
        		return data;
        	}
        	
        	public void setData(java.util.List<Account> p_data) 
        	{
        		this.data = p_data;
        	}
        	
        	public String getTicket() 
        	{
        		return ticket;
        	}

        	public void setTicket(String p_ticket) 
        	{
        		this.ticket = p_ticket;
        	}
        	
        	public Paging getPaging() 
        	{
        		return paging;
        	}

        	public void setPaging(Paging p_paging) 
        	{
        		this.paging = p_paging;
        	}
		}
    }
}
