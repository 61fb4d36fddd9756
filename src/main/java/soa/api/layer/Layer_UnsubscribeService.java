/*
 * Sends an unsubscribe request for a layer as an HTTP POST and reports the parsed JSON reply to a
 * callback listener. Callers build a ParametersIn with its fluent setters and call its execute,
 * which gets a Service through NewInstance and passes itself along. Service wraps the call in a
 * ConnectionRunnable, which it runs on a one-thread executor for an AsyncCallbackListener and on
 * the calling thread otherwise. The runnable builds the URL, posts it, parses the reply into
 * ParametersOut.SimplifiedMessage and calls onError, onWarning or onSuccess. When the reply is an
 * error with code 1006 and a token is present, it logs in again and retries the request once.
 */
package soa.api.layer;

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
import soa.api.common.services.ResourceId;

/**
 * This service allows a customer to unsubscribe from a layer.
 */ 
public interface Layer_UnsubscribeService{ 

	/**
	 * Forms the last fixed path segment of the request URL, so the endpoint is auth URL +
	 * "json/exec/" + api + "/soa.api.layer.unsubscribe", followed by "/" and the resource id when
	 * one is set.
	 */
	public final static String SERVICE = "soa.api.layer.unsubscribe"; 
	
	public static class NewInstance { 
		
       /**
        * Creates a Service only to ask it for a fresh input object; the cast holds because
        * getParemetersInInstance gives the factory the ParametersIn class name just before create.
        */
       public static ParametersIn getInputData(){ 
           return (ParametersIn) NewInstance.getInstance().getParemetersInInstance(); 
       } 
       
       /**
        * The implementation class name is set right before create, so the factory yields this
        * file's Service rather than whatever class it was last given.
        */
       public static IService getInstance(){ 
           IServiceFactory factory = IServiceFactory.ServiceFactory.getInstance(); 
           factory.setImplementationClassName(Service.class.getName()); 
           return factory.create(); 
       } 
       
       public static class Service implements IService{ 
           /**
            * The listener type alone chooses the thread. An AsyncCallbackListener gets a new
            * single-thread pool per call, and shutdown right after submit still lets the queued
            * task run. Any other listener gets its callbacks before execute returns, and
            * exceptions on that path become a "-1" connection error.
            */
           public void execute( final GeoQAuthenticate auth, final IServiceParametersIn p_mapIn, final ICallbackListener listener) { 
               try 
                    { 
                        ConnectionRunnable run = new ConnectionRunnable(auth, p_mapIn, listener); 
                        if(listener instanceof AsyncCallbackListener){ 
                           ExecutorService executor = Executors.newFixedThreadPool(1); 
                           executor.submit(run); 
                           executor.shutdown(); 
                        } 
                        else 
                            run.execute(); 
                    } 
                    catch(Exception e){ 
                        listener.onError(new com.pelmerex.Error("-1","Connection error")); 
                    } 
               } 
           
           @Override 
           public IServiceParametersIn getParemetersInInstance(){ 
               IServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance(); 
               factory.setImplementationClassName(ParametersIn.class.getName()); 
               return factory.create(); 
           } 
           
           @Override 
           public IServiceParametersOut getParemetersOutInstance(){ 
               IServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance(); 
               factory.setImplementationClassName(ParametersOut.class.getName()); 
               return factory.create(); 
           } 
           
           /**
            * Captures the three execute arguments so the same request can run on the pool thread
            * or directly.
            */
           public class ConnectionRunnable implements Runnable{ 
                private GeoQAuthenticate auth = null; 
                private IServiceParametersIn p_mapIn = null; 
                private ICallbackListener listener = null; 
                
                public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener){ 
                    this.auth = auth; 
                    this.p_mapIn = p_mapIn; 
                    this.listener = listener; 
                } 
               
               /**
                * Exceptions that escape execute are dropped here, so on the pool thread the
                * listener learns only what execute itself reports.
                */
               @Override 
               public void run(){ 
                   try 
                    { 
                        execute(); 
                    } 
                    catch(Exception e){} 
               } 
               
               public void execute() throws Exception{ 
                    // The result object comes from the factory set to ParametersOut, which is what
                    // makes the cast below hold.
                    IServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance(); 
                    factory.setImplementationClassName(ParametersOut.class.getName()); 
                    ParametersOut result = (ParametersOut) factory.create(); 
                    try{ 
                        String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE; 
                        ArrayList<Extra> lExtra = new ArrayList<Extra>(); 
                        // Id and resource id are read only when input exists and declares
                        // parameter names; otherwise the request goes out with no extras and no
                        // resource segment.
                        if(p_mapIn != null && p_mapIn.getParametersNames() != null) 
                        { 
                            // Because getId is typed String, any non-null id passes the class-name
                            // check and is sent as the "id" extra.
                            if(((ParametersIn) p_mapIn).getId() != null && ((ParametersIn) p_mapIn).getId().getClass().getName().equals("java.lang.String")) 
                                lExtra.add(new Extra("id", ((ParametersIn) p_mapIn).getId().toString())); 
                            // The resource id becomes a path segment, for example resource id "r1"
                            // gives ".../soa.api.layer.unsubscribe/r1".
                            if(((ParametersIn) p_mapIn).getResourceId() != null) 
                                url += "/" + ((ParametersIn) p_mapIn).getResourceId().toString(); 
                        } 
                        
                        Gson gson = new Gson(); 
                        // Async flag, cron schedule, time zone and extra header all come straight
                        // from the input object alongside the token and the extras.
                        String output = Utility.getInstance().retrievePostString( url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), lExtra); 
                        // A null reply is reported as an error whose message text is "ERROR", and
                        // that message is also stored in the result.
                        if(output != null){ 
                            try{ 
                                ParametersOut.SimplifiedMessage m = gson.fromJson(output, ParametersOut.SimplifiedMessage.class); 
                                result.setMessage(m); 
                                
                                // Only "ERROR", "WARNING" and "OK" trigger a callback; any other
                                // response value, including null, ends the call with no listener
                                // notification.
                                if("ERROR".equals(m.getResponse())){ 
                                    // on error 1006 log in again with the same user type and retry once
                                    if("1006".equals(m.getMessageCode()) && auth.getToken() != null){ 
                                        // User types 1 to 4 pick the matching login call; any
                                        // other type skips the login but still retries with the
                                        // current token.
                                        switch(auth.getUserType()){ 
                                            case 1: auth.getLogin().loginAsApplication(); break; 
                                            case 2: auth.getLogin().loginAsUser(); break; 
                                            case 3: auth.getLogin().loginAsDevice(); break; 
                                            case 4: auth.getLogin().loginAsAnonymous(); break; 
                                            default: break; 
                                        } 
                                        
                                        // The token is read again here, after the login call, and
                                        // the same URL and extras are reused.
                                        String output1 = Utility.getInstance().retrievePostString( url, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), lExtra); 
                                        if(output1 != null){ 
                                            try{ 
                                                ParametersOut.SimplifiedMessage m1 = gson.fromJson(output1, ParametersOut.SimplifiedMessage.class); 
                                                result.setMessage(m1); 
                                                
                                                // The retry reply is dispatched the same way as the
                                                // first, and a second 1006 is reported as a plain
                                                // error with no further retry.
                                                if("ERROR".equals(m1.getResponse())) 
                                                    listener.onError(new com.pelmerex.Error(m1.getMessageCode(),m1.getMessage())); 
                                                else 
                                                    if("WARNING".equals(m1.getResponse())) 
                                                        listener.onWarning(result); 
                                                else if("OK".equals(m1.getResponse())) 
                                                    listener.onSuccess(result); 
                                            } 
                                            catch(Exception ex){ 
                                              // A retry reply that fails to parse is reported just
                                              // like the first reply failing to parse.
                                              ParametersOut.SimplifiedMessage m1 = new ParametersOut.SimplifiedMessage(); 
                                              m1.setMessage("ERROR"); 
                                              result.setMessage(m1); 
                                              listener.onError(new com.pelmerex.Error(m1.getMessageCode(), m1.getMessage())); 
                                            } 
                                        } 
                                        else{ 
                                            ParametersOut.SimplifiedMessage m1 = new ParametersOut.SimplifiedMessage(); 
                                            m1.setMessage("ERROR"); 
                                            result.setMessage(m1); 
                                            listener.onError(new com.pelmerex.Error(m1.getMessageCode(), m1.getMessage())); 
                                        } 
                                    } 
                                    else 
                                        listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage())); 
                                } 
                                else if("WARNING".equals(m.getResponse())) 
                                    listener.onWarning(result); 
                                else if("OK".equals(m.getResponse())) 
                                    listener.onSuccess(result); 
                            } 
                            catch(Exception e){ 
                                // A reply that Gson cannot parse, or an exception from a listener
                                // callback inside this try, is reported as an "ERROR" message.
                                ParametersOut.SimplifiedMessage m = new ParametersOut.SimplifiedMessage(); 
                                m.setMessage("ERROR"); 
                                result.setMessage(m); 
                                listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage())); 
                            } 
                        } 
                        else{ 
                            ParametersOut.SimplifiedMessage m = new ParametersOut.SimplifiedMessage(); 
                            m.setMessage("ERROR"); 
                            result.setMessage(m); 
                            listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage())); 
                        } 
                    } 
                    catch(Exception ex){ 
                        // Failures outside the parsing blocks, such as building the URL or posting
                        // the request, become the generic "-1" connection error.
                        listener.onError(new com.pelmerex.Error("-1","Connection error")); 
                    } 
                } 
            } 
        }
    } 
	
	/**
	 * Holds the request inputs; the setters return this so a call can be chained, for example
	 * getInputData().setResourceId("r1").withAsynchronousExecution().
	 */
	public static class ParametersIn implements IServiceParametersIn { 
		
       /**
        * Static and shared by every instance, filled once by the static block below with each
        * parameter name mapped to its Java type name.
        */
       private static HashMap<String, String> m_hmTypes = new HashMap<String, String>(); 
       private boolean isAsync = false; 
       private String scheduled = null; 
       private String timezone = null; 
       private String extra = null; 
       
       private String i_id = null; 
       private String i_resourceId = null; 
       
       static{ 
           m_hmTypes.put("i_id", "java.lang.String"); 
           m_hmTypes.put("i_resourceId", "java.lang.String"); 
       } 
       
       /**
        * Shortcut that builds a new Service for each call and passes this object in as its input.
        */
       public void execute(GeoQAuthenticate auth, ICallbackListener listener){ 
           NewInstance.getInstance().execute(auth, this, listener); 
       } 
       
       @Override 
       public String getParameterType(String name) 
       { 
           // An unknown parameter name yields null.
           return (m_hmTypes != null) ? m_hmTypes.get(name) : null; 
       } 
       
       @Override 
       public String[] getParametersNames() 
       { 
           // Names here and types in getParametersTypes are parallel arrays and must stay in the
           // same order.
           return new String[] {"i_id", "i_resourceId"}; 
       } 
       
       @Override 
       public String[] getParametersTypes() 
       { 
           return new String[] {"java.lang.String", "java.lang.String"}; 
       } 
       
       /**
        * This flag is only forwarded in the POST; whether the call runs on a separate thread
        * depends on the listener type instead.
        */
       public ParametersIn withAsynchronousExecution(){ 
           isAsync = true; 
           return this; 
       } 
       
       /**
        * The cron string is passed as is, with no validation, as the scheduled argument of the
        * POST.
        */
       public ParametersIn withScheduleCron(String scheduled){ 
           this.scheduled = scheduled; 
           return this; 
       } 
       
       public ParametersIn withTimeZone(String timezone){ 
           this.timezone = timezone; 
           return this; 
       } 
       
       /**
        * Stored as a single string and sent as the extra header of the request.
        */
       public ParametersIn withExtra(String extra){ 
           this.extra = extra; 
           return this; 
       } 
       
       @Override 
       public boolean isAsync(){ 
           return isAsync; 
       } 
       
       @Override 
       public String getScheduled(){ 
           return this.scheduled; 
       } 
       
       @Override 
       public String getTimeZone(){ 
           return this.timezone; 
       } 
       
       @Override 
       public String getExtraHeader(){ 
           return this.extra; 
       } 
       
       public String getId() 
        { 
            return i_id; 
        } 
        
      public ParametersIn setId(String id) 
        { 
            i_id = id; 
            return this; 
        } 
        
      public String getResourceId() 
        { 
            return i_resourceId; 
        } 
        
      public ParametersIn setResourceId(String resourceId) 
        { 
            i_resourceId = resourceId; 
            return this; 
        } 
        
    } 
	
	/**
	 * Holds the last parsed reply, so after a retry it carries the retry's message rather than the
	 * first one.
	 */
	public static class ParametersOut implements IServiceParametersOut{ 
		
		private SimplifiedMessage message = null; 
		
		public SimplifiedMessage getMessage(){ 
			return message; 
		} 
		
		public void setMessage(SimplifiedMessage message){ 
			this.message = message; 
		} 
		
		/**
		 * Gson fills these fields from JSON keys of the same names; getResponse, getMessageCode
		 * and getMessage, used by execute, come from Bean.
		 */
		public static class SimplifiedMessage extends Bean{ 
			
            private String type = null; 
			private Authenticate authenticate = null; 
			private List<ResourceId> data = null; 
			private String ticket = null; 
			private Paging paging = null; 
			
			/**
			 * Used by the error paths to build a message whose text is set to "ERROR".
			 */
			public SimplifiedMessage(){} 
			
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
			
			public List<ResourceId> getData() { 
				return data; 
			} 
			
			public void setData(List<ResourceId> data) { 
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
