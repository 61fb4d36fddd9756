package com.evsavel.app.domain.events;

import kotlin.Metadata;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/evsavel/app/domain/events/GetEventAvailability;", "", "execute", "", "listener", "Lcom/evsavel/app/base/callbacks/interfaces/SimpleDataListener;", "", "ExampleApp_partnerRelease"})
public interface GetEventAvailability {
}
