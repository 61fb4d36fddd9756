/*
 * Sends an optional postal code and country code to the remote find-postal-code operation and
 * hands the decoded JSON reply to a callback listener. A caller gets a ParametersIn from
 * NewInstance.getInputData(), sets values and flags on it in a chain, then calls its execute,
 * which builds a Service through the service factory. Service wraps the inputs in a
 * ConnectionRunnable that runs on a one-thread executor when the listener is an
 * AsyncCallbackListener, and on the caller's thread otherwise. The runnable builds the URL and
 * query parameters, fetches the reply through Utility, and parses it with Gson into
 * SimplifiedMessage. On code 1006 it logs in again and retries once, then calls onSuccess,
 * onWarning or onError.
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.place.Place;

public interface Voilapp_FindPostalCodeService {
    /**
     * Service identifier, appended as the last path segment of the request URL built in
     * ConnectionRunnable.execute.
     */
    public static final  String SERVICE = "soa.api.voilapp.find-postal-code";

    /**
     * Result object given to onSuccess and onWarning. When the reply is missing or unreadable, it
     * holds a fresh message whose text is set to ERROR.
     */
    class ParametersOut implements IServiceParametersOut
    {
      /**
       * Gson fills these fields by name from the JSON reply. The response, message code and
       * message text used by the runnable are read through methods inherited from Bean. Here data
       * holds the list of Place records in the reply.
       */
      public static class SimplifiedMessage extends Bean
        {
            private String type = null;
            private Authenticate authenticate = null;
            private List<Place> data = null;
            private String ticket = null;
            private Paging paging = null;

            public String getType(){return this.type;}
            public void setType(String _n){this.type = _n;}
            public Authenticate getAuthenticate(){return this.authenticate;}
            public void setAuthenticate(Authenticate _n){this.authenticate = _n;}
            public List<Place> getData(){return this.data;}
            public void setData(List<Place> _n){this.data = _n;}
            public String getTicket(){return this.ticket;}
            public void setTicket(String _n){this.ticket = _n;}
            public Paging getPaging(){return this.paging;}
            public void setPaging(Paging _n){this.paging = _n;}
        }

        /**
         * Set by ConnectionRunnable before the listener is called with this object.
         */
        private SimplifiedMessage message = null;

        public SimplifiedMessage getMessage(){return this.message;}
        public void setMessage(SimplifiedMessage _n){this.message = _n;}
    }

    /**
     * Holds the inputs and execution options for one call. Each setter and with-method returns
     * this, so a call can be configured in one chain.
     */
    class ParametersIn implements IServiceParametersIn
    {
        /**
         * Keyed by the field names with their i_ prefix. getParameterType returns null for any
         * other name, including the unprefixed names actually sent as query parameters.
         */
        private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

        /**
         * These four options go unchanged to Utility.retrieveGetString on every attempt, including
         * the retry after a new login.
         */
        private boolean isAsync = false;
        private String scheduled = null;
        private String timezone = null;
        private String extra = null;

                /**
                 * A null value is left out of the query parameters rather than sent as an empty
                 * value.
                 */
                private String  i_postalCode   =null;
                private String  i_countryCode   =null;
        static {
          m_hmTypes.put("i_postalCode", "java.lang.String");
          m_hmTypes.put("i_countryCode", "java.lang.String");
        }

        /**
         * Runs the call through a newly created Service. With a non-async listener, the callbacks
         * have already fired by the time this returns.
         */
        public void execute(GeoQAuthenticate auth, ICallbackListener listener){
            NewInstance.getInstance().execute(auth, this, listener);
        };

        public String getParameterType(String _n){
            return m_hmTypes!=null?m_hmTypes.get(_n):null;
        }

        /**
         * Names and types come back in the same order, so index i of one array matches index i of
         * the other.
         */
        public String[] getParametersNames(){
          return new String[] {"i_postalCode","i_countryCode"};
        }

        public String[] getParametersTypes(){
          return new String[] {"java.lang.String","java.lang.String"};
        }

        /**
         * Only sets a flag that is forwarded to Utility. Whether the request runs on another
         * thread is decided by the listener type in Service.execute, not by this flag.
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
        
        public String getPostalCode(){
          return this.i_postalCode;
        }
        
        public ParametersIn setPostalCode(String _n){
          this.i_postalCode = _n;
          return this;
        }
        
        public String getCountryCode(){
          return this.i_countryCode;
        }
        
        public ParametersIn setCountryCode(String _n){
          this.i_countryCode = _n;
          return this;
        }
        
    }

    /**
     * Static entry points that build Service and ParametersIn objects through the framework
     * factories.
     */
    public static class NewInstance{
        public static ParametersIn getInputData(){
            return (ParametersIn)NewInstance.getInstance().getParemetersInInstance();
        }

        /**
         * The implementation class name must be set on the factory before create(), because
         * create() builds whatever class was last named.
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
                 * run cannot throw checked exceptions, so anything escaping execute stops here.
                 * Errors inside the request itself are already reported to the listener by
                 * execute.
                 */
                public void run (){
                    try{
                        execute();
                    }catch(Exception _ex){}
                }

                /**
                 * Performs one request, plus at most one retry after a fresh login, and reports
                 * the outcome to the listener.
                 */
                public void execute() throws Exception{
                    IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                    factory.setImplementationClassName(ParametersOut.class.getName());
                    ParametersOut out = (ParametersOut)factory.create();

                    try {
                        // Path is the auth base URL, then json/exec/, then the API name from auth,
                        // then SERVICE.
                        String _url = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
                  
                                          // Each input is sent under its name without the i_
                                          // prefix. For example, setPostalCode("12345") with no
                                          // country code yields the single entry
                                          // Extra("postalCode", "12345").
                                          ArrayList<Extra> vparams = new ArrayList<Extra>();
                        if(p_mapIn.getParametersNames()!=null){
                                        if(((ParametersIn)p_mapIn).getPostalCode()!=null && ((ParametersIn)p_mapIn).getPostalCode().getClass().getName().equals("java.lang.String"))
                                          vparams.add(new Extra("postalCode", ((ParametersIn)p_mapIn).getPostalCode().toString()));
                                        if(((ParametersIn)p_mapIn).getCountryCode()!=null && ((ParametersIn)p_mapIn).getCountryCode().getClass().getName().equals("java.lang.String"))
                                          vparams.add(new Extra("countryCode", ((ParametersIn)p_mapIn).getCountryCode().toString()));
                                          
                        }

                        Gson gson = new Gson();
                        // A null result goes to the else branch at the end and is reported through
                        // onError.
                        String response = Utility.getInstance().retrieveGetString(_url, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), vparams);
                        if(response!=null){
                            try{
                                // Gson returns null for empty input. In that case the getResponse
                                // call below throws, and the catch reports onError.
                                ParametersOut.SimplifiedMessage message = gson.fromJson(response,ParametersOut.SimplifiedMessage.class);
                                out.setMessage(message);
                                // A response value other than ERROR, WARNING or OK, including a
                                // missing one, ends without any listener call.
                                if("ERROR".equals(message.getResponse())){
                                  // Retries only when a token was sent with the request. If the
                                  // retry also returns code 1006, it is reported through onError
                                  // and not retried again.
                                  if("1006".equals(message.getMessageCode()) && auth.getToken()!=null ){
                                    // session expired: log in again with the same user type, then retry once
                                    switch (auth.getUserType()){
                                      // A user type outside 1 to 4 skips the login but still goes
                                      // on to the retry below.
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

                                    // auth.getToken() is read again after the login rather than
                                    // reusing the value from the first attempt.
                                    response =  Utility.getInstance().retrieveGetString(_url, auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), vparams);
                                    // If the retry returns null it is reported through onError
                                    // with message "ERROR", like the first attempt.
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
                                // Reached on a parse failure or a null parse, and also when a
                                // listener callback above throws. In that last case, onError can
                                // follow a callback that already ran.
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
                        // Catches failures from building the URL, the HTTP call or the login. The
                        // listener receives code -1 and the text Connection error, with no
                        // ParametersOut.
                        listener.onError(new com.pelmerex.Error("-1","Connection error"));
                    }
                }
            }

            /**
             * An async listener gets a new one-thread pool per call. Calling shutdown after submit
             * still lets the queued task run, and the thread ends once it finishes. Any other
             * listener runs the request on the caller's thread.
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
                    // Exceptions thrown by a task on the pool thread never reach this catch. Only
                    // the caller-thread path and the setup above can.
                    listener.onError(new com.pelmerex.Error("-1","Connection error"));
                }
          }

            /**
             * Called by getInputData, which casts the result to ParametersIn.
             */
            public IServiceParametersIn getParemetersInInstance(){
                IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
                factory.setImplementationClassName(ParametersIn.class.getName());
                return factory.create();
            }

            /**
             * Builds an empty ParametersOut through the same factory pattern used inside
             * ConnectionRunnable.execute.
             */
            public IServiceParametersOut getParemetersOutInstance(){
                IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                factory.setImplementationClassName(ParametersOut.class.getName());
                return factory.create();
            }
        }
    }
}
