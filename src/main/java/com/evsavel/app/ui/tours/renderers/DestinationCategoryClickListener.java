/*
 * Callback raised when a destination category row is tapped.
 */
package com.evsavel.app.ui.tours.renderers;

import com.evsavel.app.ui.tours.model.DestinationCategoryViewModel;

public interface DestinationCategoryClickListener {

    void onCategoryClick(DestinationCategoryViewModel category);
}
