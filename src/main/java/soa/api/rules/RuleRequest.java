package soa.api.rules;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RuleRequest {

	/**
	 * Every part starts null and is left out of the JSON until set. The two-argument constructor
	 * sets only languaje and place, so platform and time stay absent unless their setters are
	 * called.
	 */
	private Language languaje = null;
	private Place place = null;
	private Platform platform = null;
	private Time time = null;

	public RuleRequest(){
	}

	//con este constructor le llega el lenguaje que le estamos enviando
	public RuleRequest(Language languaje, Place place){

		this.languaje = languaje;
		this.place = place;
		//llegan los datos de lo que se recibe y los guarda.

	}

	public Language getLanguaje() {
		return languaje;
	}

	public void setLanguaje(Language languaje) {
		this.languaje = languaje;
	}

	public Place getPlace() {
		return place;
	}

	public void setPlace(Place place) {
		this.place = place;
	}

	public Platform getPlatform() {
		return platform;
	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	public Time getTime() {
		return time;
	}

	public void setTime(Time time) {
		this.time = time;
	}


}
