/*
 * Deletes one trigger through the remote JSON service and passes the parsed reply to a callback. A
 * caller fills ParametersIn with the resource id and any async, cron schedule, time zone or extra
 * header options, then calls its execute. That call gets a Service from NewInstance, which hands
 * the work to ConnectionRunnable. ConnectionRunnable builds the URL, posts it through Utility,
 * parses the JSON into ParametersOut.SimplifiedMessage with Gson and calls onSuccess, onWarning or
 * onError. An ERROR reply with code 1006 while a token is held triggers one fresh login for the
 * caller's user type and a single resend.
 */
package soa.api.trigger;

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

public interface Trigger_DeleteService
{
	/**
	 * Joined as the last fixed path segment of every request URL, before any resource id.
	 */
	public static final String SERVICE = "soa.api.trigger.delete";

	public class ParametersIn implements IServiceParametersIn
	{
		/**
		 * Maps each input parameter name to its Java type name; getParameterType looks keys up
		 * here, and any name not registered yields null, so only i_resourceId resolves.
		 */
		private static HashMap<String, String> m_hmTypes = new HashMap<String,String>();
		static
		{
         m_hmTypes.put("i_resourceId","java.lang.String");
		}

		/**
		 * These four request options are passed unchanged to Utility on every send, including the
		 * retry, and stay false or null unless a with... builder sets them.
		 */
		private boolean isAsync    = false;
		private String  scheduled  = null;
		private String  timezone   = null;
		private String  extra      = null;
		/**
		 * When non-null it is appended as an extra path segment, e.g. an id abc gives
		 * .../soa.api.trigger.delete/abc.
		 */
		private String i_resourceId = null;

		/**
		 * Runs this request through a newly created Service; whether the call blocks is decided in
		 * Service.execute by the callback's type.
		 */
		public void execute(GeoQAuthenticate authenticate, ICallbackListener callback)
		{
			NewInstance.getInstance().execute(authenticate,this,callback);
		}

		public String getParameterType(String key)
		{
			if (m_hmTypes != null) return m_hmTypes.get(key);
			return null;
		}

		/**
		 * Names and types come back in matching order, so index 0 of each array describes the same
		 * parameter.
		 */
		public String[] getParametersNames()
		{
			return new String[] {"i_resourceId"};
		}

		public String[] getParametersTypes()
		{
			return new String[] {"java.lang.String"};
		}

		/**
		 * Each builder returns this so options can be chained before execute.
		 */
		public ParametersIn withAsynchronousExecution() { isAsync = true; return this; }
		public ParametersIn withScheduleCron(String p_scheduled) { this.scheduled = p_scheduled; return this; }
		public ParametersIn withTimeZone(String p_timezone) { this.timezone = p_timezone; return this; }
		public ParametersIn withExtra(String p_extra) { this.extra = p_extra; return this; }

		public boolean isAsync() { return this.isAsync; }
		public String getScheduled() { return this.scheduled; }
		public String getTimeZone() {	return this.timezone; }
		public String getExtraHeader() { return this.extra; }

		public String getResourceId() { return i_resourceId; }
		public ParametersIn setResourceId(String p_i_resourceId) { i_resourceId = p_i_resourceId; return this; }
	}
	
	public static class ParametersOut implements IServiceParametersOut
	{
		/**
		 * Gson target for the reply body, with a data list of resource ids; the response status,
		 * message code and message text are read through methods it inherits from Bean.
		 */
		public static class SimplifiedMessage extends Bean 
		{
			private String type = null;
			private Authenticate authenticate = null;
			private List<ResourceId> data = null;
			private String ticket = null;
			private Paging paging = null;
			
			public String getType() { return type; }
			public void setType(String type) { this.type = type; }
			public Authenticate getAuthenticate() { return authenticate; }
			public void setAuthenticate(Authenticate authenticate) { this.authenticate = authenticate; }
			public List<ResourceId> getData() { return data; }
			public void setData(List<ResourceId> data) { this.data = data; }
			public String getTicket() { return ticket; }
			public void setTicket(String ticket) { this.ticket = ticket; }
			public Paging getPaging() { return paging; }
			public void setPaging(Paging paging) { this.paging = paging; }
		}

		/**
		 * Holds the reply ConnectionRunnable stored last: the retry's reply after a resend, or a
		 * placeholder whose message is set to ERROR after a null reply or failed parse.
		 */
		private SimplifiedMessage message = null;
		
		public SimplifiedMessage getMessage(){	return message; }
		public void setMessage(SimplifiedMessage p_message){ this.message = p_message; }
	}

	public static class NewInstance
	{
		/**
		 * The cast holds because getParemetersInInstance tells its factory to build ParametersIn.
		 */
		public static ParametersIn getInputData()
		{
			return (ParametersIn)getInstance().getParemetersInInstance();
		}

		/**
		 * The class name is set on the factory just before create_2, so the factory builds this
		 * Service.
		 */
		public static IService getInstance()
		{
			IServiceFactory.ServiceFactory factory = IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(Service.class.getName());
			return factory.create_2();
		}

		public static class Service implements IService
		{
			/**
			 * With an AsyncCallbackListener the request runs on a one-thread executor and this
			 * method returns at once; any other callback runs it on the calling thread. An
			 * exception while starting either path is reported as error -1.
			 */
			public void execute(GeoQAuthenticate geoQAuthenticate, IServiceParametersIn p_args, ICallbackListener callback)
			{
				try
				{
					ConnectionRunnable connection = new ConnectionRunnable(geoQAuthenticate,p_args,callback);
					if (callback instanceof AsyncCallbackListener)
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connection);					
						// shutdown lets the submitted task finish and then ends the thread, so
						// each call gets its own short-lived executor.
						executor.shutdown();
					}
					else connection.execute();
				}
				catch(Exception ex)
				{
					callback.onError(new com.pelmerex.Error("-1","Connection error"));
				}
			}

			public IServiceParametersIn getParemetersInInstance()
			{
				IServiceParametersInFactory.ServiceParametersInFactory factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				factory.setImplementationClassName(ParametersIn.class.getName());
				return factory.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance()
			{
				IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				factory.setImplementationClassName(ParametersOut.class.getName());
				return factory.create_2();
			}

			public class ConnectionRunnable implements Runnable
			{
				/**
				 * Set once by the constructor; auth supplies the base URL, API name, token, user
				 * type and login used for the resend.
				 */
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn  p_mapIn  = null;
				private ICallbackListener         listener = null;

				public ConnectionRunnable(GeoQAuthenticate p_auth,IServiceParametersIn p_args, ICallbackListener p_listener)
				{
					auth = p_auth; p_mapIn  = p_args; listener = p_listener;
				}

				/**
				 * Executor-thread entry point; execute reports its own failures to the listener,
				 * so anything escaping here is dropped.
				 */
				public void run()
				{
					try{ execute(); }
					catch (Exception ex){/*exception has been handle before.*/}
				}

				/**
				 * Sends the request and maps the reply status to a listener call; a reply whose
				 * response is not ERROR, WARNING or OK gets no callback.
				 */
				public void execute() throws Exception
				{
					IServiceParametersOutFactory.ServiceParametersOutFactory factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					factory.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut out = factory.create_2();
					try
					{
						// Parts are joined with no separator, e.g. base B and api v1 give
						// Bjson/exec/v1/soa.api.trigger.delete.
						String url = auth.getURL()+"json/exec/"+auth.getApi()+"/"+SERVICE;
						// Stays empty here because the only parameter travels in the URL path.
						ArrayList<Extra> extras = new ArrayList<Extra>();
						
						if (p_mapIn!=null && p_mapIn.getParametersNames()!=null)
						{
							if (((ParametersIn)p_mapIn).getResourceId()!=null) url += ("/"+((ParametersIn)p_mapIn).getResourceId().toString());
						}
						
						Gson gson = new Gson();
						// Sent as a POST, with the token, the four options and the empty extras
						// list.
						String jsonstring = Utility.getInstance().retrievePostString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extras);
						if (jsonstring!=null)
						{
							try
							{
								ParametersOut.SimplifiedMessage message = gson.fromJson(jsonstring, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)out).setMessage(message);
								// The parsed message is stored on out before the status check, so
								// whichever callback fires sees it.
								if ("ERROR".equals(message.getResponse()))
								{
									boolean retry = false;
									// Code 1006 while a token is held leads to a re-login matching
									// auth.getUserType() and then one resend; an unknown user type
									// skips the login but still resends.
									if ("1006".equals(message.getMessageCode()) && auth.getToken()!=null)
									{
										// user types: 1 application, 2 user, 3 device, 4 anonymous
										switch(auth.getUserType())
										{
											case 1: auth.getLogin().loginAsApplication();break;
											case 2: auth.getLogin().loginAsUser();break;
											case 3: auth.getLogin().loginAsDevice();break;
											case 4: auth.getLogin().loginAsAnonymous(); break;
											default:break;
										}

										retry = true;
									}
									
									// If the retry returns null, an error is reported as for a
									// null first reply.
									if (retry)
									{
										// Uses the token read after the login above, so a
										// refreshed token is what goes out.
										jsonstring = Utility.getInstance().retrievePostString(url, auth.getToken(),p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(),extras);
										if (jsonstring!=null)
										{
											try
											{
												ParametersOut.SimplifiedMessage messageretry = gson.fromJson(jsonstring, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)out).setMessage(messageretry);
												// The resend's outcome is final: a second 1006 is
												// reported to onError rather than retried.
												if ("ERROR".equals(messageretry.getResponse())) listener.onError(new com.pelmerex.Error(messageretry.getMessageCode(),messageretry.getMessage()));
												else if ("WARNING".equals(messageretry.getResponse())) listener.onWarning(out);
												else if ("OK".equals(messageretry.getResponse())) listener.onSuccess(out);
											}
											catch(Exception ex)
											{ 
												// A parse failure on the resend reply gets the same
												// ERROR placeholder as a null reply.
												ParametersOut.SimplifiedMessage messageretry = new ParametersOut.SimplifiedMessage();
												messageretry.setMessage("ERROR");
												((ParametersOut)out).setMessage(messageretry);
												listener.onError(new com.pelmerex.Error(messageretry.getMessageCode(),messageretry.getMessage()));
											}
										}
										else
										{
											ParametersOut.SimplifiedMessage messageretry = new ParametersOut.SimplifiedMessage();
											messageretry.setMessage("ERROR");
											((ParametersOut)out).setMessage(messageretry);
											listener.onError(new com.pelmerex.Error(messageretry.getMessageCode(),messageretry.getMessage()));
										}
									}
									else listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
								}
								else if ("WARNING".equals(message.getResponse())) listener.onWarning(out);
								else if ("OK".equals(message.getResponse())) listener.onSuccess(out);
							}
							catch(Exception ex)
							{
								// Reached when parsing or the status handling above throws; the
								// placeholder still reaches the listener through onError.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage(); 
								message.setMessage("ERROR");
								((ParametersOut)out).setMessage(message);
								listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
							}
						}
						else
						{
							// A null first reply is reported the same way, with a placeholder
							// whose message is set to ERROR.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage(); 
							message.setMessage("ERROR");
							((ParametersOut)out).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(),message.getMessage()));
						}
					}
					catch(Exception ex)
					{
						// Failures outside the parse blocks, such as building the URL or the first
						// send throwing, become error -1 Connection error.
						listener.onError(new com.pelmerex.Error("-1","Connection error"));
					}
				}
			}
		}
	}
}
