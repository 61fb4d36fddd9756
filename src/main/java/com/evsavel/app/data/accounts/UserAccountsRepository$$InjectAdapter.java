/*
 * Dagger binding that builds a UserAccountsRepository from four dependencies: the
 * application-qualified Context, a SharedPreferenceManager, an AuthApiDataSource and a
 * UsersApiDatasource. attach() resolves each one by key string, getDependencies() lists the same
 * four so the graph can check them, and newInstance() passes their current values to the
 * constructor. Every get() produces a new repository, while each dependency is whatever its own
 * binding returns.
 */
package com.evsavel.app.data.accounts;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.auth.AuthApiDataSource;
import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;

/**
 * A binding representing the class com.evsavel.app.data.accounts.UserAccountsRepository.
 */
public final class UserAccountsRepository$$InjectAdapter extends Binding {
    /**
     * Each of these fields is null until attach() runs; calling get() before then would fail with
     * a NullPointerException.
     */
    private Binding<Context> contextAdapter;
    private Binding<SharedPreferenceManager> sharedPreferenceManagerAdapter;
    private Binding<AuthApiDataSource> authApiDataSourceAdapter;
    private Binding<UsersApiDatasource> usersApiDatasourceAdapter;

    public UserAccountsRepository$$InjectAdapter() {
        super("com.evsavel.app.data.accounts.UserAccountsRepository",
                "members/com.evsavel.app.data.accounts.UserAccountsRepository", false,
                UserAccountsRepository.class);
    }

    @Override
    public void attach(Linker linker) {
        // Uses the @Named(ApplicationContext) key, unlike the ImagesDatasource binding, which asks
        // for the activity Context, so the repository receives whatever is bound under the
        // application qualifier.
        contextAdapter =
                (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", UserAccountsRepository.class,
                        getClass().getClassLoader());
        sharedPreferenceManagerAdapter = (Binding<SharedPreferenceManager>) linker.requestBinding(
                "com.evsavel.app.utils.SharedPreferenceManager", UserAccountsRepository.class,
                getClass().getClassLoader());
        authApiDataSourceAdapter =
                (Binding<AuthApiDataSource>) linker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource",
                        UserAccountsRepository.class, getClass().getClassLoader());
        // The key names the com.evsavel.app.datasources package, which differs from the imported
        // class's package; the key string decides which binding is found.
        usersApiDatasourceAdapter =
                (Binding<UsersApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.UsersApiDatasource",
                        UserAccountsRepository.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Keep this list in step with attach(): these four are the bindings reported as this
        // binding's dependencies.
        getBindings.add(contextAdapter);
        getBindings.add(sharedPreferenceManagerAdapter);
        getBindings.add(authApiDataSourceAdapter);
        getBindings.add(usersApiDatasourceAdapter);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public UserAccountsRepository newInstance() {
        // Arguments are passed in constructor order: context, preferences, auth data source, then
        // users data source.
        UserAccountsRepository result = new UserAccountsRepository(contextAdapter.get(),
                sharedPreferenceManagerAdapter.get(), authApiDataSourceAdapter.get(),
                usersApiDatasourceAdapter.get());
        return result;
    }
}
