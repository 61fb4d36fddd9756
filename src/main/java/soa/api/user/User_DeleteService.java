/*
 * Sends a delete request for one resource to the user delete service and routes the parsed JSON
 * reply to a callback listener. ParametersIn holds the resource id and the execution options. Its
 * execute method gets the service from the factory in NewInstance.getInstance and passes itself
 * back as the input. NewInstance.Service wraps the call in a ConnectionRunnable, which POSTs to
 * the service URL with the id as a path segment. Gson decodes the reply into ParametersOut. An
 * ERROR reply with message code 1006 while a token is present leads to one new login and one
 * repeated POST.
 */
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Authenticate;
import soa.api.common.services.Bean;
import soa.api.common.services.Paging;
import soa.api.common.services.ResourceId;

public interface User_DeleteService {
	/**
	 * Last fixed path segment of the request URL; the resource id, when set, is appended after it.
	 */
	public static final String SERVICE = "soa.api.user.delete";
	
	public static class ParametersIn implements IServiceParametersIn {
			
		/**
		 * Filled once at class load. getParameterType returns null for any name other than
		 * i_resourceId.
		 */
		private static HashMap<String, String> m_hmTypes;
		static {
			m_hmTypes = new HashMap<String, String>();
			m_hmTypes.put("i_resourceId", "java.lang.String");
		};
		
		/**
		 * Set the resource id and options before calling, because the runnable reads them only
		 * when the request runs.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			User_DeleteService.NewInstance.getInstance().execute(auth, this, listener);
		}
	
		@Override
		public String getParameterType(String i_variableName) {
			return (m_hmTypes != null)?m_hmTypes.get(i_variableName):null;
		}

		@Override
		public String[] getParametersNames() {
			// The runnable only reads the input fields when this array is non-null; here it never
			// is.
			return new String[] { "i_resourceId" };
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] { m_hmTypes.get("i_resourceId") };
		}
		
		/**
		 * Read by the runnable and passed unchanged to the HTTP helper, on the first request and
		 * on the retry.
		 */
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		/**
		 * Each with method changes this instance and returns it, so it can be chained with
		 * setResourceId.
		 */
		public User_DeleteService.ParametersIn withAsynchronousExecution() {
			isAsync = true;
			return this;
		}
		
		public User_DeleteService.ParametersIn withScheduleCron(String scheduled) {
			this.scheduled = scheduled;
			return this;
		}
		
		public User_DeleteService.ParametersIn withTimeZone(String timezone) {
			this.timezone = timezone;
			return this;
		}
		
		public User_DeleteService.ParametersIn withExtra(String extra) {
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
		
		
		/**
		 * Sent in the path, not as an extra. With base URL B and api A, id 42 gives B +
		 * json/exec/A/soa.api.user.delete/42. A null id leaves the path at the service name.
		 */
		private String i_resourceId = null;
		
		public String getResourceId() {
			return i_resourceId;
		}
		
		
		public ParametersIn setResourceId(String i_resourceId) {
			this.i_resourceId = i_resourceId;
			return this;
		}
	}
	
	public static class ParametersOut implements IServiceParametersOut {
		/**
		 * Gson fills this from the reply. The response, message code and message that the runnable
		 * checks are read through methods inherited from Bean.
		 */
		public static class SimplifiedMessage extends Bean {
					
			private String type = null;
			public String getType() { return type; }
			public void setType(String type) { this.type = type; }	
					
			private Authenticate authenticate = null;
			public Authenticate getAuthenticate() { return authenticate; }
			public void setAuthenticate(Authenticate authenticate) { this.authenticate = authenticate;	}
			
			private List<ResourceId> data = null;
			public List<ResourceId> getData() { return data; }
			public void setData(List<ResourceId> data) { this.data = data; }
	
			private String ticket = null;
			public String getTicket() { return ticket; }
			public void setTicket(String ticket) { this.ticket = ticket; }
			
			private Paging paging = null;
			public Paging getPaging() { return paging; }
			public void setPaging(Paging paging) { this.paging = paging;	}
		
		}
		
		private SimplifiedMessage message = null;
		public SimplifiedMessage getMessage() {
			return message;
		}
		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
	}
	public class NewInstance {
		/**
		 * The cast relies on getParemetersInInstance naming ParametersIn as the implementation
		 * class just before create_2.
		 */
		public static User_DeleteService.ParametersIn getInputData() {
			return (User_DeleteService.ParametersIn) User_DeleteService.NewInstance.getInstance().getParemetersInInstance();
		}
		public static IService getInstance() {
			// The shared factory is told which class to build right before each create_2 call, so
			// the name and the create stay paired.
			IServiceFactory.ServiceFactory factory =  IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(
					User_DeleteService.NewInstance.Service.class.getName()
			);
			return factory.create_2();
		}
		public static class Service implements IService {
			public void execute(GeoQAuthenticate extraParametersServiceIn, IServiceParametersIn i_mapIn, ICallbackListener listener) {
				try 
				{
					Runnable connectionRunnable = new Service.ConnectionRunnable(extraParametersServiceIn, i_mapIn, listener);
					
					// An AsyncCallbackListener gets the request on a new one-thread pool. shutdown
					// lets the submitted task finish and then frees the thread. Any other listener
					// is served inline, so its callback runs before execute returns.
					if(listener instanceof AsyncCallbackListener)
					{
						ExecutorService executor = Executors.newFixedThreadPool(1);
						executor.submit(connectionRunnable);
						executor.shutdown();
					}else
					{
						((Service.ConnectionRunnable)connectionRunnable).execute();
					}
				} catch (Exception e) {
					// Catches exceptions only from building or running the inline request; a task
					// already submitted to the executor reports through its own runnable.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
		
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory sp = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				sp.setImplementationClassName(
						User_DeleteService.ParametersIn.class.getName()
				);
				return sp.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory sp = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				sp.setImplementationClassName(
						User_DeleteService.ParametersOut.class.getName()
				);
				return sp.create_2();
			}
	
			public class ConnectionRunnable implements Runnable {
				/**
				 * Captured at construction so the request can run later on the executor thread.
				 */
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
					// run cannot throw checked exceptions, so anything escaping execute is caught
					// here and no callback follows.
					try {
						this.execute();
					} catch (Exception e) {
						
					}
				}
				
			    /**
			     * Builds the URL, sends one POST and routes the decoded reply by its response
			     * field to onError, onWarning or onSuccess. At most one retry follows.
			     */
			    public void execute() throws Exception {					
					IServiceParametersOutFactory.ServiceParametersOutFactory sp = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					sp.setImplementationClassName(
							User_DeleteService.ParametersOut.class.getName()
					);
					// The holder passed to onWarning and onSuccess; each branch stores the parsed
					// or stub message in it before notifying.
					IServiceParametersOut out = sp.create_2();
				    
					try {
					  
					  String u = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
					  // Stays empty here: the resource id travels in the path, not as an extra.
					  ArrayList<Extra> extras = new ArrayList<Extra>();
					  if(p_mapIn != null && p_mapIn.getParametersNames() != null) {
						// The cast assumes the caller passed this service's own ParametersIn.
						if(((User_DeleteService.ParametersIn)p_mapIn).getResourceId() != null) {
							u = u.concat("/").concat(((User_DeleteService.ParametersIn)p_mapIn).getResourceId().toString());
						}
					  }
				      
				      Gson gson = new Gson();
						
				      // Uses the current token. The same URL, options and extras are reused for
				      // the retry.
				      String res = Utility.getInstance().retrievePostString(u, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);
				      if(res != null) {
				    	  try {
							  User_DeleteService.ParametersOut.SimplifiedMessage sm = gson.fromJson(res, User_DeleteService.ParametersOut.SimplifiedMessage.class);
							  ((User_DeleteService.ParametersOut)out).setMessage(sm);
							  if("ERROR".equals(sm.getResponse())) {
								  // Only this code, with a token present, triggers the
								  // login-and-retry path. Every other ERROR goes straight to
								  // onError with the server's code and message.
								  if("1006".equals(sm.getMessageCode()) && auth.getToken() != null) {
										// log in again with the same kind of user, then retry once
										switch(auth.getUserType()) {
											// Type 1 maps to application, 2 to user, 3 to device
											// and 4 to anonymous login. Any other type skips the
											// login, so the retry sends the unchanged token.
											case 1:		auth.getLogin().loginAsApplication(); 		break; 		
											case 2:		auth.getLogin().loginAsUser(); 				break;
											case 3:   	auth.getLogin().loginAsDevice(); 			break;
											case 4: 	auth.getLogin().loginAsAnonymous();			break;
										}
										
										// auth.getToken() is read again, so the retry carries
										// whatever token the new login stored.
										String newRes = Utility.getInstance().retrievePostString(u, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);
										// When the retry returns null, it is reported the same
										// way as an unparsable body.
										if(newRes != null) {
											try 
									  		{
											  User_DeleteService.ParametersOut.SimplifiedMessage newSm = gson.fromJson(newRes, User_DeleteService.ParametersOut.SimplifiedMessage.class);
											  ((User_DeleteService.ParametersOut)out).setMessage(newSm);
											  // The retry reply is routed like a first reply
											  // without code 1006 and is never retried again.
											  if("ERROR".equals(newSm.getResponse())) {
												listener.onError(new com.pelmerex.Error(newSm.getMessageCode(), newSm.getMessage()));
											  }else if("WARNING".equals(newSm.getResponse())) {
												listener.onWarning(out);
											  }else if("OK".equals(newSm.getResponse())) {
												listener.onSuccess(out);
											  }
									  		} catch (Exception e) {
												 // A retry body Gson cannot parse becomes a stub
												 // message with text ERROR. The stub replaces the
												 // output, and its code and message go to onError.
												 User_DeleteService.ParametersOut.SimplifiedMessage newSm = new User_DeleteService.ParametersOut.SimplifiedMessage();
												 newSm.setMessage("ERROR");
												 ((User_DeleteService.ParametersOut)out).setMessage(newSm);
												listener.onError(new com.pelmerex.Error(newSm.getMessageCode(), newSm.getMessage()));
									  		}
										}else {
											User_DeleteService.ParametersOut.SimplifiedMessage newSm = new User_DeleteService.ParametersOut.SimplifiedMessage();
											newSm.setMessage("ERROR");
											((User_DeleteService.ParametersOut)out).setMessage(newSm);
											listener.onError(new com.pelmerex.Error(newSm.getMessageCode(), newSm.getMessage()));
										}
								  }else {
									  listener.onError(new com.pelmerex.Error(sm.getMessageCode(), sm.getMessage()));
								  }
							  }else if("WARNING".equals(sm.getResponse())) {
								listener.onWarning(out);
							  }else if("OK".equals(sm.getResponse())) {
								listener.onSuccess(out);
							  }
				    	  } catch (Exception e) {
				    		  	// Reached when Gson cannot parse the body, and also when a
				    		  	// listener callback inside the try throws. Either way onError
				    		  	// receives a stub message.
				    		  	User_DeleteService.ParametersOut.SimplifiedMessage sm = new User_DeleteService.ParametersOut.SimplifiedMessage();
								sm.setMessage("ERROR");
								((User_DeleteService.ParametersOut)out).setMessage(sm);
							listener.onError(new com.pelmerex.Error(sm.getMessageCode(), sm.getMessage()));
				    	  }
				      }else {
				    	  	// A null first body gets the same stub message and onError call as a
				    	  	// parse failure.
				    	  	User_DeleteService.ParametersOut.SimplifiedMessage sm = new User_DeleteService.ParametersOut.SimplifiedMessage();
							sm.setMessage("ERROR");
							((User_DeleteService.ParametersOut)out).setMessage(sm);
						listener.onError(new com.pelmerex.Error(sm.getMessageCode(), sm.getMessage()));
				      }
					} catch (Exception e) {
						// Covers URL building and the HTTP call itself, reported with the fixed
						// code -1.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
			    }
			}
		}
	}
}
