package soa.api.user;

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

/**
     Create User service
*/
public interface User_CreateService {
  
  public class ParametersOut implements IServiceParametersOut {
    private SimplifiedMessage message = null;
  
    public static class SimplifiedMessage extends Bean {
      private String     type = null;
      private Authenticate     authenticate = null;
      private Data data = null;
      private String  ticket = null;
      private Paging paging = null;
      /**
        Get the Type for every output bean instance
        @return The Response type for the bean
      */
      public String getType() {
        return type;
      }



      /**
        Set the Type for every output bean instance
        @param type Response type
      */
      public void setType(String type) {
        this.type = type;
      }


      public Authenticate getAuthenticate() {
        return authenticate;
      }

      public void setAuthenticate(Authenticate authenticate) {
        this.authenticate = authenticate;
      }


      /**
        Get the Data for every output bean instance
        @return The Response data for the bean
      */
      public Data getData() {
        return data;
      }



      /**
        Set the Data for every output bean instance
        @param data Response data
      */
      public void setData(Data data) {
        this.data = data;
      }


      /**
        Get the Ticket for the bean instance
        @return Ticket of the bean
      */
      public String getTicket() {
        return ticket;
      }



      /**
        Set the Ticket for the bean instance
        @param ticket The ticket
      */
      public void setTicket(String ticket) {
        this.ticket = ticket;
      }

      /**
        Get the Paging for the ParametersOut bean instance
        @return The paging info
      */
      public Paging getPaging() {
        return paging;
      }

      /**
        Set the Paging for the ParametersOut bean instance
        @param paging Paging result output
      */
      public void setPaging(Paging paging) {
        this.paging = paging;
      }

    }

    public SimplifiedMessage getMessage() {
      return message;
    }

    public void setMessage(SimplifiedMessage message) {
      this.message = message;
    }

  }
  
  
  
  public class ParametersIn implements IServiceParametersIn {

  /**
   * Kept in step with getParametersNames and getParametersTypes; a new parameter must be added in
   * all three places and in ConnectionRunnable.
   */
  private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();

    static {
      m_hmTypes.put("i_extra", "java.lang.String");
      m_hmTypes.put("i_version", "java.lang.String");
      m_hmTypes.put("i_password", "java.lang.String");
      m_hmTypes.put("i_key", "java.lang.String");
      m_hmTypes.put("i_email", "java.lang.String");
      m_hmTypes.put("i_deviceId", "java.lang.String");
      m_hmTypes.put("i_notificationsToken", "java.lang.String");
      m_hmTypes.put("i_device", "java.lang.String");
      m_hmTypes.put("i_username", "java.lang.String");
      m_hmTypes.put("i_platform", "java.lang.String");
  }

  private boolean isAsync = false;
  private String scheduled = null;
  private String timezone = null;
  private String extra = null;


    /**
    Executes the Service
    @param auth   Auth context
    @param callback Callback
    */
    public void execute(GeoQAuthenticate auth, ICallbackListener callback) {
      // The service instance is made fresh for each call through the factory.
      NewInstance.getInstance().execute(auth, this, callback);
    }


      @Override
  public String getParameterType(String name) {
    // Returns null for a name that is not registered.
    return m_hmTypes == null ? null : m_hmTypes.get(name);
  }


  public String[] getParametersNames() {
    // The order here must line up position by position with getParametersTypes.
    return new String[]{"i_extra", "i_version", "i_password", "i_key", "i_email", "i_deviceId", "i_notificationsToken", "i_device", "i_username", "i_platform"};
  }


  public String[] getParametersTypes() {
    return new String[]{"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"};
  }

    /**
     * Marks the request for asynchronous execution on the server side; this is separate from
     * running the client call on a background thread.
     */
    public ParametersIn withAsynchronousExecution() {
      isAsync = true;
      return this;
    }

    public ParametersIn withScheduleCron(String scheduleCronExpression) {
      scheduled = scheduleCronExpression;
      return this;
    }

    public ParametersIn withTimeZone(String timezoneString) {
      timezone = timezoneString;
      return this;
    }

    public ParametersIn withExtra(String extraString) {
      extra = extraString;
      return this;
    }

    public boolean isAsync() {
      return isAsync;
    }

    public String getScheduled() {
      return scheduled;
    }

    public String getTimeZone() {
      return timezone;
    }

    public String getExtraHeader() {
      return extra;
    }


  private String i_extra = null;
  private String i_version = null;
  private String i_password = null;
  private String i_key = null;
  private String i_email = null;
  private String i_deviceId = null;
  private String i_notificationsToken = null;
  private String i_device = null;
  private String i_username = null;
  private String i_platform = null;


  
  /**
    Get the Extra for the parameter
    @return Extra of the bean
  */
  public String getExtra() {
    return i_extra;
  }



  /**
    Set the Extra for the parameter
    @param extra The extra value
  */
  public ParametersIn setExtra(String  extra) {
    i_extra = extra;
    return this;
  }

  
  /**
    Get the Version for the parameter
    @return Version of the bean
  */
  public String getVersion() {
    return i_version;
  }



  /**
    Set the Version for the parameter
    @param version The version value
  */
  public ParametersIn setVersion(String  version) {
    i_version = version;
    return this;
  }

  
  /**
    Get the Password for the parameter
    @return Password of the bean
  */
  public String getPassword() {
    return i_password;
  }



  /**
    Set the Password for the parameter
    @param password The password value
  */
  public ParametersIn setPassword(String  password) {
    i_password = password;
    return this;
  }

  
  /**
    Get the Key for the parameter
    @return Key of the bean
  */
  public String getKey() {
    return i_key;
  }



  /**
    Set the Key for the parameter
    @param key The key value
  */
  public ParametersIn setKey(String  key) {
    i_key = key;
    return this;
  }

  
  /**
    Get the Email for the parameter
    @return Email of the bean
  */
  public String getEmail() {
    return i_email;
  }



  /**
    Set the Email for the parameter
    @param email The email value
  */
  public ParametersIn setEmail(String  email) {
    i_email = email;
    return this;
  }

  
  /**
    Get the DeviceId for the parameter
    @return DeviceId of the bean
  */
  public String getDeviceId() {
    return i_deviceId;
  }



  /**
    Set the DeviceId for the parameter
    @param deviceId The deviceId value
  */
  public ParametersIn setDeviceId(String  deviceId) {
    i_deviceId = deviceId;
    return this;
  }

  
  /**
    Get the NotificationsToken for the parameter
    @return NotificationsToken of the bean
  */
  public String getNotificationsToken() {
    return i_notificationsToken;
  }



  /**
    Set the NotificationsToken for the parameter
    @param notificationsToken The notificationsToken value
  */
  public ParametersIn setNotificationsToken(String  notificationsToken) {
    i_notificationsToken = notificationsToken;
    return this;
  }

  
  /**
    Get the Device for the parameter
    @return Device of the bean
  */
  public String getDevice() {
    return i_device;
  }



  /**
    Set the Device for the parameter
    @param device The device value
  */
  public ParametersIn setDevice(String  device) {
    i_device = device;
    return this;
  }

  
  /**
    Get the Username for the parameter
    @return Username of the bean
  */
  public String getUsername() {
    return i_username;
  }



  /**
    Set the Username for the parameter
    @param username The username value
  */
  public ParametersIn setUsername(String  username) {
    i_username = username;
    return this;
  }

  
  /**
    Get the Platform for the parameter
    @return Platform of the bean
  */
  public String getPlatform() {
    return i_platform;
  }



  /**
    Set the Platform for the parameter
    @param platform The platform value
  */
  public ParametersIn setPlatform(String  platform) {
    i_platform = platform;
    return this;
  }


  }
  
  
  
  public static class NewInstance {
    
    public static ParametersIn getInputData() {
      // The cast holds because getParemetersInInstance sets ParametersIn as the class the factory
      // builds.
      return (ParametersIn) getInstance().getParemetersInInstance();
    }
    
    public static IService getInstance() {
      IServiceFactory.ServiceFactory ilf = IServiceFactory.ServiceFactory.getInstance();
      // The factory is shared, so the implementation class name is set again right before every
      // create.
      ilf.setImplementationClassName(Service.class.getName());
      return ilf.create_2();
    }
  

  

    public static class Service implements IService {

	public void execute(GeoQAuthenticate auth, IServiceParametersIn paramsIn, ICallbackListener listener) {
    try {
      ConnectionRunnable runnable = new ConnectionRunnable(auth, paramsIn, listener);
      
		  // Only an AsyncCallbackListener moves the request onto a background thread; every other
		  // listener runs it on the caller's thread and is called back before execute returns.
		  if (listener instanceof AsyncCallbackListener) {
		    // A new single-thread pool is made per call, and shutdown after submit lets the queued
		    // task finish and then releases the thread.
		    ExecutorService executor = Executors.newFixedThreadPool(1);
        executor.submit(runnable);
        executor.shutdown();    
		  } else
		    runnable.execute();
		    
    } catch(Exception e) {
      // Failures while building or submitting the request reach the listener as code "-1";
      // failures inside the request are reported by ConnectionRunnable itself.
      listener.onError(new com.pelmerex.Error("-1", "Connection error"));
    }
	}


  public class ConnectionRunnable implements Runnable {
    
    private GeoQAuthenticate auth = null;
    private IServiceParametersIn paramsIn = null;
    private ICallbackListener listener = null;
    
    public ConnectionRunnable (GeoQAuthenticate auth, IServiceParametersIn paramsIn, ICallbackListener listener) {
      this.auth = auth;
      this.paramsIn = paramsIn;
      this.listener = listener;
    }
    
    /**
     * Exceptions thrown here are dropped, so on the background path the listener hears only what
     * execute reports.
     */
    public void run() {
      try {
        execute();
      } catch(Exception e) {
      }
    }
      
    public void execute() throws Exception {
      IServiceParametersOutFactory.ServiceParametersOutFactory outFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
      outFactory.setImplementationClassName(ParametersOut.class.getName());
      IServiceParametersOut paramsOutput = outFactory.create_2();
      
      String method = "soa.api.user.create";  
  	  try {
  	  	// The endpoint is the base URL, then "json/exec/", the api name and the method, e.g. base
  	  	// + "json/exec/" + api + "/soa.api.user.create".
  	  	String url = auth.getURL() + "json/exec/" + auth.getApi() + "/" + method;
    
        ArrayList<Extra> extras = new ArrayList<Extra>();
        // The casts to ParametersIn assume paramsIn came from this service's factory; any other
        // implementation throws ClassCastException, which is reported as a connection error.
        if (paramsIn != null && paramsIn.getParametersNames() != null)
  	    {
	      // Each non-null field is sent under its name without the "i_" prefix, in this fixed
	      // order; null fields are left out of the request.
	      if (((ParametersIn) paramsIn).getExtra() != null && ((ParametersIn) paramsIn).getExtra().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("extra", ((ParametersIn) paramsIn).getExtra().toString()));
	      if (((ParametersIn) paramsIn).getVersion() != null && ((ParametersIn) paramsIn).getVersion().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("version", ((ParametersIn) paramsIn).getVersion().toString()));
	      if (((ParametersIn) paramsIn).getPassword() != null && ((ParametersIn) paramsIn).getPassword().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("password", ((ParametersIn) paramsIn).getPassword().toString()));
	      if (((ParametersIn) paramsIn).getKey() != null && ((ParametersIn) paramsIn).getKey().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("key", ((ParametersIn) paramsIn).getKey().toString()));
	      if (((ParametersIn) paramsIn).getEmail() != null && ((ParametersIn) paramsIn).getEmail().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("email", ((ParametersIn) paramsIn).getEmail().toString()));
	      if (((ParametersIn) paramsIn).getDeviceId() != null && ((ParametersIn) paramsIn).getDeviceId().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("deviceId", ((ParametersIn) paramsIn).getDeviceId().toString()));
	      if (((ParametersIn) paramsIn).getNotificationsToken() != null && ((ParametersIn) paramsIn).getNotificationsToken().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("notificationsToken", ((ParametersIn) paramsIn).getNotificationsToken().toString()));
	      if (((ParametersIn) paramsIn).getDevice() != null && ((ParametersIn) paramsIn).getDevice().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("device", ((ParametersIn) paramsIn).getDevice().toString()));
	      if (((ParametersIn) paramsIn).getUsername() != null && ((ParametersIn) paramsIn).getUsername().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("username", ((ParametersIn) paramsIn).getUsername().toString()));
	      if (((ParametersIn) paramsIn).getPlatform() != null && ((ParametersIn) paramsIn).getPlatform().getClass().getName().equals(String.class.getName()))
                extras.add(new Extra("platform", ((ParametersIn) paramsIn).getPlatform().toString()));
            }    
  
       
        Gson g = new Gson();

        // A null paramsIn gets past the guard above but fails here, and is then reported as code
        // "-1".
        String s = Utility.getInstance().retrievePostString(url, auth.getToken(),  
                                                            paramsIn.isAsync(), paramsIn.getScheduled(), paramsIn.getTimeZone(),
                                                            paramsIn.getExtraHeader(), extras);
                                                            
  	    // A null body is turned into an error message rather than left as a null output.
  	    if (s != null) {
  	      try {
	        ParametersOut.SimplifiedMessage out = g.fromJson(s, ParametersOut.SimplifiedMessage.class);
	      
          ((ParametersOut) paramsOutput).setMessage(out);
  	       
	        // The response status is compared against the fixed strings "ERROR", "WARNING" and
	        // "OK"; any other value, or a null one, reaches no listener callback at all.
	        if ("ERROR".equals(out.getResponse())) {
	          // Code "1006" triggers one re-login and a single retry, but only when a token was
	          // already present; with a null token the error goes straight to the listener.
	          if ("1006".equals(out.getMessageCode()) && auth.getToken() != null) {
          //
          // In Case of not being authenticated, the library try to autenticate internally
          //
              switch(auth.getUserType()) {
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

              // The retry reuses the same url and extras, so it only differs from the first call
              // by whatever token the login left in auth.
              String retry = Utility.getInstance().retrievePostString(url, auth.getToken(),
                                                    paramsIn.isAsync(), paramsIn.getScheduled(), paramsIn.getTimeZone(),
                                                    paramsIn.getExtraHeader(), extras);

              // A null retry body is reported as an error, as for the first request.
              if (retry == null) {
                out = new ParametersOut.SimplifiedMessage();
                out.setMessage("ERROR");

                ((ParametersOut) paramsOutput).setMessage(out);

                listener.onError(new com.pelmerex.Error(out.getMessageCode(), out.getMessage()));
              }
              if (retry != null) {
                try {
                  out = g.fromJson(retry, ParametersOut.SimplifiedMessage.class);
                  
  	    	      ((ParametersOut) paramsOutput).setMessage(out);
  	    
                  if ("ERROR".equals(out.getResponse()))
                    listener.onError(new com.pelmerex.Error(out.getMessageCode(), out.getMessage()));
                  else if ("WARNING".equals(out.getResponse()))
                    listener.onWarning(paramsOutput);
                  else if ("OK".equals(out.getResponse()))
                    listener.onSuccess(paramsOutput);
                } catch (Exception e) {
                  // A retry body that cannot be parsed is reported as an error built from a fresh
                  // message whose only value is the "ERROR" text.
                  out = new ParametersOut.SimplifiedMessage();
                  out.setMessage("ERROR");
              
                  ((ParametersOut) paramsOutput).setMessage(out);
              
                  listener.onError(new com.pelmerex.Error(out.getMessageCode(), out.getMessage()));
                }

              }
              
            } else {
  	      listener.onError(new com.pelmerex.Error(out.getMessageCode(), out.getMessage()));
            }
	        } else if ("WARNING".equals(out.getResponse()))
      	    listener.onWarning(paramsOutput);
          else if ("OK".equals(out.getResponse()))
            listener.onSuccess(paramsOutput);
            
          } catch(Exception e) {
            // A body that cannot be parsed as a SimplifiedMessage is reported as an error instead
            // of being passed through.
            ParametersOut.SimplifiedMessage out = new ParametersOut.SimplifiedMessage();
            out.setMessage("ERROR");
              
            ((ParametersOut) paramsOutput).setMessage(out);
              
            listener.onError(new com.pelmerex.Error(out.getMessageCode(), out.getMessage()));
          }
            
  	    } else {
  	      ParametersOut.SimplifiedMessage out = new ParametersOut.SimplifiedMessage();
  	      out.setMessage("ERROR");
          
          ((ParametersOut) paramsOutput).setMessage(out);
          
  	      listener.onError(new com.pelmerex.Error(out.getMessageCode(), out.getMessage()));
  	    }  
        
      } catch(Exception ex) {
        // Any other failure, such as a missing URL or a transport error, is reported with the
        // fixed code "-1".
        listener.onError(new com.pelmerex.Error("-1", "Connection error"));
      }
      
    }
    
  }

	public IServiceParametersIn getParemetersInInstance() {
      IServiceParametersInFactory.ServiceParametersInFactory ilf = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
      ilf.setImplementationClassName(ParametersIn.class.getName());
      return ilf.create_2();
	}

	public IServiceParametersOut getParemetersOutInstance() {
      IServiceParametersOutFactory.ServiceParametersOutFactory ilf = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
      ilf.setImplementationClassName(ParametersOut.class.getName());
      return ilf.create_2();
	}
      
    }


  }
  
  
  /**
   * Must match the method name used to build the request URL.
   */
  public static final String SERVICE = "soa.api.user.create";
  
}
