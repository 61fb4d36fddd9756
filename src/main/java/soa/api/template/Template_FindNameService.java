/*
 * Calls the remote find-name operation over HTTP GET and reports the parsed reply to an
 * ICallbackListener. A caller fills a ParametersIn with items, offset, name and delivery options
 * and calls its execute, which gets a Service from the shared factory. Service wraps the request
 * in a ConnectionRunnable and runs it on the caller's thread, or on a one-thread pool when the
 * listener is an AsyncCallbackListener. ConnectionRunnable builds the URL and query extras, sends
 * the request and maps the JSON into ParametersOut.SimplifiedMessage. It retries once after
 * logging in again on error code 1006, then calls onSuccess, onWarning or onError.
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

public interface Template_FindNameService {
	/**
	 * Operation name, appended as the final URL path segment in ConnectionRunnable.execute.
	 */
	public final static String SERVICE = "soa.api.template.find-name";
		
	static public class NewInstance {
   	    	    
		/**
		 * Returns an empty ParametersIn for the caller to fill; the cast holds because
		 * Service.getParemetersInInstance names ParametersIn as the class to create.
		 */
		static public ParametersIn getInputData()
			{ return (ParametersIn)getInstance().getParemetersInInstance(); }
		
		/**
		 * Sets Service's class name on the object returned by getInstance immediately before
		 * create_2, because Template_InfoService sets its own class name on that same factory; a
		 * new IService is requested on each call.
		 */
		static public IService getInstance() {
			IServiceFactory.ServiceFactory ic=IServiceFactory.ServiceFactory.getInstance();
			ic.setImplementationClassName(Service.class.getName());
			return ic.create_2();
		}
		
		static public class Service implements IService {
			/**
			 * Holds one request's credentials, input parameters and listener, so the same request
			 * can run later on a pool thread or inline.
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
				 * Pool-thread entry point: execute reports its own failures to the listener, and
				 * anything that still escapes it is dropped here, since run cannot throw checked
				 * exceptions.
				 */
				public void run() {
					try {
						execute();
					} catch (Exception e) {
					}
				}
				
				/**
				 * The output object is created before the try, so a failure in the factory
				 * propagates to the caller instead of reaching onError.
				 */
				public void execute() throws Exception {
					com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory ic = com.pelmerex.services.IServiceParametersOutFactory.ServiceParametersOutFactory
							.getInstance();
					ic.setImplementationClassName(ParametersOut.class.getName());
					IServiceParametersOut p_mapOut = ic.create_2();
					try {
						
						// No slash is inserted before json, so with getURL U and getApi A the
						// address is U + "json/exec/A/soa.api.template.find-name".
						String url = this.auth.getURL() + "json/exec/" + this.auth.getApi() + "/" + SERVICE;
						ArrayList<Extra> extras = new ArrayList<>();
						// Each non-null field becomes an Extra, in the order items, offset, name.
						// The class-name test always passes for a non-null value because the
						// getters return String, so only null fields are left out. For
						// ParametersIn the names array is never null, so this block always runs.
						if (p_mapIn.getParametersNames() != null) {
							
							// include extras

								
	if(((ParametersIn) p_mapIn).getItems() != null && ((ParametersIn) p_mapIn).getItems().getClass().getName().equals("java.lang.String"))
			extras.add(new Extra("items", ((ParametersIn) p_mapIn).getItems().toString()));
	
	
	if(((ParametersIn) p_mapIn).getOffset() != null && ((ParametersIn) p_mapIn).getOffset().getClass().getName().equals("java.lang.String"))
			extras.add(new Extra("offset", ((ParametersIn) p_mapIn).getOffset().toString()));
	
	
	if(((ParametersIn) p_mapIn).getName() != null && ((ParametersIn) p_mapIn).getName().getClass().getName().equals("java.lang.String"))
			extras.add(new Extra("name", ((ParametersIn) p_mapIn).getName().toString()));
	
						}
			
						// execute 
						Gson gson = new Gson();
						// isAsync, the cron schedule, the time zone and the extra header are
						// passed through to Utility; they do not affect the threading choice made
						// in Service.execute.
						String jsonData = Utility.getInstance().retrieveGetString(
							url, 
							this.auth.getToken(), 
							p_mapIn.isAsync(),
							p_mapIn.getScheduled(), 
							p_mapIn.getTimeZone(), 
							p_mapIn.getExtraHeader(), 
							extras);
						
						if(jsonData != null) {			
			
							// Parsing and dispatch share this try. A Gson syntax error, a null
							// result from empty input (which then fails at getResponse) or an
							// exception thrown by a listener callback all go to the catch that
							// calls onError.
							try { 									
								// Map simplified response
								ParametersOut.SimplifiedMessage message = gson.fromJson(jsonData, ParametersOut.SimplifiedMessage.class);
								((ParametersOut) p_mapOut).setMessage(message);
							
								if ("ERROR".equals(message.getResponse())) {		
									// Code 1006 leads to one retry, and only when a token was
									// sent; with no token the error goes straight to onError.
									if("1006".equals(message.getMessageCode()) && this.auth.getToken() != null) {
										// Try to log in again
										switch (this.auth.getUserType()) {
											// User type selects the login call: 1 application, 2
											// user, 3 device, 4 anonymous. Any other value skips
											// login, but the request is still repeated.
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
										// The retry reuses the URL and extras and reads the token
										// again, so a token replaced by the login is picked up;
										// its reply is dispatched with no further retry, even if
										// it is 1006 again.
										jsonData = Utility.getInstance().retrieveGetString(
												url, 
												this.auth.getToken(), 
												p_mapIn.isAsync(),
												p_mapIn.getScheduled(), 
												p_mapIn.getTimeZone(), 
												p_mapIn.getExtraHeader(), 
												extras);
										// A null reply to the repeated request is reported to
										// onError, as on the first request.
										if(jsonData != null) {			
										
											try {							
												// Map simplified response
												message = gson.fromJson(jsonData, ParametersOut.SimplifiedMessage.class);
												((ParametersOut) p_mapOut).setMessage(message);
											
												if ("ERROR".equals(message.getResponse())) {		
													this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
												} else if ("WARNING".equals(message.getResponse())) {			
													this.listener.onWarning(p_mapOut);
												} else if ("OK".equals(message.getResponse())) {					
													this.listener.onSuccess(p_mapOut);
											    }
												
											} catch (Exception e) {
												// An unparsable retry reply is reported as an error
												// whose message text is ERROR; its code is whatever
												// a new SimplifiedMessage holds.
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
										// Any other server error is passed on with the server's
										// own code and message.
										this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}
								} else if ("WARNING".equals(message.getResponse())) {			
									this.listener.onWarning(p_mapOut);
								} else if ("OK".equals(message.getResponse())) {					
									// A response value other than ERROR, WARNING or OK leads to no
									// callback.
									this.listener.onSuccess(p_mapOut);
							    }
								
							} catch (Exception e) {
								// Reached on parse failures and on exceptions thrown by callbacks
								// above, so a callback that throws is followed by an onError call.
								ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
								message.setMessage("ERROR");
								((ParametersOut) p_mapOut).setMessage(message);	
								this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
							}							
						} else {
							// A missing reply is reported in the same way as an unparsable one,
							// with message text ERROR.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut) p_mapOut).setMessage(message);	
							this.listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}
					} catch (Exception e) {
						// Failures in URL building, the HTTP call or login all end here with code
						// -1.
						this.listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
			}
			

			/**
			 * The thread is chosen by listener type. An AsyncCallbackListener gets a new
			 * one-thread pool for each request; any other listener runs on the calling thread and
			 * is called back before this method returns.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn p_mapIn, ICallbackListener listener) {
				try {
					ConnectionRunnable ic = new ConnectionRunnable(auth, p_mapIn, listener);
					if (listener instanceof AsyncCallbackListener) {						
						ExecutorService taskExecutor = Executors.newFixedThreadPool(1);
						taskExecutor.submit(ic);
						// shutdown lets the submitted task finish but accepts no more, so the
						// pool's thread ends after the request and this method returns at once.
						taskExecutor.shutdown();
					} else {					
						ic.execute();
					}
				} catch (Exception e) {
					// Catches exceptions from the inline path or from starting the pool; failures
					// on the pool thread never reach this catch.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
			
			/**
			 * Names this file's ParametersIn as the class for create_2, which is what makes the
			 * cast in getInputData hold.
			 */
			public IServiceParametersIn getParemetersInInstance() {
				com.pelmerex.services.IServiceParametersInFactory.ServiceParametersInFactory ic = com.pelmerex.services.IServiceParametersInFactory.ServiceParametersInFactory
						.getInstance();
				ic.setImplementationClassName(ParametersIn.class.getName());
				return ic.create_2();
			}
			
			/**
			 * Names ParametersOut for the factory, as ConnectionRunnable.execute does before
			 * casting its output object.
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
	 * Request input: three String filters sent as query extras, plus delivery options read by
	 * ConnectionRunnable; all setters and with-methods return this for chaining.
	 */
	public static class ParametersIn implements IServiceParametersIn {
		/**
		 * Maps field names to type names; getParameterType returns null for any name not listed,
		 * for example "items" without the i_ prefix.
		 */
		private static HashMap<java.lang.String, java.lang.String> m_hmTypes = new HashMap();
		
		private boolean isAsync = false;	    
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
        
	    // Custom attributes	
							        
			private String i_items = null;
       	    
					        			
			private String i_offset = null;
       	    
					        			
			private String i_name = null;
       	    
		
		
		static {
			// setup parameters
			m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_offset", "java.lang.String");
			m_hmTypes.put("i_name", "java.lang.String");
		}
		
		public String getParameterType(java.lang.String paramName) {
			String outputString = null;
			if (m_hmTypes != null) {
				outputString = m_hmTypes.get(paramName);
			}
			return outputString;
		}
		
		/**
		 * Builds a new array on each call, in the same index order as getParametersTypes.
		 */
		public String[] getParametersNames() {
			  return new String[] { "i_items", "i_offset", "i_name" } ; 
		}
		
		public String[] getParametersTypes() {
			  return new String[] { "java.lang.String", "java.lang.String", "java.lang.String" } ;
		}
		
		/**
		 * Shortcut that gets a new Service through NewInstance and runs it with this object as
		 * input.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			NewInstance.getInstance().execute(auth, this, listener);
		}
		
		
		
		
		/**
		 * Only sets the flag, and nothing on this class resets it to false; the flag is sent with
		 * the request and does not pick the thread.
		 */
		public ParametersIn withAsynchronousExecution() {
			this.isAsync = true;
            return this;
        }
		
		public ParametersIn withScheduleCron(String scheduled) {
			this.scheduled = scheduled;
            return this;
        }
		
		public ParametersIn withTimeZone(String timezone) {
			this.timezone = timezone;
            return this;
        }
		
		/**
		 * The value reaches retrieveGetString as its extra-header argument.
		 */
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
		
		public String getExtraHeader() {
			return this.extra;
		}
		
		
		
				
		
		
		public String getItems() {
				return i_items;
		}
		
		public ParametersIn setItems(String i_items) {
				this.i_items = i_items;
				return this;
		}
        
        			
				
		
		
		public String getOffset() {
				return i_offset;
		}
		
		public ParametersIn setOffset(String i_offset) {
				this.i_offset = i_offset;
				return this;
		}
        
        			
				
		
		
		public String getName() {
				return i_name;
		}
		
		public ParametersIn setName(String i_name) {
				this.i_name = i_name;
				return this;
		}
        
        			
		
	}
	
	/**
	 * Result holder passed to onSuccess and onWarning; on the error paths its message is also set,
	 * but the listener receives only the Error.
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
		 * Gson fills these fields from reply JSON keys of the same names; getResponse,
		 * getMessageCode and getMessage, used by ConnectionRunnable, are inherited from Bean.
		 */
		public static class SimplifiedMessage extends Bean {
			private java.lang.String type = null;
			private soa.api.common.services.Authenticate authenticate = null;
			/**
			 * For this operation data is parsed as a JSON array of Template objects.
			 */
			private java.util.List<soa.api.template.Template> data = null;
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
			public java.util.List<soa.api.template.Template> getData() {
				return data;
			}
			
			// Set data
			public void setData(java.util.List<soa.api.template.Template> data) {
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
