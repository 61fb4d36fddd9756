package com.evsavel.app.ui.permissions.profile;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.permissions.UserPermissionsApiDataSource;

/**
 * A {@link Binding} implementation for {@link RemoveCameraData}.
 *
 * @see RemoveCameraData
 */
public final class RemoveCameraData$$InjectAdapter extends Binding<RemoveCameraData> {
    /**
     * Filled in attach; get needs both before it can build the use case.
     */
    private Binding<UserAccountsRepository> userAccountsRepository;
    private Binding<UserPermissionsApiDataSource> apiDataSource;

    /**
     * Creates a binding for {@link RemoveCameraData}.
     */
    public RemoveCameraData$$InjectAdapter() {
        // The provide key and members key both name RemoveCameraData; false means each get returns
        // a new instance.
        super("com.evsavel.app.ui.permissions.profile.RemoveCameraData", "members/com.evsavel.app.ui.permissions.profile.RemoveCameraData", false, RemoveCameraData.class);
    }

    /**
     * Links this binding with its dependencies.
     */
    @Override
    public void attach(Linker linker) {
        // Each dependency is looked up by class name through this class's loader; a missing
        // binding fails at link time.
        userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", RemoveCameraData.class, getClass().getClassLoader());
        apiDataSource = (Binding<UserPermissionsApiDataSource>) linker.requestBinding("com.evsavel.app.data.permissions.UserPermissionsApiDataSource", RemoveCameraData.class, getClass().getClassLoader());
    }

    /**
     * Adds the dependencies of this binding to {@code getBindings}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // There is no supertype binding, so nothing goes into the members set.
        getBindings.add(userAccountsRepository);
        getBindings.add(apiDataSource);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public RemoveCameraData get() {
        // No members are injected after construction, unlike the presenter's adapter.
        RemoveCameraData result = new RemoveCameraData(userAccountsRepository.get(), apiDataSource.get());
        return result;
    }
}
