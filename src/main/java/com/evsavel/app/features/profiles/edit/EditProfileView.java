/*
 * Screen contract the presenter drives: progress, tab choice, user data, edit form, messages by
 * resource id and closing.
 */
package com.evsavel.app.features.profiles.edit;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.apiresults.getuser.GetUserData;

public interface EditProfileView extends BaseView {

    void displayProgress();

    void showTab(int index);

    void showUserData(GetUserData userData);

    void showEditForm();

    void showMessage(int resourceId);

    void closeScreen();

}
