/*
 * Reports leaving the carousel section as the "MR_exit" event. Its property map is created on
 * first access by MRExitPropertiesFactory. setProperties fills the map before the base class reads
 * eventProperties and returns this for chaining.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.apiresults.PoiCarousel;

import java.util.HashMap;

import javax.inject.Inject;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class MRExitSectionTrackingEvent extends BaseTrackingEvent {
    private final Lazy properties$delegate = LazyKt.lazy((Function0) MRExitPropertiesFactory.INSTANCE);

    @Override
    protected String eventName() {
        return "MR_exit";
    }

    public final MRExitSectionTrackingEvent setProperties(PoiCarousel poiCarousel, boolean havePlaceholderPhoto) {
        // The section is written even for a null carousel, so the event always carries at least
        // this key.
        getProperties().put("section", Section.CAROUSEL.toString());
        if (poiCarousel != null) {
            getProperties().put("poi_type",poiCarousel.getSource());
            // String.valueOf turns the ids into text, so a numeric id such as 42 is stored as
            // "42".
            getProperties().put("poi_id", String.valueOf(poiCarousel.getIdLocatedPoi()));
            getProperties().put("city_id", String.valueOf(poiCarousel.getCityId()));
            // A placeholder photo stores "yes" and any other picture stores "no".
            getProperties().put("default_picture", havePlaceholderPhoto? "yes":"no");
        }

        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return (HashMap)this.getProperties();
    }

    @Inject
    public MRExitSectionTrackingEvent() {
    }

    static final KProperty[] propertyDelegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MRExitSectionTrackingEvent.class), "properties", "getProperties()Ljava/util/HashMap;"))};

    private final HashMap<String, String> getProperties() {
        Lazy delegate = this.properties$delegate;
        KProperty property = propertyDelegates[0];
        return (HashMap)delegate.getValue();
    }
}
