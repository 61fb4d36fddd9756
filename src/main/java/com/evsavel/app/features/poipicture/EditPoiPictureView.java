package com.evsavel.app.features.poipicture;

import com.evsavel.app.base.BaseView;

/**
 * Edit Picture View
 */
public interface EditPoiPictureView extends BaseView {
}
