package soa.api.rules;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Language {

	/**
	 * It stays null until set, so with NON_NULL a Language built by the empty constructor
	 * serialises with no languaje key at all.
	 */
	private String languaje = null;

	public Language() {
	}

	//con este constructor le llega el lenguaje que le estamos enviando
	public Language(String languaje) {

		this.languaje = languaje;

	}
	public String getLanguaje() {
		return languaje;
	}

	public void setLanguaje(String languaje) {
		this.languaje = languaje;
	}


}
