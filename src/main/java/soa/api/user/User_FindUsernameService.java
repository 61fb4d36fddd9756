/*
 * Runs a username search against the find-username service as a GET and routes the parsed JSON
 * reply to a callback listener. ParametersIn holds the items, offset and name strings plus
 * execution options. Its execute method hands itself to the service built by
 * NewInstance.getInstance. That service's ConnectionRunnable turns each non-null search string
 * into an Extra, sends the list with the token to the GET helper, and lets Gson decode the reply
 * into ParametersOut with a list of Account entries. The request runs on a one-thread executor for
 * an AsyncCallbackListener and inline otherwise. An ERROR reply with code 1006 and a present token
 * leads to one new login and one repeated GET.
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

public interface User_FindUsernameService {
	/**
	 * Last path segment of the request URL. Search values go out as extras, never as extra path
	 * segments.
	 */
	public static final String SERVICE = "soa.api.user.find-username";
	
	public static class ParametersIn implements IServiceParametersIn {
			
		/**
		 * All three entries map to java.lang.String. getParametersTypes therefore returns three
		 * identical names, in the same order as getParametersNames.
		 */
		private static HashMap<String, String> m_hmTypes;
		static {
			m_hmTypes = new HashMap<String, String>();
			m_hmTypes.put("i_items", "java.lang.String");
			m_hmTypes.put("i_offset", "java.lang.String");
			m_hmTypes.put("i_name", "java.lang.String");
		};
		
		/**
		 * Set items, offset and name before calling, because the runnable reads them only when the
		 * request runs.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener) {
			User_FindUsernameService.NewInstance.getInstance().execute(auth, this, listener);
		}
	
		@Override
		public String getParameterType(String i_variableName) {
			return (m_hmTypes != null)?m_hmTypes.get(i_variableName):null;
		}

		@Override
		public String[] getParametersNames() {
			// The runnable only turns fields into extras when this array is non-null, which it
			// always is here.
			return new String[] { "i_items", "i_offset", "i_name" };
		}

		@Override
		public String[] getParametersTypes() {
			return new String[] { m_hmTypes.get("i_items"), m_hmTypes.get("i_offset"), m_hmTypes.get("i_name") };
		}
		
		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		private String extra = null;
		
		/**
		 * Mutates this instance and returns it, so options chain with the setters, e.g. setName
		 * then withAsynchronousExecution.
		 */
		public User_FindUsernameService.ParametersIn withAsynchronousExecution() {
			isAsync = true;
			return this;
		}
		
		public User_FindUsernameService.ParametersIn withScheduleCron(String scheduled) {
			this.scheduled = scheduled;
			return this;
		}
		
		public User_FindUsernameService.ParametersIn withTimeZone(String timezone) {
			this.timezone = timezone;
			return this;
		}
		
		public User_FindUsernameService.ParametersIn withExtra(String extra) {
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
		 * Kept as text and sent unchanged. No numeric check happens here, so setItems("20")
		 * reaches the helper as the string 20.
		 */
		private String i_items = null;
		
		/** The maximum number of items in the search results
		 */
		public String getItems() {
			return i_items;
		}
		
		
		/** The maximum number of items in the search results
		 */
		public ParametersIn setItems(String i_items) {
			this.i_items = i_items;
			return this;
		}
		/**
		 * Becomes the offset extra only when non-null; a null offset adds nothing to the request.
		 */
		private String i_offset = null;
		
		/** The number of results to skip
		 */
		public String getOffset() {
			return i_offset;
		}
		
		
		/** The number of results to skip
		 */
		public ParametersIn setOffset(String i_offset) {
			this.i_offset = i_offset;
			return this;
		}
		/**
		 * Becomes the name extra when non-null. An empty string is non-null and is still sent.
		 */
		private String i_name = null;
		
		/** Name to search for
		 */
		public String getName() {
			return i_name;
		}
		
		
		/** Name to search for
		 */
		public ParametersIn setName(String i_name) {
			this.i_name = i_name;
			return this;
		}
	}
	
	public static class ParametersOut implements IServiceParametersOut {
		/**
		 * Gson target for the reply. Data is a list of Account entries; response, code and message
		 * come from Bean.
		 */
		public static class SimplifiedMessage extends Bean {
					
			private String type = null;
			public String getType() { return type; }
			public void setType(String type) { this.type = type; }	
					
			private Authenticate authenticate = null;
			public Authenticate getAuthenticate() { return authenticate; }
			public void setAuthenticate(Authenticate authenticate) { this.authenticate = authenticate;	}
			
			/**
			 * Null when the reply has no data field, since Gson leaves unmatched fields at their
			 * initial value.
			 */
			private List<Account> data = null;
			public List<Account> getData() { return data; }
			public void setData(List<Account> data) { this.data = data; }
	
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
		public static User_FindUsernameService.ParametersIn getInputData() {
			// The cast holds because getParemetersInInstance names ParametersIn as the class to
			// create just before create_2.
			return (User_FindUsernameService.ParametersIn) User_FindUsernameService.NewInstance.getInstance().getParemetersInInstance();
		}
		public static IService getInstance() {
			// The shared factory gets the implementation class name immediately before create_2,
			// so the two calls belong together.
			IServiceFactory.ServiceFactory factory =  IServiceFactory.ServiceFactory.getInstance();
			factory.setImplementationClassName(
					User_FindUsernameService.NewInstance.Service.class.getName()
			);
			return factory.create_2();
		}
		public static class Service implements IService {
			public void execute(GeoQAuthenticate extraParametersServiceIn, IServiceParametersIn i_mapIn, ICallbackListener listener) {
				try 
				{
					Runnable connectionRunnable = new Service.ConnectionRunnable(extraParametersServiceIn, i_mapIn, listener);
					
					// An AsyncCallbackListener gets a new single-thread pool per call, shut down
					// right after submit so the thread ends with the task. Other listeners run the
					// GET on the calling thread.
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
					// Only exceptions from the inline path or from submitting arrive here,
					// reported with the fixed code -1.
					listener.onError(new com.pelmerex.Error("-1", "Connection error"));
				}
			}
		
			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory sp = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				sp.setImplementationClassName(
						User_FindUsernameService.ParametersIn.class.getName()
				);
				return sp.create_2();
			}

			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory sp = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				sp.setImplementationClassName(
						User_FindUsernameService.ParametersOut.class.getName()
				);
				return sp.create_2();
			}
	
			public class ConnectionRunnable implements Runnable {
				/**
				 * Held so the task can run on the executor thread after execute has returned.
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
					// Exceptions escaping execute stop here without reaching the listener, because
					// run cannot rethrow them.
					try {
						this.execute();
					} catch (Exception e) {
						
					}
				}
				
			    /**
			     * Builds the URL and extras, sends one GET and routes the reply by its response
			     * field, with at most one retry.
			     */
			    public void execute() throws Exception {					
					IServiceParametersOutFactory.ServiceParametersOutFactory sp = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					sp.setImplementationClassName(
							User_FindUsernameService.ParametersOut.class.getName()
					);
					// Each branch stores its parsed or stub message here before notifying, so
					// onWarning and onSuccess see the current reply.
					IServiceParametersOut out = sp.create_2();
				    
					try {
					  
					  String u = auth.getURL() + "json/exec/" + auth.getApi() + "/" + SERVICE;
					  // Order is fixed: items, then offset, then name, each added only when set.
					  ArrayList<Extra> extras = new ArrayList<Extra>();
					  if(p_mapIn != null && p_mapIn.getParametersNames() != null) {
						// For a non-null String the class-name test always holds, since String
						// cannot be subclassed. Items 10, offset null and name ann give extras
						// [items=10, name=ann].
						if(((User_FindUsernameService.ParametersIn)p_mapIn).getItems() != null && ((User_FindUsernameService.ParametersIn)p_mapIn).getItems().getClass().getName().equals("java.lang.String")) {
							extras.add(new Extra("items", ((User_FindUsernameService.ParametersIn)p_mapIn).getItems().toString()));
						}
						if(((User_FindUsernameService.ParametersIn)p_mapIn).getOffset() != null && ((User_FindUsernameService.ParametersIn)p_mapIn).getOffset().getClass().getName().equals("java.lang.String")) {
							extras.add(new Extra("offset", ((User_FindUsernameService.ParametersIn)p_mapIn).getOffset().toString()));
						}
						if(((User_FindUsernameService.ParametersIn)p_mapIn).getName() != null && ((User_FindUsernameService.ParametersIn)p_mapIn).getName().getClass().getName().equals("java.lang.String")) {
							extras.add(new Extra("name", ((User_FindUsernameService.ParametersIn)p_mapIn).getName().toString()));
						}
					  }
				      
				      Gson gson = new Gson();
						
				      // GET with the current token. The extras list goes to the helper, which
				      // handles their encoding; the retry reuses the same list.
				      String res = Utility.getInstance().retrieveGetString(u, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);
				      if(res != null) {
				    	  try {
							  User_FindUsernameService.ParametersOut.SimplifiedMessage sm = gson.fromJson(res, User_FindUsernameService.ParametersOut.SimplifiedMessage.class);
							  ((User_FindUsernameService.ParametersOut)out).setMessage(sm);
							  if("ERROR".equals(sm.getResponse())) {
								  // Only code 1006 with a token present gets a new login and a
								  // second GET. Other ERROR replies go to onError with the
								  // server's code and message.
								  if("1006".equals(sm.getMessageCode()) && auth.getToken() != null) {
										// log in again with the same kind of user, then retry once
										switch(auth.getUserType()) {
											// Type 1 maps to application, 2 to user, 3 to device
											// and 4 to anonymous login. Other types skip the
											// login, so the retry sends the unchanged token.
											case 1:		auth.getLogin().loginAsApplication(); 		break; 		
											case 2:		auth.getLogin().loginAsUser(); 				break;
											case 3:   	auth.getLogin().loginAsDevice(); 			break;
											case 4: 	auth.getLogin().loginAsAnonymous();			break;
										}
										
										// auth.getToken() is read again, so the retry carries the
										// token stored by the new login.
										String newRes = Utility.getInstance().retrieveGetString(u, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), extras);
										// A null retry body is reported as an error with the
										// same stub message as a parse failure.
										if(newRes != null) {
											try 
									  		{
											  User_FindUsernameService.ParametersOut.SimplifiedMessage newSm = gson.fromJson(newRes, User_FindUsernameService.ParametersOut.SimplifiedMessage.class);
											  ((User_FindUsernameService.ParametersOut)out).setMessage(newSm);
											  // The retry reply is never retried again; ERROR here
											  // goes to onError whatever its code.
											  if("ERROR".equals(newSm.getResponse())) {
												listener.onError(new com.pelmerex.Error(newSm.getMessageCode(), newSm.getMessage()));
											  }else if("WARNING".equals(newSm.getResponse())) {
												listener.onWarning(out);
											  }else if("OK".equals(newSm.getResponse())) {
												listener.onSuccess(out);
											  }
									  		} catch (Exception e) {
												 // An unparsable retry body, or an exception from a
												 // callback in the try above, leads to a stub message
												 // with text ERROR in the output and a call to
												 // onError.
												 User_FindUsernameService.ParametersOut.SimplifiedMessage newSm = new User_FindUsernameService.ParametersOut.SimplifiedMessage();
												 newSm.setMessage("ERROR");
												 ((User_FindUsernameService.ParametersOut)out).setMessage(newSm);
												listener.onError(new com.pelmerex.Error(newSm.getMessageCode(), newSm.getMessage()));
									  		}
										}else {
											User_FindUsernameService.ParametersOut.SimplifiedMessage newSm = new User_FindUsernameService.ParametersOut.SimplifiedMessage();
											newSm.setMessage("ERROR");
											((User_FindUsernameService.ParametersOut)out).setMessage(newSm);
											listener.onError(new com.pelmerex.Error(newSm.getMessageCode(), newSm.getMessage()));
										}
								  }else {
									  // Also covers code 1006 when no token is held, since there
									  // is nothing to refresh.
									  listener.onError(new com.pelmerex.Error(sm.getMessageCode(), sm.getMessage()));
								  }
							  }else if("WARNING".equals(sm.getResponse())) {
								listener.onWarning(out);
							  }else if("OK".equals(sm.getResponse())) {
								listener.onSuccess(out);
							  }
				    	  } catch (Exception e) {
				    		  	// Reached on a Gson parse failure or when a listener callback
				    		  	// inside the try throws; onError gets the stub message's code and
				    		  	// message.
				    		  	User_FindUsernameService.ParametersOut.SimplifiedMessage sm = new User_FindUsernameService.ParametersOut.SimplifiedMessage();
								sm.setMessage("ERROR");
								((User_FindUsernameService.ParametersOut)out).setMessage(sm);
							listener.onError(new com.pelmerex.Error(sm.getMessageCode(), sm.getMessage()));
				    	  }
				      }else {
				    	  	// A null first body is handled like a parse failure: stub message,
				    	  	// then onError.
				    	  	User_FindUsernameService.ParametersOut.SimplifiedMessage sm = new User_FindUsernameService.ParametersOut.SimplifiedMessage();
							sm.setMessage("ERROR");
							((User_FindUsernameService.ParametersOut)out).setMessage(sm);
						listener.onError(new com.pelmerex.Error(sm.getMessageCode(), sm.getMessage()));
				      }
					} catch (Exception e) {
						// Exceptions from URL building or the HTTP call are reported with the
						// fixed code -1 and message Connection error.
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
			    }
			}
		}
	}
}
