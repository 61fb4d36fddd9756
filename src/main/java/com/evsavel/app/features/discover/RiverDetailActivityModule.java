/*
 * A Dagger module with no bindings that only registers RiverDetailActivity for injection.
 */
package com.evsavel.app.features.discover;

import com.evsavel.app.ui.river_detail.RiverDetailActivity;

@dagger.Module(library = true,
               complete = false,
               injects = {
               RiverDetailActivity.class
})
public class RiverDetailActivityModule {
}
