package com.evsavel.app.base.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger module that provides the activity context as dependency
 */
@dagger.Module(complete = false, library = true)
public class BaseActivityModule {
    /**
     * This holds whatever context the caller passes; it is not copied and not checked for null.
     */
    private Context context;

    /**
     * Build one module per activity so the named context matches that activity.
     */
    public BaseActivityModule(Context context) {
        this.context = context;
    }

    /**
     * Provides the activity context.
     */
    @Provides
    @Named("ActivityContext")
    Context provideActivityContext() {
        return context;
    }
}
