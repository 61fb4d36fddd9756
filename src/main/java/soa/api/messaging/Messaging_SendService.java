/*
 * Sends one call to the remote service named by SERVICE and turns its JSON reply into callbacks on
 * a listener. A caller fills a ParametersIn through chained setters and calls its execute method,
 * which makes a Service through a factory and hands it the parameters. Service wraps the work in a
 * ConnectionRunnable and runs it on a one-thread executor for an AsyncCallbackListener, or inline
 * for any other listener. The runnable sends each non-null input as a name/value pair in a POST,
 * parses the reply into a SimplifiedMessage held in ParametersOut, and calls onSuccess, onWarning
 * or onError; on code 1006 it logs in again and retries once.
 */
package soa.api.messaging;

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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.common.services.ResourceId;

/**
 * Groups the input holder, the output holder and the factory-backed service that joins them, all
 * keyed by the SERVICE name.
 */
public interface Messaging_SendService {

	/**
	 * Last path segment of the request URL; the runnable appends it after the API name to form the
	 * endpoint.
	 */
	public static final String SERVICE = "soa.api.messaging.send";
	
	/**
	 * Output holder for one call: the runnable creates it through the output factory, stores the
	 * parsed reply in it and passes the same object to onWarning or onSuccess.
	 */
	public static class ParametersOut implements IServiceParametersOut {

		 /**
		  * Stays null until a reply is parsed or an error placeholder is built; every path that
		  * calls the listener sets it first, except the catch that reports a connection error.
		  */
		 private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}

		
		 /**
		  * Gson fills this from the reply body, matching JSON keys to field names. The runnable
		  * also calls getResponse, getMessageCode, getMessage and setMessage(String) on it; these
		  * are not declared here, so they come from Bean.
		  */
		 public static class SimplifiedMessage extends Bean {

			private java.lang.String type = null;

			private Authenticate authenticate = null;

			private ResourceId data = null;

			private java.lang.String ticket = null;

			private Paging paging = null;

			public java.lang.String getType() {
				return type;
			}

			public void setType(java.lang.String value) {
				this.type = value;
			}

			public Authenticate getAuthenticate() {
				return authenticate;
			}

			public void setAuthenticate(Authenticate value) {
				this.authenticate = value;
			}

			public ResourceId getData() {
				return data;
			}

			public void setData(ResourceId value) {
				this.data = value;
			}

			public java.lang.String getTicket() {
				return ticket;
			}

			public void setTicket(java.lang.String value) {
				this.ticket = value;
			}

			public Paging getPaging() {
				return paging;
			}

			public void setPaging(Paging value) {
				this.paging = value;
			}

		}

	}

	/**
	 * Input holder: thirteen optional string parameters plus delivery settings (async flag,
	 * schedule, time zone, extra header) that the runnable passes to the POST call unchanged.
	 */
	public static class ParametersIn implements IServiceParametersIn {

        /**
         * Maps each parameter name, with its i_ prefix, to its Java type name; filled once when
         * the class loads and shared by every instance.
         */
        private static java.util.HashMap<String, String> m_hmTypes = new java.util.HashMap<String, String>();
        static {
			m_hmTypes.put("i_userId"	, "java.lang.String");
			m_hmTypes.put("i_layerId"	, "java.lang.String");
			m_hmTypes.put("i_connected"	, "java.lang.String");
			m_hmTypes.put("i_groupId"	, "java.lang.String");
			m_hmTypes.put("i_data"	, "java.lang.String");
			m_hmTypes.put("i_extraEqualsTo"	, "java.lang.String");
			m_hmTypes.put("i_deviceId"	, "java.lang.String");
			m_hmTypes.put("i_url"	, "java.lang.String");
			m_hmTypes.put("i_placeId"	, "java.lang.String");
			m_hmTypes.put("i_badge"	, "java.lang.String");
			m_hmTypes.put("i_text"	, "java.lang.String");
			m_hmTypes.put("i_template"	, "java.lang.String");
			m_hmTypes.put("i_platform"	, "java.lang.String");
        }


        /**
         * Delivery settings set through the with... methods; they stay false or null unless set
         * and are read back through the overridden getters.
         */
        private boolean isAsync = false;
        private String scheduled = null;
        private String timezone = null;
        private String extra = null;
		private java.lang.String i_userId = null;

		private java.lang.String i_layerId = null;

		private java.lang.String i_connected = null;

		private java.lang.String i_groupId = null;

		private java.lang.String i_data = null;

		private java.lang.String i_extraEqualsTo = null;

		private java.lang.String i_deviceId = null;

		private java.lang.String i_url = null;

		private java.lang.String i_placeId = null;

		private java.lang.String i_badge = null;

		private java.lang.String i_text = null;

		private java.lang.String i_template = null;

		private java.lang.String i_platform = null;


        /**
         * Runs the call for this holder; the listener may be called on this thread or on an
         * executor thread, depending on its type.
         */
        public void execute(GeoQAuthenticate auth, ICallbackListener callback)
        {
            NewInstance.getInstance().execute(auth, this, callback);
        }
        

        @Override
        public String getParameterType(String strParameterName)
        {
            // Returns null for a name not in the map, for example "userId" without its i_ prefix.
            return (m_hmTypes != null) ? m_hmTypes.get(strParameterName) : null;
        }
        
        @Override
        public String[] getParametersNames()
        {
            // Same thirteen names, in the same order, as the type array below, so index i of one
            // matches index i of the other.
            return new String[]{"i_userId"	, "i_layerId"	, "i_connected"	, "i_groupId"	, "i_data"	, "i_extraEqualsTo"	, "i_deviceId"	, "i_url"	, "i_placeId"	, "i_badge"	, "i_text"	, "i_template"	, "i_platform"};
        }
        
        @Override
        public String[] getParametersTypes()
        {
            // Every parameter of this service is a String, so all thirteen entries are the same.
            return new String[]{"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"};
        }


        /**
         * Only sets the flag read by isAsync; whether the work runs on another thread is chosen by
         * the listener type, not by this flag.
         */
        public ParametersIn withAsynchronousExecution(){
            this.isAsync = true;
            return this;
        }

        /**
         * The text is passed unchanged to the POST call as the schedule argument; it is not parsed
         * or checked here.
         */
        public ParametersIn withScheduleCron(String cronParameters){
            this.scheduled = cronParameters;
            return this;
        }

        /**
         * Passed beside the schedule to the POST call; null means no time zone is sent by this
         * code.
         */
        public ParametersIn withTimeZone(String timeZone){
            this.timezone = timeZone;
            return this;
        }

        /**
         * Read back through getExtraHeader and passed as the extra header argument of the POST
         * call.
         */
        public ParametersIn withExtra(String extraParameters){
            this.extra = extraParameters;
            return this;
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

		public java.lang.String getUserId() {
			 return i_userId;
		}
		/**
		 * Each setter returns this so calls can be chained, for example
		 * setUserId("u7").setText("hi").execute(auth, listener); a null value leaves the parameter
		 * out of the request.
		 */
		public ParametersIn setUserId(java.lang.String value) {
			 i_userId = value;
			 return this;
		}

		public java.lang.String getLayerId() {
			 return i_layerId;
		}
		public ParametersIn setLayerId(java.lang.String value) {
			 i_layerId = value;
			 return this;
		}

		public java.lang.String getConnected() {
			 return i_connected;
		}
		public ParametersIn setConnected(java.lang.String value) {
			 i_connected = value;
			 return this;
		}

		public java.lang.String getGroupId() {
			 return i_groupId;
		}
		public ParametersIn setGroupId(java.lang.String value) {
			 i_groupId = value;
			 return this;
		}

		public java.lang.String getData() {
			 return i_data;
		}
		public ParametersIn setData(java.lang.String value) {
			 i_data = value;
			 return this;
		}

		public java.lang.String getExtraEqualsTo() {
			 return i_extraEqualsTo;
		}
		public ParametersIn setExtraEqualsTo(java.lang.String value) {
			 i_extraEqualsTo = value;
			 return this;
		}

		public java.lang.String getDeviceId() {
			 return i_deviceId;
		}
		public ParametersIn setDeviceId(java.lang.String value) {
			 i_deviceId = value;
			 return this;
		}

		public java.lang.String getUrl() {
			 return i_url;
		}
		public ParametersIn setUrl(java.lang.String value) {
			 i_url = value;
			 return this;
		}

		public java.lang.String getPlaceId() {
			 return i_placeId;
		}
		public ParametersIn setPlaceId(java.lang.String value) {
			 i_placeId = value;
			 return this;
		}

		public java.lang.String getBadge() {
			 return i_badge;
		}
		public ParametersIn setBadge(java.lang.String value) {
			 i_badge = value;
			 return this;
		}

		public java.lang.String getText() {
			 return i_text;
		}
		public ParametersIn setText(java.lang.String value) {
			 i_text = value;
			 return this;
		}

		public java.lang.String getTemplate() {
			 return i_template;
		}
		public ParametersIn setTemplate(java.lang.String value) {
			 i_template = value;
			 return this;
		}

		public java.lang.String getPlatform() {
			 return i_platform;
		}
		public ParametersIn setPlatform(java.lang.String value) {
			 i_platform = value;
			 return this;
		}


	
	}
	
	/**
	 * Static entry points; each call to getInstance configures the shared factory and builds a new
	 * Service.
	 */
	public static class NewInstance {
	    
		/**
		 * Makes a new input holder through a freshly built Service; the cast holds because
		 * getParemetersInInstance names ParametersIn as the class to create.
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		/**
		 * The implementation class name is set on the factory just before create_2, so the factory
		 * builds a Service of this file.
		 */
		public static IService getInstance() {
			IServiceFactory.ServiceFactory instanceFactory = IServiceFactory.ServiceFactory.getInstance();
			instanceFactory.setImplementationClassName(Service.class.getName());
			return instanceFactory.create_2();
		}
		
		/**
		 * Service implementation that runs one request per execute call and builds the input and
		 * output holders through their factories.
		 */
		public static class Service implements IService {
		    
			@Override
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
				try {
				    ConnectionRunnable connection = new ConnectionRunnable(auth, p_mapIn, listener);
		            // An AsyncCallbackListener gets its callbacks on the executor thread; any
		            // other listener is called on the caller's thread before execute returns.
		            if(listener instanceof AsyncCallbackListener) {
		                // A new pool of one thread per call; shutdown right after submit lets the
		                // queued task finish and then lets the thread end, so no pool outlives the
		                // call.
		                ExecutorService es = Executors.newFixedThreadPool(1);
		                es.submit(connection);
		                es.shutdown();
		            } else {
		                connection.execute();
		            }
		        } catch(Exception e) {
		            // Reached only if building the runnable or the synchronous run throws;
		            // exceptions on the executor thread end in run instead.
		            listener.onError(new com.pelmerex.Error("-1", "Connection error"));
		        }
			} 
			
			/**
			 * Holds the credentials, inputs and listener for one request so the same work can run
			 * inline through execute or on a thread through run.
			 */
			public class ConnectionRunnable implements Runnable {

			    private GeoQAuthenticate auth = null;
			    private IServiceParametersIn p_mapIn = null;
                private ICallbackListener listener = null;
                
                public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
                    this.auth = auth;
                    this.p_mapIn = p_mapIn;
                    this.listener = listener;
                }
			    
                @Override
                public void run() {
                    try {
                        this.execute();
                    } catch(Exception e){}
                }

                /**
                 * Creates the output holder before the guarded block, so a failure in that factory
                 * call is thrown to the caller rather than reported to the listener.
                 */
                public void execute() throws Exception 
                {

                    // AQUI SE RECIBE LO QUE ENVIO EL SERVICE EN LOS PARAMETROS IN

                    final IServiceParametersOutFactory.ServiceParametersOutFactory instanceFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
                    instanceFactory.setImplementationClassName(ParametersOut.class.getName());
                    IServiceParametersOut mapOut = instanceFactory.create_2();

                    try {

                        // No slash is added before "json", so the base URL must end with one: a
                        // base "X/" and API "A" give "X/json/exec/A/soa.api.messaging.send".
                        String strUrl = auth.getURL() + "json/exec/"+ auth.getApi()+"/" + SERVICE;
                        
                        // Name/value pairs for the POST body, using the names without the i_
                        // prefix.
                        ArrayList<Extra> parameters = new ArrayList<Extra>();
                        
                        // Each parameter is added only when non-null, in the fixed order below; a
                        // holder of another IServiceParametersIn class fails the cast, which the
                        // outer catch reports as a connection error.
                        if(p_mapIn != null && p_mapIn.getParametersNames() != null) {		 
						 // The fields are declared String, so any non-null value passes the
						 // class-name test; in effect only nulls are left out.
						 if (((ParametersIn)p_mapIn).getUserId() != null && ((ParametersIn)p_mapIn).getUserId().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("userId", ((ParametersIn)p_mapIn).getUserId().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getLayerId() != null && ((ParametersIn)p_mapIn).getLayerId().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("layerId", ((ParametersIn)p_mapIn).getLayerId().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getConnected() != null && ((ParametersIn)p_mapIn).getConnected().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("connected", ((ParametersIn)p_mapIn).getConnected().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getGroupId() != null && ((ParametersIn)p_mapIn).getGroupId().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("groupId", ((ParametersIn)p_mapIn).getGroupId().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getData() != null && ((ParametersIn)p_mapIn).getData().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("data", ((ParametersIn)p_mapIn).getData().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getExtraEqualsTo() != null && ((ParametersIn)p_mapIn).getExtraEqualsTo().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("extraEqualsTo", ((ParametersIn)p_mapIn).getExtraEqualsTo().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getDeviceId() != null && ((ParametersIn)p_mapIn).getDeviceId().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("deviceId", ((ParametersIn)p_mapIn).getDeviceId().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getUrl() != null && ((ParametersIn)p_mapIn).getUrl().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("url", ((ParametersIn)p_mapIn).getUrl().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getPlaceId() != null && ((ParametersIn)p_mapIn).getPlaceId().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("placeId", ((ParametersIn)p_mapIn).getPlaceId().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getBadge() != null && ((ParametersIn)p_mapIn).getBadge().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("badge", ((ParametersIn)p_mapIn).getBadge().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getText() != null && ((ParametersIn)p_mapIn).getText().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("text", ((ParametersIn)p_mapIn).getText().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getTemplate() != null && ((ParametersIn)p_mapIn).getTemplate().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("template", ((ParametersIn)p_mapIn).getTemplate().toString()));
						
						 } 
						 if (((ParametersIn)p_mapIn).getPlatform() != null && ((ParametersIn)p_mapIn).getPlatform().getClass().getName().equals("java.lang.String")){
						 	parameters.add(new Extra("platform", ((ParametersIn)p_mapIn).getPlatform().toString()));
						
						 } 
					}
                        // One Gson instance parses both the first reply and the retry.
                        Gson gson = new Gson();

                        // If p_mapIn is null the loop above is skipped but this line throws, which
                        // the outer catch turns into the "-1" connection error.
                        String strJsonResponse = Utility.getInstance().retrievePostString(strUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), parameters);
                        // A null body skips parsing and goes to the error placeholder at the end
                        // of this block.
                        if (strJsonResponse != null)
                        {
                            try
                            {
                                // CONVERSION DE RESPUESTA A SERVIOCIO INTERNO
                                ParametersOut.SimplifiedMessage responseService = gson.fromJson(strJsonResponse, ParametersOut.SimplifiedMessage.class);
                                ((ParametersOut)mapOut).setMessage(responseService);
                                // Only the exact strings "ERROR", "WARNING" and "OK" lead to a
                                // callback; any other response value, or a null one, leaves the
                                // listener uncalled.
                                if ("ERROR".equals(responseService.getResponse() )) 
                                {
                                    // 1006: token no longer valid, log in again and retry once
                                    if ("1006".equals(responseService.getMessageCode())&& auth.getToken() != null ) {
                                        // Logs in again with the method matching the user type;
                                        // for a type other than 1 to 4 no login is done and the
                                        // retry reuses the current token.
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
                                        // The retry sends the same URL, parameters and delivery
                                        // settings with the token as it stands after the new
                                        // login; it runs at most once, so a second 1006 goes to
                                        // onError.
                                        strJsonResponse = Utility.getInstance().retrievePostString(
                                                      strUrl
                                                    , auth.getToken()
                                                    , p_mapIn.isAsync()
                                                    , p_mapIn.getScheduled()
                                                    , p_mapIn.getTimeZone()
                                                    , p_mapIn.getExtraHeader()
                                                    , parameters);
                                        
                                        // A null body on the retry is reported as an error. Only a
                                        // non-null body is parsed.
                                        if (strJsonResponse != null)
                                        {
                                            // Gson errors or a null parsed object on the retry
                                            // land in the catch below and are reported as an
                                            // error.
                                            try
                                            {
                                                responseService = gson.fromJson(strJsonResponse, ParametersOut.SimplifiedMessage.class);
                                                ((ParametersOut)mapOut).setMessage(responseService);
                                                // The retry reply is dispatched like the first one,
                                                // minus the 1006 login step.
                                                if ("ERROR".equals(responseService.getResponse() )){
                                                    listener.onError(new com.pelmerex.Error(responseService.getMessageCode(), responseService.getMessage()));
                                                } else if ("WARNING".equals(responseService.getResponse() )){
                                                    listener.onWarning(mapOut);
                                                } else if ("OK".equals(responseService.getResponse() )){
                                                    listener.onSuccess(mapOut);
                                                }
                                             } catch (Exception e) {
                                                 // NO SE PUEDE CONVERTIR LA RESPUESTA A SERVICIO
                                                 ParametersOut.SimplifiedMessage JSonResponse = new ParametersOut.SimplifiedMessage();
                                                 // The placeholder is a fresh, empty message with
                                                 // only its message text set, so the code passed to
                                                 // onError is whatever an unset message code returns.
                                                 JSonResponse.setMessage("ERROR");
                                                 ((ParametersOut)mapOut).setMessage(JSonResponse);
                                                 listener.onError(new com.pelmerex.Error(JSonResponse.getMessageCode(), JSonResponse.getMessage()));
                                             }
                                        }
                                        else
                                        {
                                            // A retry that returned no body is reported with the
                                            // same kind of placeholder as a parse failure.
                                            ParametersOut.SimplifiedMessage JSonResponse = new ParametersOut.SimplifiedMessage();
                                            JSonResponse.setMessage("ERROR");
                                            ((ParametersOut) mapOut).setMessage(JSonResponse);
                                            listener.onError(new com.pelmerex.Error(JSonResponse.getMessageCode(), JSonResponse.getMessage()));
                                        }
                                    } else {
                                        // An ERROR with a code other than 1006, or with no token,
                                        // is passed to the listener with the server's own code and
                                        // message.
                                        listener.onError(new com.pelmerex.Error(responseService.getMessageCode(), responseService.getMessage()));
                                    }
                                } else if ("WARNING".equals(responseService.getResponse() )){
                                    // WARNING and OK both pass the whole output holder, so the
                                    // listener reads the parsed reply through getMessage.
                                    listener.onWarning(mapOut);
                                } else if ("OK".equals(responseService.getResponse() )){
                                    // Success path: the reply was parsed and stored in the output
                                    // holder before the listener sees it.
                                    listener.onSuccess(mapOut);
                                }
                             } catch (Exception e) {
                                 // NO SE PUEDE CONVERTIR LA RESPUESTA A SERVICIO
                                 ParametersOut.SimplifiedMessage JSonResponse = new ParametersOut.SimplifiedMessage();
                                 // Covers a body that Gson cannot parse, and a body that parses to
                                 // null, which throws on the getResponse call above.
                                 JSonResponse.setMessage("ERROR");
                                 ((ParametersOut)mapOut).setMessage(JSonResponse);
                                 listener.onError(new com.pelmerex.Error(JSonResponse.getMessageCode(), JSonResponse.getMessage()));
                             }
                         }
                         else
                         {
                             // No body at all from the first POST is reported with an empty
                             // placeholder message.
                             ParametersOut.SimplifiedMessage JSonResponse = new ParametersOut.SimplifiedMessage();
                             JSonResponse.setMessage("ERROR");
                             ((ParametersOut) mapOut).setMessage(JSonResponse);
                             listener.onError(new com.pelmerex.Error(JSonResponse.getMessageCode(), JSonResponse.getMessage()));
                         }

                    } catch(Exception e) {
                        // Any other failure in the request, such as a wrong holder class or a null
                        // holder, is reported with code "-1".
                        listener.onError(new com.pelmerex.Error("-1", "Connection error"));
                    }

                }
			}

			@Override
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory instanceFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				instanceFactory.setImplementationClassName(ParametersIn.class.getName());
				return instanceFactory.create_2();
			}
			
			@Override
			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory instanceFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				instanceFactory.setImplementationClassName(ParametersOut.class.getName());
				return instanceFactory.create_2();
			}
		}
	    
	}

}
