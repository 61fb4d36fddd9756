package com.evsavel.app.base.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

/**
 * Base dependency injection module for services
 */
@dagger.Module(complete = false, library = true)
public class BaseServiceModule {
    /**
     * Nothing here assigns this field, so the provider returns whatever the field holds, null
     * unless set.
     */
    private Context context;

    @Provides
    @Named("ServiceContext")
    Context provideServiceContext() {
        return context;
    }
}
