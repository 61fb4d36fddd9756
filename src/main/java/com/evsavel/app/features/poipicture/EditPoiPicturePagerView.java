package com.evsavel.app.features.poipicture;

import com.evsavel.app.base.BaseView;

/**
 * EditPoiPicturePagerPresenter View.
 */
public interface EditPoiPicturePagerView extends BaseView {

}
