package com.pelmerex;

import java.io.Serializable;
import java.util.Date;

/**
 * Es la estructura básica de datos de recoge cada una de las estancias que va
 * realizando el usuario durante su actividad
 * 
 * 
 */
public class GeoQStay implements Serializable {

	/**
	 * Es el geoHashId que se le ha asignado al punto de la estancia
	 */
	private String idGeoHash = null;

	/**
	 * Indica la fecha en la que el usuario entró en la estancia
	 */
	private Date arrival = null;

	/**
	 * Indica la fecha de salida de la estancia
	 */
	private Date departure = null;

	/**
	 * Duración de la estancia
	 */
	private double lengthStay = 0;

	/**
	 * Indica si la arrival o departure implica que sea un festivo laboral o no.
	 */
	private double isLabourDay = 0;

	/**
	 * Indica si la arrival o departure implica que sea nocturno o no.
	 */
	private double isNight = 0;

	/**
	 * The arrival and departure dates stay null until they are set.
	 */
	public GeoQStay(String idGeoHash) {
		this.idGeoHash = idGeoHash;
	}

	public String getIdGeoHash() {
		return idGeoHash;
	}

	public void setIdGeoHash(String idGeoHash) {
		this.idGeoHash = idGeoHash;
	}

	public Date getArrival() {
		return arrival;
	}

	public void setArrival(Date arrival) {
		this.arrival = arrival;
	}

	public Date getDeparture() {
		return departure;
	}

	public void setDeparture(Date departure) {
		this.departure = departure;
	}

	public double getLengthStay() {
		return lengthStay;
	}

	public void setLengthStay(double lengthStay) {
		this.lengthStay = lengthStay;
	}

	/**
	 * This is stored as a double rather than a boolean, so it can hold a fraction as well as 0 or
	 * 1.
	 */
	public double getIsLabourDay() {
		return isLabourDay;
	}

	public void setIsLabourDay(double isLabourDay) {
		this.isLabourDay = isLabourDay;
	}

	public double getIsNight() {
		return isNight;
	}

	public void setIsNight(double isNight) {
		this.isNight = isNight;
	}

}
