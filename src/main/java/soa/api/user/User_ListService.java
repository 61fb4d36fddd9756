/*
 * Calls the remote user list operation with optional items, offset and accounts values and
 * delivers the parsed JSON reply to a callback listener. A caller takes a ParametersIn from
 * NewInstance.getInputData, sets values through chained setters and calls its execute, which gets
 * Service from a factory. Service hands the work to a ConnectionRunnable, on a one-thread executor
 * for an AsyncCallbackListener and inline for any other listener. ConnectionRunnable builds the
 * URL and query extras, fetches through Utility, parses into ParametersOut.SimplifiedMessage and
 * calls onSuccess, onWarning or onError, logging in again and retrying once on message code 1006.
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

public interface User_ListService
{
	/**
	 * Appended as the last URL segment after the API name in ConnectionRunnable.execute.
	 */
	static final String SERVICE = "soa.api.user.list";
	
	public static class NewInstance
    {
        /**
         * The cast is valid because getParemetersInInstance sets ParametersIn as the factory's
         * class name before creating.
         */
        public static ParametersIn getInputData()
        {
			return (ParametersIn)getInstance().getParemetersInInstance();
        }

        /**
         * The name is set right before create_2 each time since User_ListInGroupService configures
         * the same factory singleton with its own class.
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
             * An AsyncCallbackListener gets the task on a fresh one-thread pool; shutdown after
             * submit lets the queued task complete and the thread then ends, so this method
             * returns before any callback. Other listeners run the task inline and see the
             * callback before execute returns.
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
                	// Covers exceptions from setup, submit or the inline run; the listener
                	// receives code -1.
                	p_callBack.onError(new com.pelmerex.Error("-1", "Connection error"));
                } 
            }

            /**
             * Built the same way as the service itself; getInputData casts this result.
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
             * Bundles authentication, parameters and listener for a single request, runnable by an
             * executor through run or called directly through execute.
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
            	 * Failures inside execute are already reported to the listener; any exception
            	 * still escaping is swallowed here.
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
            	 * New ParametersOut for each request; every callback except the connection error
            	 * sees it with its message already set.
            	 */
            	public void execute() throws Exception
            	{
	            	IServiceParametersOutFactory.ServiceParametersOutFactory factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
	            	factoryOut.setImplementationClassName(ParametersOut.class.getName());
	            	IServiceParametersOut out = factoryOut.create_2();
	            	
		            try
		            {
						// getURL must end with a separator, since none is added; <base>/ with API
						// <api> yields <base>/json/exec/<api>/soa.api.user.list.
						String url = auth.getURL() + "json/exec/" + auth.getApi()+ "/" + SERVICE;
		            	// Query values in the order items, offset, accounts, named without the i_
		            	// prefix.
		            	ArrayList<Extra> extra = new ArrayList<Extra>();
	
						// Always true here because getParametersNames returns a fixed array; a
						// p_mapIn of another type fails the casts and ends in the connection-error
						// catch.
						if( ((p_mapIn.getParametersNames()) != null) )
						{
							// Any non-null String passes this check; a null value omits the
							// parameter instead of sending it empty.
							if( (((ParametersIn)p_mapIn).getItems() != null) && (((ParametersIn)p_mapIn).getItems().getClass().getName().equals("java.lang.String")))
		            		{
					extra.add(new Extra("items",((ParametersIn)p_mapIn).getItems().toString()));
		            		}
							if( (((ParametersIn)p_mapIn).getOffset() != null) && (((ParametersIn)p_mapIn).getOffset().getClass().getName().equals("java.lang.String")))
		            		{
					extra.add(new Extra("offset",((ParametersIn)p_mapIn).getOffset().toString()));
		            		}
							if( (((ParametersIn)p_mapIn).getAccounts() != null) && (((ParametersIn)p_mapIn).getAccounts().getClass().getName().equals("java.lang.String")))
		            		{
					extra.add(new Extra("accounts",((ParametersIn)p_mapIn).getAccounts().toString()));
		            		}
						}
		            	
		            	Gson gson = new Gson();
		            	// Request options come from the input object and the token from auth; a
		            	// null result is reported as a generic ERROR below.
		            	String strJson = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extra);
		            	
		            	if (strJson != null)
		            	{
	                		try
	                    	{
			                	// An unparsable body, or one parsing to null, throws here or at
			                	// getResponse and reaches the generic ERROR catch.
			                	ParametersOut.SimplifiedMessage objRespAux = gson.fromJson(strJson, ParametersOut.SimplifiedMessage.class);
			                	((ParametersOut)out).setMessage(objRespAux);
			                	// Responses other than ERROR, WARNING or OK, or none at all,
			                	// trigger no callback.
			                	if ("ERROR".equals(objRespAux.getResponse()))
				                	{
	                				// Code 1006: log in again with the same user type and retry once
	                				if("1006".equals(objRespAux.getMessageCode()) && auth.getToken() != null)
	                				{
	                					// For a user type other than 1 to 4 no case runs, so the
	                					// retry goes out with the same token.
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
	                					// Reading getToken again lets the retry use whatever token
	                					// the login stored on auth. There is no second retry: an
	                					// ERROR answer here, even 1006, goes to onError.
	                					strJson = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extra);
	                    				
	                					// A null retry body is reported as ERROR, like a null
	                					// first body.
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
			                    				// An unparsable retry body gets the same ERROR
			                    				// placeholder as the first attempt.
			                    				objRespAux = new ParametersOut.SimplifiedMessage();
			                    				objRespAux.setMessage("ERROR");
			                    				((ParametersOut)out).setMessage(objRespAux);
				                            	p_callBack.onError(new com.pelmerex.Error(objRespAux.getMessageCode(), objRespAux.getMessage()));
			                    			}
		                            	}
		                            	else
		                            	{
		                            		objRespAux = new ParametersOut.SimplifiedMessage();
		                            		objRespAux.setMessage("ERROR");
		                            		((ParametersOut)out).setMessage(objRespAux);
		                            		p_callBack.onError(new com.pelmerex.Error(objRespAux.getMessageCode(), objRespAux.getMessage()));
		                            	}
	                				}
	                				else
	                				{
	                					// Other ERROR codes, and 1006 without a token, reach the
	                					// listener with the server's code and message.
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
	            				// Exceptions from the login calls and the retry fetch also land
	            				// here, since they sit inside this try, and are reported as a
	            				// generic ERROR.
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
	                	// URL building or the first fetch failed; out carries no message on this
	                	// path.
	                	p_callBack.onError(new com.pelmerex.Error("-1", "Connection error"));
	                } 
	    		}
	    	}
		}
	}

    
    /**
     * Three string query values and the delivery options ConnectionRunnable forwards to Utility;
     * setters and with-methods return this for chaining.
     */
    public static class ParametersIn implements IServiceParametersIn 
    { 
    	private boolean isAsync = false;
    	private String scheduled = null;
    	private String timezone = null;
    	private String extra = null;
    	private String i_items = null;
		private String i_offset = null;
		private String i_accounts = null;
		
		/**
		 * One static map for all instances, filled once by the block below.
		 */
		private static HashMap<String,String> m_hmTypes = new HashMap<String,String>();
    	
    	static 
    	{
    		m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_offset", "java.lang.String");
			m_hmTypes.put("i_accounts", "java.lang.String");
    	};
    	
    	/**
    	 * Executes through a new service; asynchrony depends on the listener's type, and isAsync
    	 * is only passed on to Utility.
    	 */
    	public void execute(GeoQAuthenticate p_auth, ICallbackListener p_callBack) 
       	{
    		NewInstance.getInstance().execute(p_auth, this, p_callBack);
       	}
    	
    	/**
    	 * Expects the i_ prefix: "i_accounts" gives java.lang.String, while "accounts" gives null.
    	 */
    	public String getParameterType(String p_strName) 
       	{
       		return (m_hmTypes != null)? m_hmTypes.get(p_strName) : null;
       	}
    	
    	/**
    	 * Freshly built array per call, ordered like getParametersTypes, so callers may alter it
    	 * freely.
    	 */
    	public String[] getParametersNames() 
       	{
       		String[] p_strNames = {"i_items","i_offset","i_accounts"};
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
         * Feeds getExtraHeader, passed to Utility separately from the query extras.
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
		public String getOffset() {
		    		return i_offset;
    	}

        public ParametersIn setOffset(String p_val) {
    		this.i_offset = p_val;
    		return this;
    	}
		public String getAccounts() {
		    		return i_accounts;
    	}

        public ParametersIn setAccounts(String p_val) {
    		this.i_accounts = p_val;
    		return this;
    	}

    }
    

    
    /**
     * Passed to onSuccess and onWarning; message is the parsed reply or an ERROR placeholder.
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
         * Gson sets these from same-named JSON keys, leaving absent ones null; response, message
         * code and message are read through Bean's accessors.
         */
        public static class SimplifiedMessage extends Bean
		{
        	private String type = null;
        	private Authenticate authenticate = null;
        	/**
        	 * Resolves to Account in this package, as no import names it.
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
