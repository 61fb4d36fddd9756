/*
 * Records a click on the upload-POI button as the "upload_poi_click" event. Its properties live in
 * a map created on first use from PropertiesFactory.INSTANCE. Callers pick one setData overload,
 * which writes section and source and returns this for chaining. The carousel variant can also
 * store POI counts.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;

import java.util.HashMap;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ClickUploadPoiButtonTrack extends BaseTrackingEvent {

    private final Lazy properties$delegate = LazyKt.lazy((Function0) PropertiesFactory.INSTANCE);

    @Override
    protected String eventName() {
        return "upload_poi_click";
    }

    /**
     * Intrinsics checks both arguments, so a null section or source throws before any property is
     * written.
     */
    public final ClickUploadPoiButtonTrack setData(Section section, String source) {
        Intrinsics.checkParameterIsNotNull(section, "section");
        Intrinsics.checkParameterIsNotNull(source, "source");
        setCommonParams(section, source);
        return this;
    }

    private final void setCommonParams(Section section, String source) {
        getProperties().put("section", section.toString());
        getProperties().put("source", source);
    }

    public final ClickUploadPoiButtonTrack setData(Section section, String source, int showedPois, int pendingPois) {
        Intrinsics.checkParameterIsNotNull(section, "section");
        Intrinsics.checkParameterIsNotNull(source, "source");
        setCommonParams(section, source);
        // Counts are stored only for the carousel section and are ignored for any other. For
        // example, showedPois 5 and pendingPois 0 give "5" and "no".
        if (section == Section.CAROUSEL) {
            getProperties().put("showed_pois", String.valueOf(showedPois));
            getProperties().put("pending_pois", (pendingPois > 0 ? "yes" : "no"));
        }
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return getProperties();
    }

    @Inject
    public ClickUploadPoiButtonTrack() {
    }

    static final KProperty[] propertyDelegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ClickUploadPoiButtonTrack.class), "properties", "getProperties()Ljava/util/HashMap;"))};

    /**
     * The first call creates the map through the lazy delegate, and later calls return that same
     * instance. Both setData overloads and eventProperties therefore share it.
     */
    private final HashMap<String, String> getProperties() {
        Lazy delegate = this.properties$delegate;
        KProperty property = propertyDelegates[0];
        return (HashMap) delegate.getValue();
    }
}
