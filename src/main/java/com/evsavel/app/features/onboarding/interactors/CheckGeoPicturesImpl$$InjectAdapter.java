/*
 * Binds CheckGeoPicturesImpl into the Dagger graph through field injection. attach resolves five
 * bindings; four are keyed by plain type names, and the application Context is keyed by a @Named
 * qualifier. injectFields copies their values into the matching package-visible fields. attach
 * must precede get or injectMembers, because both rely on the binding fields that attach sets.
 */
package com.evsavel.app.features.onboarding.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class CheckGeoPicturesImpl$$InjectAdapter extends Binding {
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<MainThread> mainThread;
    private Binding<PicturesMetadataDataSource> metadataSource;
    private Binding<SharedPreferenceManager> sharedPreferenceManager;
    private Binding<Context> applicationContext;

    public CheckGeoPicturesImpl$$InjectAdapter() {
        // The first key is the one others use to request CheckGeoPicturesImpl and the second is
        // its members-injection key; false means no instance is cached.
        super("com.evsavel.app.features.onboarding.interactors.CheckGeoPicturesImpl", "members/com.evsavel.app.features.onboarding.interactors.CheckGeoPicturesImpl", false, CheckGeoPicturesImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", CheckGeoPicturesImpl.class, getClass().getClassLoader());
        mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", CheckGeoPicturesImpl.class, getClass().getClassLoader());
        metadataSource = (Binding<PicturesMetadataDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource", CheckGeoPicturesImpl.class, getClass().getClassLoader());
        sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", CheckGeoPicturesImpl.class, getClass().getClassLoader());
        // The key puts the @Named("ApplicationContext") qualifier in front of the type name,
        // matching the field's annotation, so only a Context bound under that name satisfies it
        // and a plain Context binding does not.
        applicationContext = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", CheckGeoPicturesImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set1) {
        // All five are field dependencies, so they go into the second, members-injection set, and
        // the first set stays empty.
        set1.add(threadExecutor);
        set1.add(mainThread);
        set1.add(metadataSource);
        set1.add(sharedPreferenceManager);
        set1.add(applicationContext);
    }

    public CheckGeoPicturesImpl newInstance() {
        CheckGeoPicturesImpl result = new CheckGeoPicturesImpl();
        // The constructor only sets imagesUri, so every injected field stays null until this call.
        injectFields(result);
        return result;
    }

    public void injectFields(CheckGeoPicturesImpl object) {
        object.threadExecutor = threadExecutor.get();
        object.mainThread = mainThread.get();
        object.metadataSource = metadataSource.get();
        object.sharedPreferenceManager = sharedPreferenceManager.get();
        // This is the Context that CheckGeoPicturesImpl uses to query the content resolver and
        // load cached metadata.
        object.applicationContext = applicationContext.get();
    }

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((CheckGeoPicturesImpl) object);
    }

}
