/*
 * Marker view for the sharing presenter that adds nothing to BaseView.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BaseView;

public interface SharingPoiView extends BaseView {
}
