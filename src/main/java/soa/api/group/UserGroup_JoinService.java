package soa.api.group;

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
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.common.services.ResourceId;

/**
 * soa.api.group.join
 *
 */
public interface UserGroup_JoinService
{
   public static final String SERVICE = "soa.api.group.join";

   /**
    * Service Parameters for input data to join UserGroups for the current token i.e.
    *
    * <br>
    * These parameters are:<br>
    * i_id {String} <br>i_resourceId {String} <br>
    */
   public static class ParametersIn implements IServiceParametersIn
   {
      private boolean isAsync = false;
      private String scheduled = null;
      private String timezone = null;
      private String extra = null;

      private String i_id = null;
      private String i_resourceId = null;
  
      /**
       * This maps each parameter name to its Java type name; a name that is not listed yields
       * null.
       */
      private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
      static
      {
         m_hmTypes.put("i_id", "java.lang.String");
         m_hmTypes.put("i_resourceId", "java.lang.String");
      }

      /**
       * Executes the service; it runs asynchronously when the listener is an {@link AsyncCallbackListener}.
       * @param listener is the {@link ICallbackListener} instance which listens to the success and errors happened during the service invoke 
       * @param auth {@link GeoQAuthenticate}
       * @see ICallbackListener
       * */
      public void execute(GeoQAuthenticate auth, ICallbackListener listener)
      {
         // Whether the call is synchronous or asynchronous depends on the listener type, not on
         // withAsynchronousExecution. That flag is only sent to the server with the request.
         NewInstance.getInstance().execute(auth, this, listener);
      }
      
      
      /**
       * {@inheritDoc}
       */
      public String getParameterType(String p_sName)
      {
         return m_hmTypes != null ? m_hmTypes.get(p_sName): null;
      }

      /**
       * {@inheritDoc}
       */
      public String[] getParametersNames()
      {
         // The names here must stay in the same order as the types in getParametersTypes and the
         // keys in m_hmTypes.
         return new String[] { "i_id","i_resourceId" }; 
      }
      
      /**
       * {@inheritDoc}
       */
      public String[] getParametersTypes()
      {
         return new String[] {"java.lang.String", "java.lang.String"}; 
      }
      
      /**
       * optional: Makes the API Service Asynchronous. 
       * @return {@link ParametersIn}
       * */
      public ParametersIn withAsynchronousExecution()
      {
          // This sets the async flag that goes with the POST; local threading still depends only
          // on the listener type.
          this.isAsync = true;
          return this;
      }
      
      /**
       * optional: Defines the cron to Schedule the Service.
       * @param s {@link String} the cron expression 
       * @return {@link ParametersIn}
       * */
      public ParametersIn withScheduleCron(String s)
      {
          this.scheduled = s;
          return this;
      }

      /**
       * optional: Specifies into the header the timezone in which the worker will parse the cron execution.
       * @param s {@link String} the timezone 
       * @return {@link ParametersIn}
       * */
      public ParametersIn withTimeZone(String s)
      {
          this.timezone = s;
          return this;
      }
      
      /**
       * optional: Specifies into the header, as value associated to the &lt;extra&gt; element, passable values to the services.
       * @param s {@link String} 
       * @return {@link ParametersIn}
       * */
      public ParametersIn withExtra(String s)
      {
          this.extra = s;
          return this;
      }

      /**
       * {@inheritDoc}
       * */
      public boolean isAsync()
      {
        return this.isAsync;
      }

      /**
       * {@inheritDoc}
       * */
      public String getScheduled()
      {
        return this.scheduled;
      }
      
      /**
       * {@inheritDoc}
       * */
      public String getTimeZone()
      {
        return this.timezone;
      }

      /**
       * {@inheritDoc}
       * */
      public String getExtraHeader()
      {
        return this.extra;
      }
      
      
      /**
       * Gets the service parameter with id <i_id> identified as i_id with Label id
       * 
       * @return the current value of the parameter as a {@link String}
       */
      public String getId()
      {
    	  return this.i_id;
      }
      
      /**
       * Sets the service parameter with id <i_id> identified as i_id with Label id
       *
       * @param i_id the new value to set as {@link String}
       * @return {@link ParametersIn} Current instance
       */
      public ParametersIn setId(final String i_id)
      {
    	  this.i_id = i_id;
    	  return this;
      }
      
      /**
       * Gets the service parameter with id <i_resourceId> identified as i_resourceId with Label resourceId
       * 
       * @return the current value of the parameter as a {@link String}
       */
      public String getResourceId()
      {
    	  return this.i_resourceId;
      }
      
      /**
       * Sets the service parameter with id <i_resourceId> identified as i_resourceId with Label resourceId
       *
       * @param i_resourceId the new value to set as {@link String}
       * @return {@link ParametersIn} Current instance
       */
      public ParametersIn setResourceId(final String i_resourceId)
      {
    	  this.i_resourceId = i_resourceId;
    	  return this;
      }
      
   }

   /**
    * Service Parameters for output data from join UserGroups for the current token i.e.
    *
    * <br>
    * These parameters are:<br>
    * message {SimplifiedMessage} <br>
    */
   public static class ParametersOut implements IServiceParametersOut
   {
      /**
       * This stays null until execute stores either the parsed response or an error placeholder.
       */
      private SimplifiedMessage message = null;
      public SimplifiedMessage getMessage() {return message;}
	  public void setMessage(SimplifiedMessage message) { this.message = message;}

	  public static class SimplifiedMessage extends Bean {
		private String type = null;
		private Authenticate authenticate = null;
		private java.util.List<ResourceId> data=null;
		private String ticket= null;
		private Paging paging = null;
		public String getType() { return type; }
		public void setType(String type) { this.type = type; }
		public Authenticate getAuthenticate() { return authenticate; }
		public void setAuthenticate(Authenticate authenticate) { this.authenticate = authenticate; }
		public java.util.List<ResourceId> getData() { return data; }
		public void setData(java.util.List<ResourceId> data) { this.data = data; }
		public String getTicket() { return ticket; }
		public void setTicket(String ticket) { this.ticket = ticket; }
		public Paging getPaging() { return paging; }
		public void setPaging(Paging paging) { this.paging = paging; }
	  }
   }

   /**
    * A Singleton factory to create instances of  service
    * <br><br>
    * Sample of Usage:<br>
    * <pre>NewInstance.getInstance().getParemetersInInstance();</pre>
    * <br>may create an instance of the input parameter class
    */
   public static class NewInstance
   {
      public static ParametersIn getInputData()
      {
         // The cast holds because getParemetersInInstance configures its factory with
         // ParametersIn.
         return (ParametersIn)NewInstance.getInstance().getParemetersInInstance();
      }

      public static IService getInstance()
      {
         IServiceFactory.ServiceFactory oFactory = IServiceFactory.ServiceFactory.getInstance();
         // The shared factory is pointed at this Service class on every call before it creates an
         // instance.
         oFactory.setImplementationClassName(Service.class.getName());
         return oFactory.create_2();
      }
      /**
       * A Service instance to create and interact with the {@link ParametersIn} and {@link ParametersOut}
       * 
       * @see ParametersIn
       * @see ParametersOut
       * 
       */
      public static class Service implements IService
      {
        /**
         * {@inheritDoc}
         */
        public void execute(GeoQAuthenticate auth, IServiceParametersIn iuParametersIn, ICallbackListener listener)
        {
           ConnectionRunnable runnable = null;
           try
           {
              // We invoke the service
              runnable = new ConnectionRunnable(auth, iuParametersIn, listener);
              if(listener instanceof AsyncCallbackListener)
            {
                // Each asynchronous call creates its own single-thread pool. Calling shutdown
                // right after submit lets the queued task finish and then lets the thread end.
                ExecutorService executorService = Executors.newFixedThreadPool(1);
                executorService.submit(runnable);
                executorService.shutdown();
            }
            else
            {
                // With a plain listener the request runs on the caller's thread, and the callback
                // fires before execute returns.
                runnable.execute();
            }
           }
           catch (Exception e)
           {
              // This catch handles exceptions thrown by the synchronous path; failures on the
              // pooled thread never reach it.
              listener.onError(new com.pelmerex.Error("-1", "Connection error"));
           }
        }
        

        /**
         * {@inheritDoc}
         */
        public IServiceParametersIn getParemetersInInstance()
        {
           IServiceParametersInFactory.ServiceParametersInFactory oFactory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
           oFactory.setImplementationClassName(ParametersIn.class.getName());
           return oFactory.create_2();
        }

        /**
         * {@inheritDoc}
         */
        public IServiceParametersOut getParemetersOutInstance()
        {
           IServiceParametersOutFactory.ServiceParametersOutFactory oFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
           oFactory.setImplementationClassName(ParametersOut.class.getName());
           return oFactory.create_2();
        }

        /**
         * A service's connection.
         * 
         * 
         */
        public class ConnectionRunnable implements Runnable
        {
           /**
            * Private args
            */
           private GeoQAuthenticate auth = null;
           private IServiceParametersIn p_mapIn = null;
           private ICallbackListener listener = null;

           /**
            * Constructor of {@link ConnectionRunnable} instances 
            * 
            * @param auth           				the current authentication
            * @param iuParametersIn 			the input parameters of the service operation
            * @param listener 		the callback listener
            */
           public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn iuParametersIn, ICallbackListener listener)
           {
              this.auth = auth;
              this.p_mapIn = iuParametersIn;
              this.listener = listener;
           }
           
           /**
            * {@inheritDoc}
            */
           public void run()
           {
              try
              {
            	  // Exceptions escaping here are discarded, so on the asynchronous path the
            	  // listener hears only about failures that execute reports itself.
            	  execute();
              }
              catch (Exception e){}/** ignore */
           }
           

          /**
           * Executes the service synchronously and reports the result to the listener
           */
           public void execute() throws Exception
          {
             IServiceParametersOutFactory.ServiceParametersOutFactory oFactoryOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
             oFactoryOut.setImplementationClassName(ParametersOut.class.getName());
             // Each call builds its own output object, so results from separate invocations never
             // share state.
             IServiceParametersOut p_mapOut = oFactoryOut.create_2();
             
             try
             {
	            // Define the URL
	      		String url_service = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
	      		ArrayList<Extra> params = new ArrayList<Extra>();

				// Input parameters
				if(this.p_mapIn != null && this.p_mapIn.getParametersNames() != null)
				{
					// The id is sent only when it is non-null and its runtime class is exactly
					// java.lang.String, as a form parameter named "id".
					if(((ParametersIn)this.p_mapIn).getId() != null && ((ParametersIn)this.p_mapIn).getId().getClass().getName().equals("java.lang.String"))
					{
						params.add(new Extra("id",((ParametersIn)this.p_mapIn).getId().toString()));
					}
					if(((ParametersIn)this.p_mapIn).getResourceId() != null)
					{
						// The resource id becomes an extra path segment after the service name,
						// for example a base URL plus "json/exec/" + api +
						// "/soa.api.group.join/42" when the resource id is "42".
						url_service += "/"+((ParametersIn)this.p_mapIn).getResourceId().toString();
					}
				}
			
				Gson gson = new Gson();
				
				// Generate the request
				String respuesta = Utility.getInstance().retrievePostString(url_service,  auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), params);
				if(respuesta != null)
				{
				   // Parsing data received
				   try
				   {
					 // Gson returns null for empty input, so the following getResponse call
					 // throws. That exception is then reported through the catch below as an
					 // error.
					 ParametersOut.SimplifiedMessage result = gson.fromJson(respuesta, ParametersOut.SimplifiedMessage.class);
					 
					 ((ParametersOut)p_mapOut).setMessage(result);
					 
					 // An ERROR response reaches the listener unless its message code is "1006"
					 // and a token is present. In that case the client logs in again and resends
					 // the request once.
					 if("ERROR".equals(result.getResponse()))
					 {
						// If auth token expires => login again and try
						if("1006".equals(result.getMessageCode()) && auth.getToken() != null)
						{
							// Error with token => login again and retry
							switch(auth.getUserType())
							{
							   // 1st Application Token
							   case 1:
								  auth.getLogin().loginAsApplication();
								  break;
							   // 2nd User Token
							   case 2:
								  auth.getLogin().loginAsUser();
								  break;
							   // 3rd Device Token
							   case 3:
								  auth.getLogin().loginAsDevice();
								  break;
							   // 4th Anonymous Token
							   case 4:
								  auth.getLogin().loginAsAnonymous();
								  break;
							   // An unknown user type skips the login, but the request is still
							   // resent with the token as it stands.
							   default:
								  break;
							}

							// Generate the request
							respuesta = Utility.getInstance().retrievePostString(url_service,  auth.getToken(), this.p_mapIn.isAsync(), this.p_mapIn.getScheduled(), this.p_mapIn.getTimeZone(), this.p_mapIn.getExtraHeader(), params);
							// If the resent request returns null, the listener gets the same
							// placeholder error as a null first response.
							if(respuesta != null)
							{
							   try
							   {
								 // Parsing data received
								 result = gson.fromJson(respuesta, ParametersOut.SimplifiedMessage.class);
								 
								 ((ParametersOut)p_mapOut).setMessage(result);
								 // The second ERROR is reported directly; there is no further
								 // login or retry after the first one.
								 if("ERROR".equals(result.getResponse()))
								 {
									listener.onError(new com.pelmerex.Error(result.getMessageCode(),result.getMessage()));
								 }
								 else if("WARNING".equals(result.getResponse()))
								 {
									listener.onWarning(p_mapOut);         	  
								 }
								 else if("OK".equals(result.getResponse()))
								 {
									// A response type other than ERROR, WARNING or OK produces no
									// callback, both here and on the first attempt.
									listener.onSuccess(p_mapOut);         	  
								 }
							  }
							  catch(Exception e)
							  {
								 // If the retried response cannot be parsed, the listener gets a
								 // placeholder message marked "ERROR" instead of the parsed
								 // result.
								 result = new ParametersOut.SimplifiedMessage();
								 result.setMessage("ERROR");
								 ((ParametersOut)p_mapOut).setMessage(result);
								 listener.onError(new com.pelmerex.Error(result.getMessageCode(),result.getMessage()));
							  }
							}
							else
							{
							   result = new ParametersOut.SimplifiedMessage();
							   result.setMessage("ERROR");
							   ((ParametersOut)p_mapOut).setMessage(result);
							   listener.onError(new com.pelmerex.Error(result.getMessageCode(),result.getMessage()));
							}
						}
						else
						{
							listener.onError(new com.pelmerex.Error(result.getMessageCode(),result.getMessage()));
						}
					 }
					 else if("WARNING".equals(result.getResponse()))
					 {
						listener.onWarning(p_mapOut);         	  
					 }
					 else if("OK".equals(result.getResponse()))
					 {
						listener.onSuccess(p_mapOut);         	  
					 }
				   }
				   catch(Exception e)
				   {
					 // On error
					 ParametersOut.SimplifiedMessage result = new ParametersOut.SimplifiedMessage();
					 // This placeholder result is stored in the output too, so a caller reading
					 // the output sees a message marked "ERROR" rather than null.
					 result.setMessage("ERROR");
					 ((ParametersOut)p_mapOut).setMessage(result);
					 listener.onError(new com.pelmerex.Error(result.getMessageCode(),result.getMessage()));
				   }
				}
				else
				{
				   // On error
				   ParametersOut.SimplifiedMessage result = new ParametersOut.SimplifiedMessage();
				   // A null response from the POST is reported as an error with the same
				   // placeholder message.
				   result.setMessage("ERROR");
				   ((ParametersOut)p_mapOut).setMessage(result);
				   listener.onError(new com.pelmerex.Error(result.getMessageCode(),result.getMessage()));
				}
             }
          	 catch(Exception e)
          	 {
             	// Any failure escaping the steps above, such as a URL or cast problem, reaches the
             	// listener as code "-1", "Connection error".
             	listener.onError(new com.pelmerex.Error("-1", "Connection error"));
          	 }
          }
        }
      }
   }
}
