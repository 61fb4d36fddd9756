/*
 * Lets the dependency graph build SearchHometownAdapter. get creates a new instance on every call
 * through the plain constructor, and the class has no injected members, so there is nothing to
 * attach or inject.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Binding;

/**
 * Binding for com.evsavel.app.ui.adapter.SearchHometownAdapter, which has no
 * injected members.
 */
public final class SearchHometownAdapter$$InjectAdapter extends Binding {

    @Override
    public Object get() {
        return createInstance();
    }

    public  SearchHometownAdapter$$InjectAdapter() {
        super("com.evsavel.app.ui.adapter.SearchHometownAdapter", "members/com.evsavel.app.ui.adapter.SearchHometownAdapter", false, SearchHometownAdapter.class);
    }
    
    public SearchHometownAdapter createInstance() {
        return new SearchHometownAdapter();
    }

}
