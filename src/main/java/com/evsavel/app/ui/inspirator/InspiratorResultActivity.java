/*
 * getModules returns a new LinkedList on every call, each holding a new InspiratorResultModule, so
 * every graph built from it gets its own module instance.
 */
package com.evsavel.app.ui.inspirator;

import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.ui.inspirator.results.InspiratorResultModule;

import java.util.LinkedList;
import java.util.List;

/**
 * The inspirator's result screen, as far as the code names it: the activity that
 * InspiratorResultModule injects. Nothing in the app starts it, and no result view, presenter or
 * layout of it is given, so it only builds its graph from that module (BaseActivity.onCreate).
 */
public class InspiratorResultActivity extends BaseActivity {

    @Override
    public List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new InspiratorResultModule());
        return modules;
    }
}
