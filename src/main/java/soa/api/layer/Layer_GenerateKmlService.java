/*
 * Asks the remote JSON service to generate KML for a layer and passes the parsed reply to a
 * callback listener. A caller gets a ParametersIn from NewInstance.getInputData, sets the resource
 * id and optional async, cron, time zone or extra header values, and calls execute, which hands
 * itself to Service.execute. Service puts the request in a ConnectionRunnable and runs it on a
 * one-thread pool for an AsyncCallbackListener, or on the calling thread otherwise.
 * ConnectionRunnable builds the URL from the authentication object and the service name, posts it,
 * parses the JSON with Gson into ParametersOut.SimplifiedMessage, and calls onError, onWarning or
 * onSuccess according to the response, logging in again and retrying once on code 1006.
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
import soa.api.common.services.ResourceId;

/**
 * Holds only a constant and nested classes, so it serves as a container for the KML service's
 * types.
 */
public interface Layer_GenerateKmlService
{

  /**
   * Becomes the path segment after the api name in the request URL, and the resource id, if set,
   * follows it.
   */
  public static String SERVICE = "soa.api.layer.generate-kml";

  /**
   * Given to onWarning and onSuccess; it carries the parsed reply, or a new message with message
   * text "ERROR" when parsing failed or no reply came back.
   */
  public static class ParametersOut implements IServiceParametersOut
  {

    /**
     * Set by ConnectionRunnable.execute before any listener method runs; null only on a freshly
     * created instance.
     */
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
     * Filled by Gson from the reply JSON by matching field names; the response, message code and
     * message used for dispatch come from Bean getters that this class inherits.
     */
    public static class SimplifiedMessage extends Bean
    {

      private String type = null;

      private Authenticate authenticate = null;

      /**
       * For KML generation, data is parsed as one ResourceId, not as the list used by the delete
       * service.
       */
      private ResourceId data = null;

      private String ticket = null;

      private Paging paging = null;


      public String getType()
      {
        return type;
      }

      public void setType(String type)
      {
        this.type = type;
      }

      public Authenticate getAuthenticate()
      {
        return authenticate;
      }

      public void setAuthenticate(Authenticate authenticate)
      {
        this.authenticate = authenticate;
      }

      public ResourceId getData()
      {
        return data;
      }

      public void setData(ResourceId data)
      {
        this.data = data;
      }

      public String getTicket()
      {
        return ticket;
      }

      public void setTicket(String ticket)
      {
        this.ticket = ticket;
      }

      public Paging getPaging()
      {
        return paging;
      }

      public void setPaging(Paging paging)
      {
        this.paging = paging;
      }

    }

  }


  /**
   * The with methods and setResourceId return this, so options and the resource id can be chained
   * before calling execute.
   */
  public static class ParametersIn implements IServiceParametersIn
  {

    /**
     * Filled once by the static block and shared by all instances; only "i_resourceId" maps to a
     * type, and any other lookup gives null.
     */
    private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

    static
    {
      m_hmTypes.put("i_resourceId", "java.lang.String");
    }

    private boolean isAsync = false;

    private String scheduled = null;

    private String timezone = null;

    private String extra = null;


    /**
     * Gets a new Service from NewInstance.getInstance and passes itself as the input; the listener
     * type, not the async flag, decides whether this call blocks.
     */
    public void execute(GeoQAuthenticate auth, ICallbackListener listener)
    {

      Layer_GenerateKmlService.NewInstance.getInstance().execute(auth, this, listener);
    }


    public String getParameterType(String paramName)
    {
      if (m_hmTypes != null)
      {
        return m_hmTypes.get(paramName);
      }

      return null;
    }


    /**
     * Kept in step with m_hmTypes and getParametersTypes; ConnectionRunnable appends the resource
     * id only when this array is non-null.
     */
    public String[] getParametersNames()
    {
      return new String[]{"i_resourceId"};
    }


    public String[] getParametersTypes()
    {
      return new String[]{"java.lang.String"};
    }

    /**
     * Sets a flag that goes to retrievePostString; it does not move the call onto a pool thread.
     */
    public ParametersIn withAsynchronousExecution()
    {
      this.isAsync = true;
      
      return this;
    }


    /**
     * Stored as given and passed to retrievePostString; stays null until set here.
     */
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

    /**
     * Returns the withExtra value, which is passed to retrievePostString as the extra header
     * argument.
     */
    public String getExtraHeader()
    {
      return this.extra;
    }

    
    private String i_resourceId = null;

    public String getResourceId()
    {
      return this.i_resourceId;
    }

    /**
     * A non-null id is appended to the URL after a slash; null leaves the URL ending at the
     * service name.
     */
    public ParametersIn setResourceId(String i_resourceId)
    {
      this.i_resourceId = i_resourceId;
      
      return this;
    }

  }




  /**
   * Each getInstance call names Service on the factory singleton and creates a new Service.
   */
  public static class NewInstance
  {

    public static Layer_GenerateKmlService.ParametersIn getInputData()
    {
      // The cast is valid because getParemetersInInstance sets ParametersIn as the factory's class
      // name before create_2.
      return (Layer_GenerateKmlService.ParametersIn) Layer_GenerateKmlService.NewInstance.getInstance().getParemetersInInstance();
    }

    public static IService getInstance()
    {
      IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
      // Setting the class name right before create_2 makes the shared factory create this
      // service's Service.
      factory.setImplementationClassName(Layer_GenerateKmlService.NewInstance.Service.class.getName());

      return factory.create_2();
    }


    public static class Service implements IService
    {

      public void execute(GeoQAuthenticate auth, IServiceParametersIn inputData, ICallbackListener listener)
      {
        try
        {

          Layer_GenerateKmlService.NewInstance.Service.ConnectionRunnable connection = new Layer_GenerateKmlService.NewInstance.Service.ConnectionRunnable(auth, inputData, listener);

          // Only an AsyncCallbackListener gets the pool path; a new single-thread pool is made per
          // call and shut down after submit, so the queued task still runs and execute returns at
          // once. Any other listener makes execute run the request on the caller's thread and
          // return only after it ends.
          if (listener instanceof AsyncCallbackListener)
          {
            ExecutorService pool = Executors.newFixedThreadPool(1);
            pool.submit(connection);
            pool.shutdown();
          }
          else
          {
            connection.execute();
          }

        }
        catch(Exception e)
        {
          // Covers exceptions from building the runnable, submitting it or running it
          // synchronously, and reports code "-1".
          listener.onError(new com.pelmerex.Error("-1", "Connection error"));
        }
      }


      /**
       * Returns the empty ParametersIn that NewInstance.getInputData hands to callers.
       */
      public IServiceParametersIn getParemetersInInstance()
      {
        IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
        factory.setImplementationClassName(Layer_GenerateKmlService.ParametersIn.class.getName());

        return factory.create_2();
      }


      public IServiceParametersOut getParemetersOutInstance()
      {
        IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
        factory.setImplementationClassName(Layer_GenerateKmlService.ParametersOut.class.getName());

        return factory.create_2();
      }


      /**
       * Carries one request's authentication, input and listener, so the request can run through
       * execute directly or through run on a pool thread.
       */
      public class ConnectionRunnable implements Runnable
      {

        private GeoQAuthenticate auth = null;

        private IServiceParametersIn p_mapIn = null;

        private ICallbackListener listener = null;


        public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn mapIn, ICallbackListener listener)
        {
          this.auth = auth;
          this.p_mapIn = mapIn;
          this.listener = listener;
        }

        /**
         * Pool-thread entry; an exception that leaves execute ends here and no listener method is
         * called.
         */
        public void run()
        {
          try
          {
            execute();
          }
          catch(Exception e)
          {
          }
        }

        public void execute() throws Exception
        {
          // A new ParametersOut is made for each request, so separate calls never write to one
          // result object.
          IServiceParametersOutFactory.ServiceParametersOutFactory factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
          factoryOut.setImplementationClassName(Layer_GenerateKmlService.ParametersOut.class.getName());
          IServiceParametersOut mapOut = factoryOut.create_2();

          try
          {
            // Example: base URL B, api A and resource id r1 give B + "json/exec/" + A +
            // "/soa.api.layer.generate-kml/r1"; nothing is inserted between getURL() and
            // "json/exec/".
            String url = this.auth.getURL() + "json/exec/" + this.auth.getApi() + "/" + Layer_GenerateKmlService.SERVICE;

            // Stays empty and is passed to both POST calls.
            ArrayList<Extra> extras = new ArrayList<Extra>();

            if(this.p_mapIn != null && this.p_mapIn.getParametersNames() != null)
            {
              // The cast needs this service's ParametersIn; any other input type throws
              // ClassCastException, which the outer catch turns into the "-1" error.
              String resourceId = ((Layer_GenerateKmlService.ParametersIn)this.p_mapIn).getResourceId();
              if(resourceId != null)
                url += "/" + ((Layer_GenerateKmlService.ParametersIn)this.p_mapIn).getResourceId().toString();
            }

            Gson gson = new Gson();

            // Sends the token and all optional settings in one POST; a null result goes to the
            // else branch below and does not reach Gson.
            String result = Utility.getInstance().retrievePostString(url, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), extras);
  
            if (result != null)
            {
              try
              {
                // A parse exception, or a null message that makes getResponse throw, is caught
                // below and becomes onError with message "ERROR".
                Layer_GenerateKmlService.ParametersOut.SimplifiedMessage simplifiedMessage = gson.fromJson(result, Layer_GenerateKmlService.ParametersOut.SimplifiedMessage.class);
                ((Layer_GenerateKmlService.ParametersOut)mapOut).setMessage(simplifiedMessage);

                // The order is ERROR, then WARNING, then OK; any other or null response calls no
                // listener method.
                if ("ERROR".equals(simplifiedMessage.getResponse()))
                {
                  // On error 1006, log in again with the same user type and retry once
                  if ("1006".equals(simplifiedMessage.getMessageCode()) && this.auth.getToken() != null)
                  {
                    // Types 1 to 4 select a login method; any other type skips login, so the retry
                    // reuses the old token.
                    switch (this.auth.getUserType())
                    {
                      case 1 :
                        this.auth.getLogin().loginAsApplication();
                        break;
                      case 2 :
                        this.auth.getLogin().loginAsUser();
                        break;
                      case 3 :
                        this.auth.getLogin().loginAsDevice();
                        break;
                      case 4 :
                        this.auth.getLogin().loginAsAnonymous();
                        break;
                    }
                    
                    // The token is read again here so that the retry carries whatever token the
                    // login call stored in the authentication object.
                    result = Utility.getInstance().retrievePostString(url, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), extras);
                    // When the retry returns null, onError is called with message "ERROR".
                    if(result != null)
                    {
                      try
                      {
                        // The retry reply is handled like the first, except that a second 1006
                        // goes to onError without another retry, so each call retries at most
                        // once.
                        simplifiedMessage = gson.fromJson(result, Layer_GenerateKmlService.ParametersOut.SimplifiedMessage.class);
                        ((Layer_GenerateKmlService.ParametersOut)mapOut).setMessage(simplifiedMessage);
                        if ("ERROR".equals(simplifiedMessage.getResponse()))
                          this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
                        else if ("WARNING".equals(simplifiedMessage.getResponse()))
                          this.listener.onWarning(mapOut);
                        else if ("OK".equals(simplifiedMessage.getResponse()))
                          this.listener.onSuccess(mapOut);
                      }
                      catch(Exception e)
                      {
                        simplifiedMessage = new Layer_GenerateKmlService.ParametersOut.SimplifiedMessage();
                        // Only the message text is set to "ERROR"; no message code is set on this
                        // new message before it is passed to onError.
                        simplifiedMessage.setMessage("ERROR");
                        ((Layer_GenerateKmlService.ParametersOut)mapOut).setMessage(simplifiedMessage);
                        this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
                      }
                    }
                    else
                    {
                      simplifiedMessage = new Layer_GenerateKmlService.ParametersOut.SimplifiedMessage();
                      simplifiedMessage.setMessage("ERROR");
                      ((Layer_GenerateKmlService.ParametersOut)mapOut).setMessage(simplifiedMessage);
                      this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
                    }
                  }
                  else
                  {
                    // Taken for ERROR replies with any code but 1006, or with 1006 and a null
                    // token; the server's code and message go to onError.
                    this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
                  }
                }
                else if ("WARNING".equals(simplifiedMessage.getResponse()))
                {
                  this.listener.onWarning(mapOut);
                }
                else if ("OK".equals(simplifiedMessage.getResponse()))
                {
                  this.listener.onSuccess(mapOut);
                }
              }
              catch(Exception e)
              {
                // Besides parse errors, this also catches an exception thrown by a listener method
                // called above, and then calls onError with "ERROR".
                Layer_GenerateKmlService.ParametersOut.SimplifiedMessage simplifiedMessage = new Layer_GenerateKmlService.ParametersOut.SimplifiedMessage();
                simplifiedMessage.setMessage("ERROR");
                ((Layer_GenerateKmlService.ParametersOut)mapOut).setMessage(simplifiedMessage);
                this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
              }
            }
            else
            {
              // A null first reply goes straight to onError, with no parse and no retry.
              Layer_GenerateKmlService.ParametersOut.SimplifiedMessage simplifiedMessage = new Layer_GenerateKmlService.ParametersOut.SimplifiedMessage();
              simplifiedMessage.setMessage("ERROR");
              ((Layer_GenerateKmlService.ParametersOut)mapOut).setMessage(simplifiedMessage);
              this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
            }

          }
          catch(Exception e)
          {
            // Catches failures outside the inner handlers, such as a null auth while building the
            // URL or a failing first POST, and reports code "-1" with "Connection error".
            this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
          }
        }

      }

    }

  }


}
