/*
 * View contract a profile detail presenter drives: append a batch of items, report a numeric
 * state.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

import java.util.ArrayList;

public interface ProfileDetailView<T extends ProfileRiverViewModel> extends BaseView {
  void addItems(ArrayList<T> items);
  void showState(int state);
}
