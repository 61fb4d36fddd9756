/*
 * Sends a layer delete request to the remote JSON service and passes the parsed reply to a
 * callback listener. A caller gets a ParametersIn from NewInstance.getInputData, sets the resource
 * id and any async, cron, time zone or extra header values, and calls execute, which hands itself
 * to Service.execute. Service wraps the call in a ConnectionRunnable, which runs on a one-thread
 * pool when the listener is an AsyncCallbackListener and on the caller's thread otherwise.
 * ConnectionRunnable posts to a URL built from the authentication object and the service name,
 * parses the reply with Gson into ParametersOut.SimplifiedMessage, and calls onError, onWarning or
 * onSuccess according to the response field, logging in again and retrying once on code 1006.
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
import soa.api.common.services.ResourceId;

/**
 * Declares no methods; it only groups the service name with the nested parameter and service
 * classes.
 */
public interface Layer_DeleteService
{

  /**
   * Appended after the api segment when ConnectionRunnable builds the request URL, with the
   * optional resource id after it.
   */
  public static String SERVICE = "soa.api.layer.delete";

  /**
   * Passed to onWarning and onSuccess; it holds either the parsed reply or a new message whose
   * message text was set to "ERROR".
   */
  public static class ParametersOut implements IServiceParametersOut
  {

    /**
     * Stays null until ConnectionRunnable.execute stores a message, and that happens before any
     * listener method is called.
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
     * Gson fills these fields from the reply JSON by field name; the response, message code and
     * message read by ConnectionRunnable come from getters that this class inherits from Bean.
     */
    public static class SimplifiedMessage extends Bean
    {

      private String type = null;

      private Authenticate authenticate = null;

      /**
       * For delete, the reply data is parsed as a list of resource ids, whereas the KML service
       * parses a single ResourceId.
       */
      private List<ResourceId> data = null;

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

      public List<ResourceId> getData()
      {
        return data;
      }

      public void setData(List<ResourceId> data)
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
   * The with methods and setResourceId all return this, so a request can be built in one chain and
   * then executed.
   */
  public static class ParametersIn implements IServiceParametersIn
  {

    /**
     * Static and filled once when the class loads, so every instance shares it;
     * getParameterType("i_resourceId") returns "java.lang.String" and any other name returns null.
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
     * Each call gets a new Service from NewInstance.getInstance; whether this call blocks depends
     * on the listener type, not on the async flag.
     */
    public void execute(GeoQAuthenticate auth, ICallbackListener listener)
    {

      Layer_DeleteService.NewInstance.getInstance().execute(auth, this, listener);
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
     * Must stay in step with m_hmTypes and getParametersTypes; ConnectionRunnable reads the
     * resource id only when this returns non-null.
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
     * Only a flag passed on to retrievePostString; threading is chosen in Service.execute from the
     * listener type.
     */
    public ParametersIn withAsynchronousExecution()
    {
      this.isAsync = true;
      
      return this;
    }


    /**
     * The cron text is passed unchanged to retrievePostString and stays null unless this is
     * called.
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
     * Returns the value set by withExtra, which ConnectionRunnable passes to retrievePostString as
     * the extra header argument.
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
     * With null, the URL gets no resource-id segment; any other value is appended after a slash.
     */
    public ParametersIn setResourceId(String i_resourceId)
    {
      this.i_resourceId = i_resourceId;
      
      return this;
    }

  }




  /**
   * Each getInstance call creates a new Service through the factory singleton, after naming the
   * Service class on it.
   */
  public static class NewInstance
  {

    public static Layer_DeleteService.ParametersIn getInputData()
    {
      // The cast holds because getParemetersInInstance names ParametersIn on its factory before
      // calling create_2.
      return (Layer_DeleteService.ParametersIn) Layer_DeleteService.NewInstance.getInstance().getParemetersInInstance();
    }

    public static IService getInstance()
    {
      IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
      // The class name is set on the shared factory just before create_2, so the object it creates
      // is this service's Service.
      factory.setImplementationClassName(Layer_DeleteService.NewInstance.Service.class.getName());

      return factory.create_2();
    }


    public static class Service implements IService
    {

      public void execute(GeoQAuthenticate auth, IServiceParametersIn inputData, ICallbackListener listener)
      {
        try
        {

          Layer_DeleteService.NewInstance.Service.ConnectionRunnable connection = new Layer_DeleteService.NewInstance.Service.ConnectionRunnable(auth, inputData, listener);

          // For an AsyncCallbackListener, a new one-thread pool is created for each call, and
          // shutdown after submit lets the queued task finish before the thread ends, so execute
          // returns at once. Otherwise the request runs on the caller's thread and execute returns
          // only after it has completed.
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
          // Catches failures in creating the runnable, submitting it or running it synchronously,
          // and reports them as code "-1".
          listener.onError(new com.pelmerex.Error("-1", "Connection error"));
        }
      }


      /**
       * Supplies the empty ParametersIn that NewInstance.getInputData returns.
       */
      public IServiceParametersIn getParemetersInInstance()
      {
        IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
        factory.setImplementationClassName(Layer_DeleteService.ParametersIn.class.getName());

        return factory.create_2();
      }


      public IServiceParametersOut getParemetersOutInstance()
      {
        IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
        factory.setImplementationClassName(Layer_DeleteService.ParametersOut.class.getName());

        return factory.create_2();
      }


      /**
       * Holds one call's authentication, input and listener, so the same request can run directly
       * through execute or on a pool thread through run.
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
         * Runs on the pool thread; an exception that escapes execute stops here and no listener
         * method is called for it.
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
          // Each request creates its own ParametersOut, so separate calls store their results in
          // separate objects.
          IServiceParametersOutFactory.ServiceParametersOutFactory factoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
          factoryOut.setImplementationClassName(Layer_DeleteService.ParametersOut.class.getName());
          IServiceParametersOut mapOut = factoryOut.create_2();

          try
          {
            // Example: base URL B, api A and resource id r1 give B + "json/exec/" + A +
            // "/soa.api.layer.delete/r1"; no separator is inserted between getURL() and
            // "json/exec/".
            String url = this.auth.getURL() + "json/exec/" + this.auth.getApi() + "/" + Layer_DeleteService.SERVICE;

            // Passed empty to both retrievePostString calls.
            ArrayList<Extra> extras = new ArrayList<Extra>();

            if(this.p_mapIn != null && this.p_mapIn.getParametersNames() != null)
            {
              // The cast requires this service's ParametersIn; any other input type throws
              // ClassCastException, which the outer catch reports as "-1" "Connection error".
              String resourceId = ((Layer_DeleteService.ParametersIn)this.p_mapIn).getResourceId();
              if(resourceId != null)
                url += "/" + ((Layer_DeleteService.ParametersIn)this.p_mapIn).getResourceId().toString();
            }

            Gson gson = new Gson();

            // The token, async flag, cron, time zone and extra header all go into this one POST; a
            // null result skips parsing and is reported through onError below.
            String result = Utility.getInstance().retrievePostString(url, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), extras);
  
            if (result != null)
            {
              try
              {
                // If parsing throws, or returns null so that getResponse throws, control goes to
                // the catch below, which calls onError with message "ERROR".
                Layer_DeleteService.ParametersOut.SimplifiedMessage simplifiedMessage = gson.fromJson(result, Layer_DeleteService.ParametersOut.SimplifiedMessage.class);
                ((Layer_DeleteService.ParametersOut)mapOut).setMessage(simplifiedMessage);

                // ERROR is checked first, then WARNING, then OK; any other response value, null
                // included, calls no listener method.
                if ("ERROR".equals(simplifiedMessage.getResponse()))
                {
                  // On error 1006, log in again with the same user type and retry once
                  if ("1006".equals(simplifiedMessage.getMessageCode()) && this.auth.getToken() != null)
                  {
                    // User types 1 to 4 each choose one login call; any other value skips the
                    // login, and the retry is sent with the unchanged token.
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
                    
                    // getToken() is read again so that the retry uses whatever token the login
                    // call left in the authentication object.
                    result = Utility.getInstance().retrievePostString(url, this.auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), extras);
                    // If the retry returns null, it leads to onError, the same as a null reply
                    // to the first request.
                    if(result != null)
                    {
                      try
                      {
                        // The retry reply is dispatched like the first one, but a second 1006 goes
                        // straight to onError, so each call retries at most once.
                        simplifiedMessage = gson.fromJson(result, Layer_DeleteService.ParametersOut.SimplifiedMessage.class);
                        ((Layer_DeleteService.ParametersOut)mapOut).setMessage(simplifiedMessage);
                        if ("ERROR".equals(simplifiedMessage.getResponse()))
                          this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
                        else if ("WARNING".equals(simplifiedMessage.getResponse()))
                          this.listener.onWarning(mapOut);
                        else if ("OK".equals(simplifiedMessage.getResponse()))
                          this.listener.onSuccess(mapOut);
                      }
                      catch(Exception e)
                      {
                        // No message code is set on this new message; only the message text
                        // "ERROR" reaches the listener in the Error.
                        simplifiedMessage = new Layer_DeleteService.ParametersOut.SimplifiedMessage();
                        simplifiedMessage.setMessage("ERROR");
                        ((Layer_DeleteService.ParametersOut)mapOut).setMessage(simplifiedMessage);
                        this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
                      }
                    }
                    else
                    {
                      simplifiedMessage = new Layer_DeleteService.ParametersOut.SimplifiedMessage();
                      simplifiedMessage.setMessage("ERROR");
                      ((Layer_DeleteService.ParametersOut)mapOut).setMessage(simplifiedMessage);
                      this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
                    }
                  }
                  else
                  {
                    // Reached for any ERROR code other than 1006, or for 1006 when the token is
                    // null, and passes the server's own code and message to onError.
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
                // Also catches exceptions thrown by listener methods called in the try above, and
                // then calls onError with message "ERROR".
                Layer_DeleteService.ParametersOut.SimplifiedMessage simplifiedMessage = new Layer_DeleteService.ParametersOut.SimplifiedMessage();
                simplifiedMessage.setMessage("ERROR");
                ((Layer_DeleteService.ParametersOut)mapOut).setMessage(simplifiedMessage);
                this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
              }
            }
            else
            {
              // A null first reply skips parsing and the retry entirely.
              Layer_DeleteService.ParametersOut.SimplifiedMessage simplifiedMessage = new Layer_DeleteService.ParametersOut.SimplifiedMessage();
              simplifiedMessage.setMessage("ERROR");
              ((Layer_DeleteService.ParametersOut)mapOut).setMessage(simplifiedMessage);
              this.listener.onError(new com.pelmerex.Error(simplifiedMessage.getMessageCode(), simplifiedMessage.getMessage()));
            }

          }
          catch(Exception e)
          {
            // Any other exception raised while building the URL or sending the first request, such
            // as a null auth, is reported as code "-1" with "Connection error".
            this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
          }
        }

      }

    }

  }


}
