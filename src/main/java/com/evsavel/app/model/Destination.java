/*
 * Static helper that maps a searcher type string through SearcherElement.ElementType to its short
 * code; the private constructor allows no instances.
 */
package com.evsavel.app.model;

import com.evsavel.app.model.apiresults.SearcherElement;

/**
 * Destination types as the searchers hand them on: the server's full type names ("city", "zone",
 * "country", "skizone") become the short codes the destination screens take ("c", "z", "p",
 * "sz"); any other type ("poi", "list", ...) is kept as it came.
 */
public final class Destination {

    private Destination() {
    }

    public static String getTranslatedType(String type) {
        SearcherElement.ElementType elementType = SearcherElement.ElementType.fromString(type);
        // Falls back to the input whenever the string matches no ElementType or that type has no
        // short form, so unknown types pass through unchanged.
        if (elementType == null || elementType.getTranslatedType() == null) {
            return type;
        }
        return elementType.getTranslatedType();
    }
}
