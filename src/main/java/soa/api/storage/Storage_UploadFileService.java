/*
 * Defines a call to the storage upload-file service. ParametersIn collects the call options, and
 * NewInstance builds the Service through a factory. Each Service.execute overload wraps zero, one
 * or many files into a ConnectionRunnable. The runnable posts to the service URL and parses the
 * JSON reply into a ParametersOut.SimplifiedMessage, then reports an error, a warning or a success
 * to the listener. An AsyncCallbackListener makes the post run on its own one-thread pool; any
 * other listener gets its callbacks on the calling thread before execute returns.
 */
package soa.api.storage;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.Error;
import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;
import com.pelmerex.services.IServiceParametersIn;
import com.pelmerex.services.IServiceParametersInFactory;
import com.pelmerex.services.IServiceParametersOut;
import com.pelmerex.services.IServiceParametersOutFactory;
import com.pelmerex.services.IUploadService;
import com.pelmerex.services.IUploadServiceFactory;
import com.pelmerex.util.Utility;
import com.google.gson.Gson;

import java.io.File;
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

public interface Storage_UploadFileService {

    /**
     * Service name placed in the request URL path, between the API segment and the trailing
     * "upload".
     */
    String SERVICE = "soa.api.storage.upload-file";

    class NewInstance {

        /**
         * Returns a fresh ParametersIn. The cast holds because getParemetersInInstance configures
         * its factory with ParametersIn's class name.
         */
        public static ParametersIn getInputData() {
            return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
        }

        /**
         * Builds a new Service on each call by telling the shared factory which implementation
         * class to create. This is also why ParametersIn.execute goes through here every time.
         */
        public static IUploadService getInstance() {
            IUploadServiceFactory.ServiceFactory factory = IUploadServiceFactory.ServiceFactory.getInstance();
            factory.setImplementationClassName(Service.class.getName());
            return factory.create_2();
        }

        public static class Service implements IUploadService {

            @Override
            public void execute(GeoQAuthenticate objAuth, IServiceParametersIn objParametersIn, File objFile, ICallbackListener objListener) {
                List<File> objFiles = null;
                try {
                    if (objFile != null) {
                        objFiles = new ArrayList<File>(1);
                        objFiles.add(objFile);
                    }
                    ConnectionRunnable runnable = new ConnectionRunnable(objAuth, objParametersIn, objFiles, objListener);
                    // Async listeners get a private one-thread pool. shutdown() still lets the
                    // submitted task finish but accepts no more, so the thread ends once the
                    // upload is done. Other listeners run the request inline.
                    if (objListener instanceof AsyncCallbackListener) {
                        ExecutorService pool = Executors.newFixedThreadPool(1);
                        pool.submit(runnable);
                        pool.shutdown();
                    } else {
                        runnable.execute();
                    }
                } catch (Exception e) {
                    // Reached only if building or starting the runnable throws. Failures inside
                    // the request are reported by ConnectionRunnable.execute itself.
                    objListener.onError(new Error("-1", "Connection error"));
                }
            }

            @Override
            public void execute(GeoQAuthenticate objAuth, IServiceParametersIn objParametersIn, List<File> objFiles, ICallbackListener objListener) {
                try {
                    ConnectionRunnable runnable = new ConnectionRunnable(objAuth, objParametersIn, objFiles, objListener);
                    if (objListener instanceof AsyncCallbackListener) {
                        ExecutorService pool = Executors.newFixedThreadPool(1);
                        pool.submit(runnable);
                        pool.shutdown();
                    } else {
                        runnable.execute();
                    }
                } catch (Exception e) {
                    objListener.onError(new Error("-1", "Connection error"));
                }
            }

            @Override
            public void execute(GeoQAuthenticate objAuth, IServiceParametersIn objParametersIn, ICallbackListener objListener) {
                try {
                    // No files are attached; the request carries only the headers and the
                    // parameter values.
                    ConnectionRunnable runnable = new ConnectionRunnable(objAuth, objParametersIn, null, objListener);
                    if (objListener instanceof AsyncCallbackListener) {
                        ExecutorService pool = Executors.newFixedThreadPool(1);
                        pool.submit(runnable);
                        pool.shutdown();
                    } else {
                        runnable.execute();
                    }
                } catch (Exception e) {
                    objListener.onError(new Error("-1", "Connection error"));
                }
            }

            /**
             * Holds one request's inputs and performs the post, the parsing and the listener
             * callbacks. The whole reply is handled in execute, so run adds only the exception
             * guard needed for executor use.
             */
            public class ConnectionRunnable implements Runnable {

                private GeoQAuthenticate auth = null;
                private IServiceParametersIn p_mapIn = null;
                private ICallbackListener listener = null;
                private List<File> files = null;

                public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, List<File> files, ICallbackListener listener) {
                    this.auth = auth;
                    this.p_mapIn = p_mapIn;
                    this.listener = listener;
                    this.files = files;
                }

                @Override
                public void run() {
                    // Runnable.run cannot throw checked exceptions. execute already turns request
                    // failures into onError calls, so little reaches this catch.
                    try {
                        execute();
                    } catch (Exception e) {
                    }
                }

                public void execute() throws Exception {
                    // A new ParametersOut is created for each request, and the same object is
                    // handed to onWarning or onSuccess, carrying the parsed message.
                    IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                    factory.setImplementationClassName(ParametersOut.class.getName());
                    IServiceParametersOut objParamOut = factory.create_2();
                    try {

                        // No separator is added after auth.getURL(), so the base URL must end with
                        // a slash. Example: base "B/" and API "A" give
                        // "B/json/exec/A/soa.api.storage.upload-file/upload".
                        String URL = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE + "/upload";

                        ArrayList<Extra> headers = new ArrayList<Extra>();

                        // p_mapIn must be a ParametersIn. Any other implementation fails the casts
                        // below and ends in the outer catch as "Connection error".
                        if (p_mapIn != null && p_mapIn.getParametersNames() != null) {

                            // The getters return String, so the class-name test holds whenever the
                            // value is non-null. Each value that was set therefore adds exactly
                            // one header, named "extra" or "path".
                            if (((ParametersIn) p_mapIn).getExtra() != null && ((ParametersIn) p_mapIn).getExtra().getClass().getName().equals("java.lang.String")) {
                                headers.add(new Extra("extra", ((ParametersIn) p_mapIn).getExtra().toString()));
                            }
                            if (((ParametersIn) p_mapIn).getPath() != null && ((ParametersIn) p_mapIn).getPath().getClass().getName().equals("java.lang.String")) {
                                headers.add(new Extra("path", ((ParametersIn) p_mapIn).getPath().toString()));
                            }
                        }

                        Gson gson = new Gson();
                        // The token, the async flag, the cron schedule, the time zone and the
                        // withExtra value all come from the parameter object. The setExtra and
                        // setPath values travel separately, in the headers list.
                        String result = Utility.getInstance().retrievePostString(URL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), headers, files);
                        if (result != null) {
                            try {
                                ParametersOut.SimplifiedMessage message = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
                                ((ParametersOut) objParamOut).setMessage(message);

                                // The response field picks the callback. A value other than ERROR,
                                // WARNING or OK calls no listener method at all.
                                if ("ERROR".equals(message.getResponse())) {
                                    // on error 1006, log in again with the same user type and retry the request once
                                    if ("1006".equals(message.getMessageCode()) && auth.getToken() != null) {
                                        // A user type outside 1 to 4 performs no login, but the
                                        // request is still retried once with the current token.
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
                                        }
                                        // The retry reuses the same URL, headers and files. The
                                        // token is read again, so a successful re-login is sent
                                        // with the new one.
                                        result = Utility.getInstance().retrievePostString(URL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), headers, files);
                                        // A null result from the retry is reported the same way
                                        // as a null result on the first attempt.
                                        if (result != null) {
                                            try {
                                                message = gson.fromJson(result, ParametersOut.SimplifiedMessage.class);
                                                ((ParametersOut) objParamOut).setMessage(message);
                                                // The retried reply is dispatched with the same
                                                // three-way rule as the first reply. A second 1006
                                                // is not retried again.
                                                if ("ERROR".equals(message.getResponse())) {
                                                    listener.onError(new Error(message.getMessageCode(), message.getMessage()));
                                                } else if ("WARNING".equals(message.getResponse())) {
                                                    listener.onWarning(objParamOut);
                                                } else if ("OK".equals(message.getResponse())) {
                                                    listener.onSuccess(objParamOut);
                                                }
                                            } catch (Exception e) {
                                                // When the retried reply cannot be parsed, a new
                                                // message with text "ERROR" replaces the earlier
                                                // one. The listener then gets that text with
                                                // whatever code the new bean holds.
                                                message = new ParametersOut.SimplifiedMessage();
                                                message.setMessage("ERROR");
                                                ((ParametersOut) objParamOut).setMessage(message);
                                                listener.onError(new Error(message.getMessageCode(), message.getMessage()));
                                            }
                                        } else {
                                            message = new ParametersOut.SimplifiedMessage();
                                            message.setMessage("ERROR");
                                            ((ParametersOut) objParamOut).setMessage(message);
                                            listener.onError(new Error(message.getMessageCode(), message.getMessage()));
                                        }
                                    } else {
                                        // Any error code other than 1006, or a 1006 when no token
                                        // is held, is passed straight to the listener with the
                                        // server's code and text.
                                        listener.onError(new Error(message.getMessageCode(), message.getMessage()));
                                    }
                                } else if ("WARNING".equals(message.getResponse())) {
                                    listener.onWarning(objParamOut);
                                } else if ("OK".equals(message.getResponse())) {
                                    listener.onSuccess(objParamOut);
                                }
                            } catch (Exception e) {
                                // A reply that is not valid JSON for SimplifiedMessage lands here
                                // and becomes a generic "ERROR" message.
                                ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                                message.setMessage("ERROR");
                                ((ParametersOut) objParamOut).setMessage(message);
                                listener.onError(new Error(message.getMessageCode(), message.getMessage()));
                            }
                        } else {
                            ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
                            message.setMessage("ERROR");
                            ((ParametersOut) objParamOut).setMessage(message);
                            listener.onError(new Error(message.getMessageCode(), message.getMessage()));
                        }
                    } catch (Exception e) {
                        // Covers exceptions thrown by the post itself or by the casts. The
                        // listener gets code "-1" with a fixed text.
                        listener.onError(new Error("-1", "Connection error"));
                    }
                }
            }

            @Override
            public IServiceParametersIn getParemetersInInstance() {
                // Each call returns a new ParametersIn made by the shared factory, so callers
                // never share option state.
                IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
                factory.setImplementationClassName(ParametersIn.class.getName());
                return factory.create_2();
            }

            @Override
            public IServiceParametersOut getParemetersOutInstance() {
                IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                factory.setImplementationClassName(ParametersOut.class.getName());
                return factory.create_2();
            }
        }
    }

    /**
     * Input options for one upload call. The builder-style with and set methods return this, so
     * calls can be chained before execute.
     */
    public class ParametersIn implements IServiceParametersIn {

        /**
         * Maps each parameter name to its Java type name. getParameterType returns null for any
         * name not listed here.
         */
        private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

        static {
            m_hmTypes.put("i_extra", "java.lang.String");
            m_hmTypes.put("i_path", "java.lang.String");
        }

        private boolean isAsync = false;
        private String scheduled = null;
        private String timezone = null;
        /**
         * Returned by getExtraHeader and passed to the post as the extra header. This is a
         * different field from i_extra, which becomes the "extra" entry in the headers list.
         */
        private String extra = null;

        public ParametersIn() {
        }

        /**
         * Each execute overload builds a new Service and passes this object as the parameters, so
         * the options must be set before calling.
         */
        public void execute(GeoQAuthenticate objAuth, ICallbackListener objListener) {
            NewInstance.getInstance().execute(objAuth, this, objListener);
        }

        public void execute(GeoQAuthenticate objAuth, File objFile, ICallbackListener objListener) {
            NewInstance.getInstance().execute(objAuth, this, objFile, objListener);
        }

        /**
         * The raw List is passed on to the List<File> overload unchecked. Its elements are
         * expected to be File objects.
         */
        public void execute(GeoQAuthenticate objAuth, List objFiles, ICallbackListener objListener) {
            NewInstance.getInstance().execute(objAuth, this, objFiles, objListener);
        }

        @Override
        public String getParameterType(String name) {
            return m_hmTypes != null ? m_hmTypes.get(name) : null;
        }

        @Override
        public String[] getParametersNames() {
            // The names and the types below are parallel arrays: index 0 is i_extra and index 1 is
            // i_path, both Strings, matching m_hmTypes.
            return new String[]{"i_extra", "i_path"};
        }

        @Override
        public String[] getParametersTypes() {
            return new String[]{"java.lang.String", "java.lang.String"};
        }

        public ParametersIn withAsynchronousExecution() {
            isAsync = true;
            return this;
        }

        /**
         * Stores the schedule string unchanged; it reaches the post through getScheduled. Null
         * means no schedule is sent.
         */
        public ParametersIn withScheduleCron(String schedule) {
            this.scheduled = schedule;
            return this;
        }

        public ParametersIn withTimeZone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public ParametersIn withExtra(String extra) {
            this.extra = extra;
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

        public String getExtra() {
            return this.i_extra;
        }

        /**
         * Sets i_extra, which ConnectionRunnable sends as the "extra" header entry. This is
         * distinct from withExtra.
         */
        public ParametersIn setExtra(String value) {
            this.i_extra = value;
            return this;
        }

        private java.lang.String i_extra = null;

        public String getPath() {
            return this.i_path;
        }

        /**
         * A non-null path is sent as the "path" header entry. A null path sends none.
         */
        public ParametersIn setPath(String value) {
            this.i_path = value;
            return this;
        }

        private java.lang.String i_path = null;
    }

    /**
     * Result object handed to onWarning and onSuccess. It holds only the message parsed from the
     * server reply, or a generic error message.
     */
    public static class ParametersOut implements IServiceParametersOut {

        private SimplifiedMessage message = null;

        public ParametersOut() {
        }

        public SimplifiedMessage getMessage() {
            return message;
        }

        public void setMessage(SimplifiedMessage message) {
            this.message = message;
        }

        /**
         * Gson target for the reply body. The response, code and message text used for dispatch
         * come from Bean; these fields carry the payload.
         */
        public static class SimplifiedMessage extends Bean {

            private String type = null;
            private Authenticate authenticate = null;
            /**
             * Resource id returned by the service in the reply's data field, as parsed by Gson.
             */
            private ResourceId data = null;
            private String ticket = null;
            /**
             * Paging information from the reply; it stays null when the reply has no paging field.
             */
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

            public ResourceId getData() {
                return data;
            }

            public void setData(ResourceId data) {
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
}
