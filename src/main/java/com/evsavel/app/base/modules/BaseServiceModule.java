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
     * This holds whatever context the caller passes; it is not copied and not checked for null.
     */
    private Context context;

    /**
     * Build one module per service so the named context matches that service.
     */
    public BaseServiceModule(Context context) {
        this.context = context;
    }

    @Provides
    @Named("ServiceContext")
    Context provideServiceContext() {
        return context;
    }
}
