/*
 * Binds PurgePoisImpl into the Dagger graph through field injection. attach resolves five bindings
 * by key: the thread executor, the main thread, the carousel API datasource, the carousel POI
 * datasource and the user accounts repository. injectFields then copies each binding's current
 * value into the matching package-visible field of PurgePoisImpl. attach has to run before get or
 * injectMembers, because injectFields dereferences the binding fields that attach assigns.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.datasources.CarouselPoisRealmDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class PurgePoisImpl$$InjectAdapter extends Binding {
    private Binding<ThreadExecutor> executor;
    private Binding<MainThread> mainThread;
    private Binding<CarouselApiDatasource> carouselApiDatasource;
    private Binding<CarouselPoisRealmDatasource> carouselPoisRealmDatasource;
    private Binding<UserAccountsRepository> userAccountsRepository;

    public PurgePoisImpl$$InjectAdapter() {
        // The first key is the one used to request PurgePoisImpl and the second is its
        // members-injection key; false means no instance is cached.
        super("com.evsavel.app.features.my_pois.interactors.PurgePoisImpl", "members/com.evsavel.app.features.my_pois.interactors.PurgePoisImpl", false, PurgePoisImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is a fully qualified type name with no qualifier; PurgePoisImpl.class is passed
        // as the class that requires the binding.
        executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", PurgePoisImpl.class, getClass().getClassLoader());
        mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", PurgePoisImpl.class, getClass().getClassLoader());
        carouselApiDatasource = (Binding<CarouselApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselApiDatasource", PurgePoisImpl.class, getClass().getClassLoader());
        carouselPoisRealmDatasource = (Binding<CarouselPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselPoisRealmDatasource", PurgePoisImpl.class, getClass().getClassLoader());
        userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PurgePoisImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set1) {
        // All five dependencies are injected fields, so they are listed in the second set, which
        // holds members-injection dependencies, and the first set stays empty.
        set1.add(executor);
        set1.add(mainThread);
        set1.add(carouselApiDatasource);
        set1.add(carouselPoisRealmDatasource);
        set1.add(userAccountsRepository);
    }

    public PurgePoisImpl newInstance() {
        PurgePoisImpl result = new PurgePoisImpl();
        // The no-argument constructor leaves every dependency unset, so this call is what makes
        // the object usable.
        injectFields(result);
        return result;
    }

    public void injectFields(PurgePoisImpl object) {
        object.executor = executor.get();
        object.mainThread = mainThread.get();
        object.carouselApiDatasource = carouselApiDatasource.get();
        object.carouselPoisRealmDatasource = carouselPoisRealmDatasource.get();
        object.userAccountsRepository = userAccountsRepository.get();
    }

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        // Lets an existing PurgePoisImpl receive the same five fields without being constructed
        // here.
        injectFields((PurgePoisImpl) object);
    }

}
