/*
 * Holds the application Context, which injection sets as a field after construction.
 */
package com.evsavel.app.abtest;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

public class ABTestProvider {
    @Inject @Named("ApplicationContext")  Context context;

    @Inject ABTestProvider() {}
}
