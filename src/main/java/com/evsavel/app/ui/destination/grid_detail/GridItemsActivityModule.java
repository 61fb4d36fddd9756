package com.evsavel.app.ui.destination.grid_detail;

import com.evsavel.app.ui.destination.sections.DestinationSectionActivityModule;
import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter;

/**
 * The grid of a section's items: it uses the destination page's presenter, with what the
 * destination section module provides.
 */
@dagger.Module(injects = {
        GridItemsActivity.class,
        DestinationSectionPresenter.class
}, includes = DestinationSectionActivityModule.class, library = true, complete = false)
public final class GridItemsActivityModule {
}
