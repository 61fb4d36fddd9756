/*
 * Logs in to the server configured for a named or default connection, in one of four ways, and
 * stores the resulting session on that shared Configuration. execute picks the login method from
 * loginType. Each method reads the Configuration from the GeoQSDK singleton and sends its Extra
 * parameters through Utility. It then parses the JSON reply with Gson into a SimplifiedMessage and
 * checks it. On success the method writes the token and device id to the Configuration, then
 * builds a GeoQAuthenticate and attaches it. run wraps execute and reports failures to the
 * listener only in asynchronous mode.
 */
package com.pelmerex.commands;

import com.pelmerex.Configuration;
import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.GeoQSDK;
import com.pelmerex.ICallbackListener;
import com.pelmerex.util.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import soa.api.common.Extra;
import soa.api.common.services.SimplifiedMessage;

import unnamed.ErrorLogger;

public class LoginRunnable implements ILogin, Runnable{
	/**
	 * Codes matched by execute; any other value matches no case, so nothing is sent and the
	 * listener is never called.
	 */
	public static final int LOGIN_AS_DEVICE = 1;
	public static final int LOGIN_AS_USER = 2;
	public static final int LOGIN_AS_APPLICATION = 3;
	public static final int LOGIN_AS_ANONYMOUS = 4;
	
	private int loginType = LOGIN_AS_DEVICE;
	/**
	 * Gets onSuccess(null) after a completed login, and onError from run in asynchronous mode.
	 */
	private ICallbackListener listener = null;
	
	/**
	 * When null, every lookup uses the default Configuration instead of a named one.
	 */
	private String connectionName = null;
	/**
	 * One Gson instance is reused by all four login methods to parse replies.
	 */
	private Gson gson = null;
	
	public LoginRunnable(int type, ICallbackListener listener){
		this.loginType = type;
		this.listener = listener;
		this.gson = new Gson();
	}
	public LoginRunnable(String connectionName, int type, ICallbackListener listener){
		this.connectionName = connectionName;
		this.loginType = type;
		this.listener = listener;
		this.gson = new Gson();
	}


	@Override
	public void run() {
		// Catches anything execute throws, including exceptions from the listener's own onSuccess.
		try{
			execute();
		}catch(Exception ex){
			Configuration config = null;
			if (connectionName != null)
				config = GeoQSDK.getInstance().getConfig(connectionName);
			else 
				config = GeoQSDK.getInstance().getConfig();
			
			// In synchronous mode the exception is dropped here and no callback is made; in
			// asynchronous mode it becomes an Error with code "-1" and the exception's message.
			if (config.isAsynchronousMode()) {
				com.pelmerex.Error error = new com.pelmerex.Error("-1", ex.getMessage());
				listener.onError(error);
			}
		}
	}
	

	/**
	 * Called directly, exceptions reach the caller instead of the listener.
	 */
	public void execute() throws Exception {
		switch (this.loginType){
			case LOGIN_AS_DEVICE:
				loginAsDevice();
				// Reached only if the login method returned without throwing, so success is never
				// reported after a failed check.
				this.listener.onSuccess(null);
				break;
			case LOGIN_AS_USER:
				loginAsUser();
				this.listener.onSuccess(null);
				break;
			case LOGIN_AS_APPLICATION:
				loginAsApplication();
				this.listener.onSuccess(null);
				break;
			case LOGIN_AS_ANONYMOUS:
				loginAsAnonymous();
				this.listener.onSuccess(null);
				break;
		}
	}
	

	@Override
	public void loginAsApplication() throws Exception {
		Configuration config;
		if (connectionName != null)
			config = GeoQSDK.getInstance().getConfig(connectionName);
		else 
			config = GeoQSDK.getInstance().getConfig();
		
		// The suffix is appended with no separator, so a base URL of "svc/" gives "svc/json/auth";
		// the base must end with a slash.
		String url = config.getBaseURL()+"json/auth";
		
		ArrayList<Extra> params = new ArrayList<Extra>();
		params.add(new Extra("api", config.getApi()));
		params.add(new Extra("apikey", config.getApikey()));
		params.add(new Extra("secretkey", config.getSecretkey()));

		
		String response = "";
		// Sends api, apikey and secretkey; the empty string and null arguments are passed
		// unchanged to Utility.
		response = Utility.getInstance().retrievePostString(url, "", false, null, null, null, params);
		
		
		try {
			SimplifiedMessage simplifiedMessage = null;
			
			try{
				// Gson returns null for an empty reply, which the check below turns into
				// "Connection error"; malformed JSON throws JsonParseException, which is rethrown
				// as is.
				simplifiedMessage = gson.fromJson(response, SimplifiedMessage.class);
			} catch (JsonParseException e) {
				throw e;
			}

			if (simplifiedMessage == null) {
				throw new Exception("Connection error");
			}
			// Only an exact "OK" passes; anything else fails with "messageCode: message" taken
			// from the reply.
			if (!(simplifiedMessage.getResponse().equals("OK"))) {
				throw new Exception(simplifiedMessage.getMessageCode() + ": " + simplifiedMessage.getMessage());
			}
			
			String token = simplifiedMessage.getAuthenticate().getToken();
			
			// A null or empty token fails the login, and nothing has been stored on the
			// Configuration yet at this point.
			if (token != null && token.length() > 0) {
				config.setToken(token);
			}
			else {
				throw new Exception("Connection error");
			}
			
			// The reply's resource id is stored as the device id on the shared Configuration.
			config.setDeviceId(simplifiedMessage.getAuthenticate().getResourceId());

			// The session object copies the credentials used for this login and records user type
			// 1; setLogin keeps a reference back to this runnable.
			GeoQAuthenticate auth = new GeoQAuthenticate(config.getEnvironment(), "1.0"); 
			auth.setApi(config.getApi());
			auth.setApikey(config.getApikey());
			auth.setDefaultSerializerClass(simplifiedMessage.getAuthenticate().getSerializerClass());
			auth.setToken(token);
			auth.setSecretKey(config.getSecretkey());
			auth.setUserType(1);
			auth.setLogin(this);
			// The Configuration gets its auth object last, after the token and device id are set.
			config.setAuth(auth);
		} catch (Exception e) {
			throw e;
		}
		
	}

	@Override
	public void loginAsUser() throws Exception {
		Configuration config;
		if (connectionName != null)
			config = GeoQSDK.getInstance().getConfig(connectionName);
		else 
			config = GeoQSDK.getInstance().getConfig();
		
		// Sends user and password instead of the secret key, then parses and checks the reply with
		// the same steps as loginAsApplication.
		String url = config.getBaseURL()+"json/auth/user";
		
		ArrayList<Extra> params = new ArrayList<Extra>();
		params.add(new Extra("api", config.getApi()));
		params.add(new Extra("apikey", config.getApikey()));
		params.add(new Extra("user", config.getUser()));
		params.add(new Extra("password", config.getPassword()));

		
		String response = "";
		
		response = Utility.getInstance().retrievePostString(url, "", false, null, null, null, params);
		
		
		try {
			SimplifiedMessage simplifiedMessage = null;
			
			try{
				simplifiedMessage = gson.fromJson(response, SimplifiedMessage.class);
			} catch (JsonParseException e) {
				throw e;
			}

			if (simplifiedMessage == null) {
				throw new Exception("Connection error");
			}
			if (!(simplifiedMessage.getResponse().equals("OK"))) {
				throw new Exception(simplifiedMessage.getMessageCode() + ": " + simplifiedMessage.getMessage());
			}
			
			String token = simplifiedMessage.getAuthenticate().getToken();
			
			if (token != null && token.length() > 0) {
				config.setToken(token);
			}
			else {
				throw new Exception("Connection error");
			}
			
			config.setDeviceId(simplifiedMessage.getAuthenticate().getResourceId());

			GeoQAuthenticate auth = new GeoQAuthenticate(config.getEnvironment(), "1.0"); 
			auth.setApi(config.getApi());
			auth.setApikey(config.getApikey());
			auth.setDefaultSerializerClass(simplifiedMessage.getAuthenticate().getSerializerClass());
			auth.setToken(token);
			auth.setUser(config.getUser());
			auth.setPassword(config.getPassword());
			// Records user type 2 and also keeps the user and password on the session object.
			auth.setUserType(2);
			auth.setLogin(this);
			config.setAuth(auth);
		} catch (Exception e) {
			throw e;
		}

	}

	@Override
	public void loginAsDevice() throws Exception {
		Configuration config;
		if (connectionName != null)
			config = GeoQSDK.getInstance().getConfig(connectionName);
		else 
			config = GeoQSDK.getInstance().getConfig();
		
		// Uses retrieveGetString rather than the POST helper, and sends a refresh token in place
		// of credentials.
		String url = config.getBaseURL()+"json/auth/user";
		
		ArrayList<Extra> params = new ArrayList<Extra>();
		params.add(new Extra("api", config.getApi()));
		params.add(new Extra("apikey", config.getApikey()));
		params.add(new Extra("refreshToken", config.getRefreshToken()));

		
		String response = "";
		
		response = Utility.getInstance().retrieveGetString(url, "", false, null, null, null, params);
		
		
		try {
			SimplifiedMessage simplifiedMessage = null;
			
			try{
				simplifiedMessage = gson.fromJson(response, SimplifiedMessage.class);
			} catch (JsonParseException e) {
				throw e;
			}

			if (simplifiedMessage == null) {
				throw new Exception("Connection error");
			}
			if (!(simplifiedMessage.getResponse().equals("OK"))) {
				throw new Exception(simplifiedMessage.getMessageCode() + ": " + simplifiedMessage.getMessage());
			}
			
			String token = simplifiedMessage.getAuthenticate().getToken();
			
			if (token != null && token.length() > 0) {
				config.setToken(token);
			}
			else {
				throw new Exception("Connection error");
			}
			
			config.setDeviceId(simplifiedMessage.getAuthenticate().getResourceId());

			GeoQAuthenticate auth = new GeoQAuthenticate(config.getEnvironment(), "1.0"); 
			auth.setApi(config.getApi());
			auth.setApikey(config.getApikey());
			auth.setDefaultSerializerClass(simplifiedMessage.getAuthenticate().getSerializerClass());
			auth.setToken(token);
			// Records user type 3, and stores no secret key or user credentials on the session
			// object.
			auth.setUserType(3);
			auth.setLogin(this);
			config.setAuth(auth);
		} catch (Exception e) {
			throw e;
		}
		
	}
	@Override
	public void loginAsAnonymous() throws Exception {
		
		Configuration config;
		if (connectionName != null)
			config = GeoQSDK.getInstance().getConfig(connectionName);
		else 
			config = GeoQSDK.getInstance().getConfig();
		
		// Sends only api and apikey, so the server identifies nothing but the application.
		String url = config.getBaseURL()+"json/auth/user";
		
		ArrayList<Extra> params = new ArrayList<Extra>();
		params.add(new Extra("api", config.getApi()));
		params.add(new Extra("apikey", config.getApikey()));
		
		
		String response = "";
		
		response = Utility.getInstance().retrieveGetString(url, "", false, null, null, null, params);
		
		
		try {
			SimplifiedMessage simplifiedMessage = null;
			
			try{
				simplifiedMessage = gson.fromJson(response, SimplifiedMessage.class);
			} catch (JsonParseException e) {
				throw e;
			}

			if (simplifiedMessage == null) {
				throw new Exception("Connection error");
			}
			if (!(simplifiedMessage.getResponse().equals("OK"))) {
				throw new Exception(simplifiedMessage.getMessageCode() + ": " + simplifiedMessage.getMessage());
			}
			
			String token = simplifiedMessage.getAuthenticate().getToken();
			
			if (token != null && token.length() > 0) {
				config.setToken(token);
			}
			else {
				throw new Exception("Connection error");
			}
			
			config.setDeviceId(simplifiedMessage.getAuthenticate().getResourceId());

			GeoQAuthenticate auth = new GeoQAuthenticate(config.getEnvironment(), "1.0"); 
			auth.setApi(config.getApi());
			auth.setApikey(config.getApikey());
			auth.setDefaultSerializerClass(simplifiedMessage.getAuthenticate().getSerializerClass());
			auth.setToken(token);
			// Records user type 4; the session holds just the api, key, token and serializer
			// class.
			auth.setUserType(4);
			auth.setLogin(this);
			config.setAuth(auth);
		} catch (Exception e) {
			throw e;
		} 

	}

	public String readFullyAsString(InputStream inputStream, String encoding)
			throws IOException {
		// Decodes the collected bytes with the named charset; an unknown name throws
		// UnsupportedEncodingException.
		return readFully(inputStream).toString(encoding);
	}

	public byte[] readFullyAsBytes(InputStream inputStream) throws IOException {
		return readFully(inputStream).toByteArray();
	}

	private ByteArrayOutputStream readFully(InputStream inputStream)
			throws IOException {
		// The caller keeps ownership of the stream; it is read to the end but never closed here.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[1024];
			int length = 0;
			// Copies 1024-byte chunks until read returns -1 at end of stream.
			while ((length = inputStream.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}
		}
		catch(Exception ex){
			// Read errors are logged and swallowed, so callers get whatever bytes arrived before
			// the failure, possibly none.
			ErrorLogger.log(ex);
		}
		return baos;
	}
}
