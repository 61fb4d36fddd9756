/*
 * Contract for paged loading of saved lists, with results and errors going to a
 * CollectionDataListener.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import com.evsavel.app.model.mappers.Mapper;

public interface GetSavedListsInteractor {
    /**
     * When force is true, the saved lists are fetched fresh instead of by cursor; mapper may be
     * null.
     */
    void load(String cursor, int limit, CollectionDataListener dataListener,boolean force, Mapper mapper);
}
