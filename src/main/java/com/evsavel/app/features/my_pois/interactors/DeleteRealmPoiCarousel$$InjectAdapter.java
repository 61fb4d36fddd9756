/*
 * Supplies DeleteRealmPoiCarousel objects to the Dagger graph by plain construction; no
 * dependencies are requested and no fields are injected.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.features.my_pois.interactors.DeleteRealmPoiCarousel;
import dagger.internal.Binding;

public final class DeleteRealmPoiCarousel$$InjectAdapter extends Binding {

    public DeleteRealmPoiCarousel$$InjectAdapter() {
        // false marks the binding as not a singleton.
        super("com.evsavel.app.features.my_pois.interactors.DeleteRealmPoiCarousel", "members/com.evsavel.app.features.my_pois.interactors.DeleteRealmPoiCarousel", false, DeleteRealmPoiCarousel.class);
    }

    /**
     * Each call returns a new object built through the no-argument constructor.
     */
    public DeleteRealmPoiCarousel newInstance() {
        return new DeleteRealmPoiCarousel();
    }

    @Override
    public Object get() {
        return newInstance();
    }

}
