/*
 * Sends a longitude and latitude, both as strings, to the remote geotarget-info operation and
 * passes the parsed reply, which holds a single GeoTarget, to a callback listener.
 * NewInstance.getInputData() supplies a ParametersIn, and its execute creates a Service that wraps
 * the inputs in a ConnectionRunnable. The runnable runs on its own one-thread executor for an
 * AsyncCallbackListener and inline for any other listener. It builds the URL and query list,
 * fetches the JSON through Utility, and decodes it with Gson. After one re-login and retry on code
 * 1006, it reports onSuccess, onWarning or onError.
 */
package soa.api.voilapp;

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
import soa.api.common.GeoTarget;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;

public interface Voilapp_GeoTargetInfoService {
    /**
     * Used as the final path segment of the request URL built in ConnectionRunnable.execute.
     */
    public static final  String SERVICE = "soa.api.voilapp.geotarget-info";

    /**
     * Object passed to onSuccess and onWarning. On a missing or unreadable reply, it carries a new
     * message whose text is ERROR.
     */
    class ParametersOut implements IServiceParametersOut
    {
      /**
       * Filled by Gson, matching JSON keys to these field names. Response, message code and
       * message text come from methods inherited from Bean. Unlike the list result of other
       * services, data is one GeoTarget.
       */
      public static class SimplifiedMessage extends Bean
        {
            private String type = null;
            private Authenticate authenticate = null;
            private GeoTarget data = null;
            private String ticket = null;
            private Paging paging = null;

            public String getType(){return this.type;}
            public void setType(String _n){this.type = _n;}
            public Authenticate getAuthenticate(){return this.authenticate;}
            public void setAuthenticate(Authenticate _n){this.authenticate = _n;}
            public GeoTarget getData(){return this.data;}
            public void setData(GeoTarget _n){this.data = _n;}
            public String getTicket(){return this.ticket;}
            public void setTicket(String _n){this.ticket = _n;}
            public Paging getPaging(){return this.paging;}
            public void setPaging(Paging _n){this.paging = _n;}
        }

        /**
         * ConnectionRunnable sets this before handing the object to the listener.
         */
        private SimplifiedMessage message = null;

        public SimplifiedMessage getMessage(){return this.message;}
        public void setMessage(SimplifiedMessage _n){this.message = _n;}
    }

    /**
     * Collects the coordinates and the execution options for one call. Every setter and
     * with-method returns this so calls can be chained.
     */
    class ParametersIn implements IServiceParametersIn
    {
        /**
         * Keys carry the i_ prefix, so looking up the wire names longitude or latitude returns
         * null.
         */
        private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

        /**
         * Sent as-is to Utility.retrieveGetString on both the first attempt and the retry.
         */
        private boolean isAsync = false;
        private String scheduled = null;
        private String timezone = null;
        private String extra = null;

                /**
                 * Coordinates are kept as text and sent exactly as set. A null coordinate is
                 * omitted from the request.
                 */
                private String  i_longitude   =null;
                private String  i_latitude   =null;
        static {
          m_hmTypes.put("i_longitude", "java.lang.String");
          m_hmTypes.put("i_latitude", "java.lang.String");
        }

        /**
         * Delegates to a fresh Service. For a listener that is not async, the callbacks complete
         * before this method returns.
         */
        public void execute(GeoQAuthenticate auth, ICallbackListener listener){
            NewInstance.getInstance().execute(auth, this, listener);
        };

        public String getParameterType(String _n){
            return m_hmTypes!=null?m_hmTypes.get(_n):null;
        }

        /**
         * Parallel to getParametersTypes: index i in both arrays describes the same parameter.
         */
        public String[] getParametersNames(){
          return new String[] {"i_longitude","i_latitude"};
        }

        public String[] getParametersTypes(){
          return new String[] {"java.lang.String","java.lang.String"};
        }

        /**
         * This flag is only forwarded to Utility. Threading is chosen in Service.execute from the
         * listener type.
         */
        public ParametersIn  withAsynchronousExecution(){
          this.isAsync = true;
          return  this;
        }

        public ParametersIn  withScheduleCron(String _cron){
          this.scheduled = _cron;
          return  this;
        }

        public ParametersIn  withTimeZone(String _timeZone){
          this.timezone = _timeZone;
          return  this;
        }

        public ParametersIn  withExtra(String _extra){
          this.extra = _extra;
          return  this;
        }

        public boolean isAsync(){
          return  this.isAsync;
        }

        public String getScheduled(){
          return  this.scheduled;
        }

        public String getTimeZone(){
          return  this.timezone;
        }

        public String getExtraHeader(){
          return  this.extra;
        }
        
        public String getLongitude(){
          return this.i_longitude;
        }
        
        public ParametersIn setLongitude(String _n){
          this.i_longitude = _n;
          return this;
        }
        
        public String getLatitude(){
          return this.i_latitude;
        }
        
        public ParametersIn setLatitude(String _n){
          this.i_latitude = _n;
          return this;
        }
        
    }

    /**
     * Static helpers that create Service and ParametersIn instances via the framework factories.
     */
    public static class NewInstance{
        public static ParametersIn getInputData(){
            return (ParametersIn)NewInstance.getInstance().getParemetersInInstance();
        }

        /**
         * setImplementationClassName has to run before create(), which instantiates the named
         * class.
         */
        public static IService getInstance(){
            IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
            factory.setImplementationClassName(Service.class.getName());
            return factory.create();
        }

        public static class Service implements IService {
            public class ConnectionRunnable implements Runnable{
                private GeoQAuthenticate auth = null;
                private IServiceParametersIn p_mapIn = null;
                private ICallbackListener listener = null;

                public ConnectionRunnable (GeoQAuthenticate _au, IServiceParametersIn _me, ICallbackListener _li){
                    this.auth = _au;
                    this.p_mapIn = _me;
                    this.listener = _li;
                }

                /**
                 * Because run cannot throw checked exceptions, anything escaping execute ends
                 * here. Request failures are reported to the listener inside execute itself.
                 */
                public void run (){
                    try{
                        execute();
                    }catch(Exception _ex){}
                }

                /**
                 * Makes the request, retries at most once after a new login, and tells the
                 * listener the result.
                 */
                public void execute() throws Exception{
                    IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                    factory.setImplementationClassName(ParametersOut.class.getName());
                    ParametersOut out = (ParametersOut)factory.create();

                    try {
                        // Joins the auth base URL, json/exec/, the API name from auth and SERVICE.
                        String _url = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
                  
                                          // Inputs are sent without their i_ prefix. For example,
                                          // setLongitude("10.5") and setLatitude("20.25") give
                                          // Extra("longitude", "10.5") then Extra("latitude",
                                          // "20.25"), in that order.
                                          ArrayList<Extra> vparams = new ArrayList<Extra>();
                        if(p_mapIn.getParametersNames()!=null){
                                        if(((ParametersIn)p_mapIn).getLongitude()!=null && ((ParametersIn)p_mapIn).getLongitude().getClass().getName().equals("java.lang.String"))
                                          vparams.add(new Extra("longitude", ((ParametersIn)p_mapIn).getLongitude().toString()));
                                        if(((ParametersIn)p_mapIn).getLatitude()!=null && ((ParametersIn)p_mapIn).getLatitude().getClass().getName().equals("java.lang.String"))
                                          vparams.add(new Extra("latitude", ((ParametersIn)p_mapIn).getLatitude().toString()));
                                          
                        }

                        Gson gson = new Gson();
                        // When this returns null, the final else branch reports onError.
                        String response = Utility.getInstance().retrieveGetString(_url, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), vparams);
                        if(response!=null){
                            try{
                                // For empty input Gson yields null, so the next getResponse call
                                // throws and the catch below reports onError.
                                ParametersOut.SimplifiedMessage message = gson.fromJson(response,ParametersOut.SimplifiedMessage.class);
                                out.setMessage(message);
                                // If response is none of ERROR, WARNING or OK, or is missing, no
                                // listener method is called.
                                if("ERROR".equals(message.getResponse())){
                                  // The retry needs a non-null token. A second code 1006 from the
                                  // retry goes to onError without another login.
                                  if("1006".equals(message.getMessageCode()) && auth.getToken()!=null ){
                                    // session expired: log in again with the same user type, then retry once
                                    switch (auth.getUserType()){
                                      // User types other than 1 to 4 match no case, so no login
                                      // happens, but the retry below still runs.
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

                                    // The token is fetched again after the login instead of
                                    // reusing the one from the first attempt.
                                    response =  Utility.getInstance().retrieveGetString(_url, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), vparams);
                                    // If the retry returns null an error is reported, as on
                                    // the first attempt.
                                    if(response!=null){
                                        try{
                                            message = gson.fromJson(response,ParametersOut.SimplifiedMessage.class);
                                            out.setMessage(message);
                                            if("ERROR".equals(message.getResponse())){
                                                listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
                                            }else if ("WARNING".equals(message.getResponse())){
                                                listener.onWarning(out);
                                            }else if ("OK".equals(message.getResponse())){
                                                listener.onSuccess(out);
                                            }
                                        }catch(Exception _ex){
                                            message = new ParametersOut.SimplifiedMessage();
                                            message.setMessage("ERROR");
                                            out.setMessage(message);
                                            listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
                                        }
                                    }else {
                                        message = new ParametersOut.SimplifiedMessage();
                                        message.setMessage("ERROR");
                                        out.setMessage(message);
                                        listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
                                    }

                                  }else
                                    listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));

                                }else if ("WARNING".equals(message.getResponse())){
                                    listener.onWarning(out);
                                }else if ("OK".equals(message.getResponse())){
                                    listener.onSuccess(out);
                                }
                            }catch(Exception _ex){
                                // Catches a failed or null parse, and also an exception thrown by
                                // a listener callback above, so onError may follow a callback that
                                // already ran.
                                ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                                message.setMessage("ERROR");
                                out.setMessage(message);
                                listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
                            }
                        }else {
                            ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                            message.setMessage("ERROR");
                            out.setMessage(message);
                            listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
                        }
                    } catch (Exception e) {
                        // Covers failures in URL building, the HTTP call or the login. The
                        // listener gets code -1 with the text Connection error and no
                        // ParametersOut.
                        listener.onError(new com.pelmerex.Error("-1","Connection error"));
                    }
                }
            }

            /**
             * For async listeners, each call creates its own one-thread pool. shutdown after
             * submit still runs the queued task and then lets the thread end. Other listeners run
             * the request synchronously on the calling thread.
             */
            public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener){
                try {
                    ConnectionRunnable connectionRunnable=new ConnectionRunnable(auth, p_mapIn, listener);
                    if (listener instanceof AsyncCallbackListener) {
                           ExecutorService executor = Executors.newFixedThreadPool(1);
                           executor.submit(connectionRunnable);
                           executor.shutdown();
                     } else {
                          connectionRunnable.execute();
                     }
                } catch (Exception e) {
                    // Failures inside a task on the pool thread are not seen here. Only setup and
                    // the inline path reach this catch.
                    listener.onError(new com.pelmerex.Error("-1","Connection error"));
                }
          }

            /**
             * getInputData casts this result to ParametersIn.
             */
            public IServiceParametersIn getParemetersInInstance(){
                IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
                factory.setImplementationClassName(ParametersIn.class.getName());
                return factory.create();
            }

            /**
             * Creates an empty ParametersOut, the same way ConnectionRunnable.execute does before
             * a request.
             */
            public IServiceParametersOut getParemetersOutInstance(){
                IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                factory.setImplementationClassName(ParametersOut.class.getName());
                return factory.create();
            }
        }
    }
}
