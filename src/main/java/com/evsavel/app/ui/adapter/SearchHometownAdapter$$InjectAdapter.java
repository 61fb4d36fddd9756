package com.evsavel.app.ui.adapter;

import unnamed.InjectBinding;

/**
 * Binding for com.evsavel.app.ui.adapter.SearchHometownAdapter, which has no
 * injected members.
 */
public final class SearchHometownAdapter$$InjectAdapter extends InjectBinding {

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
