package com.evsavel.app.domain.hotels_search;

import com.evsavel.app.domain.tours.RegisterLocalCityFences;

import dagger.Module;
import dagger.internal.ModuleAdapter;

/** Lets a test ask the app's own graph for a job that its screens run (the tour fences). */
@Module(injects = {RegisterLocalCityFences.class}, complete = false, library = true)
public class GraphJobs {

    /** GraphJobs' adapter, GraphJobs$$ModuleAdapter (no annotation processor runs; Dagger finds it by its name). */
    public static final class $ModuleAdapter extends ModuleAdapter<GraphJobs> {
        public $ModuleAdapter() {
            super(GraphJobs.class, new String[] {"members/" + RegisterLocalCityFences.class.getName()},
                    new Class<?>[0], false, new Class<?>[0], false, true);
        }

        @Override public GraphJobs newModule() {
            return new GraphJobs();
        }
    }
}
