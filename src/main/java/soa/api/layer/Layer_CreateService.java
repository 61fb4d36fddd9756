/*
 * Client call for the layer-create service, sending six optional string fields by POST.
 * ParametersIn holds the call options (async flag, cron, time zone, extra header) and the fields
 * i_extra, i_description, i_key, i_url, i_icon and i_name, each with a chaining setter.
 * ConnectionRunnable turns every non-null field into an Extra named without the i_ prefix, posts
 * them, parses the JSON reply into SimplifiedMessage, whose data is a ResourceId, and reports
 * ERROR, WARNING or OK to the listener. An ERROR with code 1006 while a token is held leads to a
 * new login and a single repeat of the same POST.
 */
package soa.api.layer;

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

public interface Layer_CreateService {

	/**
	 * Final path segment of the POST URL assembled in ConnectionRunnable.execute.
	 */
	public final String SERVICE = "soa.api.layer.create";

	/**
	 * Handed to onSuccess or onWarning after its message has been set from the reply.
	 */
	public class ParametersOut implements IServiceParametersOut{

		private SimplifiedMessage message = null;

		public SimplifiedMessage getMessage() {
			return message;
		}

		public void setMessage(SimplifiedMessage message) {
			this.message = message;
		}

		/**
		 * Gson fills these from same-named JSON keys; response, message code and message text come
		 * from Bean.
		 */
		public static class SimplifiedMessage extends Bean{

			private String type = null;
			private Authenticate authenticate = null;
			/**
			 * The reply's data object, read as a ResourceId.
			 */
			private ResourceId data = null;
			private String ticket = null;
			private Paging paging = null;

			public String getType(){
				return type;
			}

			public void setType(String type){
				this.type = type;
			}

			public Authenticate getAuthenticate(){
				return authenticate;
			}

			public void setAuthenticate(Authenticate authenticate){
				this.authenticate = authenticate;
			}

			public ResourceId getData(){
				return data;
			}

			public void setData(ResourceId data){
				this.data = data;
			}

			public String getTicket(){
				return ticket;
			}

			public void setTicket(String ticket){
				this.ticket = ticket;
			}

			public Paging getPaging(){
				return paging;
			}

			public void setPaging(Paging paging){
				this.paging = paging;
			}

		}

	}

	/**
	 * Input for one create call; with* and set* methods return this, so a call can read
	 * getInputData().setName(n).setUrl(u).execute(auth, listener).
	 */
	public class ParametersIn implements IServiceParametersIn{

		private boolean isAsync = false;
		private String scheduled = null;
		private String timezone = null;
		/**
		 * extra is the option read by getExtraHeader and set by withExtra, while i_extra is the
		 * body field posted as extra and set by setExtra; the two are independent.
		 */
		private String extra = null;
		private String i_extra = null;
		private String i_description = null;
		private String i_key = null;
		private String i_url = null;
		private String i_icon = null;
		private String i_name = null;

		/**
		 * Runs a Service built by NewInstance with this object as input; results arrive only
		 * through the listener.
		 */
		public void execute(GeoQAuthenticate auth, ICallbackListener listener){
			Layer_CreateService.NewInstance.getInstance().execute(auth, this, listener);
		}

		/**
		 * Looks up a declared type by its i_ name, e.g. i_url gives java.lang.String; any other
		 * name gives null.
		 */
		public String getParameterType(String parameterName) {

			return m_hmTypes != null ? m_hmTypes.get(parameterName) : null ;

		}

		private static HashMap<String, String> m_hmTypes = null;

		static {
			// Filled once when the class loads; the keys are the i_ names, not the names the
			// fields are posted under.
			m_hmTypes = new HashMap<String, String>();
			m_hmTypes.put("i_extra","java.lang.String");
			m_hmTypes.put("i_description","java.lang.String");
			m_hmTypes.put("i_key","java.lang.String");
			m_hmTypes.put("i_url","java.lang.String");
			m_hmTypes.put("i_icon","java.lang.String");
			m_hmTypes.put("i_name","java.lang.String");
		}

		/**
		 * A new array on every call, in the same order as getParametersTypes, so index 2 is i_key
		 * in one and its String type in the other.
		 */
		public String[] getParametersNames(){
			return new String[]{"i_extra","i_description","i_key","i_url","i_icon","i_name"};
		}

		public String[] getParametersTypes(){
			return new String[]{"java.lang.String","java.lang.String","java.lang.String","java.lang.String","java.lang.String","java.lang.String"};
		}

		/**
		 * Only sets the async flag sent with the request; client-side threading depends on the
		 * listener type instead.
		 */
		public ParametersIn withAsynchronousExecution(){
			this.isAsync = true;
			return this;
		}

		public ParametersIn withScheduleCron(String scheduled){
			this.scheduled = scheduled;
			return this;
		}

		public ParametersIn withTimeZone(String timezone){
			this.timezone = timezone;
			return this;
		}

		public ParametersIn withExtra(String extra){
			this.extra = extra;
			return this;
		}

		public boolean isAsync(){
			return this.isAsync;
		}

		public String getScheduled(){
			return this.scheduled;
		}

		public String getTimeZone(){
			return this.timezone;
		}

		public String getExtraHeader(){
			return this.extra;
		}

		public String getExtra() {

			return this.i_extra;

		}

		public ParametersIn setExtra(String i_extra) {

			this.i_extra = i_extra;
			return this;

		}

		public String getDescription() {

			return this.i_description;

		}

		public ParametersIn setDescription(String i_description) {

			this.i_description = i_description;
			return this;

		}

		public String getKey() {

			return this.i_key;

		}

		public ParametersIn setKey(String i_key) {

			this.i_key = i_key;
			return this;

		}

		public String getUrl() {

			return this.i_url;

		}

		public ParametersIn setUrl(String i_url) {

			this.i_url = i_url;
			return this;

		}

		public String getIcon() {

			return this.i_icon;

		}

		public ParametersIn setIcon(String i_icon) {

			this.i_icon = i_icon;
			return this;

		}

		public String getName() {

			return this.i_name;

		}

		/**
		 * Stored as given; null simply leaves name out of the posted fields.
		 */
		public ParametersIn setName(String i_name) {

			this.i_name = i_name;
			return this;

		}

	}

	public class NewInstance{

		/**
		 * The cast holds because getParemetersInInstance names ParametersIn as the class for the
		 * factory to build.
		 */
		public static ParametersIn getInputData(){
			return (ParametersIn) NewInstance.getInstance().getParemetersInInstance();
		}

		/**
		 * The class name is set right before create, since create is given no class of its own.
		 */
		public static IService getInstance(){

			IServiceFactory.ServiceFactory http = IServiceFactory.ServiceFactory.getInstance();
			http.setImplementationClassName(Service.class.getName());

			return http.create();
		}

		public static class Service implements IService {

			/**
			 * The outcome reaches the caller only through the listener, whether the request runs
			 * now or on a worker.
			 */
			public void execute(GeoQAuthenticate auth, IServiceParametersIn in, ICallbackListener listener) {
				try {

					ConnectionRunnable run = new ConnectionRunnable(auth, in, listener);
					if(listener instanceof AsyncCallbackListener){
						// One thread per call; shutdown after submit lets the queued task complete
						// before the thread ends.
						ExecutorService es = Executors.newFixedThreadPool(1);
						es.submit(run);
						es.shutdown();
					}
					else{
						run.execute();
					}

				} catch (Exception e1) {
					// Only the synchronous path can land here; an async failure stays inside the
					// submitted task.
					listener.onError(new com.pelmerex.Error("-1","Connection error"));
				}
			}

			public IServiceParametersIn getParemetersInInstance() {
				IServiceParametersInFactory.ServiceParametersInFactory http = IServiceParametersInFactory.ServiceParametersInFactory.getInstance();
				http.setImplementationClassName(ParametersIn.class.getName());

				return http.create();
			}

			public IServiceParametersOut getParemetersOutInstance() {
				IServiceParametersOutFactory.ServiceParametersOutFactory http = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
				http.setImplementationClassName(ParametersOut.class.getName());

				return http.create();
			}

			public class ConnectionRunnable implements Runnable {

				private GeoQAuthenticate auth = null;
				private IServiceParametersIn p_mapIn = null;
				private ICallbackListener listener = null;

				public ConnectionRunnable(GeoQAuthenticate auth,
						IServiceParametersIn p_mapIn, ICallbackListener listener) {
					this.auth = auth;
					this.p_mapIn = p_mapIn;
					this.listener = listener;
				}

				/**
				 * Executor entry point that delegates to execute, which does its own reporting to
				 * the listener.
				 */
				public void run() {
					try {
						execute();
					} catch (Exception e) {
					}
				}

				public void execute() throws Exception {

					IServiceParametersOutFactory.ServiceParametersOutFactory http_pOut = IServiceParametersOutFactory.ServiceParametersOutFactory.getInstance();
					http_pOut.setImplementationClassName(ParametersOut.class.getName());

					// Created first so the same holder later carries the parsed reply or a
					// substitute ERROR message.
					IServiceParametersOut pOut = http_pOut.create();

					try {

						// No slash is added before json/exec/, so getURL must end with one; base B
						// and api A give B + json/exec/ + A + /soa.api.layer.create.
						String restUrl = auth.getURL() + "json/exec/" + auth.getApi() + "/" + Layer_CreateService.SERVICE;

						// Receives Extra entries in the fixed order extra, description, key, url,
						// icon, name.
						ArrayList<Extra> fields = new ArrayList<Extra>();

						// getParametersNames always returns the six names here, so this passes for
						// any non-null input; the casts below need p_mapIn to be this file's
						// ParametersIn.
						if(p_mapIn != null && p_mapIn.getParametersNames() != null) {

							// String is final, so the class-name test passes for any non-null
							// value and only null fields are skipped; with just setName("roads")
							// set, fields holds one Extra, name=roads.
							if (((ParametersIn) p_mapIn).getExtra() != null && 
									((ParametersIn) p_mapIn).getExtra().getClass().getName().equals("java.lang.String"))
							{
								fields.add(new Extra("extra", ((ParametersIn) p_mapIn).getExtra().toString()));
							}

							if (((ParametersIn) p_mapIn).getDescription() != null && 
									((ParametersIn) p_mapIn).getDescription().getClass().getName().equals("java.lang.String"))
							{
								fields.add(new Extra("description", ((ParametersIn) p_mapIn).getDescription().toString()));
							}

							if (((ParametersIn) p_mapIn).getKey() != null && 
									((ParametersIn) p_mapIn).getKey().getClass().getName().equals("java.lang.String"))
							{
								fields.add(new Extra("key", ((ParametersIn) p_mapIn).getKey().toString()));
							}

							if (((ParametersIn) p_mapIn).getUrl() != null && 
									((ParametersIn) p_mapIn).getUrl().getClass().getName().equals("java.lang.String"))
							{
								fields.add(new Extra("url", ((ParametersIn) p_mapIn).getUrl().toString()));
							}

							if (((ParametersIn) p_mapIn).getIcon() != null && 
									((ParametersIn) p_mapIn).getIcon().getClass().getName().equals("java.lang.String"))
							{
								fields.add(new Extra("icon", ((ParametersIn) p_mapIn).getIcon().toString()));
							}

							if (((ParametersIn) p_mapIn).getName() != null && 
									((ParametersIn) p_mapIn).getName().getClass().getName().equals("java.lang.String"))
							{
								fields.add(new Extra("name", ((ParametersIn) p_mapIn).getName().toString()));
							}
						}

						Gson gson = new Gson();
						// Posts the collected fields with the call options; a null body is treated
						// as a failure below.
						String info = Utility.getInstance().retrievePostString(restUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), fields);

						if(info != null){
							try{

								ParametersOut.SimplifiedMessage message = gson.fromJson(info, ParametersOut.SimplifiedMessage.class);
								((ParametersOut)pOut).setMessage(message);

								// A response other than ERROR, WARNING or OK matches no branch, so
								// the listener is then not called.
								if("ERROR".equals(message.getResponse())){

									// The retry needs both code 1006 and a non-null token;
									// otherwise the server's error goes straight to onError.
									if("1006".equals(message.getMessageCode()) && auth.getToken() != null){

										// log in again as the same kind of user, then retry once
										switch(auth.getUserType()){
											// User types 1 to 4 choose the login method; other
											// values skip login and the repeat uses the token
											// already on auth.
											case 1: auth.getLogin().loginAsApplication(); break;
											case 2: auth.getLogin().loginAsUser(); break;
											case 3: auth.getLogin().loginAsDevice(); break;
											case 4: auth.getLogin().loginAsAnonymous(); break;
											default: break;
										}

										// Same URL, options and fields as the first POST; getToken
										// is read again so any token left on auth by the login is
										// used.
										info = Utility.getInstance().retrievePostString(restUrl, auth.getToken(), p_mapIn.isAsync(), p_mapIn.getScheduled(), p_mapIn.getTimeZone(), p_mapIn.getExtraHeader(), fields);
										if(info != null){
											try{

												ParametersOut.SimplifiedMessage m = gson.fromJson(info, ParametersOut.SimplifiedMessage.class);
												((ParametersOut)pOut).setMessage(m);

												// A second ERROR, even with code 1006, is reported
												// directly, so the POST is repeated at most once.
												if("ERROR".equals(m.getResponse())){
													listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
												}
												else if("WARNING".equals(m.getResponse())){
													listener.onWarning(pOut);
												}
												else if("OK".equals(m.getResponse())){
													listener.onSuccess(pOut);
												}

											}
											catch(Exception e2){
												// The retried body could not be parsed or handled; a
												// fresh message with text ERROR is set on pOut and
												// passed to onError.
												ParametersOut.SimplifiedMessage m = new ParametersOut.SimplifiedMessage();
												m.setMessage("ERROR");
												((ParametersOut)pOut).setMessage(m);
												listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
											}



										}
										else{
											// A null body on the retry is reported like a parse
											// failure.
											ParametersOut.SimplifiedMessage m = new ParametersOut.SimplifiedMessage();
											m.setMessage("ERROR");
											((ParametersOut)pOut).setMessage(m);
											listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
										}
									}
									else{
										// Forwards the server's own code and text; pOut is not
										// passed to onError.
										listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
									}

								}
								else if("WARNING".equals(message.getResponse())){
									listener.onWarning(pOut);
								}
								else if("OK".equals(message.getResponse())){
									listener.onSuccess(pOut);
								}

							}catch(Exception e2){
								// Parse or dispatch failure on the first reply; the error comes
								// from a fresh message, not from the body.
								ParametersOut.SimplifiedMessage m = new ParametersOut.SimplifiedMessage();
								m.setMessage("ERROR");
								((ParametersOut)pOut).setMessage(m);
								listener.onError(new com.pelmerex.Error(m.getMessageCode(), m.getMessage()));
							}

						}
						else{
							// No body from the first POST ends here without a retry.
							ParametersOut.SimplifiedMessage message = new ParametersOut.SimplifiedMessage();
							message.setMessage("ERROR");
							((ParametersOut)pOut).setMessage(message);
							listener.onError(new com.pelmerex.Error(message.getMessageCode(), message.getMessage()));
						}

					} catch (Exception e1) {
						// Any other exception on the request path, including one from the request
						// helper or a login call, is reported with code -1.
						listener.onError(new com.pelmerex.Error("-1","Connection error"));
					}
				}
			}
		}
	}
}
