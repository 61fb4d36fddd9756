package com.pelmerex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Clase que representa un candidato a estancia
 * 
 */
public class GeoQCandidateStay implements Serializable {

	/**
	 * Indica el GeoHashId del candidato
	 */
	private String idGeoHash = null;

	/**
	 * Contiene todas las estancias que hubo en esa posición
	 */
	private ArrayList<GeoQStay> arrStays = null;

	/**
	 * Primera fecha de las estancias en el identificador de geohash
	 * correspondiente
	 */
	private Date initialDate = null;

	/**
	 * Última fecha de las estancias en el identificador de
	 * geohash correspondiente
	 */
	private Date finalDate = null;

	/**
	 * Duración media de las estancias contenidas en arrStays
	 */
	private double mediumStay = 0;

	/**
	 * Indica el porcentaje del tiempo de estancia que corresponde al nocturno
	 */
	private double pctNight = 0;

	/**
	 * Indica el porcentaje del tiempo de estancia que corresponde a dia
	 * festivo laboral
	 */
	private double pctLabourDay = 0;

	/**
	 * The geohash id is fixed at construction. The list of stays and the dates stay null until
	 * they are set, so callers must check for null.
	 */
	public GeoQCandidateStay(String idGeoHash) {
		this.idGeoHash = idGeoHash;
	}

	public String getIdGeoHash() {
		return idGeoHash;
	}

	public void setIdGeoHash(String idGeoHash) {
		this.idGeoHash = idGeoHash;
	}

	/**
	 * This returns the live list, not a copy, so changes made through it reach this candidate.
	 */
	public ArrayList<GeoQStay> getArrStays() {
		return arrStays;
	}

	public void setArrStays(ArrayList<GeoQStay> arrStays) {
		this.arrStays = arrStays;
	}

	public Date getInitialDate() {
		return initialDate;
	}

	public void setInitialDate(Date initialDate) {
		this.initialDate = initialDate;
	}

	public Date getFinalDate() {
		return finalDate;
	}

	public void setFinalDate(Date finalDate) {
		this.finalDate = finalDate;
	}

	public double getMediumStay() {
		return mediumStay;
	}

	public void setMediumStay(double mediumStay) {
		this.mediumStay = mediumStay;
	}

	public double getPctNight() {
		return pctNight;
	}

	public void setPctNight(double pctNight) {
		this.pctNight = pctNight;
	}

	public double getPctLabourDay() {
		return pctLabourDay;
	}

	public void setPctLabourDay(double pctLabourDay) {
		this.pctLabourDay = pctLabourDay;
	}
}
