/*
 * Defines a client call to the app-parameters remote service. ParametersIn gathers an optional
 * resource id and execution options, NewInstance.Service runs the request, and ParametersOut hands
 * the parsed reply to the listener. Either ParametersIn.execute or
 * NewInstance.getInstance().execute wraps the authentication, input and listener in a
 * ConnectionRunnable. That runnable runs on one worker thread or on the caller's thread, depending
 * on the listener type. It builds the URL, fetches the reply text, parses it with Gson into a
 * SimplifiedMessage and picks the listener callback from the message's response value. One
 * specific error code leads to a fresh login and a single repeat of the request.
 */
package soa.api.user;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.Error;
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

public interface User_AppParametersService
{

    /**
     * Service name, which matches the path segment appended to the request URL in
     * ConnectionRunnable.execute.
     */
    public static final String SERVICE = "soa.api.user.app-parameters";
    /**
     * Input for one call. The with... setters and setResourceId return this for chaining, e.g.
     * getInputData().setResourceId("42").withAsynchronousExecution().
     */
    static class ParametersIn implements IServiceParametersIn
    {
        /**
         * Parameter name to Java type name. It is filled once by the static block below, so it is
         * never null after class initialization.
         */
        private static HashMap<String, String> m_hmTypes;

        public void execute(GeoQAuthenticate p_oAuthentication, ICallbackListener listener)
        {
            // Shortcut that creates a Service and runs it with this object as the input.
            User_AppParametersService.NewInstance.getInstance().execute(p_oAuthentication, this, listener);
        }

        @Override
        public String getParameterType(String p_sName)
        {
            // Only "i_resourceId" is registered, so any other name returns null.
            return m_hmTypes == null ? null : m_hmTypes.get(p_sName);
        }

        @Override
        public String[] getParametersNames()
        {
            // Parallel to getParametersTypes: index 0 here pairs with index 0 there.
            return (new String[] {
                "i_resourceId"
            });
        }

        @Override
        public String[] getParametersTypes()
        {
            return (new String[] {
                "java.lang.String"
            });
        }

        @Override
        public boolean isAsync()
        {
            return isAsync;
        }

        /**
         * The flag is passed to the fetch call. Threading itself is chosen by the listener type in
         * Service.execute, not by this flag.
         */
        public ParametersIn withAsynchronousExecution()
        {
            isAsync = true;
            return this;
        }

        /**
         * The cron text is passed unchanged to the fetch call as the schedule argument.
         */
        public ParametersIn withScheduleCron(String p_sFrecuency)
        {
            scheduled = p_sFrecuency;
            return this;
        }

        public ParametersIn withTimeZone(String p_sTimeZone)
        {
            timezone = p_sTimeZone;
            return this;
        }

        /**
         * Returned by getExtraHeader and passed as the extra header argument of the fetch.
         */
        public ParametersIn withExtra(String p_sExtra)
        {
            extra = p_sExtra;
            return this;
        }
        @Override
        public String getScheduled()
        {
            return scheduled;
        }

        @Override
        public String getTimeZone()
        {
            return timezone;
        }

        @Override
        public String getExtraHeader()
        {
            return extra;
        }

        public String getResourceId()
        {
            return i_resourceId;
        }

        /**
         * When left null, the request URL gets no trailing resource id segment.
         */
        public ParametersIn setResourceId(String p_sResource)
        {
            i_resourceId = p_sResource;
            return this;
        }
        private boolean isAsync;
        private String scheduled;
        private String timezone;
        private String extra;
        private String i_resourceId;

        static 
        {
            m_hmTypes = new HashMap();
            m_hmTypes.put("i_resourceId", "java.lang.String");
        }

        /**
         * Every option starts unset, which gives a synchronous-flagged call with no schedule,
         * timezone, extra header or resource id.
         */
        public ParametersIn()
        {
            isAsync = false;
            scheduled = null;
            timezone = null;
            extra = null;
            i_resourceId = null;
        }
    }


    public static class NewInstance
    {

        /**
         * The cast holds because getParemetersInInstance names ParametersIn as the class the
         * factory builds.
         */
        public static ParametersIn getInputData()
        {
            return (ParametersIn)getInstance().getParemetersInInstance();
        }

        /**
         * The implementation class name is set on the factory right before create_2, so the object
         * created here is a Service.
         */
        public static IService getInstance()
        {
            IServiceFactory.ServiceFactory server = IServiceFactory.ServiceFactory.getInstance();
            server.setImplementationClassName(Service.class.getName());
            return server.create_2();
        }


        public static class Service
            implements IService
        {

            /**
             * Carries one call's authentication, input and listener so the same work can run on a
             * worker thread or inline.
             */
            public class ConnectionRunnable
                implements Runnable
            {

                private GeoQAuthenticate auth;
                private IServiceParametersIn p_mapIn;
                private ICallbackListener listener;

                @Override
                public void run()
                {
                    try
                    {
                        // Any exception that escapes execute ends the worker thread without a
                        // further callback.
                        execute();
                    }
                    catch(Exception exception) { }
                }

                public void execute()
                    throws Exception
                {
                    IServiceParametersOutFactory.ServiceParametersOutFactory outFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                    // The output object is created before the request, so every branch below can
                    // store its message in it before notifying the listener.
                    outFactory.setImplementationClassName(soa.api.user.User_AppParametersService.ParametersOut.class.getName());
                    IServiceParametersOut oOut = outFactory.create_2();
                    try
                    {
                        // getURL() is joined directly before "json/exec/", so it must end with a
                        // slash. A null URL becomes the text "null" through String.valueOf.
                        String _url = (new StringBuilder(String.valueOf(auth.getURL()))).append("json/exec/").append(auth.getApi()).append("/soa.api.user.app-parameters").toString();
                        ArrayList arrExtras = new ArrayList();
                        // Adds "/" plus the resource id only when one is set, giving e.g.
                        // <base>json/exec/<api>/soa.api.user.app-parameters/42.
                        if(p_mapIn.getParametersNames() != null && ((ParametersIn)p_mapIn).getResourceId() != null)
                            _url = (new StringBuilder(String.valueOf(_url))).append("/").append(((ParametersIn)p_mapIn).getResourceId().toString()).toString();
                        Gson gson = new Gson();
                        // Sends the token together with the input's async flag, schedule, timezone
                        // and extra header. arrExtras is always empty here.
                        String sServerResponse = Utility.getInstance().retrieveGetString(_url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), arrExtras);
                        if(sServerResponse != null)
                            try
                            {
                                ParametersOut.SimplifiedMessage simpleMessage = gson.fromJson(sServerResponse, soa.api.user.User_AppParametersService.ParametersOut.SimplifiedMessage.class);
                                ((ParametersOut)oOut).setMessage(simpleMessage);
                                // A response value other than ERROR, WARNING or OK calls no
                                // listener method.
                                if("ERROR".equals(simpleMessage.getResponse()))
                                {
                                    // On error code 1006 log in again with the same user type and retry once
                                    if("1006".equals(simpleMessage.getMessageCode()) && auth.getToken() != null)
                                    {
                                        // User types 1 to 4 choose the login method. Any other
                                        // type skips the login, but the request is still repeated.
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
                                        // getToken is read again, so the retry uses whatever token
                                        // the login left on auth. No further retry follows,
                                        // whatever the outcome.
                                        String sServerResponse1 = Utility.getInstance().retrieveGetString(_url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), arrExtras);
                                        if(sServerResponse1 != null)
                                            try
                                            {
                                                ParametersOut.SimplifiedMessage simpleMessage1 = gson.fromJson(sServerResponse1, soa.api.user.User_AppParametersService.ParametersOut.SimplifiedMessage.class);
                                                ((ParametersOut)oOut).setMessage(simpleMessage1);
                                                if("ERROR".equals(simpleMessage1.getResponse()))
                                                    listener.onError(new Error(simpleMessage1.getMessageCode(), simpleMessage1.getMessage()));
                                                else
                                                if("WARNING".equals(simpleMessage1.getResponse()))
                                                    listener.onWarning(oOut);
                                                else
                                                if("OK".equals(simpleMessage1.getResponse()))
                                                    listener.onSuccess(oOut);
                                            }
                                            catch(Exception exception3)
                                            {
                                                // A second reply that cannot be parsed is reported
                                                // through a locally built message with text ERROR,
                                                // which is also stored in the output.
                                                ParametersOut.SimplifiedMessage simpleMessage1 = new ParametersOut.SimplifiedMessage();
                                                simpleMessage1.setMessage("ERROR");
                                                ((ParametersOut)oOut).setMessage(simpleMessage1);
                                                listener.onError(new Error(simpleMessage1.getMessageCode(), simpleMessage1.getMessage()));
                                            }
                                        else
                                        {
                                            // A null second reply is handled the same way as an
                                            // unparseable one.
                                            ParametersOut.SimplifiedMessage simpleMessage1 = new ParametersOut.SimplifiedMessage();
                                            simpleMessage1.setMessage("ERROR");
                                            ((ParametersOut)oOut).setMessage(simpleMessage1);
                                            listener.onError(new Error(simpleMessage1.getMessageCode(), simpleMessage1.getMessage()));
                                        }
                                    } else
                                    {
                                        // Any other error code, or a 1006 error with no token
                                        // held, is passed straight to the listener with the
                                        // server's code and text.
                                        listener.onError(new Error(simpleMessage.getMessageCode(), simpleMessage.getMessage()));
                                    }
                                } else
                                if("WARNING".equals(simpleMessage.getResponse()))
                                    listener.onWarning(oOut);
                                else
                                if("OK".equals(simpleMessage.getResponse()))
                                    listener.onSuccess(oOut);
                            }
                            catch(Exception exception2)
                            {
                                // A first reply that cannot be parsed yields a locally built
                                // message with text ERROR, stored in the output and sent to
                                // onError.
                                ParametersOut.SimplifiedMessage simpleMessage = new ParametersOut.SimplifiedMessage();
                                simpleMessage.setMessage("ERROR");
                                ((ParametersOut)oOut).setMessage(simpleMessage);
                                listener.onError(new Error(simpleMessage.getMessageCode(), simpleMessage.getMessage()));
                            }
                        else
                        {
                            // A null first reply is reported the same way as an unparseable one.
                            ParametersOut.SimplifiedMessage simpleMessage = new ParametersOut.SimplifiedMessage();
                            simpleMessage.setMessage("ERROR");
                            ((ParametersOut)oOut).setMessage(simpleMessage);
                            listener.onError(new Error(simpleMessage.getMessageCode(), simpleMessage.getMessage()));
                        }
                    }
                    catch(Exception exception1)
                    {
                        // Failures outside the parsing blocks, such as building the URL or the
                        // fetch itself, are reported with code "-1".
                        listener.onError(new Error("-1", "Connection error"));
                    }
                }

                public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener)
                {
                    this.auth = null;
                    this.p_mapIn = null;
                    this.listener = null;
                    this.auth = auth;
                    this.p_mapIn = p_mapIn;
                    this.listener = listener;
                }
            }


            @Override
            public void execute(GeoQAuthenticate p_oAuthentication, IServiceParametersIn p_mapIn, ICallbackListener listener)
            {
                try
                {
                    ConnectionRunnable runnable = (new ConnectionRunnable(p_oAuthentication, p_mapIn, listener));
                    if(listener instanceof AsyncCallbackListener)
                    {
                        // A new one-thread pool per call. shutdown right after submit lets the
                        // task finish and then releases the thread, while execute returns at once.
                        ExecutorService exec = Executors.newFixedThreadPool(1);
                        exec.submit(runnable);
                        exec.shutdown();
                    } else
                    {
                        // Runs on the caller's thread, so the listener has been called before this
                        // method returns.
                        runnable.execute();
                    }
                }
                catch(Exception exception)
                {
                    // Reached only on the inline path or if submitting fails. Failures inside the
                    // worker thread never come back here.
                    listener.onError(new Error("-1", "Connection error"));
                }
            }

            @Override
            public IServiceParametersIn getParemetersInInstance()
            {
                // Same factory pattern as getInstance: naming ParametersIn before create_2 decides
                // the type that is returned.
                IServiceParametersInFactory.ServiceParametersInFactory server = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
                server.setImplementationClassName(soa.api.user.User_AppParametersService.ParametersIn.class.getName());
                return server.create_2();
            }

            @Override
            public IServiceParametersOut getParemetersOutInstance()
            {
                // Builds an empty ParametersOut the same way execute does before each request.
                IServiceParametersOutFactory.ServiceParametersOutFactory server = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                server.setImplementationClassName(soa.api.user.User_AppParametersService.ParametersOut.class.getName());
                return server.create_2();
            }

            public Service()
            {
            }
        }


        public NewInstance()
        {
        }
    }


    /**
     * Wraps the single parsed message. execute stores the message before calling onWarning or
     * onSuccess, so those callbacks read the reply from here.
     */
    public static class ParametersOut
        implements IServiceParametersOut
    {

        /**
         * Target type for Gson parsing of the reply. The response, message code and message read
         * by execute are not declared here but come from Bean.
         */
        public static class SimplifiedMessage extends Bean
        {

            public String getType()
            {
                return type;
            }

            public void setType(String p_sType)
            {
                type = p_sType;
            }

            public Authenticate getAuthenticate()
            {
                return authenticate;
            }

            public void setAuthenticate(Authenticate p_sAuthentication)
            {
                authenticate = p_sAuthentication;
            }

            public List<Extra> getData()
            {
                return data;
            }

            public void setData(List<Extra> p_sData)
            {
                data = p_sData;
            }

            public String getTicket()
            {
                return ticket;
            }

            public void setTicket(String p_sTicket)
            {
                ticket = p_sTicket;
            }

            public Paging getPaging()
            {
                return paging;
            }

            public void setPaging(Paging p_sPaging)
            {
                paging = p_sPaging;
            }
            private String type;
            private Authenticate authenticate;
            private List<Extra> data;
            private String ticket;
            private Paging paging;

            public SimplifiedMessage()
            {
                type = null;
                authenticate = null;
                data = null;
                ticket = null;
                paging = null;
            }
        }


        public SimplifiedMessage getMessage()
        {
            return message;
        }

        public void setMessage(SimplifiedMessage p_oMessage)
        {
            message = p_oMessage;
        }
        /**
         * Null until execute stores a parsed or locally built message.
         */
        private SimplifiedMessage message;

        public ParametersOut()
        {
            message = null;
        }
    }


}
