/*
 * Fetches one template by resource id through the remote info operation and delivers the parsed
 * reply to an ICallbackListener. ParametersIn carries the id and delivery options; its execute
 * obtains a Service from the shared factory. Service runs a ConnectionRunnable either inline or on
 * a one-thread pool, depending on whether the listener is an AsyncCallbackListener.
 * ConnectionRunnable appends the id to the URL path, sends a GET with no extras and maps the JSON
 * into ParametersOut.SimplifiedMessage. On code 1006 it logs in again and repeats the request
 * once.
 */
package soa.api.template;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;
import com.pelmerex.services.IService;
import com.pelmerex.services.IServiceFactory;
import com.pelmerex.services.IServiceParametersIn;
import com.pelmerex.services.IServiceParametersOut;
import com.pelmerex.util.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soa.api.common.Extra;
import soa.api.common.services.Bean;

public interface Template_InfoService {
	/**
	 * Operation name placed after the API segment in the request URL, before any resource id.
	 */
	public final static String SERVICE = "soa.api.template.info";
		
	static public class NewInstance {
   	    	    
		/**
		 * Gives the caller a fresh ParametersIn; the cast relies on getParemetersInInstance naming
		 * ParametersIn as the class to build.
		 */
		static public ParametersIn getInputData()
			{ return (ParametersIn)getInstance().getParemetersInInstance(); }
		
		/**
		 * The class name is set on the shared factory right before create_2, since the find-name
		 * service sets a different name on the same factory.
		 */
		static public IService getInstance() {
			IServiceFactory.ServiceFactory ic=IServiceFactory.ServiceFactory.getInstance();
			ic.setImplementationClassName(Service.class.getName());
			return ic.create_2();
		}
		
		static public class Service implements IService {
			/**
			 * Bundles the credentials, the input and the listener of a single request, so that it
			 * can run inline or be handed to a pool thread.
			 */
			public class ConnectionRunnable implements Runnable {
				private GeoQAuthenticate auth;
				private IServiceParametersIn p_mapIn;
				private ICallbackListener listener;
				
				public ConnectionRunnable(GeoQAuthenticate auth, IServiceParametersIn p_mapIn,
						ICallbackListener listener) {
					this.auth = null;
					this.p_mapIn = null;
					this.listener = null;
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}
				
				/**
				 * Any exception that escapes execute on the pool thread ends here without reaching
				 * the listener.
				 */
				public void run() {
					try {
						execute();
					} catch (Exception e) {
					}
				}
				
				/**
				 * The output object is created outside the try, so a factory failure propagates
				 * instead of producing onError.
				 */
				public void execute() throws Exception {
					com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory ic = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory
							.getInstance();
					ic.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = ic.create_2();
					try {
						
						// Base address U, API A and this operation give U +
						// "json/exec/A/soa.api.template.info"; no slash is added between U and
						// json.
						String url = this.auth.getURL() + "json/exec/" + this.auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> extras = new ArrayList<>();
						// The extras list stays empty; the id is the only input.
						if (p_mapIn.getParametersNames() != null) {
							
							// the resource id goes into the URL path

								
	if(((ParametersIn) p_mapIn).getResourceId() != null) {
			// With resource id 42 the URL ends in ".../soa.api.template.info/42"; the id is
			// appended as given, and with a null id the URL stops at the operation name.
			url = url + "/" + ((ParametersIn) p_mapIn).getResourceId().toString();
	}
	
						}
			
						// execute 
						Gson gson = new Gson();
						// Sends the GET with the current token, passing schedule, time zone, async
						// flag and extra header through to Utility.
						String jsonData = Utility.getInstance().retrieveGetString(
							url, 
							this.auth.getToken(), 
							p_mapIn.isAsync(),
							p_mapIn.getScheduled(), 
							p_mapIn.getTimeZone(), 
							p_mapIn.getExtraHeader(), 
							extras);
						
						// A null reply falls through to the else branch, which reports an error
						// with message text ERROR.
						if(jsonData != null) {			
			
							try { 									
								// Map simplified response
								ParametersOut.SimplifiedMessage message = gson.fromJson(jsonData, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) p_mapOut).setMessage(message);
							
								if ("ERROR".equals(message.getResponse())) {		
									// A retry happens only for code 1006 with a non-null token,
									// and at most once per request.
									if("1006".equals(message.getMessageCode()) && this.auth.getToken() != null) {
										// Try to log in again
										switch (this.auth.getUserType()) {
											// 1 logs in as application, 3 as device, 2 as user, 4
											// as anonymous; other user types skip login but the
											// second request is still sent.
											case 1:
												this.auth.getLogin().loginAsApplication();
												break;
											case 3:
												this.auth.getLogin().loginAsDevice();
												break;
											case 2:
												this.auth.getLogin().loginAsUser();
												break;
											case 4:
												this.auth.getLogin().loginAsAnonymous();
												break;
										}
										// The token is read again after login, so the repeated
										// request carries any new token; the URL keeps the
										// resource id from the first attempt.
										jsonData = Utility.getInstance().retrieveGetString(
												url, 
												this.auth.getToken(), 
												p_mapIn.isAsync(),
												p_mapIn.getScheduled(), 
												p_mapIn.getTimeZone(), 
												p_mapIn.getExtraHeader(), 
												extras);
										// A null reply to the repeated request is reported to
										// onError.
										if(jsonData != null) {			
										
											try {							
												// Map simplified response
												message = gson.fromJson(jsonData, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) p_mapOut).setMessage(message);
											
												// The second reply is dispatched directly; a second
												// 1006 goes to onError with no further retry.
												if ("ERROR".equals(message.getResponse())) {		
													this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
												} else if ("WARNING".equals(message.getResponse())) {			
													this.listener.onWarning(p_mapOut);
												} else if ("OK".equals(message.getResponse())) {					
													this.listener.onSuccess(p_mapOut);
											    }
												
											} catch (Exception e) {
												// A parse failure on the retry, or a null parse
												// result that fails at getResponse, is reported with
												// message text ERROR.
												message = new ParametersOut.SimplifiedMessage();
												message.setMessage("ERROR");
												((ParametersOut) p_mapOut).setMessage(message);	
												this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
											}					
										} else {
											message = new ParametersOut.SimplifiedMessage();
											message.setMessage("ERROR");
											((ParametersOut) p_mapOut).setMessage(message);
											this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
										}
									} 
									else {
										// Errors with a code other than 1006, or any error when
										// there is no token, are reported with the server's code
										// and message.
										this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}
								} else if ("WARNING".equals(message.getResponse())) {			
									this.listener.onWarning(p_mapOut);
								} else if ("OK".equals(message.getResponse())) {					
									// Responses other than ERROR, WARNING or OK produce no
									// callback.
									this.listener.onSuccess(p_mapOut);
							    }
								
							} catch (Exception e) {
								// Also reached when a listener callback in the try throws, so
								// onError can follow an earlier onSuccess or onWarning.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut) p_mapOut).setMessage(message);	
								this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}							
						} else {
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut) p_mapOut).setMessage(message);	
							this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					} catch (Exception e) {
						// URL, network and login exceptions are reported with code -1 and the text
						// Connection error.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
			

			/**
			 * An AsyncCallbackListener gets a new single-thread pool, and this method returns
			 * before the request completes; any other listener is served on the calling thread
			 * before return.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
				try {
					ConnectionRunnable ic = new ConnectionRunnable(auth, p_mapIn, listener);
					if (listener instanceof AsyncCallbackListener) {						
						ExecutorService taskExecutor = Executors.newFixedThreadPool(1);
						taskExecutor.submit(ic);
						// After shutdown the submitted task still runs to completion, and the pool
						// thread ends when it finishes.
						taskExecutor.shutdown();
					} else {					
						ic.execute();
					}
				} catch (Exception e) {
					// Only failures on the calling thread reach this catch, such as inline
					// execution or pool submission.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			
			/**
			 * Makes the factory build this file's ParametersIn, which the casts in getInputData
			 * and ConnectionRunnable expect.
			 */
			public IServiceParametersIn getParemetersInInstance() {
				com.pelmerex.services.IServiceParametersInFactory.ServiceParametersInFactory ic = com.pelmerex.services.IServiceParametersInFactory.ServiceParametersInFactory
						.getInstance();
				ic.setImplementationClassName(ParametersIn.class.getName());
				return ic.create_2();
			}
			
			/**
			 * Makes the factory build this file's ParametersOut, matching the cast applied to the
			 * result in ConnectionRunnable.execute.
			 */
			public IServiceParametersOut getParemetersOutInstance() {
				com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory ic = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory
						.getInstance();
				ic.setImplementationClassName(ParametersOut.class.getName());
				return ic.create_2();
			}
		}
		
	}
	
	/**
	 * Input for the info call: a single resource id plus the same delivery options as the other
	 * services; setters and with-methods return this.
	 */
	public static class ParametersIn implements IServiceParametersIn {
		/**
		 * The one entry, keyed i_resourceId, is what getParameterType looks up; any other name
		 * yields null.
		 */
		private static HashMap<java.lang.String, java.lang.String> m_hmTypes = new HashMap();
		
		private boolean isAsync = false;	    
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
        
	    // Custom attributes	
							        
			private String i_resourceId = null;
       	    
		
		
		static {
			// setup parameters
			m_hmTypes.put("i_resourceId", "java.lang.String");
		}
		
		public String getParameterType(java.lang.String paramName) {
			String outputString = null;
			if (m_hmTypes != null) {
				outputString = m_hmTypes.get(paramName);
			}
			return outputString;
		}
		
		/**
		 * Never null, which is why ConnectionRunnable always evaluates the resource id.
		 */
		public String[] getParametersNames() {
			  return new String[] { "i_resourceId" } ; 
		}
		
		public String[] getParametersTypes() {
			  return new String[] { "java.lang.String" } ;
		}
		
		/**
		 * Convenience that runs this input through a newly created Service.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}
		
		
		
		
		/**
		 * The flag can be set but not cleared on this object; it is passed to the server call,
		 * while the listener type decides threading.
		 */
		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
            return this;
        }
		
		/**
		 * The cron string is passed unchanged as the scheduled argument of retrieveGetString.
		 */
		public ParametersIn withScheduleCron(String scheduled) {
			this.scheduled = scheduled;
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
		
		public boolean isAsync() {
			return this.isAsync;
		}
		
		public String getScheduled() {
			return this.scheduled;
		}
		
		public String getTimeZone() {
			return this.timezone;
		}
		
		/**
		 * Supplies the extra-header argument of the request.
		 */
		public String getExtraHeader() {
			return this.extra;
		}
		
		
		
				
		
		
		/**
		 * Read by ConnectionRunnable and added to the URL path rather than sent as an extra.
		 */
		public String getResourceId() {
				return i_resourceId;
		}
		
		public ParametersIn setResourceId(String i_resourceId) {
				this.i_resourceId = i_resourceId;
				return this;
		}
        
        			
		
	}
	
	/**
	 * Holds the parsed reply passed to onSuccess or onWarning; for errors it is filled but the
	 * listener only receives an Error.
	 */
	static public class ParametersOut implements IServiceParametersOut {
		
		private SimplifiedMessage message = null;
		
		public SimplifiedMessage getMessage() {
			return message;
		}
		
		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}
		
		/**
		 * Gson maps reply keys onto these same-named fields; response, code and message text come
		 * from Bean.
		 */
		public static class SimplifiedMessage extends Bean {
			private java.lang.String type = null;
			private soa.api.common.services.Authenticate authenticate = null;
			/**
			 * Here data is a single Template object, not a list.
			 */
			private soa.api.template.Template data = null;
			private java.lang.String ticket = null;
			private soa.api.common.services.Paging paging = null;
		
			
			// Get type
			public java.lang.String getType() {
				return type;
			}
			
			// Set type
			public void setType(java.lang.String type) {
				this.type = type;
			}
		
			
		
			// Get authenticate
			public soa.api.common.services.Authenticate getAuthenticate() {
				return authenticate;
			}
			
			// Set authenticate
			public void setAuthenticate(soa.api.common.services.Authenticate authenticate) {
				this.authenticate = authenticate;
			}
		
			
		
			// Get data
			public soa.api.template.Template getData() {
				return data;
			}
			
			// Set data
			public void setData(soa.api.template.Template data) {
				this.data = data;
			}
		
			
		
			// Get ticket
			public java.lang.String getTicket() {
				return ticket;
			}
			
			// Set ticket
			public void setTicket(java.lang.String ticket) {
				this.ticket = ticket;
			}
		
			
		
			// Get paging
			public soa.api.common.services.Paging getPaging() {
				return paging;
			}
			
			// Set paging
			public void setPaging(soa.api.common.services.Paging paging) {
				this.paging = paging;
			}
		
			
		}	
	}

}
