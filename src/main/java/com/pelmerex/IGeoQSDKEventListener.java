package com.pelmerex;

import android.os.Bundle;

public interface IGeoQSDKEventListener {
	/**
	 * Evento que se produce cuando cambian datos
	 * @param strSchemeId
	 * @param strJSONiDs
	 */
	public void dataEvent(String strSchemeId, String strJSONiDs);
	/**
	 * Evento que se produce como consecuencia de un cambio en la localización del usuario
	 * @param strSchemeId
	 * @param strJSONiDs
	 */
	public void locationChangeEvent(String strSchemeId, String strJSONiDs);
	/**
	 * Este evento corresponde a que ha llegado una notificación al dispositivo
	 * @param strParam
	 */
	public void pushEvent(Bundle strParam);
}
