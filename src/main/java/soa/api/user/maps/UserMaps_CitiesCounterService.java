/*
 * Calls the remote cities-counter operation and delivers the parsed reply to a callback listener.
 * Callers fill a ParametersIn with region, country and optional execution settings, then call its
 * execute, which obtains a Service through the factory in NewInstance and passes the input and
 * listener to a ConnectionRunnable. That runnable builds the request URL and query extras, issues
 * a GET through Utility, and parses the JSON body with Gson into a SimplifiedMessage held by
 * ParametersOut. It then reports through onSuccess, onWarning or onError. The work runs on the
 * caller's thread, or on a one-thread executor when the listener is an AsyncCallbackListener.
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

public interface UserMaps_CitiesCounterService {

   /**
    * Service identifier appended as the last path segment of the request URL built in
    * ConnectionRunnable.execute.
    */
   String SERVICE = "soa.api.user.maps.cities-counter";

   /**
    * Result holder passed to onSuccess and onWarning; its message is replaced on each parse or
    * synthetic error, so the listener sees the reply of the last attempt.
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
       * Gson target for the reply body: the JSON keys type, authenticate, data, ticket and paging
       * fill the fields of the same names, while the response, message code and message text read
       * in ConnectionRunnable come through the inherited Bean accessors.
       */
      public static class SimplifiedMessage extends Bean {
         private String type = null;
         private Authenticate authenticate = null;
         /**
          * List of Location entries from the reply's data key; stays null when the body has no
          * such key.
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
       * Static name-to-type table shared by every instance and filled once by the static block;
       * its keys use the i_ prefixed names returned by getParametersNames.
       */
      private static java.util.HashMap<String,String> m_hmTypes = new java.util.HashMap<String,String>();

      private boolean isAsync = false;
      private String scheduled = null;
      private String timezone = null;
      private String extra = null;

      /**
       * Optional filters; each is sent as a query extra only when non-null.
       */
      private String i_region = null;
      private String i_country = null;

      static {
         m_hmTypes.put("i_region", "java.lang.String");
         m_hmTypes.put("i_country", "java.lang.String");
      }

      public ParametersIn() {
         super();
      }

      /**
       * Runs this request: a fresh Service is created through NewInstance and receives this object
       * as its input, so all setters must be called before this.
       */
      public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
         NewInstance.getInstance().execute(auth, this, listener);
      }

      @Override
      public String getParameterType(String strName) {
         // Looks up the static table; for example i_region yields java.lang.String, and any
         // unknown name yields null.
         return (m_hmTypes != null) ? m_hmTypes.get(strName) : null;
      }

      @Override
      public String[] getParametersNames() {
         // The order here matches getParametersTypes index by index.
         return(new String[] { "i_region","i_country" });
      }

      @Override
      public String[] getParametersTypes() {
         return(new String[] { "java.lang.String","java.lang.String" });
      }

      /**
       * The fluent setters below return this so they can be chained before execute; their values
       * are passed unchanged to Utility.retrieveGetString as the async flag, schedule, time zone
       * and extra header.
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

      public String getRegion() {
         return this.i_region;
      }

      /**
       * Returns this for chaining, like the with methods; passing null clears the filter, so no
       * region extra is sent.
       */
      public ParametersIn setRegion(String _i_region) {
         this.i_region = _i_region;
         return(this);
      }      

      public String getCountry() {
         return this.i_country;
      }

      public ParametersIn setCountry(String _i_country) {
         this.i_country = _i_country;
         return(this);
      }      
   }

   public static class NewInstance {

      /**
       * Entry point for callers: creates a Service and asks it for a new ParametersIn, cast
       * because the factory returns the interface type.
       */
      public static ParametersIn getInputData() {
         return((ParametersIn)getInstance().getParemetersInInstance());
      }

      public static IService getInstance() {
         // The implementation class name is set on the factory right before create_2, so the
         // factory builds this file's Service.
         IServiceFactory.ServiceFactory fnService = IServiceFactory.ServiceFactory.getInstance();
         fnService.setImplementationClassName(Service.class.getName());
         return fnService.create_2();
      }

      public static class Service implements IService {

         public Service() {
            super();
         }

         /**
          * Chooses the thread by listener type. With an AsyncCallbackListener, the runnable goes
          * to a new one-thread pool that is shut down right after submit; shutdown lets the queued
          * task finish but accepts no more. Otherwise execute runs inline. An exception escaping
          * it, such as a failure creating the output object before its inner try, becomes an
          * onError with code -1.
          */
         public void execute(GeoQAuthenticate auth, IServiceParametersIn inParams, ICallbackListener listener) {
            try {
               ConnectionRunnable connection = new ConnectionRunnable(auth, inParams, listener);
               if (listener instanceof AsyncCallbackListener) {
                  java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newFixedThreadPool(1);
                  executor.submit(connection);
                  executor.shutdown();
               } else {
                  connection.execute();
               }
            } catch(Exception e) {
               listener.onError(new com.pelmerex.Error("-1", "Connection error"));
            }
         }

         /**
          * Builds a blank ParametersIn through the input factory; getInputData casts the result to
          * this file's ParametersIn.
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
          * Carries one request's authentication, input and listener, so the same work can run
          * inline through execute or on a pool thread through run.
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
             * Pool-thread entry; exceptions escaping execute end here without a listener callback.
             */
            public void run() {
               try {
                  execute();
               } catch (Exception e) {
               }
            }

            public void execute() throws Exception {
               // The output object is created before the guarded block, so a factory failure here
               // propagates to the caller of execute instead of producing onError inside it.
               IServiceParametersOutFactory.ServiceParametersOutFactory out_factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
               out_factory.setImplementationClassName(ParametersOut.class.getName());
               IServiceParametersOut p_mapOut = out_factory.create_2();

               try {
                  // Joins base URL, json/exec/, API name, a slash and SERVICE, with no separator
                  // added after the base: base B and API A give B +
                  // json/exec/A/soa.api.user.maps.cities-counter.
                  String robotURL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
                  java.util.ArrayList<Extra> params = new java.util.ArrayList<Extra>();
               
                  String[] names = this.p_mapIn.getParametersNames();
                  // Extras use the names region and country rather than the i_ names, and the
                  // class-name test holds for any non-null String. With region R set and country
                  // null, params holds the single extra (region, R).
                  if (names != null) {
                     if ((((ParametersIn)this.p_mapIn).getRegion() != null) && (((ParametersIn)this.p_mapIn).getRegion().getClass().getName().equals("java.lang.String"))) {
                        params.add(new Extra("region", ((ParametersIn)this.p_mapIn).getRegion().toString()));
                     }
                     if ((((ParametersIn)this.p_mapIn).getCountry() != null) && (((ParametersIn)this.p_mapIn).getCountry().getClass().getName().equals("java.lang.String"))) {
                        params.add(new Extra("country", ((ParametersIn)this.p_mapIn).getCountry().toString()));
                     }
                  }

                  Gson gson = new Gson();
                  // First attempt, using the token auth currently holds.
                  String strResult = Utility.getInstance().retrieveGetString(robotURL, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), params);
                  if (strResult != null) {
                     try {
                        ParametersOut.SimplifiedMessage message = gson.fromJson(strResult, ParametersOut.SimplifiedMessage.class);
                        ((ParametersOut)p_mapOut).setMessage(message);
                        // An ERROR with message code 1006 while a token is present triggers one
                        // re-login and one retry; any other ERROR goes straight to onError with
                        // the reply's code and text.
                        if ("ERROR".equals(message.getResponse())) {
                           if ("1006".equals(message.getMessageCode())) {
                              if (auth.getToken() != null) {
                                 // The user type picks the login call: 1 application, 2 user, 3
                                 // device, 4 anonymous. Any other value logs in nothing but still
                                 // retries with the unchanged token.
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

                                 // Single retry with the token auth holds after login; its reply
                                 // is dispatched directly, and a second 1006 is not retried.
                                 strResult = Utility.getInstance().retrieveGetString(robotURL, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), params);
                                 // If the retry returns no body, a synthetic ERROR message is
                                 // reported.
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
                                       // Unparsable retry body: a blank message with only its text
                                       // set to ERROR replaces the stored one and is reported.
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
                        // A body Gson cannot map, or an exception thrown inside a listener
                        // callback, lands here and is reported as a synthetic ERROR message.
                        ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                        message.setMessage("ERROR");
                        ((ParametersOut)p_mapOut).setMessage(message);
                        this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                     }
                  } else {
                     // An empty reply from the first attempt is reported the same way as an
                     // unparsable one.
                     ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                     message.setMessage("ERROR");
                     ((ParametersOut)p_mapOut).setMessage(message);
                     this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                  }
               } catch(Exception e) {
                  // Any other failure while building the request or inside Utility reaches the
                  // listener as code -1, Connection error.
                  this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
               }
            }
         }
      }
   }
}
