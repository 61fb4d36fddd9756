/*
 * Sends one HTTP GET to the server operation named in SERVICE and hands the parsed JSON reply,
 * whose data is a list of strings, to an ICallbackListener. Callers set up a ParametersIn
 * (optional resource id and request options) and call execute; NewInstance supplies a Service that
 * runs a ConnectionRunnable inline or on a single-thread executor depending on the listener type.
 * The runnable assembles the URL from the GeoQAuthenticate, parses the reply into
 * ParametersOut.SimplifiedMessage and reports through onSuccess, onWarning or onError, with one
 * re-login and repeat of the request when the server answers error code 1006.
 */
package soa.api.messaging.inbox;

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
 * Used only as a container: the service path and all request, result and service types are nested
 * here and reached as Messaging_GetMessagesService.ParametersIn and so on.
 */
@SuppressWarnings({
    "unchecked", "unused"
})
public interface Messaging_GetMessagesService
{
    // Final fixed segment of the request URL, placed after the API name; it selects the server
    // operation this class calls.
    static final String SERVICE = "soa.api.messaging.inbox.get-messages";

    // Request input with chainable setters: the optional resource id plus async flag, cron text,
    // time zone and extra header.
    static public class ParametersIn implements IServiceParametersIn
    {
        /**
         * When set, becomes one more path segment after SERVICE; when null, the URL ends at
         * SERVICE.
         */
        private String i_resourceId = null;

        /**
         * Static lookup from field name to Java type name, built once in the static block and
         * shared by every instance.
         */
        private static HashMap<String, String> m_hmTypes = null;

        static
        {
            m_hmTypes = new HashMap<String, String>();
            m_hmTypes.put("i_resourceId", "java.lang.String");
        }

        /**
         * Returns "java.lang.String" for "i_resourceId" and null for any name not in the map.
         */
        @Override
        public String getParameterType(String name)
        {
            if (m_hmTypes != null)
            {
                return m_hmTypes.get(name);
            }
            return null;
        }

        /**
         * Paired by index with getParametersTypes; each call returns a newly built array.
         */
        @Override
        public String[] getParametersNames()
        {
            String[] parameters = {"i_resourceId"};
            return parameters;
        }

        @Override
        public String[] getParametersTypes()
        {
            String[] parameterTypes = {"java.lang.String"};
            return parameterTypes;
        }

        /**
         * Forwarded as they are to Utility.retrieveGetString; false or null until the matching
         * with... call.
         */
        private boolean isAsync = false;
        private String scheduled = null;
        private String timezone = null;
        private String extra = null;

        public ParametersIn()
        {
        }

        /**
         * Shortcut that runs this input through a new Service; threading follows the listener
         * type, not the isAsync flag.
         */
        public void execute(GeoQAuthenticate auth, ICallbackListener listener)
        {
            IService service = NewInstance.getInstance();
            service.execute(auth, this, listener);
        }

        /**
         * Only marks the request; the call path and threading do not change.
         */
        public ParametersIn withAsynchronousExecution()
        {
            this.isAsync = true;
            return this;
        }

        /**
         * Kept as plain text and passed on without any parsing here.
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

        public String getExtraHeader()
        {
            return this.extra;
        }

        public String getResourceId()
        {
            return this.i_resourceId;
        }

        public ParametersIn setResourceId(String resourceId)
        {
            this.i_resourceId = resourceId;
            return this;
        }
    }

    // Passed to onSuccess and onWarning; ConnectionRunnable fills its message with the parsed
    // reply or a placeholder on failure.
    static public class ParametersOut implements IServiceParametersOut
    {
        private SimplifiedMessage message = null;

        public SimplifiedMessage getMessage()
        {
            return this.message;
        }

        public void setMessage(SimplifiedMessage message)
        {
            this.message = message;
        }

        /**
         * Gson fills these fields by JSON name; data is a List<String> here, so the reply's data
         * has to be a JSON array of strings for parsing to succeed. Status, code and message text
         * are read through methods inherited from Bean.
         */
        static public class SimplifiedMessage extends Bean
        {

            private java.lang.String type = null;

            private Authenticate authenticate = null;

            private List<String> data = null;

            private java.lang.String ticket = null;

            private Paging paging = null;

            public java.lang.String getType()
            {
                return type;
            }

            public void setType(java.lang.String value)
            {
                this.type = value;
            }

            public Authenticate getAuthenticate()
            {
                return authenticate;
            }

            public void setAuthenticate(Authenticate value)
            {
                this.authenticate = value;
            }

            public List<String> getData()
            {
                return data;
            }

            public void setData(List<String> value)
            {
                this.data = value;
            }

            public java.lang.String getTicket()
            {
                return ticket;
            }

            public void setTicket(java.lang.String value)
            {
                this.ticket = value;
            }

            public Paging getPaging()
            {
                return paging;
            }

            public void setPaging(Paging value)
            {
                this.paging = value;
            }
        }
    }

    // Builds the service and its input objects through the generic factories using class names.
    static public class NewInstance
    {
        /**
         * Safe to cast because getParemetersInInstance names ParametersIn as the class to build.
         */
        public static ParametersIn getInputData()
        {
            return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
        }

        /**
         * Names Service on the factory before create_2; the two calls must stay in this order.
         */
        public static IService getInstance()
        {
            IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
            factory.setImplementationClassName(Service.class.getName());
            return factory.create_2();
        }

        /**
         * Chooses how to run the request, then delegates all network and parsing work to
         * ConnectionRunnable.
         */
        static public class Service implements IService
        {
            @Override
            public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
            {
                try
                {
                    ConnectionRunnable connection = new ConnectionRunnable(auth, p_mapIn, listener);
                    // An AsyncCallbackListener causes the request to run on a new one-thread pool;
                    // shutdown right after submit lets the queued task complete and then the
                    // thread ends, while this call returns immediately.
                    if (listener instanceof AsyncCallbackListener)
                    {
                        ExecutorService executor = Executors.newFixedThreadPool(1);
                        executor.submit(connection);
                        executor.shutdown();
                    }
                    else
                    {
                        // Any other listener is served inline, so all callbacks have run by the
                        // time execute returns.
                        connection.execute();
                    }
                }
                catch (Exception e)
                {
                    // Reached only by exceptions thrown from setup or the inline call; errors on
                    // the pool thread are dropped in run.
                    listener.onError(new com.pelmerex.Error("-1", "Connection error"));
                }
            }

            @Override
            public IServiceParametersIn getParemetersInInstance()
            {
                IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
                factory.setImplementationClassName(ParametersIn.class.getName());
                return factory.create_2();
            }

            @Override
            public IServiceParametersOut getParemetersOutInstance()
            {
                IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                factory.setImplementationClassName(ParametersOut.class.getName());
                return factory.create_2();
            }

            /**
             * Holds the auth, input and listener so the same work can run inline or be submitted
             * as a Runnable; being inner, it needs a Service instance.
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

                /**
                 * Adapter for the executor, since run cannot declare checked exceptions; whatever
                 * execute lets escape is discarded and no callback follows from here.
                 */
                @Override
                public void run()
                {
                    try
                    {
                        execute();
                    }
                    catch (Exception e)
                    {
                        // Ignore
                    }
                }

                /**
                 * Builds a fresh ParametersOut, forms the URL, sends the GET, parses it and calls
                 * exactly one listener method per status handled; the same p_mapOut goes to every
                 * success or warning callback.
                 */
                public void execute() throws Exception
                {
                    IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                    factory.setImplementationClassName(ParametersOut.class.getName());
                    IServiceParametersOut p_mapOut = factory.create_2();

                    try
                    {
                        // Base B/, api A and resource id 7 give
                        // B/json/exec/A/soa.api.messaging.inbox.get-messages/7; the base is joined
                        // with no separator, so it must already end in a slash.
                        String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
                        // Handed to retrieveGetString; this service adds no entries.
                        ArrayList<Extra> params = new ArrayList<Extra>();

                        // The names array is never null for ParametersIn, so only the resource id
                        // test matters; a p_mapIn of another type fails the cast and reaches the
                        // outer catch.
                        if (p_mapIn.getParametersNames() != null)
                        {
                            if (((ParametersIn) p_mapIn).getResourceId() != null)
                            {
                                url += "/" + ((ParametersIn) p_mapIn).getResourceId().toString();
                            }
                        }

                        Gson gson = new Gson();

                        // Uses the token held by auth at this moment plus the options stored in
                        // ParametersIn.
                        String response = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn
                                .getExtraHeader(), params);

                        // Without a response there is nothing to parse; the else branch reports a
                        // placeholder error.
                        if (response != null)
                        {
                            try
                            {
                                // Saved on p_mapOut first so success and warning callbacks carry
                                // it; a JSON syntax or type mismatch, or a null parse result once
                                // its status is read, drops to the catch below.
                                ParametersOut.SimplifiedMessage message = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
                                ((ParametersOut) p_mapOut).setMessage(message);

                                if ("ERROR".equals(message.getResponse()))
                                {
                                    // Only code 1006 with an existing token triggers the retry;
                                    // every other error code goes directly to onError.
                                    if ("1006".equals(message.getMessageCode()) && auth.getToken() != null)
                                    {
                                        // Log in again with the current user type and retry once
                                        switch (auth.getUserType())
                                        {
                                            // Each known user type calls its own login method; an
                                            // unknown type logs in nothing and the repeat uses the
                                            // same token as before.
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
                                        // Repeats the identical request; the token is fetched from
                                        // auth again so a token renewed by the login is sent.
                                        response = Utility.getInstance().retrieveGetString(url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn
                                                .getTimeZone(), p_mapIn.getExtraHeader(), params);
                                        if (response != null)
                                        {
                                            try
                                            {
                                                message = gson.fromJson(response, ParametersOut.SimplifiedMessage.class);
                                                ((ParametersOut) p_mapOut).setMessage(message);
                                                // The second reply goes through the same status
                                                // checks, but an ERROR now, 1006 included, ends in
                                                // onError with no further login.
                                                if ("ERROR".equals(message.getResponse()))
                                                {
                                                    listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                                }
                                                else
                                                {
                                                    if ("WARNING".equals(message.getResponse()))
                                                    {
                                                        listener.onWarning(p_mapOut);
                                                    }
                                                    else
                                                    {
                                                        if ("OK".equals(message.getResponse()))
                                                        {
                                                            listener.onSuccess(p_mapOut);
                                                        }
                                                    }
                                                }
                                            }
                                            catch (Exception e)
                                            {
                                                // Placeholder message with "ERROR" set through Bean;
                                                // the reported Error takes its code and text from
                                                // it.
                                                ParametersOut.SimplifiedMessage messageThrow = new ParametersOut.SimplifiedMessage();
                                                messageThrow.setMessage("ERROR");
                                                ((ParametersOut) p_mapOut).setMessage(messageThrow);
                                                listener.onError(new com.pelmerex.Error(messageThrow.getMessageCode(), messageThrow.getMessage()));
                                            }
                                        }
                                        else
                                        {
                                            // A missing second response is reported in the same
                                            // way as a failed parse.
                                            ParametersOut.SimplifiedMessage messageThrow = new ParametersOut.SimplifiedMessage();
                                            messageThrow.setMessage("ERROR");
                                            ((ParametersOut) p_mapOut).setMessage(messageThrow);
                                            listener.onError(new com.pelmerex.Error(messageThrow.getMessageCode(), messageThrow.getMessage()));
                                        }
                                    }
                                    else
                                    {
                                        // Error reply that does not qualify for the retry:
                                        // reported with the server's own code and text.
                                        listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
                                    }
                                }
                                else
                                {
                                    // Compared case-sensitively with the constant on the left, so
                                    // a null status matches nothing and raises no exception.
                                    if ("WARNING".equals(message.getResponse()))
                                    {
                                        listener.onWarning(p_mapOut);
                                    }
                                    else
                                    {
                                        if ("OK".equals(message.getResponse()))
                                        {
                                            listener.onSuccess(p_mapOut);
                                        }
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                // Failures while parsing or reading the first reply are turned
                                // into an error from a placeholder message.
                                ParametersOut.SimplifiedMessage messageThrow = new ParametersOut.SimplifiedMessage();
                                messageThrow.setMessage("ERROR");
                                ((ParametersOut) p_mapOut).setMessage(messageThrow);
                                listener.onError(new com.pelmerex.Error(messageThrow.getMessageCode(), messageThrow.getMessage()));
                            }
                        }
                        else
                        {
                            ParametersOut.SimplifiedMessage messageThrow = new ParametersOut.SimplifiedMessage();
                            messageThrow.setMessage("ERROR");
                            ((ParametersOut) p_mapOut).setMessage(messageThrow);
                            listener.onError(new com.pelmerex.Error(messageThrow.getMessageCode(), messageThrow.getMessage()));
                        }
                    }
                    catch (Exception e)
                    {
                        // Covers failures in building the URL, in the request or in the cast, all
                        // reported as code "-1" with a fixed text.
                        listener.onError(new com.pelmerex.Error("-1", "Connection error"));
                    }
                }

            }
        }
    }
}
