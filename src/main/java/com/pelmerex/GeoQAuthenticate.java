package com.pelmerex;

import android.util.Log;

import com.pelmerex.commands.ILogin;
import com.pelmerex.util.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;

import soa.api.common.Extra;
import soa.api.common.services.SimplifiedMessage;

/**
 * Holds the session state from the last successful login: token, serializer class, credentials and
 * user type. The four login methods overwrite these fields only when the server answers OK with a
 * non-empty token, so a failed login leaves the previous session untouched.
 */
public class GeoQAuthenticate {
	private static final String LOG_TAG = GeoQAuthenticate.class
			.getSimpleName();
	/**
	 * Definimos los tipos de usuarios que se pueden autenticar en mobile
	 */
	public final static int PLATFORM_AUTH = 0;
	/**
	 * These codes are what setUserType stores. PLATFORM_AUTH and REGISTERED_USER_AUTH are distinct
	 * values even though the login methods set only APPLICATION_USER_AUTH, REGISTERED_MOBILE_AUTH,
	 * REGISTERED_USER_AUTH and ANONYMOUS_AUTH.
	 */
	public final static int APPLICATION_USER_AUTH = 1;
	public final static int REGISTERED_USER_AUTH = 2;
	public final static int REGISTERED_MOBILE_AUTH = 3;
	public final static int ANONYMOUS_AUTH = 4;

	public static String VERSION_1_0 = "1.0";

	private ILogin m_login = null;

	/**
	 * The value -1 means no login has succeeded yet, because none of the type constants is
	 * negative.
	 */
	private int userType = -1;

	private String m_BaseURL = null;
	private String m_URL = null;


	private String m_strContext = null;
	private String m_strUser = null;
	private String m_strPassword = null;
	private String m_strApi = null;
	private String m_strApikey = null;
	private String m_strSecretKey = null;

	/**
	 * Indica el refreshToken para autenticar al usuario registrado
	 */
	private String m_strRefreshToken = null;

	/**
	 * Indica el token de autenticación del usuario
	 */
	private String m_strToken = null;

	/**
	 * Indica el deviceId que corresponde al usuario
	 */
	private String m_strDeviceId = null;

	/**
	 * Indica el serializador por defecto devuelto por el servidor con el que
	 * se ha hecho la autenticación
	 */
	private String m_strDefaultSerializer = null;

	/**
	 * Esta copia se tiene por si se cambia el serializador por defecto por otro
	 * y luego restaurar
	 */
	private String m_strDefaultSerializerCopy = null;

	/**
	 * Indica el endUserId del usuario
	 */
	private String m_strEndUserId = null;

	private Gson gson = null;

	/***************************************************************************
	 * AUTENTICACION MOBILE
	 **************************************************************************/

	public GeoQAuthenticate(String baseURL, String version) {
		this.m_BaseURL = baseURL;
		if (baseURL.endsWith("/"))
			this.m_URL = baseURL + version + "/";
		else
			this.m_URL = baseURL + "/" + version + "/";

		gson = new Gson();
	}

	public String getURL() {
		return this.m_URL;
	}

	public String getBaseURL() {
		return this.m_BaseURL;
	}

	public String getToken() {
		return m_strToken;
	}

	public void setToken(String strToken) {
		m_strToken = strToken;
	}

	public String getDefaultSerializerClass() {
		return m_strDefaultSerializer;
	}

	public String getDeviceId() {
		return m_strDeviceId;
	}

	public void setDeviceId(String strDeviceId) {
		m_strDeviceId = strDeviceId;
	}

	public void setDefaultSerializerClass(String strDefaultSerializer) {
		m_strDefaultSerializer = strDefaultSerializer;
	}

	public void restoreDefaultSerializer() {
		m_strDefaultSerializer = m_strDefaultSerializerCopy;
	}

	public String getEndUserId() {
		return m_strEndUserId;
	}

	public void setEndUserId(String strEndUserId) {
		m_strEndUserId = strEndUserId;
	}

	/**
	 * Autentica a app a través de api, apikey y secretKey, lo que se considera
	 * autenticación a nivel de APP. La autenticación generará un token de
	 * autenticación. Si la autenticación es correcta, devuelve el valor del
	 * token.
	 * 
	 * @param strApi
	 * @param strApikey
	 * @param strSecretKey
	 * @return null si hay error en la autenticación o el token con el que
	 *         posteriormente, se podrán acceder a todos los datos
	 */
	public String loginAsAppAuth(String strApi, String strApikey, String strSecretKey) {

		String strToken = null;
		// The app login uses "json/auth". The other three logins share "json/auth/user" and differ
		// only in the parameters they send.
		String urlRequest = m_URL + "json/auth";

		ArrayList<Extra> parameters = new ArrayList<Extra>();
		parameters.add(new Extra("api", strApi));
		parameters.add(new Extra("apikey", strApikey));
		parameters.add(new Extra("secretkey", strSecretKey));

		String strReturn = Utility.getInstance().retrievePostString(urlRequest,"",false, null,null,null,parameters);
		// A null or empty body makes Gson return null, which the else branch logs. Malformed JSON
		// throws instead of returning null.
		SimplifiedMessage response=gson.fromJson(strReturn, SimplifiedMessage.class);
		if (response != null) {
			// If the server omits the response field, this call fails with a NullPointerException
			// rather than taking the error branch.
			if (response.getResponse().equals("OK")) {
				strToken = response.getAuthenticate().getToken();
				if (strToken != null && strToken.length() > 0) {
					m_strToken = strToken;
					m_strDefaultSerializer = response.getAuthenticate().getSerializerClass();
					// The copy is what restoreDefaultSerializer brings back after
					// setDefaultSerializerClass has replaced the live value.
					m_strDefaultSerializerCopy = response.getAuthenticate().getSerializerClass();
					setApi(strApi);
					setApikey(strApikey);
					setSecretKey(strSecretKey);
					// The user type is set last, so it changes only after every other field of
					// this login is stored.
					setUserType(APPLICATION_USER_AUTH);
				}
				else{
					Log.d(LOG_TAG,"Error en la en la generacion del token, a pesar de estar correcta la llamada");
				}
			}
			else {
				Log.d(LOG_TAG,"Error debido a: "+ response.getMessageCode() + " con mensaje: "+ response.getMessage());
			}
		}
		else{
			Log.d(LOG_TAG,"Error en la llamada, no se ha generado nada");
		}
		// The method returns null on any failure. If the server sent an empty token, it returns
		// that empty string even though no state was stored.
		return strToken;
	}

	/**
	 * Autentica al dispositivo con el refreshToken, lo que se considera
	 * autenticación a nivel de dispositivo registrado. La autenticación
	 * generará un token de autenticación.
	 * 
	 * @param strApi
	 * @param strApikey
	 * @param refreshToken
	 * @return null si hay error en la autenticación o el token con el que
	 *         posteriormente, se podrán acceder a todos los datos
	 */
	public String loginAsRegisteredMobile(String strApi, String strApikey, String refreshToken) {

		String strToken = null;
		String urlRequest = m_URL + "json/auth/user";

		ArrayList<Extra> parameters = new ArrayList<Extra>();
		parameters.add(new Extra("api", strApi));
		parameters.add(new Extra("apikey", strApikey));
		parameters.add(new Extra("refreshToken", refreshToken));

		String strReturn = Utility.getInstance().retrieveGetString(urlRequest,"",false, null,null,null,parameters);
		SimplifiedMessage response=gson.fromJson(strReturn, SimplifiedMessage.class);
		
		if (response != null) {			
			if (response.getResponse().equals("OK")) {
				strToken = response.getAuthenticate().getToken();					
				if (strToken != null && strToken.length() > 0) {
					m_strToken = strToken;
					m_strDefaultSerializer = response.getAuthenticate().getSerializerClass();
					m_strDefaultSerializerCopy = response.getAuthenticate().getSerializerClass();
					// Only this login records a device id, taken from the resource id in the
					// reply.
					m_strDeviceId = response.getAuthenticate().getResourceId();
					setApi(strApi);
					setApikey(strApikey);
					// The refresh token is sent to the server but not saved, so getRefreshToken
					// keeps whatever setRefreshToken last stored.
					setUserType(REGISTERED_MOBILE_AUTH);
				}
				else{
					Log.d(LOG_TAG,"Error en la en la generacion del token, a pesar de estar correcta la llamada");
				}
			}
			else{
				Log.d(LOG_TAG,"Error debido a: "+ response.getMessageCode() + " con mensaje: "+ response.getMessage());
			}
		}
		else{
			Log.d(LOG_TAG,"Error en la llamada, no se ha generado nada");
		}
		return strToken;
	}

	/**
	 * Autentica al usuario con user y password. Lo que se considera
	 * autenticación a nivel de usuario. La autenticación generará un token de
	 * autenticación.
	 * 
	 * @param strApi
	 * @param strApikey
	 * @param strUser
	 * @param strPassword
	 * @return null si hay error en la autenticación o el token con el que
	 *         posteriormente, se podrán acceder a todos los datos
	 */
	public String loginAsRegisteredUser(String strApi, String strApikey,
			String strUser, String strPassword) {

		String strToken = null;
		String urlRequest = m_URL + "json/auth/user";

		ArrayList<Extra> parameters = new ArrayList<Extra>();
		parameters.add(new Extra("api", strApi));
		parameters.add(new Extra("apikey", strApikey));
		parameters.add(new Extra("user", strUser));
		parameters.add(new Extra("password", strPassword));

		String strReturn = Utility.getInstance().retrievePostString(urlRequest,"",false, null,null,null,parameters);
		SimplifiedMessage response=gson.fromJson(strReturn, SimplifiedMessage.class);
		if (response != null) {
			if (response.getResponse().equals("OK")) {
				strToken = response.getAuthenticate().getToken();
				if (strToken != null && strToken.length() > 0) {
					m_strToken = strToken;
					m_strDefaultSerializer = response.getAuthenticate().getSerializerClass();
					m_strDefaultSerializerCopy = response.getAuthenticate().getSerializerClass();
					setApi(strApi);
					setApikey(strApikey);
					setUser(strUser);
					// The password is kept in memory as plain text for the life of this object.
					setPassword(strPassword);
					// Both user and anonymous logins set the context "webapp". The app and mobile
					// logins leave the context as it was.
					setContext("webapp");
					setUserType(REGISTERED_USER_AUTH);
				}
				else{
					Log.d(LOG_TAG,"Error en la en la generacion del token, a pesar de estar correcta la llamada");
				}
			}
			else {
				Log.d(LOG_TAG,"Error debido a: "+ response.getMessageCode() + " con mensaje: "+ response.getMessage());
			}
		}
		else {
			Log.d(LOG_TAG,"Error en la llamada, no se ha generado nada");
		}

		return strToken;
	}

	/**
	 * Autentica al usuario de forma anónima. La autenticación generará un
	 * token de autenticación. Si la autenticación es correcta, devuelve el
	 * valor del token.
	 * 
	 * @param strApi
	 * @param strApikey
	 * @return null si hay error en la autenticación o el token con el que
	 *         posteriormente, se podrán acceder a todos los datos
	 */
	public String loginAsAnonymous(String strApi, String strApikey) {

		String strToken = null;
		String urlRequest = m_URL + "json/auth/user";

		ArrayList<Extra> parameters = new ArrayList<Extra>();
		parameters.add(new Extra("api", strApi));
		parameters.add(new Extra("apikey", strApikey));

		String strReturn = Utility.getInstance().retrieveGetString(urlRequest,"",false, null,null,null,parameters);
		SimplifiedMessage response=gson.fromJson(strReturn, SimplifiedMessage.class);
		if (response != null) {
			if (response.getResponse().equals("OK")) {
				strToken = response.getAuthenticate().getToken();
				if (strToken != null && strToken.length() > 0) {
					m_strToken = strToken;
					m_strDefaultSerializer = response.getAuthenticate().getSerializerClass();
					m_strDefaultSerializerCopy = response.getAuthenticate().getSerializerClass();
					setApi(strApi);
					setApikey(strApikey);
					setContext("webapp");
					setUserType(ANONYMOUS_AUTH);
				}
				else{
					Log.d(LOG_TAG,"Error en la en la generacion del token, a pesar de estar correcta la llamada");
				}
			}
			else {
				Log.d(LOG_TAG,"Error debido a: "+ response.getMessageCode() + " con mensaje: "+ response.getMessage());
			}
		}
		else {
			Log.d(LOG_TAG,"Error en la llamada, no se ha generado nada");
		}
		return strToken;
	}

	public String getApi() {
		return m_strApi;
	}

	public void setApi(String m_strApi) {
		this.m_strApi = m_strApi;
	}

	public String getApikey() {
		return m_strApikey;
	}

	public void setApikey(String m_strApikey) {
		this.m_strApikey = m_strApikey;
	}

	public String getSecretKey() {
		return m_strSecretKey;
	}

	public void setSecretKey(String m_strSecretKey) {
		this.m_strSecretKey = m_strSecretKey;
	}

	public String getContext() {
		return m_strContext;
	}

	public void setContext(String m_strContext) {
		this.m_strContext = m_strContext;
	}

	public String getUser() {
		return m_strUser;
	}

	public void setUser(String m_strUser) {
		this.m_strUser = m_strUser;
	}

	public String getPassword() {
		return m_strPassword;
	}

	public void setPassword(String m_strPassword) {
		this.m_strPassword = m_strPassword;
	}

	public String getRefreshToken() {
		return m_strRefreshToken;
	}

	public void setRefreshToken(String m_strRefreshToken) {
		this.m_strRefreshToken = m_strRefreshToken;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public ILogin getLogin() {
		return m_login;
	}

	public void setLogin(ILogin login) {
		this.m_login = login;
	}
}
