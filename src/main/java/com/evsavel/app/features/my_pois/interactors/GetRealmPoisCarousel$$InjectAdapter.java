/*
 * Supplies GetRealmPoisCarousel objects to the Dagger graph by plain construction; no dependencies
 * are requested and no fields are injected.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.features.my_pois.interactors.GetRealmPoisCarousel;
import dagger.internal.Binding;

public final class GetRealmPoisCarousel$$InjectAdapter extends Binding {

    public GetRealmPoisCarousel$$InjectAdapter() {
        // false marks the binding as not a singleton.
        super("com.evsavel.app.features.my_pois.interactors.GetRealmPoisCarousel", "members/com.evsavel.app.features.my_pois.interactors.GetRealmPoisCarousel", false, GetRealmPoisCarousel.class);
    }

    /**
     * Each call returns a new object built through the no-argument constructor.
     */
    public GetRealmPoisCarousel newInstance() {
        return new GetRealmPoisCarousel();
    }

    @Override
    public Object get() {
        return newInstance();
    }

}
