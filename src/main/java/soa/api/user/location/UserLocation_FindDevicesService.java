/*
 * Calls the remote find-devices service with optional longitude, distance, accounts and latitude
 * strings and hands a parsed list of Device objects to a callback listener. The caller fills a
 * ParametersIn (usually from NewInstance.getInputData) and calls its execute, which gets a Service
 * from NewInstance and passes itself in. Service wraps the work in a ConnectionRunnable and runs
 * it either in the caller's thread or, for an AsyncCallbackListener, on a one-thread executor. The
 * runnable POSTs the non-null fields, parses the JSON into ParametersOut.SimplifiedMessage, logs
 * in again and retries once on code 1006, then calls onSuccess, onWarning or onError depending on
 * the response field.
 */
package soa.api.user.location;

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
import soa.api.user.Device;

/**
 * Groups the service id, the input and output types and the factory entry points, and holds no
 * state of its own.
 */
public interface UserLocation_FindDevicesService 
{
	/**
	 * Service id used as the last path segment of the request URL built in
	 * ConnectionRunnable.execute.
	 */
	public static final String SERVICE = "soa.api.user.location.find-devices";
/**
 * Request parameters plus four delivery options (async flag, cron schedule, time zone, extra
 * header) that are passed unchanged to the Utility call. Setters return this so calls can be
 * chained.
 */
public static class ParametersIn implements IServiceParametersIn
{
/**
 * Maps each field name, with its i_ prefix, to its Java type name for getParameterType. An unknown
 * name, or a name without the prefix, yields null.
 */
private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
static
{
	m_hmTypes.put("i_longitude", "java.lang.String");
	m_hmTypes.put("i_distance", "java.lang.String");
	m_hmTypes.put("i_accounts", "java.lang.String");
	m_hmTypes.put("i_latitude", "java.lang.String");
}
/**
 * Set only through the with* methods and left false or null otherwise; they are passed to the HTTP
 * helper either way. The async flag only travels with the request: whether the work runs on
 * another thread depends on the listener type in Service.execute.
 */
private boolean isAsync = false;
private String scheduled = null;
private String timezone = null;
private String extra = null;
/**
 * Gets a new Service and passes this object as its parameters, so every field must be set before
 * this call.
 */
public void execute(GeoQAuthenticate p_auth, ICallbackListener p_handler) { NewInstance.getInstance().execute(p_auth, this, p_handler);	}
public String getParameterType(String parameter_name)
{
	if (m_hmTypes != null) return m_hmTypes.get(parameter_name);
	else return null;
}
/**
 * Parallel to getParametersTypes: index i of one describes index i of the other, with four entries
 * each, naming the same fields as the map.
 */
public String[] getParametersNames()
{ return new String[]{"i_longitude", "i_distance", "i_accounts", "i_latitude"}; }
public String[] getParametersTypes()
{ return new String[]{"java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String"}; }
public ParametersIn withAsynchronousExecution() { this.isAsync = true; return this;}
public ParametersIn withScheduleCron(String p_schedule) { this.scheduled = p_schedule; return this; }
public ParametersIn withTimeZone(String p_timezone) { this.timezone = p_timezone; return this; }
public ParametersIn withExtra(String p_extra) { this.extra = p_extra; return this; }
public boolean isAsync() { return this.isAsync; }
public String getScheduled() { return this.scheduled; }
public String getTimeZone() { return this.timezone; }
public String getExtraHeader() { return this.extra; }
	/**
	 * Raw strings with no parsing or range check here. Null means the parameter is left out of the
	 * request, and a distance of abc would be sent as it is.
	 */
	private String	i_longitude	= null;
	private String	i_distance	= null;
	private String	i_accounts	= null;
	private String	i_latitude	= null;
	public String getLongitude() {		return i_longitude;	}
	public ParametersIn setLongitude(String value) {
		i_longitude = value;
		return this;
	}
	public String getDistance() {		return i_distance;	}
	public ParametersIn setDistance(String value) {
		i_distance = value;
		return this;
	}
	public String getAccounts() {		return i_accounts;	}
	public ParametersIn setAccounts(String value) {
		i_accounts = value;
		return this;
	}
	public String getLatitude() {		return i_latitude;	}
	public ParametersIn setLatitude(String value) {
		i_latitude = value;
		return this;
	}
}
/**
 * Result holder given to the listener. execute sets its message before any callback, so a listener
 * can read out.getMessage().
 */
public static class ParametersOut implements IServiceParametersOut
{
	/**
	 * Gson target for the JSON body, filled by matching field names. getResponse, getMessageCode,
	 * getMessage and setMessage(String) are not declared here, so they come from Bean.
	 */
	public static class SimplifiedMessage extends Bean
	{
		private String 		type 		= null;
		private Authenticate	authenticate 		= null;
		private List<Device>	data 		= null;
		private String 		ticket 		= null;
		private Paging	paging 		= null;
		public String  getType() {  return type; }
		public void    setType(java.lang.String value) { this.type = value; }
		public Authenticate  getAuthenticate() {  return authenticate; }
		public void    setAuthenticate(Authenticate value) { this.authenticate = value; }
		public List<Device>  getData() {  return data; }
		public void    setData(List<Device> value) { this.data = value; }
		public String  getTicket() {  return ticket; }
		public void    setTicket(java.lang.String value) { this.ticket = value; }
		public Paging  getPaging() {  return paging; }
		public void    setPaging(Paging value) { this.paging = value; }
	}
	/**
	 * Stays null until ConnectionRunnable.execute stores a parsed or synthesized message.
	 */
	private SimplifiedMessage message = null;
	public SimplifiedMessage getMessage() {  return message; }
	public void setMessage(SimplifiedMessage value) {  this.message = value; }
}
/**
 * Factory entry points: getInstance builds a Service, and getInputData builds an empty
 * ParametersIn through that Service.
 */
public static class NewInstance
{
	/**
	 * The cast holds because getParemetersInInstance names ParametersIn as the class the factory
	 * creates.
	 */
	public static ParametersIn getInputData() { return (ParametersIn)NewInstance.getInstance().getParemetersInInstance(); } 
	/**
	 * Names Service as the implementation class and then calls create_2. Each call goes through
	 * the factory again rather than reusing an earlier Service.
	 */
	public static IService getInstance()
	{
		IService service = null;
		IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
		factory.setImplementationClassName(Service.class.getName());
		service = factory.create_2();
		return service;
	}
	public static class Service implements IService
	{
		/**
		 * Chooses the thread. An AsyncCallbackListener gets a new one-thread pool and this call
		 * returns at once; any other listener runs the whole request before this call returns. An
		 * exception thrown on the inline path becomes error -1 with Connection error.
		 */
		public void execute(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_handler)
		{
			try
			{
				ConnectionRunnable r = new ConnectionRunnable(p_auth, p_mapIn, p_handler);
				if (p_handler instanceof AsyncCallbackListener)
				{
					ExecutorService executor = null;
					executor = Executors.newFixedThreadPool(1);
					executor.submit(r);
					// shutdown still lets the submitted task run, but the pool takes no new work,
					// so its thread ends once the request is done.
					executor.shutdown();
				}
				else r.execute();
			}
			catch(Exception ex) { p_handler.onError(new com.pelmerex.Error("-1", "Connection error")); }
		}
		/**
		 * Carries auth, parameters and listener from Service.execute to whichever thread runs the
		 * request. The constructor sets them once.
		 */
		public class ConnectionRunnable implements Runnable
		{
			private GeoQAuthenticate auth = null;
			private IServiceParametersIn p_mapIn = null;
			private ICallbackListener listener = null;
	
			public ConnectionRunnable(GeoQAuthenticate p_auth, IServiceParametersIn p_mapIn, ICallbackListener p_handler)
			{
				this.auth = p_auth;
				this.p_mapIn = p_mapIn;
				this.listener = p_handler;
			}
			/**
			 * Entry point for the executor; the inline path calls execute directly.
			 */
			public void run()
			{
				try { execute(); }
				catch(Exception ex) {}
			}
			/**
			 * Builds the URL and the parameter list, sends the request, parses the reply and calls
			 * at most one listener method per path. If the response field is none of ERROR,
			 * WARNING or OK, no listener method is called.
			 */
			public void execute() throws Exception
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory outFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				outFactory.setImplementationClassName(ParametersOut.class.getName());
				IServiceParametersOut out = outFactory.create_2();
				try
				{
					// No slash is added between getURL() and json/exec/, so the base URL must
					// supply it. A slash does separate the api name from SERVICE.
					String sURL = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
					ArrayList<Extra> params = new ArrayList<Extra>();
					// The casts below assume p_mapIn is this file's ParametersIn. Any other
					// implementation throws ClassCastException, which the outer catch reports as a
					// connection error.
					if (p_mapIn != null && p_mapIn.getParametersNames() != null)
					{
						// Each non-null field becomes an Extra named without its i_ prefix, always
						// in the order longitude, distance, accounts, latitude. For example, with
						// only latitude 40.4 and longitude -3.7 set, params holds longitude=-3.7
						// then latitude=40.4. String is final, so the class-name test passes for
						// any non-null value.
						if (((ParametersIn)p_mapIn).getLongitude() != null && ((ParametersIn)p_mapIn).getLongitude().getClass().getName().equals("java.lang.String")) params.add(new Extra("longitude", ((ParametersIn)p_mapIn).getLongitude().toString()));
						if (((ParametersIn)p_mapIn).getDistance() != null && ((ParametersIn)p_mapIn).getDistance().getClass().getName().equals("java.lang.String")) params.add(new Extra("distance", ((ParametersIn)p_mapIn).getDistance().toString()));
						if (((ParametersIn)p_mapIn).getAccounts() != null && ((ParametersIn)p_mapIn).getAccounts().getClass().getName().equals("java.lang.String")) params.add(new Extra("accounts", ((ParametersIn)p_mapIn).getAccounts().toString()));
						if (((ParametersIn)p_mapIn).getLatitude() != null && ((ParametersIn)p_mapIn).getLatitude().getClass().getName().equals("java.lang.String")) params.add(new Extra("latitude", ((ParametersIn)p_mapIn).getLatitude().toString()));
					}
					// call for data
		            Gson gson = new Gson();
					// Sent as a POST with the token and the four options. If this call throws, the
					// outer catch reports -1 Connection error; a null return is handled further
					// down as an ERROR message.
					String sResponse = Utility.getInstance().retrievePostString(sURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), params);
					if (sResponse != null)
					{ 
						try
						{
				            // If Gson throws or returns null, the exception from parsing, or from
				            // m.getResponse() on null, lands in the catch below.
				            ParametersOut.SimplifiedMessage m = gson.fromJson(sResponse, ParametersOut.SimplifiedMessage.class);
				            ((ParametersOut)out).setMessage(m);
                            // An ERROR other than 1006, or a 1006 when no token was sent, goes
                            // straight to onError with the server's code and message.
                            if ("ERROR".equals(m.getResponse()))
                            {
            					// 1006: token expired, log in again with the same user type and retry once
            					if ("1006".equals(m.getMessageCode()) && auth.getToken()!=null)
    	        				{
    	        					// User types 1 to 4 pick the matching login. Any other type
    	        					// skips the login, but the retry still runs with whatever
    	        					// token auth then holds. A failing login throws into the inner
    	        					// catch, which reports an ERROR message rather than a
    	        					// connection error.
    	        					switch (this.auth.getUserType())
    	        					{
    	        					case 1: this.auth.getLogin().loginAsApplication(); break;
    	        					case 2: this.auth.getLogin().loginAsUser(); break;
    								case 3: this.auth.getLogin().loginAsDevice(); break;
    								case 4: this.auth.getLogin().loginAsAnonymous(); break;
    								default: break;
    	        					}   // call again
    					            // The retry runs once. A second error, even another 1006, goes
    					            // straight to onError. A null response on the retry is
    					            // reported as an error.
    					            sResponse = Utility.getInstance().retrievePostString(sURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), params);
    				            	if (sResponse != null)
    								{ 
    						            try
    									{
    							            m = gson.fromJson(sResponse, ParametersOut.SimplifiedMessage.class);
    							            ((ParametersOut)out).setMessage(m);
    		                                // Dispatches on the same three response values as the
    		                                // first attempt, but a second 1006 gets no further
    		                                // login.
    		                                if ("ERROR".equals(m.getResponse()))        listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
    		                                else if ("WARNING".equals(m.getResponse())) listener.onWarning(out);
    		                                else if ("OK".equals(m.getResponse())) listener.onSuccess(out);  
    									}
    									catch(Exception jex)
    									{
    										// A retry body that cannot be parsed is replaced by a
    										// fresh message marked ERROR. onError is built from
    										// this object's code and message, not from the
    										// server's.
    										m = new ParametersOut.SimplifiedMessage();
    										m.setMessage("ERROR");
    							            ((ParametersOut)out).setMessage(m);
    										listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
    									}
    								}
    								else
    								{
    									m = new ParametersOut.SimplifiedMessage();
    									m.setMessage("ERROR");
    						            ((ParametersOut)out).setMessage(m);
    									listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
    								}
    	        				}
    	        				else listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage())); 
                            }
                            else if ("WARNING".equals(m.getResponse())) listener.onWarning(out);
                            else if ("OK".equals(m.getResponse())) listener.onSuccess(out);
						}
						catch(Exception ex)
						{
							// Any exception from parsing, logging in or the retry ends here. out
							// then holds a fresh message marked ERROR before onError is called.
							ParametersOut.SimplifiedMessage m = new ParametersOut.SimplifiedMessage();
							m.setMessage("ERROR");
				            ((ParametersOut)out).setMessage(m);
							listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
						}
					}
					else
					{
						// A null first reply is handled like an unreadable one, with no login and
						// no retry.
						ParametersOut.SimplifiedMessage m = new ParametersOut.SimplifiedMessage();
						m.setMessage("ERROR");
			            ((ParametersOut)out).setMessage(m);
						listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
					}
				}
	            catch(Exception ex) { listener.onError(new com.pelmerex.Error("-1", "Connection error")); }
			}
		}
		/**
		 * Names ParametersIn before calling create_2, the same pattern getInstance uses for
		 * Service.
		 */
		public IServiceParametersIn getParemetersInInstance()
		{
			IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
			factory.setImplementationClassName(ParametersIn.class.getName());
			return factory.create_2();
		}
		/**
		 * Same pattern as above, for ParametersOut. execute builds its own output holder the same
		 * way rather than calling this method.
		 */
		public IServiceParametersOut getParemetersOutInstance()
		{
			IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
			factory.setImplementationClassName(ParametersOut.class.getName());
			return factory.create_2();
		}
	}
}
}
