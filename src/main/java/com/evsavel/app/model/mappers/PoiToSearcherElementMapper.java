/*
 * Fills a fresh SearcherElement from a DestinationPoiViewModel; fields not set here keep whatever
 * SearcherElement starts with.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.DestinationPoiViewModel;
import com.evsavel.app.model.apiresults.SearcherElement;

import javax.inject.Inject;

/**
 * A user's poi as a row of the search screen: the row opens the poi by its id (realId), with its
 * picture and name.
 */
public class PoiToSearcherElementMapper extends Mapper<DestinationPoiViewModel, SearcherElement> {

    @Inject
    public PoiToSearcherElementMapper() {
    }

    @Override
    public SearcherElement map(DestinationPoiViewModel poi) {
        SearcherElement element = new SearcherElement();
        element.elementId = poi.id;
        // elementId and realId both get the poi id, and title and elementName both get its name;
        // the zone becomes the subtitle.
        element.realId = poi.id;
        element.title = poi.name;
        element.elementName = poi.name;
        element.subtitle = poi.zone;
        element.image = poi.imageUrl;
        // The type is always the POI string value, whatever the poi's own type field holds.
        element.elementType = SearcherElement.ElementType.POI.getStringValue();
        element.saved = poi.isSaved;
        return element;
    }
}
