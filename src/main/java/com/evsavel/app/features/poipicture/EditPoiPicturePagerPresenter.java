/*
 * Adds no fields or methods of its own. Constructor injection builds it with no dependencies, and
 * all of its behaviour comes from BasePresenter.
 */
package com.evsavel.app.features.poipicture;

import com.evsavel.app.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the pictures pager of a place; the pager view asks nothing of it beyond the
 * notification tracking every presenter has.
 */
public class EditPoiPicturePagerPresenter extends BasePresenter<EditPoiPicturePagerView> {

  @Inject public EditPoiPicturePagerPresenter() {
  }
}
