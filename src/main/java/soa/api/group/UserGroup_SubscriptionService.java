/*
 * Calls the remote service soa.api.group.subscription with one optional id string and reports the
 * parsed reply to a listener. A caller fills a ParametersIn from NewInstance.getInputData and
 * calls execute, which gets a Service from a factory. The Service runs a ConnectionRunnable on the
 * calling thread, or on a one-thread executor when the listener is an AsyncCallbackListener. The
 * runnable builds the URL, sends the request and parses the JSON reply with Gson into
 * ParametersOut. On code 1006 it logs in again by user type and retries once, then calls
 * onSuccess, onWarning or onError.
 */
package soa.api.group;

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

/**
 * Nests the service name, the input and output classes and the NewInstance entry point; the
 * interface declares no methods itself.
 */
public interface UserGroup_SubscriptionService {
  /**
   * the name of the service
   */
  public static final String	SERVICE																= "soa.api.group.subscription";

  /**
   * Result class
   *
   */
  public static class ParametersOut implements IServiceParametersOut
  {
    /**
     * Holds the first parsed reply; a retry reply or an ERROR placeholder replaces it.
     */
    private SimplifiedMessage message = null;
    /**
     * Get
     * 
     * @return
     *        the message
     */
    public SimplifiedMessage getMessage()
    {
      return message;
    }
    /**
     * Set
     * 
     * @param p_message
     *        the message
     */
    public void setMessage(SimplifiedMessage p_message)
    {
      this.message = p_message;
    }

    /**
     * Inner class to get the Result object
     *
     */
    public static class SimplifiedMessage extends Bean
    {
      /**
       * Gson matches JSON keys to these field names, and any key the reply omits leaves its field
       * null. The status and code checks in execute use members inherited from Bean.
       */
      private String		type		= null;
      private Authenticate		authenticate		= null;
      private List<Data> data = null;
      private String ticket = null;
      	private Paging		paging		= null;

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
      	public List<Data> getData()
      	{
      		return this.data	;
      	} public void setData(List<Data> data)
      	{
      		this.data = data;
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
  
  /**
   * Input data class
   *
   */
  public static class ParametersIn implements IServiceParametersIn
  {
    /**
     * One static map shared by all instances, filled when the class loads; getParameterType reads
     * it.
     */
    private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
    static{
        m_hmTypes.put("i_id", "java.lang.String");
    }
    
    /**
     * Only handed to retrieveGetString. The listener type, not this flag, decides whether the
     * request runs on a background thread.
     */
    private boolean isAsync	= false;
    private String scheduled = null;
    private String timezone = null;
    
    /**
     * Passed along as the extra header argument of the request; null unless withExtra sets it.
     */
    private String						extra					= null;
    
    /**
     * Sent under the name id only when not null; the string is passed on unchecked.
     */
    private          String  i_id                             = null;

    public void execute(GeoQAuthenticate auth, ICallbackListener listener)
    {
      // Each call asks the factory for a Service and gives it this object as input.
      UserGroup_SubscriptionService.NewInstance.getInstance().execute(auth, this, listener);
    }
    
    public String getParameterType(String p_name)
    {
      // Any name other than i_id yields null.
      return (m_hmTypes != null)?m_hmTypes.get(p_name):null;
    }
    
    public String[] getParametersNames()
    {
      // Must stay in step with getParametersTypes, position by position.
      return new String[]{"i_id"};
    }
    
    public String[] getParametersTypes()
    {
      return new String[]{"java.lang.String"};
    }
    
    /**
     * Fluent: returns this so setters and options chain.
     */
    public ParametersIn withAsynchronousExecution()
    {
      this.isAsync = true;
      return this;
    }
    
    public ParametersIn withScheduleCron(String cron)
    {
      scheduled = cron;
      return this;
    }
    
    public ParametersIn withTimeZone(String zone)
    {
      timezone = zone;
      return this;
    }
    public ParametersIn withExtra(String extra)
    {
      this.extra = extra;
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
    public String getId(){
      return i_id;
    }
    /**
     * Returns this; setting null leaves the id out of the request.
     */
    public ParametersIn setId(String p_id){
      i_id = p_id;
      return this;
    }
  }
  
  /**
   * Inner class
   *
   */
  public static class NewInstance
  {
    /**
     * Get the input data object
     * 
     * @return
     *        the ParametersIn object
     */
    public static ParametersIn getInputData()
    {
      // Safe to cast because getParemetersInInstance configures the factory for ParametersIn.
      return (ParametersIn)getInstance().getParemetersInInstance();
    }
    /**
     * Get the implementation object
     * 
     * @return
     *        the service implementation
     */
    public static IService getInstance()
    {
      // The class name must be set before create_2 so the factory builds this file's Service.
      IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
      factory.setImplementationClassName(Service.class.getName());
      return factory.create_2();
    }
    
    /**
     * Service implementation class
     *
     */
    public static class Service implements IService
    {
      /*
       * (non-Javadoc)
       * @see com.pelmerex.services.IService#execute(com.pelmerex.GeoQAuthenticate, com.pelmerex.services.IServiceParametersIn, com.pelmerex.ICallbackListener)
       */
      @Override
      public void execute(GeoQAuthenticate p_oAuth, IServiceParametersIn p_mapIn, ICallbackListener listener)
      {
          try
          {
            // Stores all three arguments for a run that may happen later on another thread.
            ConnectionRunnable run = new ConnectionRunnable(p_oAuth, p_mapIn, listener);
            // Async listeners get a fresh single-thread pool; after shutdown the submitted task
            // still runs to its end, then the thread stops.
            if(listener instanceof AsyncCallbackListener)
            {
              ExecutorService executor = Executors.newFixedThreadPool(1);
              executor.submit(run);
              executor.shutdown();
            }
            else
            {
              // The request runs inline, and every callback happens before this method returns.
              run.execute();
            }
        }
        catch (Exception e)
        {
          // Reached only by exceptions raised on the calling thread, not by those in the
          // background task.
          listener.onError(new com.pelmerex.Error("-1", "Connection error"));
        }
      }

      /*
       * (non-Javadoc)
       * @see com.pelmerex.services.IService#getParemetersInInstance()
       */
      @Override
      public IServiceParametersIn getParemetersInInstance()
      {
        IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
        factory.setImplementationClassName(ParametersIn.class.getName());
        return factory.create_2();
      }

      /*
       * (non-Javadoc)
       * @see com.pelmerex.services.IService#getParemetersOutInstance()
       */
      @Override
      public IServiceParametersOut getParemetersOutInstance()
      {
        IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
        factory.setImplementationClassName(ParametersOut.class.getName());
        return factory.create_2();
      }

      /**
       * Send the request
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
          // Executor entry point. Exceptions escaping execute end here without a listener call.
          try
          {
            this.execute();
          }
          catch (Exception e)
          {
            
          }
        }
        
        public void execute() throws Exception
        {
          IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
          factory.setImplementationClassName(ParametersOut.class.getName());
          // Made first so that each outcome below, reply or placeholder, ends up in this one
          // object.
          IServiceParametersOut p_mapOut = factory.create_2();
          
          try
          {
            // getURL must end with a separator. Base X/ and api A give
            // X/json/exec/A/soa.api.group.subscription.
            String sUrl=(auth.getURL()+"json/exec/"+auth.getApi()+"/"+UserGroup_SubscriptionService.SERVICE);
            // Holds name-value pairs for the request. An id of 42 gives one entry, id=42; a null
            // id gives an empty list.
            ArrayList<Extra> params = new ArrayList<Extra>();
            // The names array is never null here, so this guard always passes.
            if(p_mapIn.getParametersNames() != null)
            {
              // i_id is a String field, so only the null check can fail.
              if(((ParametersIn)p_mapIn).getId() != null && ((ParametersIn)p_mapIn).getId().getClass().getName().equals("java.lang.String"))
                params.add(new Extra("id", ((ParametersIn)p_mapIn).getId().toString()));
            }
            Gson g = new Gson();
            // retrieveGetString returning null is handled as a failed request below.
            String response = Utility.getInstance().retrieveGetString(sUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), params);
            if (response != null)
            {
              try
              {
                // Invalid JSON throws and is handled by the catch that sets the ERROR placeholder.
                ParametersOut.SimplifiedMessage msg = g.fromJson(response, ParametersOut.SimplifiedMessage.class);
                ((ParametersOut)p_mapOut).setMessage(msg);
                if("ERROR".equals(msg.getResponse()))
                {
                  // expired session: log in again with the same user type and retry once
                  if("1006".equals(msg.getMessageCode()) && auth.getToken() != null)
                  {
                    // Types 1 to 4 select the login; other values skip the login and retry with
                    // the unchanged token.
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
                    // Repeats the request with the same parameters; the token is fetched again
                    // after login.
                    response = Utility.getInstance().retrieveGetString(sUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), params);
                    if(response != null)
                    {
                      try
                      {
                        ParametersOut.SimplifiedMessage msg2 = g.fromJson(response, ParametersOut.SimplifiedMessage.class);
                        ((ParametersOut)p_mapOut).setMessage(msg2);
                        // There is only one retry; a repeated 1006 is reported as an error.
                        if("ERROR".equals(msg2.getResponse()))
                        {
                          listener.onError(new com.pelmerex.Error(msg2.getMessageCode(), msg2.getMessage()));
                        }
                        else if("WARNING".equals(msg2.getResponse()))
                        {
                          listener.onWarning(p_mapOut);
                        }
                        else if("OK".equals(msg2.getResponse()))
                        {
                          // A status that is none of ERROR, WARNING or OK leaves the listener
                          // uncalled.
                          listener.onSuccess(p_mapOut);
                        }
                      }
                      catch (Exception ex)
                      {
                        // The parsed retry was unusable or a callback threw, so the message
                        // becomes the ERROR placeholder before onError.
                        ParametersOut.SimplifiedMessage msg2 = new ParametersOut.SimplifiedMessage();
                        msg2.setMessage("ERROR");
                        ((ParametersOut)p_mapOut).setMessage(msg2);
                        listener.onError(new com.pelmerex.Error(msg2.getMessageCode(), msg2.getMessage()));
                      }
  
                    }
                    else
                    {
                      // No reply to the retry; handled like a missing first reply.
                      ParametersOut.SimplifiedMessage msg2 = new ParametersOut.SimplifiedMessage();
                      msg2.setMessage("ERROR");
                      ((ParametersOut)p_mapOut).setMessage(msg2);
                      listener.onError(new com.pelmerex.Error(msg2.getMessageCode(), msg2.getMessage()));
                    }
                  }
                  else
                  {
                    // A non-1006 error, or any error without a token, goes to onError with the
                    // server's code and message.
                    listener.onError(new com.pelmerex.Error(msg.getMessageCode(), msg.getMessage()));
                  }
                }
                else if("WARNING".equals(msg.getResponse()))
                {
                  // The listener gets the full output on WARNING as well.
                  listener.onWarning(p_mapOut);
                }
                else if("OK".equals(msg.getResponse()))
                {
                  listener.onSuccess(p_mapOut);
                }
              }
              catch (Exception ex)
              {
                // Catches parse failures and exceptions thrown by the callbacks above, so onError
                // may follow a callback that threw.
                ParametersOut.SimplifiedMessage msg = new ParametersOut.SimplifiedMessage();
                msg.setMessage("ERROR");
                ((ParametersOut)p_mapOut).setMessage(msg);
                listener.onError(new com.pelmerex.Error(msg.getMessageCode(), msg.getMessage()));
              }
            }
            else
            {
              // A null first reply gets no retry.
              ParametersOut.SimplifiedMessage msg = new ParametersOut.SimplifiedMessage();
              msg.setMessage("ERROR");
              ((ParametersOut)p_mapOut).setMessage(msg);
              listener.onError(new com.pelmerex.Error(msg.getMessageCode(), msg.getMessage()));
            }
          }
          catch (Exception e)
          {
            // Any failure before parsing, such as URL building or the request itself, reports code
            // -1 and Connection error.
            listener.onError(new com.pelmerex.Error("-1", "Connection error"));
          }
        }
      }
    }
  }
}
