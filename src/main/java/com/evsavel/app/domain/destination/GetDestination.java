/*
 * Chooses per call between two loaders, using what urlResolver parses from the address. Only the
 * chosen loader gets the listener.
 */
package com.evsavel.app.domain.destination;

import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.listener.DataListener;

import javax.inject.Inject;

/**
 * Loads the destination page a web address (deep link) names. An address whose third path element
 * is the destination's numeric id loads that destination's section directly; otherwise the page is
 * looked up by the country, zone and city the address names.
 */
public final class GetDestination {

    private final UrlResolver urlResolver;
    private final GetDestinationByText getDestinationByText;
    private final GetDestinationContentBySection getDestinationContentBySection;

    @Inject
    public GetDestination(UrlResolver urlResolver, GetDestinationByText getDestinationByText,
                          GetDestinationContentBySection getDestinationContentBySection) {
        this.urlResolver = urlResolver;
        this.getDestinationByText = getDestinationByText;
        this.getDestinationContentBySection = getDestinationContentBySection;
    }

    public void execute(String url, String section, DataListener<? super DestinationContent> listener) {
        // setParams must come first, because the getters below read what it parsed from this url
        // and section; urlResolver holds the state of the latest call.
        urlResolver.setParams(url, section);
        String destinationId = urlResolver.getDestinationId();
        // Only an id of one or more digits, e.g. "1234", loads by section; "paris" or "" go to the
        // text lookup, whose first argument is true when the resolved level is empty.
        if (destinationId.matches("[0-9]+")) {
            getDestinationContentBySection.execute(destinationId, section, urlResolver.getLevel(), 0, false, -1, listener);
        } else {
            String level = urlResolver.getLevel();
            getDestinationByText.resolve(level.isEmpty(), section, urlResolver.getCity(), urlResolver.getZone(),
                    urlResolver.getCountry(), listener);
        }
    }
}
