/*
 * Calls the remote countries-counter operation, which takes no request parameters of its own, and
 * reports the parsed reply to a callback listener. A ParametersIn carries only execution settings;
 * its execute obtains a Service through NewInstance, which wraps auth, input and listener in a
 * ConnectionRunnable. The runnable sends a GET with an empty extras list through Utility, maps the
 * JSON body with Gson onto a SimplifiedMessage inside ParametersOut, and calls onSuccess,
 * onWarning or onError. Work runs inline unless the listener is an AsyncCallbackListener, in which
 * case a one-thread executor runs it.
 */
package soa.api.user.maps;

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

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.user.location.Location;

public interface UserMaps_CountriesCounterService {

   /**
    * Last path segment of the request URL built in ConnectionRunnable.execute.
    */
   String SERVICE = "soa.api.user.maps.countries-counter";

   /**
    * Holds the most recently parsed or synthetic message; the same object is passed to onSuccess
    * and onWarning.
    */
   public static class ParametersOut implements IServiceParametersOut {

      private SimplifiedMessage message = null;

      public SimplifiedMessage getMessage() {
         return this.message;
      }

      public void setMessage(SimplifiedMessage _message) {
         this.message = _message;
      }

      /**
       * Gson fills type, authenticate, data, ticket and paging from the JSON keys of the same
       * names; response, message code and message text come through Bean's accessors.
       */
      public static class SimplifiedMessage extends Bean {
         private String type = null;
         private Authenticate authenticate = null;
         /**
          * Location entries from the data key, or null if the body lacks it.
          */
         private java.util.List<Location> data = null;
         private String ticket = null;
         private Paging paging = null;

         public String getType() {
            return this.type;
         }

         public void setType(String _type) {
            this.type = _type;
         }

         public Authenticate getAuthenticate() {
            return this.authenticate;
         }

         public void setAuthenticate(Authenticate _authenticate) {
            this.authenticate = _authenticate;
         }

         public java.util.List<Location> getData() {
            return this.data;
         }

         public void setData(java.util.List<Location> _data) {
            this.data = _data;
         }

         public String getTicket() {
            return this.ticket;
         }

         public void setTicket(String _ticket) {
            this.ticket = _ticket;
         }

         public Paging getPaging() {
            return this.paging;
         }

         public void setPaging(Paging _paging) {
            this.paging = _paging;
         }
      }
   }

   public static class ParametersIn implements IServiceParametersIn {

      /**
       * Left null and never filled, so getParameterType returns null for every name.
       */
      private static java.util.HashMap<String,String> m_hmTypes = null;

      private boolean isAsync = false;
      private String scheduled = null;
      private String timezone = null;
      private String extra = null;

      public ParametersIn() {
         super();
      }

      /**
       * Hands this object to a new Service as its input, so the settings must be in place before
       * this call.
       */
      public void execute(GeoQAuthenticate _auth, ICallbackListener _listener) {
         NewInstance.getInstance().execute(_auth, this, _listener);
      }

      @Override
      public String getParameterType(String strName) {
         return (m_hmTypes != null) ? m_hmTypes.get(strName) : null;
      }

      /**
       * Chainable settings passed unchanged to Utility.retrieveGetString as the async flag, cron
       * schedule, time zone and extra header; unset ones stay null or false.
       */
      public ParametersIn withAsynchronousExecution() {
         this.isAsync = true;
         return(this);
      }

      public ParametersIn withScheduleCron(String _scheduled) {
         this.scheduled = _scheduled;
         return(this);
      }

      public ParametersIn withTimeZone(String _timeZoneID) {
         this.timezone = _timeZoneID;
         return(this);
      }


      public ParametersIn withExtra(String _extra) {
         this.extra = _extra;
         return(this);
      }

      @Override
      public boolean isAsync() {
         return this.isAsync;
      }

      @Override
      public String getScheduled() {
         return this.scheduled;
      }

      @Override
      public String getTimeZone() {
         return this.timezone;
      }

      @Override
      public String getExtraHeader() {
         return this.extra;
      }

      @Override
      public String[] getParametersNames() {
         // No named parameters: both this method and getParametersTypes return null rather than an
         // empty array.
         return(null);
      }

      @Override
      public String[] getParametersTypes() {
         return(null);
      }
   }

   public static class NewInstance {

      /**
       * Caller entry: builds a Service and takes a fresh ParametersIn from it, cast from the
       * interface type.
       */
      public static ParametersIn getInputData() {
         return((ParametersIn)getInstance().getParemetersInInstance());
      }

      public static IService getInstance() {
         // The Service class name is set on the factory before create_2, so that class is the one
         // built.
         IServiceFactory.ServiceFactory fnService = IServiceFactory.ServiceFactory.getInstance();
         fnService.setImplementationClassName(Service.class.getName());
         return fnService.create_2();
      }

      public static class Service implements IService {

         public Service() {
            super();
         }

         /**
          * An AsyncCallbackListener sends the runnable to a new single-thread pool, which is shut
          * down at once so it ends after the task. Any other listener runs execute on the calling
          * thread, where an escaping exception becomes onError with code -1.
          */
         public void execute(GeoQAuthenticate _auth, IServiceParametersIn _p_map, ICallbackListener _listener) {
            try {
               ConnectionRunnable connection = new ConnectionRunnable(_auth, _p_map, _listener);
               if (_listener instanceof AsyncCallbackListener) {
                  java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newFixedThreadPool(1);
                  executor.submit(connection);
                  executor.shutdown();
               } else {
                  connection.execute();
               }
            } catch(Exception e) {
               _listener.onError(new com.pelmerex.Error("-1", "Connection error"));
            }
         }

         /**
          * Blank ParametersIn from the input factory; getInputData casts the result to this file's
          * ParametersIn.
          */
         public IServiceParametersIn getParemetersInInstance() {
            IServiceParametersInFactory.ServiceParametersInFactory fnParametersIn = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
            fnParametersIn.setImplementationClassName(ParametersIn.class.getName());
            return fnParametersIn.create_2();
         }

         public IServiceParametersOut getParemetersOutInstance() {
            IServiceParametersOutFactory.ServiceParametersOutFactory fnParametersOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
            fnParametersOut.setImplementationClassName(ParametersOut.class.getName());
            return fnParametersOut.create_2();
         }

         /**
          * Binds one request's auth, input and listener, so the same work serves both the inline
          * and the pooled path.
          */
         public class ConnectionRunnable implements Runnable {

            private GeoQAuthenticate auth = null;
            private IServiceParametersIn p_mapIn = null;
            private ICallbackListener listener = null;

            public ConnectionRunnable(GeoQAuthenticate _auth, IServiceParametersIn _p_map, ICallbackListener _listener) {
               super();
               this.auth = _auth;
               this.p_mapIn = _p_map;
               this.listener = _listener;
            }

            /**
             * Pooled path; exceptions escaping execute stop here, and no callback follows.
             */
            public void run() {
               try {
                  execute();
               } catch (Exception e) {
               }
            }

            public void execute() throws Exception {
               // Created outside the guarded block, so a factory failure propagates out of
               // execute.
               IServiceParametersOutFactory.ServiceParametersOutFactory out_factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
               out_factory.setImplementationClassName(ParametersOut.class.getName());
               IServiceParametersOut p_mapOut = out_factory.create_2();

               try {
                  // The base URL is joined without an added separator: base B and API A give B +
                  // json/exec/A/soa.api.user.maps.countries-counter.
                  String robotURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
                  // Stays empty for this service, so the GET carries no query extras.
                  java.util.ArrayList<Extra> params = new java.util.ArrayList<Extra>();
               
                  this.p_mapIn.getParametersNames();

                  Gson gson = new Gson();
                  // First attempt, using the token auth currently holds.
                  String strResult = Utility.getInstance().retrieveGetString(robotURL, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), params);
                  if (strResult != null) {
                     try {
                        ParametersOut.SimplifiedMessage message = gson.fromJson(strResult, ParametersOut.SimplifiedMessage.class);
                        ((ParametersOut)p_mapOut).setMessage(message);
                        // ERROR code 1006 with a non-null token leads to one re-login and one
                        // retry; other ERROR codes, or a null token, go straight to onError.
                        if ("ERROR".equals(message.getResponse())) {
                           if ("1006".equals(message.getMessageCode())) {
                              if (auth.getToken() != null) {
                                 // 1 logs in as application, 2 as user, 3 as device and 4 as
                                 // anonymous; other values skip login yet still retry.
                                 switch (auth.getUserType()) {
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

                                 // The retry's reply is dispatched without a further 1006 check,
                                 // so there is at most one retry.
                                 strResult = Utility.getInstance().retrieveGetString(robotURL, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), params);
                                 // A retry that returns no body is reported through onError.
                                 if (strResult != null) {
                                    try {
                                       message = gson.fromJson(strResult, ParametersOut.SimplifiedMessage.class);
                                       ((ParametersOut)p_mapOut).setMessage(message);
                                       if ("ERROR".equals(message.getResponse())) {
                                          this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                       } else if ("WARNING".equals(message.getResponse())) {
                                          this.listener.onWarning(p_mapOut);
                                       } else if ("OK".equals(message.getResponse())) {
                                          this.listener.onSuccess(p_mapOut);
                                       }
                                    } catch (Exception e) {
                                       // An unmappable retry body becomes a blank message whose
                                       // text is ERROR.
                                       message = new ParametersOut.SimplifiedMessage();
                                       message.setMessage("ERROR");
                                       ((ParametersOut)p_mapOut).setMessage(message);
                                       this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                    }
                                 } else {
                                    message = new ParametersOut.SimplifiedMessage();
                                    message.setMessage("ERROR");
                                    ((ParametersOut)p_mapOut).setMessage(message);
                                    this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                 }
                              } else {
                                 this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                              }
                           } else {
                              this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                           }
                        } else if ("WARNING".equals(message.getResponse())) {
                           this.listener.onWarning(p_mapOut);
                        } else if ("OK".equals(message.getResponse())) {
                           this.listener.onSuccess(p_mapOut);
                        }
                     } catch(Exception e) {
                        // Reached on a body Gson cannot map or on an exception thrown from a
                        // listener callback; a synthetic ERROR message replaces the stored one.
                        ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                        message.setMessage("ERROR");
                        ((ParametersOut)p_mapOut).setMessage(message);
                        this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                     }
                  } else {
                     // An empty reply from the first attempt is treated like an unmappable one.
                     ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                     message.setMessage("ERROR");
                     ((ParametersOut)p_mapOut).setMessage(message);
                     this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                  }
               } catch(Exception e) {
                  // Other failures, including those from Utility, reach the listener as code -1.
                  this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
               }
            }
         }
      }
   }
}
