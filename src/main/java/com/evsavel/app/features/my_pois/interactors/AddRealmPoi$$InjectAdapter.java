/*
 * Supplies AddRealmPoi objects to the Dagger object graph by plain construction; it requests no
 * dependencies, so no fields are injected.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.features.my_pois.interactors.AddRealmPoi;
import dagger.internal.Binding;

public final class AddRealmPoi$$InjectAdapter extends Binding {

    public AddRealmPoi$$InjectAdapter() {
        // The first key is the one other bindings use to request this type and the second is its
        // members-injection key; false marks it as not a singleton.
        super("com.evsavel.app.features.my_pois.interactors.AddRealmPoi", "members/com.evsavel.app.features.my_pois.interactors.AddRealmPoi", false, AddRealmPoi.class);
    }

    /**
     * Each call builds a new object through the no-argument constructor.
     */
    public AddRealmPoi newInstance() {
        return new AddRealmPoi();
    }

    @Override
    public Object get() {
        return newInstance();
    }

}
