/*
 * Calls the remote find-geocells service with latitude, longitude, neighbours and depth strings
 * and returns a list of GeohashCell objects to a callback listener. A ParametersIn filled by the
 * caller runs through its execute, which passes it to a Service from NewInstance. Service wraps
 * the work in a ConnectionRunnable and runs it inline, or on a one-thread executor when the
 * listener is an AsyncCallbackListener. The runnable sends the non-null fields as a GET, parses
 * the JSON into ParametersOut.SimplifiedMessage, logs in again and retries once on code 1006, then
 * picks onSuccess, onWarning or onError from the response field.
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
import soa.api.geohish.GeohashCell;

/**
 * Holds only the service id and nested types; all work happens in NewInstance.Service.
 */
public interface UserLocation_FindGeocellsService 
{
	/**
	 * Last path segment of the request URL built in ConnectionRunnable.execute.
	 */
	public static final String SERVICE = "soa.api.user.location.find-geocells";
/**
 * Four request strings plus the async, cron, time zone and extra-header options that go unchanged
 * to the HTTP helper. Setters return this for chaining.
 */
public static class ParametersIn implements IServiceParametersIn
{
/**
 * Keyed by the i_ prefixed field name. For example, i_depth gives java.lang.String, while depth
 * alone gives null.
 */
private static HashMap<String, String> m_hmTypes = new HashMap<String, String>();
static
{
	m_hmTypes.put("i_longitude", "java.lang.String");
	m_hmTypes.put("i_neighbours", "java.lang.String");
	m_hmTypes.put("i_depth", "java.lang.String");
	m_hmTypes.put("i_latitude", "java.lang.String");
}
/**
 * Defaults apply unless a with* method is called. Threading is decided by the listener type in
 * Service.execute, not by isAsync.
 */
private boolean isAsync = false;
private String scheduled = null;
private String timezone = null;
private String extra = null;
/**
 * Runs the request with this object as its parameters, so set every field first.
 */
public void execute(GeoQAuthenticate p_auth, ICallbackListener p_handler) { NewInstance.getInstance().execute(p_auth, this, p_handler);	}
public String getParameterType(String parameter_name)
{
	if (m_hmTypes != null) return m_hmTypes.get(parameter_name);
	else return null;
}
/**
 * Parallel arrays with four entries each; position i in the names matches position i in the types.
 */
public String[] getParametersNames()
{ return new String[]{"i_longitude", "i_neighbours", "i_depth", "i_latitude"}; }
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
	 * Kept as raw strings; nothing checks that depth or neighbours are numbers. Null fields are
	 * omitted from the request.
	 */
	private String	i_longitude	= null;
	private String	i_neighbours	= null;
	private String	i_depth	= null;
	private String	i_latitude	= null;
	public String getLongitude() {		return i_longitude;	}
	public ParametersIn setLongitude(String value) {
		i_longitude = value;
		return this;
	}
	public String getNeighbours() {		return i_neighbours;	}
	public ParametersIn setNeighbours(String value) {
		i_neighbours = value;
		return this;
	}
	public String getDepth() {		return i_depth;	}
	public ParametersIn setDepth(String value) {
		i_depth = value;
		return this;
	}
	public String getLatitude() {		return i_latitude;	}
	public ParametersIn setLatitude(String value) {
		i_latitude = value;
		return this;
	}
}
/**
 * The listener reads results through getMessage, which is filled before any callback fires.
 */
public static class ParametersOut implements IServiceParametersOut
{
	/**
	 * Gson fills these fields by JSON name, and data holds the returned cells. The response, code
	 * and message accessors used by execute are inherited from Bean.
	 */
	public static class SimplifiedMessage extends Bean
	{
		private String 		type 		= null;
		private Authenticate	authenticate 		= null;
		private List<GeohashCell>	data 		= null;
		private String 		ticket 		= null;
		private Paging	paging 		= null;
		public String  getType() {  return type; }
		public void    setType(java.lang.String value) { this.type = value; }
		public Authenticate  getAuthenticate() {  return authenticate; }
		public void    setAuthenticate(Authenticate value) { this.authenticate = value; }
		public List<GeohashCell>  getData() {  return data; }
		public void    setData(List<GeohashCell> value) { this.data = value; }
		public String  getTicket() {  return ticket; }
		public void    setTicket(java.lang.String value) { this.ticket = value; }
		public Paging  getPaging() {  return paging; }
		public void    setPaging(Paging value) { this.paging = value; }
	}
	/**
	 * Remains null until ConnectionRunnable.execute sets a parsed or synthesized message.
	 */
	private SimplifiedMessage message = null;
	public SimplifiedMessage getMessage() {  return message; }
	public void setMessage(SimplifiedMessage value) {  this.message = value; }
}
/**
 * Static entry points that build the Service and its input holder through the shared factory
 * classes.
 */
public static class NewInstance
{
	/**
	 * The cast is valid because getParemetersInInstance names ParametersIn as the class to create.
	 */
	public static ParametersIn getInputData() { return (ParametersIn)NewInstance.getInstance().getParemetersInInstance(); } 
	/**
	 * Each call sets Service as the implementation class and then asks the factory for a new
	 * instance via create_2.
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
		 * An AsyncCallbackListener gets a new one-thread pool and this method returns before the
		 * request finishes. Other listeners block here until a callback has run. Exceptions on the
		 * inline path become error -1 with Connection error.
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
					// shutdown does not cancel the submitted task; the pool stops once that single
					// request completes.
					executor.shutdown();
				}
				else r.execute();
			}
			catch(Exception ex) { p_handler.onError(new com.pelmerex.Error("-1", "Connection error")); }
		}
		/**
		 * Bundles the constructor arguments so the same request logic can run inline or as a
		 * Runnable.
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
			 * Used only on the executor path; the inline path calls execute.
			 */
			public void run()
			{
				try { execute(); }
				catch(Exception ex) {}
			}
			/**
			 * Same flow as the find-devices service except for the GET request and the parameter
			 * names. A response field outside ERROR, WARNING and OK triggers no callback.
			 */
			public void execute() throws Exception
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory outFactory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				outFactory.setImplementationClassName(ParametersOut.class.getName());
				IServiceParametersOut out = outFactory.create_2();
				try
				{
					// getURL() must end with the separator, because json/exec/ is appended
					// directly to it.
					String sURL = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
					ArrayList<Extra> params = new ArrayList<Extra>();
					// For this file's ParametersIn, getParametersNames never returns null, so the
					// block always runs. The casts assume that class, and any other implementation
					// throws into the connection-error catch.
					if (p_mapIn.getParametersNames() != null)
					{
						// The order is fixed as longitude, neighbours, depth, latitude, and the i_
						// prefix is dropped. With depth 6 and latitude 40.4 set, params holds
						// depth=6 then latitude=40.4. Because String is final, only the null test
						// decides.
						if (((ParametersIn)p_mapIn).getLongitude() != null && ((ParametersIn)p_mapIn).getLongitude().getClass().getName().equals("java.lang.String")) params.add(new Extra("longitude", ((ParametersIn)p_mapIn).getLongitude().toString()));
						if (((ParametersIn)p_mapIn).getNeighbours() != null && ((ParametersIn)p_mapIn).getNeighbours().getClass().getName().equals("java.lang.String")) params.add(new Extra("neighbours", ((ParametersIn)p_mapIn).getNeighbours().toString()));
						if (((ParametersIn)p_mapIn).getDepth() != null && ((ParametersIn)p_mapIn).getDepth().getClass().getName().equals("java.lang.String")) params.add(new Extra("depth", ((ParametersIn)p_mapIn).getDepth().toString()));
						if (((ParametersIn)p_mapIn).getLatitude() != null && ((ParametersIn)p_mapIn).getLatitude().getClass().getName().equals("java.lang.String")) params.add(new Extra("latitude", ((ParametersIn)p_mapIn).getLatitude().toString()));
					}
					// call for data
		            Gson gson = new Gson();
					// Sent as a GET with the same token and options. A thrown exception here is
					// reported as -1 Connection error, while a null reply is reported as an ERROR
					// message.
					String sResponse = Utility.getInstance().retrieveGetString(sURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), params);
					if (sResponse != null)
					{ 
						try
						{
				            // A parse failure, or a null result hitting m.getResponse(), drops to
				            // the catch below.
				            ParametersOut.SimplifiedMessage m = gson.fromJson(sResponse, ParametersOut.SimplifiedMessage.class);
				            ((ParametersOut)out).setMessage(m);
                            // The retry happens only for code 1006 when a token was sent; other
                            // errors go straight to onError.
                            if ("ERROR".equals(m.getResponse()))
                            {
            					// 1006: token expired, log in again with the same user type and retry once
            					if ("1006".equals(m.getMessageCode()) && auth.getToken()!=null)
    	        				{
    	        					// Types 1 to 4 map to the four login calls, and any other type
    	        					// retries with the current token. An exception from a login
    	        					// goes to the inner catch, not the connection-error catch.
    	        					switch (this.auth.getUserType())
    	        					{
    	        					case 1: this.auth.getLogin().loginAsApplication(); break;
    	        					case 2: this.auth.getLogin().loginAsUser(); break;
    								case 3: this.auth.getLogin().loginAsDevice(); break;
    								case 4: this.auth.getLogin().loginAsAnonymous(); break;
    								default: break;
    	        					}   // call again
    					            // There is exactly one retry. If it returns null, an error is
    					            // reported.
    					            sResponse = Utility.getInstance().retrieveGetString(sURL, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), params);
    				            	// No login happens after this point, so a second 1006 ends in
    				            	// onError.
    				            	if (sResponse != null)
    								{ 
    						            try
    									{
    							            m = gson.fromJson(sResponse, ParametersOut.SimplifiedMessage.class);
    							            ((ParametersOut)out).setMessage(m);
    		                                // The server's own code and message are passed to
    		                                // onError here, unlike the synthesized failure paths
    		                                // below.
    		                                if ("ERROR".equals(m.getResponse()))        listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
    		                                else if ("WARNING".equals(m.getResponse())) listener.onWarning(out);
    		                                else if ("OK".equals(m.getResponse())) listener.onSuccess(out);  
    									}
    									catch(Exception jex)
    									{
    										// For an unreadable retry body, out receives a fresh
    										// message marked ERROR, and onError uses that object's
    										// code and message.
    										m = new ParametersOut.SimplifiedMessage();
    										m.setMessage("ERROR");
    							            ((ParametersOut)out).setMessage(m);
    										listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
    									}
    								}
    								else
    								{
    									// A null retry reply takes the same synthesized-error
    									// path.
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
							// Catches failures from the first parse, the login and the retry. out
							// is replaced with a message marked ERROR before onError.
							ParametersOut.SimplifiedMessage m = new ParametersOut.SimplifiedMessage();
							m.setMessage("ERROR");
				            ((ParametersOut)out).setMessage(m);
							listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
						}
					}
					else
					{
						// A null first reply is reported without any login or retry.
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
		 * Names ParametersIn as the class, then creates it through the input factory.
		 */
		public IServiceParametersIn getParemetersInInstance()
		{
			IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
			factory.setImplementationClassName(ParametersIn.class.getName());
			return factory.create_2();
		}
		/**
		 * Creates a ParametersOut through the output factory. execute builds its own holder the
		 * same way rather than calling this method.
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
