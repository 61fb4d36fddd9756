/*
 * Looks up user groups by name through a remote JSON service using a GET request, with optional
 * item count, offset and name sent as query extras. A caller fills a ParametersIn and runs it, and
 * Service runs a ConnectionRunnable inline or on a one-thread pool, depending on the listener
 * type. The runnable gathers the non-null inputs into Extra entries, calls the service, parses the
 * reply into a ParametersOut.SimplifiedMessage and calls onSuccess, onWarning or onError. On code
 * 1006 it logs in once more and repeats the call a single time.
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
 * Find an User Group by field groupname.
 * 
 */
public interface UserGroup_FindGroupnameService {

  /**
   * Service implementation name
   *
   */
  static final String SERVICE = "soa.api.group.find-groupname";

  /** 
   * Factory for the service and its input data.
   */
  public static class NewInstance {

    /** 
     * Returns an instance of the service.
     *
     * @return service instance
     */
    public static IService getInstance() {
      // The implementation class name is set before create, so this factory call yields the nested
      // Service of this lookup.
      IServiceFactory.ServiceFactory instance = IServiceFactory.ServiceFactory.getInstance();
      instance.setImplementationClassName(Service.class.getName());
      return instance.create();
    }

    /** 
     * Returns an instance of the service parameters in.
     *
     * @return service instance
     */
    public static ParametersIn getInputData() {
      // A service is built only so it can supply its input object. The cast matches the class that
      // getParemetersInInstance asks the factory for.
      return (ParametersIn) getInstance().getParemetersInInstance();
    }

    /** 
     * Service implementation
     */
    public static class Service implements IService {

      /**
       * With an AsyncCallbackListener this returns at once and callbacks arrive from a worker
       * thread. With any other listener, all callbacks happen before this method returns.
       */
      @Override
      public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) {
        try {
          ConnectionRunnable cr = new ConnectionRunnable(p_auth, p_mapIn, p_listener);
          if (p_listener instanceof AsyncCallbackListener) {
            // Asynchronous execution
            ExecutorService executor = Executors.newFixedThreadPool(1);
            // Each asynchronous call gets its own one-thread pool. Calling shutdown right after
            // submit lets the queued task finish, then lets the pool's thread end.
            executor.submit(cr);
            executor.shutdown();
          } else {
            // Synchronous execution
            cr.execute();
          }
        } catch (Exception e) {
          // Only exceptions that escape ConnectionRunnable.execute or the thread-pool setup reach
          // here. Request failures are turned into onError calls inside execute.
          p_listener.onError(new com.pelmerex.Error("-1", "Connection error"));
        }
      }

      /**
       * ConnectionRunnable to allow asynchronous execution
       */
      public class ConnectionRunnable implements Runnable {
        /**
         * These fields carry one call's inputs to the worker thread.
         */
        private GeoQAuthenticate auth = null;
        private IServiceParametersIn p_mapIn = null;
        private ICallbackListener listener = null;

        /**
         * Parametrized constructor.
         * 
         * @param p_auth the authenticate object
         * @param p_mapIn the service parameters in
         * @param p_listener the callback listener
         */
        public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_listener) {
          super();
          this.auth = p_auth;
          this.p_mapIn = p_mapIn;
          this.listener = p_listener;
        }

        @Override
        public void run() {
          // run may not throw checked exceptions, so anything escaping execute is dropped. The
          // listener hears only from execute.
          try {
            execute();
          } catch (Exception e) {
          }
        }

        /**
         * Executes the service.
         */
        public void execute() throws Exception {
          IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
          factory.setImplementationClassName(ParametersOut.class.getName());

          // A new output object is made for each request and is the one passed to onWarning or
          // onSuccess.
          IServiceParametersOut out = factory.create();
          // First call
          try {
            // getURL and the API name are joined with no separators added except "json/exec/".
            // With URL "U" and API "A", this gives "Ujson/exec/A/soa.api.group.find-groupname".
            String service = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;

            // List of extra parameters
            ArrayList<Extra> lExtra = new ArrayList<Extra>();

            // Parameters
            if (p_mapIn.getParametersNames() != null) {

              // Items
              if (((ParametersIn)p_mapIn).getItems() != null && 
                  ((ParametersIn)p_mapIn).getItems().getClass().getName().equals("java.lang.String")) {
                // Each input becomes an Extra only when it is non-null. The class-name test holds
                // for every non-null value, because the getters return String. With items "10" and
                // name "admins" but no offset, lExtra holds two entries in the order items, name.
                lExtra.add(new Extra("items", ((ParametersIn)p_mapIn).getItems().toString()));
              }

              // Offset
              if (((ParametersIn)p_mapIn).getOffset() != null && 
                  ((ParametersIn)p_mapIn).getOffset().getClass().getName().equals("java.lang.String")) {
                lExtra.add(new Extra("offset", ((ParametersIn)p_mapIn).getOffset().toString()));
              }

              // Name
              if (((ParametersIn)p_mapIn).getName() != null && 
                  ((ParametersIn)p_mapIn).getName().getClass().getName().equals("java.lang.String")) {
                lExtra.add(new Extra("name", ((ParametersIn)p_mapIn).getName().toString()));
              }

            }

            Gson gson = new Gson();
            // The request is a GET carrying the current token, the async flag, the schedule, the
            // time zone, the extra header and the query extras built above.
            String strParam = Utility.getInstance().retrieveGetString(service, auth.getToken(), p_mapIn.isAsync(),
                p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), lExtra);

            // A null reply goes to the fallback error at the final else branch, with no parsing.
            if (strParam != null) {
              try {
                // The parsed reply is stored on out before any callback, so listeners read it from
                // out. If parsing throws, the catch below reports an error instead.
                ParametersOut.SimplifiedMessage data = gson.fromJson(strParam, ParametersOut.SimplifiedMessage.class);
                ((ParametersOut)out).setMessage(data);

                if ("ERROR".equals(data.getResponse())) {
                  // Code 1006 leads to one re-login and one repeat of the GET, and only when a
                  // token was sent. Otherwise 1006 is reported as an ordinary error.
                  if ("1006".equals(data.getMessageCode()) && auth.getToken() != null) {
                    // Log in again with the same user type, then retry
                    switch (auth.getUserType()) {
                    // User types 1 to 4 each choose a login method. Other values log in with
                    // nothing, but the repeat call is still made with the token auth then holds.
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

                    default:
                      break;
                    }

                    // Second call
                    strParam = Utility.getInstance().retrieveGetString(service, auth.getToken(), p_mapIn.isAsync(),
                        p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), lExtra);
                    // If the retry returns null an error is reported, as on the first attempt.
                    if (strParam != null) {
                      try {
                        // The repeated reply is dispatched like the first one. Another 1006 ends
                        // in onError with no third attempt.
                        data = gson.fromJson(strParam, ParametersOut.SimplifiedMessage.class);
                        ((ParametersOut)out).setMessage(data);

                        if ("ERROR".equals(data.getResponse())) {
                          listener.onError(new com.pelmerex.Error(data.getMessageCode(), data.getMessage()));
                        } else if ("WARNING".equals(data.getResponse())) {
                          listener.onWarning(out);
                        } else if ("OK".equals(data.getResponse())) {
                          listener.onSuccess(out);
                        }
                      } catch (Exception e) {
                        // The fallback message sets only its message to "ERROR". The Error takes
                        // its code from whatever the new Bean leaves unset.
                        data = new ParametersOut.SimplifiedMessage();
                        data.setMessage("ERROR");
                        ((ParametersOut)out).setMessage(data);
                        listener.onError(new com.pelmerex.Error(data.getMessageCode(), data.getMessage()));
                      }
                    } else {
                      data = new ParametersOut.SimplifiedMessage();
                      data.setMessage("ERROR");
                      ((ParametersOut)out).setMessage(data);
                      listener.onError(new com.pelmerex.Error(data.getMessageCode(), data.getMessage()));
                    }
                  } else {
                    // Error codes other than 1006, or a 1006 with no token, are passed to onError
                    // unchanged.
                    listener.onError(new com.pelmerex.Error(data.getMessageCode(), data.getMessage()));
                  }
                } else if ("WARNING".equals(data.getResponse())) {
                  listener.onWarning(out);
                } else if ("OK".equals(data.getResponse())) {
                  // A response value that is not ERROR, WARNING or OK leads to no listener call.
                  listener.onSuccess(out);
                }
              } catch (Exception e) {
                ParametersOut.SimplifiedMessage data = new ParametersOut.SimplifiedMessage();
                data.setMessage("ERROR");
                ((ParametersOut)out).setMessage(data);
                listener.onError(new com.pelmerex.Error(data.getMessageCode(), data.getMessage()));
              }
            } else {
              ParametersOut.SimplifiedMessage data = new ParametersOut.SimplifiedMessage();
              data.setMessage("ERROR");
              ((ParametersOut)out).setMessage(data);
              listener.onError(new com.pelmerex.Error(data.getMessageCode(), data.getMessage()));
            }
          } catch (Exception e) {
            // This catches failures outside parsing, such as building the path, the GET or the
            // re-login, and reports them with code "-1".
            listener.onError(new com.pelmerex.Error("-1", "Connection error"));
          }
        }

      }

      @Override
      public IServiceParametersIn getParemetersInInstance() {
        IServiceParametersInFactory.ServiceParametersInFactory instance = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
        instance.setImplementationClassName(ParametersIn.class.getName());
        // This returns a new ParametersIn on every call, using the same factory pattern as
        // NewInstance.getInstance.
        return instance.create();
      }

      @Override
      public IServiceParametersOut getParemetersOutInstance() {
        IServiceParametersOutFactory.ServiceParametersOutFactory instance = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
        instance.setImplementationClassName(ParametersOut.class.getName());
        return instance.create();
      }

    }

  }

  /**
   * The output data
   *
   */
  public static class ParametersOut implements IServiceParametersOut {

    /**
     * This holds the last parsed reply: the second one after a 1006 retry, or the fallback "ERROR"
     * message.
     */
    private SimplifiedMessage message = null;

    public SimplifiedMessage getMessage() {
      return message;
    }

    public void setMessage(SimplifiedMessage p_message) {
      message = p_message;
    }

    /**
     * Gson fills this class from the reply. Here data is a list of Data entries, while the
     * response, message code and message read in execute come from Bean.
     */
    public static class SimplifiedMessage extends Bean {

      private String type = null;
      private Authenticate authenticate = null;
      private List<Data> data = null;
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

      public List<Data> getData() {
        return data;
      }

      public void setData(List<Data> data) {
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

  /**
   * The input data
   *
   */
  public static class ParametersIn implements IServiceParametersIn {

    /**
     * One static map, shared by all instances, maps the three field names to their type names.
     */
    private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

    private boolean isAsync = false;
    private String scheduled = null;
    private String timezone = null;
    private String extra = null;

    /**
     * Items to retrieve
     * In the query string
     */
    private String i_items = null;

    /**
     * Amount of items to jump ahead
     * In the query string
     */
    private String i_offset = null;

    /**
     * Name to look for
     * In the query string
     */
    private String i_name = null;

    static {

      // Items to retrieve
      m_hmTypes.put("i_items", "java.lang.String");

      // Amount of items to jump ahead
      m_hmTypes.put("i_offset", "java.lang.String");

      // Name to look for
      m_hmTypes.put("i_name", "java.lang.String");

    }

    /**
     * This runs the lookup through a newly created service, with this object as its input.
     */
    public void execute(GeoQAuthenticate p_auth, ICallbackListener p_listener) {
      NewInstance.getInstance().execute(p_auth, this, p_listener);
    }

    @Override
    public String getParameterType(String p_parameter) {
      // Names not in the map, such as the setter names, give null.
      return m_hmTypes != null ? m_hmTypes.get(p_parameter) : null;
    }

    @Override
    public String[] getParametersNames() {
      // A new array is returned on each call. The names are field names, not the query keys
      // "items", "offset" and "name" that execute sends.
      return (new String[] {"i_items", "i_offset", "i_name"});
    }

    @Override
    public String[] getParametersTypes() {
      return (new String[] {"java.lang.String", "java.lang.String", "java.lang.String"});
    }

    public ParametersIn withAsynchronousExecution() {
      // The flag is only passed on to the GET call. Threading is chosen by the listener type
      // instead.
      isAsync = true;
      return this;
    }

    public ParametersIn withScheduleCron(String p_cron) {
      scheduled = p_cron;
      return this;
    }

    public ParametersIn withTimeZone(String p_timezone) {
      timezone = p_timezone;
      return this;
    }

    public ParametersIn withExtra(String p_extra) {
      extra = p_extra;
      return this;
    }

    @Override
    public boolean isAsync() {
      return isAsync;
    }

    @Override
    public String getScheduled() {
      return scheduled;
    }

    @Override
    public String getTimeZone() {
      return timezone;
    }

    @Override
    public String getExtraHeader() {
      return extra;
    }

    /**
     * Gets the items to retrieve
     * @return The items to retrieve
     */
    public String getItems() {
      return i_items;
    }

    /**
     * Sets the items to retrieve
     * @param p_items The items to retrieve
     * @return this instance
     */
    public ParametersIn setItems(String p_items) {
      // The value is sent unchanged as the "items" query extra. No numeric check is made here or
      // in execute.
      i_items = p_items;
      return this;
    }

    /**
     * Gets the amount of items to jump ahead
     * @return The amount of items to jump ahead
     */
    public String getOffset() {
      return i_offset;
    }

    /**
     * Sets the amount of items to jump ahead
     * @param p_offset The amount of items to jump ahead
     * @return this instance
     */
    public ParametersIn setOffset(String p_offset) {
      // Like items, the offset is sent as given, and a null leaves the "offset" extra out.
      i_offset = p_offset;
      return this;
    }

    /**
     * Gets the name to look for
     * @return The name to look for
     */
    public String getName() {
      return i_name;
    }

    /**
     * Sets the name to look for
     * @param p_name The name to look for
     * @return this instance
     */
    public ParametersIn setName(String p_name) {
      // A null name leaves the "name" extra out of the request altogether.
      i_name = p_name;
      return this;
    }

  }

}
