/*
 * Records a page view of a list: the constructor fixes the section and setParameters adds the list
 * id and category, so it must be called before the base class reads eventProperties.
 */
package com.evsavel.app.core.tracking.events.lists;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of a list, with the tab shown.
 */
public class ListCategoryTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ListCategoryTrackPageView(@Named("ApplicationContext") Context context) {
        super(context);
        properties.put("section", Section.LIST.toString());
    }

    /**
     * Repeated calls overwrite both keys in place; returns this so the call can be chained.
     */
    public ListCategoryTrackPageView setParameters(String listId, String category) {
        properties.put("list_id", listId);
        properties.put("category", category);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
