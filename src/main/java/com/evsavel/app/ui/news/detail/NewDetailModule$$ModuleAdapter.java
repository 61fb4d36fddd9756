/*
 * Gives the Dagger 1 runtime the member keys this module can inject, and creates module instances
 * on request.
 */
package com.evsavel.app.ui.news.detail;

import dagger.internal.ModuleAdapter;

public final class NewDetailModule$$ModuleAdapter extends ModuleAdapter<NewDetailModule> {
    private static final String[] INJECTS = { "members/com.evsavel.app.ui.news.detail.NewDetailActivity", "members/com.evsavel.app.ui.news.detail.NewDetailPresenter" };

    private static final Class<?>[] STATIC_INJECTIONS = { };

    private static final Class<?>[] INCLUDES = { };

    public NewDetailModule$$ModuleAdapter() {
        // The flags mean the module does not override other bindings, is not complete and is a
        // library module, matching the module's own annotation.
        super(NewDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public NewDetailModule newModule() {
        return new NewDetailModule();
    }
}
