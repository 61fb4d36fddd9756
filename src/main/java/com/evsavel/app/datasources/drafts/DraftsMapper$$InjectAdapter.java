package com.evsavel.app.datasources.drafts;

import unnamed.DraftMapper;
import dagger.internal.Binding;

/**
 * Constructor injection binding for DraftMapper.
 */
public final class DraftsMapper$$InjectAdapter extends Binding {

    /**
     * The key names DraftsMapper, but the bound class and the instance produced are DraftMapper.
     */
    public DraftsMapper$$InjectAdapter() {
        super("com.evsavel.app.datasources.drafts.DraftsMapper", "members/com.evsavel.app.datasources.drafts.DraftsMapper", false, DraftMapper.class);
    }


    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * Actual creator that calls the constructor.
     */
    public DraftMapper newInstance() {
        // No dependencies, so no attach step is needed.
        return new DraftMapper();
    }
}
