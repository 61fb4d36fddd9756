/*
 * Dagger module that only declares which widget classes may be injected from the graph; being
 * incomplete lets it rely on bindings from other modules, and being a library lets some go unused.
 */
package com.evsavel.app.features.widget.list;

import android.content.Context;

import com.evsavel.app.data.services.ListWidgetService;
import com.evsavel.app.data.services.WidgetListProvider;

import dagger.Module;

/**
 * Graph of the home-screen list widget: its provider and the service that fills it.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                WidgetListProvider.class, ListWidgetService.class
        }
)
public class WidgetListModule {

    private final Context context;

    public WidgetListModule(Context context) {
        this.context = context;
    }
}
