package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;
import kotlin.Metadata;
import com.evsavel.app.domain.inspirator.GetDestinationsByInspirationListener;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\0 \n2\u00020\u0001:\u0001\nJ \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH&\u00a8\u0006\u000b", d2 = {"Lcom/evsavel/app/domain/inspirator/GetDestinationsByContinentInteractor;", "", "execute", "", "continentId", "", "latLng", "Lcom/google/android/gms/maps/model/LatLng;", "listener", "Lcom/evsavel/app/domain/inspirator/GetDestinationsByInspirationListener;", "Companion", "ExampleApp_partnerRelease"})
public interface GetDestinationsByContinentInteractor {
    // qualified, since the simple name Companion here refers to this field
    public static final Companion Companion = GetDestinationsByContinentInteractor.Companion.INSTANCE;

    public void execute(int continentId, LatLng latLng, GetDestinationsByInspirationListener listener);

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/evsavel/app/domain/inspirator/GetDestinationsByContinentInteractor$Companion;", "", "()V", "AFRICA", "", "ASIA", "EUROPE", "NORTH_AMERICA", "OCEANIA", "SOUTH_AMERICA", "ExampleApp_partnerRelease"})
    public static final class Companion {
        static final Companion INSTANCE;

        static {
            INSTANCE = new Companion();
        }

        private Companion() {
        }
    }

}
