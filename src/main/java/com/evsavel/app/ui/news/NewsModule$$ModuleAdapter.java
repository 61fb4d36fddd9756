/*
 * Registers NewsModule with the Dagger 1 object graph, naming NewsActivity and NewsPresenter as
 * injectable members, with no includes or static injections.
 */
package com.evsavel.app.ui.news;

import dagger.internal.ModuleAdapter;

public final class NewsModule$$ModuleAdapter extends ModuleAdapter<NewsModule> {
    private static final String[] INJECTS = {"members/com.evsavel.app.ui.news.NewsActivity", "members/com.evsavel.app.ui.news.NewsPresenter"};
    private static final Class<?>[] INCLUDES = new Class[0];
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];

    public NewsModule$$ModuleAdapter() {
        // The flags follow the module annotation: it does not override, is incomplete, and is a
        // library module.
        super(NewsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public NewsModule newModule() {
        return new NewsModule();
    }
}
