/*
 * A view contract for the POI selector that adds nothing beyond BaseView.
 */
package com.evsavel.app.features.poiselector;

import com.evsavel.app.base.BaseView;

public interface PoiSelectorView extends BaseView {

}
