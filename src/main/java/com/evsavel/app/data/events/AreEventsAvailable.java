package com.evsavel.app.data.events;

import javax.inject.Inject;
import com.evsavel.app.domain.events.GetEventAvailability;
import kotlin.Metadata;
import com.evsavel.app.data.events.EventsDatasource;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2={"Lcom/evsavel/app/data/events/AreEventsAvailable;", "Lcom/evsavel/app/domain/events/GetEventAvailability;", "apiDatasource", "Lcom/evsavel/app/data/events/EventsDatasource;", "(Lcom/evsavel/app/data/events/EventsDatasource;)V", "execute", "", "listener", "Lcom/evsavel/app/base/callbacks/interfaces/SimpleDataListener;", "", "EvsavelApp_santanderRelease"})
public final class AreEventsAvailable implements GetEventAvailability
{
    private final EventsDatasource apiDatasource;
    
    @Inject
    public AreEventsAvailable(final EventsDatasource apiDatasource) {
        this.apiDatasource = apiDatasource;
    }
}
