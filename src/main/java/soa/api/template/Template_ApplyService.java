package soa.api.template;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;
import com.pelmerex.services.IService;
import com.pelmerex.services.IServiceFactory;
import com.pelmerex.services.IServiceParametersIn;
import com.pelmerex.services.IServiceParametersInFactory;
import com.pelmerex.services.IServiceParametersOut;
import com.pelmerex.services.IServiceParametersOutFactory;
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
 * Service soa.api.template.apply 
 */
public interface Template_ApplyService {
/**
 * Name of the service: <code>soa.api.template.apply</code>
*/
	String SERVICE = "soa.api.template.apply";

	/**
	 * Return new instance for service: soa.api.template.apply
	 */
	public static class NewInstance {

		/**
		 * Creates a fresh Service through the factory and returns its ParametersIn, ready to be
		 * filled and executed.
		 */
		public static ParametersIn getInputData() {
			return (ParametersIn) getInstance().getParemetersInInstance();
		}

		public static IService getInstance() {
			IServiceFactory.ServiceFactory oFactory = IServiceFactory.ServiceFactory.getInstance();
			oFactory.setImplementationClassName(Service.class.getName());
			return oFactory.create_2();
		}

		/**
		 * Service class. 
		 */
		public static class Service implements IService {

			/** (non-Javadoc)
			 * @see com.pelmerex.services.IService#getParemetersInInstance()
			*/ 
			@Override
			public IServiceParametersIn getParemetersInInstance(){
				 IServiceParametersInFactory.ServiceParametersInFactory z_Factory = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				 z_Factory.setImplementationClassName(ParametersIn.class.getName());
				 return z_Factory.create_2();
			}

			/** (non-Javadoc)
			 * @see com.pelmerex.services.IService#getParemetersOutInstance()
			*/ 
			@Override
			public IServiceParametersOut getParemetersOutInstance(){
				 IServiceParametersOutFactory.ServiceParametersOutFactory z_Factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				 z_Factory.setImplementationClassName(ParametersOut.class.getName());
				 return z_Factory.create_2();
			}

			/** (non-Javadoc)
			 * @see com.pelmerex.services.IService#execute(com.pelmerex.GeoQAuthenticate, com.pelmerex.services.IServiceParametersIn, com.pelmerex.ICallbackListener)
			*/ 
			@Override
			public void execute(GeoQAuthenticate p_objAuth,IServiceParametersIn p_mapIn,ICallbackListener callabackListener) {
				try {
					ConnectionRunnable connectRunnable = new ConnectionRunnable(p_objAuth,p_mapIn,callabackListener);
						if(callabackListener instanceof AsyncCallbackListener ){
							// Asynchronous listeners get a one-thread pool per call; shutdown
							// right after submit lets the queued task finish and then lets the
							// pool's thread end.
							ExecutorService async = Executors.newFixedThreadPool(1);
							async.submit(connectRunnable);
							async.shutdown();
						}else{
							// Any other listener runs the request on the caller's thread, so the
							// callbacks fire before execute returns.
							connectRunnable.execute();
						}
					}catch(Exception e){
					// Only failures while building or submitting the task arrive here; errors in
					// the request itself are reported inside ConnectionRunnable.
					callabackListener.onError(new com.pelmerex.Error("-1", "Connection error"));
			
				}
			}
		
		
			public class ConnectionRunnable implements Runnable {
				
				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener= null;
			
				public ConnectionRunnable(GeoQAuthenticate p_objAuth,IServiceParametersIn p_mapIn,ICallbackListener p_callbackListener){
					this.auth = p_objAuth;
					this.p_mapIn = p_mapIn;
					this.listener = p_callbackListener;
				}
			
				@Override
				public void run(){
					// Exceptions are swallowed on the pool thread; execute already turns request
					// failures into onError calls.
					try{
						execute();
					}catch(Exception e){};
				}
			
				/**
				 * Performs the call and reports exactly one outcome to the listener for ERROR,
				 * WARNING, OK or a failure. An unrecognised response value reports nothing.
				 */
				public void execute()throws Exception  {
					 IServiceParametersOutFactory.ServiceParametersOutFactory z_Factory = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
						z_Factory.setImplementationClassName(ParametersOut.class.getName());
						IServiceParametersOut  p_mapOut= z_Factory.create_2();
					try{
						String txtResponse =  null;
						Gson gson=null;
				
						String txtUrl = auth.getURL()+"json/exec/"+auth.getApi()+"/"+Template_ApplyService.SERVICE;
						ArrayList<Extra> lstParameters = new ArrayList<Extra>();
						// The cast to ParametersIn means p_mapIn must be this service's
						// ParametersIn; any other type throws ClassCastException, caught below as
						// "Connection error".
						if (p_mapIn.getParametersNames()!=null){
							// A parameter is sent only when non-null; an unset field is left out
							// of the request rather than sent empty. The class-name check is
							// always true for a non-null String field.
							if (((ParametersIn) p_mapIn).getSubType() != null && ((ParametersIn) p_mapIn).getSubType().getClass().getName().equals("java.lang.String")){
								lstParameters.add(new Extra("subType", ((ParametersIn) p_mapIn).getSubType().toString()));
							}	
							if (((ParametersIn) p_mapIn).getVariables() != null && ((ParametersIn) p_mapIn).getVariables().getClass().getName().equals("java.lang.String")){
								lstParameters.add(new Extra("variables", ((ParametersIn) p_mapIn).getVariables().toString()));
							}	
							if (((ParametersIn) p_mapIn).getName() != null && ((ParametersIn) p_mapIn).getName().getClass().getName().equals("java.lang.String")){
								lstParameters.add(new Extra("name", ((ParametersIn) p_mapIn).getName().toString()));
							}	
							if (((ParametersIn) p_mapIn).getType() != null && ((ParametersIn) p_mapIn).getType().getClass().getName().equals("java.lang.String")){
								lstParameters.add(new Extra("type", ((ParametersIn) p_mapIn).getType().toString()));
							}	
						}
						gson = new Gson();
						txtResponse = com.pelmerex.util.Utility.getInstance().retrieveGetString(txtUrl, auth.getToken() ,p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), lstParameters);
						if (txtResponse != null){
							try{
								// The parsed message is stored on the output before it is checked,
								// so onWarning and onSuccess receive it through p_mapOut.
								ParametersOut.SimplifiedMessage msg = gson.fromJson(txtResponse, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)p_mapOut).setMessage(msg);
								if("ERROR".equals(msg.getResponse())){ //Error.
								
									// Message code 1006 with a token present triggers one fresh
									// login for the stored user type, then a single retry of the
									// same request with the new token. A second 1006 is reported
									// through onError, so the retry never loops.
									if("1006".equals(msg.getMessageCode()) && auth.getToken()!=null) { //Reloguear al usuario
										// User types outside 1 to 4 skip the login, and the retry
										// goes out with the unchanged token.
										switch(auth.getUserType()){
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
										// The retry reuses the URL and parameter list built above,
										// so both attempts send the same request.
										txtResponse = com.pelmerex.util.Utility.getInstance().retrieveGetString(txtUrl, auth.getToken(), p_mapIn.isAsync(),p_mapIn.getScheduled(),p_mapIn.getTimeZone(),p_mapIn.getExtraHeader(), lstParameters);
										// When the retry returns null, onError is called as in
										// the first pass.
										if (txtResponse != null){
											try{
												msg = gson.fromJson(txtResponse, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)p_mapOut).setMessage(msg);
												// A response value other than ERROR, WARNING or OK
												// calls no listener, here and in the first pass
												// below.
												if("ERROR".equals(msg.getResponse())){ //Error.
													listener.onError(new com.pelmerex.Error(msg.getMessageCode(),msg.getMessage()));
												} else if("WARNING".equals(msg.getResponse())){ //warning.
													listener.onWarning(p_mapOut);
												} else if("OK".equals(msg.getResponse())){ //Correcto.
													listener.onSuccess(p_mapOut);
												}
											}catch(Exception e){
												msg = new ParametersOut.SimplifiedMessage();
												msg.setMessage("ERROR");
												((ParametersOut)p_mapOut).setMessage(msg);
												listener.onError(new com.pelmerex.Error(msg.getMessageCode(),msg.getMessage()));
											}
										}else{
											msg = new ParametersOut.SimplifiedMessage();
											msg.setMessage("ERROR");
											((ParametersOut)p_mapOut).setMessage(msg);
											listener.onError(new com.pelmerex.Error(msg.getMessageCode(),msg.getMessage()));
										}
									}else{ //Error.
										listener.onError(new com.pelmerex.Error(msg.getMessageCode(),msg.getMessage()));
									}
								} else if("WARNING".equals(msg.getResponse())){ //warning.
									listener.onWarning(p_mapOut);
								} else if("OK".equals(msg.getResponse())){ //Correcto.
									listener.onSuccess(p_mapOut);
								}
							}catch(Exception e){
								ParametersOut.SimplifiedMessage msg = new ParametersOut.SimplifiedMessage();
								msg.setMessage("ERROR");
								((ParametersOut)p_mapOut).setMessage(msg);
								listener.onError(new com.pelmerex.Error(msg.getMessageCode(),msg.getMessage()));
							}
						}else{
							ParametersOut.SimplifiedMessage msg = new ParametersOut.SimplifiedMessage();
							msg.setMessage("ERROR");
							((ParametersOut)p_mapOut).setMessage(msg);
							listener.onError(new com.pelmerex.Error(msg.getMessageCode(),msg.getMessage()));
						}	
					}catch(Exception e){
						// Any uncaught failure, such as a null auth or a login exception during
						// the retry, ends as code "-1".
						listener.onError(new com.pelmerex.Error("-1", "Connection error"));
					}
				}
				
			}
	
			
		}
		
	}

	/**
	 * Attributes in for service: soa.api.template.apply
	*/ 
	public static class ParametersIn implements IServiceParametersIn {
		
		
		private String i_subType = null;
		private String i_variables = null;
		private String i_name = null;
		private String i_type = null;
		
	    /**
	     * Maps field names to Java types for getParameterType; the keys must match
	     * getParametersNames.
	     */
	    private static HashMap<String, String>m_hmTypes = 
	        new HashMap<String, String>();

	    static {
	        m_hmTypes.put("i_subType", "java.lang.String");
	        m_hmTypes.put("i_variables", "java.lang.String");
	        m_hmTypes.put("i_name", "java.lang.String");
	        m_hmTypes.put("i_type", "java.lang.String");
	     }
	    
	    private boolean isAsync = false;
	    private String scheduled = null;
	    private String timezone = null;
	    private String extra = null;
	    
	    // fluent getter and setter     
	    
	    public ParametersIn withAsynchronousExecution(){
	    		this.isAsync = true;
	    		return this;
	    }
	    
	    /**
	     * The cron expression and time zone are passed through unchanged to the request utility
	     * with each call.
	     */
	    public ParametersIn withScheduleCron(String p_sCronExpression){
	    		this.scheduled =p_sCronExpression;
	    		return this;
	    }
	    
	    public ParametersIn withTimeZone(String p_txtTimezone){
	    		this.timezone =p_txtTimezone;
	    		return this;
	    }
	    
	    public ParametersIn	withExtra(String p_txtExtra){
	    		this.extra =p_txtExtra;
	    		return this;
	    }
	  

	    @Override
	    public boolean isAsync(){	
	    		return this.isAsync;			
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
	    
	    /** 
	     * Returning a String for the following parameter <strong>i_subType</strong>
	     * @return The following value with the data type <code>String</code>	     
	     */
		public String getSubType(){return this.i_subType;}
		
	    /** 
	     * Setting for the following parameter <strong>i_subType</strong>
	     * @param p_SubType The following value with the data type <code>String</code>
	     * @return this <code>ParametersIn</code>
	     */
		public ParametersIn setSubType(String p_SubType) {
			this.i_subType = p_SubType;
			return this;
		}
		
	    /** 
	     * Returning a String for the following parameter <strong>i_variables</strong>
	     * @return The following value with the data type <code>String</code>	     
	     */
		public String getVariables(){return this.i_variables;}
		
	    /** 
	     * Setting for the following parameter <strong>i_variables</strong>
	     * @param p_Variables The following value with the data type <code>String</code>
	     * @return this <code>ParametersIn</code>
	     */
		public ParametersIn setVariables(String p_Variables) {
			this.i_variables = p_Variables;
			return this;
		}
		
	    /** 
	     * Returning a String for the following parameter <strong>i_name</strong>
	     * @return The following value with the data type <code>String</code>	     
	     */
		public String getName(){return this.i_name;}
		
	    /** 
	     * Setting for the following parameter <strong>i_name</strong>
	     * @param p_Name The following value with the data type <code>String</code>
	     * @return this <code>ParametersIn</code>
	     */
		public ParametersIn setName(String p_Name) {
			this.i_name = p_Name;
			return this;
		}
		
	    /** 
	     * Returning a String for the following parameter <strong>i_type</strong>
	     * @return The following value with the data type <code>String</code>	     
	     */
		public String getType(){return this.i_type;}
		
	    /** 
	     * Setting for the following parameter <strong>i_type</strong>
	     * @param p_Type The following value with the data type <code>String</code>
	     * @return this <code>ParametersIn</code>
	     */
		public ParametersIn setType(String p_Type) {
			this.i_type = p_Type;
			return this;
		}
		
	    
	    /**
	     * Execute the following service: soa.api.template.apply
	     * @param p_objAuth GeoQAuthenticate with the login and token for the service
	     * @param p_callbackListener ICallbackListener with the calls for the onSuccess, onWarning and onError method for the service
	     * <code>ICallbackListener</code> 
	     */
		public void execute(GeoQAuthenticate p_objAuth, ICallbackListener p_callbackListener) {
	    	// Each call creates a new Service instance; the parameters object itself is passed as
	    	// input.
	    	Template_ApplyService.NewInstance.getInstance().execute(p_objAuth, this, p_callbackListener);
	    }

		/** (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getParameterType(java.lang.String)
		*/ 
		@Override
		public String getParameterType(String p_txtParameter){
			// Returns null for names that are not among the four fields.
			return this.m_hmTypes!=null?this.m_hmTypes.get(p_txtParameter):null;
						
		}		
		
	    
		/** (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getParametersNames()
		*/ 
		@Override
		public String[] getParametersNames() {
			// Keep this order in step with getParametersTypes, which is matched by position.
			return new String[]{"i_subType","i_variables","i_name","i_type"};
		}
		
		/** (non-Javadoc)
		 * @see com.pelmerex.services.IServiceParametersIn#getParametersTypes()
		*/ 
		@Override
		public String[] getParametersTypes() {
			return new String[]{"java.lang.String","java.lang.String","java.lang.String","java.lang.String"};
		}

	}
	
	/**
	 * Attributes out for service: soa.api.template.apply
	*/ 
	public static class ParametersOut implements IServiceParametersOut {		
		
		/**
		 * Target of Gson parsing for the JSON response; the field names must match the JSON keys.
		 */
		public static class SimplifiedMessage extends Bean{
			
			private String type = null;
			private Authenticate authenticate = null;
			private TemplateApplied data = null;
			private String ticket = null;
			private Paging paging = null;
			
			
			/**
			 * @return the type
			 */
			public String getType() {
				return type;
			}
			/**
			 * @param type the type to set
			 */
			public void setType(String type) {
				this.type = type;
			}
			/**
			 * @return the authenticate
			 */
			public Authenticate getAuthenticate() {
				return authenticate;
			}
			/**
			 * @param authenticate the authenticate to set
			 */
			public void setAuthenticate(Authenticate authenticate) {
				this.authenticate = authenticate;
			}
			/**
			 * @return the data
			 */
			public TemplateApplied getData() {
				return data;
			}
			/**
			 * @param data the data to set
			 */
			public void setData(TemplateApplied data) {
				this.data = data;
			}
			/**
			 * @return the ticket
			 */
			public String getTicket() {
				return ticket;
			}
			/**
			 * @param ticket the ticket to set
			 */
			public void setTicket(String ticket) {
				this.ticket = ticket;
			}
			/**
			 * @return the paging
			 */
			public Paging getPaging() {
				return paging;
			}
			/**
			 * @param paging the paging to set
			 */
			public void setPaging(Paging paging) {
				this.paging = paging;
			}
			
			
		} 

		private SimplifiedMessage message = null;
		
		 /** 
	     * Returning a SimplifiedMessage for the following parameter <strong>message</strong>
	     * @return The following value with the data type <code>SimplifiedMessage</code>	     
	     */
		public SimplifiedMessage getMessage(){
			return this.message;
		}
		public void setMessage(SimplifiedMessage p_message){
			this.message = p_message;
		}
		
	}

}
