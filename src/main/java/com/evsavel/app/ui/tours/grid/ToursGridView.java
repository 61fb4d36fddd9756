/*
 * Implemented by ToursGridFragment. The presenter calls showTours once per page, with a flag that
 * says whether more may follow, and calls showError with the failure code.
 */
package com.evsavel.app.ui.tours.grid;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.Collection;

/** The grid of tours: pages of tours as they arrive, or the error that stopped them. */
public interface ToursGridView extends BaseView {
    void showTours(Collection<TourMiniViewModel> tours, boolean hasMore);

    void showError(int errorCode);
}
