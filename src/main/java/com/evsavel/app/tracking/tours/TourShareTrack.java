package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;

import java.util.HashMap;

import javax.inject.Inject;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010\b\u001a\u00020\u0005H\u0014J\u0014\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u0004H\u0014J\u001e\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u00052\u0006\u0010\r\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\u000fR\u001d\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0010", d2 = {"Lcom/evsavel/app/tracking/tours/TourShareTrack;",
        "Lcom/evsavel/app/core/tracking/base/event/BaseTrackingEvent;", "()V", "properties", "Ljava/util/HashMap;", "", "getProperties", "()Ljava/util/HashMap;", "eventName", "eventProperties", "setData", "", "name", "targetId", "section", "Lcom/evsavel/app/core/tracking/parameters/Section;", "EvsavelApp_santanderRelease"})
public final class TourShareTrack extends BaseTrackingEvent {
    private final HashMap<String, String> properties = new HashMap();

    @Inject
    public TourShareTrack() {
    }

    public final void setData(String name, String targetId, Section section) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(targetId, "targetId");
        Intrinsics.checkParameterIsNotNull(section, "section");
        HashMap<String, String> hashMap = this.properties;
        hashMap.put("name", name);
        hashMap.put("section", section.toString());
        hashMap.put("target_id", targetId);
        hashMap.put("type", "T&A");
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return this.properties;
    }

    @Override
    protected String eventName() {
        return "social_share";
    }
}
