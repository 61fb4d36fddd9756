/*
 * Declares a Dagger module whose only job is listing AroundMeActivity as injectable.
 */
package com.evsavel.app.features.aroundme;

import com.evsavel.app.ui.activities.AroundMeActivity;

import dagger.Module;

/**
 * complete = false lets bindings come from other modules; library = true allows unused bindings.
 */
@Module(injects = {AroundMeActivity.class}, complete = false, library = true)
public class AroundMeModule {
}
