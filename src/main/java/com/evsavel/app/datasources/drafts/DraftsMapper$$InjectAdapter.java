package com.evsavel.app.datasources.drafts;

import dagger.internal.Binding;

/**
 * Constructor injection binding for DraftsMapper.
 */
public final class DraftsMapper$$InjectAdapter extends Binding {

    /**
     * The key names DraftsMapper, the bound class and the instance produced.
     */
    public DraftsMapper$$InjectAdapter() {
        super("com.evsavel.app.datasources.drafts.DraftsMapper", "members/com.evsavel.app.datasources.drafts.DraftsMapper", false, DraftsMapper.class);
    }


    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * Actual creator that calls the constructor.
     */
    public DraftsMapper newInstance() {
        // No dependencies, so no attach step is needed.
        return new DraftsMapper();
    }
}
