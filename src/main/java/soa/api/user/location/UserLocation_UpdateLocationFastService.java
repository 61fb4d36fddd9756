/*
 * Sends one location update to the remote update-location-fast operation with an HTTP POST and
 * reports the parsed JSON reply to a callback listener. A caller gets a ParametersIn from
 * NewInstance.getInputData and sets latitude, longitude, timestamp, extra and an optional resource
 * id, all as strings. Its execute passes it to a new Service, which runs a ConnectionRunnable
 * inline or on a one-thread executor depending on the listener's class. The runnable posts the
 * non-null values, parses the reply with Gson into ParametersOut.SimplifiedMessage, retries once
 * after re-login on code 1006, and calls onSuccess, onWarning or onError according to the reply's
 * response field.
 */
package soa.api.user.location;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Paging;
import soa.api.common.services.ResourceId;

public interface UserLocation_UpdateLocationFastService
{
    /**
     * Operation name appended after the api segment of every request URL this service builds.
     */
    String SERVICE = "soa.api.user.location.update-location-fast";

    /**
     * Output passed to onSuccess and onWarning; when the reply is missing or cannot be parsed, its
     * message becomes a placeholder whose message is ERROR before onError is called.
     */
    static public class ParametersOut
        implements com.pelmerex.services.IServiceParametersOut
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
         * Reply fields that Gson fills by name; the response, message code and message used for
         * dispatch come from accessors inherited from Bean, and unmatched JSON keys are ignored.
         */
        static public class SimplifiedMessage
            extends soa.api.common.services.Bean
        {
            private String type = null;
            private Authenticate authenticate = null;
            /**
             * Stays null when the reply JSON has no data key.
             */
            private List<ResourceId> data = null;
            private String ticket = null;
            private Paging paging = null;

            public String getType()
            {
                return type;
            }

            public void setType(String ptype)
            {
                type = ptype;
            }

            public Authenticate getAuthenticate()
            {
                return authenticate;
            }

            public void setAuthenticate(Authenticate pauthenticate)
            {
                authenticate = pauthenticate;
            }

            public List<ResourceId> getData()
            {
                return data;
            }

            public void setData(List<ResourceId> pdata)
            {
                data = pdata;
            }

            public String getTicket()
            {
                return ticket;
            }

            public void setTicket(String pticket)
            {
                ticket = pticket;
            }

            public Paging getPaging()
            {
                return paging;
            }

            public void setPaging(Paging ppaging)
            {
                paging = ppaging;
            }
        }
    }

    static public class ParametersIn
        implements com.pelmerex.services.IServiceParametersIn
    {
        /**
         * Static type table shared by all instances; getParameterType looks up field names such as
         * i_latitude here.
         */
        private static HashMap<String, String> m_hmTypes = new HashMap<String, String> ();

        /**
         * Per-request options forwarded as separate arguments to retrievePostString; they never
         * enter the body parameter list.
         */
        private boolean     isAsync   = false;
        private String      scheduled = null;
        private String      timezone  = null;
        private String      extra     = null;

        //Variables
        private String i_extra = null;
        /**
         * Coordinates and timestamp are carried as strings and sent exactly as the caller set
         * them; no numeric parsing or range check happens in this class.
         */
        private String i_longitude = null;
        private String i_timestamp = null;
        private String i_latitude = null;
        private String i_resourceId = null;

        /**
         * Keep these five keys aligned with the arrays returned by getParametersNames and
         * getParametersTypes.
         */
        static
        {
            m_hmTypes.put("i_extra", "java.lang.String");
            m_hmTypes.put("i_longitude", "java.lang.String");
            m_hmTypes.put("i_timestamp", "java.lang.String");
            m_hmTypes.put("i_latitude", "java.lang.String");
            m_hmTypes.put("i_resourceId", "java.lang.String");
        }

        /**
         * Each call builds a fresh Service and passes this instance as the input, with the
         * listener deciding whether the request runs in the background.
         */
        public void execute(com.pelmerex.GeoQAuthenticate auth, com.pelmerex.ICallbackListener listener)
        {
            com.pelmerex.services.IService elem = NewInstance.getInstance();
            elem.execute(auth, this, listener);
        }

        public String getParameterType(String name)
        {
            // Returns null for any name that is not one of the five field names.
            return (m_hmTypes != null ? m_hmTypes.get(name) : null);
        }

        public String[] getParametersNames()
        {
            // Returns a new array on each call, in the same order as getParametersTypes.
            return new String[] {"i_extra","i_longitude","i_timestamp","i_latitude","i_resourceId"};
        }

        public String[] getParametersTypes()
        {
            return new String[] {"java.lang.String","java.lang.String","java.lang.String","java.lang.String","java.lang.String"};
        }

        /**
         * Only forwards an asynchronous flag with the request; client-side threading depends on
         * the listener passed to execute.
         */
        public ParametersIn withAsynchronousExecution()
        {
            isAsync = true;
            return ParametersIn.this;
        }

        public ParametersIn withScheduleCron(String pschedule)
        {
            scheduled = pschedule;
            return ParametersIn.this;
        }

        public ParametersIn withTimeZone(String ptimezone)
        {
            timezone = ptimezone;
            return ParametersIn.this;
        }

        /**
         * Sets the separate value returned by getExtraHeader, not the extra body parameter set by
         * setExtra.
         */
        public ParametersIn withExtra(String pextra)
        {
            extra = pextra;
            return ParametersIn.this;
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

        //Setters/getters for variables
        public String getExtra()
        {
            return i_extra;
        }

        /**
         * Sent in the body under the name extra when non-null; distinct from withExtra.
         */
        public ParametersIn setExtra(String p_extra)
        {
            i_extra = p_extra;
            return ParametersIn.this;
        }

        public String getLongitude()
        {
            return i_longitude;
        }

        /**
         * Sent as the longitude body parameter when non-null.
         */
        public ParametersIn setLongitude(String p_longitude)
        {
            i_longitude = p_longitude;
            return ParametersIn.this;
        }

        public String getTimestamp()
        {
            return i_timestamp;
        }

        /**
         * Sent unchanged as the timestamp body parameter; its format is whatever the caller
         * supplies.
         */
        public ParametersIn setTimestamp(String p_timestamp)
        {
            i_timestamp = p_timestamp;
            return ParametersIn.this;
        }

        public String getLatitude()
        {
            return i_latitude;
        }

        /**
         * Sent as the latitude body parameter when non-null.
         */
        public ParametersIn setLatitude(String p_latitude)
        {
            i_latitude = p_latitude;
            return ParametersIn.this;
        }

        public String getResourceId()
        {
            return i_resourceId;
        }

        /**
         * Becomes a trailing URL path segment rather than a body parameter.
         */
        public ParametersIn setResourceId(String p_resourceId)
        {
            i_resourceId = p_resourceId;
            return ParametersIn.this;
        }
    }

    /**
     * Entry points for callers: getInputData returns a ParametersIn obtained from a new Service.
     */
    static public class NewInstance
    {
        static public com.pelmerex.services.IService getInstance()
        {
            com.pelmerex.services.IServiceFactory.ServiceFactory factory = com.pelmerex.services.IServiceFactory.ServiceFactory.getInstance();
            // The factory is given the Service class name before create_2 is called, so it knows
            // which class to build.
            factory.setImplementationClassName(Service.class.getName());
            return factory.create_2();
        }

        static public ParametersIn getInputData()
        {
            com.pelmerex.services.IService service = NewInstance.getInstance();
            // Safe to cast because getParemetersInInstance configures its factory with
            // ParametersIn.
            return (ParametersIn)service.getParemetersInInstance();
        }

        static public class Service
            implements com.pelmerex.services.IService
        {
            /**
             * An AsyncCallbackListener causes the request to run on a new single-thread executor
             * and this method to return at once; any other listener blocks the caller until a
             * callback has fired or the request has finished.
             */
            public void execute(com.pelmerex.GeoQAuthenticate p_auth, com.pelmerex.services.IServiceParametersIn p_mapIn, com.pelmerex.ICallbackListener listener)
            {
                try
                {
                    boolean isAsync = false;

                    ConnectionRunnable connectionRunnable = new ConnectionRunnable(p_auth, p_mapIn, listener);

                    if(listener instanceof com.pelmerex.AsyncCallbackListener)
                    {
                        isAsync = true;
                    }

                    if(isAsync)
                    {
                        // shutdown after submit does not cancel the task; it only stops the pool
                        // from taking more work once this one request is done.
                        ExecutorService executor = java.util.concurrent.Executors.newFixedThreadPool(1);
                        executor.submit(connectionRunnable);
                        executor.shutdown();
                    }
                    else
                    {
                        // Inline path; exceptions escaping execute are reported below as error -1.
                        connectionRunnable.execute();
                    }
                }
                catch(Exception ex)
                {
                    //Error
                    listener.onError(new com.pelmerex.Error("-1", "Connection error"));
                }
            }

            /**
             * Configured with ParametersIn so that getInputData's cast holds.
             */
            public com.pelmerex.services.IServiceParametersIn getParemetersInInstance()
            {
                com.pelmerex.services.IServiceParametersInFactory.ServiceParametersInFactory factory = com.pelmerex.services.IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
                factory.setImplementationClassName(ParametersIn.class.getName());
                return factory.create_2();
            }

            /**
             * Configured with ParametersOut, the same class execute uses for its result object.
             */
            public com.pelmerex.services.IServiceParametersOut getParemetersOutInstance()
            {
                com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory factory = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                factory.setImplementationClassName(ParametersOut.class.getName());
                return factory.create_2();
            }

            /**
             * Captures the authentication, input and listener so the request body can be run
             * inline through execute or by an executor through run.
             */
            public class ConnectionRunnable
                implements Runnable
            {
                private com.pelmerex.GeoQAuthenticate auth = null;
                private com.pelmerex.services.IServiceParametersIn p_mapIn = null;
                private com.pelmerex.ICallbackListener listener = null;

                public ConnectionRunnable(com.pelmerex.GeoQAuthenticate p_auth, com.pelmerex.services.IServiceParametersIn p_pmapIn, com.pelmerex.ICallbackListener p_listener)
                {
                    this.auth = p_auth;
                    this.p_mapIn = p_pmapIn;
                    this.listener = p_listener;
                }

                /**
                 * Exceptions escaping execute are discarded, because run cannot throw checked
                 * exceptions; on the background path no callback fires for them.
                 */
                public void run()
                {
                    try
                    {
                        execute();
                    }
                    catch(Exception ex)
                    {
                        //Error
                        //nothing...
                    }
                }

                /**
                 * Posts the request and dispatches the reply. The first reply is parsed; on ERROR
                 * with code 1006 and a held token, the login matching the user type runs and one
                 * identical request follows, whose outcome is reported without another retry. A
                 * null or unreadable reply is reported through an ERROR placeholder, and an
                 * exception outside the parse blocks becomes error -1 with the message Connection
                 * error.
                 */
                public void execute()
                    throws Exception
                {
                    com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory outfactory = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                    outfactory.setImplementationClassName(ParametersOut.class.getName());
                    // Made before the try so that each branch below can fill the same output
                    // before calling the listener.
                    com.pelmerex.services.IServiceParametersOut out = outfactory.create_2();

                    try
                    {
                        // The base URL is concatenated directly, so it must already end with a
                        // separator: base U and api A give U followed by
                        // json/exec/A/soa.api.user.location.update-location-fast.
                        String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
                        String token = null;
                        String response = null;
                        Gson gson;
                        ArrayList<Extra> parameters = null;
                        com.pelmerex.util.Utility utility = null;

                        parameters = new ArrayList<Extra> ();

                        if(p_mapIn != null)
                        {
                            // The casts assume this interface's ParametersIn; a different input
                            // class raises ClassCastException, which ends in the connection-error
                            // callback.
                            if(p_mapIn != null && p_mapIn.getParametersNames() != null)
                            {
                                if(((ParametersIn)p_mapIn).getExtra() != null && ((ParametersIn)p_mapIn).getExtra().getClass().getName().equals("java.lang.String"))
                                    parameters.add(new Extra("extra", ((ParametersIn)p_mapIn).getExtra().toString()));

                                // Parameters are added in the order extra, longitude, timestamp,
                                // latitude and only when non-null: with latitude 1.5, longitude
                                // 2.5 and the rest null, the list is longitude=2.5 then
                                // latitude=1.5.
                                if(((ParametersIn)p_mapIn).getLongitude() != null && ((ParametersIn)p_mapIn).getLongitude().getClass().getName().equals("java.lang.String"))
                                    parameters.add(new Extra("longitude", ((ParametersIn)p_mapIn).getLongitude().toString()));

                                if(((ParametersIn)p_mapIn).getTimestamp() != null && ((ParametersIn)p_mapIn).getTimestamp().getClass().getName().equals("java.lang.String"))
                                    parameters.add(new Extra("timestamp", ((ParametersIn)p_mapIn).getTimestamp().toString()));

                                if(((ParametersIn)p_mapIn).getLatitude() != null && ((ParametersIn)p_mapIn).getLatitude().getClass().getName().equals("java.lang.String"))
                                    parameters.add(new Extra("latitude", ((ParametersIn)p_mapIn).getLatitude().toString()));

                                // With resource id 7 the URL ends in /update-location-fast/7.
                                if(((ParametersIn)p_mapIn).getResourceId() != null)
                                    url = url + "/" + ((ParametersIn)p_mapIn).getResourceId().toString();

                            }
                        }

                        gson = new Gson();

                        utility = com.pelmerex.util.Utility.getInstance();

                        // Used only for the first attempt; after a re-login the retry reads the
                        // token again from auth.
                        token = auth.getToken();

                        // The option getters on the input supply the separate request arguments,
                        // while the parameter list forms the body.
                        response = utility.retrievePostString(url, token, p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);

                        if(response != null)
                        {
                            try
                            {
                                // Stored in out before branching so onWarning and onSuccess
                                // receive the parsed reply.
                                ParametersOut.SimplifiedMessage result = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
                                ((ParametersOut)out).setMessage(result);

                                // Dispatch is on the response field; a value other than ERROR,
                                // WARNING or OK triggers no callback.
                                if("ERROR".equals(result.getResponse()))
                                {
                                    // Retry only for code 1006 while a token is held; any other
                                    // ERROR, or one without a token, goes straight to onError.
                                    if("1006".equals(result.getMessageCode()) && auth.getToken() != null)
                                    {
                                        //re-login
                                        switch(auth.getUserType())
                                        {
                                            // Types 1 to 4 map to the four login methods; an
                                            // unmatched type performs no login, and the retry
                                            // below reuses the current token.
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

                                        // The only retry: its reply is dispatched directly, so a
                                        // second 1006 is reported as an error.
                                        response = utility.retrievePostString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);

                                        // If the retry returns null, it is reported as an error
                                        // with the message "ERROR".
                                        if(response != null)
                                        {
                                            try
                                            {
                                                result = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
                                                ((ParametersOut)out).setMessage(result);

                                                if("ERROR".equals(result.getResponse()))
                                                {
                                                    //Error
                                                    listener.onError(new com.pelmerex.Error(result.getMessageCode(), result.getMessage()));
                                                }
                                                else if("WARNING".equals(result.getResponse()))
                                                {
                                                    //Warning
                                                    listener.onWarning(out);
                                                }
                                                else if("OK".equals(result.getResponse()))
                                                {
                                                    //Success
                                                    listener.onSuccess(out);
                                                }
                                            }
                                            catch(Exception ex)
                                            {
                                                // An unreadable second reply replaces the stored
                                                // result with the ERROR placeholder before onError.
                                                ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                                                message.setMessage("ERROR");
                                                ((ParametersOut)out).setMessage(message);
                                                listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                            }
                                        }
                                        else
                                        {
                                            ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                                            message.setMessage("ERROR");
                                            ((ParametersOut)out).setMessage(message);
                                            listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                        }
                                    }
                                    else
                                    {
                                        //Error
                                        listener.onError(new com.pelmerex.Error(result.getMessageCode(), result.getMessage()));
                                    }
                                }
                                else if("WARNING".equals(result.getResponse()))
                                {
                                    //Warning
                                    listener.onWarning(out);
                                }
                                else if("OK".equals(result.getResponse()))
                                {
                                    //Success
                                    listener.onSuccess(out);
                                }
                            }
                            catch(Exception ex)
                            {
                                // Reached when Gson rejects the first reply; an empty reply string
                                // also lands here, since Gson returns null for it and the
                                // getResponse call above then throws.
                                ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                                message.setMessage("ERROR");
                                ((ParametersOut)out).setMessage(message);
                                listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                            }
                        }
                        else
                        {
                            // A null first reply is reported through the same ERROR placeholder as
                            // an unreadable one.
                            ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                            message.setMessage("ERROR");
                            ((ParametersOut)out).setMessage(message);
                            listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                        }
                    }
                    catch(Exception ex)
                    {
                        //Error
                        listener.onError(new com.pelmerex.Error("-1", "Connection error"));
                    }
                }
            }
        }
    }
}
