/*
 * View contract for the write-experience screen: the presenter can show a message by string
 * resource id and hide the keyboard.
 */
package com.evsavel.app.features.experience;

import android.support.annotation.StringRes;

import com.evsavel.app.base.BaseView;

public interface WriteExperienceView extends BaseView {
  void showMessage(@StringRes final int message);

  void hideKeyboard();
}
