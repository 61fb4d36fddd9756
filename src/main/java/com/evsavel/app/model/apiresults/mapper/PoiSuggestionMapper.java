/*
 * Two-way mapper between a POI suggestion from the API and a selector element. Each direction
 * returns null for null input and otherwise a new object with five fields copied.
 */
package com.evsavel.app.model.apiresults.mapper;

import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apiresults.PoiSuggestion;

public class PoiSuggestionMapper {

  public PoiSelectorElement transform(PoiSuggestion poiSuggestion) {
    PoiSelectorElement poiSelectorElement = null;
    if (poiSuggestion != null) {
      poiSelectorElement = new PoiSelectorElement();
      poiSelectorElement.poiId = poiSuggestion.poiId;
      poiSelectorElement.poiName = poiSuggestion.poiName;
      // The suggestion's city goes into the element's address slot and its image into the picture
      // slot. The reverse method maps them back the same way, so a round trip keeps all five
      // values.
      poiSelectorElement.poiAddress = poiSuggestion.poiCity;
      poiSelectorElement.poiPicture = poiSuggestion.poiImage;
      // Selection state is carried across too, so a selection set on an element survives
      // conversion back into a suggestion.
      poiSelectorElement.isSelected = poiSuggestion.selected;
    }
    return poiSelectorElement;
  }

  public PoiSuggestion transform(PoiSelectorElement poiSelectorElement) {
    PoiSuggestion poiSuggestion = null;
    if (poiSelectorElement != null) {
      poiSuggestion = new PoiSuggestion();
      poiSuggestion.poiId = poiSelectorElement.poiId;
      poiSuggestion.poiName = poiSelectorElement.poiName;
      poiSuggestion.poiCity = poiSelectorElement.poiAddress;
      poiSuggestion.poiImage = poiSelectorElement.poiPicture;
      poiSuggestion.selected = poiSelectorElement.isSelected;
    }
    return poiSuggestion;
  }


}
