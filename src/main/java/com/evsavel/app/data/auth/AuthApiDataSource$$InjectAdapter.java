/*
 * Dagger binding that builds an AuthApiDataSource from a RetrofitBuilder and an ApiCallsUtils.
 * attach() requests both by their fully qualified keys, getDependencies() reports them, and get()
 * delegates to newInstance(), which constructs a new data source from the two resolved values.
 * attach() must be called before get(), because the adapter fields start out null.
 */
package com.evsavel.app.data.auth;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.auth.AuthApiDataSource;
import dagger.internal.Binding;
import com.evsavel.app.data.base.RetrofitBuilder;

/**
 * A binding representing the class com.evsavel.app.data.auth.AuthApiDataSource.
 */
public final class AuthApiDataSource$$InjectAdapter extends Binding {
    private Binding<RetrofitBuilder> retrofitBuilderAdapter;
    private Binding<ApiCallsUtils> apiCallsUtilsAdapter;

    public AuthApiDataSource$$InjectAdapter() {
        // The false flag means no singleton, so each get() returns a fresh AuthApiDataSource.
        super("com.evsavel.app.data.auth.AuthApiDataSource", "members/com.evsavel.app.data.auth.AuthApiDataSource", false,
                AuthApiDataSource.class);
    }

    @Override
    public void attach(Linker linker) {
        // Both keys point to the com.evsavel.app.data.base package. Each key has to match how the
        // binding is provided, whatever the imports say.
        retrofitBuilderAdapter =
                (Binding<RetrofitBuilder>) linker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder",
                        AuthApiDataSource.class, getClass().getClassLoader());
        apiCallsUtilsAdapter = (Binding<ApiCallsUtils>) linker.requestBinding("com.evsavel.app.data.base.ApiCallsUtils",
                AuthApiDataSource.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        getBindings.add(retrofitBuilderAdapter);
        getBindings.add(apiCallsUtilsAdapter);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public AuthApiDataSource newInstance() {
        // The Retrofit builder goes first and the API call helper second, matching the order the
        // constructor takes them.
        AuthApiDataSource result =
                new AuthApiDataSource(retrofitBuilderAdapter.get(), apiCallsUtilsAdapter.get());
        return result;
    }
}
