/*
 * Converts in both directions between a hometown suggestion from the API and the Hometown model.
 * City id and city name map to id and name, and zone name maps to zone. Null in gives null out.
 */
package com.evsavel.app.model.apiresults.mapper;

import com.evsavel.app.model.Hometown;
import com.evsavel.app.model.apiresults.MessageHomeTownSuggestions;

public class MessageHomeTownSuggestionsMapper {

  public Hometown transform(MessageHomeTownSuggestions messageHomeTownSuggestions) {
    Hometown hometown = null;
    if (messageHomeTownSuggestions != null) {
      hometown = new Hometown();
      // Only these three values carry over, and any other field of the new object stays at its
      // default.
      hometown.id = messageHomeTownSuggestions.cityId;
      hometown.name = messageHomeTownSuggestions.cityName;
      hometown.zone = messageHomeTownSuggestions.zoneName;
    }

    return hometown;
  }

  public MessageHomeTownSuggestions transform(Hometown hometown) {
    MessageHomeTownSuggestions messageHomeTownSuggestions = null;
    if (hometown != null) {
      messageHomeTownSuggestions = new MessageHomeTownSuggestions();
      messageHomeTownSuggestions.cityId = hometown.id;
      messageHomeTownSuggestions.cityName = hometown.name;
      messageHomeTownSuggestions.zoneName = hometown.zone;
    }

    return messageHomeTownSuggestions;
  }

}
